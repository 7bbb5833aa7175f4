/*
 * Checks whether the device can use biometrics and shows a BiometricPrompt set up from a
 * BiometricAuthConfig. The callback runs on the main executor and forwards each result to the
 * matching optional hook on the config, so callers set those hooks before calling
 * displayBiometricPrompt.
 */
package com.braribex.android.utils.ext

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

private val doesSDKVersionSupportBiometrics: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * Accepts either strong or weak sensors; any status other than BIOMETRIC_SUCCESS, such as no
 * enrolled biometrics, gives false.
 */
private fun Context.isBiometricsAvailable() =
    BiometricManager.from(this)
        .canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

/**
 * True only when the manager check passes and the API level is at least M.
 */
fun Context.supportsBiometric(): Boolean =
    isBiometricsAvailable() && doesSDKVersionSupportBiometrics

fun Fragment.displayBiometricPrompt(biometricAuthConfig: BiometricAuthConfig) {
    val executor = ContextCompat.getMainExecutor(requireContext())

    val callback = object : BiometricPrompt.AuthenticationCallback() {
        // Receives unrecoverable errors and cancellations, including a tap on the negative button;
        // the CharSequence is turned into a String for the hook.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            biometricAuthConfig.onAuthenticationError?.invoke(errorCode, errString.toString())
        }

        // Called when a biometric is read but not recognised; the prompt stays open.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            biometricAuthConfig.onAuthenticationFailed?.invoke()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            biometricAuthConfig.onAuthenticationSucceeded?.invoke(result)
        }
    }
    val biometricPrompt = BiometricPrompt(this, executor, callback)

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setDescription(biometricAuthConfig.desc)
        .setSubtitle(biometricAuthConfig.subtitle)
        .setTitle(biometricAuthConfig.title)
        .setNegativeButtonText(biometricAuthConfig.negativeText)
        .setConfirmationRequired(biometricAuthConfig.requiresConfirmation)
        .build()
    biometricPrompt.authenticate(promptInfo)
}
