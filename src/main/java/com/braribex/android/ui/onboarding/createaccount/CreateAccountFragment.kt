/*
 * Runs the sign-up screen: it records a screen view, wires the click handlers, enables the Next
 * button only while all fields pass validation, and reacts to the view model's two state streams.
 * Pressing Next sends four of the field values to the view model. The viewState stream controls a
 * loading dialog and an error snackbar. The actionState stream triggers navigation to the
 * check-email destination with the entered address.
 */
package com.braribex.android.ui.onboarding.createaccount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentCreateAccountBinding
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
import com.braribex.android.utils.validator.rules.ConfirmPasswordRule
import com.braribex.android.utils.validator.rules.NotEmptyRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment(R.layout.fragment_create_account) {

    private val analytics: Analytics by analytics()
    private val createAccountViewModel: CreateAccountViewModel by viewModels()
    private val binding by viewBinding(FragmentCreateAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackScreenView("Sign_Up_Screen")
        initViews()
        initInputValidation()
        listenForStateChanges()
    }

    /**
     * Combines each field's validation into one Boolean. The confirm-password field must be
     * non-empty and also pass ConfirmPasswordRule against etPassword. For example, if every field
     * is filled but the confirmation differs, the result is false and Next stays disabled. onStart
     * disables Next before the first emission, and distinctUntilChanged stops the same value from
     * being reapplied.
     */
    private fun initInputValidation() {
        FlowCombineValidator.create(
            binding.etFirstName.flowValidation(NotEmptyRule()),
            binding.etLastName.flowValidation(NotEmptyRule()),
            binding.etEmail.flowValidation(NotEmptyRule()),
            binding.etPassword.flowValidation(NotEmptyRule()),
            binding.etConfirmPassword.flowValidation(NotEmptyRule(), ConfirmPasswordRule(binding.etPassword)),
        ).distinctUntilChanged().onStart {
            binding.btnNext.isEnabled = false
        }.onEach { isValid ->
            binding.btnNext.isEnabled = isValid
        }.launchIn(viewLifecycleScope)
    }

    /**
     * Starts two separate collectors, so view updates and one-off actions are handled
     * independently in viewLifecycleScope.
     */
    private fun listenForStateChanges() {
        createAccountViewModel.viewState.onEach { viewState ->
            handleViewStateChanges(viewState)
        }.launchIn(viewLifecycleScope)

        createAccountViewModel.actionState.onEach { actionState ->
            handleActionStateChanges(actionState)
        }.launchIn(viewLifecycleScope)
    }

    /**
     * Both the back icon and the sign-in link pop the back stack. They do not navigate to a new
     * sign-in destination.
     */
    private fun initViews() {
        binding.apply {
            icBack.setOnClickListener {
                navController.popBackStack()
            }
            signInLabel.text = getString(R.string.sign_in_link_label).fromHtml()
            disclaimer.text = getString(R.string.terms_and_policies_link).fromHtml()
            signInLabel.setOnClickListener {
                navController.popBackStack()
            }
            // The confirm-password text is not sent. It is checked only by the validator in
            // initInputValidation.
            btnNext.setOnClickListener {
                createAccountViewModel.createUserWithDetails(
                    etFirstName.text.toString(),
                    etLastName.text.toString(),
                    etEmail.text.toString(),
                    etPassword.text.toString()
                )
            }
        }
    }

    /**
     * Only GoToEmailVerification acts; the other states do nothing. The email is put under the key
     * "emailAddress", the same key that CreateAccountFragmentDirections writes.
     */
    private fun handleActionStateChanges(actionState: CreateAccountViewModel.Companion.ActionState) {
        when (actionState) {
            is CreateAccountViewModel.Companion.ActionState.None -> {}
            is CreateAccountViewModel.Companion.ActionState.GoToEmailVerificationSuccess -> {}
            is CreateAccountViewModel.Companion.ActionState.GoToEmailVerification -> {
                navController.navigate(
                    R.id.action_navigation_create_user_to_navigation_check_email,
                    bundleOf("emailAddress" to actionState.email)
                )
            }
            is CreateAccountViewModel.Companion.ActionState.GoToMain -> {}
        }
    }

    /**
     * Working shows the loading dialog, while Error and Success hide it. Idle leaves the dialog as
     * it is. On Error, a snackbar appears only when both the error and its message are non-null.
     */
    private fun handleViewStateChanges(viewState: CreateAccountViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> {}
            LoadingState.Working -> {
                showLoadingDialog()
            }
            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
            }
            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }
}
