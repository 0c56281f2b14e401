/*
 * Builds the home page from three parts: a weekly check-in strip driven by WeekPunchTracker, a
 * summary of the latest hike from HikeRepository, and entries for recording and listing hikes,
 * where recording depends on the activity-recognition permission. init creates the dialog, the
 * permission launcher and the adapter, wires every click handler, and draws the check-in state
 * once; onResume refreshes the hike summary each time the page returns. All permission requests go
 * through one launcher, whose callback closes the explanation dialog, starts the step sensor when
 * permission is granted, and counts refusals. Once refusals reach two, the count is saved through
 * SpUtils and checkRun stops asking.
 */
package walk.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.view.dialog.DescriptionDialog
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.libui.utils.SportHelper
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.walk.R
import com.dorlarex.walk.databinding.FragmentHomePageBinding

import walk.activity.HikingRecordListActivity
import walk.activity.RecordHikingActivity
import walk.adapter.DailyCheckInAdapter
import walk.utils.HikeRepository
import walk.utils.WeekPunchTracker

@Route(path = "/variants/fragment/homeFragment")
class HomePageFragment : AppBaseFragment<FragmentHomePageBinding>() {
    private lateinit var weekPunchTracker: WeekPunchTracker
    private lateinit var dailyCheckInAdapter: DailyCheckInAdapter
    private var permissionsFrequency = 0
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var descriptionDialog: DescriptionDialog

    override fun init() {
        // Created before the launcher because both checkRun and the launcher callback use this
        // dialog.
        descriptionDialog = DescriptionDialog(
            requireContext(),
            "步数权限使用说明",
            "开启步数读取权限，获取手机步数使用信息"
        )
        // Registered before any click handler is attached, so permissionLauncher is initialised by
        // the time checkRun can launch it.
        setUpPermissionLauncher()
        dailyCheckInAdapter = DailyCheckInAdapter()
        weekPunchTracker = WeekPunchTracker(requireContext())
        // Read only once here. Nothing re-checks it in onResume; the prompt is hidden again only
        // by a granted result in the launcher callback.
        val hasPermission = hasSportPermission()
        binding?.apply {
            rvDailyCheckIn.adapter = dailyCheckInAdapter
            tvCheckIn.setOnClickListener {
                // A second tap on the same day does nothing: no toast and no redraw.
                if (!weekPunchTracker.isTodayPunched()) {
                    weekPunchTracker.punchToday()
                    Toast.makeText(requireContext(), "签到成功", Toast.LENGTH_SHORT).show()
                    setUpDailyPunchIn()
                }
            }
            tvObtainPermission.visibility = if (!hasPermission) View.VISIBLE else View.GONE
            tvObtainPermission.setOnClickListener {
                checkRun()
            }
            tvAddHikingRecord.setOnClickListener {
                // Checks the permission directly on every tap. When it is missing, the tap falls
                // through to checkRun, which may only show a toast.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(Intent(requireContext(), RecordHikingActivity::class.java))
                } else {
                    checkRun()
                }
            }
            goHikeRecordList.setOnClickListener {
                startActivity(Intent(requireContext(), HikingRecordListActivity::class.java))
            }
        }
        setUpDailyPunchIn()
    }

    override fun onResume() {
        super.onResume()
        // When there is no hike, nothing is written, so the summary keeps whatever text it already
        // had.
        HikeRepository.getLatestHike(requireContext())?.let {
            binding?.apply {
                tvHikeTime.text = it.time
                tvHikeSteps.text = "${it.userSteps}"
                // This field is filled by SportHelper.formatDistance applied to the step count.
                tvHikeCalories.text = SportHelper.formatDistance(it.userSteps)
            }
        }
    }

    private fun checkRun() {
        // Two counters gate the request: permissionsFrequency counts refusals in this fragment
        // instance, and the stored value carries that count across restarts. Either one reaching 2
        // switches to a toast. Example: the first refusal sets the field to 1 and the next tap
        // asks again; the second sets it to 2 and stores 2, so later taps, even after a restart,
        // only toast.
        val frequency = SpUtils.get(requireContext(), "connect_permission_frequency", 0) as Int
        if (permissionsFrequency >= 2 || frequency >= 2) {
            Toast.makeText(
                requireContext(),
                "我们无法为您提供准确的体育相关服务，\n请手动授予运动权限",
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The explanation dialog is shown together with the system prompt, and the
                // launcher callback dismisses it whatever the answer.
                permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                descriptionDialog.show()
            }
        }
    }

    private fun hasSportPermission(): Boolean {
        return SportHelper.hasActivityPermission(requireContext())
    }

    private fun setUpDailyPunchIn() {
        // Recomputes everything from the tracker, so it serves both the first draw in init and the
        // redraw after a successful punch.
        val week = weekPunchTracker.getWeekStatus()
        val streakDays = weekPunchTracker.getStreakDays()
        val isTodayPunched = weekPunchTracker.isTodayPunched()
        val buttonText = if (!isTodayPunched) "立即签到" else "已签到"
        val buttonBg = if (!isTodayPunched) R.mipmap.lib_click_check_in else R.mipmap.lib_btn_checked_in
        dailyCheckInAdapter.setItems(week)
        binding?.apply {
            tvStreak.text = "$streakDays"
            val textColor = if (isTodayPunched) "#E0C5A7" else "#222222"
            tvCheckIn.text = buttonText
            tvCheckIn.setTextColor(Color.parseColor(textColor))
            tvCheckIn.setBackgroundResource(buttonBg)
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            descriptionDialog.dismiss()
            if (granted) {
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
                // Starts step sensing as soon as permission is granted and hides the prompt. The
                // record-hike button re-checks permission on each tap, so it needs no update here.
                SportHelper.getInstance().startSensor(requireContext())
                binding?.tvObtainPermission?.visibility = View.GONE
            } else {
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    SpUtils.put(
                        requireContext(),
                        "connect_permission_frequency",
                        permissionsFrequency
                    )
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePageBinding {
        return FragmentHomePageBinding.inflate(inflater)
    }
}
