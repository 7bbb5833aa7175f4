/*
 * Shows spending categories in a RecyclerView, one row per category with its emoji, capitalized
 * title, card stroke color, pluralized transaction count and formatted total spent. ListAdapter
 * diffs each submitted list with DiffCallback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to the holder's bind, which fills the views
 * and wires the row click to the optional listener.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.databinding.ItemSpendingCategoryBinding
import com.braribex.android.model.SpendingCategory
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.formatter.CurrencyFormatUtils

class SpendingCategoryAdapter(private val itemClickListener: ItemClickListener<SpendingCategory>?) :
    ListAdapter<SpendingCategory, SpendingCategoryAdapter.TransactionItemsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemsViewHolder {
        val binding = ItemSpendingCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionItemsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's itemClickListener.
     */
    inner class TransactionItemsViewHolder(private val binding: ItemSpendingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SpendingCategory) = with(binding) {
            categoryEmoji.text = model.transactionCategory.image
            categoryText.text = model.transactionCategory.title.capitalizeString()
            emojiCard.strokeColor = model.transactionCategory.color
            // Every row's card is marked selected, so the card's selected-state styling always
            // shows.
            emojiCard.isSelected = true
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 gives the singular text and 3 gives the plural text with 3 filled in.
            transactionCountText.text = root.context.resources.getQuantityString(
                R.plurals.transactions_count,
                model.transactions,
                model.transactions
            )
            transactionAmount.text = CurrencyFormatUtils.formatAmount(model.totalAmountSpent)

            // The click listener is set again on each bind, so a recycled row reports the model it
            // now shows. A null listener makes the click do nothing.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(model)
            }
        }

    }

    /**
     * Both checks compare whole models. Any changed field therefore makes DiffUtil treat the row
     * as one item removed and another inserted, not as one item updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<SpendingCategory>() {

        override fun areItemsTheSame(
            oldItem: SpendingCategory,
            newItem: SpendingCategory
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SpendingCategory,
            newItem: SpendingCategory
        ): Boolean {
            return oldItem == newItem
        }
    }
}
