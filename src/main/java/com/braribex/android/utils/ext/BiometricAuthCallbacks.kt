package com.braribex.android.utils.ext

/**
 * Setters for the callbacks displayBiometricPrompt reports to. Success drops the authentication
 * result, since callers only need to know it happened.
 */
fun BiometricAuthConfig.setOnAuthenticationSucceeded(callback: () -> Unit) {
    onAuthenticationSucceeded = { callback() }
}

fun BiometricAuthConfig.setOnAuthenticationError(callback: (errorCode: Int, errString: String) -> Unit) {
    onAuthenticationError = callback
}

fun BiometricAuthConfig.setOnAuthenticationFailed(callback: () -> Unit) {
    onAuthenticationFailed = callback
}
