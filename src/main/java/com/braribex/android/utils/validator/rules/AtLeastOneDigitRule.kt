/*
 * Accepts a string only when it holds a digit 0–9 somewhere, using PatternRule's whole-string
 * match; null input fails.
 */
package com.braribex.android.utils.validator.rules

import java.util.regex.Pattern

class AtLeastOneDigitRule(regex: String = ".*[0-9].*") : PatternRule(Pattern.compile(regex)) {
    override fun errorMessage(): String {
        return "Please ensure your password contains at least one digit between 0 and 9"
    }
}
