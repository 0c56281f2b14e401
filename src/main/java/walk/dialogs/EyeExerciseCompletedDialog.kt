/*
 * Tells the user an eye exercise is finished and offers two ways to close. The close icon and the
 * close text both only dismiss the dialog; there is no callback, so the caller learns nothing
 * about how it was closed. onCreate inflates the layout, sets it as the content, styles the
 * window, and then wires both listeners. The window is centered and full width, with 50-pixel
 * transparent insets on the left and right, and wraps its content in height.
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
import com.dorlarex.walk.databinding.EyeExerciseCompleteDialogBinding

class EyeExerciseCompletedDialog(context: Context) : Dialog(context) {

    private lateinit var binding: EyeExerciseCompleteDialogBinding

    private fun onCloseIconClicked(view: View) {
        dismiss()
    }

    private fun onCloseTextClicked(view: View) {
        dismiss()
    }

    private fun applyWindowStyle() {
        window!!.apply {
            // The LayoutParams are edited in place and then assigned back to attributes, because
            // only that assignment makes the window apply the new values.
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
                    // This call reaches Window.setBackgroundDrawable, since LayoutParams has no
                    // method with that name. The transparent inset drawable leaves a 50-pixel gap
                    // at each side.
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
        binding = EyeExerciseCompleteDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Styling happens after setContentView, once the content this dialog shows is in place.
        applyWindowStyle()
        binding.ivClose.setOnClickListener(::onCloseIconClicked)
        binding.tvClose.setOnClickListener(::onCloseTextClicked)
    }
}
