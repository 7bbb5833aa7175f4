/*
 * Runs the reset-code step of password recovery. The Next button stays disabled until the code
 * field passes validation. A click then shows a loading dialog for 1.5 seconds and moves on to
 * setting a new password, passing the typed code and the email from the navigation arguments. A
 * separate link logs an event and returns to sign-in. The validation collection and the click
 * coroutine both use the view lifecycle scope, so both setup calls come from onViewCreated, after
 * the binding exists.
 */
package com.braribex.android.ui.onboarding.forgotpassword

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.braribex.android.R
import com.braribex.android.databinding.FragmentPasswordResetCodeBinding
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.fromHtml
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.MinLengthRule

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordResetCodeFragment :
    Hilt_PasswordResetCodeFragment(R.layout.fragment_password_reset_code) {

    private val analytics by analytics()

    private val binding by viewBinding(FragmentPasswordResetCodeBinding::bind)

    private val args by navArgs<PasswordResetCodeFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView(screenName = "Reset_Code_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initInputValidation()
    }

    private fun initInputValidation() {
        // Validation flow for the code field, checked against MinLengthRule(6). It is the only
        // source fed to the combined validator.
        val nameFlow = binding.etResetCode.flowValidation(MinLengthRule(6))

        FlowCombineValidator.create(
            nameFlow
        ).distinctUntilChanged()
            .onStart { binding.btnNext.isEnabled = false }
            .onEach { binding.btnNext.isEnabled = it }
            .launchIn(viewLifecycleScope)
    }

    private fun initViews() {
        binding.rememberPasswordLabel.text = getString(R.string.remember_your_password).fromHtml()
        binding.btnNext.setOnClickListener {
            showLoadingDialog()
            viewLifecycleScope.launch {
                try {
                    delay(1500)
                } finally {
                    hideLoadingDialog()
                }
                navigateToSetPasswordFragment()
            }
        }
        binding.rememberPasswordLabel.setOnClickListener {
            analytics.logEvent("user_clicks_remembered_password")
            navController.navigate(
                PasswordResetCodeFragmentDirections.actionPasswordResetCodeFragmentToNavigationSignIn()
            )
        }
    }

    private fun navigateToSetPasswordFragment() {
        analytics.logEvent("user_successfully_enters_reset_code")
        // The code is read from the field when navigating, after the delay, while the email is
        // passed through unchanged from this screen's own arguments.
        navController.navigate(
            PasswordResetCodeFragmentDirections
                .actionPasswordResetCodeFragmentToSetNewPasswordFragment(
                    binding.etResetCode.text.toString(), args.email
                )
        )
    }
}
