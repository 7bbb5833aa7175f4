/*
 * Room data-access object for the transaction category table. It offers a batch insert, a full
 * read, lookups by id or by exact title, and a delete of every row; every call suspends.
 */
package com.braribex.android.data.repositories.transactioncategories.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity

@Dao
abstract class CategoriesDao {

    /**
     * Rows whose primary key already exists are overwritten rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCategories(categories: List<TransactionCategoryEntity>)

    @Query("SELECT * FROM transactioncategoryentity")
    abstract suspend fun streamCategories(): List<TransactionCategoryEntity>?

    @Query("SELECT * FROM transactioncategoryentity WHERE id = :categoryId")
    abstract suspend fun getCategoryById(categoryId: Int): TransactionCategoryEntity?

    @Query("SELECT * FROM transactioncategoryentity WHERE title = :title")
    abstract suspend fun getCategoryByTitle(title: String): TransactionCategoryEntity?

    @Query("DELETE FROM transactioncategoryentity")
    abstract suspend fun deleteCategories()
}
