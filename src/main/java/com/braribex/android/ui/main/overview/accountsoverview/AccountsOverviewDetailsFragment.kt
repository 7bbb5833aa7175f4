package com.braribex.android.ui.main.overview.accountsoverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentAccountsOverviewDetailsBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.barchart.SpendingBarChartFragment
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.ui.main.transactions.TransactionsListFragment
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountsOverviewDetailsFragment : Hilt_AccountsOverviewDetailsFragment(
    R.layout.fragment_accounts_overview_details
), SpendingDateFiltersView.Companion.Callback, DateFiltersFragment.Companion.Callback {

    private val analytics: Analytics by analytics()
    private val arg: AccountsOverviewDetailsFragmentArgs by navArgs()
    private val viewModel: AccountsOverviewViewModel by viewModels()
    private val binding: FragmentAccountsOverviewDetailsBinding by viewBinding(
        FragmentAccountsOverviewDetailsBinding::bind
    )

    @Inject
    lateinit var toolbarController: ToolbarController

    private val lineGraphFragment by lazy {
        SpendingBarChartFragment.newInstance(arg.filterWindow)
    }

    private val transactionsListFragment by lazy {
        TransactionsListFragment.newInstance(arg.filterWindow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Cashflow_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForStateChanges()
        setupViews()
        viewModel.setFilterType(arg.filterWindow)
    }

    private fun initToolbar() {
        toolbarController.apply {
            inflateMenu(R.menu.accounts_overview_details)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.search_transactions) {
                    showSearchTransactions()
                }
                true
            }
        }
    }

    private fun showSearchTransactions() {
        analytics.logEvent("user_clicks_search")
        SearchTransactionsFragment.display(
            childFragmentManager,
            viewModel.viewState.value.window
        )
    }

    private fun setupViews() {
        initToolbar()
        initChildFragments()

        binding.cashInflow.setDateFiltersCallback(this)
        binding.swipeToRefresh.setOnRefreshListener {
            binding.swipeToRefresh.isRefreshing = false
            fetchData()
        }
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { viewState -> handleViewStateChanges(viewState) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: AccountsOverviewViewModel.Companion.ViewState) {
        binding.cashInflow.bindFilterViews(viewState.window)
        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> showLoading(true)
            LoadingState.Error -> showLoading(false)
            LoadingState.Success -> {
                showLoading(false)
                updateCashInflow(viewState.moneyIn, viewState.moneyOut)
            }
        }
    }

    private fun fetchData() {
        lineGraphFragment.fetch()
        transactionsListFragment.fetch()
    }

    private fun initChildFragments() {
        initChildFragment(
            SpendingBarChartFragment.TAG, R.id.transaction_graph_fragment
        ) {
            lineGraphFragment
        }

        initChildFragment(
            TransactionsListFragment.TAG, R.id.transaction_list_fragment
        ) {
            transactionsListFragment
        }
    }

    private fun updateCashInflow(moneyIn: String, moneyOut: String) {
        binding.cashInflow.setIncome(moneyIn)
        binding.cashInflow.setSpentSoFar(moneyOut)
    }

    private fun showLoading(isLoading: Boolean) {
        binding.cashInflow.showLoading(isLoading)
    }

    private fun updateFilterWindow(window: TransactionFilterWindow) {
        when (window) {
            TransactionFilterWindow.WindowThisWeek -> {
                analytics.logEvent("user_filters_overview_details_by_7_days")
            }
            TransactionFilterWindow.WindowThisMonth -> {
                analytics.logEvent("user_filters_overview_details_by_30_days")
            }
            else -> Unit
        }
        viewModel.setFilterType(window)
        lineGraphFragment.setFilters(window)
        transactionsListFragment.setFilters(window)
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        updateFilterWindow(selectedWindow)
    }

    override fun onCustomFilterRangeClicked() {
        analytics.logEvent("user_filters_overview_details_by_custom")
        DateFiltersFragment.newInstance()
            .show(childFragmentManager, "DATE FILTERS FRAGMENT")
    }

    override fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate) {
        val (startTimestamp, endTimestamp) = makeCalendarPair(startDate, endDate)
        updateFilterWindow(TransactionFilterWindow.WindowCustom(startTimestamp, endTimestamp))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbarController.clearMenu()
    }
}
