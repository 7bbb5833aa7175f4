/*
 * Holds one subscription's billing data and passes it between Android components as a Parcel. The
 * amount is in hundredths: decimalAmount and formattedAmount are worked out once, when the object
 * is built, but the month and due-day text are rebuilt on every read from period and dueDate.
 * writeToParcel and the Parcel constructor must keep the same field order, because the reader
 * takes values back in the order they were written.
 */
package com.braribex.android.model.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.braribex.android.utils.ext.getStringRepForDueDayType
import com.braribex.android.utils.ext.getStringRepForMonthType
import com.braribex.android.utils.formatter.CurrencyFormatUtils

data class SubscriptionModel(
    val _id: String,
    val amount: Int,
    val currencyType: SubscriptionCurrencyType,
    val dueDate: String,
    val isDue: Boolean,
    val merchant: String,
    val merchantLogo: String,
    val merchantIcon: String,
    val period: SubscriptionFrequency
) : Parcelable {
    /**
     * Divides as Double, so an amount of 1999 gives 19.99 and 5 gives 0.05.
     */
    val decimalAmount: Double = amount.toDouble() / 100
    val formattedAmount: String = CurrencyFormatUtils.formatAmount(decimalAmount, currencyType.sign)
    /**
     * The getter maps the period's internal id to an option id and then builds the text from that
     * id and dueDate.
     */
    val monthRepresentation: String
        get() = getStringRepForMonthType(
            SubscriptionFrequency.optionIdForInternalId(
                period.internalID
            ), dueDate
        )
    val dueDayRepresentation: String
        get() = getStringRepForDueDayType(
            SubscriptionFrequency.optionIdForInternalId(
                period.internalID
            ), dueDate
        )

    /**
     * Reads fields in the exact order writeToParcel writes them, and !! throws a
     * NullPointerException if a string or nested Parcelable comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(SubscriptionModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(SubscriptionModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(amount)
        parcel.writeParcelable(currencyType, flags)
        parcel.writeString(dueDate)
        // Stores the Boolean as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if(isDue) 1 else 0)
        parcel.writeString(merchant)
        parcel.writeString(merchantLogo)
        parcel.writeString(merchantIcon)
        parcel.writeParcelable(period, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionModel {
            return SubscriptionModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
