/*
 * Covers the sleep tab and the record-sleep screen: the log list read from SleepLogStore, deleting
 * rows, the running clock, the end-sleep dialog's close, delete and save buttons, and the benefits
 * page. Nights are written to SleepLogStore before the tab opens, so each new MainActivity shows
 * what the store holds. Results are checked both on screen and in the store. Dialogs are found
 * through ShadowDialog's latest-dialog record, so each lookup comes right after the tap that
 * should show one.
 */
package walk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import walk.activity.MainActivity
import walk.activity.RecordSleepActivity
import walk.activity.SleepBenefitsActivity
import walk.dialogs.EndSleepDialog
import walk.fragments.SleepLogFragment
import walk.utils.SleepLogStore
import walk.utils.SleepLogStore.SleepData
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SleepTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The record clock shortly after it starts: at most nine seconds have passed, so 00:00:00 to
     * 00:00:09.
     */
    private val clock = Regex("00:00:0\\d")

    private fun sleepTab(): MainActivity =
        TestSupport.launch().also { TestSupport.openTab(it, R.id.rb_schedule, SleepLogFragment::class.java) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idles first so the RecyclerView lays out its rows; only attached children are listed, which
     * covers the one or two rows used here.
     */
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.rv_sleep_log).let { rv ->
        TestSupport.idle()
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun assertEmptyState(a: Activity, empty: Boolean) {
        assertEquals(if (empty) View.VISIBLE else View.GONE, a.findViewById<View>(R.id.log_empty_layout).visibility)
        assertEquals(if (empty) View.GONE else View.VISIBLE, a.findViewById<View>(R.id.rv_sleep_log).visibility)
    }
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun endDialog() = ShadowDialog.getLatestDialog() as EndSleepDialog

    @Test
    fun sleepLogShowsNightsAndDeleteRemovesThem() {
        assertEmptyState(sleepTab(), true)

        // Saved before the tab opens, so the page loads them when it is created; the last field is
        // the id that the delete check reads back.
        SleepLogStore.saveSleep(app, SleepData("2024/05/01 Wednesday", "8.0", "23:00", "07:00", "a"))
        SleepLogStore.saveSleep(app, SleepData("2024/05/02 Thursday", "6.5", "00:30", "07:00", "b"))
        val main = sleepTab()
        assertEmptyState(main, false)
        // Each row as date, total hours and start-end span, in the order the nights were saved.
        val shown = rows(main).map { row -> listOf(R.id.tv_date, R.id.tv_total_hours, R.id.tv_hours).map { row.text(it) } }
        assertEquals(listOf(listOf("2024/05/01 Wednesday", "8.0", "23:00-07:00"), listOf("2024/05/02 Thursday", "6.5", "00:30-07:00")), shown)

        // Two clicks on the same button: the second must not remove the remaining night, since the
        // store still holds id b afterwards.
        rows(main)[0].findViewById<View>(R.id.btn_delete).apply { performClick(); performClick() }
        assertEquals(listOf("b"), SleepLogStore.getSleepLogs(app).map { it.id })
        assertEmptyState(main, false)
        assertEquals(listOf("2024/05/02 Thursday"), rows(main).map { it.text(R.id.tv_date) })

        // A new activity, so the remaining row comes from the store and not from the first list's
        // adapter.
        val later = sleepTab()
        val left = rows(later).single()
        assertEquals("2024/05/02 Thursday", left.text(R.id.tv_date))
        left.findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(SleepLogStore.getSleepLogs(app).isEmpty())
        // Deleting the last row brings back the empty layout without reopening the tab.
        assertEmptyState(later, true)
    }

    @Test
    fun recordSleepTimesTheNightAndEndDialogSavesDeletesOrCloses() {
        val tab = sleepTab()
        val rec = TestSupport.follow(tab, R.id.tv_record_sleep, RecordSleepActivity::class.java)
        val time = rec.findViewById<TextView>(R.id.tv_running_time)
        // One second of main-looper time lets the clock text update.
        tick()
        assertTrue(time.text.matches(clock))

        val end = rec.findViewById<View>(R.id.tv_end_sleep)
        end.performClick()
        val dialog = endDialog()
        // Tapping end again while the dialog is up shows no second dialog: the latest dialog is
        // the same object and the shown count is unchanged.
        val shown = ShadowDialog.getShownDialogs().size
        end.performClick()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(rec.isFinishing)
        // Cleared so the match below proves the clock kept updating after the dialog closed.
        time.text = ""
        tick()
        assertTrue(time.text.matches(clock))

        // Back asks through a new end dialog instead of finishing; that dialog's delete button
        // finishes the screen and saves nothing.
        rec.onBackPressedDispatcher.onBackPressed()
        val asked = endDialog()
        assertTrue(asked !== dialog && asked.isShowing)
        asked.findViewById<View>(R.id.delete).performClick()
        assertTrue(rec.isFinishing)
        assertTrue(SleepLogStore.getSleepLogs(app).isEmpty())

        val second = TestSupport.follow(tab, R.id.tv_record_sleep, RecordSleepActivity::class.java)
        second.findViewById<View>(R.id.tv_end_sleep).performClick()
        val saving = endDialog()
        // The night has only just started, so its length shows as 0.0 hours and the span as start
        // and end times.
        val content = saving.findViewById<View>(android.R.id.content)
        val (hours, span) = content.text(R.id.tv_hour) to content.text(R.id.tv_duration)
        assertEquals("0.0", hours)
        assertTrue(span.matches(Regex("\\d\\d:\\d\\d-\\d\\d:\\d\\d")))
        saving.findViewById<View>(R.id.save).performClick()
        assertTrue(second.isFinishing)
        val night = SleepLogStore.getSleepLogs(app).single()
        // The saved night holds the same hours and span that the dialog showed.
        assertEquals(listOf(hours, span), listOf(night.duration, "${night.startTime}-${night.endTime}"))
    }

    @Test
    fun benefitsPageOpensFromSleepTabAndBackClosesIt() {
        val page = TestSupport.follow(sleepTab(), R.id.tv_go_benefits, SleepBenefitsActivity::class.java)
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }
}
