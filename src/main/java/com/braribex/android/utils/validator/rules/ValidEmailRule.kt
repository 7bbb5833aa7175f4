/*
 * Trims surrounding whitespace, then defers to the isValidEmail extension; null input fails.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.ext.isValidEmail
import com.braribex.android.utils.validator.ValidateRule

class ValidEmailRule : ValidateRule {

    override fun validate(data: String?): Boolean {
        return data?.trim()?.isValidEmail() ?: false
    }

    override fun errorMessage(): String = "Please enter a valid Email"
}
