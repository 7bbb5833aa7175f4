/*
 * Passes any non-null string, empty included; the other rules call it as their null guard.
 */
package com.braribex.android.utils.validator.rules

import com.braribex.android.utils.validator.ValidateRule

class NotNullRule : ValidateRule {

    override fun errorMessage(): String = "This field cannot be empty"

    override fun validate(data: String?): Boolean = data != null
}
