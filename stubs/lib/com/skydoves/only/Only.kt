// Stand-in for skydoves' Only: per-key run counts kept in SharedPreferences.
package com.skydoves.only

import android.content.Context
import android.content.SharedPreferences

object Only {
    private const val PREFERENCE_NAME = "com.skydoves.only"
    private const val DONE_SUFFIX = "_onBeforeDone"

    private lateinit var preferences: SharedPreferences
    private var debugMode = false

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    fun isDebugMode(): Boolean = debugMode

    fun getOnlyTimes(name: String): Int = preferences.getInt(name, 0)

    fun setOnlyTimes(name: String, times: Int) {
        preferences.edit().putInt(name, times).apply()
    }

    fun getOnBeforeDoneExecuted(name: String): Boolean = preferences.getBoolean(name + DONE_SUFFIX, false)

    fun setOnBeforeDoneExecuted(name: String) {
        preferences.edit().putBoolean(name + DONE_SUFFIX, true).apply()
    }
}
