/*
 * Drives a multi-step passcode screen built on a view flipper, where the navigation argument
 * entryPoint doubles as the first child index shown (0 for the profile flow, 1 for onboarding).
 * Each passcode input hands its finished code to the view model. The view model's action flow
 * tells the fragment which child to flip to, and its view flow reports load errors. Every forward
 * flip clears all three inputs, and the back icon steps back one child. The final action either
 * shows child 3 for the profile flow or leaves onboarding for biometrics setup or the main
 * activity.
 */
package com.braribex.android.ui.onboarding.passcodesetup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentPasscodeSetupBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel.Companion.ActionState
import com.braribex.android.ui.views.otpdrawable.OTPListener
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideKeyboard
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.supportsBiometric
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PasscodeSetupFragment :
    Hilt_PasscodeSetupFragment(R.layout.fragment_passcode_setup) {

    private val analytics by analytics()
    private val binding by viewBinding(FragmentPasscodeSetupBinding::bind)
    private val viewModel: PasscodeSetupViewModel by viewModels()

    private val args: PasscodeSetupFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate so it fires once per fragment instance, not again each time the view
        // is recreated.
        analytics.trackScreenView("Set_Passcode_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners and the starting child are set up before the flows are collected, so any state
        // emitted at once finds the views ready.
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        viewModel.viewState.onEach { handleViewStateChanges(it) }.launchIn(viewLifecycleScope)
        viewModel.actionState.onEach { handleActionStateChanges(it) }.launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: PasscodeSetupViewModel.Companion.ActionState) = when (actionState) {
        ActionState.GoToConfirmation -> {
            flipToView(2)
        }

        ActionState.GoToSetPassCode -> {
            flipToView(1)
        }

        ActionState.None -> {
            // no-op
        }

        // Profile entry ends on child 3 inside this fragment, while onboarding always leaves the
        // fragment.
        ActionState.GoToBiometricsIfPossible -> {
            if (args.entryPoint == ENTRY_POINT_PROFILE) {
                hideKeyboard()
                flipToView(3)
            } else {
                if (requireContext().supportsBiometric()) {
                    navController.navigate(PasscodeSetupFragmentDirections.actionNavigationSetPasscodeToNavigationEnableBiometrics())
                } else {
                    // Finishing the current activity after starting the main one keeps back
                    // navigation from returning into onboarding.
                    MainActivity.start(requireActivity())
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Sets the forward slide animations before changing the child, then empties every input so the
     * new step starts blank.
     */
    private fun flipToView(viewPosition: Int) {
        binding.breakDownFlipper.setInAnimation(context, R.anim.slide_in_right)
        binding.breakDownFlipper.setOutAnimation(context, R.anim.slide_out_left)
        binding.breakDownFlipper.displayedChild = viewPosition
        clearPassCodeInputs()
    }

    private fun handleViewStateChanges(viewState: PasscodeSetupViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Working -> {}
            LoadingState.Success -> {}
            LoadingState.Error -> {
                viewState.error?.message?.let { message ->
                    showErrorSnackBar(message)
                }
                // Cleared so that a new full code fires onOTPComplete again
                clearPassCodeInputs()
            }

            LoadingState.Idle -> {
                // no-op
            }
        }
    }

    private fun initViews() {
        // entryPoint is used directly as a child index: profile starts at 0, and onboarding starts
        // at 1 and never shows child 0.
        binding.breakDownFlipper.displayedChild = args.entryPoint
        // Back icon visibility is recomputed on each layout of the flipper instead of at every
        // place the displayed child is changed.
        binding.breakDownFlipper.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.icBack.visibility = if (shouldShowBackButton) View.VISIBLE else View.GONE
        }

        // Reverse animations make the backward step slide the other way; the icon is hidden on the
        // flow's first child, so the index never drops below it.
        binding.icBack.setOnClickListener {
            binding.breakDownFlipper.setInAnimation(context, R.anim.slide_in_left)
            binding.breakDownFlipper.setOutAnimation(context, R.anim.slide_out_right)
            binding.breakDownFlipper.displayedChild = binding.breakDownFlipper.displayedChild - 1
        }

        binding.oldPasscode.setPassCodeEntryListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                viewModel.setOldPasscode(otp)
            }
        })

        binding.setPasscode.setPassCodeEntryListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                viewModel.setPasscode(otp)
            }
        })

        binding.confirmPasscode.setPassCodeEntryListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                viewModel.setConfirmationPasscode(otp)
            }
        })

        // Continue on the success child only pops this fragment off the back stack.
        binding.passcodeResetSuccess.btnContinue.setOnClickListener {
            navController.popBackStack()
        }
    }

    private fun clearPassCodeInputs() {
        binding.oldPasscode.clearPassCode()
        binding.setPasscode.clearPassCode()
        binding.confirmPasscode.clearPassCode()
    }

    // Hidden on the first screen of the current flow and on the success screen
    private val shouldShowBackButton: Boolean
        get() = (binding.breakDownFlipper.displayedChild != (if (args.entryPoint == ENTRY_POINT_PROFILE) 0 else 1)) && binding.breakDownFlipper.displayedChild != 3

    /**
     * These values are also child indices of the flipper, since initViews shows the child numbered
     * entryPoint.
     */
    companion object {
        const val ENTRY_POINT_PROFILE = 0
        const val ENTRY_POINT_ON_BOARDING = 1
    }
}
