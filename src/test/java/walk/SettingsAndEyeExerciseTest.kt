/*
 * Drives the settings tab and the eye-exercise timer of MainActivity under Robolectric. Settings
 * rows are tapped through TestSupport.follow, which asserts the target activity and starts it from
 * the captured intent, so each check reads the screen that was actually started. The
 * account-cancel test first puts data in four stores and then checks that all four are empty. The
 * timer test moves the main looper's clock with idleFor instead of waiting, so ten minutes pass in
 * a few calls.
 */
package walk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dorlarex.libui.ui.activity.CancelAccountActivity
import com.dorlarex.libui.ui.activity.LibAboutUsActivity
import com.dorlarex.libui.ui.activity.LibHelpAndFeedbackActivity
import com.dorlarex.libui.ui.activity.LibWebViewActivity
import com.dorlarex.libui.utils.LibUrls
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import walk.activity.MainActivity
import walk.dialogs.EyeExerciseCompletedDialog
import walk.fragments.EyeExerciseFragment
import walk.fragments.SettingsPageFragment
import walk.utils.HikeRepository
import walk.utils.SleepLogStore
import walk.utils.WeekPunchTracker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsAndEyeExerciseTest {
    private fun settings() =
        TestSupport.launch().also { TestSupport.openTab(it, R.id.rb_my, SettingsPageFragment::class.java) }

    /**
     * Unlike TestSupport.follow, this returns the intent without starting anything, for intents
     * that leave the app, such as the ACTION_VIEW one below.
     */
    private fun tap(a: Activity, id: Int): Intent {
        a.findViewById<View>(id).performClick()
        return shadowOf(a).nextStartedActivity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Moves the main looper's clock forward by s seconds and runs each task that falls due, which
     * is how the countdown ticks here.
     */
    private fun pass(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    @Test
    fun settingsRowsOpenTheirScreens() {
        val main = settings()
        val about = TestSupport.follow(main, R.id.about_us_layout, LibAboutUsActivity::class.java)
        assertEquals(listOf("Walk", "版本 1.0"), listOf(about.text(R.id.tv_app_name), about.text(R.id.tv_version)))
        TestSupport.follow(main, R.id.help_and_feedback_layout, LibHelpAndFeedbackActivity::class.java)
        TestSupport.follow(main, R.id.cancel_your_account_layout, CancelAccountActivity::class.java)

        val icp = tap(main, R.id.goICP)
        assertEquals(Intent.ACTION_VIEW, icp.action)
        assertEquals("https://beian.miit.gov.cn/", icp.dataString)

        // Both agreement rows open the same web screen; each check matches the title text and the
        // URL the WebView last loaded to its row.
        for ((row, url, title) in listOf(
            Triple(R.id.user_service_agreement_layout, LibUrls.URL_AGREEMENT, "用户服务"),
            Triple(R.id.privacy_policy_layout, LibUrls.URL_POLICY, "隐私政策")
        )) {
            val web = TestSupport.follow(main, row, LibWebViewActivity::class.java)
            assertEquals(title, web.text(R.id.title))
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun cancelAccountErasesWhatThePhoneKeeps() {
        // Puts one piece of data in each of four stores, so the list below starts all true; a
        // false after the tap shows that store was cleared.
        val app = RuntimeEnvironment.getApplication()
        WeekPunchTracker(app).punchToday()
        HikeRepository.saveHike(app, HikeRepository.HikingData("00:10:00", System.currentTimeMillis(), 100))
        SleepLogStore.saveSleep(app, SleepLogStore.SleepData("2024/05/01", "8.0", "23:00", "07:00", "a"))
        SpUtils.putInt(app, "sp_step_number", 42)
        // Re-read on each call, one list position per store: week punch, latest hike, sleep logs,
        // step count.
        val kept = {
            listOf(
                WeekPunchTracker(app).isTodayPunched(), HikeRepository.getLatestHike(app) != null,
                SleepLogStore.getSleepLogs(app).isNotEmpty(), SpUtils.getInt(app, "sp_step_number") != 0
            )
        }
        val main = settings()
        assertEquals(listOf(true, true, true, true), kept())

        val page = TestSupport.follow(main, R.id.cancel_your_account_layout, CancelAccountActivity::class.java)
        page.findViewById<View>(R.id.cancel_account).performClick()
        assertEquals(listOf(false, false, false, false), kept())
        assertEquals("账号已注销，本机数据已清除", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun eyeExerciseCountsDownTenMinutesOnceAndResets() {
        val main = TestSupport.launch()
        TestSupport.openTab(main, R.id.rb_timer, EyeExerciseFragment::class.java)
        val button = main.findViewById<TextView>(R.id.tv_start_counter)
        button.performClick()
        // The click only posts work, and idling runs it, so the button shows the full ten minutes.
        TestSupport.idle()
        assertEquals("00:10:00", button.text.toString())
        pass(5)
        // Five seconds later the text should read 00:09:55; the pattern allows one second either
        // way.
        assertTrue(button.text.matches(Regex("00:09:5[4-6]")))

        // A second tap while the timer counts neither restarts nor stops it: 5 + 595 seconds make
        // the full 600, and the completion dialog shows.
        button.performClick()
        pass(595)
        assertTrue(ShadowDialog.getLatestDialog().let { it is EyeExerciseCompletedDialog && it.isShowing })
        assertEquals("开始计时", button.text.toString())
        // After two more seconds the button still shows the idle label, so the timer does not
        // start again on its own after it finishes.
        pass(2)
        assertEquals("开始计时", button.text.toString())

        // Kept as a controller so it can be driven through pause, stop and destroy while its
        // countdown runs.
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.openTab(closed.get(), R.id.rb_timer, EyeExerciseFragment::class.java)
        closed.get().findViewById<View>(R.id.tv_start_counter).performClick()
        closed.pause().stop().destroy()
        pass(600)
        // Only the first run's completion dialog counts; the timer started in the destroyed
        // activity shows none when its ten minutes pass.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is EyeExerciseCompletedDialog })
    }
}
