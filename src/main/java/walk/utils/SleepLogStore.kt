/*
 * Persists sleep entries as one JSON array in SpUtils under "sleep_log_data". Each call decodes
 * the stored list, and every write replaces the entire array: saveSleep appends, deleteSleep
 * writes the list back without matching ids, and getSleepLogs returns it minus null entries.
 */
package walk.utils

import android.content.Context
import com.dorlarex.libui.utils.SpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SleepLogStore {
    private val gson = Gson()
    fun saveSleep(context: Context, sleepData: SleepData){
        val storedSleepData = SpUtils.getString(context, "sleep_log_data", "")
        val type = object : TypeToken<ArrayList<SleepData>>() {}.type
        // An empty stored string decodes to null, which falls back to a new list.
        val objects = gson.fromJson<ArrayList<SleepData?>?>(storedSleepData, type) ?: ArrayList()
        objects.add(sleepData)
        SpUtils.put(context, "sleep_log_data", gson.toJson(objects))
    }

    fun deleteSleep(context: Context, id: String){
        val sleepLogs = getSleepLogs(context)

        // Drops every entry with this id, duplicates included; an unknown id rewrites the list
        // unchanged.
        val filter = sleepLogs.filter { it.id != id }

        SpUtils.put(context, "sleep_log_data", gson.toJson(filter))
    }


    fun getSleepLogs(context: Context): List<SleepData> {
        val storedSleepData = SpUtils.getString( context, "sleep_log_data", "")
        val type = object : TypeToken<ArrayList<SleepData>>() {}.type
        val objects = gson.fromJson<ArrayList<SleepData?>?>(storedSleepData, type) ?: ArrayList()
        return objects.filterNotNull()
    }
    data class SleepData(val date: String, val duration: String, val startTime: String, val endTime: String, val id: String)
}
