/*
 * Declares the contract for transaction categories: a refresh that fills local storage from the
 * server, synchronous reads of the stored categories, and create, update and delete operations
 * returned as cold flows that finish after one emission.
 */
package com.braribex.android.data.repositories.transactioncategories

import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.model.transaction.TransactionCategory

import kotlinx.coroutines.flow.Flow

interface TransactionCategoriesRepository {
    /**
     * With the default false, the implementation makes no network call when the cache already
     * holds categories.
     */
    suspend fun refreshCategories(refresh: Boolean = false)
    fun getCategories(): List<TransactionCategory>
    fun getCreditCategory(): TransactionCategory
    fun getDebitCategory(): TransactionCategory
    suspend fun getCategoryById(id: Int): TransactionCategory?
    fun getCategoryByName(categoryName: String): TransactionCategory
    fun getCustomCategories(): List<TransactionCategory>
    fun createTransactionCategory(name: String, emoji: EmojiModel): Flow<Unit>
    fun updateTransactionCategory(oldName: String, newName: String, emoji: EmojiModel): Flow<Unit>
    fun deleteTransactionCategory(name: String): Flow<Unit>
}
