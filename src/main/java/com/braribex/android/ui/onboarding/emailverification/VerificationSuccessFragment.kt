/*
 * Shows the email-verification success screen and logs a screen view once per fragment creation.
 * After the view exists, the Next button navigates to the set-passcode destination with entry
 * point 1. The binding is only usable while the view exists, so the listener is attached from
 * onViewCreated rather than onCreate.
 */
package com.braribex.android.ui.onboarding.emailverification

import android.os.Bundle
import android.view.View

import com.braribex.android.R
import com.braribex.android.databinding.FragmentSuccessVerificationBinding
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerificationSuccessFragment : Hilt_VerificationSuccessFragment(R.layout.fragment_success_verification) {

    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding(FragmentSuccessVerificationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logging here rather than in onViewCreated records the view once per fragment instance,
        // not again each time the view is recreated.
        analytics.trackScreenView("Email_Verification_Success_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.btnNext.setOnClickListener {
            navController.navigate(
                VerificationSuccessFragmentDirections
                    .actionNavigationEmailVerifiedToNavigationSetPasscode(1)
            )
        }

    }
}
