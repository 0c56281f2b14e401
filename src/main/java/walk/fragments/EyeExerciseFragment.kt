/*
 * Runs a single ten-minute countdown on this page's start button. A tap swaps the button's
 * background and text colour and starts a CountDownTimer that writes the remaining time into the
 * button every second. When the timer finishes, a completion dialog is shown and the button is
 * restored. The isRunning flag and the stored timer are shared between the click handler, onFinish
 * and onDestroyView, which cancels the timer so ticks stop with the view.
 */
package walk.fragments

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.walk.R
import com.dorlarex.walk.databinding.FragmentEyeProtectPageBinding

import walk.dialogs.EyeExerciseCompletedDialog

import java.util.concurrent.TimeUnit

@Route(path = "/variants/fragment/secondToolFragment")
class EyeExerciseFragment : AppBaseFragment<FragmentEyeProtectPageBinding>() {
    /**
     * True from the start tap until onFinish or the view's destruction; while it is set, further
     * taps are ignored, so only one countdown runs.
     */
    private var isRunning = false
    private var eyeExerciseCompletedDialog: EyeExerciseCompletedDialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun init() {
        binding?.apply {
            tvStartCounter.setOnClickListener {
                if (isRunning) return@setOnClickListener
                isRunning = true
                tvStartCounter.setBackgroundResource(R.mipmap.lib_eyes_exercise_in_progress)
                tvStartCounter.setTextColor(Color.parseColor("#E0C5A7"))

                // 总时长：10分钟
                val totalTime = TimeUnit.MINUTES.toMillis(10)
                val interval = 1000L

                countDownTimer = object : CountDownTimer(totalTime, interval) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates. With 125,400 ms left, totalSeconds is 125,
                        // so minutes is 2 and seconds is 5, shown as 00:02:05. The leading 00 is
                        // fixed text, which holds because the total is ten minutes.
                        val totalSeconds = millisUntilFinished / 1000
                        val minutes = totalSeconds / 60
                        val seconds = totalSeconds % 60
                        tvStartCounter.text = String.format("00:%02d:%02d", minutes, seconds)
                    }

                    override fun onFinish() {
                        // The dialog opens first, then the flag is cleared and the button reset,
                        // so a new countdown can be started as soon as this returns.
                        showDialog()
                        isRunning = false
                        tvStartCounter.text = "开始计时"
                        tvStartCounter.setBackgroundResource(R.mipmap.lib_click_check_in)
                        tvStartCounter.setTextColor(Color.parseColor("#222222"))
                    }
                }.start()
            }
        }
    }

    private fun showDialog() {
        // Returns early while the previous dialog is still showing, so two completions never stack
        // dialogs. Otherwise a new dialog replaces the stored reference.
        if (eyeExerciseCompletedDialog?.isShowing == true) return
        eyeExerciseCompletedDialog = EyeExerciseCompletedDialog(requireContext()).apply { show() }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEyeProtectPageBinding {
        return FragmentEyeProtectPageBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown shows on this view, so it ends with it.
        countDownTimer?.cancel()
        // Clearing the flag lets a recreated view on the same fragment start a countdown again. A
        // cancelled timer never calls onFinish, so without this the tap guard would keep rejecting
        // taps.
        isRunning = false
    }
}
