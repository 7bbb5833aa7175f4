/*
 * Extension helpers for Android views, activities, fragments and text fields. They cover show/hide
 * animations, height expand and collapse, color tweens for the system bars, recursive child
 * traversal, compound drawables, synthetic touch events and a parent lookup for snackbar-style
 * containers. The view animations use either the view's shared ViewPropertyAnimator (hide, show
 * and the fades) or a legacy Animation started on the view. expand and collapse share
 * easeInOutQuart and take their duration from computeDurationFromHeight. Every status bar color
 * helper goes through animateBetweenColors or a matching ValueAnimator, then sets the icon flags
 * at once rather than waiting for the animation to end.
 */
package com.braribex.android.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.braribex.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Cubic Bézier timing curve shared by expand and collapse. It is a mutable top-level var, so a
 * reassignment changes both of them from then on.
 */
var easeInOutQuart: Interpolator = PathInterpolatorCompat.create(
    0.77f, 0.00f,
    0.175f, 1.00f
)

val View.inflater: LayoutInflater
get() = LayoutInflater.from(this.context)

fun View.hide() {
    // Translating by -bottom moves the view up until its bottom edge sits at the parent's top; for
    // top 100 and bottom 300 it ends up spanning -200..0. setListener replaces any listener left
    // on this view's ViewPropertyAnimator, so the last of hide, show, fadeIn or fadeOut called
    // owns the end action.
    this.animate().translationY(-this.bottom.toFloat())
        .setInterpolator(AccelerateInterpolator()) // slide view up out of sight
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@hide.visibility = GONE // set view visibility to GONE
            }
        }).start()
}

fun View.show() {
    this.visibility = VISIBLE
    // A translation of 0 undoes the offset that hide leaves behind.
    this.animate().translationY(0f)
        .setInterpolator(DecelerateInterpolator()) // slide the view back to its original position
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@show.visibility = VISIBLE // set view visibility to VISIBLE
            }
        }).start()
}

fun View.fadeIn() {
    // Visibility becomes VISIBLE before the fade starts, so the view is on screen while alpha
    // rises.
    this.visibility = VISIBLE
    // Alpha is not reset to 0 first, so a view that is already opaque shows no fade.
    this.animate().alpha(1f)
        .setInterpolator(AccelerateInterpolator()) // fade view in
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@fadeIn.visibility = VISIBLE // set view visibility to VISIBLE
            }
        }).start()
}

fun View.fadeOut() {
    this.animate().alpha(0f)
        .setInterpolator(DecelerateInterpolator()) // fade view out
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE rather than INVISIBLE, so the faded view also gives up its layout space.
                this@fadeOut.visibility = GONE // set view visibility to GONE
            }
        }).start()
}

fun View.slideUp(duration: Long = 300, visibility: Int = View.VISIBLE) {
    this.visibility = visibility
    // A TranslateAnimation only moves what is drawn, not the layout bounds. The view starts one
    // full height below its resting place and slides up into it.
    val animate = TranslateAnimation(
        0f, // fromXDelta
        0f, // toXDelta
        this.height.toFloat(),  // fromYDelta
        0f // toYDelta
    )
    animate.duration = duration
    this.startAnimation(animate)
}

fun View.slideDown(duration: Long = 300, visibility: Int = View.GONE) {
    val animate = TranslateAnimation(
        0f,  // fromXDelta
        0f,  // toXDelta
        0f,  // fromYDelta
        this.height.toFloat() // toYDelta
    )
    animate.duration = duration
    this.startAnimation(animate)
    // The visibility is applied right after the animation starts, not when it ends.
    this.visibility = visibility
}

fun View.expand(): Animation {
    // Throws ClassCastException when the parent is not a View; the parent's width fixes the width
    // used to measure.
    val parent = this.parent as View
    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        parent.width,
        View.MeasureSpec.EXACTLY
    )
    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
    )
    // Measuring at the parent's exact width with an unspecified height yields the natural content
    // height, which becomes targetHeight.
    this.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight = this.measuredHeight

    // The height begins at 1 px, so the first frames show almost nothing before the animation
    // grows it.
    this.layoutParams.height = 1
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Frames scale linearly, e.g. targetHeight 200 at time 0.5 gives 100. The last frame
            // switches to WRAP_CONTENT so later content changes can still resize the view.
            this@expand.layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    this.visibility = View.VISIBLE
    animation.interpolator = easeInOutQuart
    // measure() above has already set measuredHeight to the target, so the duration follows the
    // expanded size.
    animation.duration = computeDurationFromHeight(this).toLong()
    this.startAnimation(animation)
    return animation
}

fun View.collapse(): Animation {
    // Reads the last measured height, so the view should have been laid out before this call.
    val initialHeight = this.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                // Shrinks linearly, e.g. 200 at time 0.25 gives 200 - 50 = 150; the final frame
                // hides the view instead of setting a height.
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Collapse speed of 1dp/ms
    animation.interpolator = easeInOutQuart
    animation.duration = computeDurationFromHeight(this).toLong()
    this.startAnimation(animation)
    return animation
}

