/*
 * Gives typed reads and writes over one private SharedPreferences file. A read takes whatever raw
 * value sits under the key, returns it when it already has the asked type, and otherwise parses
 * its text as JSON. A write picks the setter that matches the value's runtime type.
 */
package com.braribex.android.data.core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One SharedPreferences file behind SettingsPref and TokenPref. Strings, booleans and numbers are
 * stored as they are; anything else (the seen info card ids) as JSON.
 */
class CoreSharedPrefManager(context: Context) {

    @PublishedApi
    internal val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @PublishedApi
    internal val gson = Gson()

    inline fun <reified T> getPref(key: String): T? {
        val stored = preferences.all[key] ?: return null
        // A list saved earlier was stored as a JSON string, so the cast fails and the string is
        // parsed back into the list. For a generic T the cast checks only the raw class.
        return stored as? T ?: gson.fromJson<T>(stored.toString(), object : TypeToken<T>() {}.type)
    }

    /**
     * A missing key and a value that parses to null both give the default.
     */
    inline fun <reified T> getPref(key: String, default: T): T = getPref<T>(key) ?: default

    fun <T> savePref(key: String, value: T) {
        // The single put goes into one editor, and apply saves it without waiting for the disk
        // write; delete below works the same way.
        preferences.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, gson.toJson(value))
            }
        }.apply()
    }

    fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "inflow_preferences"
    }
}
