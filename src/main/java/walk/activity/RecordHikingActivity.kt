/*
 * Runs a live hike session. A start tap checks the activity-recognition permission, then starts
 * the step sensor, subscribes to step events and ticks a one-second clock on a main-thread
 * handler. Pause and resume shift the clock by the accumulated paused time. The end button or a
 * back press opens EndHikingDialog, whose mode tells stopHiking whether to save hikeData to
 * HikeRepository before resetting. startTime, pauseTime and totalPausedTime are shared by the
 * clock, pause and stop paths, and stopHiking zeroes them so the next start counts from zero.
 */
package walk.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorlarex.libui.event.StepEvent
import com.dorlarex.libui.view.dialog.DescriptionDialog
import com.dorlarex.libui.utils.EventBus
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.libui.utils.SportHelper
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.walk.R
import com.dorlarex.walk.databinding.ActivityRecordHikingPageBinding
import com.gyf.immersionbar.ImmersionBar
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import walk.dialogs.EndHikingDialog
import walk.utils.HikeRepository
import walk.utils.HikeRepository.HikingData

class RecordHikingActivity : BaseActivity<ActivityRecordHikingPageBinding>() {

    /**
     * These times come from SystemClock.elapsedRealtime, so wall-clock changes do not move the
     * hike clock. stopHiking treats a startTime of 0 as no hike started.
     */
    private var startTime = 0L
    private var pauseTime = 0L
    private var totalPausedTime = 0L
    private var isPaused = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Collects time and userSteps for the current hike. It is replaced with a new instance after
     * each stop, so updates from a later hike go to the new instance.
     */
    private var hikeData = HikingData("",HikeRepository.startOfDay(),0)
    private var stepSubscription: Subscription? = null

    /**
     * 权限相关
     */

    private var permissionsFrequency = 0

