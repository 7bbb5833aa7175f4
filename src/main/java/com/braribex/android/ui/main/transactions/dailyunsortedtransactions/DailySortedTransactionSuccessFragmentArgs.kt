/*
 * Holds the single required string argument, dateFromDaily, for the sort-success screen, and
 * converts it to and from a Bundle or a SavedStateHandle under the same key. The to-methods write
 * it into a fresh container. The companion from-methods read the key back and throw
 * IllegalArgumentException when it is missing or stored as null, so a round trip through either
 * container yields an equal instance.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DailySortedTransactionSuccessFragmentArgs(
  val dateFromDaily: String
) : NavArgs {
  @Suppress("CanBeVal")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dateFromDaily", this.dateFromDaily)
    return result
  }

  @Suppress("CanBeVal")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dateFromDaily", this.dateFromDaily)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DailySortedTransactionSuccessFragmentArgs {
      // Sets this class's own class loader on the bundle before any value is read from it.
      bundle.setClassLoader(DailySortedTransactionSuccessFragmentArgs::class.java.classLoader)
      val __dateFromDaily : String?
      if (bundle.containsKey("dateFromDaily")) {
        __dateFromDaily = bundle.getString("dateFromDaily")
        // containsKey is true even when the stored value is null, so the value is checked on its
        // own, and a key stored with null throws instead of building an args object.
        if (__dateFromDaily == null) {
          throw IllegalArgumentException("Argument \"dateFromDaily\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateFromDaily\" is missing and does not have an android:defaultValue")
      }
      return DailySortedTransactionSuccessFragmentArgs(__dateFromDaily)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DailySortedTransactionSuccessFragmentArgs {
      val __dateFromDaily : String?
      if (savedStateHandle.contains("dateFromDaily")) {
        // As on the bundle path, the key being present and its value being non-null are checked as
        // two separate conditions.
        __dateFromDaily = savedStateHandle["dateFromDaily"]
        if (__dateFromDaily == null) {
          throw IllegalArgumentException("Argument \"dateFromDaily\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateFromDaily\" is missing and does not have an android:defaultValue")
      }
      return DailySortedTransactionSuccessFragmentArgs(__dateFromDaily)
    }
  }
}
