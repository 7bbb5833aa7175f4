/*
 * Renders one transaction row in the sectioned transactions list: type icon, description, optional
 * bank name, divider and colored amount. Click listeners are attached once in init and read the
 * mutable model field at click time. A click therefore reports whatever bind stored last, and
 * clicks before the first bind are ignored.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.braribex.android.R
import com.braribex.android.databinding.ItemTransactionBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.recursivelyApplyToChildren
import com.braribex.android.utils.ext.styledAmount

class TransactionItemViewHolder(
    val binding: ItemTransactionBinding,
    private val showBankName: Boolean,
    private val itemClickListener: ItemClickListener<TransactionModel>,
) : TransactionsAdapter.BaseSectionedViewHolder(binding.root) {
    /**
     * Null until the first bind. Replaced on every bind, so a recycled holder reports its current
     * transaction.
     */
    private var model: TransactionModel? = null

    /**
     * The listeners are applied through recursivelyApplyToChildren once per holder, not on each
     * bind, because they read model only when clicked.
     */
    init {
        (itemView as ViewGroup).recursivelyApplyToChildren {
            it.setOnClickListener {
                model?.let { model -> itemClickListener.onItemClick(model) }
            }
        }
    }

    fun bind(model: TransactionModel, isLastInSection: Boolean) {
        this.model = model
        binding.ivTypeIcon.text = model.transactionType?.image
        binding.tvDescription.text = model.displayName
        binding.tvBankName.isVisible = showBankName
        binding.tvBankName.text = model.bankName
        // The divider is visible only on the last row of a section.
        binding.divider.isGone = !isLastInSection

        setupAmount(model)
    }

    /**
     * Debits use the primary text color and every other amount uses the credit green. The text is
     * formattedAmount passed through styledAmount.
     */
    private fun setupAmount(model: TransactionModel) {
        binding.tvAmount.setTextColor(
            if (model.isDebit) ContextCompat.getColor(
                itemView.context,
                R.color.color_primary_text
            ) else ContextCompat.getColor(itemView.context, R.color.color_credit_green)
        )
        binding.tvAmount.text = model.formattedAmount.styledAmount()
    }
}
