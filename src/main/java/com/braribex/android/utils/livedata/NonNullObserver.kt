/*
 * A LiveData observer that calls `block` only for non-null values, so null emissions are dropped.
 */
package com.braribex.android.utils.livedata

import androidx.lifecycle.Observer

class NonNullObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let { block(value) }
    }
}
