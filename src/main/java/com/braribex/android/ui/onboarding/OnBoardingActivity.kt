/*
 * Shows the onboarding screen: onCreate sets the activity_on_boarding layout and animates the
 * status bar to color_status_bar, while the companion start() lets any caller holding a Context
 * open this screen through an explicit Intent.
 */
package com.braribex.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braribex.android.R
import com.braribex.android.utils.ext.animateStatusBarColorTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        animateStatusBarColorTo(R.color.color_status_bar)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnBoardingActivity::class.java))
        }
    }

}
