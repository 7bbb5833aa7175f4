/*
 * Extends the androidx NestedScrollView with a switch that turns off scrolling. When
 * isEnableScrolling is false, both touch interception and touch handling return false. The view
 * then neither takes touches from its children nor scrolls.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class NestedScrollView : androidx.core.widget.NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Can be changed at any time; it takes effect on the next touch event.
     */
    var isEnableScrolling = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so it passes back up to the parent.
        return if (isEnableScrolling) super.onTouchEvent(ev) else false
    }
}
