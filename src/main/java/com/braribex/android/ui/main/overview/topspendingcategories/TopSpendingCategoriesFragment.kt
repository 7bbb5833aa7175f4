/*
 * Shows a card with up to six spending categories from SpendingCategoriesViewModel, and lets the
 * user change the time window or open more detail. onViewCreated asks the view model to fetch,
 * collects its viewState flow, then wires the views. Each emitted state rebinds the filter button
 * and chooses which views are visible from loadState. Filter callbacks log an analytics event and
 * pass the new window to the view model. Navigation and item clicks read the current window from
 * viewState.value.
 */
package com.braribex.android.ui.main.overview.topspendingcategories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentTopSpendingCategoriesBinding
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.SpendingCategoryAdapter
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.overview.OverviewFragmentDirections
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.showNoAnim
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements three callback interfaces so that the filter button, the date range dialog and the
 * list adapter all report back to this fragment.
 */
@AndroidEntryPoint
class TopSpendingCategoriesFragment :
    Hilt_TopSpendingCategoriesFragment(R.layout.fragment_top_spending_categories),
    SpendingDateFiltersView.Companion.Callback,
    DateFiltersFragment.Companion.Callback,
    ItemClickListener<SpendingCategory> {

    private val analytics: Analytics by analytics()

    private val viewModel : SpendingCategoriesViewModel by viewModels()
    private val binding by viewBinding(FragmentTopSpendingCategoriesBinding::bind)

    /**
     * The lazy delegate keeps one adapter per fragment instance, and the same adapter is reused if
     * the view is recreated.
     */
    private val spendingCategoryAdapter by lazy {
        SpendingCategoryAdapter(this)
    }

    companion object {
        fun newInstance(): TopSpendingCategoriesFragment = TopSpendingCategoriesFragment()

        /**
         * The tag is the fully qualified class name.
         */
        val TAG: String = TopSpendingCategoriesFragment::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch is requested before collection starts, and the view state it produces is
        // rendered by handleViewStateChanges.
        fetchData()

        listenForStateChanges()

        setupViews()
    }

    /**
     * This is not private, so code outside the fragment can call it again to reload the
     * categories.
     */
    fun fetchData() {
        viewModel.fetchSpendingCategories()
    }

    private fun setupViews() {
        // Tapping anywhere on the card goes to the same destination as the next button.
        binding.root.setOnClickListener {
            goToSpendingCategories()
        }

        binding.btnNext.setOnClickListener {
            goToSpendingCategories()
        }

        binding.filterButton.callback = this

        val spendingCategoriesList = binding.spendingCategoriesList
        spendingCategoriesList.adapter = spendingCategoryAdapter

        // With no item animator, list updates from submitList redraw without change animations.
        spendingCategoriesList.itemAnimator = null
    }

    private fun goToSpendingCategories() {
        analytics.logEvent("user_goes_to_spending_category_details")

        // The current window is passed on so that the full list opens with the same filter as this
        // card.
        navController.navigate(
            OverviewFragmentDirections
            .actionOverviewFragmentToNavigationSpendingCategories(viewModel.viewState.value.window, null)
        )
    }

    private fun listenForStateChanges() {
        viewModel.viewState.onEach { state ->
            handleViewStateChanges(state)
        }.launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: SpendingCategoriesViewModel.Companion.ViewState) {
        // The filter button is rebound on every state, including Working and Error, so it always
        // shows the selected window.
        binding.filterButton.bindFilterViews(viewState.window)

        when(viewState.loadState) {
            LoadingState.Working -> showLoadingViews()

            LoadingState.Error -> showErrorViews()

            LoadingState.Success -> {
                populateSpendingCategoriesList(
                    viewState.spendingCategoriesList.take(6)
                )
            }
            else -> {}
        }
    }

    private fun showLoadingViews() {
        binding.spendingCategoriesList.hideNoAnim()
        binding.tvError.hideNoAnim()
        binding.loading.showNoAnim()
    }

    private fun showErrorViews() {
        binding.loading.hideNoAnim()
        binding.spendingCategoriesList.hideNoAnim()
        binding.tvError.showNoAnim()
    }

    private fun populateSpendingCategoriesList(spendingCategories: List<SpendingCategory>) {
        binding.loading.hideNoAnim()
        binding.tvError.hideNoAnim()

        if (spendingCategories.isEmpty()) {
            // An empty result hides the whole card until a later non-empty result shows the
            // root again.
            binding.root.hideNoAnim()
            return
        }

        binding.root.showNoAnim()
        binding.spendingCategoriesList.showNoAnim()

        val adapter = spendingCategoryAdapter

        // Categories are sorted by amount spent, largest first. For example, amounts 20, 50 and 35
        // are shown as 50, 35, 20. Equal amounts keep their incoming order because the sort is
        // stable.
        adapter.submitList(spendingCategories.sortedByDescending {
            it.totalAmountSpent
        })
    }

    /**
     * Opens the analysis dialog as a child fragment for the tapped category, using the current
     * window.
     */
    override fun onItemClick(model: SpendingCategory) {
        SpendingCategoryAnalysisFragment.display(
            childFragmentManager,
            model.transactionCategory,
            viewModel.viewState.value.window,
            null
        )
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        // Only the week and month windows log an event here. A custom range is logged in
        // onCustomFilterRangeClicked instead.
        when(selectedWindow) {
            TransactionFilterWindow.WindowThisWeek -> {
                analytics.logEvent("user_filters_spending_categories_by_7_days")
            }

            TransactionFilterWindow.WindowThisMonth -> {
                analytics.logEvent("user_filters_spending_categories_by_30_days")
            }

            else -> { }
        }

        viewModel.setFilterType(selectedWindow)
    }

    override fun onCustomFilterRangeClicked() {
        analytics.logEvent("user_filters_spending_categories_by_custom")

        // The dialog is shown on childFragmentManager, and the chosen range comes back through
        // onDateRangeSelected.
        DateFiltersFragment.newInstance().show(childFragmentManager,"DATE FILTERS FRAGMENT")
    }

    override fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate) {
        // The first and second values of the pair become the start and end of the custom window.
        val calendarType = makeCalendarPair(startDate, endDate)

        viewModel.setFilterType(
            TransactionFilterWindow.WindowCustom(calendarType.first, calendarType.second)
        )
    }
}
