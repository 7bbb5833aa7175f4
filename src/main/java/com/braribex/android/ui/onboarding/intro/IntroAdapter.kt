/*
 * Shows a list of Intro pages in a RecyclerView. Submitted lists are diffed by the callback,
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder passes each Intro to its
 * holder, which sets the image, title and description.
 */
package com.braribex.android.ui.onboarding.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.databinding.ItemIntroductionBinding
import com.braribex.android.model.Intro

class IntroAdapter : ListAdapter<Intro, IntroAdapter.ItemIntroductionViewHolder>(
    IntroItemDiffUtilCallback()
) {

    class IntroItemDiffUtilCallback : DiffUtil.ItemCallback<Intro>() {
        override fun areItemsTheSame(oldItem: Intro, newItem: Intro): Boolean {
            // Matching by id lets DiffUtil update an edited Intro in its row instead of removing
            // and reinserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Intro, newItem: Intro): Boolean {
            // Relies on Intro's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIntroductionViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemIntroductionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemIntroductionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemIntroductionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ItemIntroductionViewHolder(val binding: ItemIntroductionBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind (intro: Intro) = with(binding) {
            introBg.setImageResource(intro.imageResourceId)
            introTitle.text = itemView.context.getString(intro.titleId)
            introDesc.text = itemView.context.getString(intro.descriptionId)
        }
    }


}
