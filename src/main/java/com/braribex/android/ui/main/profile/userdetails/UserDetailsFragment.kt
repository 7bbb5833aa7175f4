/*
 * Profile screen that shows the signed-in user's name and email and wires its buttons to
 * navigation, logout, the support messenger and a theme picker. It also mirrors two switches,
 * notifications and biometrics, into its own view model. It reads two state flows: the
 * activity-scoped MainViewModel for user loading status, and the fragment-scoped
 * UserDetailsViewModel for the switch values. Both flows are launched in the view lifecycle scope.
 * Each time a non-null user is bound, that user is also registered as an identified user with the
 * Intercom client, so the support messenger opened later carries their identity.
 */
package com.braribex.android.ui.main.profile.userdetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.braribex.android.R
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.databinding.FragmentUserDetailsBinding
import com.braribex.android.model.user.UserModel
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class UserDetailsFragment : Hilt_UserDetailsFragment(R.layout.fragment_user_details) {
    private val binding by viewBinding(FragmentUserDetailsBinding::bind)

    /**
     * Scoped to the activity, so this instance is the one the activity and any sibling fragments
     * use for logout and user state.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: UserDetailsViewModel by viewModels()

    @Inject
    lateinit var settingsPref: SettingsPref

    private val analytics: Analytics by analytics()

    /**
     * Lazy, so Intercom.client() is first called on a support tap or the first non-null user bind,
     * whichever comes first.
     */
    private val client: Intercom by lazy { Intercom.client() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Profile_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners are attached before the flows start, so the first state emitted already finds
        // the switches wired.
        listenForStateChanges()
    }

    private fun initViews() {

        binding.editProfile.setOnClickListener {
            navController.navigate(
                UserDetailsFragmentDirections.actionNavigationProfileToNavigationEditProfile()
            )
        }

        binding.logoutBtn.setOnClickListener {
            analytics.logEvent("user_logout")
            mainViewModel.logUserOut()
        }

        binding.changePassword.setOnClickListener {
            analytics.logEvent("user_goes_to_security")
            navController.navigate(
                UserDetailsFragmentDirections.actionNavigationProfileToNavigationSecurity()
            )
        }
        binding.manageCategories.setOnClickListener {
            analytics.logEvent("user_goes_to_manage_custom_category")
            navController.navigate(
                UserDetailsFragmentDirections.actionProfileFragmentToNavigationManageCategories()
            )
        }
        // The listener runs on any change of checked state, including one made by
        // handleViewStateChanges, not just on user taps.
        binding.switchNotify.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                analytics.logEvent("user_enables_notifications")
            } else {
                analytics.logEvent("user_disables_notifications")
            }
            viewModel.setNotificationsStatus(isChecked)
        }

        binding.switchFaceID.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                analytics.logEvent("user_enables_biometrics")
            } else {
                analytics.logEvent("user_disables_biometrics")
            }
            viewModel.setBiometricStatus(isChecked)
        }

        binding.contactSupport.setOnClickListener { client.displayMessenger() }
        binding.selectTheme.setOnClickListener { showThemeOptionsDialog() }
    }

    private fun listenForStateChanges() {
        mainViewModel.viewState.onEach(::handleMainViewStateChanges).launchIn(viewLifecycleScope)
        viewModel.viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: UserDetailsViewModel.Companion.ViewState) {
        binding.switchFaceID.isChecked = viewState.hasBiometrics
        binding.switchNotify.isChecked = viewState.hasNotificationsEnabled
    }

    private fun handleMainViewStateChanges(viewState: MainViewModel.Companion.ViewState) {
        // Fetching or refreshing shows the loading dialog. Any finished or failed state hides it
        // and binds whatever user the state holds. Any other loadState leaves the screen as it is.
        when (viewState.loadState) {
            MainViewModel.Companion.LoadingState.ErrorFetchingUserData,
            MainViewModel.Companion.LoadingState.ErrorRefreshingBankAccountInfo -> {
                hideLoadingDialog()
                // The snackbar appears only when the error carries a non-null message.
                viewState.error?.message?.let { showErrorSnackBar(it) }
                // On failure, the state may still hold an earlier user or null. With null, the
                // labels keep their previous text.
                bindUserData(viewState.user)
            }
            MainViewModel.Companion.LoadingState.FetchingUserData,
            MainViewModel.Companion.LoadingState.RefreshingBankAccountInfo -> showLoadingDialog()
            MainViewModel.Companion.LoadingState.FetchedUserData,
            MainViewModel.Companion.LoadingState.RefreshedBankAccountInfo,
            // The sync schedule shares loadState, so its result may be the last state this screen
            // sees; the user it carries is bound all the same.
            MainViewModel.Companion.LoadingState.FetchedSyncSchedule,
            MainViewModel.Companion.LoadingState.ErrorFetchingSyncSchedule -> {
                hideLoadingDialog()
                bindUserData(viewState.user)
            }
            else -> Unit
        }
    }

    private fun bindUserData(user: UserModel?) {
        // A null user changes neither the labels nor the Intercom registration.
        if (user != null) {
            binding.tvUserFullName.text = user.fullName
            binding.tvUserEmail.text = user.email
            val attributes = UserAttributes.Builder()
                .withName(user.fullName)
                .withEmail(user.email)
                .build()

            val registration = Registration.create()
                .withUserId(user.id)
                .withUserAttributes(attributes)
            // This runs on every non-null bind, so each finished state registers the same user
            // again.
            client.registerIdentifiedUser(registration)
        }
    }

    private fun showThemeOptionsDialog() {
        // The keys and values of an unmodified HashMap iterate in the same order, so position i in
        // values matches position i in keys even though neither follows insertion order.
        val items = hashMapOf(
            AppCompatDelegate.MODE_NIGHT_YES to getString(R.string.dark),
            AppCompatDelegate.MODE_NIGHT_NO to getString(R.string.light),
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to getString(R.string.system_default)
        )

        val itemArray = items.values.toTypedArray()
        val currentMode = AppCompatDelegate.getDefaultNightMode()
        val currentSelectedItem = items[currentMode]
        // For example, with the current mode MODE_NIGHT_FOLLOW_SYSTEM the lookup yields the
        // system-default label, and its position in values pre-selects that row. Any mode not
        // among the three keys gives a null label, so indexOf returns -1 and no row is
        // pre-checked.
        val index = items.values.indexOf(currentSelectedItem)

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.select_theme))
            .setSingleChoiceItems(
                itemArray,
                index
            ) { _, i ->
                val indexMode = items.keys.elementAt(i)
                // The displayed label, not the mode number, is what gets logged as theme_type.
                val value = items.values.elementAt(i)
                val prop = mapOf("theme_type" to value)
                analytics.logEventWithProperties("user_selects_theme", prop)
                // Applies the chosen mode to the app at once and also passes it to
                // settingsPref.setAppTheme.
                AppCompatDelegate.setDefaultNightMode(indexMode)
                settingsPref.setAppTheme(indexMode)
            }.create().show()
    }
}
