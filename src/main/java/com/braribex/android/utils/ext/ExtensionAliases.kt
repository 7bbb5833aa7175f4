package com.braribex.android.utils.ext

import android.app.Activity
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * Function forms of the screenHeight and actionBarHeight properties in ViewExtensions.
 */
fun Activity.getScreenHeight(): Int = screenHeight

fun Activity.getActionBarHeight(): Int = actionBarHeight

/**
 * TextView's own setTextColor(int) shadows this, so callers import it under another name.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun TextView.setTextColor(@ColorRes color: Int) = setTextColorRes(color)
