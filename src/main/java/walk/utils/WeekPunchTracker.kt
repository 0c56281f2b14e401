/*
 * Tracks daily punch-ins as a set of yyyy-MM-dd strings persisted as JSON under "punch_records".
 * The constructor fixes today's date in calendar and loads the set, so every query and punchToday
 * measure against the moment the tracker was created. punchToday adds and saves today's key,
 * getStreakDays counts back from today, and getWeekStatus builds Monday-to-Sunday DayStatus
 * entries from the same set.
 */
package walk.utils

import android.content.Context
import com.dorlarex.libui.utils.DateUtils
import com.dorlarex.libui.utils.SpUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekPunchTracker(private val context: Context) {
    /**
     * Captured once, so an instance kept past midnight still treats the construction day as today.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dayFormat = SimpleDateFormat("MM.dd", Locale.getDefault())
    private var punchedDays = mutableSetOf<String>()
    private val gson = Gson()

    init {
        calendar.firstDayOfWeek = Calendar.MONDAY
        loadRecords()
    }

    private fun loadRecords() {
        val json = SpUtils.getString(context, "punch_records", "")
        val records = if (json.isNullOrEmpty()) {
            PunchRecords(emptySet())
        } else {
            gson.fromJson(json, PunchRecords::class.java)
        }
        // Copied into a mutable set so punchToday can add to it in memory before saving.
        punchedDays = records.days.toMutableSet()
    }

    private fun saveRecords() {
        SpUtils.put(context, "punch_records",gson.toJson(PunchRecords(punchedDays) ))
    }

    fun getStreakDays(): Int {
        var count = 0
        // Works on a clone so the shared calendar stays on today.
        val workingCalendar = calendar.clone() as Calendar

        // 从今天开始往前数
        while (true) {
            val datePattern = dateFormat.format(workingCalendar.time)
            // If today is not punched the streak is 0 even when yesterday was; punches on today
            // and yesterday but not the day before give 2.
            if (punchedDays.contains(datePattern)) {
                count++
                workingCalendar.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                break
            }
        }
        return count
    }

    fun getWeekStatus(): List<DayStatus> {
        val currentCalendar = calendar.clone() as Calendar
        // With Monday as first day of week, set in init, a Sunday moves back six days to its own
        // week's Monday.
        currentCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        val weekList = mutableListOf<DayStatus>()
        for (i in 0..6) {
            val dayCalendar = currentCalendar.clone() as Calendar
            dayCalendar.add(Calendar.DAY_OF_YEAR, i)

            val datePattern = dateFormat.format(dayCalendar.time)
            val chineseDay = DateUtils.getDayOfWeek(dayCalendar)
            val displayDay = dayFormat.format(dayCalendar.time)
            val isPunched = punchedDays.contains(datePattern)

            weekList.add(DayStatus(chineseDay, isPunched, displayDay))
        }
        return weekList
    }

    fun isTodayPunched(): Boolean {
        val todayPattern = dateFormat.format(calendar.time)
        return todayPattern in punchedDays
    }

    /***
     * 记录今日打卡
     ***/
    fun punchToday(): Boolean {
        val todayPattern = dateFormat.format(calendar.time)
        // Set.add returns false for a repeat, so a second punch on the same day neither saves nor
        // reports success.
        val punch = punchedDays.add(todayPattern)
        if (punch){
            saveRecords()
        }
        return punch
    }
}
