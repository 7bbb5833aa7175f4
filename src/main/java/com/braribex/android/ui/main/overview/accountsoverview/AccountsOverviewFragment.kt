/*
 * Shows a cash-inflow summary for a chosen date window, or a prompt to link a bank account when
 * there are none. On view creation it asks the view model to fetch, then collects the view model's
 * state for the life of the view and wires up click handlers. Each state rebinds the filter views
 * and switches visibility by loading state. Filter choices from the cash-inflow view's callback
 * and the custom date dialog go back to the view model as a new window, which closes the loop.
 */
package com.braribex.android.ui.main.overview.accountsoverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.braribex.android.R
import com.braribex.android.databinding.FragmentAccountsOverviewBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.controllers.TabBarController
import com.braribex.android.ui.main.overview.OverviewFragmentDirections
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel.Companion.ViewState
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showNoAnim
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements both filter callback interfaces so the inline filter view and the date dialog can
 * report choices straight to this fragment.
 */
@AndroidEntryPoint
class AccountsOverviewFragment :
    Hilt_AccountsOverviewFragment(R.layout.fragment_accounts_overview),
    SpendingDateFiltersView.Companion.Callback,
    DateFiltersFragment.Companion.Callback {

    companion object {
        fun newInstance() = AccountsOverviewFragment()
        val TAG: String = AccountsOverviewFragment::class.java.name
    }

    private val analytics: Analytics by analytics()
    private val binding by viewBinding(FragmentAccountsOverviewBinding::bind)
    private val viewModel by viewModels<AccountsOverviewViewModel>()

    /**
     * Injected by Hilt; used only to switch the bottom navigation tab.
     */
    @Inject
    lateinit var tabBarController: TabBarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchData()

        // Collection runs in viewLifecycleScope, so it stops when the view is destroyed and never
        // touches a stale binding.
        listenForStateChanges()

        setupViews()
    }

    /**
     * Public so the fetch can be triggered again from outside the fragment.
     */
    fun fetchData() {
        viewModel.fetchCashInflow()
    }

    private fun setupViews() {
        binding.cashInflow.setDateFiltersCallback(this)
        binding.noLinkedAccounts.btnLinkBankAccount.setOnClickListener {
            goToAccountsTab()
        }
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { viewState ->
                handleViewStateChanges(viewState)
            }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(
        viewState: ViewState,
    ) {
        // Filter views are rebound on every state, Idle included, so the selected window shown
        // always matches the state.
        binding.cashInflow.bindFilterViews(viewState.window)

        when (viewState.loadState) {
            // Idle leaves the current views untouched.
            LoadingState.Idle -> {} // NO-OP
            LoadingState.Working -> {
                showLoading(true)
                binding.cashInflow.showNoAnim()
                binding.tvError.hideNoAnim()
            }
            // Error hides the cash-inflow card and shows the error text; showLoading(false) still
            // resets the layout to the linked-accounts variant.
            LoadingState.Error -> {
                showLoading(false)
                binding.cashInflow.hideNoAnim()
                binding.tvError.showNoAnim()
            }
            LoadingState.Success -> {
                showLoading(false)
                setData(viewState)
            }
        }
    }

    private fun setData(viewState: ViewState) {
        // Only an explicit false shows the prompt; if the property can be null, null falls through
        // to the figures path.
        if (viewState.hasAccounts == false) {
            val noLinkedAccounts = binding.noLinkedAccounts
            val image = noLinkedAccounts.image
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(R.drawable.ic_bank_illustration)
                .target(image)
                .build()
            // Coil loads the illustration asynchronously into the image view.
            imageLoader.enqueue(request)
            noLinkedAccounts.root.visibility = View.VISIBLE
            binding.accountsLinked.visibility = View.GONE
            // The whole card now opens the accounts tab; the return skips setting the figures and
            // the details listeners.
            binding.root.setOnClickListener { goToAccountsTab() }
            return
        }
        binding.cashInflow.setIncome(viewState.moneyIn)
        binding.cashInflow.setSpentSoFar(viewState.moneyOut)

        // This replaces any earlier root listener, so a card that once led to the accounts tab
        // leads to details once accounts exist.
        binding.root.setOnClickListener {
            goToAccountOverviewDetails()
        }

        binding.btnNext.setOnClickListener {
            goToAccountOverviewDetails()
        }
    }

    private fun goToAccountOverviewDetails() {
        analytics.logEvent("user_goes_to_overview_details")
        // Passes the window from the current state, so the details screen opens with the same
        // filter.
        navController.navigate(
            OverviewFragmentDirections.actionOverviewFragmentToNavigationAccountsOverviewDetails(
                viewModel.viewState.value.window
            )
        )
    }

    private fun goToAccountsTab() {
        tabBarController.selectBottomNavTab(R.id.navigation_accounts)
    }

    /**
     * Every non-Idle state first resets to the linked-accounts layout; only setData switches to
     * the no-accounts layout.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.accountsLinked.visibility = View.VISIBLE
        binding.noLinkedAccounts.root.visibility = View.GONE
        binding.cashInflow.showLoading(isLoading)
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        // Only the week and month windows log an event; any other window is passed on without one.
        if (selectedWindow == TransactionFilterWindow.WindowThisWeek) {
            analytics.logEvent("user_filters_overview_by_7_days")
        } else if (selectedWindow == TransactionFilterWindow.WindowThisMonth) {
            analytics.logEvent("user_filters_overview_by_30_days")
        }
        viewModel.setFilterType(selectedWindow)
    }

    override fun onCustomFilterRangeClicked() {
        analytics.logEvent("user_filters_overview_by_custom")
        // The dialog goes on the child fragment manager; its result arrives through the
        // DateFiltersFragment callback methods below.
        DateFiltersFragment
            .newInstance()
            .show(childFragmentManager, "DATE FILTERS FRAGMENT")
    }

    override fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate) {
        // Turns the two LocalDate values into the calendar pair that WindowCustom takes.
        val (startDateCalendar, endDateCalendar) = makeCalendarPair(
            startDate,
            endDate
        )
        viewModel.setFilterType(
            TransactionFilterWindow.WindowCustom(
                startDateCalendar,
                endDateCalendar
            )
        )
    }

    /**
     * The qualified super call names which supertype's default implementation to run.
     */
    override fun onSelectionCancelled() = super<DateFiltersFragment.Companion.Callback>.onSelectionCancelled()
}
