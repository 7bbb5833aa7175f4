/*
 * Pairs a transaction category with a spending limit stored in hundredths. The limit is scaled to
 * whole units and formatted once, at construction. The class is parcelable by writing the
 * category's own parcel form and then the raw limit.
 */
package com.braribex.android.model.budget

import android.os.Parcel
import android.os.Parcelable
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.formatter.CurrencyFormatUtils

data class BudgetCategory(
    val category: TransactionCategory,
    val limit: Double
) : Parcelable {

    /**
     * A limit of 12550 gives 125.5. This value is recomputed from limit on unparcelling rather
     * than being written to the parcel.
     */
    val decimalLimit = limit / 100
    val formattedLimit = CurrencyFormatUtils.formatAmount(decimalLimit)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetCategory> = object : Parcelable.Creator<BudgetCategory> {
            override fun createFromParcel(parcel: Parcel) =
                BudgetCategory(
                    TransactionCategory.CREATOR.createFromParcel(parcel),
                    parcel.readDouble()
                )

            override fun newArray(size: Int) = arrayOfNulls<BudgetCategory>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Must match createFromParcel, which reads the category first and then the double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeDouble(limit)
    }

}
