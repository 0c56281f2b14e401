/*
 * Robolectric tests of the home page's daily check-in: a seven-day strip from Monday to Sunday,
 * one punch per day that survives a fresh launch, and a streak counted back from today. Stored
 * punches are seeded through SpUtils under "punch_records" as PunchRecords JSON.
 */
package walk

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.walk.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import walk.activity.MainActivity
import walk.utils.PunchRecords
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    /**
     * Today shifted by offset days in the given pattern; for example day(-1) is yesterday as
     * yyyy-MM-dd, and "MM.dd" matches the strip's date label.
     */
    private fun day(offset: Int, pattern: String = "yyyy-MM-dd") = SimpleDateFormat(pattern, Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    private fun text(a: MainActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Rows of the week strip: (周x, MM.dd, punched by its white text). */
    private fun strip(a: MainActivity): List<Triple<String, String, Boolean>> {
        // Idles first so the RecyclerView has laid out its rows; otherwise a view holder lookup
        // could return null.
        TestSupport.idle()
        val rv = a.findViewById<RecyclerView>(R.id.rv_daily_check_in)
        return (0 until rv.adapter!!.itemCount).map {
            val v = rv.findViewHolderForAdapterPosition(it)!!.itemView
            val date = v.findViewById<TextView>(R.id.tv_date)
            Triple(v.findViewById<TextView>(R.id.tv_cn_date).text.toString(), date.text.toString(),
                date.currentTextColor == Color.WHITE)
        }
    }

    @Test
    fun weekStripAndPunchOncePerDaySurvivingRestart() {
        val a = TestSupport.launch()
        // The same formula as DateUtils.getDayOfWeek: on a Wednesday DAY_OF_WEEK is 4 and (4 + 5)
        // % 7 = 2, so monday is -2 and strip index i is day monday + i.
        val monday = -((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7)
        val names = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        val week = names.mapIndexed { i, n -> Triple(n, day(monday + i, "MM.dd"), false) }
        assertEquals(week, strip(a))
        assertEquals("立即签到", text(a, R.id.tv_check_in))
        assertEquals("0", text(a, R.id.tv_streak))

        a.findViewById<TextView>(R.id.tv_check_in).performClick()
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        // Only today's row, at index -monday, should turn white.
        val punched = week.mapIndexed { i, d -> d.copy(third = i == -monday) }
        assertEquals(punched, strip(a))
        a.findViewById<TextView>(R.id.tv_check_in).performClick()
        // The second click adds no toast, so a day can be punched only once.
        assertEquals(1, ShadowToast.shownToastCount())

        // Checks the same activity and a newly launched one, so the punch and streak must come
        // from storage, not from memory.
        for (b in listOf(a, TestSupport.launch())) {
            assertEquals("已签到", text(b, R.id.tv_check_in))
            assertEquals("1", text(b, R.id.tv_streak))
            assertEquals(punched, strip(b))
        }
    }

    @Test
    fun streakCountsPunchedDaysBackFromTodayUntilAGap() {
        val app = RuntimeEnvironment.getApplication()
        // Punches on days -1, -2 and -4; day -3 is the gap.
        SpUtils.put(app, "punch_records", Gson().toJson(PunchRecords(setOf(day(-1), day(-2), day(-4)))))
        val a = TestSupport.launch()
        // Yesterday's run does not count while today is not punched.
        assertEquals("0", text(a, R.id.tv_streak))
        a.findViewById<TextView>(R.id.tv_check_in).performClick()
        // Punching today joins today, -1 and -2 into 3; -4 lies beyond the gap at -3 and does not
        // count.
        assertEquals("3", text(a, R.id.tv_streak))
    }
}