@SuppressLint("NewApi")
fun View.animateHeightToWrapContent() {
    val startHeight = this.measuredHeight
    // Re-measures at the view's current width to find the wrap-content height, while startHeight
    // keeps the old measured size.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val animator = ValueAnimator.ofInt(startHeight, this.measuredHeight)
    animator.duration = 400
    animator.interpolator = DecelerateInterpolator()
    animator.addUpdateListener { valueAnimator ->
        this.layoutParams.height = (valueAnimator.animatedValue as Int)
        requestLayout()
    }

    animator.start()
}

/**
 * Converts pixels to dp and uses that as milliseconds; 300 px at density 2.0 gives 150 ms. A view
 * that has not been measured gives 0.
 */
fun computeDurationFromHeight(view: View): Int {
    // 1dp/ms
    return (view.measuredHeight / view.context.resources.displayMetrics.density).toInt()
}

fun ViewGroup.recursivelyApplyClickListener(
    ignore: List<Int> = emptyList(),
    function: (view: View) -> Unit
) {
    (children.filter { !ignore.contains(it.id) }).forEach { v ->
        v.setOnClickListener { function(it) }

        if (v is ViewGroup) {
            v.recursivelyApplyClickListener(ignore, function)
        }
    }
}

fun ViewGroup.recursivelyApplyToChildren(
    ignore: List<Int> = emptyList(),
    function: (view: View) -> Unit
) {
    (children.filter { !ignore.contains(it.id) }).forEach { v ->
        function(v)

        if (v is ViewGroup) {
            v.recursivelyApplyToChildren(ignore, function)
        }
    }
}

fun animateBetweenColors(start: Int, end: Int, function: (Int) -> Unit): Animator {
    // ArgbEvaluator blends alpha, red, green and blue channel by channel. The animator starts at
    // once and is returned so a caller can cancel it.
    val valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), start, end)
    valueAnimator.duration = 500
    valueAnimator.addUpdateListener { animator ->
        function(animator.animatedValue as Int)
    }
    valueAnimator.start()

    return valueAnimator
}

val Activity.screenHeight: Int
    get() {
        val displayMetrics = DisplayMetrics()
        // Fills the metrics of the default display; heightPixels is the height of that display in
        // pixels.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

val Activity.actionBarHeight: Int
    get() {
        val tv = obtainStyledAttributes(
            intArrayOf(
                R.attr.actionBarSize
            )
        )
        // Returns -1 when the theme does not resolve the attribute. recycle() hands the TypedArray
        // back and must come after the read.
        val actionBarHeight = tv.getDimensionPixelSize(0, -1)
        tv.recycle()
        return actionBarHeight
    }

fun Activity.animateStatusBarColorTo(endColor: Int, useDarkIcons: Boolean = true) {
    // endColor is a color resource id, resolved here, while animateStatusBarColorChangeToColorInt
    // takes a ready color int.
    animateBetweenColors(
        window.statusBarColor,
        ContextCompat.getColor(this, endColor)
    ) {
        window.statusBarColor = it
    }
    setStatusBarIconColor(useDarkIcons)
}

private fun Activity.setStatusBarIconColor(useDarkIcons: Boolean) {
    // Assigning the whole systemUiVisibility replaces every flag. Dark themes, or useDarkIcons
    // false, clear all flags and give light icons; otherwise only LIGHT_STATUS_BAR is set, which
    // gives dark icons.
    window.decorView.systemUiVisibility = if (isDarkTheme() || !useDarkIcons) 0
    else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

private fun DialogFragment.setStatusBarIconColor(useDarkIcons: Boolean) {
    requireDialog().window?.decorView?.systemUiVisibility = if (isDarkTheme() || !useDarkIcons) 0
    else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun Activity.isDarkTheme(): Boolean {
    // Kotlin ranks the infix `and` above `==`, so the mask is applied before the comparison with
    // UI_MODE_NIGHT_YES.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun DialogFragment.isDarkTheme(): Boolean {
    // requireActivity throws if the fragment is not attached.
    return requireActivity().isDarkTheme()
}

fun Activity.animateStatusBarColorChangeToColorInt(colorInt: Int, useDarkIcons: Boolean = true) {
    animateBetweenColors(
        window.statusBarColor,
        colorInt
    ) {
        window.statusBarColor = it
    }
    setStatusBarIconColor(useDarkIcons)
}

fun Activity.animateNavigationBarColorTo(colorInt: Int) {
    animateBetweenColors(
        window.navigationBarColor,
        colorInt
    ) {
        window.navigationBarColor = it
    }
}

fun Fragment.animateStatusBarColorChangeToColorInt(colorInt: Int, useDarkIcons: Boolean = true) =
    requireActivity().animateStatusBarColorChangeToColorInt(colorInt, useDarkIcons)

fun Fragment.animateNavigationBarColorTo(colorInt: Int) =
    requireActivity().animateNavigationBarColorTo(colorInt)

/**
 * Unlike the Activity version, endColor is used directly as a color int and not resolved as a
 * resource. requireDialog throws when the fragment has no dialog.
 */
fun DialogFragment.animateStatusBarColorTo(endColor: Int, useDarkIcons: Boolean = true, animated: Boolean = true) {
    requireDialog().window?.apply {
        // The window has to draw the system bar backgrounds for statusBarColor to show.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
    requireDialog().window?.apply {
        val startColor = statusBarColor
        val valueAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            startColor,
            endColor
        )
        // A zero duration sets the end color at once.
        valueAnimator.duration = if (animated) 100 else 0
        valueAnimator.addUpdateListener { animator ->
            statusBarColor = (animator.animatedValue as Int)
        }
        valueAnimator.start()
    }
    setStatusBarIconColor(useDarkIcons)
}

val TextView.drawables: Array<Drawable?>
    get() = compoundDrawablesRelative

val TextView.drawableStart: Drawable?
    get() = drawables[0]

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

fun TextView.setRightDrawable(drawableRes: Int) {
    // Uses absolute left/top/right/bottom slots and clears the other three drawables.
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, drawableRes),
        null
    )
}

fun TextView.setLeftDrawable(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(context, drawableRes),
        null,
        null,
        null
    )
}

