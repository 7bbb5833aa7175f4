/*
 * Carries the TransactionModel that the improve-remark screen needs. It writes the model into a
 * Bundle or a SavedStateHandle under one fixed key and reads it back from either. Writing picks
 * Parcelable first and Serializable second, based on the model's class. Both readers reject a
 * missing or null value with IllegalArgumentException, so a constructed instance always holds a
 * transaction.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.transaction.TransactionModel
import java.io.Serializable

/**
 * The one required argument, read under the "transaction" key that the transaction details sheet
 * and the improve-remark actions write.
 */
data class ImproveTransactionRemarkFragmentArgs(
  val transaction: TransactionModel
) : NavArgs {
  /**
   * TransactionModel's class never changes, so every call takes the same branch; the Parcelable
   * check runs first, so Parcelable is used even when both interfaces are implemented.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
      result.putParcelable("transaction", this.transaction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
      result.putSerializable("transaction", this.transaction as Serializable)
    } else {
      // Reached only when the model implements neither interface; no Bundle is returned in that
      // case.
      throw UnsupportedOperationException(TransactionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle can read what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
      result.set("transaction", this.transaction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
      result.set("transaction", this.transaction as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImproveTransactionRemarkFragmentArgs {
      // Set before any read so TransactionModel is unparcelled with this app's class loader.
      bundle.setClassLoader(ImproveTransactionRemarkFragmentArgs::class.java.classLoader)
      // Nullable so that a key present with a null value can be reported separately from a missing
      // key.
      val __transaction : TransactionModel?
      if (bundle.containsKey("transaction")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
          // Both interface branches read the value the same way; the class check only decides
          // whether reading is allowed.
          __transaction = bundle.get("transaction") as TransactionModel?
        } else {
          throw UnsupportedOperationException(TransactionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Bundle can hold the key with a null value; that case fails here rather than later,
        // when the screen uses the transaction.
        if (__transaction == null) {
          throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error, because no default exists to fall back on.
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      return ImproveTransactionRemarkFragmentArgs(__transaction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ImproveTransactionRemarkFragmentArgs {
      // Unlike fromBundle, no interface check runs here, because a SavedStateHandle returns the
      // stored object itself.
      val __transaction : TransactionModel?
      if (savedStateHandle.contains("transaction")) {
        __transaction = savedStateHandle["transaction"]
        // A key stored with a null value fails here, the same way it does in fromBundle.
        if (__transaction == null) {
          throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      return ImproveTransactionRemarkFragmentArgs(__transaction)
    }
  }
}
