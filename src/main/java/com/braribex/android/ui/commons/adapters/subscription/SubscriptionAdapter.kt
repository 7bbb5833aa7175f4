/*
 * Shows subscriptions in a RecyclerView, one row per SubscriptionModel with merchant, billing-date
 * label, formatted amount and a logo, a text icon or neither. ListAdapter diffs each submitted
 * list with DiffCallback. onBindViewHolder passes the item at a position to
 * SubscriptionItemViewHolder.bind, and row taps report that model to the optional listener.
 */
package com.braribex.android.ui.commons.adapters.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.ItemSubcriptionsBinding
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.getStringRepForFrequency

/**
 * The listener may be null; rows still bind, but taps then do nothing.
 */
class SubscriptionAdapter(private val itemClickListener: ItemClickListener<SubscriptionModel>?) :
    ListAdapter<SubscriptionModel, SubscriptionAdapter.SubscriptionItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionItemViewHolder {
        return SubscriptionItemViewHolder(
            ItemSubcriptionsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), itemClickListener
        )
    }

    override fun onBindViewHolder(
        holder: SubscriptionItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class SubscriptionItemViewHolder(
        private val binding: ItemSubcriptionsBinding,
        private val actionClickListener: ItemClickListener<SubscriptionModel>?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SubscriptionModel) {
            binding.tvMerchantName.text = model.merchant
            try {

                // Yearly periods need the month as well as the day, so the two representations are
                // joined with a space; every other period uses the day alone.
                val day = if (model.period is SubscriptionFrequency.Yearly)
                    "${model.monthRepresentation} ${model.dueDayRepresentation}"
                else
                    model.dueDayRepresentation
                // The lowercased frequency name fills the label's first argument and the day text
                // fills the second.
                binding.tvSubscriptionDate.text = binding.root.context.getString(
                    R.string.subscription_date_label,
                    getStringRepForFrequency(
                        binding.root.context,
                        model.period
                    ).lowercase(),
                    day
                )

            } catch (e: Exception) {
                // A failure while building the label is only printed; tvSubscriptionDate keeps its
                // previous text and binding goes on to the amount and logo.
                e.printStackTrace()
            }
            binding.tvSubscriptionAmount.text = model.formattedAmount

            // "N/A" marks a missing logo or icon
            if (model.merchantLogo != "N/A") {
                // Coil loads the logo asynchronously, fitting it to the view and showing the bank
                // logo drawable while loading and on error.
                binding.ivMerchantLogo.load(model.merchantLogo) {
                    scale(Scale.FIT)
                    placeholder(R.drawable.ic_bank_logo)
                    error(R.drawable.ic_bank_logo)
                }
                binding.ivMerchantLogo.visibility = View.VISIBLE
                binding.tvMerchantIcon.visibility = View.GONE
            } else if (model.merchantIcon != "N/A") {
                binding.tvMerchantIcon.text = model.merchantIcon
                binding.ivMerchantLogo.visibility = View.GONE
                binding.tvMerchantIcon.visibility = View.VISIBLE
            } else {
                // Every branch sets both views' visibility, so a recycled row never keeps a logo
                // or icon from an earlier item.
                binding.ivMerchantLogo.visibility = View.GONE
                binding.tvMerchantIcon.visibility = View.GONE
            }

            // The listener is replaced on each bind, so the lambda captures the model this row now
            // shows.
            binding.root.setOnClickListener {
                actionClickListener?.onItemClick(model)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SubscriptionModel>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // Rows are matched by _id, so a changed subscription with the same id updates in place
            // rather than being removed and reinserted.
            return oldItem._id == newItem._id
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // Relies on SubscriptionModel's equals; a false result makes the row rebind.
            return oldItem == newItem
        }

    }
}
