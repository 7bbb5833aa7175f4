/*
 * Carries the two navigation arguments of the budget date screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "budgetCategories" and "selectedDay". The companion
 * factories read back what toBundle and toSavedStateHandle write. Each factory requires both keys
 * and throws IllegalArgumentException when a key is absent or when budgetCategories is null.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.budget.BudgetCategory

data class SetBudgetDateFragmentArgs(
  val budgetCategories: Array<BudgetCategory>,
  val selectedDay: Int
) : NavArgs {
  /**
   * Silences the compiler's cast warning for the array cast below; the cast itself is still
   * checked at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("budgetCategories", this.budgetCategories as Array<out
        Parcelable>)
    result.putInt("selectedDay", this.selectedDay)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the typed array under the same key that fromSavedStateHandle reads back.
    result.set("budgetCategories", this.budgetCategories)
    result.set("selectedDay", this.selectedDay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetBudgetDateFragmentArgs {
      // The class loader is set before any read so that the parcelable entries can be turned back
      // into this module's classes.
      bundle.classLoader = SetBudgetDateFragmentArgs::class.java.classLoader
      val __budgetCategories : Array<BudgetCategory>?
      if (bundle.containsKey("budgetCategories")) {
        // Each element is cast to BudgetCategory, and an element of another type throws
        // ClassCastException. A null array stays null through the safe calls and is rejected just
        // below.
        __budgetCategories = bundle.getParcelableArray("budgetCategories")?.map ({
            it as BudgetCategory
          })?.toTypedArray()
        if (__budgetCategories == null) {
          throw IllegalArgumentException("Argument \"budgetCategories\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"budgetCategories\" is missing and does not have an android:defaultValue")
      }
      val __selectedDay : Int
      if (bundle.containsKey("selectedDay")) {
        // Presence is checked first because getInt returns 0 for a missing key, which could not be
        // told apart from a day value of 0.
        __selectedDay = bundle.getInt("selectedDay")
      } else {
        throw IllegalArgumentException("Required argument \"selectedDay\" is missing and does not have an android:defaultValue")
      }
      return SetBudgetDateFragmentArgs(__budgetCategories, __selectedDay)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetBudgetDateFragmentArgs {
      val __budgetCategories : Array<BudgetCategory>?
      if (savedStateHandle.contains("budgetCategories")) {
        // The contains check tells a missing key apart from one stored as null, so each case gets
        // its own error message.
        __budgetCategories = savedStateHandle["budgetCategories"]
        if (__budgetCategories == null) {
          throw IllegalArgumentException("Argument \"budgetCategories\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"budgetCategories\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable so that an explicitly stored null can be detected and rejected instead
      // of being unboxed.
      val __selectedDay : Int?
      if (savedStateHandle.contains("selectedDay")) {
        __selectedDay = savedStateHandle["selectedDay"]
        if (__selectedDay == null) {
          throw IllegalArgumentException("Argument \"selectedDay\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDay\" is missing and does not have an android:defaultValue")
      }
      return SetBudgetDateFragmentArgs(__budgetCategories, __selectedDay)
    }
  }
}
