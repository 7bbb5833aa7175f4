/*
 * Holds the two navigation arguments of the transaction sorting screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. Each to-method writes exactly
 * the keys its matching from-method reads. Both from-methods require both keys and throw
 * IllegalArgumentException if either is absent. A key that is present but holds a null array still
 * gives a null transactionModel.
 */
package com.braribex.android.ui.main.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.transaction.TransactionModel

/**
 * Being a data class with an Array property, equals and hashCode compare transactionModel by array
 * reference, not by its contents.
 */
data class TransactionSortingFragmentArgs(
    val isFromDailyUnsorted: Boolean,
    val transactionModel: Array<TransactionModel>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromDailyUnsorted", this.isFromDailyUnsorted)
        // A null array is still stored under the key, so fromBundle finds the key and returns null
        // rather than throwing.
        result.putParcelableArray("transactionModel", this.transactionModel)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromDailyUnsorted", this.isFromDailyUnsorted)
        result.set("transactionModel", this.transactionModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionSortingFragmentArgs {
            // Sets the class loader so the TransactionModel parcelables can be rebuilt from a
            // Bundle that was parcelled elsewhere.
            bundle.classLoader = TransactionSortingFragmentArgs::class.java.classLoader
            val __isFromDailyUnsorted : Boolean
            if (bundle.containsKey("isFromDailyUnsorted")) {
                __isFromDailyUnsorted = bundle.getBoolean("isFromDailyUnsorted")
            } else {
                throw IllegalArgumentException("Required argument \"isFromDailyUnsorted\" is missing and does not have an android:defaultValue")
            }
            val __transactionModel : Array<TransactionModel>?
            if (bundle.containsKey("transactionModel")) {
                // getParcelableArray returns a Parcelable array, so each element is cast and
                // copied into a new TransactionModel array; a foreign element raises
                // ClassCastException.
                __transactionModel =
                    (bundle.getParcelableArray("transactionModel")?.map { it as TransactionModel }
                        ?.toTypedArray())
            } else {
                throw IllegalArgumentException("Required argument \"transactionModel\" is missing and does not have an android:defaultValue")
            }
            return TransactionSortingFragmentArgs(__isFromDailyUnsorted, __transactionModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionSortingFragmentArgs {
            // Nullable because the handle can hold an explicit null under a present key, which is
            // rejected below.
            val __isFromDailyUnsorted : Boolean?
            if (savedStateHandle.contains("isFromDailyUnsorted")) {
                __isFromDailyUnsorted = savedStateHandle["isFromDailyUnsorted"]
                if (__isFromDailyUnsorted == null) {
                    throw IllegalArgumentException("Argument \"isFromDailyUnsorted\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromDailyUnsorted\" is missing and does not have an android:defaultValue")
            }
            val __transactionModel : Array<TransactionModel>?
            if (savedStateHandle.contains("transactionModel")) {
                // Read as stored, with no element-by-element copy as in fromBundle.
                __transactionModel = savedStateHandle["transactionModel"]
            } else {
                throw IllegalArgumentException("Required argument \"transactionModel\" is missing and does not have an android:defaultValue")
            }
            return TransactionSortingFragmentArgs(__isFromDailyUnsorted, __transactionModel)
        }
    }
}
