/*
 * Runs the passcode entry screen: a completed passcode or a successful biometric check goes to
 * PasscodeEntryViewModel, and the fragment reacts to the view model's two state streams. When the
 * view is created, it wires the passcode field and buttons, passes any notification deep link from
 * the activity intent to the view model, then collects viewState and actionState. View state shows
 * or hides the biometrics button and clears the field on error. Action state either opens
 * MainActivity with the deep link or replaces this destination with sign-in.
 */
package com.braribex.android.ui.onboarding.passcodentry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.databinding.FragmentPasscodeEntryBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.views.otpdrawable.OTPListener
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.BiometricAuthConfig
import com.braribex.android.utils.ext.displayBiometricPrompt
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.setOnAuthenticationError
import com.braribex.android.utils.ext.setOnAuthenticationFailed
import com.braribex.android.utils.ext.setOnAuthenticationSucceeded
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PasscodeEntryFragment : Hilt_PasscodeEntryFragment(R.layout.fragment_passcode_entry) {

    private val analytics by analytics()
    private val binding by viewBinding(FragmentPasscodeEntryBinding::bind)
    private val viewModel: PasscodeEntryViewModel by viewModels()

    /**
     * One config instance per fragment is shared by the prompt and the callbacks set in
     * onViewCreated, so those callbacks are set again on the same object each time the view is
     * recreated.
     */
    private val config = BiometricAuthConfig.LOGIN_CONFIG()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so the screen view is tracked once per
        // fragment instance, not on every view recreation.
        analytics.trackScreenView("Enter_Passcode_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initIntent()
        listenForStateChanges()

        config.apply {
            setOnAuthenticationSucceeded {
                analytics.logEvent("user_sign_in_successfully_biometrics")
                viewModel.handleSuccessfulAuthentication()
            }
            setOnAuthenticationError { _, _ ->
                analytics.logEvent("user_sign_in_unsuccessfully_biometrics")
            }
            setOnAuthenticationFailed {
                analytics.logEvent("user_sign_in_unsuccessfully_biometrics")
            }
        }
    }

    private fun initIntent() {
        // If the intent is null, nothing is set; if the extra is absent, setDeepLink receives
        // null.
        requireActivity().intent?.apply {
            viewModel.setDeepLink(
                getStringExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK)
            )
        }
    }

    private fun listenForStateChanges() {
        // Both flows are launched in viewLifecycleScope, which ties their collection to the view's
        // lifecycle rather than to the fragment's.
        viewModel.viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
        viewModel.actionState.onEach(::handleActionStateChanges).launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: PasscodeEntryViewModel.Companion.ActionState) {
        when (actionState) {
            PasscodeEntryViewModel.Companion.ActionState.None -> Unit
            is PasscodeEntryViewModel.Companion.ActionState.GoToMain -> {
                gotoMain(actionState.link)
            }
            PasscodeEntryViewModel.Companion.ActionState.GoToSignIn -> {
                // The inclusive pop removes the passcode destination before navigating, so back
                // from sign-in does not return to this screen.
                navController.popBackStack(R.id.navigation_enter_passcode, true)
                navController.navigate(R.id.navigation_sign_in)
            }
        }
    }

    private fun gotoMain(link: String?) {
        MainActivity.start(requireActivity(), link)
        // Finishing the host activity drops the onboarding stack behind MainActivity.
        requireActivity().finish()
    }

    private fun handleViewStateChanges(viewState: PasscodeEntryViewModel.Companion.ViewState) {
        binding.useBiometricsBtn.visibility = if (viewState.hasBiometrics) View.VISIBLE else View.GONE
        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> Unit
            LoadingState.Error -> {
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
                // The entered digits are cleared on every error, even when no message is available
                // to show.
                binding.enterPasscode.clearPassCode()
            }

            LoadingState.Success -> Unit
        }
    }

    private fun startBiometrics() {
        displayBiometricPrompt(config)
    }

    private fun initViews() {
        binding.enterPasscode.setPassCodeEntryListener(
            object : OTPListener {
                override fun onOTPComplete(otp: String) {
                    // Called once the field holds a full passcode; the view model decides whether
                    // it is correct.
                    viewModel.verifyPasscode(otp)
                }

                override fun onInteractionListener() {}
            }
        )

        binding.useBiometricsBtn.setOnClickListener {
            startBiometrics()
        }

        binding.logoutBtn.setOnClickListener {
            viewModel.logOut()
        }

        // Reads the current state value directly, so the prompt opens automatically as soon as the
        // view is set up if biometrics are already available.
        if (viewModel.viewState.value.hasBiometrics) {
            startBiometrics()
        }
    }
}
