/*
 * Describes how often a subscription recurs: each frequency holds the due-day values a user may
 * pick and an internal ID string. Three singleton objects also act as selection options, and
 * optionIdForInternalId maps an ID string back to their option ids. Parceling writes the list
 * length, the values and then the ID. Unparceling builds a new base-class instance rather than
 * returning one of the objects.
 */
package com.braribex.android.model.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionItem

open class SubscriptionFrequency(val dueDayPossibilities: List<Int>, val internalID: String):
    Parcelable {

  /** SubscriptionFrequency can serve as a [SelectionItem] */
  object Weekly : SubscriptionFrequency((1..7).toList(), "WEEK"), SelectionItem<Int> {
    override val selectionOptionId: Int
     get() = 3

    override val selectionOptionName: String
      get() = internalID
  }

  /** SubscriptionFrequency can serve as a [SelectionItem] */
  object Monthly: SubscriptionFrequency((1..31).toList(), "MONTH"), SelectionItem<Int> {
    override val selectionOptionId: Int
     get() = 2

    override val selectionOptionName: String
      get() = internalID
  }

  /** SubscriptionFrequency can serve as a [SelectionItem] */
  object Yearly: SubscriptionFrequency((0..11).toList(), "YEAR"), SelectionItem<Int> {
    override val selectionOptionId: Int
     get() = 1

    override val selectionOptionName: String
      get() = internalID
  }

  /**
   * The size prefix tells the reader how many ints to consume before the ID string.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(dueDayPossibilities.size)
    dueDayPossibilities.forEach {parcel.writeInt(it)}
    parcel.writeString(internalID)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionFrequency> =
        object : Parcelable.Creator<SubscriptionFrequency> {
          override fun createFromParcel(parcel: Parcel): SubscriptionFrequency {
           val size = parcel.readInt()
            // Reads one int per element of 1..size; for example, size 7 reads seven ints, and size
            // 0 gives the empty range 1..0 and an empty list.
            return SubscriptionFrequency((1..size).map {parcel.readInt()},
                parcel.readString()!!
            )
          }

          override fun newArray(size: Int): Array<SubscriptionFrequency?> {
            return arrayOfNulls(size)
          }
        }

    /**
     * The match ignores case, so "month" gives 2; any ID other than YEAR or MONTH, including
     * unknown ones, gives Weekly's id 3.
     */
    fun optionIdForInternalId(internalID: String): Int {
      return when (internalID.uppercase()) {
        "YEAR" -> 1
        "MONTH" -> 2
        else -> 3
      }
    }
  }
}
