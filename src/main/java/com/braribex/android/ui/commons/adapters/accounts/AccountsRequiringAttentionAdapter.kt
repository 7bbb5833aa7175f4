/*
 * Shows bank accounts as list rows with the bank name, account number and logo, and passes row
 * clicks to an optional listener. The adapter inflates one binding for each holder, gives every
 * holder the same listener, and binds the item at a position when RecyclerView asks. Callers
 * supply the list through ListAdapter's submitList, and DiffCallback diffs it off the main thread.
 */
package com.braribex.android.ui.commons.adapters.accounts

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

class AccountsRequiringAttentionAdapter(private val itemClickListener: ItemClickListener<BankAccountModel>?) :
    ListAdapter<BankAccountModel, AccountsRequiringAttentionAdapter.RequiringViewHolder>(DiffCallback()) {

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the view itself, and
     * a view that already has a parent would be rejected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiringViewHolder {
        val binding = ItemAccountRequiringAttentionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RequiringViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RequiringViewHolder, position: Int) = holder.bind(getItem(position))

    class DiffCallback : DiffUtil.ItemCallback<BankAccountModel>() {
        // Rows are matched by account number alone, so an account whose other fields change keeps
        // its row and is rebound in place.
        override fun areItemsTheSame(oldItem: BankAccountModel, newItem: BankAccountModel): Boolean =
            oldItem.accountNuban == newItem.accountNuban

        // Relies on the model's equals; if it reports a difference, onBindViewHolder runs again
        // for that row.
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
                // Coil shows the default bank logo while the icon loads and again if loading
                // fails.
                ivBankLogo.load(bankAccount.bankIcon) {
                    scale(Scale.FIT)
                    placeholder(R.drawable.ic_bank_logo)
                    error(R.drawable.ic_bank_logo)
                }
                // The lambda captures the account being bound, so each bind must set it again for
                // a recycled row to report the right item; with a null listener a click does
                // nothing.
                this.root.recursivelyApplyClickListener {
                    actionClickListener?.onItemClick(bankAccount)
                }
            }
        }
    }
}
