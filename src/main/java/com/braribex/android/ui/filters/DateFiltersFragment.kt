package com.braribex.android.ui.filters

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.braribex.android.R
import com.braribex.android.databinding.FragmentDateFiltersBinding
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Sheet for picking a custom date range. The first day tapped is the start and the next one on or
 * after it the end; Apply hands both to the parent fragment, which must implement Callback.
 */
@AndroidEntryPoint
class DateFiltersFragment : Hilt_DateFiltersFragment() {

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd MMM yyyy")

        fun newInstance() = DateFiltersFragment()

        interface Callback {
            fun onDateRangeSelected(startDate: LocalDate, endDate: LocalDate)

            fun onSelectionCancelled() {}
        }
    }

    private val binding by viewBinding(FragmentDateFiltersBinding::bind)

    /**
     * Looked up on every use; without a Callback parent the buttons only dismiss the sheet.
     */
    private val parent: Callback?
        get() = parentFragment as? Callback

    private val daysAdapter by lazy { DateRangeAdapter(::onDateClicked) }

    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    override fun getLayoutRes() = R.layout.fragment_date_filters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.calendarDays.apply {
            // Month headers take a whole row; days fill the seven columns of a week.
            layoutManager = GridLayoutManager(requireContext(), DateRangeAdapter.DAYS_IN_WEEK).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (daysAdapter.isHeader(position)) DateRangeAdapter.DAYS_IN_WEEK else 1
                }
            }
            adapter = daysAdapter
            // Opens on the current month, the last one in the list.
            scrollToPosition(daysAdapter.itemCount - 1)
        }

        binding.btnCancel.setOnClickListener {
            parent?.onSelectionCancelled()
            dismiss()
        }

        binding.btnApply.setOnClickListener {
            val start = startDate
            val end = endDate
            if (start != null && end != null) {
                parent?.onDateRangeSelected(start, end)
            }
            dismiss()
        }

        updateSelection()
    }

    /**
     * A day before the start, or any day once both ends are set, starts a new range.
     */
    private fun onDateClicked(date: LocalDate) {
        val start = startDate
        if (start == null || endDate != null || date.isBefore(start)) {
            startDate = date
            endDate = null
        } else {
            endDate = date
        }
        updateSelection()
    }

    private fun updateSelection() {
        val start = startDate
        val end = endDate
        daysAdapter.setSelectedRange(start, end)
        binding.selectedRange.text = when {
            start == null -> getString(R.string.date_filters_pick_start)
            end == null -> getString(R.string.date_filters_pick_end, start.format(DATE_FORMAT))
            else -> getString(R.string.date_filters_range, start.format(DATE_FORMAT), end.format(DATE_FORMAT))
        }
        binding.btnApply.isEnabled = start != null && end != null
    }
}
