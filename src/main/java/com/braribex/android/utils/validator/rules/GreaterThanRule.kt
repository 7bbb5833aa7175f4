/*
 * Passes integer strings strictly above value; with value 5, "6" passes and "5" fails.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class GreaterThanRule(val value: Int) : ValidateRule {

    override fun validate(data: String?): Boolean {
        // Null and text that toInt cannot parse, such as "abc" or "1.5", return false instead of
        // throwing.
        if (data == null) return false
        return try {
            data.toInt() > value
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun errorMessage(): String {
        return "Value cannot be greater than $value"
    }
}
