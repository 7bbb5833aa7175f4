/*
 * Shows a cash-inflow summary with a date-filter button placed above or below it and an optional
 * time-range label. The XML attributes set the first amounts, which filter button is shown and
 * which sections are visible, all during init. After that, callers push amounts, the loading state
 * and the filter callback. bindFilterViews gives one TransactionFilterWindow to both filter
 * buttons and builds the "start - end" label from it.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.braribex.android.R
import com.braribex.android.databinding.LayoutCashInflowWithFilterBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.ui.showIncomeSection
import com.braribex.android.ui.showLoading
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter

class CashInflowWithDateFiltersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    enum class FilterPosition { TOP, BOTTOM }

    private val binding: LayoutCashInflowWithFilterBinding = LayoutCashInflowWithFilterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The attributes are read only in init and recycled at its end, so later code must not read
     * this TypedArray.
     */
    private val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CashInflowWithDateFiltersView)

    init {
        setSpentSoFar(attributes.getString(5))
        setIncome(attributes.getString(1))
        // Attribute 0 is an ordinal into FilterPosition: 0 gives TOP and 1 gives BOTTOM. With no
        // value set, the default 0 picks TOP. Other values are outside the enum's range.
        setFilterPosition(FilterPosition.values()[attributes.getInt(0, 0)])
        val showCashInflowSummary = attributes.getBoolean(2, true)
        binding.cashInflow.root.isVisible = showCashInflowSummary
        // The income section is toggled only when the summary is visible; with a hidden summary,
        // attribute 3 is ignored.
        if (showCashInflowSummary) binding.cashInflow.showIncomeSection(attributes.getBoolean(3, true))
        binding.timeRange.isVisible = attributes.getBoolean(4, false)
        attributes.recycle()
    }

    fun showLoading(isLoading: Boolean) {
        binding.cashInflow.showLoading(isLoading)
    }

    /**
     * Both buttons get the same callback, so whichever one is visible reports filter changes.
     */
    fun setDateFiltersCallback(callback: SpendingDateFiltersView.Companion.Callback?) {
        binding.filterButtonTop.callback = callback
        binding.filterButtonBottom.callback = callback
    }

    /**
     * Exactly one of the two filter buttons is visible for either enum value.
     */
    private fun setFilterPosition(filterPosition: FilterPosition) {
        binding.filterButtonTop.isVisible = (filterPosition == FilterPosition.TOP)
        binding.filterButtonBottom.isVisible = (filterPosition == FilterPosition.BOTTOM)
    }

    fun setIncome(income: String?) {
        // A null income sets the text to null, because the safe call skips styling.
        binding.cashInflow.income.text = income?.styledAmount(1.3f)
    }

    fun setSpentSoFar(spentSoFar: String?) {
        binding.cashInflow.spentSoFar.text = spentSoFar?.styledAmount(1.3f)
    }

    fun setTimeRange(timeRange: String) {
        binding.timeRange.text = timeRange
    }

    /**
     * Both buttons are bound even though only one is visible, so they always show the same window.
     */
    fun bindFilterViews(window: TransactionFilterWindow) {
        binding.filterButtonTop.bindFilterViews(window)
        binding.filterButtonBottom.bindFilterViews(window)
        // The pair from the helper, formatted with "MMM dd", becomes the label: first - second.
        getTransactionStartEndDateFilter(window, "MMM dd").run {
            setTimeRange("$first - $second")
        }
    }
}
