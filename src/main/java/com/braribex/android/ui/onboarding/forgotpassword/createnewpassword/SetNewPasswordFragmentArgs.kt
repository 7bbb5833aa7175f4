/*
 * Holds the two required string navigation arguments for the set-new-password screen,
 * verificationCode and email. It converts them to and from a Bundle and a SavedStateHandle using
 * the same key names in both directions. On reading, a key that is missing and a key that is
 * present but null each throw IllegalArgumentException with its own message. Both readers check
 * verificationCode before email, so when both are absent the error names verificationCode.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetNewPasswordFragmentArgs(
  val verificationCode: String,
  val email: String
) : NavArgs {
  /**
   * Writes exactly the two keys that fromBundle requires, so a Bundle built here always reads back
   * without error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("verificationCode", this.verificationCode)
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("verificationCode", this.verificationCode)
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
      // The Bundle is given this class's class loader before any value is read from it.
      bundle.setClassLoader(SetNewPasswordFragmentArgs::class.java.classLoader)
      val __verificationCode : String?
      if (bundle.containsKey("verificationCode")) {
        __verificationCode = bundle.getString("verificationCode")
        if (__verificationCode == null) {
          throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when both values are non-null, so they pass to the non-null
      // constructor parameters without a cast.
      return SetNewPasswordFragmentArgs(__verificationCode, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetNewPasswordFragmentArgs {
      // The same rules as fromBundle apply here, checked through contains on the handle instead of
      // containsKey.
      val __verificationCode : String?
      if (savedStateHandle.contains("verificationCode")) {
        __verificationCode = savedStateHandle["verificationCode"]
        if (__verificationCode == null) {
          throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SetNewPasswordFragmentArgs(__verificationCode, __email)
    }
  }
}
