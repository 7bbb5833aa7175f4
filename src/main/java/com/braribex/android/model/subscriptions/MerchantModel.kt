/*
 * Carries a merchant's numeric id, logo and name, and makes them Parcelable by writing the three
 * fields in a fixed order that the CREATOR reads back in the same order.
 */
package com.braribex.android.model.subscriptions

import android.os.Parcel
import android.os.Parcelable

data class MerchantModel(val _id: Int, val merchantLogo: String, val merchantName: String) :
        Parcelable {
    /**
     * The write order of id, logo and name must match the read order in createFromParcel, or the
     * fields get swapped or misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeString(merchantLogo)
        parcel.writeString(merchantName)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<MerchantModel> {
        override fun createFromParcel(parcel: Parcel): MerchantModel {
            // The !! makes unparceling throw if a null string was written for logo or name.
            return MerchantModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MerchantModel?> {
            return arrayOfNulls(size)
        }
    }
}
