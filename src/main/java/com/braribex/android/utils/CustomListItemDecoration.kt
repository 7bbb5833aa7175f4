/*
 * Adds spacing around each item in a vertical list and draws an inset divider between items.
 */
package com.braribex.android.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.view.View

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.braribex.android.R

class CustomListItemDecoration(context: Context,
                               @DimenRes verticalSpaceRes: Int,
                               @DimenRes horizontalSpaceRes: Int) : DividerItemDecoration(context, VERTICAL) {

    private val verticalSpace = context.resources.getDimensionPixelSize(verticalSpaceRes)
    private val horizontalSpace = context.resources.getDimensionPixelSize(horizontalSpaceRes)

    constructor(context: Context, @DimenRes spaceRes: Int) : this(context, spaceRes, spaceRes)

    /**
     * This runs after the two size fields because Kotlin initializes in declaration order; placed
     * earlier, it would read horizontalSpace as 0. The divider is shrunk by that amount on the
     * left and right.
     */
    init {

        setDrawable(
            InsetDrawable(ContextCompat.getDrawable(context, R.drawable.list_divider), horizontalSpace, 0, horizontalSpace, 0)
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Overwrites every side, including the bottom that the superclass set from the divider's
        // height, so spacing comes only from the dimension resources.
        outRect.apply {
            bottom = verticalSpace
            right = horizontalSpace
            left = horizontalSpace
            top = verticalSpace
        }
    }
}
