/*
 * Rejects null and zero-length strings; whitespace such as " " still passes, since nothing is
 * trimmed.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class NotEmptyRule : ValidateRule {

    override fun validate(data: String?): Boolean {
        if(!NotNullRule().validate(data)) return false

        return data!!.isNotEmpty()
    }

    override fun errorMessage(): String = "This field can not be empty."
}
