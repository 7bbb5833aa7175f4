/*
 * Shows a credit and debit summary taken from the insights view model. When the view is created,
 * it subscribes to that model's viewState flow. Each emitted state's insights overview is written
 * into count texts, plural labels and formatted amounts. The view model is not injected by
 * constructor; it is looked up through a Hilt entry point on the component held in ComponentStore.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import android.os.Bundle
import android.view.View
import com.braribex.android.R
import com.braribex.android.model.transaction.InsightsOverviewModel
import com.braribex.android.ui.main.insights.InsightsViewModel
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.braribex.android.databinding.FragmentInsightsOverviewBinding

@AndroidEntryPoint
class InsightsOverviewFragment : Hilt_InsightsOverviewFragment(R.layout.fragment_insights_overview) {
    private val binding by viewBinding { FragmentInsightsOverviewBinding.bind(it) }

    /**
     * Lazy, so the entry-point lookup first runs when onViewCreated reaches
     * listenForViewStateChanges, not when the fragment is constructed; ComponentStore.component
     * must be ready by then.
     */
    private val viewModel: InsightsViewModel by lazy {
        EntryPoints.get(
            ComponentStore.component,
            InsightsComponentEntryPoint::class.java
        )
            .fleetFragmentParent()
            .providesInsightsViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForViewStateChanges()
    }

    /**
     * Collection runs in viewLifecycleScope, and a new subscription is made on each onViewCreated.
     */
    private fun listenForViewStateChanges() {
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: InsightsViewModel.Companion.ViewState) {
        val insights = viewState.insights
        bindOverViewData(insights?.overview)
    }

    private fun bindOverViewData(overview: InsightsOverviewModel?) {
        // A null overview, whether from null insights or a null overview field, leaves the texts
        // as they were.
        if (overview != null) {
            binding.creditText.text = overview.creditCount
            binding.debitText.text = overview.debitCount
            // The count strings must parse as integers, since toInt throws otherwise; for example
            // "3" is passed as both the plural quantity and the format argument.
            binding.creditNameText.text = resources.getQuantityString(
                R.plurals.credit_plural,
                overview.creditCount.toInt(),
                overview.creditCount.toInt()
            )
            binding.debitNameText.text = resources.getQuantityString(
                R.plurals.debit_plural,
                overview.debitCount.toInt(),
                overview.debitCount.toInt()
            )

            // Both amounts go through the same formatter, so the two captions share one currency
            // format.
            binding.creditCaptionText.text =
                CurrencyFormatUtils.formatAmount(overview.creditDecimalAmount)
            binding.debitCaptionText.text =
                CurrencyFormatUtils.formatAmount(overview.debitDecimalAmount)
        }
    }
}
