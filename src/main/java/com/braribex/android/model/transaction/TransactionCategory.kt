/*
 * Describes a transaction category and makes it Parcelable by hand, so Android can write it into a
 * Parcel and rebuild it.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class TransactionCategory(
    val title: String,
    val id: Int,
    val image: String,
    val isCustom: Boolean,
    val color: Int
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * read back by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
        parcel.writeString(image)
        // isCustom goes in as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isCustom) 1 else 0)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<TransactionCategory> {
        override fun createFromParcel(parcel: Parcel): TransactionCategory {
            return TransactionCategory(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransactionCategory?> {
            return arrayOfNulls(size)
        }
    }
}
