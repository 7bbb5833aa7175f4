/*
 * Builds one flat list of month headers and day cells once, at construction, and shows it with two
 * view types so a grid can give headers a full row. Clicks on selectable days go to onDateClick;
 * the owner decides the range and pushes it back through setSelectedRange, which redraws every
 * cell. Selection lives only in startDate and endDate, and the adapter never changes them itself.
 */
package com.braribex.android.ui.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.Example4CalendarDayBinding
import com.braribex.android.databinding.Example4CalendarHeaderBinding
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Calendar of the last MONTHS_SHOWN months up to this one, for picking a date range: each month is
 * a header row followed by its days in weeks starting on Monday. Days after today cannot be
 * picked.
 */
class DateRangeAdapter(
    private val onDateClick: (LocalDate) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class CalendarItem {
        data class MonthHeader(val month: YearMonth) : CalendarItem()

        /**
         * A null date is a blank cell before the month's first day.
         */
        data class Day(val date: LocalDate?) : CalendarItem()
    }

    /**
     * Read once, so a screen left open past midnight keeps the old day for both the month list and
     * the selectable limit.
     */
    private val today = LocalDate.now()
    /**
     * Must stay after today, which buildItems reads; initializers run in declaration order, so
     * swapping them would read today before it is set.
     */
    private val items: List<CalendarItem> = buildItems()

    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    private fun buildItems(): List<CalendarItem> {
        val thisMonth = YearMonth.from(today)
        // Counts down from MONTHS_SHOWN - 1 to 0 months back, so the list runs oldest month first
        // and ends with the current one.
        return (MONTHS_SHOWN - 1 downTo 0).flatMap { monthsBack ->
            val month = thisMonth.minusMonths(monthsBack.toLong())
            // DayOfWeek values run Monday 1 to Sunday 7, so a month starting on a Wednesday gets 3
            // - 1 = 2 blank cells before day 1.
            val blanks = month.atDay(1).dayOfWeek.value - 1
            // No cells pad the last week, and the next header still starts a new row because it
            // spans all seven columns.
            listOf(CalendarItem.MonthHeader(month)) +
                List(blanks) { CalendarItem.Day(null) } +
                (1..month.lengthOfMonth()).map { CalendarItem.Day(month.atDay(it)) }
        }
    }

    fun isHeader(position: Int): Boolean = items[position] is CalendarItem.MonthHeader

    /**
     * Marks start and end and the days between them; either may be null.
     */
    fun setSelectedRange(start: LocalDate?, end: LocalDate?) {
        startDate = start
        endDate = end
        // Redraws every item, since which cells changed marking is not worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (isHeader(position)) VIEW_TYPE_HEADER else VIEW_TYPE_DAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(Example4CalendarHeaderBinding.inflate(inflater, parent, false))
        } else {
            DayViewHolder(Example4CalendarDayBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CalendarItem.MonthHeader -> (holder as HeaderViewHolder).bind(item.month)
            is CalendarItem.Day -> (holder as DayViewHolder).bind(item.date)
        }
    }

    class HeaderViewHolder(val binding: Example4CalendarHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(month: YearMonth) {
            binding.exFourHeaderText.text = month.format(MONTH_FORMAT)
        }
    }

    inner class DayViewHolder(val binding: Example4CalendarDayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: LocalDate?) = with(binding) {
            // Blank cells get empty text.
            exFourDayText.text = date?.dayOfMonth?.toString().orEmpty()

            // Today itself is selectable; blanks and later dates are dimmed.
            val selectable = date != null && !date.isAfter(today)
            exFourDayText.alpha = if (selectable) 1f else DISABLED_ALPHA
            // Set on every bind because holders are reused, and unselectable cells get a listener
            // that does nothing.
            root.setOnClickListener { if (date != null && selectable) onDateClick(date) }

            // The start and end days are marked in full, the days between them faintly.
            val isEdge = date != null && (date == startDate || date == endDate)
            val start = startDate
            val end = endDate
            // Both bounds are exclusive: with start on the 3rd and end on the 6th, only the 4th
            // and 5th are inside, and the ends are marked as edges.
            val isInside = date != null && start != null && end != null && date.isAfter(start) && date.isBefore(end)
            // With only a start set, nothing is inside, so only the start cell shows the
            // background.
            exFourRoundBgView.isVisible = isEdge || isInside
            exFourRoundBgView.alpha = if (isEdge) 1f else INSIDE_ALPHA
            exFourDayText.isSelected = isEdge
        }
    }

    companion object {
        const val DAYS_IN_WEEK = 7
        private const val MONTHS_SHOWN = 12
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_DAY = 1
        private const val DISABLED_ALPHA = 0.3f
        private const val INSIDE_ALPHA = 0.4f
        private val MONTH_FORMAT = DateTimeFormatter.ofPattern("MMMM yyyy")
    }
}
