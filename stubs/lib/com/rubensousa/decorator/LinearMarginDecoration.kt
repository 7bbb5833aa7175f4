// Stand-in for rubensousa's decorator library: margins around each item of a linear list.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item gets [leftMargin]/[rightMargin] on its sides; along [orientation] only the first item
 * gets the leading margin and each item the trailing one, so neighbours are spaced once.
 */
class LinearMarginDecoration(
    private val leftMargin: Int = 0,
    private val topMargin: Int = 0,
    private val rightMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = leftMargin
            outRect.right = rightMargin
            outRect.top = if (position == 0) topMargin else 0
            outRect.bottom = bottomMargin
        } else {
            outRect.top = topMargin
            outRect.bottom = bottomMargin
            outRect.left = if (position == 0) leftMargin else 0
            outRect.right = rightMargin
        }
    }
}
