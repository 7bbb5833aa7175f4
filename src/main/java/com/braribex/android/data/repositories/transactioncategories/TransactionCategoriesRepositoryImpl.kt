/*
 * Keeps a local cache of transaction categories in step with the server. Construction starts a
 * forced refresh in the background. Each create, update or delete flow sends its request, then
 * forces a refresh so the cache matches the server, then emits once. Reads only delegate to the
 * cache.
 */
package com.braribex.android.data.repositories.transactioncategories

import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCache
import com.braribex.android.data.repositories.transactioncategories.remote.TransactionCategoryWebService
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.flow.PostExecutionThread

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TransactionCategoriesRepositoryImpl @Inject constructor(
    private val webService: TransactionCategoryWebService,
    private val transactionCategoriesCache: TransactionCategoriesCache,
    private val transactionCategoryMapper: TransactionCategoryMapper,
    private val postExecutionThread: PostExecutionThread,
) : TransactionCategoriesRepository {

    /**
     * Runs on a new scope built on the io dispatcher, so construction does not wait for the
     * network. A failed fetch is only printed, and saveCategories is never reached.
     */
    init {
        CoroutineScope(postExecutionThread.io).launch{
            try {
                refreshCategories(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns early only when the cache is non-empty and refresh is false. In every other case it
     * fetches the full list, maps each item and passes the whole list to saveCategories.
     */
    override suspend fun refreshCategories(refresh: Boolean) {
        if (transactionCategoriesCache.getCategories().isNotEmpty() && !refresh) {
            return
        }

        val response = webService.fetchTransactionTypes()
        // For example, an item with id 15 is copied with id -1 before mapping, while an item with
        // id 14 maps unchanged.
        response.map {
            // Category 15 is stored with its id replaced by -1
            if (it.id == 15) {
                transactionCategoryMapper.mapTransactionTypesResponseItemToTransactionCategory(
                    it.copy(
                        id = -1
                    )
                )
            } else {
                transactionCategoryMapper.mapTransactionTypesResponseItemToTransactionCategory(it)
            }
        }.let { list ->
            transactionCategoriesCache.saveCategories(list)
        }
    }

    /**
     * This is a cold flow: nothing is sent until it is collected, and each collection sends the
     * request again. Errors from the web call or the refresh reach the collector, and Unit is
     * emitted only after the refresh completes.
     */
    override fun createTransactionCategory(name: String, emoji: EmojiModel) = flow {

        val body = hashMapOf(
            "name" to name,
            "icon" to emoji.icon,
            "color" to emoji.color
        )

        webService.createTransactionCategory(body)

        refreshCategories(true)

        emit(Unit)
    }

    override fun updateTransactionCategory(oldName: String, newName: String, emoji: EmojiModel) =
        flow {

            // The existing category is identified by oldName, and the new name, icon and color are
            // sent together in one body.
            val body = hashMapOf(
                "oldName" to oldName,
                "newName" to newName,
                "newIcon" to emoji.icon,
                "newColor" to emoji.color
            )

            webService.updateTransactionCategory(body)

            refreshCategories(true)

            emit(Unit)
        }

    override fun deleteTransactionCategory(name: String) = flow {

        val body = hashMapOf(
            "name" to name
        )

        webService.deleteTransactionCategory(
            body
        )

        refreshCategories(true)

        emit(Unit)
    }

    /**
     * Filters whatever the cache holds right now and does not refresh first.
     */
    override fun getCustomCategories() = getCategories().filter { it.isCustom }

    override fun getCategories() = transactionCategoriesCache.getCategories()

    override fun getCreditCategory() = transactionCategoriesCache.getCreditCategory()

    override fun getDebitCategory() = transactionCategoriesCache.getDebitCategory()

    override suspend fun getCategoryById(id: Int) = transactionCategoriesCache.getCategoryById(id)

    override fun getCategoryByName(categoryName: String) = transactionCategoriesCache.getCategoryByName(categoryName)
}
