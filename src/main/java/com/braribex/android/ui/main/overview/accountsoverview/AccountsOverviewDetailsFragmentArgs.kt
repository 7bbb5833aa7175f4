/*
 * Carries the one required filter window argument into the accounts overview details screen and
 * reads it back, using a Bundle or a SavedStateHandle under the key "filterWindow". The two
 * writers store the value as Parcelable if TransactionFilterWindow implements it, otherwise as
 * Serializable, and throw if it implements neither. The companion readers require the key to be
 * present with a non-null value and throw IllegalArgumentException otherwise. Each writer pairs
 * with the reader of the same container through that shared key.
 */
package com.braribex.android.ui.main.overview.accountsoverview

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.TransactionFilterWindow
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AccountsOverviewDetailsFragmentArgs(
  val filterWindow: TransactionFilterWindow
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the instance, so every call takes the same branch,
    // and the cast on the next line depends on that.
    if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
        result.putParcelable("filterWindow", this.filterWindow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
        result.putSerializable("filterWindow", this.filterWindow as Serializable)
    } else {
        throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @SuppressLint("RestrictedApi")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
        result.set("filterWindow", this.filterWindow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
        result.set("filterWindow", this.filterWindow as Serializable)
    } else {
        throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountsOverviewDetailsFragmentArgs {
      // The class loader is set before the value is read so the bundle can rebuild the app's own
      // TransactionFilterWindow class when unparcelling.
      bundle.classLoader = AccountsOverviewDetailsFragmentArgs::class.java.classLoader
      val __filterWindow : TransactionFilterWindow?
      if (bundle.containsKey("filterWindow")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
          // Either stored form comes back from get and is cast to the model type, so this reader
          // does not need to know which writer branch ran.
          __filterWindow = bundle.get("filterWindow") as TransactionFilterWindow?
        } else {
          throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // filterWindow is non-null.
        if (__filterWindow == null) {
          throw IllegalArgumentException("Argument \"filterWindow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterWindow\" is missing and does not have an android:defaultValue")
      }
      return AccountsOverviewDetailsFragmentArgs(__filterWindow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AccountsOverviewDetailsFragmentArgs {
      val __filterWindow : TransactionFilterWindow?
      if (savedStateHandle.contains("filterWindow")) {
        // The read is typed by the declared variable, so no Parcelable or Serializable check is
        // done here, unlike in fromBundle.
        __filterWindow = savedStateHandle["filterWindow"]
        if (__filterWindow == null) {
          throw IllegalArgumentException("Argument \"filterWindow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterWindow\" is missing and does not have an android:defaultValue")
      }
      return AccountsOverviewDetailsFragmentArgs(__filterWindow)
    }
  }
}