fun Drawable.tint(color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    // mutate() keeps the filter from spreading to other drawables that share this one's constant
    // state. SRC_IN keeps the drawable's alpha shape and replaces its color.
    this.mutate().setColorFilter(color, mode)
}

/**
 * The default start is read when the call is made, so the bar animates from where it stands now.
 */
fun ProgressBar.animateProgress(start: Int = this.progress, end: Int, duration: Long = 300) {
    val progressBarAnimator = ValueAnimator.ofInt(
        start,
        end
    )
    progressBarAnimator.duration = duration
    progressBarAnimator.addUpdateListener { animator ->
        this.progress = (animator.animatedValue as Int)
    }

    progressBarAnimator.start()
}

fun EditText.setDateText(valueMs: Long, formatPattern: String = "dd/MM/yyyy") {
    // Formats with the default locale and the calendar's default time zone, so the shown text
    // depends on device settings.
    val formatter = SimpleDateFormat(formatPattern, Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = valueMs
    this.setText(formatter.format(calendar.time))
}

val EditText.stringText: String
    get() = this.text.toString()

fun TextView.setTextColorRes(color: Int) = setTextColor(context.getColorCompat(color))

fun View.showKeyboard() {
    requestFocus()
    // SHOW_IMPLICIT asks for the keyboard only as an implicit request. If the service lookup
    // returns null, nothing happens beyond the focus request.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.morphViewLayoutParams(func: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Inside apply, layoutParams refers to the View's property, because MarginLayoutParams has
        // none. The cast above throws when the params are of another type.
        layoutParams = func(this)
    }
}

fun View.simulateTouchEvent(duration: Long = 100, motionEventType: Int = ACTION_DOWN) {
    // Sends one event only; with ACTION_DOWN no matching ACTION_UP follows.
    this.dispatchTouchEvent(makeMotionEvent(duration, motionEventType))
}

fun makeMotionEvent(duration: Long, motionEventType: Int): MotionEvent {
    // The event lies at (0, 0) in view coordinates, its down time is now and its event time is
    // duration ms later, with no meta state.
    return MotionEvent
        .obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + duration,
            motionEventType,
            0.0f,
            0.0f,
            0
        )
}

fun View?.findSuitableParent(): ViewGroup? {
    // Holds the best candidate so far. Each FrameLayout met overwrites it, so the fallback ends up
    // being the non-content FrameLayout closest to the root.
    var selectionViewContainer: ViewGroup? = null
    var view: View? = this

    // Walks up the tree and stops at the first CoordinatorLayout or at a FrameLayout with id
    // android.R.id.content. Otherwise it keeps the last FrameLayout seen. A null receiver returns
    // null.
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            selectionViewContainer = view
            break
        } else if (view is FrameLayout) {
            when {
                view.id == android.R.id.content -> {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    selectionViewContainer = view
                    break
                }
                else -> {
                    // It's not the content view but we'll use it as our fallback
                    selectionViewContainer = view
                }
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // At the top of the tree the parent is not a View, so the safe cast gives null and the
            // loop ends.
            view = parent as? View
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return selectionViewContainer
}

fun View.hideNoAnim() {
    // Unlike hide and fadeOut, no translation or alpha is touched.
    visibility = GONE
}

fun View.showNoAnim() {
    // A view hidden by hide or fadeOut keeps its offset or zero alpha, so it can stay off screen
    // or invisible after this.
    visibility = VISIBLE
}
