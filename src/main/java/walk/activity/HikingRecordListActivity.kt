/*
 * Lists the hikes that HikeRepository returns for this week. init fetches them once and hands them
 * to a HikingRecordAdapter, then toggles recordEmptyLayout and rvHikingRecords so that only one of
 * them is visible.
 */
package walk.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.walk.databinding.ActivityThisWeekHikingRecordsBinding
import com.gyf.immersionbar.ImmersionBar
import walk.adapter.HikingRecordAdapter
import walk.utils.HikeRepository

class HikingRecordListActivity : BaseActivity<ActivityThisWeekHikingRecordsBinding>() {

    override fun getVB(): ActivityThisWeekHikingRecordsBinding {
        return ActivityThisWeekHikingRecordsBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        val weeklyHikes = HikeRepository.getHikesThisWeek(this)

        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }

            // An empty list shows only the empty layout, and any hikes show only the list. The
            // data is not reloaded while the screen stays open.
            recordEmptyLayout.isVisible = weeklyHikes.isEmpty()
            rvHikingRecords.apply {
                adapter = HikingRecordAdapter().apply {
                    setItems(weeklyHikes)  // 直接用原始结构
                }
            }
            rvHikingRecords.isGone = weeklyHikes.isEmpty()


        }

    }


}
