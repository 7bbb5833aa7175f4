/*
 * Keeps transaction categories in a Room table and mirrors them in an in-memory map keyed by
 * lowercased title, always adding a built-in credit category. Construction starts a background
 * load from the DAO, and saving rebuilds the map from the saved list before writing it.
 * Non-suspend lookups read only the map, while getCategoryById queries the table.
 */
package com.braribex.android.data.repositories.transactioncategories.cache

import android.content.Context
import androidx.core.content.ContextCompat
import com.braribex.android.R
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoryMapper
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.flow.PostExecutionThread
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class TransactionCategoriesCacheImpl @Inject constructor(
    private val categoriesDao: CategoriesDao,
    private val postExecutionThread: PostExecutionThread,
    private val transactionCategoryMapper: TransactionCategoryMapper,
    @ApplicationContext private val context: Context,
) : TransactionCategoriesCache {

    /**
     * Replaced as a whole by prepareData, never edited in place; empty until the initial load
     * finishes, so credit and debit lookups made earlier throw.
     */
    private var categories: HashMap<String, TransactionCategory> = hashMapOf()

    init {
        // Runs on the injected IO dispatcher; the constructor returns before this load ends.
        CoroutineScope(postExecutionThread.io).launch {
            prepareData(getAllCategories())
        }
    }

    private fun prepareData(data: List<TransactionCategory>) {
        val dataHashMap = hashMapOf<String, TransactionCategory>()
        for (i in data.indices) {
            // Titles equal after lowercasing collide and the later entry wins: for "Food" then
            // "food", key "food" holds the second.
            dataHashMap[data[i].title.lowercase(Locale.getDefault())] = data[i]
        }
        // Built-in credit category, id -2, keyed in lowercase like the rest
        dataHashMap["credit"] =
            TransactionCategory(
                context.getString(R.string.credit_text),
                -2,
                context.getString(R.string.credit_charges_emoji),
                false,
                ContextCompat.getColor(context, R.color.color_credit_green)
            )
        Timber.d("categories I got: $dataHashMap")
        categories = dataHashMap
    }

    /**
     * The map becomes exactly the given list plus credit, while table rows not in the list stay
     * stored.
     */
    override suspend fun saveCategories(categories: List<TransactionCategory>) {
        prepareData(categories)
        categoriesDao.saveCategories(
            categories.map { category ->
                transactionCategoryMapper.mapFromTransactionCategoryModelToTransactionCategoryEntity(
                    category
                )
            }
        )
    }

    /**
     * A null result from the DAO becomes an empty list.
     */
    private suspend fun getAllCategories(): List<TransactionCategory> =
        categoriesDao.streamCategories()?.map { categoryEntity ->
            transactionCategoryMapper.mapFromTransactionCategoryEntityToTransactionCategoryModel(
                categoryEntity
            )
        } ?: emptyList()

    /**
     * Leaves out the built-in credit entry and orders by ascending id, so ids 7, -1, 3 come out as
     * -1, 3, 7.
     */
    override fun getCategories(): List<TransactionCategory> =
        categories.values
            .toList()
            .filter { it.id != -2 }
            .sortedBy { it.id }

    override suspend fun getCategoryById(id: Int): TransactionCategory? =
        categoriesDao.getCategoryById(id)?.let { categoryEntity ->
            transactionCategoryMapper.mapFromTransactionCategoryEntityToTransactionCategoryModel(
                categoryEntity
            )
        }

    // Falls back to the debit category (id -1) for unknown names
    override fun getCategoryByName(categoryName: String): TransactionCategory =
        categories[categoryName.lowercase()] ?: categories.values.first { it.id == -1 }

    override fun getCreditCategory(): TransactionCategory =
        categories.values.first { it.id == -2 }

    /**
     * Id -1 must come from stored or saved data, since prepareData adds only credit; first throws
     * NoSuchElementException otherwise.
     */
    override fun getDebitCategory(): TransactionCategory =
        categories.values.first { it.id == -1 }

    /**
     * Only the table is emptied; the in-memory map keeps its entries.
     */
    override suspend fun clearCategories() {
        categoriesDao.deleteCategories()
    }

}
