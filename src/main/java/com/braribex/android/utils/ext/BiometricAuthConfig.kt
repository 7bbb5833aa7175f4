/*
 * Holds the text and confirmation flag for a biometric prompt plus optional result callbacks; the
 * internal constructor means code outside the module goes through make or the three presets, and
 * each call returns a new instance.
 */
package com.braribex.android.utils.ext

import androidx.biometric.BiometricPrompt

data class BiometricAuthConfig internal constructor(
    val title: String,
    val desc: String,
    val subtitle: String,
    val negativeText: String,
    val requiresConfirmation: Boolean
) {
    companion object {
        fun make(
            title: String,
            desc: String,
            subtitle: String,
            negativeText: String,
            requiresConfirmation: Boolean,
        ): BiometricAuthConfig {
            return BiometricAuthConfig(title, desc, subtitle, negativeText, requiresConfirmation)
        }

        fun TRANSACTION_CONFIG(): BiometricAuthConfig = make(
            "Biometric Confirmation",
            "",
            "",
            "Manual Entry",
            true,
        )

        fun LOGIN_CONFIG(): BiometricAuthConfig = make(
            "Biometric Sign In",
            "",
            "",
            "Manual Entry",
            false,
        )

        /**
         * Same values as TRANSACTION_CONFIG; LOGIN_CONFIG differs only in its title and in not
         * requiring confirmation.
         */
        fun CONFIRM_ACTION_CONFIG(): BiometricAuthConfig = make(
            title = "Biometric Confirmation",
            desc = "",
            subtitle = "",
            negativeText = "Manual Entry",
            requiresConfirmation = true
        )
    }

    /**
     * These callbacks are declared in the body, so equals, hashCode, copy and toString ignore
     * them, and a copy starts with none set.
     */
    var onAuthenticationError: ((errorCode: Int, errString: String) -> Unit)? = null
    var onAuthenticationSucceeded: ((BiometricPrompt.AuthenticationResult) -> Unit)? = null
    var onAuthenticationFailed: (() -> Unit)? = null
}
