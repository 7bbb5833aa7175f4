/*
 * Shows how spending splits across categories for one date window and an optional bank account, as
 * a sorted list and a pie chart. When the view is created, the fragment sends the window and
 * account to the view model, wires the list, the date filters and the retry button, and then
 * collects the view model's state for as long as the view lives. Each new state rebinds the filter
 * views and switches between the loading, error, empty and content panels. Picking a date range, a
 * preset window or a sort order in the UI sends the choice back to the view model.
 */
package com.braribex.android.ui.main.spendingcategories

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSpendingCategoriesBinding
import com.braribex.android.model.SortType
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.SpendingCategoryAdapter
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.TransactionChartUtils
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.draw
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.showNoAnim
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the date-dialog, filter-view and item-click callbacks, so this one instance is passed
 * as the listener to the adapter, the filter view and the child dialogs.
 */
@AndroidEntryPoint
class SpendingCategoriesFragment :
    DateFiltersFragment.Companion.Callback,
    SpendingDateFiltersView.Companion.Callback,
    ItemClickListener<SpendingCategory>,
    Hilt_SpendingCategoriesFragment(R.layout.fragment_spending_categories) {

    private val analytics by analytics()

    private val binding by viewBinding(FragmentSpendingCategoriesBinding::bind)

    private val viewModel by viewModels<SpendingCategoriesViewModel>()

    /**
     * Lazy, so one adapter exists per fragment instance and is reused when the view is recreated.
     * Item clicks come back to onItemClick.
     */
    private val spendingCategoryAdapter by lazy {
        SpendingCategoryAdapter(this)
    }

    private val args: SpendingCategoriesFragmentArgs by navArgs()

    // Arguments passed via newInstance take precedence over navigation args
    private val filterWindow: TransactionFilterWindow by lazy {
        // Resolved once, on first use. requireArguments throws if no bundle was set. The nav-args
        // fallback throws through !! when its window is also null.
        requireArguments().getSerializable(
            ARG_FILTER_WINDOW
        ) as TransactionFilterWindow? ?: args.filterWindow!!
    }

    /**
     * Null when no account was stored. newInstance stores null by default.
     */
    private val bankAccountModel: BankAccountModel? by lazy {
        requireArguments().getParcelable(ARG_BANK_ACCOUNT)
    }

    override fun onItemClick(model: SpendingCategory) {
        analytics.logEventWithProperties(
            "user_goes_to_category_details",
            mapOf("category_name" to model.transactionCategory.title)
        )
        // Passes the window from the current view state rather than filterWindow, so a range the
        // user picked later carries over to the details screen.
        SpendingCategoryAnalysisFragment.display(
            childFragmentManager,
            model.transactionCategory,
            viewModel.viewState.value.window,
            null
        )
    }

    override fun onSelectionCancelled() {
        super.onSelectionCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Spending_Breakdown_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the window and account from the arguments are sent to
        // the view model again each time the view is rebuilt. Collecting state starts only after
        // these are set.
        setFilters(filterWindow, bankAccountModel)
        setupViews()
        listenForStateChanges()
    }

    private fun drawPieChart(spendingCategoriesMap: HashMap<String, SpendingCategory>) {
        // Started in the fragment's scope but run in the view lifecycle's context, so building and
        // drawing the chart is tied to the view's job and does not touch a destroyed binding.
        lifecycleScope.launch {
            withContext(viewLifecycleScope.coroutineContext) {
                val data: PieDataSet =
                    TransactionChartUtils.constructPieChartData(
                        requireContext(),
                        spendingCategoriesMap,
                        getString(R.string.spending_categories)
                    )
                binding.spendingCategoriesPieGraph.draw(data)
            }
        }
        // The sort button gets its listener only here, so it does nothing until content has been
        // shown at least once.
        binding.sortBtn.setOnClickListener {
            showSortTypeOptionsDialog()
        }
        binding.spendingCategoriesPieGraph.visibility = View.VISIBLE
        binding.spendingCategoriesPieGraph.invalidate()
    }

    private fun setupViews() {
        binding.cashInflow.setDateFiltersCallback(this@SpendingCategoriesFragment)
        binding.spendingCategories.adapter = spendingCategoryAdapter
        binding.loadingErrorState.setActionButtonClickListener(object :
            LoadingEmptyErrorStateView.ActionButtonClickListener {
            override fun performRetry() {
                fetch()
            }
        })
    }

    @Suppress("MagicNumber")
    private fun listenForStateChanges() {
        // Collected in the view lifecycle scope, so collection stops with the view and starts
        // again when a new view is created.
        viewModel.viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: SpendingCategoriesViewModel.Companion.ViewState) {
        binding.cashInflow.bindFilterViews(viewState.window)
        // Depends only on whether the list has items, whatever the load state.
        binding.sortBtn.isVisible = viewState.spendingCategoriesList.isNotEmpty()
        when (viewState.loadState) {
            // Idle changes nothing and leaves the panels as they were.
            LoadingState.Idle -> {}
            LoadingState.Success -> {
                populateData(viewState)
            }
            LoadingState.Working -> showLoadingViews()
            LoadingState.Error -> showErrorViews()
        }
    }

    private fun populateData(viewState: SpendingCategoriesViewModel.Companion.ViewState) {
        binding.spendingCategoriesContentLoading.hideNoAnim()
        binding.loadingErrorState.hideNoAnim()
        // An empty success shows the empty state and returns early, so the adapter and chart keep
        // their earlier data, hidden.
        if (viewState.spendingCategoriesList.isEmpty()) {
            showEmptyViews()
            return
        }
        binding.spendingCategoriesContent.showNoAnim()
        // Only HighestToLowest sorts descending. Every other sort type sorts ascending. For totals
        // 30, 10, 20 that gives 30, 20, 10 or 10, 20, 30.
        val sortedCategories = when (viewState.sortType) {
            is SortType.HighestToLowest -> viewState.spendingCategoriesList.sortedByDescending {
                it.totalAmountSpent
            }
            else -> viewState.spendingCategoriesList.sortedBy { it.totalAmountSpent }
        }
        spendingCategoryAdapter.submitList(sortedCategories)
        // The chart is built from the map, not the sorted list, so changing the sort order does
        // not reorder the chart's input.
        drawPieChart(viewState.spendingCategoriesMap)
    }

    private fun showEmptyViews() {
        binding.spendingCategoriesContent.hideNoAnim()
        binding.spendingCategoriesContentLoading.hideNoAnim()
        binding.loadingErrorState.setEmpty()
        binding.loadingErrorState.showNoAnim()
    }

    private fun showLoadingViews() {
        binding.spendingCategoriesContent.hideNoAnim()
        binding.loadingErrorState.hideNoAnim()
        binding.spendingCategoriesContentLoading.showNoAnim()
    }

    private fun showErrorViews() {
        binding.spendingCategoriesContentLoading.hideNoAnim()
        binding.spendingCategoriesContent.hideNoAnim()
        binding.loadingErrorState.setError()
        binding.loadingErrorState.showNoAnim()
    }

    /**
     * Public entry point. The account is set before the window.
     */
    fun setFilters(window: TransactionFilterWindow, account: BankAccountModel?) {
        viewModel.setBankAccount(account)
        viewModel.setFilterType(window)
    }

    /**
     * The retry button calls this. In this fragment, changing a filter does not call it.
     */
    fun fetch() {
        viewModel.fetchSpendingCategories()
    }

    override fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate) {
        // Turns the picked LocalDate bounds into the calendar pair that WindowCustom takes.
        val calendarPair = makeCalendarPair(startDate, endDate)
        viewModel.setFilterType(
            TransactionFilterWindow.WindowCustom(
                calendarPair.first,
                calendarPair.second
            )
        )
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        // Only the this-week and this-month windows log an event. Every window is still passed on.
        if (selectedWindow == TransactionFilterWindow.WindowThisWeek) {
            analytics.logEvent("user_filters_spending_breakdown_details_by_7_days")
        } else if (selectedWindow == TransactionFilterWindow.WindowThisMonth) {
            analytics.logEvent("user_filters_spending_breakdown_details_by_30_days")
        }
        viewModel.setFilterType(selectedWindow)
    }

    override fun onCustomFilterRangeClicked() {
        analytics.logEvent("user_filters_spending_breakdown_details_by_custom")
        // Opened in the child fragment manager. The chosen range comes back through
        // onDateRangeSelected.
        DateFiltersFragment
            .newInstance()
            .show(childFragmentManager, "DATE FILTERS FRAGMENT")
    }

    private fun showSortTypeOptionsDialog() {
        val filterOptions: List<SortType> = listOf(
            SortType.HighestToLowest,
            SortType.LowestToHighest
        )
        val stringFilterOptions: List<String> = filterOptions.map {
            getString(SortType.getStringResForFilter(it))
        }
        // Finds the label that equals the button's current text. The !! throws if the text matches
        // neither label, so the button must always show one of them. If it shows the
        // LowestToHighest label, index is 1 and that option is preselected.
        val selectedFilter = stringFilterOptions.find { filter ->
            filter == binding.sortBtn.text
        }!!
        val index = stringFilterOptions.indexOf(selectedFilter)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.sort_by))
            .setSingleChoiceItems(
                stringFilterOptions.toTypedArray(),
                index
            ) { dialog, i ->
                val sortType = filterOptions[i]
                // Keeps the button text in step with the choice, so the next time the dialog opens
                // it preselects this option. The sorting itself happens in populateData from
                // viewState.sortType.
                binding.sortBtn.text =
                    getString(SortType.getStringResForFilter(sortType))
                viewModel.setSortType(sortType)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object {

        /**
         * Class name, usable as a fragment transaction tag.
         */
        val TAG: String = SpendingCategoriesFragment::class.java.name

        private const val ARG_FILTER_WINDOW = "ARG_FILTER_WINDOW"
        private const val ARG_BANK_ACCOUNT = "ARG_BANK_ACCOUNT"

        /**
         * Defaults to the this-week window and no account. The lazy filterWindow and
         * bankAccountModel properties read these values back from the bundle.
         */
        fun newInstance(
            window: TransactionFilterWindow = TransactionFilterWindow.WindowThisWeek,
            model: BankAccountModel? = null
        ) =
            SpendingCategoriesFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(
                    ARG_FILTER_WINDOW,
                    window
                )
                // A null model is still stored under the key, so bankAccountModel later resolves
                // to null.
                bundle.putParcelable(
                    ARG_BANK_ACCOUNT,
                    model
                )
                arguments = bundle
            }
    }
}
