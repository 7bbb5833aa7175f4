package com.braribex.android.ui.views.otpdrawable

/**
 * Told by OtpTextView when the code changes and when all of its digits are entered.
 */
interface OTPListener {
    /**
     * Called on every change to the entered code; most screens ignore it.
     */
    fun onInteractionListener() {}

    fun onOTPComplete(otp: String)
}
