/*
 * A MaterialButtonToggleGroup that reshapes its buttons after the superclass has set their
 * per-position corners. Every child is cast to MaterialButton, and the visibility helpers scan
 * indices from either end, counting only GONE as hidden and returning -1 when no child is visible.
 */
package com.google.android.material.button

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class AllCornersMaterialToggleButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButtonToggleGroup(context, attrs, defStyleAttr) {

    // Gives every visible button the corner size of the first visible button
    override fun updateChildShapes() {
        // Runs first so the top-left size read below is the one the superclass assigned; the first
        // visible button is rewritten with its own top-left size, so later buttons copy that same
        // value.
        super.updateChildShapes()
        val childCount = childCount
        // Null when no child is visible, in which case the loop skips every button.
        val firstVisibleButton = getFirstVisibleChildIndex().takeIf { it >= 0 }?.let { getChildButton(it) }

        for (i in 0 until childCount) {
            val button = getChildButton(i)
            if (button.visibility == View.GONE) {
                continue
            }
            val builder = button.shapeAppearanceModel.toBuilder()
            firstVisibleButton?.let {
                builder.setAllCornerSizes(it.shapeAppearanceModel.topLeftCornerSize)
            }
            button.shapeAppearanceModel = builder.build()
        }
    }

    fun getChildButton(index: Int): MaterialButton {
        return getChildAt(index) as MaterialButton
    }

    fun getLastVisibleChildIndex(): Int {
        for (i in childCount - 1 downTo 0) {
            if (isChildVisible(i)) {
                return i
            }
        }
        return -1
    }

    fun isChildVisible(i: Int): Boolean {
        return getChildAt(i).visibility != View.GONE
    }

    fun getFirstVisibleChildIndex(): Int {
        val childCount = childCount
        for (i in 0 until childCount) {
            if (isChildVisible(i)) {
                return i
            }
        }
        return -1
    }
}
