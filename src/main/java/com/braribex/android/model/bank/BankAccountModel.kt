/*
 * Holds one bank account's details and passes them between Android components as a Parcelable.
 * Only the constructor fields are parcelled, in a fixed order that createFromParcel reads back by
 * position, so both lists must change together.
 */
package com.braribex.android.model.bank

import android.os.Parcel
import android.os.Parcelable
import com.braribex.android.utils.formatter.CurrencyFormatUtils

data class BankAccountModel(
    val account: String,
    val accountName: String,
    val accountNuban: String,
    val accountUser: String,
    val balance: Double,
    val bankIcon: String,
    val bankName: String,
    val currency: String,
    val user: String,
    val requiresAuth: Boolean
) : Parcelable {
    /**
     * Balance divided by 100, for example 12345.0 gives 123.45; computed once when the object is
     * built.
     */
    val decimalBalance : Double = balance/100
    val formattedAmount: String = CurrencyFormatUtils.formatAmount(decimalBalance)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(accountName)
        parcel.writeString(accountNuban)
        parcel.writeString(accountUser)
        // Writes only the raw balance; decimalBalance and formattedAmount are recomputed by the
        // constructor on read.
        parcel.writeDouble(balance)
        parcel.writeString(bankIcon)
        parcel.writeString(bankName)
        parcel.writeString(currency)
        parcel.writeString(user)
        // Stored as 1 or 0; read back as true for any nonzero int.
        parcel.writeInt(if (requiresAuth) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BankAccountModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountModel {
            // Reads fields in write order; a null string fails the !! check and throws
            // NullPointerException.
            return BankAccountModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankAccountModel?> {
            return arrayOfNulls(size)
        }
    }

}
