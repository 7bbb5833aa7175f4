/*
 * Declares callbacks for adding and removing a non-null item from a selection.
 */
package com.braribex.android.ui.commons

interface SelectionListener<T: Any> {
    fun select(item: T)

    fun deselect(item: T)
}
