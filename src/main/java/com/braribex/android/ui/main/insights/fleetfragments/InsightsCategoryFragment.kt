/*
 * Shows the insights card for the highest spending category. It pulls the shared InsightsViewModel
 * through ComponentStore's component and the fleet parent, then collects its view state once the
 * view is created. From that category it fills the amount, transaction count, icon and title.
 * Emissions without a highest category change nothing.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsCategoryBinding
import com.braribex.android.model.SpendingCategory
import com.braribex.android.ui.main.insights.InsightsViewModel
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils

import dagger.hilt.EntryPoints

import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsightsCategoryFragment :
    Fragment(R.layout.fragment_insights_category) {

    private val binding by viewBinding(FragmentInsightsCategoryBinding::bind)

    // Shared view model, taken from the parent exposed by the insights component.
    private val viewModel: InsightsViewModel by lazy {
        // Lazy lookup, done on first use in onViewCreated, so ComponentStore.component must be set
        // before then.
        EntryPoints.get(
            ComponentStore.component, InsightsComponentEntryPoint::class.java
        ).fleetFragmentParent().providesInsightsViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForViewStateChanges()
    }

    private fun listenForViewStateChanges() {
        with(viewModel) {
            viewState.onEach { viewState ->
                handleViewStateChanges(viewState)
            }.launchIn(viewLifecycleScope)
        }
    }

    private fun handleViewStateChanges(viewState: InsightsViewModel.Companion.ViewState) {
        val insights = viewState.insights
        // Only the highest category is shown; other insights fields are ignored here.
        bindOverViewData(insights?.highestCategory)
    }

    private fun bindOverViewData(category: SpendingCategory?) {
        // A missing category leaves the previous values on screen.
        if (category == null) return

        with(binding) {
            tvTransactionAmount.text = CurrencyFormatUtils.formatAmount(category.totalAmountSpent)
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 picks the singular text.
            tvTransactionCount.text = resources.getQuantityString(
                R.plurals.transactions_count,
                category.transactions,
                category.transactions
            )
            ivTypeIcon.text = category.transactionCategory.image
            // Upper-cases the first letter using the device's default locale.
            tvCategoryName.text = category.transactionCategory.title.capitalize(Locale.getDefault())
        }
    }

}
