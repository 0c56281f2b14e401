package walk.utils

/**
 * The punched days WeekPunchTracker stores as JSON, each a "yyyy-MM-dd" date.
 */
data class PunchRecords(val days: Set<String>)
