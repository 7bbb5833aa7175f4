/*
 * Contract for storing, listing, looking up and clearing transaction categories; saving, id lookup
 * and clearing suspend, while listing, name lookup and the credit and debit lookups do not.
 */
package com.braribex.android.data.repositories.transactioncategories.cache

import com.braribex.android.model.transaction.TransactionCategory

interface TransactionCategoriesCache {

    suspend fun saveCategories(categories: List<TransactionCategory>)

    fun getCategories(): List<TransactionCategory>

    suspend fun getCategoryById(id: Int): TransactionCategory?

    fun getCategoryByName(categoryName: String): TransactionCategory

    fun getCreditCategory() : TransactionCategory

    fun getDebitCategory() : TransactionCategory

    suspend fun clearCategories()
}
