/*
 * Draws the entries of one day inside a HikingRecordAdapter row. Each HikingData becomes a line
 * with its time, its step count and a distance string. setItems replaces the list and redraws
 * everything. The parent row sets the list once, when it creates this adapter during its bind.
 */
package walk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.libui.utils.SportHelper
import com.dorlarex.walk.databinding.HikingRecordItemSubBinding
import walk.utils.HikeRepository.HikingData

class HikingRecordSubAdapter : RecyclerView.Adapter<HikingRecordSubAdapter.HikingRecordHolder>() {
    private val items = mutableListOf<HikingData>()

    fun setItems(items: List<HikingData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HikingRecordHolder {
        return HikingRecordHolder(
            HikingRecordItemSubBinding.inflate(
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


    inner class HikingRecordHolder(private val binding: HikingRecordItemSubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hikeData: HikingData) {
            binding.tvHikeTime.text = hikeData.time
            // The step count is shown as a raw integer, with no grouping or units.
            binding.tvHikeSteps.text = "${hikeData.userSteps}"
            // The calories view is filled with SportHelper.formatDistance applied to the step
            // count, so its text comes entirely from that helper.
            binding.tvHikeCalories.text = SportHelper.formatDistance(hikeData.userSteps)
        }
    }
}
