/*
 * One day in the week view: weekday label, punched flag and MM.dd date text.
 */
package walk.utils

data class DayStatus(val chineseDay: String, val isPunched: Boolean, val day: String)
