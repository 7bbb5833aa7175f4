/*
 * Checks that the confirmation text equals the current contents of a password field, compared as
 * exact strings.
 */
package com.braribex.android.utils.validator.rules

import android.widget.EditText

import com.braribex.android.utils.validator.ValidateRule

class ConfirmPasswordRule(private val passwordField: EditText) : ValidateRule {

    /**
     * Null fails; the field is read on every call, so later edits to the password field change the
     * result.
     */
    override fun validate(data: String?): Boolean {
        if(!NotNullRule().validate(data)) return false
        return data == passwordField.text.toString()
    }

    override fun errorMessage(): String = "Passwords do not match"
}
