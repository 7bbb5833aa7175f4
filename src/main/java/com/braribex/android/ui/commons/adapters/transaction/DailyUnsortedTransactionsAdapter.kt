/*
 * Lists one row per day, showing its title and either a complete button or a pending button whose
 * label begins with the count of unsorted transactions. onBindViewHolder tells each holder whether
 * it is the last item in currentList, so that row's divider can be hidden. Taps on the row or on
 * either button all send the same day model to the listener. DiffCallback keys rows by title.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.databinding.DailyUnsortedTransactionItemBinding
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.ui.commons.ItemClickListener

class DailyUnsortedTransactionsAdapter(
    private val clickListener: ItemClickListener<DailyUnsortedTransactionsModel>
) : ListAdapter<DailyUnsortedTransactionsModel, DailyUnsortedTransactionsAdapter.UnsortedItemViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UnsortedItemViewHolder(
            DailyUnsortedTransactionItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), clickListener
        )

    override fun onBindViewHolder(holder: UnsortedItemViewHolder, position: Int) {
        val model = getItem(position)
        // Only the final position matches lastIndex; in a five-item list that is position 4, whose
        // divider is hidden.
        holder.bind(model, (position == currentList.lastIndex))
    }

    inner class UnsortedItemViewHolder(
        private val binding: DailyUnsortedTransactionItemBinding,
        private val actionClickListener: ItemClickListener<DailyUnsortedTransactionsModel>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DailyUnsortedTransactionsModel, isLastItem: Boolean) {
            binding.tvDate.text = model.title
            // An empty unsorted list means the day is done. The pending button becomes INVISIBLE
            // rather than GONE, so it keeps its space and the row layout does not shift.
            if (model.unsortedTransactions.isEmpty()) {
                binding.btnComplete.visibility = View.VISIBLE
                binding.btnPending.visibility = View.INVISIBLE
            } else {
                binding.btnComplete.visibility = View.INVISIBLE
                binding.btnPending.visibility = View.VISIBLE
                // With three unsorted transactions, "3" is formatted into the pending label and
                // then colored.
                binding.btnPending.text =
                    buildUnsortedTransactionSpannable(model.unsortedTransactions.size.toString())
            }
            if (isLastItem) {
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // All three click targets send the same model, so the listener cannot tell which one
            // was tapped.
            binding.root.setOnClickListener {
                actionClickListener.onItemClick(model)
            }
            binding.btnComplete.setOnClickListener {
                actionClickListener.onItemClick(model)
            }
            binding.btnPending.setOnClickListener {
                actionClickListener.onItemClick(model)
            }
        }

        // Colors the leading count in the pending label
        private fun buildUnsortedTransactionSpannable(field: String): CharSequence {
            // The span covers the first field.length characters. It colors the whole count only if
            // formatted_pending places the argument at the start; for "12" it colors characters 0
            // and 1.
            val colorToUse = ContextCompat.getColor(this.itemView.context, R.color.white)
            val text =
                this.itemView.context.resources.getString(R.string.formatted_pending, field)
            return SpannableString(text).apply {
                var sizeLength = field.length
                setSpan(
                    ForegroundColorSpan(colorToUse),
                    0,
                    sizeLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DailyUnsortedTransactionsModel>() {
        override fun areItemsTheSame(
            oldItem: DailyUnsortedTransactionsModel,
            newItem: DailyUnsortedTransactionsModel
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: DailyUnsortedTransactionsModel,
            newItem: DailyUnsortedTransactionsModel
        ): Boolean = oldItem == newItem
    }
}
