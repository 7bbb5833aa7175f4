package com.braribex.android.utils.sectionedadapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out sections one after another, each as a header row followed by its items. Headers come
 * with view type VIEW_TYPE_HEADER and items with VIEW_TYPE_ITEM; sections are always expanded and
 * no footer rows are laid out.
 */
abstract class SectionedRecyclerViewAdapter<VH : SectionedViewHolder> : RecyclerView.Adapter<VH>() {

    companion object {
        const val VIEW_TYPE_HEADER = -2
        const val VIEW_TYPE_ITEM = -1
    }

    abstract fun getSectionCount(): Int

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindHeaderViewHolder(holder: VH, section: Int, expanded: Boolean)

    /**
     * Not called while no footer rows are laid out.
     */
    abstract fun onBindFooterViewHolder(holder: VH, section: Int)

    abstract fun onBindViewHolder(holder: VH, section: Int, relativePosition: Int, absolutePosition: Int)

    override fun getItemCount(): Int =
        (0 until getSectionCount()).sumOf { section -> getItemCount(section) + 1 }

    override fun getItemViewType(position: Int): Int =
        if (sectionPosition(position).second == -1) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: VH, position: Int) {
        val (section, relativePosition) = sectionPosition(position)
        if (relativePosition == -1) {
            onBindHeaderViewHolder(holder, section, true)
        } else {
            onBindViewHolder(holder, section, relativePosition, position)
        }
    }

    /**
     * Maps an adapter position to its section and the position inside it, -1 being the header.
     */
    private fun sectionPosition(position: Int): Pair<Int, Int> {
        var remaining = position
        for (section in 0 until getSectionCount()) {
            if (remaining == 0) return section to -1
            remaining--
            val count = getItemCount(section)
            if (remaining < count) return section to remaining
            remaining -= count
        }
        throw IndexOutOfBoundsException("No section row at position $position")
    }
}
