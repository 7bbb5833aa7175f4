/*
 * Converts categories between the domain model, the stored entity and the server response. The
 * conversions between model and entity pass the same five fields by position, so the constructor
 * parameter order must match in both types.
 */
package com.braribex.android.data.repositories.transactioncategories

import android.graphics.Color

import com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity
import com.braribex.android.data.repositories.transactions.remote.models.TransactionTypesResponseItem
import com.braribex.android.model.transaction.TransactionCategory

import javax.inject.Inject

class TransactionCategoryMapper @Inject constructor() {

    fun mapFromTransactionCategoryModelToTransactionCategoryEntity(transactionCategory: TransactionCategory) =
        TransactionCategoryEntity(
            transactionCategory.title,
            transactionCategory.id,
            transactionCategory.image,
            transactionCategory.isCustom,
            transactionCategory.color
        )


    fun mapFromTransactionCategoryEntityToTransactionCategoryModel(transactionCategory: TransactionCategoryEntity) =
        TransactionCategory(
            transactionCategory.title,
            transactionCategory.id,
            transactionCategory.image,
            transactionCategory.isCustom,
            transactionCategory.color
        )

    /**
     * A missing type or icon becomes "N/A", a missing isCustom becomes false, and a missing color
     * parses as black. A color string that is present but malformed makes Color.parseColor throw
     * IllegalArgumentException, which aborts the whole refresh.
     */
    fun mapTransactionTypesResponseItemToTransactionCategory(response: TransactionTypesResponseItem): TransactionCategory =
        TransactionCategory(
            response.type ?: "N/A",
            response.id,
            response.icon ?: "N/A",
            response.isCustom ?: false,
            Color.parseColor(response.color ?: "#000000")
        )

}
