/*
 * Runs the security settings screen: two buttons open password change and passcode setup, and a
 * switch turns MFA on or off. The screen collects two view state flows. The activity-wide main
 * view model sends user load states, which show or hide the loading dialog and set the switch from
 * the user's mfa value. The screen's own view model sends the state of an MFA change, which drives
 * the dialog and error snackbar. The bindingUserData flag is shared between the switch listener
 * and bindUserData, so that switch changes made by code are kept apart from changes made by the
 * user.
 */
package com.braribex.android.ui.main.profile.security

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSecurityBinding
import com.braribex.android.model.user.UserModel
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment(R.layout.fragment_security) {

    private val binding by viewBinding(FragmentSecurityBinding::bind)

    /**
     * Scoped to the host activity by activityViewModels, so user data loaded there reaches this
     * screen without being fetched again.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; it receives MFA changes and reports their progress.
     */
    private val viewModel by viewModels<SecurityViewModel>()
    /**
     * True only while bindUserData assigns the switch. The listener, called synchronously during
     * that assignment, checks it.
     */
    private var bindingUserData = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
    }

    private fun initViews() {
        binding.changePassword.setOnClickListener {
            navController.navigate(SecurityFragmentDirections.actionNavigationSecurityToNavigationEditPassword())
        }
        binding.changePin.setOnClickListener {
            // Passes 0 as the entry point, which SecurityFragmentDirections stores under
            // "entry_point".
            navController.navigate(
                SecurityFragmentDirections.actionNavigationSecurityToNavigationPasscodeSetup(0)
            )
        }
        // Setting isChecked in bindUserData also fires this listener when the value changes, but
        // only a change made by the user reaches setMFAStatus.
        binding.mfaToggle.setOnCheckedChangeListener { _, isChecked ->
            if (!bindingUserData) viewModel.setMFAStatus(isChecked)
        }
    }

    private fun listenForStateChanges() {
        // Both collectors run in the same scope, so each flow's states arrive independently and
        // either one can show or hide the shared loading dialog.
        mainViewModel.viewState.onEach(::handleMainViewStateChanges).launchIn(viewLifecycleScope)
        viewModel.viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: SecurityViewModel.Companion.ViewState) {
        // Idle leaves the dialog as it is. Error shows a snackbar only when both the error and its
        // message are non-null.
        when (viewState.loadState) {
            LoadingState.Idle -> {
            }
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

    private fun handleMainViewStateChanges(viewState: MainViewModel.Companion.ViewState) {
        // Error states still bind the user they carry, so the switch keeps the last known mfa
        // value after a failed fetch or refresh. States handled by else leave the dialog
        // unchanged.
        when (viewState.loadState) {
            MainViewModel.Companion.LoadingState.ErrorFetchingUserData,
            MainViewModel.Companion.LoadingState.ErrorRefreshingBankAccountInfo -> {
                hideLoadingDialog()
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
                bindUserData(viewState.user)
            }
            MainViewModel.Companion.LoadingState.FetchedUserData,
            MainViewModel.Companion.LoadingState.RefreshedBankAccountInfo,
            // The sync schedule shares loadState, so its result may be the last state this screen
            // sees; the user it carries is bound all the same.
            MainViewModel.Companion.LoadingState.FetchedSyncSchedule,
            MainViewModel.Companion.LoadingState.ErrorFetchingSyncSchedule -> {
                hideLoadingDialog()
                bindUserData(viewState.user)
            }
            // The dialog shown here stays up until a later success or error state hides it.
            MainViewModel.Companion.LoadingState.FetchingUserData,
            MainViewModel.Companion.LoadingState.RefreshingBankAccountInfo ->
                showLoadingDialog()
            MainViewModel.Companion.LoadingState.Idle -> {
            }
            else -> Unit
        }
    }

    /**
     * A null user leaves the switch untouched. For example, with user.mfa true and the switch off,
     * setting isChecked calls the listener with true while the flag is true, so setMFAStatus is
     * not called.
     */
    private fun bindUserData(user: UserModel?) {
        if (user != null) {
            bindingUserData = true
            binding.mfaToggle.isChecked = user.mfa
            bindingUserData = false
        }
    }
}
