/*
 * Holds the single required entryPoint navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the same "entry_point" key, so a value of 0 written by toBundle reads
 * back as 0 through fromBundle.
 */
package com.braribex.android.ui.onboarding.passcodesetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PasscodeSetupFragmentArgs(
    val entryPoint: Int,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("entry_point", entryPoint)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("entry_point", entryPoint)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasscodeSetupFragmentArgs {
            bundle.classLoader = PasscodeSetupFragmentArgs::class.java.classLoader
            val entryPoint = when {
                // A missing key throws instead of falling back, because no default value is
                // defined.
                bundle.containsKey("entry_point") -> bundle.getInt("entry_point")
                else -> throw IllegalArgumentException("Required argument \"entry_point\" is missing and does not have an android:defaultValue")
            }
            return PasscodeSetupFragmentArgs(entryPoint)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): PasscodeSetupFragmentArgs {
            val entryPoint = when {
                savedStateHandle.contains("entry_point") -> {
                    val _arg: Int? = savedStateHandle["entry_point"]
                    // A key that exists but holds null fails here with IllegalArgumentException
                    // instead of producing args.
                    requireNotNull(_arg) {
                        "Argument \"entry_point\" of type integer does not support null values"
                    }
                    _arg
                }
                else -> throw IllegalArgumentException("Required argument \"entry_point\" is missing and does not have an android:defaultValue")
            }
            return PasscodeSetupFragmentArgs(entryPoint)
        }
    }
}
