/*
 * Runs a three-step flow for paying to link more accounts: step 0 shows the per-account cost, step
 * 1 takes how many accounts to link, and step 2 shows the total before asking the view model for a
 * payment link. The view model's viewState drives the sheet: each emission shows or hides the
 * loading dialog, reports errors, and re-applies the cost texts and the continue listener. On
 * success, the payment URL goes to the parent fragment through Callback and the sheet dismisses
 * itself. The count and total are read from the text field at the moment they are needed rather
 * than being stored.
 */
package com.braribex.android.ui.main.accounts.linkaccountnotice

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels

import com.braribex.android.R
import com.braribex.android.databinding.FragmentBottomSheetNoAccountSlotsBinding
import com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.toHtml
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NoAccountSlotsBottomSheet : Hilt_NoAccountSlotsBottomSheet() {
    private val viewModel: NoAccountSlotsViewModel by viewModels()
    private val binding by viewBinding(FragmentBottomSheetNoAccountSlotsBinding::bind)
    private val analytics by analytics()

    private val parent get() = parentFragment as? Callback

    interface Callback {
        fun onPaymentLinkAvailable(paymentUrl: String)
    }

    companion object {
        val TAG: String = NoAccountSlotsBottomSheet::class.java.name

        fun newInstance(): NoAccountSlotsBottomSheet {
            return NoAccountSlotsBottomSheet()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_bottom_sheet_no_account_slots

    /**
     * Parsed from the field on every read, so each caller sees the current text; empty text must
     * be screened out first, as isValidCount does.
     */
    private val accountsToLinkCount get() = binding.step2.etNumberOfAccounts.text.toString().toInt()

    /**
     * Cost per account times the entered count at the time of the call, e.g. a cost of 5 with 3
     * accounts gives 15.
     */
    private val amountToPay
        get() =
            (viewModel.viewState.value.accountLinkingCost * accountsToLinkCount)

    /**
     * The && short-circuits, so empty text never reaches the parse; zero and negative counts fail
     * the second check.
     */
    private fun isValidCount(): Boolean {
        return (binding.step2.etNumberOfAccounts.text.toString()
            .isNotEmpty() && accountsToLinkCount > 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForStateChanges()
    }

    /**
     * Called on every state emission, so the labels follow the latest accountLinkingCost; each
     * call replaces the previous click listener.
     */
    private fun setUpViews(cost: Int) {
        binding.run {
            step1.labelMiddle.text = getString(R.string.link_bank_account_text, cost)
            step1.labelBottom.text = getString(R.string.price_labels, cost).toHtml()

            continueToLinkBankAccount.setOnClickListener {
                onContinueClicked()
            }
        }
    }

    // Advances through the flipper steps; the last step requests a payment link.
    private fun onContinueClicked() {
        if (binding.stepsFlipper.displayedChild == 0) {
            binding.stepsFlipper.displayedChild = 1
        } else if (binding.stepsFlipper.displayedChild == 1) {
            // Only a valid count moves the flow to step 2; otherwise it stays on step 1 with an
            // error.
            if (isValidCount()) {
                // The plural form and its number both come from the entered count, and the total
                // is formatted and styled before the text is joined.
                binding.step3.labelBottom.text =
                    TextUtils.concat(
                        CurrencyFormatUtils.formatAmount(amountToPay).styledAmount(),
                        " " + resources.getQuantityString(
                            R.plurals.accounts_to_link_count,
                            accountsToLinkCount,
                            accountsToLinkCount,
                        ),
                    )

                binding.stepsFlipper.displayedChild = 2
            } else {
                showErrorSnackBar(getString(R.string.enter_valid_accounts))
            }
        } else if (binding.stepsFlipper.displayedChild == 2) {
            generateAnalyticsForLinkingAccount()
            // Nothing changes on screen here; the result comes back through viewState and
            // handleViewStateChanges.
            viewModel.generatePaymentLink(amountToPay)
        }
    }

    private fun generateAnalyticsForLinkingAccount() {
        analytics.logEventWithProperties(
            "user_links_other_account",
            mapOf("link_count" to accountsToLinkCount)
        )
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    /**
     * An Error state shows a snackbar only when it carries a message. A Success state dismisses
     * the sheet whether or not a URL arrived, and a missing URL shows a generic error instead of
     * calling the parent. Any other state leaves the loading dialog as it is.
     */
    private fun handleViewStateChanges(viewState: NoAccountSlotsViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Working -> showLoadingDialog()
            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }
            LoadingState.Success -> {
                hideLoadingDialog()
                if (viewState.url == null) {
                    showErrorSnackBar(getString(R.string.an_error_occured))
                } else {
                    parent?.onPaymentLinkAvailable(viewState.url)
                }
                dismiss()
            }
            else -> {
                // Do nothing.
            }
        }

        // Runs after every state is handled, including the Success branch that has already called
        // dismiss.
        setUpViews(viewState.accountLinkingCost)
    }
}
