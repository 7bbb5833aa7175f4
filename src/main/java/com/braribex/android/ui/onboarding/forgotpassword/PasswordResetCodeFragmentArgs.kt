/*
 * Carries one email string between a typed value and either a Bundle or a SavedStateHandle, always
 * under the "email" key. toBundle and toSavedStateHandle write the value. fromBundle and
 * fromSavedStateHandle read it back and throw IllegalArgumentException when the key is absent or
 * holds null, so any instance they return has a non-null email.
 */
package com.braribex.android.ui.onboarding.forgotpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The required, non-null email, under the "email" key that ForgotPasswordFragmentDirections
 * writes.
 */
data class PasswordResetCodeFragmentArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordResetCodeFragmentArgs {
      // The class loader is set before any read so that the bundle's contents can be unparcelled
      // with this app's classes.
      bundle.setClassLoader(PasswordResetCodeFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetCodeFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordResetCodeFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        // Unlike fromBundle, this path sets no class loader, because the handle already holds
        // plain values.
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return PasswordResetCodeFragmentArgs(__email)
    }
  }
}
