/*
 * Room table row for a transaction category, keyed by its integer id, with title, image, color and
 * custom flag.
 */
package com.braribex.android.data.repositories.transactioncategories.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TransactionCategoryEntity(
    val title: String,
    @PrimaryKey val id: Int,
    val image: String,
    val isCustom: Boolean,
    val color: Int
)
