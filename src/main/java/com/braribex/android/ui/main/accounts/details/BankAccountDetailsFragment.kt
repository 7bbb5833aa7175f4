/*
 * Shows one linked bank account: its balance, cash in and out for a chosen time window, and three
 * child fragments for a spending chart, spending categories and the transaction list. The account
 * comes from the navigation arguments, either as a full model or as a number to refresh by. It is
 * pushed into BankAccountDetailsViewModel, whose view and action state flows drive the screen's
 * changes. Filter choices from the date filter view and the custom range dialog go to the view
 * model and, once an account is known, to the chart and transaction list fragments. Re-authorising
 * runs through the ConnectWidget, whose success callback refreshes the account, and unlinking runs
 * through a confirmation bottom sheet.
 */
package com.braribex.android.ui.main.accounts.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.accounts.unlinkaccountnotice.UnLinkAccountNoticeBottomDialog
import com.braribex.android.ui.main.barchart.SpendingBarChartFragment
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesFragment
import com.braribex.android.ui.main.transactions.TransactionsListFragment
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import com.braribex.android.databinding.FragmentBankAccountDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mono.connect.widget.ConnectWidget
import mono.connect.widget.ConnectedAccount
import mono.connect.widget.EventListener

/**
 * Serves as the callback for the date filter view, the custom range dialog, the unlink notice and
 * the ConnectWidget's events, so all four report back into this fragment.
 */
