/*
 * Keeps hike records as a single JSON array in SpUtils under the key "hike_data", decoding the
 * whole list again on every call. saveHike appends a record, getLatestHike returns the last one
 * appended, and getHikesThisWeek filters the list to the current Monday-to-Sunday span, groups it
 * by timestamp and writes the filtered list back. Once a hike from this week exists, older hikes
 * are therefore dropped from storage. formatDuration and startOfDay are stateless time helpers,
 * and startOfDay supplies the week's lower bound.
 */
package walk.utils

import android.annotation.SuppressLint
import android.content.Context
import com.dorlarex.libui.utils.SpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.concurrent.TimeUnit

object HikeRepository {
    private val gson = Gson()
    fun saveHike(context: Context, hikeData: HikingData){
        val storedHikeData = SpUtils.getString( context, "hike_data", "")
        val type = object : TypeToken<ArrayList<HikingData>>() {}.type
        // Gson yields null for an empty stored string, so the first save starts from an empty
        // list.
        val objects = gson.fromJson<ArrayList<HikingData?>?>(storedHikeData, type) ?: ArrayList()
        objects.add(hikeData)
        SpUtils.put(context, "hike_data", gson.toJson(objects))
    }
    /**
     * Hours are not wrapped at 24: 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so
     * "01:02:05", while 100 hours prints as "100:00:00".
     */
    @SuppressLint("DefaultLocale")
    fun formatDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
    fun getHikesThisWeek(context: Context): List<Pair<Long, List<HikingData>>> {
        val storedHikeData = SpUtils.getString( context, "hike_data", "")
        val type = object : TypeToken<ArrayList<HikingData>>() {}.type
        val objects = gson.fromJson<ArrayList<HikingData?>?>(storedHikeData, type) ?: ArrayList()
        val calendar = Calendar.getInstance()
        // Monday-first, as in WeekPunchTracker, so a Sunday belongs to the week that began on Monday
        // whatever the default locale.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // startOfDay works on a copy, so calendar keeps the current clock time and the end bound
        // below is Sunday at that same time of day.
        val startCurrentWeek = startOfDay(calendar)
        calendar.add(Calendar.DAY_OF_WEEK, 6)
        val endCurrentWeek = calendar.timeInMillis
        val list = ArrayList<HikingData>()
        for (hikingData in objects) {
            if (hikingData!!.date >= startCurrentWeek && hikingData.date <= endCurrentWeek) {
                list.add(hikingData)
            }
        }
        // This overwrites storage with only this week's hikes; when none are found, the stored
        // list is left untouched.
        if (list.isNotEmpty()){
            SpUtils.put(context, "hike_data", gson.toJson(list))
        }
        // Hikes share a group only when their date millis match exactly, and the comparator orders
        // the keys newest first.
        return if (list.isEmpty()) emptyList<Pair<Long, List<HikingData>>>()
        else list.groupBy { it.date }
                .toList()
                .sortedWith(object: Comparator<Pair<Long,List<HikingData>>>{
                    override fun compare(p0: Pair<Long,List<HikingData>>, p1: Pair<Long,List<HikingData>>): Int {
                        return compareValues(p1.first, p0.first)
                    }

                })

    }
    fun getLatestHike(context: Context): HikingData? {
        val storedHikeData = SpUtils.getString( context, "hike_data", "")
        val type = object : TypeToken<ArrayList<HikingData>>() {}.type
        val objects = gson.fromJson<ArrayList<HikingData?>?>(storedHikeData, type) ?: ArrayList()
        // Hikes are appended, so the last element is the most recently saved one; the result is
        // null when nothing is stored.
        return objects.lastOrNull()
    }

    /**
     * Copies the given time into a fresh Calendar before truncating it to midnight, so the
     * caller's calendar is not modified.
     */
    fun startOfDay(calendar: Calendar = Calendar.getInstance()): Long = Calendar.getInstance().apply {
        timeInMillis = calendar.timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    /**
     * date is epoch millis, used both for the weekly range check and as the grouping key.
     */
    data class HikingData(var time: String,val date: Long, var userSteps:Int)
}
