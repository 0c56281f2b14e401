/*
 * Checks the activity-recognition permission button on MainActivity. A grant hides the button and
 * registers one listener on the step detector. After two denials, later taps show only a toast and
 * make no new request, even in a new activity. tapAndAnswer plays the user's part: it taps,
 * expects a DescriptionDialog and one request for ACTIVITY_RECOGNITION, sets the app's permission
 * state, and then calls onRequestPermissionsResult with the chosen result.
 */
package walk

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.dorlarex.libui.view.dialog.DescriptionDialog
import com.dorlarex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import walk.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class StepPermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val button = { a: MainActivity -> a.findViewById<View>(R.id.tv_obtain_permission) }

    @Before
    fun setUp() = TestSupport.resetSportHelper()

    /** Taps the permission button and answers the request it makes. */
    private fun tapAndAnswer(activity: MainActivity, granted: Boolean) {
        button(activity).performClick()
        TestSupport.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DescriptionDialog && dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        // Sets the application's permission state as well as the result array, so code that checks
        // the permission directly sees the same answer.
        if (granted) shadowOf(app).grantPermissions(ACTIVITY_RECOGNITION)
        else shadowOf(app).denyPermissions(ACTIVITY_RECOGNITION)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED)
        )
        TestSupport.idle()
        // Answering the request dismisses the explanation dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun grantHidesTheButtonAndStartsTheStepSensor() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        val activity = TestSupport.launch()
        assertEquals(View.VISIBLE, button(activity).visibility)
        // Before a grant, nothing listens to any sensor.
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty())

        tapAndAnswer(activity, granted = true)
        assertEquals(View.GONE, button(activity).visibility)
        assertEquals(1, shadowOf(sensorManager).getListeners().size)
        // The single listener is registered for the step detector added above.
        assertTrue(shadowOf(sensorManager).hasListener(shadowOf(sensorManager).getListeners()[0], detector))
    }

    @Test
    fun afterTwoDenialsATapOnlyToastsAlsoAfterARestart() {
        val activity = TestSupport.launch()
        tapAndAnswer(activity, granted = false)
        assertEquals(View.VISIBLE, button(activity).visibility)
        tapAndAnswer(activity, granted = false)
        // Kept to prove below that the toast-only tap makes no new request.
        val lastRequest = shadowOf(activity).lastRequestedPermission

        // Takes the latest dialog before the tap; afterwards that dialog must still be the latest
        // and still hidden, and the newest toast must start with the expected text.
        val tapExpectingOnlyAToast = { a: MainActivity ->
            val dialog = ShadowDialog.getLatestDialog()
            ShadowToast.reset()
            button(a).performClick()
            TestSupport.idle()
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("我们无法为您提供准确的体育相关服务"))
            assertSame(dialog, ShadowDialog.getLatestDialog())
            assertFalse(dialog.isShowing)
        }
        tapExpectingOnlyAToast(activity)
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)

        // A new activity still only shows the toast and requests nothing, so the two denials are
        // remembered beyond the first activity.
        val restarted = TestSupport.launch()
        tapExpectingOnlyAToast(restarted)
        assertNull(shadowOf(restarted).lastRequestedPermission)
    }
}
