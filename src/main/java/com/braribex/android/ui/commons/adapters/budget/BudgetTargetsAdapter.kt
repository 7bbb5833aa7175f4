/*
 * Lists budget targets. Each row shows the category's emoji, color and title, the preformatted
 * amount left and limit, a progress bar of spending against the limit, and a flag when spending
 * exceeds the limit. Tapping a row passes its target to onBudgetTargetClicked. ListAdapter diffs
 * submitted lists with DiffCallback.
 */
package com.braribex.android.ui.commons.adapters.budget

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemBudgetBinding
import com.braribex.android.model.budget.BudgetTargetModel

class BudgetTargetsAdapter(
    private val onBudgetTargetClicked: (BudgetTargetModel) -> Unit
) : ListAdapter<BudgetTargetModel, BudgetTargetsAdapter.BudgetTargetItemViewHolder>(DiffCallback()) {

    inner class BudgetTargetItemViewHolder(
        private val binding: ItemBudgetBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(target: BudgetTargetModel) {
            binding.categoryEmoji.text = target.category.image
            binding.emojiCard.strokeColor = target.category.color
            binding.categoryTitle.text = target.category.title
            // Shown only when spending is strictly above the limit, so spending exactly equal to
            // the limit leaves the flag hidden.
            binding.budgetLimitExceeded.visibility =
                if (target.amountSpent > target.limit) View.VISIBLE else View.GONE
            binding.budgetAmountLeft.text = target.formattedAmountLeft
            binding.budgetLimit.text = target.formattedLimit
            // Percentage spent, truncated to an integer: 750 spent of 1,000 gives 75. For
            // overspent targets the value goes above 100, so 1,500 of 1,000 gives 150.
            binding.budgetProgress.progress = ((target.amountSpent / target.limit) * 100).toInt()
            // The bar takes the category's color, matching the emoji card stroke.
            binding.budgetProgress.progressTintList = ColorStateList.valueOf(target.category.color)

            binding.root.setOnClickListener {
                onBudgetTargetClicked(target)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetTargetItemViewHolder {
        val binding = ItemBudgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BudgetTargetItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BudgetTargetItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<BudgetTargetModel>() {
        override fun areItemsTheSame(oldItem: BudgetTargetModel, newItem: BudgetTargetModel): Boolean {
            // Items match only when fully equal, so any change to a target's data is handled as a
            // removal and an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BudgetTargetModel, newItem: BudgetTargetModel): Boolean {
            return oldItem.category == newItem.category && oldItem.limit == newItem.limit && oldItem.amountSpent == newItem.amountSpent
        }
    }
}
