package com.braribex.android.utils.sectionedadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for both the headers and the items of a SectionedRecyclerViewAdapter.
 */
open class SectionedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
