/*
 * Lists budget categories, each row showing an icon, a title and a styled limit, with controls to
 * change the limit. The limit can be typed in, or stepped down or up by LIMIT_STEP. The adapter
 * never edits its own list: every change passes the proposed limit and the category to
 * updateBudgetLimitListener. The row shows the new value only after the caller submits an updated
 * list.
 */
package com.braribex.android.ui.commons.adapters.budget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemBudgetCategoryBinding
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.utils.ext.showKeyboard
import com.braribex.android.utils.ext.styledAmount

class BudgetCategoryAdapter(
    private val updateBudgetLimitListener: (Double, BudgetCategory) -> Unit,
) : ListAdapter<BudgetCategory, BudgetCategoryAdapter.BudgetCategoryItemViewHolder>(DiffCallback()) {

    inner class BudgetCategoryItemViewHolder(
        private val binding: ItemBudgetCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(budgetCategory: BudgetCategory) {
            binding.categoryIcon.strokeColor = budgetCategory.category.color
            binding.categoryEmoji.text = budgetCategory.category.image
            binding.categoryName.text = budgetCategory.category.title
            binding.budgetLimit.text = budgetCategory.formattedLimit.styledAmount()
            // The input is prefilled with decimalLimit, so editing starts from the current value,
            // while the label shows formattedLimit.
            binding.budgetLimitInput.setText(budgetCategory.decimalLimit.toString())

            // Tapping the label swaps it for the input container and opens the keyboard. The
            // editor listener is attached only inside this click, so each tap replaces it with one
            // bound to the current category.
            binding.budgetLimit.setOnClickListener {
                binding.budgetLimit.visibility = View.INVISIBLE
                binding.budgetLimitInputContainer.visibility = View.VISIBLE
                binding.budgetLimitInput.showKeyboard()
                binding.budgetLimitInput.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Empty input gives 0.0, and input that is not a number keeps the current
                        // limit. Otherwise the typed value is scaled by 100 to match limit, so
                        // "12.5" becomes 1250.0.
                        val newLimit =
                            if (binding.budgetLimitInput.text.toString() == "") 0.0 else binding.budgetLimitInput.text.toString().toDoubleOrNull()?.times(100) ?: budgetCategory.limit
                        updateBudgetLimitListener(newLimit, budgetCategory)
                        binding.budgetLimit.visibility = View.VISIBLE
                        binding.budgetLimitInputContainer.visibility = View.INVISIBLE
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling of the action still runs after the limit is reported.
                    false
                }
            }

            binding.minusButton.setOnClickListener {
                // Minus does nothing at zero and clamps near it: with a limit of 30,000 and a step
                // of 50,000, the listener receives 0.0 rather than -20,000.
                if (budgetCategory.limit > 0) {
                    updateBudgetLimitListener((budgetCategory.limit - LIMIT_STEP).coerceAtLeast(0.0), budgetCategory)
                }
            }

            binding.plusButton.setOnClickListener {
                // Plus has no upper bound, so a limit of 100,000 becomes 150,000.
                updateBudgetLimitListener(budgetCategory.limit + LIMIT_STEP, budgetCategory)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetCategoryItemViewHolder {
        val binding =
            ItemBudgetCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BudgetCategoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holderMenu: BudgetCategoryItemViewHolder, position: Int) {
        holderMenu.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<BudgetCategory>() {
        override fun areItemsTheSame(oldItem: BudgetCategory, newItem: BudgetCategory): Boolean {
            // Items match only when fully equal, so DiffUtil treats a category whose limit changed
            // as a removed item plus a new one, not as an updated row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BudgetCategory, newItem: BudgetCategory): Boolean {
            return oldItem.category == newItem.category && oldItem.limit == newItem.limit
        }
    }

    companion object {
        /**
         * Step in the same units as limit, applied once per press of plus or minus.
         */
        private const val LIMIT_STEP = 50_000.0
    }
}
