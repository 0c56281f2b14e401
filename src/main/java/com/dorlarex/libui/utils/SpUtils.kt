package com.dorlarex.libui.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Small settings kept in one SharedPreferences file. A value is read back by the type of the
 * default given, and written by its own type: String or Int.
 */
object SpUtils {
    private const val FILE_NAME = "walk_sp"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the stored value, or [default] when the key is absent. `SpUtils[context, key, 0]`
     * reads an Int.
     */
    operator fun get(context: Context, key: String, default: Any): Any {
        return when (default) {
            is String -> getString(context, key, default)
            is Int -> sp(context).getInt(key, default)
            else -> throw IllegalArgumentException("Unsupported type for $key: ${default.javaClass.name}")
        }
    }

    /** Stores [value] by its type; any other type throws IllegalArgumentException. */
    fun put(context: Context, key: String, value: Any) {
        val editor = sp(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key: ${value.javaClass.name}")
        }
        editor.apply()
    }

    fun getString(context: Context, key: String, default: String): String =
        sp(context).getString(key, default) ?: default

    /** Removes every key in the file. */
    fun clear(context: Context) {
        sp(context).edit().clear().apply()
    }

    /** 0 when the key is absent. */
    @JvmStatic
    fun getInt(context: Context, key: String): Int = sp(context).getInt(key, 0)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }
}
