/*
 * Lets a host be told to reload its transaction categories through one callback.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory

interface CreateOrEditTransactionCategoryParent {
    fun refreshTransactionCategories()
}
