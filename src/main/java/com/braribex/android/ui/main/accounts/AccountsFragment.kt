/*
 * Shows the user's linked bank accounts and reacts to a view-state flow from a view model scoped
 * to the accounts navigation graph. Each emission picks a screen: a shimmer loader, an error
 * snackbar, an empty state with a link prompt, or the account list with a total balance. Balances
 * are fetched again on every resume and on every swipe-to-refresh. Both link buttons check the
 * user's free slots and open one of two bottom sheets. Those sheets call back into this fragment,
 * which then navigates to the add-account screen or shows a payment web-view dialog that is found
 * again by its tag.
 */
package com.braribex.android.ui.main.accounts

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import coil.load
import com.braribex.android.R
import com.braribex.android.databinding.FragmentAccountsBinding
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.bank.BankAccountsAdapter
import com.braribex.android.ui.main.accounts.existingaccountslots.ExistingAccountSlotsBottomSheet
import com.braribex.android.ui.main.accounts.linkaccountnotice.NoAccountSlotsBottomSheet
import com.braribex.android.ui.main.accounts.paymentwebviewdialogfragment.PaymentWebViewDialogFragment
import com.braribex.android.utils.CustomListItemDecoration
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountsFragment: Hilt_AccountsFragment(R.layout.fragment_accounts), ItemClickListener<BankAccountModel>,
    NoAccountSlotsBottomSheet.Callback, ExistingAccountSlotsBottomSheet.Callback,
    PaymentWebViewDialogFragment.Companion.Callback {

    private val binding by viewBinding(FragmentAccountsBinding::bind)
    private val analytics by analytics()
    /**
     * Scoped to the navigation_accounts graph, so fragments that ask for it under the same graph
     * get this same instance, and its state outlives this fragment's view.
     */
    private val viewModel by hiltNavGraphViewModels<AccountsViewModel>(
        R.id.navigation_accounts
    )

    /**
     * Created once per fragment instance, not per view; passing this makes taps on a row reach
     * onItemClick.
     */
    private val accountsAdapter by lazy {
        BankAccountsAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Accounts_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForStateChanges()
        setUpViews()
    }

    private fun setUpViews() {
        binding.accountsList.apply {
            adapter = accountsAdapter
            itemAnimator = null
            addItemDecoration(
                CustomListItemDecoration(
                    requireContext(), R.dimen.two_space, R.dimen.half_space
                )
            )
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, so the shimmer shown while the state is
            // Working is the only loading indicator.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.fetchUserAccountBalances()
        }

        binding.accountsEmptyState.addAccount.setOnClickListener {
            navigateForAccountLinking()
        }

        binding.btnLink.setOnClickListener {
            navigateForAccountLinking()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after the first view is created, so the initial load and every
        // return to this screen both trigger a fetch.
        viewModel.fetchUserAccountBalances()
    }

    private fun navigateForAccountLinking() {
        // If the state has no user yet, the link buttons do nothing.
        val user = viewModel.viewState.value.user ?: return
        // For example, slotsAvailable 0 opens the no-slots sheet, while slotsAvailable 2 opens the
        // existing-slots sheet with 2 passed in.
        if (user.slotsAvailable == 0) {
            analytics.logEvent("user_links_second_account")
            NoAccountSlotsBottomSheet.newInstance()
                .show(childFragmentManager, NoAccountSlotsBottomSheet.TAG)
        } else {
            if (user.linkedAccounts == 0) {
                analytics.logEvent("user_links_first_account")
            }
            val bottomSheet = ExistingAccountSlotsBottomSheet
                .newInstance(user.slotsAvailable)
            bottomSheet.show(childFragmentManager, ExistingAccountSlotsBottomSheet.TAG)
        }
    }

    private fun listenForStateChanges() {
        // Collection runs in the view lifecycle scope, so each new view starts its own collection
        // and renders the latest state again.
        viewModel.viewState.onEach { viewState ->
            handleViewStateChanges(viewState)
        }.launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: AccountsViewModel.Companion.ViewState) {
        // Idle hides the content and the loader but leaves the empty state's visibility as it was.
        when (viewState.loadState) {
            LoadingState.Idle -> {
                binding.accountsContent.visibility = View.GONE
                hideLoaderAndRefreshViews()
            }
            LoadingState.Working -> {
                showLoadingState()
            }
            // Error hides only the content, so an empty state that is already visible stays on
            // screen behind the snackbar.
            LoadingState.Error -> {
                hideLoaderAndRefreshViews()
                showErrorState(viewState)
            }
            LoadingState.Success -> {
                // A successful load with zero accounts shows the empty state instead of a list
                // with only a zero total.
                if (viewState.accounts.isEmpty()) {
                    showEmptyState(viewState)
                } else {
                    showData(viewState)
                }
                hideLoaderAndRefreshViews()
            }
        }
    }

    private fun showLoadingState() {
        binding.shimmerViewLayout.shimmerViewContainer.visibility = View.VISIBLE
        binding.accountsContent.visibility = View.GONE
        binding.accountsEmptyState.root.visibility = View.GONE
    }

    private fun showErrorState(viewState: AccountsViewModel.Companion.ViewState) {
        binding.accountsContent.visibility = View.GONE
        // A snackbar appears only when the error carries a non-null message.
        viewState.error?.message?.let { errorMessage ->
            showErrorSnackBar(errorMessage)
        }
        binding.swipeToRefresh.isRefreshing = false
    }

    private fun hideLoaderAndRefreshViews() {
        binding.swipeToRefresh.isRefreshing = false
        binding.shimmerViewLayout.shimmerViewContainer.visibility = View.GONE
    }

    private fun showData(viewState: AccountsViewModel.Companion.ViewState) {
        // The adapter diffs the new list against the current one; the total is formatted by
        // styledAmount.
        accountsAdapter.submitList(viewState.accounts)
        binding.totalBalanceValue.text = viewState.totalBalance.styledAmount()

        setNotEmptyState()
    }

    private fun showEmptyState(viewState: AccountsViewModel.Companion.ViewState) {
        binding.accountsContent.visibility = View.GONE
        binding.accountsEmptyState.root.visibility = View.VISIBLE
        val imageView = binding.accountsEmptyState.emptyStateImage

        imageView.load(R.drawable.ic_bank_illustration)

        // The caption text is formatted with the account-linking cost taken from the state.
        binding.accountsEmptyState.addAccountCaption.text = getString(R.string.accounts_empty_state_text, viewState.accountLinkingCost)
        // An empty list is still submitted, so rows from an earlier load are cleared.
        accountsAdapter.submitList(viewState.accounts)
    }

    private fun setNotEmptyState() {
        binding.accountsContent.visibility = View.VISIBLE
        binding.accountsEmptyState.root.visibility = View.GONE
    }

    override fun onItemClick(bankAccount: BankAccountModel) {
        // Both the account number and the whole model are passed as navigation arguments to the
        // detail screen.
        navController.navigate(
            AccountsFragmentDirections.actionNavigationAccountsToNavigationBankAccountDetail(
                bankAccount.accountNuban,
                bankAccount
            )
        )
    }

    /**
     * A safe cast returns null if no fragment has this tag or if the tagged fragment is of another
     * type.
     */
    private fun getPaymentWebViewDialogFragment() =
        childFragmentManager.findFragmentByTag("TAG_PAYMENT_WEB_VIEW_DIALOG")
                as? PaymentWebViewDialogFragment

    /**
     * The dialog is shown when no fragment has this tag, when that fragment has no dialog, or when
     * its dialog is hidden. If a fragment already exists, it is reused with the URL it was first
     * created with, and paymentUrl is ignored.
     */
    private fun showPaymentWebViewDialogFragment(paymentUrl: String) {
        val existingPaymentWebViewDialogFragment = getPaymentWebViewDialogFragment()

        // Only show the dialog when it is not already on screen
        if (
            existingPaymentWebViewDialogFragment?.dialog == null
            || !existingPaymentWebViewDialogFragment.dialog!!.isShowing
        ) {
            (existingPaymentWebViewDialogFragment
                ?: PaymentWebViewDialogFragment.newInstance(paymentUrl))
                .show(childFragmentManager, "TAG_PAYMENT_WEB_VIEW_DIALOG")
        }
    }

    /**
     * Called back from a bottom sheet; goes straight to the add-bank-account destination.
     */
    override fun onContinueToLinkAccountClicked() {
        navController.navigate(
            AccountsFragmentDirections.actionNavigationAccountsToNavigationAddBankAccount()
        )
    }

    /**
     * Called back from a bottom sheet; hands the URL to the show-once dialog logic above.
     */
    override fun onPaymentLinkAvailable(paymentUrl: String) {
        showPaymentWebViewDialogFragment(paymentUrl)
    }

    override fun onPaymentCompleted(reference: String) {

    }

    override fun onPaymentFailed() {
    }
}
