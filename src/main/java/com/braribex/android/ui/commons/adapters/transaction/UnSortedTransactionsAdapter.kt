/*
 * Lists unsorted transactions as cards, and ListAdapter with TransactionDiffCallback works out
 * which rows changed when a new list is submitted. Each holder binds a transaction's name, bank
 * icon, bank name, relative date and a color-coded amount. A tap anywhere on a card is passed to
 * the click listener with the model that holder last bound. The card at position 0 gets its own
 * background color, while the others go back to the card's original color.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.ItemTransactionUnsortedBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.main.TransactionDataUtils
import com.braribex.android.utils.ext.recursivelyApplyToChildren
import com.braribex.android.utils.ext.styledAmount

class UnSortedTransactionsAdapter(val clickListener: ItemClickListener<TransactionModel>) :
    ListAdapter<TransactionModel, UnSortedTransactionsAdapter.UnsortedTransactionItemViewHolder>(
        TransactionDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsortedTransactionItemViewHolder {
        val item = ItemTransactionUnsortedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnsortedTransactionItemViewHolder(item)
    }

    override fun onBindViewHolder(holder: UnsortedTransactionItemViewHolder, position: Int) {
        val item = getItemWithIndex(position)
        holder.bind(item)
    }

    /**
     * Public wrapper around ListAdapter's protected getItem, so code outside the adapter can read
     * the model at a position.
     */
    fun getItemWithIndex(position: Int): TransactionModel {
        return getItem(position)
    }

    inner class UnsortedTransactionItemViewHolder(val binding: ItemTransactionUnsortedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last bound transaction; it stays null until the first bind, and taps before
         * then do nothing.
         */
        var model: TransactionModel? = null

        /**
         * Captured when the holder is created, before any bind changes it, so setBackgroundColor
         * can restore it.
         */
        private val defaultCardBackground = binding.card.cardBackgroundColor

        /**
         * Every child view gets the same listener, so a tap anywhere on the card counts. The
         * listener reads model at click time, so one registration serves every later bind of this
         * recycled holder.
         */
        init {
            (itemView as ViewGroup).recursivelyApplyToChildren {
                it.setOnClickListener {
                    model?.let { m ->
                        clickListener.onItemClick(m)
                    }
                }
            }
        }

        fun bind(model: TransactionModel) {
            this.model = model
            binding.transactionRemark.text = model.displayName
            bindTransactionImage(model)
            setBackgroundColor()
            bindTransactionMetadata(model)

            bindTextColors(model)
        }

        private fun bindTextColors(model: TransactionModel) {
            // Debits are red and everything else is green; setting the color on every bind keeps
            // recycled rows from showing the previous transaction's color.
            binding.tvAmount.setTextColor(
                if (model.isDebit)
                    ContextCompat.getColor(itemView.context, R.color.color_debit_red)
                else
                    ContextCompat.getColor(itemView.context, R.color.color_credit_green)
            )
        }

        private fun bindTransactionMetadata(model: TransactionModel) {
            binding.tvBankName.text = model.bankName
            // If the date can't be turned into relative text, the field is left blank and the row
            // still binds instead of crashing the list.
            try {
                binding.tvDateTime.text = TransactionDataUtils.getRelativeDateForTransaction(model)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvDateTime.text = ""
            }
            binding.tvAmount.text = model.formattedAmount.styledAmount()
        }

        private fun setBackgroundColor() {
            // Both branches set a color because holders are reused: without the else, a holder
            // that once showed the front card would carry its highlight further down the list.
            if (adapterPosition == 0) {
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.card.context,
                        R.color.color_unsorted_front_transaction_card_background
                    )
                )
            } else {
                binding.card.setCardBackgroundColor(defaultCardBackground)
            }
        }

        private fun bindTransactionImage(model: TransactionModel) {
            val mediaIcon = model.bankIcon
            val imageView = binding.ivBankIcon
            val imageLoader = Coil.imageLoader(imageView.context)

            // Coil loads the icon into the view asynchronously. The bank logo drawable shows while
            // loading and stays if the load fails, and Scale.FIT fits the image inside the view's
            // bounds.
            val request = ImageRequest.Builder(imageView.context)
                .data(mediaIcon)
                .target(imageView)
                .apply {
                    scale(Scale.FIT)
                    placeholder(R.drawable.ic_bank_logo)
                    error(R.drawable.ic_bank_logo)
                }
                .build()

            imageLoader.enqueue(request)
        }
    }
}
