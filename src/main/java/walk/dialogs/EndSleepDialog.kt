/*
 * Shows a finished sleep session and lets the user keep it or drop it. The dialog shows the
 * duration and the start-end time of the SleepData it was created with. Save stores that record
 * through SleepLogStore.saveSleep and then calls onDismiss. Delete calls onDismiss without storing
 * anything, so the record is simply not kept. The close icon dismisses without calling onDismiss.
 * The window is styled like the other dialogs: centered, full width with 50-pixel side insets, and
 * wrapped to its content.
 */
package walk.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dorlarex.walk.databinding.EndSleepDialogLayoutBinding
import walk.utils.SleepLogStore
import walk.utils.SleepLogStore.SleepData

class EndSleepDialog(
    context: Context,
    private val sleepData: SleepData,
    private val onDismiss: () -> Unit
) : Dialog(context) {

    private lateinit var binding: EndSleepDialogLayoutBinding

    private fun onSaveClicked(view: View) {
        // Stores the record before notifying the caller, so whatever onDismiss reloads already
        // includes it.
        SleepLogStore.saveSleep(context, sleepData)
        onDismiss()
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        onDismiss()
        dismiss()
    }

    /**
     * Closing through the icon skips onDismiss, so the caller gets no notice, and saveSleep is not
     * called on this path.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun applyWindowStyle() {
        window!!.apply {
            attributes.apply {
                gravity = Gravity.CENTER
                with(
                    InsetDrawable(
                        ColorDrawable(Color.TRANSPARENT),
                        50,
                        0,
                        50,
                        0
                    )
                ) {
                    setBackgroundDrawable(this)
                }
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.also {
                // Assigning the edited LayoutParams back to attributes makes the window apply
                // them. Editing the returned object alone would not.
                attributes = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EndSleepDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowStyle()
        binding.save.setOnClickListener(::onSaveClicked)
        binding.delete.setOnClickListener(::onDeleteClicked)
        binding.ivClose.setOnClickListener(::onCloseClicked)
        // The text fields are filled after setContentView, since they come from the inflated
        // binding.
        binding.tvHour.text = sleepData.duration
        binding.tvDuration.text = "${sleepData.startTime}-${sleepData.endTime}"
    }
}
