/*
 * Carries the single nullable budget argument for the create-budget screen to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write the value under the "budget" key, and
 * fromBundle and fromSavedStateHandle read that key back. The read methods throw when the key is
 * absent, so a null budget must still be stored explicitly to count as present. Each write path
 * chooses Parcelable or Serializable storage by checking at run time which interface BudgetModel
 * implements.
 */
package com.braribex.android.ui.main.tracking.budgets.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.budget.BudgetModel
import java.io.Serializable

data class CreateBudgetFragmentArgs(
  val budget: BudgetModel?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model implementing both is stored as Parcelable; if it
    // implements neither, the call throws even when budget is null.
    if (Parcelable::class.java.isAssignableFrom(BudgetModel::class.java)) {
      result.putParcelable("budget", this.budget as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BudgetModel::class.java)) {
      result.putSerializable("budget", this.budget as Serializable?)
    } else {
      throw UnsupportedOperationException(BudgetModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BudgetModel::class.java)) {
      // The Parcelable case stores the value without a cast, unlike the Serializable branch below.
      result.set("budget", this.budget)
    } else if (Serializable::class.java.isAssignableFrom(BudgetModel::class.java)) {
      result.set("budget", this.budget as Serializable?)
    } else {
      throw UnsupportedOperationException(BudgetModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateBudgetFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the BudgetModel instance
      // from its own class.
      bundle.setClassLoader(CreateBudgetFragmentArgs::class.java.classLoader)
      val __budget : BudgetModel?
      if (bundle.containsKey("budget")) {
        if (Parcelable::class.java.isAssignableFrom(BudgetModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BudgetModel::class.java)) {
          __budget = bundle.get("budget") as BudgetModel?
        } else {
          throw UnsupportedOperationException(BudgetModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key fails; a key stored with null is present and yields budget = null.
        throw IllegalArgumentException("Required argument \"budget\" is missing and does not have an android:defaultValue")
      }
      return CreateBudgetFragmentArgs(__budget)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateBudgetFragmentArgs {
      val __budget : BudgetModel?
      if (savedStateHandle.contains("budget")) {
        // No interface check is made on this path; the stored value is simply cast to BudgetModel?
        // as it is read.
        __budget = savedStateHandle["budget"]
      } else {
        throw IllegalArgumentException("Required argument \"budget\" is missing and does not have an android:defaultValue")
      }
      return CreateBudgetFragmentArgs(__budget)
    }
  }
}
