/*
 * Binds bank accounts into RecyclerView rows with the bank name, account number and logo, and
 * reports row clicks to an optional listener. It uses the same row layout and diff rules as the
 * accounts-requiring-attention adapter. Lists arrive through ListAdapter's submitList, and each
 * position is bound by RequiringViewHolder.
 */
package com.braribex.android.ui.commons.adapters.actioncenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.ItemAccountRequiringAttentionBinding
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.recursivelyApplyClickListener

class ActionCenterAdapter(private val itemClickListener: ItemClickListener<BankAccountModel>?) :
    ListAdapter<BankAccountModel, ActionCenterAdapter.RequiringViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiringViewHolder {
        // The view is inflated without being attached, because RecyclerView adds holder views
        // itself.
        val binding = ItemAccountRequiringAttentionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RequiringViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RequiringViewHolder, position: Int) = holder.bind(getItem(position))

    class DiffCallback : DiffUtil.ItemCallback<BankAccountModel>() {
        // Two entries with equal accountNuban count as the same row, so an edited account is
        // updated in place instead of being removed and reinserted.
        override fun areItemsTheSame(oldItem: BankAccountModel, newItem: BankAccountModel): Boolean =
            oldItem.accountNuban == newItem.accountNuban

        // Any difference found by the model's equals makes that row rebind.
        override fun areContentsTheSame(oldItem: BankAccountModel, newItem: BankAccountModel): Boolean =
            oldItem == newItem
    }

    inner class RequiringViewHolder(
        private val binding: ItemAccountRequiringAttentionBinding,
        private val actionClickListener: ItemClickListener<BankAccountModel>?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bankAccount: BankAccountModel) {
            with(binding) {
                tvBankName.text = bankAccount.bankName
                tvAccountNumber.text = bankAccount.accountNuban
                // While loading, and after a failed load, the view shows the bundled bank logo.
                ivBankLogo.load(bankAccount.bankIcon) {
                    scale(Scale.FIT)
                    placeholder(R.drawable.ic_bank_logo)
                    error(R.drawable.ic_bank_logo)
                }
                // Each bind installs a handler tied to this bankAccount, so reused holders report
                // the item they currently show; the safe call makes clicks no-ops when no listener
                // was given.
                this.root.recursivelyApplyClickListener {
                    actionClickListener?.onItemClick(bankAccount)
                }
            }
        }
    }
}
