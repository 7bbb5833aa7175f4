/*
 * Shows a row of date-window toggle buttons plus a custom-range label for spending filters. User
 * taps on the group become TransactionFilterWindow values passed to the Callback.
 * selectCurrentFilter and bindFilterViews push a window from outside into the buttons and the
 * label without echoing it back. Only selectCurrentFilter registers the view as the checked
 * listener, so onButtonChecked reports nothing until that method has run once.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.braribex.android.databinding.LayoutSpendingFiltersDateViewBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.utils.ext.recursivelyApplyToChildren
import com.braribex.android.utils.formatter.formatFilterDateRange

class SpendingDateFiltersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MaterialButtonToggleGroup.OnButtonCheckedListener {

    companion object {
        interface Callback {
            fun onSelectSortParameter(selectedWindow: TransactionFilterWindow)
            fun onCustomFilterRangeClicked()
        }
    }

    private val binding = LayoutSpendingFiltersDateViewBinding.inflate(LayoutInflater.from(context), this, true)

    var callback: Companion.Callback? = null

    init {
        // Fires on every check change, checked or unchecked, and strips the icon from each child
        // of the group; it assumes every child visited is a MaterialButton.
        binding.sortBtnsGroup.addOnButtonCheckedListener { group, _, _ ->
            (group as ViewGroup).recursivelyApplyToChildren {
                (it as MaterialButton).icon = null
            }
        }

        binding.customFiltersRange.setOnClickListener {
            callback?.onCustomFilterRangeClicked()
        }
    }

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Only the newly checked button is reported; uncheck events are ignored.
        if (!isChecked) return

        // The non-null assertion relies on checkedId being one of the five mapped buttons.
        // Choosing the custom button reports a WindowCustom() built without arguments and then
        // also asks for a range.
        callback?.onSelectSortParameter(mapSelectedSortBtn(checkedId)!!)

        if (binding.customSortBtn.id == checkedId) {
            callback?.onCustomFilterRangeClicked()
        }
    }

    fun setSelectedDateRange(customRange: String) {
        binding.customFiltersRange.text = customRange
        // Scrolls the row to its right edge after the label text changes.
        binding.scrollLayout.fullScroll(FOCUS_RIGHT)
    }

    fun selectCurrentFilter(filterWindow: TransactionFilterWindow) {
        // Detaching this listener around the programmatic check keeps the callback from firing for
        // a selection that came from outside. The listener is re-added right after.
        binding.sortBtnsGroup.removeOnButtonCheckedListener(this)
        binding.sortBtnsGroup.check(mapSortToBtnId(filterWindow))
        binding.sortBtnsGroup.addOnButtonCheckedListener(this)
        binding.customFiltersRange.isVisible = filterWindow is TransactionFilterWindow.WindowCustom
    }

    private fun mapSelectedSortBtn(id: Int): TransactionFilterWindow? {
        return when (id) {
            binding.thisWeekSortBtn.id -> TransactionFilterWindow.WindowThisWeek
            binding.thisMonthSortBtn.id -> TransactionFilterWindow.WindowThisMonth
            binding.thisQuarterSortBtn.id -> TransactionFilterWindow.WindowThisQuarter
            binding.thisYearSortBtn.id -> TransactionFilterWindow.WindowThisYear
            binding.customSortBtn.id -> TransactionFilterWindow.WindowCustom()
            else -> null
        }
    }

    /**
     * Every window other than the four fixed ones, WindowCustom included, maps to the custom
     * button.
     */
    fun mapSortToBtnId(sortWindow: TransactionFilterWindow): Int =
        when (sortWindow) {
            TransactionFilterWindow.WindowThisWeek -> binding.thisWeekSortBtn.id
            TransactionFilterWindow.WindowThisMonth -> binding.thisMonthSortBtn.id
            TransactionFilterWindow.WindowThisQuarter -> binding.thisQuarterSortBtn.id
            TransactionFilterWindow.WindowThisYear -> binding.thisYearSortBtn.id
            else -> binding.customSortBtn.id
        }

    fun bindFilterViews(window: TransactionFilterWindow) {
        selectCurrentFilter(window)

        when (window) {
            is TransactionFilterWindow.WindowCustom -> {
                val start = window.start
                val end = window.end
                // If either bound is null, the label keeps whatever text it had.
                if (start != null && end != null) {
                    setSelectedDateRange(formatFilterDateRange(start, end))
                }
            }

            else -> Unit
        }
    }
}
