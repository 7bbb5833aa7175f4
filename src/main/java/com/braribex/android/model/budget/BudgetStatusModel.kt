/*
 * Carries a status label and two colour ints. It is parcelled as the string, then the background
 * colour, then the text colour, and the creator reads them back in that same order.
 */
package com.braribex.android.model.budget

import android.os.Parcel
import android.os.Parcelable

data class BudgetStatusModel(
    val text: String,
    val bgColorInt: Int,
    val textColorInt: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetStatusModel> = object : Parcelable.Creator<BudgetStatusModel> {
            override fun createFromParcel(parcel: Parcel) =
                BudgetStatusModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<BudgetStatusModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(bgColorInt)
        parcel.writeInt(textColorInt)
    }

}
