/*
 * Shows days 1 to 31 as selectable text items and tracks one selected day. Tapping a day sets
 * selectedDay, which redraws only the old and new day rows, and then reports the day to
 * daySelectedListener. Setting selectedDay from code also redraws both rows but does not call the
 * listener.
 */
package com.braribex.android.ui.commons.adapters.budget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.databinding.ItemDayOfMonthBinding
// Aliased so the color-resource extension is not shadowed by TextView.setTextColor(int)
import com.braribex.android.utils.ext.setTextColor as setTextColorRes

class DaysOfMonthAdapter(
    private val daySelectedListener: (Int) -> Unit,
) : RecyclerView.Adapter<DaysOfMonthAdapter.DaysOfMonthItemViewHolder>() {

    var selectedDay: Int = 1
        set(day) {
            // The old index has to be read before assignment, because afterwards field already
            // holds the new day. Since days runs 1 to 31, a day's index is the day minus 1.
            val oldIndex = days.indexOf(field)
            field = day
            notifyItemChanged(oldIndex)
            notifyItemChanged(days.indexOf(field))
        }

    /**
     * Always 31 entries, whatever the month.
     */
    private val days = (1..31).toList()

    inner class DaysOfMonthItemViewHolder(
        private val binding: ItemDayOfMonthBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(day: Int, isSelected: Boolean) {
            // A selected day gets white text and isSelected set to true. Other days get
            // secondary-text color and isSelected false.
            binding.root.setTextColorRes(if (isSelected) R.color.white else R.color.color_secondary_text)
            binding.root.text = "$day"
            binding.root.isSelected = isSelected
            binding.root.setOnClickListener {
                selectedDay = day
                daySelectedListener(day)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysOfMonthItemViewHolder {
        val binding =
            ItemDayOfMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DaysOfMonthItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holderMenu: DaysOfMonthItemViewHolder, position: Int) {
        // The selected flag is worked out on every bind from selectedDay, so the two rows redrawn
        // by the setter pick up the new choice.
        holderMenu.bind(days[position], days[position] == selectedDay)
    }
}
