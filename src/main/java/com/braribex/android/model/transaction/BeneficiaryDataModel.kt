/*
 * Carries a beneficiary's name and whether it is a business, and passes them through a Parcel. The
 * name is written first and the flag second, as 1 or 0. The Parcel constructor reads them back in
 * that order, takes any nonzero int as true, and throws if the name reads as null.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class BeneficiaryDataModel(
    val beneficiaryName: String,
    val isBusiness: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneficiaryName)
        parcel.writeInt(if(isBusiness) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeneficiaryDataModel> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryDataModel {
            return BeneficiaryDataModel(parcel)
        }

        override fun newArray(size: Int): Array<BeneficiaryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
