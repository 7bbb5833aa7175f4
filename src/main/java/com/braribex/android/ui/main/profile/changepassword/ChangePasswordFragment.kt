/*
 * Screen for changing a password. It validates three text fields, and when the button is pressed
 * it sends the old and new password to ChangePasswordViewModel. onViewCreated sets up click
 * handling, input validation and collection of the view model's two flows, all launched in
 * viewLifecycleScope. View state drives a loading dialog and an error snackbar. Action state pops
 * the back stack on GoBack.
 */
package com.braribex.android.ui.main.profile.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentChangePasswordBinding
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.ConfirmPasswordRule
import com.braribex.android.utils.validator.rules.MinLengthRule
import com.braribex.android.utils.validator.rules.NotEmptyRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initInputValidation()
        listenForStateChanges()
    }

    private fun initViews() = with(binding) {
        btnNext.setOnClickListener {
            // Reads the old and new fields at click time. The confirm field is never sent; its
            // match is only enforced by the validation that enables this button.
            viewModel.updatePassword(
                etOldPassword.text.toString(),
                etPassword.text.toString()
            )
        }
    }

    private fun listenForStateChanges() {
        with(viewModel) {
            viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
            actionState.onEach(::handleActionStateChanges).launchIn(viewLifecycleScope)
        }
    }

    private fun handleViewStateChanges(viewState: ChangePasswordViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> showLoadingDialog()
            // Hides the dialog first. The snackbar appears only when both the error and its
            // message are non-null, so an error with no message just closes the dialog.
            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }
            LoadingState.Success -> hideLoadingDialog()
        }
    }

    fun handleActionStateChanges(actionState: ChangePasswordViewModel.Companion.ActionState) {
        when (actionState) {
            ChangePasswordViewModel.Companion.ActionState.None -> Unit
            ChangePasswordViewModel.Companion.ActionState.GoBack -> navController.popBackStack()
        }
    }

    private fun initInputValidation() {
        // Combines the per-field results into one Boolean that drives btnNext. The confirm rule is
        // given etPassword, so it checks against the new-password field rather than the old one.
        FlowCombineValidator.create(
            binding.etOldPassword.flowValidation(
                NotEmptyRule()
            ),
            binding.etPassword.flowValidation(
                NotEmptyRule(),
                MinLengthRule(6)
            ),
            binding.etConfirmPassword.flowValidation(
                NotEmptyRule(),
                ConfirmPasswordRule(binding.etPassword)
            )
        )
            .distinctUntilChanged()
            .onStart { binding.btnNext.isEnabled = false }
            .onEach { isValid -> binding.btnNext.isEnabled = isValid }
            .launchIn(viewLifecycleScope)

    }
}
