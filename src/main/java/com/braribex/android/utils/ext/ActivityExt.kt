/*
 * Shows a custom snackbar over the activity's content view; showErrorSnackBar only reorders its
 * arguments and supplies the default error title, while showSnackBar builds the bar, can pin it to
 * the top centre, and displays it.
 */
package com.braribex.android.utils.ext

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.braribex.android.R
import com.braribex.android.ui.views.snackbar.SimpleCustomSnackbar

fun Activity.showErrorSnackBar(
    snackBarText: String,
    timeLength: Int = 0,
    topGravity: Boolean = true,
    clickListener: (() -> Unit)? = null,
    snackBarTitle: String = getString(R.string.somethings_wrong)
) = showSnackBar(snackBarTitle, snackBarText, timeLength, topGravity, clickListener)

fun Activity.showSnackBar(
    snackBarTitle: String = getString(R.string.somethings_wrong),
    snackBarText: String,
    timeLength: Int = 0,
    topGravity: Boolean = true,
    clickListener: (() -> Unit)? = null
) {
    // The activity's root content view is the view passed to make for the bar.
    val castContentView =
        findViewById<View>(android.R.id.content)
    SimpleCustomSnackbar.make(
        view = castContentView,
        duration = timeLength,
        message = snackBarText,
        statusLabel = snackBarTitle,
    )?.let { snackBar ->
        snackBar.view?.let {
            // The click listener is set only in this branch, so with topGravity false a tap runs
            // no callback; the cast needs the bar's layout params to be FrameLayout.LayoutParams.
            if (topGravity) {
                val params = it.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                it.layoutParams = params
                it.setOnClickListener {
                    clickListener?.invoke()
                }
            }
            snackBar.show()
        }

    }
}
