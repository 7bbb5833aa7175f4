/*
 * Shows merchants in a RecyclerView, one row each with a name and a logo, and passes row taps to
 * an optional listener. Lists reach it through ListAdapter, which uses DiffCallback to match rows
 * by _id and redraw only rows whose data changed. Each bind loads the logo in the background with
 * Coil and attaches a fresh click handler to the row and all its child views.
 */
package com.braribex.android.ui.main.tracking.subscriptions.selectmerchant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.ItemMerchantBinding
import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.recursivelyApplyClickListener

class MerchantAdapter(
    private val itemClickListener: ItemClickListener<MerchantModel>?
) : ListAdapter<MerchantModel, MerchantAdapter.MerchantViewHolder>(DiffCallback()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MerchantViewHolder(
            ItemMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickListener
        )

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // The !! throws if the submitted list holds a null entry at this position.
        holder.bind(getItem(position)!!)
    }

    class DiffCallback : DiffUtil.ItemCallback<MerchantModel>() {
        /**
         * Rows with the same _id count as one item, so an update is treated as a change and not as
         * a remove plus an insert; areContentsTheSame then uses equals to decide whether to
         * rebind.
         */
        override fun areItemsTheSame(oldItem: MerchantModel, newItem: MerchantModel) =
            oldItem._id == newItem._id

        override fun areContentsTheSame(oldItem: MerchantModel, newItem: MerchantModel) =
            oldItem == newItem
    }

    inner class MerchantViewHolder(
        private val binding: ItemMerchantBinding,
        val actionClickListener: ItemClickListener<MerchantModel>?
        )
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(merchantModel: MerchantModel) {
            binding.merchantName.text = merchantModel.merchantName
            val merchantLogo = binding.merchantLogo
            val imageLoader = Coil.imageLoader(merchantLogo.context)
            val request = ImageRequest.Builder(merchantLogo.context)
                .data(merchantModel.merchantLogo)
                .target(merchantLogo)
                .apply {
                    // FIT scales the whole logo into the view without cropping it.
                    scale(Scale.FIT)
                    // The same drawable is used while loading and after a failed load, so the row
                    // always shows some logo.
                    placeholder(R.drawable.ic_bank_logo)
                    error(R.drawable.ic_bank_logo)
                }
                .build()
            // enqueue returns at once, and the image is set on merchantLogo when it arrives.
            imageLoader.enqueue(request)

            // Reapplied on every bind so a recycled row reports the merchant it shows now, not the
            // one it showed before.
            binding.root.recursivelyApplyClickListener {
                // With a null listener, taps do nothing.
                actionClickListener?.onItemClick(merchantModel)
            }
        }
    }
}
