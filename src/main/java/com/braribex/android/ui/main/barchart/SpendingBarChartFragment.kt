/*
 * Shows a bar chart comparing money in with money out for a filter window and an optional bank
 * account. newInstance stores both values in the fragment's arguments, and the fragment reads them
 * back lazily. onViewCreated starts collecting the view model's state, then applies the filters
 * and requests a fetch. Each state toggles the loader, chart and content views. A successful load
 * formats both totals and rebuilds the chart, unless there is no data or both totals are zero, in
 * which case the whole root is hidden.
 */
package com.braribex.android.ui.main.barchart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSpendingBarChartBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.ui.main.TransactionChartUtils
import com.braribex.android.utils.CustomBarChartRender
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.showNoAnim
import com.braribex.android.utils.ext.styleInflowBarChart
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SpendingBarChartFragment :
    Hilt_SpendingBarChartFragment(R.layout.fragment_spending_bar_chart) {

    companion object {
        val TAG: String = SpendingBarChartFragment::class.java.name
        private const val ARG_FILTER_WINDOW = "ARG_FILTER_WINDOW"
        private const val ARG_BANK_ACCOUNT = "ARG_BANK_ACCOUNT"

        /**
         * The window is read back with getSerializable and the account with getParcelable, so the
         * bundle must hold those types under these keys.
         */
        fun newInstance(
            filterWindow: TransactionFilterWindow = TransactionFilterWindow.WindowThisWeek,
            bankAccount: BankAccountModel? = null
        ): SpendingBarChartFragment {
            val args = bundleOf(
                ARG_FILTER_WINDOW to filterWindow,
                ARG_BANK_ACCOUNT to bankAccount,
            )
            return SpendingBarChartFragment().apply {
                arguments = args
            }
        }
    }

    private val viewModel: SpendingBarChartViewModel by viewModels()
    private val binding: FragmentSpendingBarChartBinding by viewBinding(FragmentSpendingBarChartBinding::bind)
    private val filterWindow: TransactionFilterWindow by lazy {
        // A missing window argument makes this cast throw, because null cannot be cast to the
        // non-null type.
        requireArguments().getSerializable(ARG_FILTER_WINDOW) as TransactionFilterWindow
    }
    private val bankAccount: BankAccountModel? by lazy {
        requireArguments().getParcelable(ARG_BANK_ACCOUNT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes before setFilters triggers the first fetch.
        listenForStateChanges()
        setFilters(filterWindow, bankAccount)
    }

    private fun initLineChart() {
        // Runs on every successful load, so the styling and a new renderer are applied again each
        // time.
        binding.cashFlowBarChart.apply {
            styleInflowBarChart()
            setFitBars(true)
            renderer = CustomBarChartRender(
                binding.cashFlowBarChart,
                binding.cashFlowBarChart.animator,
                binding.cashFlowBarChart.viewPortHandler
            ).apply {
                setRadius(60)
            }
        }
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun hideLoadingState() = with(binding) {
        cashFlowBarChart.visibility = View.VISIBLE
        content.visibility = View.VISIBLE
        barGraphLoaderLayout.visibility = View.GONE
    }

    private fun showLoadingState() = with(binding) {
        // The root is shown again because showData may have hidden it on an earlier empty result.
        // INVISIBLE keeps the chart's and content's space in the layout while the loader is
        // visible.
        root.showNoAnim()
        cashFlowBarChart.visibility = View.INVISIBLE
        content.visibility = View.INVISIBLE
        barGraphLoaderLayout.visibility = View.VISIBLE
    }

    private fun bindDataToLineChart(cashFlow: CashInflowModel) {
        binding.cashFlowBarChart.data = TransactionChartUtils.constructBarData(requireContext(), cashFlow)
        binding.cashFlowBarChart.invalidate()
    }

    /**
     * Idle changes nothing. Error only hides the loader and never calls showData, so whatever
     * chart was last bound stays on screen.
     */
    private fun handleViewStateChanges(viewState: SpendingBarChartViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            is LoadingState.Idle -> {}
            is LoadingState.Working -> showLoadingState()
            is LoadingState.Error -> hideLoadingState()
            is LoadingState.Success -> {
                showData(viewState.cashInflow)
                hideLoadingState()
            }
        }
    }

    private fun showData(cashFlow: CashInflowModel?) = with(binding) {
        // For example, moneyIn 0.0 and moneyOut 0.0 hide the root and leave the chart untouched,
        // while moneyIn 0.0 and moneyOut 12.5 go on to render.
        if (cashFlow == null || (cashFlow.moneyIn == 0.0 && cashFlow.moneyOut == 0.0)) {
            root.hideNoAnim()
            return@with
        }
        income.text = CurrencyFormatUtils.formatAmount(cashFlow.moneyIn).styledAmount(1.2f)
        spentSoFar.text = CurrencyFormatUtils.formatAmount(cashFlow.moneyOut).styledAmount(1.2f)

        initLineChart()
        bindDataToLineChart(cashFlow)

        root.showNoAnim()
    }

    fun fetch() {
        viewModel.fetchCashInflow()
    }

    /**
     * The account defaults to the one from the arguments, so setFilters(window) alone keeps it.
     * Both filters are set before fetch so the request uses them.
     */
    fun setFilters(window: TransactionFilterWindow, account: BankAccountModel? = bankAccount) {
        viewModel.setFilterType(window)
        viewModel.setBankAccount(account)
        fetch()
    }
}
