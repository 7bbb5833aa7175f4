/*
 * Describes a subscription currency as a sign plus a code, with Naira and Dollar as singleton
 * objects that also serve as selection options. An ordinary instance parcels its sign and code.
 * The two singletons write only a placeholder int and restore themselves by returning the same
 * object, so identity checks against Naira or Dollar still hold after unparceling.
 */
package com.braribex.android.model.subscriptions

import android.os.Parcel
import android.os.Parcelable

import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionItem

open class SubscriptionCurrencyType(val sign: String, val code: String) : Parcelable {
  /** SubscriptionCurrencyType can serve as a [SelectionItem] */
  object Naira : SubscriptionCurrencyType("₦", "NGN"), SelectionItem<Int>, Parcelable {
    /**
     * Option id 1 marks Naira among the selection options; Dollar uses 2.
     */
    override val selectionOptionId: Int
      get() = 1

    override val selectionOptionName: String
      get() = code

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The object has no state to save, so it writes one int; its CREATOR reads that int and
      // returns the singleton.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Naira> = object : Parcelable.Creator<Naira> {
      override fun createFromParcel(parcel: Parcel): Naira {
        parcel.readInt()
        return Naira
      }

      override fun newArray(size: Int): Array<Naira?> {
        return arrayOfNulls(size)
      }
    }
  }

  /** SubscriptionCurrencyType can serve as a [SelectionItem] */
  object Dollar : SubscriptionCurrencyType("$", "USD"), SelectionItem<Int>, Parcelable {
    override val selectionOptionId: Int
      get() = 2

    override val selectionOptionName: String
      get() = code

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Dollar> = object : Parcelable.Creator<Dollar> {
      override fun createFromParcel(parcel: Parcel): Dollar {
        parcel.readInt()
        return Dollar
      }

      override fun newArray(size: Int): Array<Dollar?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Sign is written before code, matching the constructor argument order used when reading them
   * back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sign)
    parcel.writeString(code)
  }

  companion object CREATOR : Parcelable.Creator<SubscriptionCurrencyType> {
    override fun createFromParcel(parcel: Parcel): SubscriptionCurrencyType {
      return SubscriptionCurrencyType(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SubscriptionCurrencyType?> {
      return arrayOfNulls(size)
    }
  }
}
