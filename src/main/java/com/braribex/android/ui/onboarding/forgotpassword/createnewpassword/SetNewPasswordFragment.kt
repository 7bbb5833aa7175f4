/*
 * Runs the screen where a user sets a new password after receiving a reset code. It keeps the Next
 * button in step with validation of the two password fields. Tapping Next hands the email, the
 * reset code from the navigation arguments and both typed passwords to SetNewPasswordViewModel.
 * The view model's viewState flow then drives a loading dialog, a switch to the success view, or
 * an error snackbar. Both flows are collected in viewLifecycleScope, so they are tied to the
 * current view rather than to the fragment.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSetNewPasswordBinding
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.fromHtml
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.MinLengthRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class SetNewPasswordFragment : Hilt_SetNewPasswordFragment(R.layout.fragment_set_new_password) {

    private val analytics: Analytics by analytics()

    private val binding: FragmentSetNewPasswordBinding by viewBinding(FragmentSetNewPasswordBinding::bind)
    private val viewModel: SetNewPasswordViewModel by viewModels()
    private val args: SetNewPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so it is logged once per fragment
        // instance and not again each time the view is rebuilt, for example on return from the
        // back stack.
        analytics.trackScreenView("New_Password_Entry_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are attached before any state is collected, so the view-state handler
        // and validator always act on fully set-up views.
        initViews()
        listenForStateChange()
        initInputValidation()
    }

    private fun initInputValidation() {
        // Each field has a MinLengthRule(6), and the combined validator emits a Boolean for the
        // button's enabled state. distinctUntilChanged passes on only real changes, so typing that
        // keeps the result the same does not reassign isEnabled.
        FlowCombineValidator.create(
            flowValidation(
                binding.etNewPassword,
                MinLengthRule(6)),
            flowValidation(
                binding.etRetypePassword,
                MinLengthRule(6))
        ).distinctUntilChanged()
            .onStart {
                // The button is disabled before the validator emits for the first time, so it
                // cannot be tapped with empty fields while validation is still pending.
                binding.btnNext.isEnabled = false
            }
            .onEach {
                binding.btnNext.isEnabled = it
            }
            .launchIn(viewLifecycleScope)
    }

    private fun listenForStateChange() {
        viewModel.viewState
            .onEach {
                handleViewStateChanges(it)
            }.launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: SetNewPasswordViewModel.Companion.ViewState) {
        viewState.apply {
            // Idle changes nothing, so a dialog already on screen stays up until Success or Error
            // arrives.
            when (loadState) {
                LoadingState.Idle -> Unit
                LoadingState.Working -> showLoadingDialog()
                LoadingState.Success -> {
                    hideLoadingDialog()
                    analytics.logEvent("user_successfully_resets_password")
                    // Switches the flipper to its child at index 1, where btnNextSuccessful is
                    // used to leave for sign-in.
                    binding.setNewPasswordFlipper.displayedChild = 1
                }
                LoadingState.Error -> {
                    hideLoadingDialog()
                    // If the error or its message is null, the dialog is still hidden, but nothing
                    // is logged and no snackbar is shown.
                    error?.message?.let {
                        analytics.logErrorEventWithReason("user_unsuccessfully_resets_password", it)
                        showErrorSnackBar(it)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // The label text comes from a string resource holding HTML markup, which is rendered into
        // styled text here.
        binding.rememberPasswordLabel.text = getString(R.string.remember_your_password).fromHtml()

        binding.btnNext.setOnClickListener {
            // Both fields are passed as raw text, and this screen does not check that they match;
            // only the length rule gates the button.
            viewModel.createNewPassword(
                email = args.email,
                resetCode = args.verificationCode,
                newPassword = binding.etNewPassword.text.toString(),
                newPasswordRetyped = binding.etRetypePassword.text.toString(),
            )
        }

        // Both this button and the label below use the same action, so either one leads to
        // sign-in.
        binding.btnNextSuccessful.setOnClickListener {
            navController.navigate(SetNewPasswordFragmentDirections.actionSetNewPasswordFragmentToNavigationSignIn())
        }

        binding.rememberPasswordLabel.setOnClickListener {
            navController.navigate(SetNewPasswordFragmentDirections.actionSetNewPasswordFragmentToNavigationSignIn())
        }
    }
}
