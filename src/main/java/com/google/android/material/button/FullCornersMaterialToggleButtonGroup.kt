/*
 * A MaterialButtonToggleGroup that, after the superclass sets per-position corners, gives the
 * first and last visible buttons one uniform corner size each while middle buttons keep the
 * superclass shape. Every child is cast to MaterialButton, and the visibility helpers count only
 * GONE as hidden, returning -1 when no child is visible.
 */
package com.google.android.material.button

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class FullCornersMaterialToggleButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButtonToggleGroup(context, attrs, defStyleAttr) {

    // Rounds all corners of the first and last visible buttons
    override fun updateChildShapes() {
        super.updateChildShapes()
        val childCount = childCount
        val firstVisibleChild = getFirstVisibleChildIndex()
        val lastVisibleChild = getLastVisibleChildIndex()

        for (i in 0 until childCount) {
            val button = getChildButton(i)
            if (button?.visibility == View.GONE) {
                continue
            }

            val builder = button?.shapeAppearanceModel?.toBuilder()

            // With a single visible button its index is both first and last, so only this branch
            // runs. In a horizontal right-to-left layout the first child sits rightmost, so its
            // top-right size is taken instead of top-left.
            if (i == firstVisibleChild) {
                builder?.setAllCornerSizes(
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) button!!.shapeAppearanceModel.topRightCornerSize
                    else button!!.shapeAppearanceModel.topLeftCornerSize
                )
            } else if (i == lastVisibleChild) {
                // Mirrors the first-button case: under right-to-left the last child sits leftmost,
                // so bottom-left is read instead of bottom-right.
                builder?.setAllCornerSizes(
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) button!!.shapeAppearanceModel.bottomLeftCornerSize
                    else button!!.shapeAppearanceModel.bottomRightCornerSize
                )
            }

            button?.shapeAppearanceModel = builder?.build()!!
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
