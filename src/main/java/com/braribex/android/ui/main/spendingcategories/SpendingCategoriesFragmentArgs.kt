/*
 * Carries the two navigation arguments of the spending categories screen, under the keys
 * "filterWindow" and "bankAccountModel". It converts them to and from a Bundle or a
 * SavedStateHandle. The writers decide how to store each value by checking at runtime whether its
 * class implements Parcelable or Serializable. The readers use the same keys, require both keys to
 * be present and accept a null value under either.
 */
package com.braribex.android.ui.main.spendingcategories

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel

import java.io.Serializable

/**
 * Both properties are nullable, and a null is stored under its key rather than omitted.
 */
data class SpendingCategoriesFragmentArgs(
  val filterWindow: TransactionFilterWindow?,
  val bankAccountModel: BankAccountModel?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable; one implementing neither makes the call throw, and no Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
      // A null filterWindow still puts the key, so fromBundle later finds it and reads null
      // instead of throwing.
      result.putParcelable("filterWindow", this.filterWindow as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
      result.putSerializable("filterWindow", this.filterWindow as Serializable?)
    } else {
      throw UnsupportedOperationException(TransactionFilterWindow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
      result.putParcelable("bankAccountModel", this.bankAccountModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
      result.putSerializable("bankAccountModel", this.bankAccountModel as Serializable?)
    } else {
      throw UnsupportedOperationException(BankAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks, producing a handle that
   * fromSavedStateHandle can read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
      result.set("filterWindow", this.filterWindow as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
      result.set("filterWindow", this.filterWindow as Serializable?)
    } else {
      throw UnsupportedOperationException(TransactionFilterWindow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
      result.set("bankAccountModel", this.bankAccountModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
      result.set("bankAccountModel", this.bankAccountModel as Serializable?)
    } else {
      throw UnsupportedOperationException(BankAccountModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpendingCategoriesFragmentArgs {
      // Sets the class loader before reading so the app's Parcelable classes can be recreated from
      // the bundle.
      bundle.classLoader = SpendingCategoriesFragmentArgs::class.java.classLoader
      val __filterWindow : TransactionFilterWindow?
      if (bundle.containsKey("filterWindow")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
          // Reads the value untyped and casts it; a stored null passes the nullable cast.
          __filterWindow = bundle.get("filterWindow") as TransactionFilterWindow?
        } else {
          throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error, unlike a null value. For example, a bundle holding only
        // "filterWindow" = null gets past this branch and then throws at the bankAccountModel
        // check.
        throw IllegalArgumentException("Required argument \"filterWindow\" is missing and does not have an android:defaultValue")
      }
      val __bankAccountModel : BankAccountModel?
      if (bundle.containsKey("bankAccountModel")) {
        if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
          __bankAccountModel = bundle.get("bankAccountModel") as BankAccountModel?
        } else {
          throw UnsupportedOperationException(BankAccountModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankAccountModel\" is missing and does not have an android:defaultValue")
      }
      // Both keys are checked in this fixed order, so a filterWindow problem is reported before
      // any bankAccountModel one.
      return SpendingCategoriesFragmentArgs(__filterWindow, __bankAccountModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpendingCategoriesFragmentArgs {
      val __filterWindow : TransactionFilterWindow?
      if (savedStateHandle.contains("filterWindow")) {
        // The typed get returns whatever was stored under the key, null included, and no
        // Parcelable or Serializable check runs here, unlike in fromBundle.
        __filterWindow = savedStateHandle["filterWindow"]
      } else {
        throw IllegalArgumentException("Required argument \"filterWindow\" is missing and does not have an android:defaultValue")
      }
      val __bankAccountModel : BankAccountModel?
      if (savedStateHandle.contains("bankAccountModel")) {
        __bankAccountModel = savedStateHandle["bankAccountModel"]
      } else {
        throw IllegalArgumentException("Required argument \"bankAccountModel\" is missing and does not have an android:defaultValue")
      }
      return SpendingCategoriesFragmentArgs(__filterWindow, __bankAccountModel)
    }
  }
}
