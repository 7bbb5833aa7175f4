/*
 * Shows a list of SelectionItem rows and marks the one equal to selectedItem as selected, with
 * each row's title produced by nameMatcher. Assigning items redraws the whole list. Assigning
 * selectedItem redraws only the old and new rows. Each view holder keeps the item it last bound,
 * so a tap on a row passes that item to the optional listener.
 */
package com.braribex.android.ui.commons.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemSelectableOptionBinding
import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionItem
import com.braribex.android.utils.ext.recursivelyApplyClickListener
import kotlin.properties.Delegates

class SelectionAdapter<T>(private val nameMatcher: (SelectionItem<T>) -> String,private val listener: ((SelectionItem<T>) -> Unit)? = null) :
    RecyclerView.Adapter<SelectionAdapter<T>.OptionViewHolder>() {

    companion object {
         const val CIRCLE_SPAN_INDICATOR = "Circle_Span_Indicator"
    }

    /**
     * Any reassignment, even to an equal list, calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    var items: List<SelectionItem<T>> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    // Refresh both the previously and the newly selected rows
    var selectedItem: SelectionItem<T>? by Delegates.observable(null) { _, oldItem, newItem ->
        notifyItemChanged(items.indexOf(oldItem))
        notifyItemChanged(items.indexOf(newItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemSelectableOptionBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position], selectedItem)
    }

    inner class OptionViewHolder(private val binding: ItemSelectableOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        private var option: SelectionItem<T>? = null

        /**
         * The click listener is attached once per holder and reads option when the tap happens, so
         * a recycled holder reports whichever item it currently shows; a tap before the first bind
         * does nothing.
         */
        init {
            binding.root.recursivelyApplyClickListener {
                option?.let {
                    listener?.invoke(it)
                }
            }
        }

        fun bind(option: SelectionItem<T>, selectedItem: SelectionItem<T>?) {
            this.option = option
            // The row counts as selected when option equals selectedItem by equals, not by
            // identity.
            binding.root.isSelected = option == selectedItem

            binding.optionTitle.text = nameMatcher(option)
        }
    }
}
