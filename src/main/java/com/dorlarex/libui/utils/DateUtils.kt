package com.dorlarex.libui.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Today's date and weekday, as stored with each day's steps.
 */
object DateUtils {
    private val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** Today as "yyyy-MM-dd", e.g. "2024-05-06". */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** The weekday of [calendar] (today by default), "周一" for Monday through "周日" for Sunday. */
    @JvmStatic
    @JvmOverloads
    fun getDayOfWeek(calendar: Calendar = Calendar.getInstance()): String {
        // Calendar.SUNDAY is 1 and MONDAY 2, so (day + 5) % 7 puts Monday at 0 and Sunday at 6.
        val index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        return dayNames[index]
    }
}
