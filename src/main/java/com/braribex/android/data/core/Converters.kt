/*
 * Room type converters that store a list of budget targets and a budget status as JSON text
 * columns, using one shared Gson instance. Null maps to null in both directions.
 */
package com.braribex.android.data.core

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braribex.android.data.repositories.budgets.cache.model.BudgetStatusEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetTargetEntity

class Converters {

    private val gson = Gson()

    @TypeConverter
    fun fromBudgetTargetEntityList(value: List<BudgetTargetEntity>?): String? {
        return value?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toBudgetTargetEntityList(data: String?): List<BudgetTargetEntity>? {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // BudgetTargetEntity objects instead of maps. Gson returns null for a null string.
        val listType = object : TypeToken<List<BudgetTargetEntity?>?>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun fromBudgetStatusEntity(value: BudgetStatusEntity?): String? {
        return value?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toBudgetStatusEntity(data: String?): BudgetStatusEntity? {
        val listType = object : TypeToken<BudgetStatusEntity?>() {}.type
        return gson.fromJson(data, listType)
    }
}
