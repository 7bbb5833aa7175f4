/*
 * Accepts input holding at least one a–z letter; the leading and trailing .* in the default
 * pattern let PatternRule's full match find it anywhere.
 */
package com.braribex.android.utils.validator.rules

import java.util.regex.Pattern

class AtLeastOneLowerCaseCharacterRule(regex: String = ".*[a-z].*") :
    PatternRule(Pattern.compile(regex)) {

    override fun errorMessage(): String {
        return "Please ensure your password contains at least one lower case character"
    }
}
