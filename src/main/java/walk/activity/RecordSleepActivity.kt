/*
 * Records a sleep session from the moment the screen opens. init starts a wall-clock timer that
 * relabels tvRunningTime every second through a main-thread handler. Ending, from the end button
 * or a back press, builds a SleepData from the start and current times and shows it in
 * EndSleepDialog. Only that dialog's callback stops the timer and closes the screen. isRecording,
 * both start times and endSleepDialog are shared between these paths.
 */
package walk.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.walk.databinding.ActivityInSleepPageBinding
import com.gyf.immersionbar.ImmersionBar
import walk.dialogs.EndSleepDialog
import walk.utils.HikeRepository
import walk.utils.SleepLogStore.SleepData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class RecordSleepActivity : BaseActivity<ActivityInSleepPageBinding>() {

    /**
     * Both start fields are set together in startSleepRecording from System.currentTimeMillis.
     * startTime drives the displayed clock and the duration, and startTimePure becomes the stored
     * start time.
     */
    private var startTime = 0L
    private var startTimePure = 0L
    private val handler = Handler(Looper.getMainLooper())


    override fun getVB(): ActivityInSleepPageBinding {
        return ActivityInSleepPageBinding.inflate(layoutInflater)
    }




    /**
     * Assigned in init before recording starts. onDestroy also uses it, so init must have run
     * first.
     */
    private lateinit var updateTimeRunnable: Runnable

    // 状态标志

    var isRecording = false
    private var endSleepDialog:EndSleepDialog? = null
    /**
     * Returns while a dialog is already showing, so repeated taps do not stack dialogs. Until that
     * dialog's callback runs, isRecording stays true and the clock keeps ticking.
     */
    fun endSleepRecording() {
        if(endSleepDialog?.isShowing==true){
            return
        }
        if (isRecording) {
            val endTime = System.currentTimeMillis()
            // The duration is taken at the moment of the end request, so time spent in the dialog
            // is not counted.
            val duration = endTime - startTime

            val sleepData = createSleepData(startTimePure, endTime, duration)

            // 显示结束对话框
            val dialog = EndSleepDialog(
                context = this,
                sleepData = sleepData
            ) {
                isRecording = false

                handler.removeCallbacks(updateTimeRunnable) // 停止更新时间的Handler

                finish()
            }
            dialog.show()
            endSleepDialog = dialog
        }
    }



    private fun startSleepRecording() {
        isRecording = true

        startTimePure = System.currentTimeMillis()
        startTime = System.currentTimeMillis()

        // 启动更新时间的Handler
        handler.post(updateTimeRunnable)
    }




    @SuppressLint("DefaultLocale")
    private fun updateElapsedTime() {
        val currentTime = System.currentTimeMillis()
        // Uses wall-clock time, so changing the device clock during a session shifts the displayed
        // duration.
        val elapsedTime = currentTime - startTime
        val duration = HikeRepository.formatDuration(elapsedTime)
        // 更新UI来显示运行时间
        getBinding().tvRunningTime.text = duration
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().apply {
            // The back icon finishes without building a SleepData or showing a dialog. onDestroy
            // then stops the timer.
            ivBack.setOnClickListener {
                finish()
            }
            tvEndSleep.setOnClickListener {
                endSleepRecording()
            }
        }
        // 初始化Runnable来更新时间
        updateTimeRunnable = object : Runnable {
            override fun run() {
                // 更新运行时间
                updateElapsedTime()
                // 继续安排下一次更新
                handler.postDelayed(this, 1000)
            }
        }

        // isRecording starts as false, so opening the screen always begins a recording.
        if (!isRecording) {
            startSleepRecording()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Added on every ON_START, so the most recent registration handles back. While
                // recording, back routes to the end dialog instead of leaving.
                onBackPressedDispatcher.addCallback(
                    this@RecordSleepActivity,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (isRecording) {
                                endSleepRecording()
                            } else {
                                finish()
                            }
                        }
                    })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateTimeRunnable)

    }



    /**
     * Duration is in hours to one decimal: 5400000 ms / 3600000 = 1.5, giving "1.5". String.format
     * here uses the default locale, so the decimal separator follows the device. The date includes
     * the weekday name, and the times are 24-hour HH:mm. Each record gets a random UUID id.
     */
    private fun createSleepData(startTime: Long, endTime: Long, duration: Long): SleepData {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd EEEE", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        val startDate = Date(startTime)
        val endDate = Date(endTime)

        return SleepData(
            date = dateFormat.format(startDate),
            duration = String.format("%.1f", duration / (1000.0 * 60 * 60)),
            startTime = timeFormat.format(startDate),
            endTime = timeFormat.format(endDate),
            id = UUID.randomUUID().toString()
        )
    }
}
