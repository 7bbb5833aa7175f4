/*
 * Holds one entity value, with recipient and sender flags and an optional EntityType, and passes
 * it through a Parcel. A null type is written as a single 0. A set type is written as 1 followed
 * by the enum constant's name.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class EntityModel(
    val value: String,
    val isRecipient: Boolean,
    val isSender: Boolean,
    val type: EntityType?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it != 0) EntityType.valueOf(parcel.readString()!!) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (isRecipient) 1 else 0)
        parcel.writeInt(if (isSender) 1 else 0)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntityModel> {
        override fun createFromParcel(parcel: Parcel): EntityModel {
            return EntityModel(parcel)
        }

        override fun newArray(size: Int): Array<EntityModel?> {
            return arrayOfNulls(size)
        }
    }
}
