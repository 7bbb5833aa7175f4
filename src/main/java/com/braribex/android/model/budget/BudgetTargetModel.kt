/*
 * Describes one category's budget target, with its limit and amount spent in hundredths and an
 * optional status. It derives scaled amounts, the remaining amount and formatted strings at
 * construction. Parcelling writes the category, both raw doubles and a presence flag, followed by
 * the status when there is one.
 */
package com.braribex.android.model.budget

import android.os.Parcel
import android.os.Parcelable
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.formatter.CurrencyFormatUtils

data class BudgetTargetModel(
    val category: TransactionCategory,
    val limit: Double,
    val amountSpent: Double,
    val status: BudgetStatusModel?
) : Parcelable {

    val decimalLimit = limit / 100
    val decimalAmountSpent = amountSpent / 100
    /**
     * This can go negative. For example, limit 10000 and amountSpent 12500 give 100.0 − 125.0 =
     * −25.0.
     */
    val decimalAmountLeft = decimalLimit - decimalAmountSpent
    val formattedLimit = CurrencyFormatUtils.formatAmount(decimalLimit)
    /**
     * Overspending is clamped to 0.0 for display only, so the −25.0 case formats as zero while
     * decimalAmountLeft keeps −25.0.
     */
    val formattedAmountLeft =
        CurrencyFormatUtils.formatAmount(if (decimalAmountLeft < 0) 0.0 else decimalAmountLeft)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetTargetModel> = object : Parcelable.Creator<BudgetTargetModel> {
            override fun createFromParcel(parcel: Parcel) =
                BudgetTargetModel(
                    TransactionCategory.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else BudgetStatusModel.CREATOR.createFromParcel(
                        parcel
                    )
                )

            override fun newArray(size: Int) = arrayOfNulls<BudgetTargetModel>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the category, limit, amountSpent and then the status flag, which is the order
     * createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeDouble(limit)
        parcel.writeDouble(amountSpent)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }

}
