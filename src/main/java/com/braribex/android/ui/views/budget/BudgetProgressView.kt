/*
 * Shows a labelled progress card with an amount spent against an overall budget, plus a loading
 * state. XML attributes set the header, the value colour and one of two card heights once, at
 * construction. After that, callers push progress, amounts and a status colour through setters.
 * setInsightColorValues swaps in the insights palette that BudgetBannerView requests.
 */
package com.braribex.android.ui.views.budget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.braribex.android.R
import com.braribex.android.databinding.BudgetProgressViewBinding
import com.braribex.android.model.budget.BudgetStatusModel
import com.braribex.android.utils.ext.setTextColor as setTextColorRes

class BudgetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BudgetProgressViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Recycled at the end of init; must not be read after construction.
     */
    private val attributes =
        context.obtainStyledAttributes(attrs, R.styleable.BudgetProgressView)

    init {
        // Styleable indices: 0 = header text, 1 = value color, 2 = progress size
        val headerText =
            attributes.getString(0)
                ?: resources.getString(R.string.overall_budget)
        binding.overallBudgetHeader.text = headerText

        val valueTextColor = attributes.getResourceId(
            1,
            R.color.color_primary_text
        )
        // Color resource id, resolved by the extension rather than TextView's own setter
        binding.overallBudgetValue.setTextColorRes(valueTextColor)

        val progressSizeOrdinal =
            attributes.getInt(2, 0)
        // The stored int indexes ProgressSize by ordinal: 0, the default, is BIG and 1 is SMALL;
        // any other value would be out of range.
        setProgressSize(ProgressSize.values()[progressSizeOrdinal])

        attributes.recycle()
    }

    private fun setProgressSize(progressSize: ProgressSize) {
        if (progressSize == ProgressSize.BIG) {
            // LayoutParams here is ConstraintLayout.LayoutParams. The card's params are replaced
            // whole, with width matching the parent and height wrapping its content.
            binding.budgetProgressCard.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        } else {
            // SMALL fixes the card height to the one_space dimension, truncated to whole pixels;
            // for example, 8.75px becomes 8.
            val dimension = resources.getDimension(R.dimen.one_space).toInt()
            binding.budgetProgressCard.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, dimension)
        }
    }

    fun setProgress(progress: Int) {
        binding.budgetProgress.progress = progress
    }

    fun showLoading(isLoading: Boolean) {
        // Exactly one of content and loader is shown. INVISIBLE rather than GONE keeps space
        // reserved for both.
        binding.content.isInvisible = isLoading
        binding.contentLoading.isInvisible = !isLoading
    }

    fun setAmountSpent(amountSpent: String) {
        binding.amountSpentValue.text = amountSpent
    }

    fun setOverallBudget(overallBudget: String) {
        binding.overallBudgetValue.text = overallBudget
    }

    fun setStatus(budgetStatus: BudgetStatusModel) {
        // The bar is tinted with the status text colour, matching the status text that
        // BudgetBannerView shows.
        binding.budgetProgress.progressTintList = ColorStateList.valueOf(budgetStatus.textColorInt)
    }

    fun setInsightColorValues() {
        binding.amountSpentHeader.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.neutrals_003
            )
        )
        binding.overallBudgetHeader.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.neutrals_003
            )
        )
        binding.amountSpentValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red
            )
        )
        binding.overallBudgetValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_inflow_theme_purple
            )
        )
        // Both the progress track and the view background get the same card stroke colour.
        binding.budgetProgress.progressBackgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.cardStroke
            )
        )
        binding.budgetProgress.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.cardStroke
            )
        )
    }

    enum class ProgressSize {
        BIG,
        SMALL
    }
}
