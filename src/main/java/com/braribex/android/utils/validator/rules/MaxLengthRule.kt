/*
 * Passes strings no longer than count; with count 3, "abc" passes and "abcd" fails.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class MaxLengthRule(private val count: Int) : ValidateRule {

    override fun validate(data: String?): Boolean {
        // Only null is rejected here; an empty string goes on to the length check and passes
        // whenever count is 0 or more.
        if(!(NotNullRule().validate(data) || NotEmptyRule().validate(data))) return false

        return data?.length!! <= count
    }

    override fun errorMessage(): String = "This field must be less than $count characters long"
}
