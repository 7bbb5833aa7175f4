/*
 * Runs the one-time-code step of MFA sign-in. The email from the navigation arguments goes to the
 * view model, a fully entered code is sent for verification, and a resend link is unlocked by a
 * 60-second countdown. Two view-model flows are collected while the view exists: view state drives
 * the loading dialog and error snackbar, and action state shows a toast after a resend or opens
 * the main activity and finishes this one. The countdown starts when the view is built and again
 * on each resend, and stops on pause, which re-enables the link.
 */
package com.braribex.android.ui.onboarding.mfa

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.MfaOtpVerificationFragmentBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.views.otpdrawable.OTPListener
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.toHtml
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MfaOtpVerificationFragment : Hilt_MfaOtpVerificationFragment(R.layout.mfa_otp_verification_fragment) {

    private val viewModel: MfaOtpVerificationViewModel by viewModels()
    private val binding by viewBinding(MfaOtpVerificationFragmentBinding::bind)
    private val args: MfaOtpVerificationFragmentArgs by navArgs()
    private val analytics by analytics()

    /**
     * Ticks once per second for 60 seconds. Each tick disables the link and shows whole seconds
     * left, e.g. 42,900 ms left gives 42,900 / 1,000 = 42, shown as "42s".
     */
    private val timer = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(milliSecondsLeft: Long) {
            binding.didNotGetCode.isEnabled = false
            binding.didNotGetCode.text = getString(R.string.resend_code_in, "${milliSecondsLeft / 1_000}s").toHtml()
        }

        // Runs when the countdown ends and is also called directly by stopTimer, so it is the
        // single place that restores the clickable resend text.
        override fun onFinish() {
            binding.didNotGetCode.isEnabled = true
            binding.didNotGetCode.text = getString(R.string.resend_otp_email).toHtml()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("MFA_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
    }

    private fun initViews(): Unit = binding.run {
        // The email is set before any listener is attached, so the view model has it before a code
        // can be verified or resent.
        viewModel.setEmail(args.emailAddress)
        enterPasscode.setPassCodeEntryListener(object : OTPListener {
            // Called once the passcode view reports a complete code, so partial entries never
            // reach verification.
            override fun onOTPComplete(otp: String) {
                viewModel.verifyMFAOTP(otp)
            }

            override fun onInteractionListener() {
            }
        })

        // Restarting the countdown re-disables the link from the first tick, which blocks repeat
        // taps while the resend is in flight.
        didNotGetCode.setOnClickListener {
            timer.start()
            viewModel.resendMFAVerificationCode()
        }
        // Started here so the link is locked for the first 60 seconds after the screen appears.
        timer.start()
    }

    /**
     * setup collectors for viewState & actionState
     */
    private fun listenForStateChanges() {
        // Each flow gets its own collector in viewLifecycleScope, so action events are handled
        // independently of view-state updates.
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)

        viewModel.actionState
            .onEach(::handleActionStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun stopTimer() {
        // onFinish is called before cancel to re-enable the link and reset its text. Cancel alone
        // would leave the link disabled with a stale count.
        timer.onFinish()
        timer.cancel()
    }

    private fun handleActionStateChanges(actionState: MfaOtpVerificationViewModel.Companion.ActionState) {
        when (actionState) {
            MfaOtpVerificationViewModel.Companion.ActionState.None -> {
            }
            MfaOtpVerificationViewModel.Companion.ActionState.ShowResendVerificationCodeSuccess -> {
                Toast.makeText(context, getString(R.string.sent), Toast.LENGTH_SHORT).show()
            }
            MfaOtpVerificationViewModel.Companion.ActionState.GoToMain -> {
                // The host activity is finished after MainActivity starts, so going back does not
                // return to this screen.
                MainActivity.start(requireActivity())
                requireActivity().finish()
            }
        }
    }

    private fun handleViewStateChanges(viewState: MfaOtpVerificationViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> {
            }
            LoadingState.Working -> {
                showLoadingDialog()
            }
            LoadingState.Error -> {
                hideLoadingDialog()
                // The snackbar is shown only when both the error and its message are non-null.
                // Otherwise the dialog is simply hidden.
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
            }
            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The countdown does not resume after pause, so the link stays enabled when the user
        // returns.
        stopTimer()
    }
}
