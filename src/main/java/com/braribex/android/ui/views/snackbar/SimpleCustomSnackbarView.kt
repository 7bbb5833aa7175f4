/*
 * Serves as the content of a custom snackbar: a constraint layout that inflates custom_snackbar
 * into itself and keeps handles to its message, status label, icon and card. Those fields are
 * assigned only in the init block. The bar calls animateContentIn when it is shown, which pops the
 * icon in.
 */
package com.braribex.android.ui.views.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.ContentViewCallback
import com.braribex.android.R

class SimpleCustomSnackbarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback{

    var tvMsg: TextView
    var tvAction: TextView
    var imLeft: ImageView
    var layRoot: MaterialCardView


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    init {
        inflate(context, R.layout.custom_snackbar, this)
        clipToPadding = false

        tvMsg = findViewById(R.id.message)
        tvAction = findViewById(R.id.status_text)
        imLeft = findViewById(R.id.image_view)
        layRoot = findViewById(R.id.card)
    }

    /**
     * Scales the icon from zero to full size on both axes together, with an overshoot for a
     * bounce. It runs over a fixed 500 ms and does not use the delay and duration passed in.
     */
    override fun animateContentIn(delay: Int, duration: Int) {

        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(imLeft, SCALE_X, 0f, 1f)
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(imLeft, SCALE_Y, 0f, 1f)
        val bounce = AnimatorSet()
        bounce.interpolator = OvershootInterpolator()

        bounce.duration = 500L

        bounce.playTogether(scaleX, scaleY)
        bounce.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
