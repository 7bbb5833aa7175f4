/*
 * Shows a budget summary banner with the overall budget title, a time span, the amount left to
 * spend and a status chip. It also exposes its inner BudgetProgressView to callers. Texts and
 * status are pushed in through setters, and setStatus forwards the status colour to the progress
 * bar as well. setInsightsStatus switches the banner to another colour, font and spacing scheme
 * and hides the status chip; nothing in this class reverts it.
 */
package com.braribex.android.ui.views.budget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import com.braribex.android.R
import com.braribex.android.databinding.LayoutBudgetBannerBinding
import com.braribex.android.model.budget.BudgetStatusModel
import com.braribex.android.utils.ext.dpToPx
import com.braribex.android.utils.ext.getColorCompat
import com.braribex.android.utils.ext.styledAmount

class BudgetBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly to this view.
     */
    private val binding = LayoutBudgetBannerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read as a field so init can use it; it is recycled at the end of init and must not be read
     * afterwards.
     */
    private val attributes = context.obtainStyledAttributes(attrs, R.styleable.BudgetBannerView)

    val budgetProgress: BudgetProgressView
        get() = binding.budgetProgressView

    init {
        // Styleable indices: 0 = hide status group, 1 = overall budget text
        val overallBudgetText = attributes.getString(1)
        // Falls back to the built-in string when the attribute is absent.
        binding.overallBudget.text = overallBudgetText
            ?: resources.getString(R.string.overall_budget_with_emoji)

        val hideStatusGroup = attributes.getBoolean(0, false)
        binding.anchor.isGone = hideStatusGroup

        attributes.recycle()
    }

    fun setAmountLeftToSpend(amount: String) {
        binding.leftToSpendValue.text = amount.styledAmount()
    }

    fun setTimeSpan(from: String, to: String) {
        binding.timeSpan.text = context.getString(R.string.banner_time_span, from, to)
    }

    fun setStatus(budgetStatus: BudgetStatusModel?) {
        // A null status returns early, leaving the previous colours and text in place.
        budgetStatus ?: return

        binding.budgetProgressView.setStatus(budgetStatus)

        binding.budgetStatus.setCardBackgroundColor(budgetStatus.bgColorInt)
        binding.budgetStatusText.setTextColor(budgetStatus.textColorInt)
        binding.budgetStatusText.text = budgetStatus.text
    }

    fun setInsightsStatus() {
        binding.mainAnchor.strokeColor = context.getColorCompat(R.color.color_window_bg)
        binding.mainBg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_window_bg))
        binding.overallBudget.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
        binding.timeSpan.setTextColor(ContextCompat.getColor(context, R.color.color_secondary_text))
        binding.leftToSpendHeader.setTextColor(ContextCompat.getColor(context, R.color.color_secondary_text))
        binding.budgetProgressView.setInsightColorValues()

        // Plain float text sizes are in sp, so these become 12sp and 28sp.
        binding.leftToSpendHeader.textSize = 12f
        binding.leftToSpendHeader.setTextColor(context.getColorCompat(R.color.color_secondary_text))
        binding.leftToSpendValue.textSize = 28f
        binding.leftToSpendValue.setTextColor(context.getColorCompat(R.color.color_primary_text))
        binding.leftToSpendValue.typeface = ResourcesCompat.getFont(context, R.font.maisonneueextended_bold)

        (binding.leftToSpendHeader.parent as ConstraintLayout).run {
            // Cloning the parent's current constraints keeps every other rule, so only the
            // header's top margin and the value's bottom link change. With context.dpToPx(30),
            // both gaps become 30 dp in pixels. This assumes the header's parent is a
            // ConstraintLayout.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)

            constraintSet.setMargin(binding.leftToSpendHeader.id, ConstraintSet.TOP, context.dpToPx(30))
            constraintSet.connect(binding.leftToSpendValue.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, context.dpToPx(30))
            constraintSet.applyTo(this)

            invalidate()
        }

        binding.budgetStatus.isGone = true
    }
}
