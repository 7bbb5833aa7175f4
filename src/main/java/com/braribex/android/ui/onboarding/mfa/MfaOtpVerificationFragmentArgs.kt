/*
 * Holds the one required navigation argument, the email address, and converts it to and from a
 * Bundle or SavedStateHandle under the key "emailAddress". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always
 * carries a non-null address. The fragment obtains it through navArgs.
 */
package com.braribex.android.ui.onboarding.mfa

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MfaOtpVerificationFragmentArgs(
    val emailAddress: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Written under the same key that fromBundle reads, so a round trip through toBundle
        // yields an equal instance.
        result.putString("emailAddress", this.emailAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("emailAddress", this.emailAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MfaOtpVerificationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = MfaOtpVerificationFragmentArgs::class.java.classLoader
            val __emailAddress : String?
            if (bundle.containsKey("emailAddress")) {
                __emailAddress = bundle.getString("emailAddress")
                if (__emailAddress == null) {
                    throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
            }
            return MfaOtpVerificationFragmentArgs(__emailAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MfaOtpVerificationFragmentArgs {
            val __emailAddress : String?
            if (savedStateHandle.contains("emailAddress")) {
                __emailAddress = savedStateHandle["emailAddress"]
                if (__emailAddress == null) {
                    throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
            }
            return MfaOtpVerificationFragmentArgs(__emailAddress)
        }
    }
}
