/*
 * Feeds fake sensor readings through Robolectric's sensor manager into SportHelper. It then checks
 * the step total that SpUtils keeps under sp_step_number, the StepEvent posts, and today's LitePal
 * row. Each test first clears SportHelper's singleton, so the helper uses the sensor added for
 * that test. A step detector adds one step per event; an accelerometer counts a step when y
 * changes by more than five from the previous reading.
 */
package walk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dorlarex.libui.db.model.StepModel
import com.dorlarex.libui.event.StepEvent
import com.dorlarex.libui.utils.DateUtils
import com.dorlarex.libui.utils.EventBus
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.libui.utils.SportHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepCountingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun setUp() = TestSupport.resetSportHelper()

    /** Adds the device's only sensor, starts counting and returns a way to feed it readings. */
    private fun start(type: Int): (FloatArray) -> Unit {
        val sensor = ShadowSensor.newInstance(type)
        shadowOf(sm).addSensor(sensor)
        SportHelper.getInstance().startSensor(app)
        // The returned function sends one event with the given values to every listener registered
        // for that sensor.
        return { v ->
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(v).setTimestamp(System.nanoTime()).build())
        }
    }

    private fun steps() = SpUtils.getInt(app, "sp_step_number")

    @Test
    fun stepDetectorRaisesTotalPostsEventsAndKeepsOneRowForToday() {
        // Starting from 5 shows that events add to the stored total rather than counting again
        // from zero.
        SpUtils.putInt(app, "sp_step_number", 5)
        val send = start(Sensor.TYPE_STEP_DETECTOR)
        // A second start registers no second listener.
        SportHelper.getInstance().startSensor(app)
        val posted = mutableListOf<Int>()
        val sub = EventBus.getInstance().getEvent(StepEvent::class.java).subscribe { posted += it.steps }

        send(floatArrayOf(1f))
        send(floatArrayOf(1f))
        sub.unsubscribe()

        assertEquals(7, steps())
        // Each event posts the new running total: 5 becomes 6, then 7.
        assertEquals(listOf(6, 7), posted)
        val rows = LitePal.where("date = ?", DateUtils.getCurrentDate()).find(StepModel::class.java)
        // Two updates on one day leave a single row for today's date, holding the latest total.
        assertEquals(listOf(7), rows.map { it.steps })
        assertEquals(DateUtils.getDayOfWeek(), rows[0].dayOfWeek)
    }

    @Test
    fun accelerometerCountsAChangeInYOfMoreThanFiveFromThePreviousReading() {
        val send = start(Sensor.TYPE_ACCELEROMETER)
        // Expected total after each y reading; the first only sets the baseline.
        for ((y, total) in listOf(9.8f to 0, 2f to 1, 3f to 1, 6f to 1, 0.5f to 2)) {
            send(floatArrayOf(0f, y, 0f))
            assertEquals("y=$y", total, steps())
        }
        assertEquals(2, LitePal.where("date = ?", DateUtils.getCurrentDate()).find(StepModel::class.java).single().steps)
    }
}
