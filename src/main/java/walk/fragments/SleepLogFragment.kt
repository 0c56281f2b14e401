/*
 * Lists saved sleep logs from SleepLogStore and links to the recording and benefits pages. The
 * list is rebuilt in onResume instead of init, so a log saved in RecordSleepActivity shows up on
 * return. Each rebuild creates a new adapter whose delete callback removes the entry from the
 * store and switches between the list and the empty layout, using the emptiness flag the adapter
 * reports.
 */
package walk.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.walk.databinding.FragmentSleepLogPageBinding

import walk.activity.RecordSleepActivity
import walk.activity.SleepBenefitsActivity
import walk.adapter.SleepLogAdapter
import walk.utils.SleepLogStore

@Route(path = "/variants/fragment/firstToolFragment")
class SleepLogFragment : AppBaseFragment<FragmentSleepLogPageBinding>() {
    private lateinit var sleepLogAdapter: SleepLogAdapter

    override fun init() {
        binding?.apply {
            tvRecordSleep.setOnClickListener {
                startActivity(Intent(requireContext(),RecordSleepActivity::class.java))
            }
            tvGoBenefits.setOnClickListener {
                startActivity(Intent(requireContext(),SleepBenefitsActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val sleepLogs = SleepLogStore.getSleepLogs(requireContext())
        // The adapter passes the deleted id and whether it is now empty; this callback persists
        // the deletion and toggles the two views.
        sleepLogAdapter = SleepLogAdapter(){id,isEmpty ->
            SleepLogStore.deleteSleep(requireContext(),id)
            binding?.apply {
                rvSleepLog.visibility = if (isEmpty) View.GONE else View.VISIBLE
                logEmptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
        sleepLogAdapter.setItems(sleepLogs)
        binding?.apply {
            rvSleepLog.adapter = sleepLogAdapter
            // Same toggle as the delete callback, but based on the loaded list: zero logs hide the
            // list and show the empty layout.
            rvSleepLog.visibility = if (sleepLogs.isEmpty()) View.GONE else View.VISIBLE
            logEmptyLayout.visibility = if (sleepLogs.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSleepLogPageBinding {
        return FragmentSleepLogPageBinding.inflate(inflater)
    }
}
