/*
 * Shows an edit-profile form, fills it with user data and sends the edited values to
 * EditProfileViewModel. User data arrives from two streams: the activity-wide MainViewModel and
 * the fragment's own view model. Each state from either stream shows or hides the loading dialog
 * and may refill the four text fields. A combined validation flow over the fields decides whether
 * the submit button is enabled, and a click passes the current field texts to editUserProfile. A
 * GoBack action from the view model closes the screen by popping the back stack.
 */
package com.braribex.android.ui.main.profile.editprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentEditProfileBinding
import com.braribex.android.model.user.UserModel
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.NotEmptyRule
import com.braribex.android.utils.validator.rules.ValidEmailRule
import com.braribex.android.utils.validator.rules.ValidPhoneNumberRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt supplies the view models, and the layout id given to the superclass is the layout the
 * binding below is bound to.
 */
@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    private val binding by viewBinding(FragmentEditProfileBinding::bind)
    /**
     * Scoped to the activity, so this is the same MainViewModel instance the activity and its
     * other fragments use.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment, so its state starts fresh each time the screen is created.
     */
    private val editProfileModel by viewModels<EditProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // The checks start first: a field filled before they listen would never be checked, and
        // the button would stay disabled until every field was typed again.
        initInputValidation()
        listenForStateChanges()
    }

    private fun initViews() {
        // Reads the fields at click time. The button is enabled only while the combined check last
        // emitted true.
        binding.btnNext.setOnClickListener {
            editProfileModel.editUserProfile(
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                binding.etEmail.text.toString(),
                binding.etPhoneNumber.text.toString(),
            )
        }
    }

    private fun listenForStateChanges() {
        mainViewModel.viewState.onEach {
            handleMainViewStateChanges(it)
        }.launchIn(viewLifecycleScope)

        editProfileModel.viewState.onEach {
            handleViewStateChanges(it)
        }.launchIn(viewLifecycleScope)

        // One-off actions are kept apart from view state, so a GoBack is handled once rather than
        // replayed as part of the screen's data.
        editProfileModel.actionState.onEach {
            handleActionStateChanges(it)
        }.launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: EditProfileViewModel.Companion.ActionState) {
        when (actionState) {
            EditProfileViewModel.Companion.ActionState.None -> {
                /* no-op*/
            }
            EditProfileViewModel.Companion.ActionState.GoBack -> {
                navController.popBackStack()
            }
        }
    }

    private fun initInputValidation() {
        // Emits true only when every field passes all its rules. For example, a filled first and
        // last name with an email that fails ValidEmailRule gives false. distinctUntilChanged sets
        // the button only when that result flips, and onStart disables it before the first result
        // arrives.
        FlowCombineValidator.create(
            flowValidation(binding.etFirstName, NotEmptyRule()),
            flowValidation(binding.etLastName, NotEmptyRule()),
            flowValidation(binding.etEmail, NotEmptyRule(), ValidEmailRule()),
            flowValidation(
                binding.etPhoneNumber,
                NotEmptyRule(),
                ValidPhoneNumberRule(),
            ),
        )
            .distinctUntilChanged()
            .onStart {
                binding.btnNext.isEnabled = false
            }.onEach {
                binding.btnNext.isEnabled = it
            }.launchIn(viewLifecycleScope)
    }

    private fun handleMainViewStateChanges(viewState: MainViewModel.Companion.ViewState) {
        // On an error, the loading dialog is closed and the message, if any, is shown. Whatever
        // user the state still holds is bound, so the form is not left empty.
        when (viewState.loadState) {
            MainViewModel.Companion.LoadingState.ErrorFetchingUserData,
            MainViewModel.Companion.LoadingState.ErrorRefreshingBankAccountInfo -> {
                hideLoadingDialog()
                viewState.error?.message?.let { showErrorSnackBar(it) }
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

            // Only these two states open the dialog. The else branch leaves any other state's
            // dialog as it is.
            MainViewModel.Companion.LoadingState.FetchingUserData,
            MainViewModel.Companion.LoadingState.RefreshingBankAccountInfo,
            -> {
                showLoadingDialog()
            }

            MainViewModel.Companion.LoadingState.Idle -> {
                /* no-op*/
            }

            else -> Unit
        }
    }

    /**
     * Handles the fragment's own view-model state. Unlike MainViewModel's error states, an Error
     * here does not rebind the user, so the typed values stay in the fields.
     */
    private fun handleLoadStateChanges(
        loadState: LoadingState,
        error: Throwable?,
        user: UserModel?,
    ) {
        when (loadState) {
            LoadingState.Idle -> { /* no-op */
            }

            LoadingState.Working -> {
                showLoadingDialog()
            }

            LoadingState.Error -> {
                hideLoadingDialog()
                error?.message?.let { showErrorSnackBar(it) }
            }

            LoadingState.Success -> {
                hideLoadingDialog()
                bindUserData(user)
            }
        }
    }

    private fun handleViewStateChanges(viewState: EditProfileViewModel.Companion.ViewState) {
        handleLoadStateChanges(viewState.loadState, viewState.error, viewState.user)
    }

    private fun bindUserData(user: UserModel?) {
        // A null user leaves the fields untouched.
        user?.let {
            binding.etFirstName.setText(it.firstName)
            binding.etLastName.setText(it.lastName)
            binding.etEmail.setText(it.email)
            // The phone number is not taken from the user model. Its field is emptied on every
            // bind.
            binding.etPhoneNumber.setText("")
        }
    }

}
