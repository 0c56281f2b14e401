/*
 * Lists hiking records grouped by day. Each row is a Pair whose first value is a timestamp in
 * epoch milliseconds and whose second value is that day's HikingData entries. The holder formats
 * the timestamp as a date header and gives the entries to a nested HikingRecordSubAdapter inside
 * the row. setItems replaces every row and redraws the whole list.
 */
package walk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.walk.databinding.HikingRecordItemBinding
import walk.utils.HikeRepository.HikingData
import java.text.SimpleDateFormat
import java.util.Date

class HikingRecordAdapter : RecyclerView.Adapter<HikingRecordAdapter.HikingRecordHolder>() {
    private val items = mutableListOf<Pair<Long, List<HikingData>>>()

    /**
     * The pattern gives year.month.day with the device's default locale and time zone. For
     * example, a timestamp that falls on 5 March 2024 in that zone is shown as 2024.03.05.
     */
    private val sdf = SimpleDateFormat("yyyy.MM.dd")

    fun setItems(items: List<Pair<Long, List<HikingData>>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HikingRecordHolder {
        return HikingRecordHolder(
            HikingRecordItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HikingRecordHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class HikingRecordHolder(private val binding: HikingRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pair: Pair<Long, List<HikingData>>) {
            binding.tvDate.text = sdf.format(Date(pair.first))
            // Builds a fresh sub-adapter on every bind, so a recycled row never shows the entries
            // of the day it held before.
            binding.rvHikingRecords.adapter =
                HikingRecordSubAdapter().apply {
                    setItems(pair.second)
                }
        }
    }
}
