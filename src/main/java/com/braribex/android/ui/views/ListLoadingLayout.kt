/*
 * Builds a shimmer loading placeholder by stacking a chosen number of copies of one row layout in
 * a vertical LinearLayout. This happens once, at construction, from XML attributes.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.braribex.android.R

class ListLoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    private val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ListLoadingLayout)

    init {
        // The row count defaults to 2. A count of zero or less adds no rows, leaving an empty
        // container.
        val count = attributes.getInteger(0, 2)
        val parent = LinearLayout(context)
        parent.orientation = LinearLayout.VERTICAL
        val layoutId = attributes.getResourceId(1, R.layout.item_list_shimmer)

        for (i in 0 until count) {
            // Rows are inflated with attachToRoot set to false so the parent's layout params
            // apply, then added explicitly.
            parent.addView(LayoutInflater.from(context).inflate(layoutId, parent, false))
        }
        addView(parent)
        attributes.recycle()
    }
}
