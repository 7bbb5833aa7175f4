/*
 * Shows transaction categories, optionally preceded by a "create category" row at adapter position
 * 0, and tracks one selected category. The adapter keeps its own list. submitList diffs the new
 * list against it, replaces its contents, then dispatches updates through UpdateCallback. Every
 * translation between list index and adapter position goes through createCategoryItemCount:
 * getItemCount adds it, getItemAt subtracts it, UpdateCallback adds it to each notification, and
 * getItemViewType reserves position 0. Setting selectedItem redraws both the previous and the new
 * selected rows so their checked state changes.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemCreateTransactionCategoryBinding
import com.braribex.android.databinding.ItemTransactionCategoryBinding
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.capitalizeString
import kotlin.properties.Delegates

class TransactionCategoryAdapter(
    private val canAddCategories: Boolean,
    private val itemClickListener: ItemClickListener<TransactionCategory>,
    private val createTransactionCategoryClickListener: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val currentList = mutableListOf<TransactionCategory>()

    /**
     * On each assignment the old and new selections are looked up by equality in currentList and
     * shifted by the offset. With the create row present, moving the selection from list index 2
     * to 4 redraws adapter positions 3 and 5.
     */
    var selectedItem: TransactionCategory? by Delegates.observable(null) { _, oldValue, newValue ->
        val oldIndex = currentList.indexOf(oldValue)
        val newIndex = currentList.indexOf(newValue)
        notifyItemChanged(oldIndex + createCategoryItemCount)
        notifyItemChanged(newIndex + createCategoryItemCount)
    }

    /**
     * Counts categories only, without the create row.
     */
    val categoriesItemCount get() = currentList.size

    // Offset of the category items when the "create category" item occupies position 0
    private val createCategoryItemCount get() = if (canAddCategories) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CREATE_TRANSACTION_CATEGORY) {
            val binding = ItemCreateTransactionCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CreateTransactionCategoryViewHolder(binding)
        } else {
            val binding = ItemTransactionCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TransactionItemsViewHolder(binding)
        }
    }

    /**
     * The create row only needs its click wired. A category row also gets whether its item equals
     * selectedItem, which compares by equality, not by id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreateTransactionCategoryViewHolder -> {
                holder.bind()
            }
            is TransactionItemsViewHolder -> {
                holder.bind(
                    getItemAt(position),
                    getItemAt(position) == selectedItem
                )
            }
        }
    }

    /**
     * Converts an adapter position to a list index. With the create row present, position 1 maps
     * to index 0, so this must not be called for position 0.
     */
    private fun getItemAt(position: Int): TransactionCategory {
        return currentList[position - createCategoryItemCount]
    }

    override fun getItemCount() = currentList.size + createCategoryItemCount

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the create row only when canAddCategories is true. Otherwise every
        // position is a category.
        return if (canAddCategories && position == 0) VIEW_TYPE_CREATE_TRANSACTION_CATEGORY
        else VIEW_TYPE_TRANSACTION_CATEGORY
    }

    /**
     * The order matters. The diff is computed before the list is replaced. currentList is updated
     * before updates are dispatched, so rows rebound by those notifications read the new data.
     */
    fun submitList(categories: List<TransactionCategory>) {
        // oldList is currentList itself, not a copy, so this diff has to finish before the clear
        // below.
        val result = DiffUtil.calculateDiff(DiffCallback(currentList, categories))
        currentList.clear()
        currentList.addAll(categories)
        result.dispatchUpdatesTo(UpdateCallback())
    }

    inner class CreateTransactionCategoryViewHolder(binding: ItemCreateTransactionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click invokes the optional lambda. When it is null, the click does nothing.
         */
        fun bind() = with(itemView) {
            setOnClickListener {
                createTransactionCategoryClickListener?.invoke()
            }
        }
    }

    inner class TransactionItemsViewHolder(private val binding: ItemTransactionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * isSelected shows the check icon and sets the selected state on both the card and the
         * title.
         */
        fun bind(model: TransactionCategory, isSelected: Boolean) = with(binding) {
            categoryEmoji.text = model.image
            categoryText.text = model.title.capitalizeString()
            categoryIsChecked.isVisible = isSelected
            emojiCard.isSelected = isSelected
            categoryText.isSelected = isSelected

            itemView.setOnClickListener {
                itemClickListener.onItemClick(model)
            }
        }
    }

    inner class DiffCallback(
        private val oldList: List<TransactionCategory>,
        private val newList: List<TransactionCategory>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Identity is the id, so a category whose title or color changed keeps its row and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCategory = oldList[oldItemPosition]
            val newCategory = newList[newItemPosition]
            return oldCategory.id == newCategory.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCategory = oldList[oldItemPosition]
            val newCategory = newList[newItemPosition]

            // Only these five fields decide whether a row is rebound. A difference in any other
            // field of the model causes no redraw.
            return (oldCategory.id == newCategory.id && oldCategory.title == newCategory.title
                    && oldCategory.color == newCategory.color && oldCategory.image == newCategory.image
                    && oldCategory.isCustom == newCategory.isCustom)
        }
    }

    /**
     * Turns list positions from the diff into adapter positions. With the create row present, an
     * insertion at list index 0 becomes notifyItemRangeInserted(1, count), which keeps the create
     * row first.
     */
    inner class UpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position + createCategoryItemCount, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position + createCategoryItemCount, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(
                fromPosition + createCategoryItemCount,
                toPosition + createCategoryItemCount
            )
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position + createCategoryItemCount, count, payload)
        }
    }

    companion object {
        private const val VIEW_TYPE_CREATE_TRANSACTION_CATEGORY = 0
        private const val VIEW_TYPE_TRANSACTION_CATEGORY = 1
    }
}
