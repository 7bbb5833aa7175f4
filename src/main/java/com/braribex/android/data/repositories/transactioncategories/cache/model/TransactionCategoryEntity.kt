package com.braribex.android.data.repositories.transactioncategories.cache.model

/**
 * Cached form of one transaction category; color is held as an Int.
 */
data class TransactionCategoryEntity(
    val title: String,
    val id: Int,
    val image: String,
    val isCustom: Boolean,
    val color: Int
)
