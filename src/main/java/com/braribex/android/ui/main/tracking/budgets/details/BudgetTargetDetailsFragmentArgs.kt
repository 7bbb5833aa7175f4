/*
 * Holds the three required arguments of the budget details screen and converts them to and from a
 * Bundle and a SavedStateHandle. On each write, a runtime check on the declared type picks
 * Parcelable or Serializable storage, and UnsupportedOperationException is thrown when the type is
 * neither. On each read, the key must be present and its value non-null; otherwise
 * IllegalArgumentException is thrown, with separate messages for a missing key and a null value.
 * toBundle and fromBundle use the same three keys, so a bundle written by one is read back by the
 * other, and the SavedStateHandle pair mirrors this.
 */
package com.braribex.android.ui.main.tracking.budgets.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.budget.BudgetTargetModel
import java.io.Serializable
import java.util.Date

/**
 * All three fields are non-null, and the readers below enforce this for incoming data.
 */
data class BudgetTargetDetailsFragmentArgs(
  val budgetTarget: BudgetTargetModel,
  val startDate: Date,
  val endDate: Date
) : NavArgs {
  /**
   * Builds a fresh Bundle and stores each field under its property name, choosing the put method
   * by the field's declared class rather than by the runtime object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BudgetTargetModel::class.java)) {
      result.putParcelable("budgetTarget", this.budgetTarget as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BudgetTargetModel::class.java)) {
      result.putSerializable("budgetTarget", this.budgetTarget as Serializable)
    } else {
      throw UnsupportedOperationException(BudgetTargetModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // java.util.Date implements Serializable but not Parcelable, so both dates always go through
    // putSerializable and the throw branches for them are never taken.
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("startDate", this.startDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("startDate", this.startDate as Serializable)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("endDate", this.endDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("endDate", this.endDate as Serializable)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Stores each field under the same keys as toBundle. The casts only select the typing, and each
   * object is put into the handle as it is.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BudgetTargetModel::class.java)) {
      result.set("budgetTarget", this.budgetTarget)
    } else if (Serializable::class.java.isAssignableFrom(BudgetTargetModel::class.java)) {
      result.set("budgetTarget", this.budgetTarget as Serializable)
    } else {
      throw UnsupportedOperationException(BudgetTargetModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("startDate", this.startDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("startDate", this.startDate)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("endDate", this.endDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("endDate", this.endDate)
    } else {
      throw UnsupportedOperationException(Date::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BudgetTargetDetailsFragmentArgs {
      // A Bundle needs the app's class loader to recreate app-defined Parcelable or Serializable
      // classes when it is unmarshalled.
      bundle.setClassLoader(BudgetTargetDetailsFragmentArgs::class.java.classLoader)
      val __budgetTarget : BudgetTargetModel?
      if (bundle.containsKey("budgetTarget")) {
        // The type capability check runs before the read. If a value of another type sits under
        // the key, the nullable cast throws ClassCastException instead of returning null.
        if (Parcelable::class.java.isAssignableFrom(BudgetTargetModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BudgetTargetModel::class.java)) {
          __budgetTarget = bundle.get("budgetTarget") as BudgetTargetModel?
        } else {
          throw UnsupportedOperationException(BudgetTargetModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected here, separately from the missing-key case
        // at the end of this branch.
        if (__budgetTarget == null) {
          throw IllegalArgumentException("Argument \"budgetTarget\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"budgetTarget\" is missing and does not have an android:defaultValue")
      }
      val __startDate : Date?
      if (bundle.containsKey("startDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // For the same Date reason as in toBundle, this branch is the one taken, and the value
          // was stored with putSerializable.
          __startDate = bundle.get("startDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__startDate == null) {
          throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __endDate : Date?
      if (bundle.containsKey("endDate")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __endDate = bundle.get("endDate") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__endDate == null) {
          throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three values are checked non-null, so smart casts let them pass to
      // the non-null constructor.
      return BudgetTargetDetailsFragmentArgs(__budgetTarget, __startDate, __endDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BudgetTargetDetailsFragmentArgs {
      val __budgetTarget : BudgetTargetModel?
      if (savedStateHandle.contains("budgetTarget")) {
        __budgetTarget = savedStateHandle["budgetTarget"]
        // A key saved with an explicit null counts as present, so it fails here rather than at the
        // missing-key throw.
        if (__budgetTarget == null) {
          throw IllegalArgumentException("Argument \"budgetTarget\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"budgetTarget\" is missing and does not have an android:defaultValue")
      }
      val __startDate : Date?
      if (savedStateHandle.contains("startDate")) {
        __startDate = savedStateHandle["startDate"]
        if (__startDate == null) {
          throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __endDate : Date?
      if (savedStateHandle.contains("endDate")) {
        __endDate = savedStateHandle["endDate"]
        if (__endDate == null) {
          throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
      }
      // The values are returned in declaration order, matching the constructor, after all three
      // checks pass.
      return BudgetTargetDetailsFragmentArgs(__budgetTarget, __startDate, __endDate)
    }
  }
}
