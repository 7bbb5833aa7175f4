/*
 * Requires at least one character from the default pattern's character class somewhere in the
 * input, checked by PatternRule; callers may pass a different regex instead.
 */
package com.braribex.android.utils.validator.rules

import java.util.regex.Pattern

class AtLeastOneSpecialCharacterRule(regex: String = ".*[*.!@#\$%^&(){}[]:;<>,.?/~_+\\-=|]].*") :
    PatternRule(Pattern.compile(regex)) {

    override fun errorMessage(): String {
        return "Please ensure your password contains at least one special character"
    }
}
