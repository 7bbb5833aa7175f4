/*
 * Shows the single highest credit transaction from the insights view state. The view model comes
 * from a Hilt entry point on ComponentStore.component, through fleetFragmentParent, rather than
 * from a fragment-scoped provider. Once the view exists, every viewState emission is collected.
 * Its highestCredit, when present, is written into the bank name, icon, amount, date and remark
 * views.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsCreditBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.main.insights.InsightsViewModel
import com.braribex.android.ui.main.insights.InsightsViewModel.Companion.ViewState
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsightsCreditFragment : Fragment(R.layout.fragment_insights_credit) {

    private val binding by viewBinding(FragmentInsightsCreditBinding::bind)

    /**
     * Resolved lazily, on first use in onViewCreated, so ComponentStore.component has to be
     * available by then.
     */
    private val viewModel: InsightsViewModel by lazy {
        val viewModelFactory = EntryPoints
            .get(ComponentStore.component, InsightsComponentEntryPoint::class.java)
            .fleetFragmentParent()

        viewModelFactory.providesInsightsViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenForViewStateChanges()
    }

    /**
     * Launched in viewLifecycleScope, and each onViewCreated call starts its own collector.
     */
    private fun listenForViewStateChanges() = viewModel.viewState.onEach {
        handleViewStateChanges(it)
    }.launchIn(viewLifecycleScope)

    private fun handleViewStateChanges(viewState: ViewState) {
        val insights = viewState.insights

        bindOverViewData(insights?.highestCredit)
    }

    private fun bindOverViewData(credit: TransactionModel?) {

        // A null credit, from missing insights or no highest credit, leaves the views showing
        // whatever they last held.
        credit?.let {
            binding.tvBankName.text = it.bankName
            // The bank logo drawable covers both the loading period and a failed load.
            binding.ivTypeIcon.load(it.bankIcon) {
                scale(Scale.FIT)
                placeholder(R.drawable.ic_bank_logo)
                error(R.drawable.ic_bank_logo)
            }
            binding.tvAmount.text = CurrencyFormatUtils.formatAmount(it.creditDecimalAmount)
            binding.tvDateTime.text = TRANSACTION_DETAILS_DATE_FORMATTER.format(it.dateFormatted.time)
            binding.transactionRemark.text = it.summary
        }
    }

}
