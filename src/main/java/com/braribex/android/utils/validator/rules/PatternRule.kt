/*
 * Validates input against a compiled Pattern with matches(), so the whole string must fit the
 * pattern, not just part of it; subclasses supply the pattern and may override the message.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

import java.util.regex.Pattern

open class PatternRule(private val pattern: Pattern) : ValidateRule {

    override fun validate(data: String?): Boolean {
        if(!NotNullRule().validate(data)) return false

        val input: CharSequence = data!!
        val matcher = pattern.matcher(input)

        // Full-string matching means "[0-9]" fails on "a1", while ".*[0-9].*" passes it.
        return matcher.matches()
    }

    override fun errorMessage(): String = "Pattern $pattern not valid"
}
