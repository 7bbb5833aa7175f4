/*
 * Declares selection callbacks, like the commons version, but it also allows nullable item types.
 */
package com.braribex.android.ui.commons.adapters

interface SelectionListener<T> {
    fun select(item: T)

    fun deselect(item: T)
}
