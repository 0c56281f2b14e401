/*
 * Lists saved sleep records and lets the user delete them one at a time. The list is kept in the
 * adapter. A delete tap removes the row from that list, reports the record's id to the caller
 * through doOnDelete, and then animates the removal. Storing the deletion is left to the
 * doOnDelete callback.
 */
package walk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.walk.databinding.SleepLogItemLayoutBinding
import walk.utils.SleepLogStore.SleepData

/**
 * doOnDelete receives the removed record's id and whether the list is empty after the removal. The
 * caller can use the second value to switch to an empty state.
 */
class SleepLogAdapter(private val doOnDelete: (id: String, isSleepLogEmpty: Boolean) -> Unit) :
    RecyclerView.Adapter<SleepLogAdapter.SleepLogHolder>() {

    private val items = mutableListOf<SleepData>()

    fun setItems(items: List<SleepData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepLogHolder {
        return SleepLogHolder(
            SleepLogItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SleepLogHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SleepLogHolder(private val binding: SleepLogItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sleepData: SleepData) {
            binding.tvTotalHours.text = sleepData.duration
            binding.tvDate.text = sleepData.date
            binding.tvHours.text = "${sleepData.startTime}-${sleepData.endTime}"
            // The listener is replaced on every bind, so the sleepData it captures is always the
            // record bound last, even in a recycled holder.
            binding.btnDelete.setOnClickListener {
                // bindingAdapterPosition counts removals not yet laid out; a row already removed
                // gives NO_POSITION, so a second tap before the next layout does nothing.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                items.removeAt(position)
                // The callback runs after removeAt, so isEmpty already reflects the shortened
                // list. It runs before notifyItemRemoved, so any UI change the caller makes comes
                // before the removal animation starts.
                doOnDelete(sleepData.id, items.isEmpty())
                notifyItemRemoved(position)
            }
        }
    }
}
