/*
 * Shows the highest debit transaction from the insights view state, including its category. It
 * gets the view model through the same Hilt entry point on ComponentStore.component as the credit
 * screen, then collects viewState for the lifetime of the view. Each emission passes highestDebit
 * to the binder. The binder fills the bank, icon, amount, date, remark and category views only
 * when that transaction is present.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsDebitBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.main.insights.InsightsViewModel
import com.braribex.android.ui.main.insights.InsightsViewModel.Companion.ViewState
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsightsDebitFragment : Fragment(R.layout.fragment_insights_debit) {

    private val binding by viewBinding(FragmentInsightsDebitBinding::bind)

    /**
     * Lazy, so the entry point lookup happens on first access in onViewCreated, when
     * ComponentStore.component must already be set.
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
     * Launched in viewLifecycleScope, so one collector runs for each created view.
     */
    private fun listenForViewStateChanges() = viewModel.viewState.onEach {
        handleViewStateChanges(it)
    }.launchIn(viewLifecycleScope)

    private fun handleViewStateChanges(viewState: ViewState) {
        val insights = viewState.insights

        bindOverViewData(insights?.highestDebit)
    }

    private fun bindOverViewData(debit: TransactionModel?) {

        // A null debit skips all binding, so the previous values stay on screen.
        debit?.let {
            binding.ivTypeIcon.load(it.bankIcon) {
                scale(Scale.FIT)
                placeholder(R.drawable.ic_bank_logo)
                error(R.drawable.ic_bank_logo)
            }
            binding.tvBankName.text = it.bankName
            binding.tvAmount.text = CurrencyFormatUtils.formatAmount(it.debitDecimalAmount)
            binding.tvDateTime.text = TRANSACTION_DETAILS_DATE_FORMATTER.format(it.dateFormatted.time)
            binding.transactionRemark.text = it.summary

            // transactionType may be null, and then both category views get null text and show
            // empty. capitalizeString runs only on a present title.
            val transactionType = it.transactionType

            binding.categoryEmoji.text = transactionType?.image
            binding.categoryText.text = transactionType?.title?.capitalizeString()
        }
    }

}
