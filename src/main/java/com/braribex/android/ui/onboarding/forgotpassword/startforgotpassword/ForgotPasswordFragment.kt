/*
 * Runs the first step of password recovery. The user types an email, and the Next button is
 * enabled only while that email passes ValidEmailRule. Tapping Next asks ForgotPasswordViewModel
 * to begin the reset flow. The view model's viewState flow then drives the screen: a loading
 * dialog while working, an error snackbar on failure, or navigation to the reset-code screen with
 * the email on success, after which onStateHandled is called.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.ForgotPasswordFragmentBinding
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel.Companion.ViewState
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.fromHtml
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.ValidEmailRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment(R.layout.forgot_password_fragment) {

    private val analytics: Analytics by analytics()

    private val binding: ForgotPasswordFragmentBinding by viewBinding(
        ForgotPasswordFragmentBinding::bind
    )

    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so the screen view is logged once per fragment instance and not
        // again when only the view is recreated.
        analytics.trackScreenView("Forgot_Password_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        listenForStateChange()
        initInputValidation()
    }

    private fun initInputValidation() {
        // Emits whether the email is valid. onStart disables Next before the first result arrives.
        // distinctUntilChanged passes only changes, so the button toggles only when validity
        // flips, for example from false to true once the text becomes a valid address.
        FlowCombineValidator.create(
            binding.etEmail.flowValidation(ValidEmailRule())
        )
            .distinctUntilChanged()
            .onStart { binding.btnNext.isEnabled = false }
            .onEach { binding.btnNext.isEnabled = it }
            .launchIn(viewLifecycleScope)
    }

    private fun listenForStateChange() {
        forgotPasswordViewModel.viewState
            .onEach { viewState -> handleViewStateChanges(viewState) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            // Idle needs no UI work.
            LoadingState.Idle -> {}

            LoadingState.Working -> showLoadingDialog()

            LoadingState.Error -> {
                hideLoadingDialog()
                // If the error or its message is null, nothing is logged or shown, but the state
                // is still marked handled below.
                viewState.error?.message?.let {
                    analytics.logErrorEventWithReason(
                        "user_unsuccessfully_sends_reset_code",
                        it
                    )
                    showErrorSnackBar(it)
                }
                forgotPasswordViewModel.onStateHandled()
            }

            LoadingState.Success -> {
                hideLoadingDialog()
                analytics.logEvent("user_successfully_sends_reset_code")
                // The email is read from the text field at navigation time and passed as the
                // destination's argument.
                navController.navigate(
                    ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToPasswordResetCodeFragment(
                        email = binding.etEmail.text.toString()
                    )
                )
                forgotPasswordViewModel.onStateHandled()
            }
        }
    }

    private fun initViews() {
        binding.apply {
            // The string resource holds markup, which is rendered through fromHtml before display.
            rememberPasswordLabel.text =
                getString(R.string.remember_your_password).fromHtml()

            btnNext.setOnClickListener {
                // This button is enabled only after validation reports the email as valid.
                forgotPasswordViewModel.beginPasswordResetFlow(
                    email = binding.etEmail.text.toString()
                )
            }

            rememberPasswordLabel.setOnClickListener {
                // Returns to the previous screen instead of navigating forward.
                navController.popBackStack()
            }
        }
    }
}
