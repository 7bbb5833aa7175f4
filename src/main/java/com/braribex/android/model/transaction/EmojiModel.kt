/*
 * Holds an icon string and a color string, and passes them through a Parcel. The icon is written
 * first and the color second, and the Parcel constructor reads them back in the same order. If
 * either string reads back as null, the !! check throws a NullPointerException.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class EmojiModel(
    val icon: String,
    val color: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmojiModel> {
        override fun createFromParcel(parcel: Parcel): EmojiModel {
            return EmojiModel(parcel)
        }

        override fun newArray(size: Int): Array<EmojiModel?> {
            return arrayOfNulls(size)
        }
    }
}
