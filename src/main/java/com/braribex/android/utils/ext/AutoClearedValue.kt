/*
 * Fragment factories for ViewBindingDelegate and AutoClearedValue; doBeforeDispose defaults to a
 * no-op, so callers need not give a cleanup hook.
 */
package com.braribex.android.utils.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    doBeforeDispose: (T.() -> Unit) = {}
): ViewBindingDelegate<T> = ViewBindingDelegate(this, viewBindingFactory, doBeforeDispose)

fun <T : Any> Fragment.autoDispose() = AutoClearedValue<T>(this)
