package com.braribex.android.ui.commons.adapters.transaction

import androidx.recyclerview.widget.DiffUtil
import com.braribex.android.model.transaction.TransactionModel

class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionModel>() {
    override fun areItemsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
        // The same transaction id is the same row; areContentsTheSame then compares every field.
        return oldItem._id == newItem._id
    }

    override fun areContentsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
        return oldItem == newItem
    }
}
