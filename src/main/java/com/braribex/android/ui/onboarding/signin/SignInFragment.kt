/*
 * Drives the sign-in screen: it reads email and password from the form, passes them to
 * SignInViewModel when the next button is pressed, and reacts to two flows the view model exposes.
 * The view-state flow shows or hides a loading dialog and an error snackbar, while the
 * action-state flow decides where navigation goes after a login attempt. Input validation keeps
 * the next button disabled until both fields pass a not-empty rule. All three setups run from
 * onViewCreated, so they are rebuilt for each new view and collected in the view lifecycle scope.
 */
package com.braribex.android.ui.onboarding.signin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSignInBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.LoadingState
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
import com.braribex.android.utils.validator.rules.NotEmptyRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_sign_in) {

    private val analytics by analytics()
    private val binding by viewBinding(FragmentSignInBinding::bind)
    private val signInViewModel by viewModels<SignInViewModel>()

    /**
     * The screen view is tracked here rather than in onViewCreated, so returning from the back
     * stack with a recreated view does not log it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Sign_In_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
        initInputValidation()
    }

    private fun initViews() {
        binding.signUpLabel.apply {
            text = getString(R.string.sign_up_link_label).fromHtml()
            setOnClickListener {
                analytics.logEvent("user_clicks_create_account")
                navController.navigate(SignInFragmentDirections.actionNavigationSignInToNavigationCreateAccount())
            }
        }
        // The field text is read at click time, so the values sent are whatever the fields hold
        // then; the button's enabled state is managed in initInputValidation.
        binding.btnNext.setOnClickListener {
            signInViewModel.loginWithDetails(
                binding.etEmail.text.toString(), binding.etPassword.text.toString()
            )
        }
        binding.forgotPassword.setOnClickListener {
            analytics.logEvent("user_clicks_forgot_password")
            navController.navigate(SignInFragmentDirections.actionNavigationSignInToForgotPasswordFragment())
        }
    }

    private fun initInputValidation() {
        // Both fields' validation flows are combined into one boolean. distinctUntilChanged skips
        // repeated values, so isEnabled is only set when validity flips. onStart disables the
        // button before the first value arrives, so an empty form starts with the button off.
        FlowCombineValidator.create(
            *arrayOf(
                flowValidation(binding.etEmail, NotEmptyRule()),
                flowValidation(binding.etPassword, NotEmptyRule()),
            )
        ).distinctUntilChanged()
            .onStart { binding.btnNext.isEnabled = false }
            .onEach { binding.btnNext.isEnabled = it }
            .launchIn(viewLifecycleScope)
    }

    private fun listenForStateChanges() {
        signInViewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)

        signInViewModel.actionState
            .onEach { handleActionStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    /**
     * None is ignored, and each other state navigates once per emitted value. States that carry an
     * email pass the address on as a navigation argument.
     */
    private fun handleActionStateChanges(actionState: SignInViewModel.Companion.ActionState) {
        when (actionState) {
            SignInViewModel.Companion.ActionState.None -> Unit
            SignInViewModel.Companion.ActionState.GoToMain -> {
                // Finishing the hosting activity after starting MainActivity keeps the back button
                // from returning to sign-in.
                MainActivity.start(requireActivity())
                requireActivity().finish()
            }
            is SignInViewModel.Companion.ActionState.GoToEmailVerification -> {
                navController.navigate(
                    SignInFragmentDirections.actionNavigationSignInToNavigationCheckEmail(
                        actionState.email
                    )
                )
            }

            SignInViewModel.Companion.ActionState.GoToSetPin -> {
                navController.navigate(
                    SignInFragmentDirections.actionNavigationSignInToNavigationSetPasscode(1)
                )
            }

            is SignInViewModel.Companion.ActionState.GoToMFAVerification -> {
                navController.navigate(
                    SignInFragmentDirections.actionNavigationSignInToMfaOtpVerificationFragment(
                        actionState.email
                    )
                )
            }
        }
    }

    private fun handleViewStateChanges(viewState: SignInViewModel.Companion.ViewState) {
        // Idle leaves the dialog as it is, while Error and Success both hide it.
        when (viewState.loadState) {
            LoadingState.Idle -> Unit

            LoadingState.Working -> showLoadingDialog()

            LoadingState.Error -> {
                hideLoadingDialog()
                // A snackbar appears only when the error and its message are both non-null;
                // otherwise the dialog just closes.
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }

            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }
}
