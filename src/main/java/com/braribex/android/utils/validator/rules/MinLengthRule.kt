/*
 * Passes strings at least count characters long; with count 8, "password" passes and "pass" fails.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class MinLengthRule(private val count: Int) : ValidateRule {

    override fun validate(data: String?): Boolean {
        // Only null stops here; "" reaches the length check and passes only when count is 0 or
        // less.
        if(!(NotNullRule().validate(data) || NotEmptyRule().validate(data))) return false

        return data!!.length >= count
    }

    override fun errorMessage(): String = "This field must contain at least $count characters"
}
