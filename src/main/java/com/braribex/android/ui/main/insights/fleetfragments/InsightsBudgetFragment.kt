/*
 * Shows the overall budget banner for insights. It takes the shared InsightsViewModel from the
 * parent exposed through ComponentStore's component, then collects view state once the view
 * exists. Each emission totals every budget target to fill the progress bar, spent and overall
 * amounts, date span and amount left. States without a budget leave the banner unchanged.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import android.os.Bundle
import android.view.View

import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsBudgetBinding
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.ui.main.insights.InsightsViewModel
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint
import com.braribex.android.utils.ext.formattedBudgetDateString
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils

import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InsightsBudgetFragment : Hilt_InsightsBudgetFragment(R.layout.fragment_insights_budget) {
    private val binding by viewBinding(FragmentInsightsBudgetBinding::bind)

    // Shared view model, taken from the parent exposed by the insights component.
    private val viewModel: InsightsViewModel by lazy {
        // Resolved lazily on first use in onViewCreated, so ComponentStore.component must already
        // be set by then.
        EntryPoints.get(
            ComponentStore.component, InsightsComponentEntryPoint::class.java
        ).fleetFragmentParent().providesInsightsViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding can reach the created view when states are emitted.
        listenForViewStateChanges()
    }

    private fun listenForViewStateChanges() {
        with(viewModel) {
            viewState.onEach { viewState -> handleViewStateChanges(viewState) }
                .launchIn(viewLifecycleScope)
        }
    }

    private fun handleViewStateChanges(viewState: InsightsViewModel.Companion.ViewState) {
        bindOverViewData(viewState.insights?.budget)
    }

    private fun bindOverViewData(budget: BudgetModel?) {
        // No budget means no update, so the banner keeps whatever it last showed.
        if (budget == null) return

        // Both totals span all targets, and the remaining amount is derived from them.
        val totalAmountSpent = budget.targets.sumOf { it.decimalAmountSpent }
        val totalLimit = budget.targets.sumOf { it.decimalLimit }
        val leftToSpend = (totalLimit - totalAmountSpent)
        with(binding.budgetBanner) {
            // Percentage spent, truncated to an Int: for example, 30 spent of 120 gives 25.
            budgetProgress.setProgress(((totalAmountSpent / totalLimit) * 100).toInt())
            budgetProgress.setAmountSpent(CurrencyFormatUtils.formatAmount(totalAmountSpent))
            budgetProgress.setOverallBudget(CurrencyFormatUtils.formatAmount(totalLimit))
            // Both ends of the budget period use the same date formatting.
            setTimeSpan(budget.from.formattedBudgetDateString(), budget.to.formattedBudgetDateString())
            setInsightsStatus()
            // An overspent budget shows nothing left rather than a negative amount.
            setAmountLeftToSpend(CurrencyFormatUtils.formatAmount(if (leftToSpend < 0) 0.0 else leftToSpend))
        }
    }
}
