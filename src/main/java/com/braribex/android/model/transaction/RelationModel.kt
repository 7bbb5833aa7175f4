/*
 * Holds a recipient and an optional sender, and makes them Parcelable by writing both strings in a
 * fixed order.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class RelationModel(
    val recipient: String,
    val sender: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RelationModel> {
        override fun createFromParcel(parcel: Parcel): RelationModel {
            // Reads in the order writeToParcel writes; recipient is asserted non-null, so a null
            // there throws.
            return RelationModel(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<RelationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipient)
        // The sender may be null; it is written as is and read back as nullable.
        parcel.writeString(sender)
    }

}
