/*
 * Asks the user whether to end a hike and reports the choice through a callback. Cancel calls
 * onDismiss with 0 and confirm calls it with 1, and both then close the dialog. The close icon
 * only dismisses, so the callback never runs when the icon is used. The window is styled after the
 * content view is set: centered, full width with side insets, and sized to its content.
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
import com.dorlarex.walk.databinding.EndHikingDialogBinding

class EndHikingDialog(
    context: Context,
    private val onDismiss: (index: Int) -> Unit
) : Dialog(context) {

    private lateinit var binding: EndHikingDialogBinding

    private fun onCancelClicked(view: View) {
        onDismiss(0)
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        onDismiss(1)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun applyWindowStyle() {
        window!!.apply {
            // The window's LayoutParams are edited and then assigned back to attributes, because
            // the assignment is what makes the window apply the new gravity and size.
            attributes.apply {
                gravity = Gravity.CENTER
                // A transparent background inset by 50 pixels on the left and right keeps the
                // full-width content 50 pixels from each screen edge. LayoutParams has no
                // setBackgroundDrawable, so the call inside reaches the enclosing Window.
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
                attributes = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EndHikingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Styling runs after setContentView, once the window is set up for this dialog's content.
        applyWindowStyle()
        binding.cancel.setOnClickListener(::onCancelClicked)
        binding.confirm.setOnClickListener(::onConfirmClicked)
        binding.ivClose.setOnClickListener(::onCloseClicked)
    }
}
