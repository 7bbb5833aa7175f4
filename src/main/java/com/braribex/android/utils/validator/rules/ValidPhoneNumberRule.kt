/*
 * Delegates to the isValidPhoneNumber extension without trimming, unlike the email rule; null
 * input returns false.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.ext.isValidPhoneNumber
import com.braribex.android.utils.validator.ValidateRule

class ValidPhoneNumberRule : ValidateRule {
    override fun validate(data: String?): Boolean {
        return data?.isValidPhoneNumber() ?: false
    }

    override fun errorMessage(): String {
        return "Please enter a valid phone number"
    }
}
