/*
 * Runs the screen where the user types a code sent to the email address given in the navigation
 * arguments, and can ask for the code to be sent again. When the view is created, the fragment
 * ties the Next button's enabled state to a minimum-length check on the code field. It then passes
 * the email to the view model, starts a 60-second resend countdown and collects the view model's
 * two flows in the view lifecycle scope. View state drives the loading dialog, the error snackbar
 * and the description text, while action state triggers navigation or a toast. The countdown is
 * cut short on submit, on error and on pause, and restarts when resend is tapped.
 */
package com.braribex.android.ui.onboarding.emailverification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentVerifyEmailBinding
import com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel.Companion.ActionState
import com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel.Companion.ViewState
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.toHtml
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
class EmailVerificationFragment :
    Hilt_EmailVerificationFragment(R.layout.fragment_verify_email) {

    private val analytics by analytics()
    private val viewModel: VerifyEmailViewModel by viewModels()
    private val args: EmailVerificationFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentVerifyEmailBinding::bind)
    /**
     * Counts down 60000 ms in 1000 ms ticks, keeping resend disabled meanwhile; it writes to
     * binding, so it depends on a created view.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(milliSecondsLeft: Long) {
            binding.btnResendCode.isEnabled = false
            // Integer division floors the seconds, so 42500 ms left shows "42s" and the first tick
            // near 60000 ms may show "59s".
            binding.btnResendCode.text =
                getString(R.string.resend_in, "${milliSecondsLeft / 1000}s").toHtml()
        }

        override fun onFinish() {
            binding.btnResendCode.isEnabled = true
            binding.btnResendCode.text = getString(R.string.resend)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Email_Verification_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputValidation()
        initViews()
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        viewModel.viewState.onEach {
            handleViewStateChanges(it)
        }.launchIn(viewLifecycleScope)

        viewModel.actionState.onEach { event ->
            handleActionStateChanges(event)
        }.launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(viewState: ActionState) {
        when (viewState) {
            ActionState.None -> Unit

            ActionState.GoToEmailVerificationSuccess -> {
                navController.navigate(
                    EmailVerificationFragmentDirections.actionNavigationCheckEmailToNavigationEmailVerified()
                )
            }

            ActionState.ShowResendVerificationCodeSuccess -> {
                Toast.makeText(
                    context,
                    getString(R.string.sent),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Runs on every view-state emission, so whatever the load state, the description is rewritten
     * with the current email.
     */
    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            LoadingState.Working -> showLoadingDialog()

            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.message?.let { showErrorSnackBar(it) }
                // An error ends the countdown so the user can request a new code right away.
                stopTimer()
            }

            LoadingState.Success -> hideLoadingDialog()

            LoadingState.Idle -> Unit
        }

        binding.checkEmailDesc.text = getString(R.string.check_email_to_verify, viewState.email).toHtml()
    }

    /**
     * Calling onFinish directly restores the enabled button and its plain label; cancel alone
     * would leave it disabled and showing the last countdown text.
     */
    private fun stopTimer() {
        timer.onFinish()
        timer.cancel()
    }

    private fun initViews() {
        // The email goes to the view model, which hands it back through viewState to fill the
        // description.
        viewModel.setEmail(args.emailAddress)
        binding.icBack.setOnClickListener {
            navController.popBackStack()
        }
        binding.btnNext.setOnClickListener {
            viewModel.verifyEmail(binding.etCode.text.toString())
            // Submitting a code makes resend available at once rather than after the countdown.
            stopTimer()
        }
        binding.btnResendCode.setOnClickListener {
            // The countdown restarts from 60 s on each resend, and the button stays disabled until
            // it ends or is stopped.
            timer.start()
            viewModel.resendVerificationCode()
        }
        timer.start()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the countdown and re-enables resend, and nothing restarts it when the
        // fragment resumes.
        stopTimer()
    }

    private fun initInputValidation() {
        // Next is disabled when collection starts and is enabled only once the code has at least 6
        // characters; distinctUntilChanged skips repeated identical results.
        FlowCombineValidator.create(binding.etCode.flowValidation(MinLengthRule(6))).distinctUntilChanged()
            .onStart { binding.btnNext.isEnabled = false }
            .onEach { binding.btnNext.isEnabled = it }
            .launchIn(viewLifecycleScope)
    }
}
