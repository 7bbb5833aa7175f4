/*
 * Passes integer strings strictly below value; with value 10, "9" passes and "10" fails.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class LessThanRule(val value: Int) : ValidateRule {

    override fun validate(data: String?): Boolean {
        // Null or non-integer input like "ten" returns false instead of throwing.
        if (data == null) return false
        return try {
            data.toInt() < value
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun errorMessage(): String {
        return "Value cannot be less than $value"
    }
}
