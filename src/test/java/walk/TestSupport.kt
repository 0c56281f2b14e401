package walk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.dorlarex.libui.utils.SportHelper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import walk.activity.MainActivity

/**
 * Shared by the tests: the app started from its launcher as a person starts it, tabs tapped, and
 * the process-wide state that Robolectric does not reset between tests.
 */
object TestSupport {
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps the tab and returns the page it shows. */
    fun <T : Fragment> openTab(activity: MainActivity, tabId: Int, page: Class<T>): T {
        activity.findViewById<RadioButton>(tabId).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance(page).single { it.isVisible }
    }

    /** Taps the view and starts the screen it asks for, which must be [cls]. */
    fun <T : Activity> follow(from: Activity, id: Int, cls: Class<T>): T {
        from.findViewById<View>(id).performClick()
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** SportHelper keeps its sensor manager for the life of the process: each test starts with none. */
    fun resetSportHelper() {
        SportHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
