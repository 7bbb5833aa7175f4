package com.braribex.android.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionCategory(
    val title: String,
    val id: Int,
    val image: String,
    val isCustom: Boolean,
    val color: Int
) : Parcelable
