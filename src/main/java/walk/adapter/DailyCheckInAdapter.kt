/*
 * Shows a row of day cells for a check-in streak, each styled by one flag, isPunched. setItems
 * replaces the whole list, and onBindViewHolder passes each DayStatus to the holder. The holder
 * sets tvDate's top drawable, text color, background and top padding from that flag, and sets
 * tvCnDate's text. Every bind resets all four visual properties of tvDate, so a recycled cell
 * never keeps the look of the day it showed before.
 */
package walk.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.walk.R
import com.dorlarex.walk.databinding.DailyCheckInItemLayoutBinding
import walk.utils.DayStatus

class DailyCheckInAdapter : RecyclerView.Adapter<DailyCheckInAdapter.DailyCheckInHolder>() {
    private val items = mutableListOf<DayStatus>()

    /**
     * Copies the given days into the adapter's own list, so later changes to the caller's list do
     * not show until setItems is called again. notifyDataSetChanged redraws every cell because no
     * per-item diff is computed.
     */
    fun setItems(items: List<DayStatus>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyCheckInHolder {
        return DailyCheckInHolder(
            DailyCheckInItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DailyCheckInHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DailyCheckInHolder(private val binding: DailyCheckInItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dayStatus: DayStatus) {
            binding.tvDate.apply {
                // Only the top drawable slot takes an icon; the zeros leave the left, right and
                // bottom slots empty.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (dayStatus.isPunched) {
                        R.mipmap.lib_home_check_in_done_ic
                    } else {
                        R.mipmap.lib_home_check_in_pending_ic
                    },
                    0,
                    0
                )
                text = dayStatus.day
                // Both colors are fixed literals: white for punched days and the other value for
                // pending ones.
                setTextColor(Color.parseColor(
                    if (dayStatus.isPunched) {
                        "#FFFFFF"
                    } else {
                        "#E0C5A7"
                    }
                ))
                setBackgroundResource(
                    if (dayStatus.isPunched) {
                        R.mipmap.lib_home_check_in_done
                    } else {
                        R.mipmap.lib_home_check_in_pending
                    }
                )
                // Checked-in days get extra top padding
                setPadding(
                    paddingLeft,
                    if (dayStatus.isPunched) {
                        // setPadding takes raw pixels, so these 30 are not scaled by screen
                        // density. The left, right and bottom padding keep the view's current
                        // values.
                        30
                    } else {
                        0
                    },
                    paddingRight,
                    paddingBottom
                )
            }
            binding.tvCnDate.text = dayStatus.chineseDay
        }
    }
}
