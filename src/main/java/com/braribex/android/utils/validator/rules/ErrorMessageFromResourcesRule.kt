/*
 * Passes any text containing "email" in any letter case, for example "MyEMAIL"; null fails, and
 * the message is the R.string.error_message resource.
 */
package com.braribex.android.utils.validator.rules

import android.content.res.Resources

import com.braribex.android.R

class ErrorMessageFromResourcesRule(resources: Resources) : BaseResourcesRule(resources) {
    override fun validate(data: String?): Boolean = data?.contains("email", true) ?: false

    override fun errorMessageResId(): Int = R.string.error_message
}
