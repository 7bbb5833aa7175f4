package com.braribex.android.utils.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Convenience (type inferred) extension function for mapping LiveData.
 */
fun <T, R> LiveData<T>.map(transformation: (T) -> R?): LiveData<R> =
        Transformations.map(this, transformation)
