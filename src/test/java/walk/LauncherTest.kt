/*
 * Launches MainActivity and checks its tab bar. At start the home page is the one visible
 * fragment, each radio tab then leaves exactly its own page visible, and going back to home reuses
 * the fragment made the first time.
 */
package walk

import androidx.fragment.app.Fragment
import com.dorlarex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import walk.fragments.EyeExerciseFragment
import walk.fragments.HomePageFragment
import walk.fragments.SettingsPageFragment
import walk.fragments.SleepLogFragment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun opensOnHomeAndEachTabShowsItsPage() {
        val activity = TestSupport.launch()
        // A lambda, so each call re-reads the fragment manager after the latest tab switch;
        // single() fails if no page or two pages are visible at once.
        val visible = { activity.supportFragmentManager.fragments.filter { it.isVisible } }
        assertTrue(visible().single() is HomePageFragment)

        // Home comes last, so the loop ends by returning to the first page, which the count below
        // checks.
        val tabs = listOf<Pair<Int, Class<out Fragment>>>(
            R.id.rb_schedule to SleepLogFragment::class.java,
            R.id.rb_timer to EyeExerciseFragment::class.java,
            R.id.rb_my to SettingsPageFragment::class.java,
            R.id.rb_home to HomePageFragment::class.java
        )
        for ((tab, page) in tabs) {
            TestSupport.openTab(activity, tab, page)
            assertEquals(page, visible().single().javaClass)
        }
        // Going back to a tab shows the page made the first time, not a new one.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is HomePageFragment })
    }
}
