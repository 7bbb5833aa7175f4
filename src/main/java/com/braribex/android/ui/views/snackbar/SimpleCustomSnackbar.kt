/*
 * Builds a bottom bar from a view inflated from layout_simple_custom_snackbar, filling in its
 * message, its icon and, when given, a status label that forwards clicks to a listener. make finds
 * a parent from the given view, inflates and fills the content, then builds the bar with the
 * content as both its view and its animation callback. Because of that, the content view's own
 * animateContentIn runs when the bar appears. The init block clears the wrapper's background and
 * padding so only the inflated layout shows.
 */
package com.braribex.android.ui.views.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.braribex.android.R
import com.braribex.android.utils.ext.findSuitableParent

import timber.log.Timber

class SimpleCustomSnackbar(parent: ViewGroup, content: SimpleCustomSnackbarView) :
    BaseTransientBottomBar<SimpleCustomSnackbar?>(parent, content, content) {
    init {
        //make background transparent
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))

        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(
            view: View,
            message: String,
            duration: Int,
            listener: View.OnClickListener? = null,
            @DrawableRes icon: Int = R.drawable.ic_alert_circle,
            statusLabel: String?,
            @ColorInt bgColor: Int = ContextCompat.getColor(view.context, R.color.color_window_bg)
        ): SimpleCustomSnackbar? {
            // The exception is thrown outside the try, so a missing parent reaches the caller
            // instead of turning into a null result.
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            // Any failure in inflation, the cast or setup is logged and ends in a null return.
            try {
                val customView = LayoutInflater.from(view.context).inflate(
                    R.layout.layout_simple_custom_snackbar,
                    parent,
                    false
                ) as SimpleCustomSnackbarView

                customView.tvMsg.text = message

                // Without a label, the listener is never attached to anything.
                if (statusLabel != null) {
                    customView.tvAction.text = statusLabel

                    customView.tvAction.setOnClickListener {
                        listener?.onClick(customView.tvAction)
                    }
                }
                customView.imLeft.setImageResource(icon)

                return SimpleCustomSnackbar(
                    parent,
                    customView
                ).setDuration(duration)
            } catch (e: Exception){
                e.printStackTrace()

                Timber.d("exception ${e.stackTrace}")
            }
            return null

        }
    }
}
