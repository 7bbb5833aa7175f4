/*
 * Shows bank accounts in a RecyclerView list. Each row gives the bank name, the account number, a
 * styled balance, a logo loaded by Coil and a tag shown when the account needs re-authentication.
 * ListAdapter diffs each submitted list with DiffCallback. onCreateViewHolder inflates a row and
 * hands it the adapter's listener, and onBindViewHolder fills the row through bind. Tapping a row
 * reports its account to the listener; when the listener is null, taps do nothing.
 */
package com.braribex.android.ui.commons.adapters.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.braribex.android.R
import com.braribex.android.databinding.ItemBankAccountBinding
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.ext.recursivelyApplyClickListener
import com.braribex.android.utils.ext.styledAmount

class BankAccountsAdapter(
    private val itemClickListener: ItemClickListener<BankAccountModel>?,
) : ListAdapter<BankAccountModel, BankAccountsAdapter.BankItemViewHolder>(DiffCallback()) {

    inner class BankItemViewHolder(
        private val binding: ItemBankAccountBinding,
        val actionClickListener: ItemClickListener<BankAccountModel>?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including when a recycled holder gets a new account, so every view
         * and the click handler are reset to the current account's values.
         */
        fun bind(bankAccount: BankAccountModel) {
            binding.tvBankName.text = bankAccount.bankName
            binding.tvAccountNumber.text = bankAccount.accountNuban
            binding.tvAccountBalance.text = bankAccount.formattedAmount.styledAmount(1.2f)
            // The request loads straight into the logo view, and the bank logo drawable shows both
            // while loading and when the load fails.
            val imageLoader = Coil.imageLoader(binding.ivBankLogo.context)
            val request = ImageRequest.Builder(binding.ivBankLogo.context)
                .data(bankAccount.bankIcon)
                .target(binding.ivBankLogo)
                .scale(Scale.FIT)
                .placeholder(R.drawable.ic_bank_logo)
                .error(R.drawable.ic_bank_logo)
                .build()
            imageLoader.enqueue(request)
            binding.reAuthTag.visibility = if (bankAccount.requiresAuth) View.VISIBLE else View.GONE
            // Applied across the row's view tree, so child views that take touches also report the
            // account. The lambda captures this bind's account, replacing the one from the
            // holder's earlier use.
            binding.root.recursivelyApplyClickListener {
                actionClickListener?.onItemClick(bankAccount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankItemViewHolder {
        val binding = ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankItemViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: BankItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<BankAccountModel>() {
        /**
         * Rows match by account number, so a new balance or auth state for the same number rebinds
         * the existing row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: BankAccountModel, newItem: BankAccountModel): Boolean {
            return oldItem.accountNuban == newItem.accountNuban
        }

        override fun areContentsTheSame(oldItem: BankAccountModel, newItem: BankAccountModel): Boolean {
            return oldItem == newItem
        }
    }
}
