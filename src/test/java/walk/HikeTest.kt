/*
 * Robolectric tests of hiking. The first test drives RecordHikingActivity with fake step-detector
 * events and a manually advanced clock, checking the step and distance labels, pause and resume of
 * the timer, and how the end dialog's close, confirm and cancel buttons act. It then checks what
 * HikeRepository saved, the total step count in preferences, and the latest hike on the home page.
 * The second test saves hikes on chosen days and checks that the record list shows only this
 * week's, grouped by day with the newest day first.
 */
package walk

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.libui.utils.SportHelper
import com.dorlarex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import walk.activity.HikingRecordListActivity
import walk.activity.MainActivity
import walk.activity.RecordHikingActivity
import walk.dialogs.EndHikingDialog
import walk.utils.HikeRepository
import walk.utils.HikeRepository.HikingData
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HikeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so both tests begin with SportHelper reset.
     */
    @Before
    fun setUp() = TestSupport.resetSportHelper()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Clicks and then idles, so the view updates the click posts are in place before the next
     * assertion.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { TestSupport.idle() }
    /**
     * Moves the main looper's clock forward, running the timer callbacks due within those seconds.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun recordsHikesAndHomeShowsTheLatest() {
        // Granted up front so the hike can start without any permission prompt in the test.
        shadowOf(app).grantPermissions(ACTIVITY_RECOGNITION)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Registers a step detector with the shadow SensorManager; each step() then delivers one
        // event with value 1 to its listeners.
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        val step = {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(detector).setValues(floatArrayOf(1f)).setTimestamp(1L).build())
            TestSupport.idle()
        }
        // Runs the full lifecycle so home can later be paused and resumed.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val hike = TestSupport.follow(home.get(), R.id.tv_add_hiking_record, RecordHikingActivity::class.java)
        // Gives the latest EndHikingDialog only while it is showing, so null means it was
        // dismissed.
        val dialog = {
            (ShadowDialog.getLatestDialog() as EndHikingDialog).takeIf { it.isShowing }
        }
        val end = { button: Int -> dialog()!!.findViewById<View>(button).performClick(); TestSupport.idle() }

        hike.tap(R.id.tv_start)
        assertEquals(View.VISIBLE, hike.findViewById<View>(R.id.running_layout).visibility)
        assertEquals(View.GONE, hike.findViewById<View>(R.id.tv_start).visibility)
        repeat(3) { step() }
        assertEquals("3", hike.text(R.id.tv_steps))
        // The distance for 3 steps is shown in tv_calories, formatted by
        // SportHelper.formatDistance.
        assertEquals(SportHelper.formatDistance(3), hike.text(R.id.tv_calories))
        tick(1)
        assertEquals("00:00:01", hike.text(R.id.tv_time))
        hike.tap(R.id.tv_pause)
        assertEquals("继续", hike.text(R.id.tv_pause))
        // While paused, five seconds pass and the clock stays at 00:00:01; after resuming, one
        // more second gives 00:00:02.
        tick(5)
        assertEquals("00:00:01", hike.text(R.id.tv_time))
        hike.tap(R.id.tv_pause)
        assertEquals("暂停", hike.text(R.id.tv_pause))
        tick(1)
        assertEquals("00:00:02", hike.text(R.id.tv_time))

        hike.tap(R.id.end_hiking)
        // Closing the dialog keeps the hike running: one more second gives 00:00:03.
        end(R.id.iv_close)
        assertNull(dialog())
        tick(1)
        assertEquals("00:00:03", hike.text(R.id.tv_time))
        // The back press also brings up the end dialog; confirming saves the hike and shows the
        // start button again.
        hike.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        end(R.id.confirm)
        assertEquals(View.VISIBLE, hike.findViewById<View>(R.id.tv_start).visibility)
        val today = HikeRepository.startOfDay()
        // The saved hike is 00:00:03 long, dated at the start of today, with 3 steps.
        assertEquals(HikingData("00:00:03", today, 3), HikeRepository.getLatestHike(hike))

        step() // between hikes: not counted by the next one
        hike.tap(R.id.tv_start)
        repeat(2) { step() }
        tick(2)
        assertEquals("2", hike.text(R.id.tv_steps))
        hike.tap(R.id.end_hiking)
        end(R.id.confirm)
        hike.tap(R.id.tv_start)
        step()
        hike.tap(R.id.end_hiking)
        // Cancel ends the hike without saving it: the start button can be tapped again, and the
        // week list below has no 1-step hike.
        end(R.id.cancel)
        repeat(2) { step() } // between hikes: earlier hikes no longer count them
        hike.tap(R.id.tv_start)
        // A new hike starts from 0 steps, ignoring the 2 steps taken after the cancel.
        assertEquals(listOf("0", SportHelper.formatDistance(0)), listOf(hike.text(R.id.tv_steps), hike.text(R.id.tv_calories)))
        tick(4)
        hike.tap(R.id.end_hiking)
        end(R.id.confirm)
        // sp_step_number counts every detected step, in a hike or not: 3 + 1 + 2 + 1 + 2 = 9.
        assertEquals(9, app.getSharedPreferences("walk_sp", 0).getInt("sp_step_number", 0))
        val week = HikeRepository.getHikesThisWeek(hike)
        // One day, today, with the three confirmed hikes in the order they were saved; the last
        // has 4 seconds and 0 steps.
        assertEquals(listOf(today to listOf(HikingData("00:00:03", today, 3), HikingData("00:00:02", today, 2),
            HikingData("00:00:04", today, 0))), week)

        // After pause and resume, the home page shows the last saved hike: 00:00:04, 0 steps and
        // the distance for 0.
        home.pause().resume()
        TestSupport.idle()
        assertEquals(listOf("00:00:04", "0", SportHelper.formatDistance(0)),
            listOf(R.id.tv_hike_time, R.id.tv_hike_steps, R.id.tv_hike_calories).map { home.get().text(it) })
    }

    /**
     * For each day row, reads its date label and the time, steps and distance of every hike in the
     * nested list, which uses the same rv_hiking_records id inside the row.
     */
    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.rv_hiking_records).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.map { day ->
            val hikes = day.findViewById<ViewGroup>(R.id.rv_hiking_records)
            day.text(R.id.tv_date) to (0 until hikes.childCount).map { hikes.getChildAt(it) }.map {
                listOf(it.text(R.id.tv_hike_time), it.text(R.id.tv_hike_steps), it.text(R.id.tv_hike_calories))
            }
        }
    }

    @Test
    fun listsThisWeeksHikesNewestDayFirst() {
        val saved = Locale.getDefault()
        // A fixed locale keeps the calendar and the date labels stable; the finally block restores
        // the previous default.
        Locale.setDefault(Locale.US)
        try {
            val cal = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }
            val today = HikeRepository.startOfDay(cal)
            // With Monday as the first day of the week, setting MONDAY moves to this week's Monday
            // even when today is Sunday; one day earlier is last Sunday, just outside the week.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val monday = HikeRepository.startOfDay(cal)
            cal.add(Calendar.DAY_OF_MONTH, -1)
            val lastSunday = HikeRepository.startOfDay(cal)
            val home = TestSupport.launch()
            val open = { TestSupport.follow(home, R.id.go_hike_record_list, HikingRecordListActivity::class.java) }
            val empty = { a: Activity -> a.findViewById<View>(R.id.record_empty_layout).visibility == View.VISIBLE &&
                    a.findViewById<View>(R.id.rv_hiking_records).visibility == View.GONE }
            assertTrue(empty(open()))

            // A hike from last Sunday alone still leaves the list empty, so this week's list
            // starts on Monday.
            HikeRepository.saveHike(app, HikingData("01:00:00", lastSunday, 999))
            assertTrue(empty(open()))

            val hikes = listOf(HikingData("00:10:00", monday, 100), HikingData("00:20:00", today, 250),
                HikingData("00:05:00", today, 50))
            hikes.forEach { HikeRepository.saveHike(app, it) }
            val list = open()
            assertFalse(empty(list))
            val day = SimpleDateFormat("yyyy.MM.dd", Locale.US)
            // The newest day comes first, with hikes in save order within a day: today (00:20:00,
            // then 00:05:00) before Monday; when today is Monday, all three fall into one group.
            val expected = hikes.groupBy { it.date }.toList().sortedByDescending { it.first }.map { (date, h) ->
                day.format(Date(date)) to h.map { listOf(it.time, "${it.userSteps}", SportHelper.formatDistance(it.userSteps)) }
            }
            assertEquals(expected, rows(list))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
