/*
 * Represents a subscription due day as a day number plus a type, and presents it as a selection
 * option whose id is the day. The type chooses which string formatter builds the label. Parceling
 * writes the day and then the type, and the CREATOR reads them back in that order.
 */
package com.braribex.android.model.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionItem
import com.braribex.android.utils.ext.getStringRepForDueDayType
import com.braribex.android.utils.ext.getStringRepForMonthType

open class SubscriptionDueDate(private val day: Int, val type: Int) : Parcelable,
    SelectionItem<Int> {
  /**
   * For example, day 15 gives option id 15, whatever the type.
   */
  override val selectionOptionId: Int
    get() = day

  // type 1 is a day of the month, every other type is a day of the week
  override val selectionOptionName: String
    get() = if (type == 1) {
      getStringRepForMonthType(type, day.toString())
    } else getStringRepForDueDayType(type, day.toString())

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Day must be written before type because createFromParcel passes the two reads positionally to
   * the constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(day)
    parcel.writeInt(type)
  }

  companion object CREATOR : Parcelable.Creator<SubscriptionDueDate> {
    override fun createFromParcel(parcel: Parcel): SubscriptionDueDate {
      return SubscriptionDueDate(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<SubscriptionDueDate?> {
      return arrayOfNulls(size)
    }
  }
}