    /**
     * Once two denials are counted here or stored under connect_permission_frequency, only a toast
     * is shown and no request is made. Example: deny twice, the counter reaches 2 and is stored,
     * so the third tap sees 2 > 1 and only shows the toast.
     */
    private fun checkRun() {
        val frequency = SpUtils[this,"connect_permission_frequency",0] as Int
        if(permissionsFrequency>1||frequency>1){
            Toast.makeText(this, "我们无法为您提供准确的体育相关服务，\n请手动授予运动权限", Toast.LENGTH_LONG).show()
        }else {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The explanation dialog is shown next to the system prompt and is dismissed in
                // the launcher callback whatever the answer.
                permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                descriptionDialog.show()
            } else {
                handleStartHiking()
            }
        }
    }


    /**
     * Assigned by setUpPermissionLauncher, which init calls, so init must run before checkRun.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>


    private lateinit var descriptionDialog: DescriptionDialog

    /**
     * The binding is returned through apply, but the result is unused. The running state and
     * startTime are set before the first tick is posted, because updateElapsedTime reads them.
     */
    private fun handleStartHiking() = getBinding().apply {
        tvStart.isGone = true
        runningLayout.isVisible = true
        startTime = SystemClock.elapsedRealtime()

        tvPause.text = "暂停"
        isRunning = true
        isPaused = false
        SportHelper.getInstance().startSensor(this@RecordHikingActivity)

        // Every step event updates the step and calorie labels and hikeData.userSteps, so the
        // saved record carries the last reported count. The events carry the running total, so
        // the hike counts from the total at its start, and shows 0 until its first step.
        val stepsAtStart = SpUtils.getInt(this@RecordHikingActivity, "sp_step_number")
        val showSteps = { steps: Int ->
            tvSteps.text = steps.toString()
            tvCalories.text = SportHelper.formatDistance(steps)
            hikeData.userSteps = steps
        }
        showSteps(0)
        stepSubscription = EventBus.getInstance().getEvent(StepEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showSteps(it.steps - stepsAtStart)
        }
        handler.post(updateTimeRunnable)
    }

    private fun setUpPermissionLauncher() {
        // A grant starts the hike at once. A denial only counts, so the user has to tap start
        // again to be asked again.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            descriptionDialog.dismiss()

            if (isGranted) {
                // 用户已授权
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                handleStartHiking()
            } else {
                permissionsFrequency++
                if(permissionsFrequency==2){
                    // Written only when the count reaches exactly 2, so later denials in the same
                    // session do not rewrite it.
                    SpUtils.put(this, "connect_permission_frequency", permissionsFrequency)
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
                // 用户拒绝授权
            }
        }
    }

    /**
     * 运动开始
     */
    // 每秒刷新一次运动时间，暂停或结束后不再继续
    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            updateElapsedTime()
            if (isRunning && !isPaused) {
                handler.postDelayed(this, 1000)
            }
        }
    }
    /**
     * Shared flag, true from handleStartHiking until stopHiking. The clock, pause toggle, end
     * button and back handler all read it.
     */
    var isRunning = false
    private var endHikingDialog:EndHikingDialog? = null
    /**
     * Called from the EndHikingDialog callback with its mode. Mode 1 saves hikeData and any other
     * value discards it. A call while not running returns at once, so one hike cannot be saved
     * twice.
     */
    fun stopHiking(mode: Int) {
        if (isRunning) {
            isRunning = false
            isPaused = false
            handler.removeCallbacks(updateTimeRunnable)
            getBinding().apply {
                runningLayout.isVisible = false
                tvStart.isVisible = true
            }
        } else {
            return
        }
        // With no recorded start time, only the UI has been reset, and nothing is saved or
        // cleared.
        if(startTime==0L){
            return
        }
        if (mode == 1) {
            // Add the hiking data to the repository
            HikeRepository.saveHike(this, hikeData)
        }
        // A fresh record and zeroed timers make the next start begin at 0 elapsed time with no
        // carried-over pauses.
        hikeData = HikingData("",HikeRepository.startOfDay(),0)
        stepSubscription?.unsubscribe()
        startTime = 0L
        pauseTime = 0L
        totalPausedTime = 0L
    }


    /**
     * 点击暂停或继续
     */
    private fun togglePause() {
        // Ignored unless a hike is running.
        if (isRunning) {
            if (isPaused) {
                // 恢复运动
                totalPausedTime += SystemClock.elapsedRealtime() - pauseTime
                isPaused = false
                getBinding().tvPause.apply {
                    text = "暂停"
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.lib_hiking_pause_ic,
                        0,
                        0,
                        0
                    )
                }
                handler.post(updateTimeRunnable)
            } else {
                // 暂停运动
                pauseTime = SystemClock.elapsedRealtime()
                isPaused = true
                getBinding().tvPause.apply {
                    text = "继续"
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.lib_hiking_play_ic,
                        0,
                        0,
                        0
                    )
                }
                handler.removeCallbacks(updateTimeRunnable)
            }
            // Refreshes the label at once, so a pause shows the frozen value instead of waiting
            // for a tick that will not come.
            updateElapsedTime()
        }
    }

    /**
     * 更新Time的单位
     */
    private fun updateElapsedTime() {
        val currentTime = SystemClock.elapsedRealtime()
        // While paused, the clock is frozen at pauseTime. Example: start at 10000, one 10000 ms
        // pause, now 70000, so 70000 − 10000 − 10000 = 50000 ms is shown.
        val elapsedTime = if (isPaused) {
            pauseTime - startTime - totalPausedTime
        } else {
            currentTime - startTime - totalPausedTime
        }
        // Updated on every tick, so a saved hike carries the duration that was last displayed.
        hikeData.time = HikeRepository.formatDuration(elapsedTime)
        getBinding().tvTime.text = HikeRepository.formatDuration(elapsedTime)
    }



    override fun init() {
        ImmersionBar.with(this).init()
        descriptionDialog = DescriptionDialog(
            activity = this,
            title = "步数权限使用说明",
            description = "开启步数读取权限，获取手机步数使用信息"
        )
        setUpPermissionLauncher()
        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvStart.setOnClickListener {
                checkRun()
            }
            endHiking.setOnClickListener{
                // Opens at most one dialog at a time. The tap is ignored while a dialog is showing
                // or no hike is running, and a new dialog is built for each open.
                if(endHikingDialog==null||endHikingDialog?.isShowing==false){

                    if(isRunning){
                        endHikingDialog = EndHikingDialog(this@RecordHikingActivity,){mode->
                            stopHiking(mode)
                        }
                        endHikingDialog!!.show()
                    }else{
                        return@setOnClickListener
                    }

                }else{
                    return@setOnClickListener
                }

            }
            tvPause.setOnClickListener {
                togglePause()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back callback is added on every ON_START, so returning to the screen registers another
        // one. The dispatcher runs the most recently added enabled callback.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                onBackPressedDispatcher.addCallback(
                    this@RecordHikingActivity,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (isRunning) {
                                // While a hike is running, back goes through the end-hike dialog
                                // path instead of leaving and losing the record.
                                getBinding().endHiking.callOnClick()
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
        // Drops pending ticks and step events so neither updates the binding after destroy.
        handler.removeCallbacks(updateTimeRunnable)
        stepSubscription?.unsubscribe()
    }

    override fun getVB(): ActivityRecordHikingPageBinding {
        return ActivityRecordHikingPageBinding.inflate(layoutInflater)
    }
}
