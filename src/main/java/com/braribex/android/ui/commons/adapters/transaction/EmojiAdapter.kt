/*
 * Shows emoji choices and marks at most one of them, the one equal to selectedItem, as selected.
 * Changing selectedItem rebinds the old and new rows, and onBindViewHolder compares each item with
 * it to set the check mark and the card's selected state. A click only reports the emoji to the
 * listener; the adapter does not change selectedItem itself.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemTransactionCategoryBinding
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.ui.commons.ItemClickListener
import kotlin.properties.Delegates

class EmojiAdapter(private val itemClickListener: ItemClickListener<EmojiModel>) :
    ListAdapter<EmojiModel, EmojiAdapter.EmojiItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiItemViewHolder {
        return EmojiItemViewHolder(
            ItemTransactionCategoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /**
     * Rebinds only the previous and the new selection instead of the whole list. Each row is found
     * with indexOf, which relies on EmojiModel's equals.
     */
    var selectedItem: EmojiModel? by Delegates.observable<EmojiModel?>(null) { _, oldItem, newItem ->
        notifyItemChanged(currentList.indexOf(oldItem))
        notifyItemChanged(currentList.indexOf(newItem))
    }

    override fun onBindViewHolder(holder: EmojiItemViewHolder, position: Int) {
        holder.bind(getItem(position), getItem(position) == selectedItem)
    }

    inner class EmojiItemViewHolder(private val binding: ItemTransactionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: EmojiModel, isSelected: Boolean) {
            binding.categoryEmoji.text = model.icon
            binding.categoryText.visibility = View.INVISIBLE
            // The check mark and emojiCard.isSelected both follow the same flag, so they always
            // agree for a bound row.
            binding.categoryIsChecked.visibility = if (isSelected) View.VISIBLE else View.GONE

            binding.emojiCard.isSelected = isSelected

            // The listener is reattached on each bind, so it reports the model this holder
            // currently shows.
            itemView.setOnClickListener {
                itemClickListener.onItemClick(model)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EmojiModel>() {
        override fun areItemsTheSame(
            oldItem: EmojiModel,
            newItem: EmojiModel
        ): Boolean {
            // Emojis are matched by their icon string, so each icon is expected to appear only
            // once in the list.
            return oldItem.icon == newItem.icon
        }

        override fun areContentsTheSame(
            oldItem: EmojiModel,
            newItem: EmojiModel
        ): Boolean {
            return oldItem == newItem
        }

    }
}
