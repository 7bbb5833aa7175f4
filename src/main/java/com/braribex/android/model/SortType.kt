/*
 * Lists the two sort directions and maps each one to its label string.
 */
package com.braribex.android.model

import androidx.annotation.StringRes

import com.braribex.android.R

import java.io.Serializable

sealed class SortType : Serializable {
    object HighestToLowest : SortType()
    object LowestToHighest : SortType()

    companion object {
        /**
         * The when is exhaustive because SortType is sealed, so adding a subclass makes this fail
         * to compile until the subclass gets a label.
         */
        @StringRes
        fun getStringResForFilter(filter: SortType) = when (filter) {
            is HighestToLowest -> R.string.highest_to_lowest
            is LowestToHighest -> R.string.lowest_to_highest
        }
    }
}
