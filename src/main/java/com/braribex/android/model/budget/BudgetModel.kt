/*
 * Holds a budget's per-category targets, a day-of-month value, a from/to date range and an
 * optional status. It also keeps totals of the targets' scaled limits and spends. Parcelling
 * writes a target count followed by each target. Then come the day, both dates as serializables,
 * and a presence flag for the status.
 */
package com.braribex.android.model.budget

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BudgetModel(
    val targets: List<BudgetTargetModel>,
    val dayOfMonth: Int,
    val from: Date,
    val to: Date,
    val status: BudgetStatusModel?
) : Parcelable {

    /**
     * Both totals are computed once from the list, and an empty list gives 0.0. For example,
     * targets with decimal limits 100.0 and 50.5 total 150.5.
     */
    val totalDecimalLimit: Double = targets.map { it.decimalLimit }.sum()
    val totalDecimalSpend: Double = targets.map { it.decimalAmountSpent }.sum()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetModel> = object : Parcelable.Creator<BudgetModel> {
            override fun createFromParcel(parcel: Parcel): BudgetModel {
                // The count comes first because writeToParcel writes targets.size before the
                // targets. It tells the loop how many target records to consume.
                val targetsSize = parcel.readInt()
                val targets = ArrayList<BudgetTargetModel>(targetsSize)
                for (i in 0 until targetsSize) {
                    targets += BudgetTargetModel.CREATOR.createFromParcel(parcel)
                }
                return BudgetModel(
                    targets,
                    parcel.readInt(),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else BudgetStatusModel.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<BudgetModel>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(targets.size)
        targets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(dayOfMonth)
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }

}
