/*
 * Compiles a caller-supplied regex into a PatternRule; an invalid regex throws when the rule is
 * constructed.
 */
package com.braribex.android.utils.validator.rules

import java.util.regex.Pattern

class RegexRule(regex: String) : PatternRule(Pattern.compile(regex))
