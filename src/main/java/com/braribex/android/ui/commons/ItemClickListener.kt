/*
 * Declares a single callback that receives the model of a clicked item.
 */
package com.braribex.android.ui.commons

interface ItemClickListener<T: Any> {
    fun onItemClick(model: T)
}