@AndroidEntryPoint
class BankAccountDetailsFragment : Hilt_BankAccountDetailsFragment(R.layout.fragment_bank_account_details),
    SpendingDateFiltersView.Companion.Callback, EventListener,
    DateFiltersFragment.Companion.Callback,
    UnLinkAccountNoticeBottomDialog.Companion.Callback {

    @Inject lateinit var toolbarController: ToolbarController

    private val binding by viewBinding(FragmentBankAccountDetailsBinding::bind)
    private val viewModel by viewModels<BankAccountDetailsViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val args by navArgs<BankAccountDetailsFragmentArgs>()
    private val analytics by analytics()

    /**
     * Lazy child fragments are built once per fragment instance, so the objects handed to
     * initChildFragment are the same ones later told to fetch or take new filters.
     */
    private val lineGraphFragment by lazy {
        SpendingBarChartFragment.newInstance(bankAccount = args.bankAccount)
    }

    private val transactionsListFragment by lazy {
        TransactionsListFragment.newInstance(model = args.bankAccount)
    }

    /**
     * The categories breakdown starts on the this-week window, whatever window the cash flow view
     * shows.
     */
    private val categoriesFragment by lazy {
        SpendingCategoriesFragment.newInstance(
            window = TransactionFilterWindow.WindowThisWeek,
            model = args.bankAccount
        )
    }

    /**
     * Created on first use, after the fragment is attached, because requireContext() needs an
     * attached fragment. The fragment registers itself as the widget's listener, so onSuccess and
     * onClose arrive here.
     */
    private val connectWidget by lazy {
        ConnectWidget(requireContext(), "MONO_PUBLIC_KEY_PLACEHOLDER")
            .apply { this.setListener(this@BankAccountDetailsFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The account is handed to the view model before its state is collected, so collection
        // begins after that request has been made.
        initToolbar()
        setBankAccount()
        listenForStateChanges()
        listenForMainStateChanges()
        initViews()
        initChildFragments()
    }

    private fun initToolbar() {
        toolbarController.apply {
            inflateMenu(R.menu.bank_account_details)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.search_transactions -> {
                        showSearchTransactions()
                    }
                    R.id.unlink_bank_account -> {
                        showUnlinkAccountNotice()
                    }
                    else -> Unit
                }
                // Every item click is reported as handled, including ids this menu does not know.
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun showUnlinkAccountNotice() {
        val fragment = UnLinkAccountNoticeBottomDialog.newInstance()

        fragment.show(childFragmentManager, "UnLinkAccountNoticeBottomDialog")
    }

    /**
     * The search opens with the window currently held in the view state, so it starts from the
     * same filter the screen shows.
     */
    private fun showSearchTransactions() {
        SearchTransactionsFragment.display(
            fragmentManager = childFragmentManager,
            window = viewModel.viewState.value.window,
            account = args.bankAccount
        )
    }

    private fun initChildFragments() {
        initChildFragment(
            SpendingCategoriesFragment.TAG,
            R.id.spending_categories_fragment
        ) {
            categoriesFragment
        }

        initChildFragment(
            SpendingBarChartFragment.TAG,
            R.id.transaction_graph_fragment
        ) {
            lineGraphFragment
        }

        initChildFragment(
            TransactionsListFragment.TAG,
            R.id.transaction_list_fragment
        ) {
            transactionsListFragment
        }
    }

    /**
     * A full account from navigation is used directly; the account is loaded by its number when
     * that argument is null.
     */
    private fun setBankAccount() {
        args.bankAccount?.let(viewModel::setBankAccount)
            ?: viewModel.refreshBankAccountData(args.bankAccountNumber)
    }

    /**
     * Pull-to-refresh reloads the account in the view model and asks each child fragment to fetch
     * its own data.
     */
    private fun refreshData() {
        viewModel.refreshBankAccountData()
        lineGraphFragment.fetch()
        transactionsListFragment.fetch()
        categoriesFragment.fetch()
    }

    private fun initViews() {
        initViewFlipper()
        binding.cashInflow.setDateFiltersCallback(this)
        binding.swipeToRefresh.apply {
            setOnRefreshListener {
                refreshData()
                // The refresh spinner is cleared at once. Progress is shown instead by the balance
                // and cash flow loading indicators as states arrive.
                isRefreshing = false
            }
        }
        // The button only requests a re-auth code. The widget opens later, when the view model
        // emits LaunchReAuthWidget.
        binding.reAuthButton.root.setOnClickListener { viewModel.requestReAuthCode() }
    }

    private fun listenForMainStateChanges() {
        mainViewModel.viewState
            .onEach(::handleMainViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)

        viewModel.actionState
            .onEach { handleActionStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    /**
     * Only the three sync schedule states change the label; other main load states leave it as it
     * was. It is hidden while fetching and on error, and shown with the last and next sync dates
     * once fetched.
     */
    private fun handleMainViewStateChanges(viewState: MainViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            MainViewModel.Companion.LoadingState.ErrorFetchingSyncSchedule -> {
                binding.syncSchedule.isVisible = false
            }
            MainViewModel.Companion.LoadingState.FetchedSyncSchedule -> {
                binding.syncSchedule.isVisible = true
                binding.syncSchedule.text = getString(
                    R.string.last_synced,
                    viewState.syncSchedule?.formattedLastSyncDate,
                    viewState.syncSchedule?.formattedNextSyncDate
                )
            }
            MainViewModel.Companion.LoadingState.FetchingSyncSchedule -> {
                binding.syncSchedule.isVisible = false
            }
            else -> Unit
        }
    }

    /**
     * GoBack pops this screen off the navigation stack. For LaunchReAuthWidget, the widget opens
     * with the code carried by the action, and the view model is then told it was launched, so it
     * can move on from that action.
     */
    private fun handleActionStateChanges(actionState: BankAccountDetailsViewModel.Companion.ActionState) {
        when (actionState) {
            BankAccountDetailsViewModel.Companion.ActionState.None -> Unit // no-op
            BankAccountDetailsViewModel.Companion.ActionState.GoBack -> navController.popBackStack()
            is BankAccountDetailsViewModel.Companion.ActionState.LaunchReAuthWidget -> {
                connectWidget.reauthorise(actionState.reAuthCode)
                viewModel.onReAuthWidgetLaunched()
            }
        }
    }

    private fun handleViewStateChanges(viewState: BankAccountDetailsViewModel.Companion.ViewState) {
        // The filter views are rebound on every emission, before the load state is examined, so
        // the selected window stays in step with the view model whatever the state.
        binding.cashInflow.bindFilterViews(viewState.window)
        // Each group of states touches only its own indicator. Cash flow states toggle the cash
        // flow spinner, account states toggle the balance spinner, and auth code and unlink states
        // toggle the blocking loading dialog.
        when (viewState.loadState) {
            is BankAccountDetailsViewModel.LoadingState.ErrorFetchingCashInflow -> {
                showError(viewState.error?.message)
                binding.cashInflow.showLoading(false)
            }
            is BankAccountDetailsViewModel.LoadingState.FetchedCashInflow -> {
                updateCashInflow(viewState.moneyIn, viewState.moneyOut)
                binding.cashInflow.showLoading(false)
            }
            is BankAccountDetailsViewModel.LoadingState.FetchingCashInflow -> {
                binding.cashInflow.showLoading(true)
            }
            is BankAccountDetailsViewModel.LoadingState.ErrorRefreshingBankAccount -> {
                showError(viewState.error?.message)
                showAccountBalanceLoading(false)
            }
            is BankAccountDetailsViewModel.LoadingState.RefreshingBankAccount -> {
                showAccountBalanceLoading(true)
            }
            is BankAccountDetailsViewModel.LoadingState.RefreshedBankAccount -> {
                showAccountBalanceLoading(false)
                updateBankData(viewState.account)
            }
            BankAccountDetailsViewModel.LoadingState.ErrorRequestingAuthCode,
            BankAccountDetailsViewModel.LoadingState.ErrorUnlinkingBankAccount -> {
                showError(viewState.error?.message)
                hideLoadingDialog()
            }
            BankAccountDetailsViewModel.LoadingState.RequestedAuthCode,
            BankAccountDetailsViewModel.LoadingState.UnlinkedBankAccount -> {
                hideLoadingDialog()
            }
            BankAccountDetailsViewModel.LoadingState.RequestingAuthCode,
            BankAccountDetailsViewModel.LoadingState.UnlinkingBankAccount -> {
                showLoadingDialog()
            }
            BankAccountDetailsViewModel.LoadingState.Idle -> Unit
        }
    }

    /**
     * isInvisible keeps the balance text's space in the layout while the spinner shows, so the
     * header does not shift.
     */
    private fun showAccountBalanceLoading(show: Boolean) {
        binding.totalBalanceValue.isInvisible = show
        binding.balanceLoading.isVisible = show
    }

    /**
     * An error without a message shows nothing.
     */
    private fun showError(message: String?) {
        message?.let {
            showErrorSnackBar(snackBarText = it)
        }
    }

    /**
     * A null account leaves the header untouched. The re-auth button shows only for accounts that
     * require authorisation, so the refresh after a successful re-auth can hide it.
     */
    private fun updateBankData(bankAccount: BankAccountModel?) {
        val account = bankAccount ?: return
        initBankHeaderView(bankAccount = account)
        binding.reAuthButton.root.isVisible = account.requiresAuth
    }

    /**
     * The default animations suit a move to the second child; switchTabs sets them again for each
     * direction.
     */
    private fun initViewFlipper() {
        binding.breakDownFlipper.apply {
            setInAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_in_right)
            setOutAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_out_left)
        }

        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            switchTabs(isChecked, checkedId)
        }
    }

    /**
     * Toggle groups also report the button being unchecked, so those events are dropped and only
     * the newly checked button moves the flipper. Cash flow is child 0 and slides in from the
     * left; spending categories is child 1 and slides in from the right.
     */
    private fun switchTabs(checked: Boolean, checkedId: Int) {
        if (!checked) return
        when (checkedId) {
            R.id.cashflow -> {
                binding.breakDownFlipper.apply {
                    setInAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_in_left)
                    setOutAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_out_right)
                    displayedChild = 0
                }
            }
            R.id.spending_categories -> {
                binding.breakDownFlipper.apply {
                    setInAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_in_right)
                    setOutAnimation(this@BankAccountDetailsFragment.context, R.anim.slide_out_left)
                    displayedChild = 1
                }
            }
        }
    }

    private fun initBankHeaderView(bankAccount: BankAccountModel) {
        binding.totalBalanceValue.text = bankAccount.formattedAmount.styledAmount()
        // The title joins bank name and account number with a dash, such as "bank name - account
        // number".
        toolbarController.setTitle("${bankAccount.bankName} - ${bankAccount.accountNuban}")
    }

    /**
     * The default account is read from the view state at each call. The view model always gets the
     * new window and refetches cash flow. The chart and the transaction list are refiltered only
     * when an account is known, so before the account loads they keep their earlier filters.
     */
    private fun updateFilterWindow(
        window: TransactionFilterWindow,
        accountModel: BankAccountModel? = viewModel.viewState.value.account
    ) {
        viewModel.setFilterType(window)
        viewModel.fetchCashInflow()

        accountModel ?: return
        lineGraphFragment.setFilters(window, accountModel)
        transactionsListFragment.setFilters(window, accountModel)
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        updateFilterWindow(selectedWindow)
    }

    /**
     * Opens the range picker, whose choice comes back through onDateRangeSelected.
     */
    override fun onCustomFilterRangeClicked() {
        val fragment = DateFiltersFragment.newInstance()
        fragment.show(childFragmentManager, "DATE FILTERS FRAGMENT")
    }

    private fun updateCashInflow(moneyIn: String?, moneyOut: String?) {
        binding.cashInflow.apply {
            setSpentSoFar(moneyOut)
            setIncome(moneyIn)
        }
    }

    override fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate) {
        // The two dates are converted by makeCalendarPair and become the bounds of a custom
        // window, which then takes the same path as the preset windows.
        val (first, second) = makeCalendarPair(startDate, endDate)
        val filterWindow = TransactionFilterWindow.WindowCustom(first, second)
        updateFilterWindow(filterWindow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the menu inflated in initToolbar, so its items do not stay on the toolbar after
        // this view is gone.
        toolbarController.clearMenu()
    }

    override fun onClose() {
        super.onActivityResult(1, 1, Intent())
    }

    /**
     * After the widget reports a connected account, the account is reloaded so that requiresAuth
     * and the balance are current.
     */
    override fun onSuccess(account: ConnectedAccount) {
        viewModel.refreshBankAccountData()
    }

    override fun onContinueToUnLinkAccountClicked() {
        // The logged bank name is empty when the screen was opened by account number alone,
        // because only the navigation argument is read here.
        analytics.logEventWithProperties("user_unlinks_account", mapOf("bank_name" to (args.bankAccount?.bankName.orEmpty())))
        viewModel.unLinkBankAccount()
    }
}
