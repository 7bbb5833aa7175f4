/*
 * Gives a fixed element type to a mutable list of transaction type items.
 */
package com.braribex.android.data.repositories.transactions.remote.models

/**
 * Subclassing ArrayList lets this response be passed wherever a List of
 * TransactionTypesResponseItem is expected.
 */
class TransactionTypesResponse : ArrayList<TransactionTypesResponseItem>(){
    /**
     * Each override here returns the ArrayList result unchanged, so lookup, size and removal
     * behave exactly as in ArrayList.
     */
    override fun contains(element: TransactionTypesResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TransactionTypesResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TransactionTypesResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TransactionTypesResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TransactionTypesResponseItem {
        return super.removeAt(index)
    }
}
