/*
 * Accepts input with at least one A–Z letter; as with the other pattern rules, null input fails
 * before any matching.
 */
package com.braribex.android.utils.validator.rules

import java.util.regex.Pattern

class AtLeastOneUpperCaseCharacterRule(regex: String = ".*[A-Z].*") :
    PatternRule(Pattern.compile(regex)) {

    override fun errorMessage(): String {
        return "Please ensure your password contains at least one upper case character"
    }
}
