/*
 * Subscribes lambdas to LiveData for a LifecycleOwner's lifetime; both observe overloads drop null
 * values before calling the lambda, while nonNullObserve hands the body to NonNullObserver.
 */
package com.braribex.android.utils.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braribex.android.utils.livedata.NonNullObserver

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, {
        if (it != null) observer(it)
    })
}

fun <T, L : LiveData<T>> LifecycleOwner.nonNullObserve(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, NonNullObserver(body))
}

fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, {
        if (it != null) observer(it)
    })
}
