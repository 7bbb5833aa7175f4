/*
 * Base for rules whose error text lives in Android string resources: subclasses supply only a
 * resource id, and errorMessage resolves it through the given Resources.
 */
package com.braribex.android.utils.validator.rules

import android.content.res.Resources

import com.braribex.android.utils.validator.ValidateRule

abstract class BaseResourcesRule(val resources: Resources) : ValidateRule {
    override fun errorMessage(): String {
        return resources.getString(errorMessageResId())
    }

    abstract fun errorMessageResId(): Int
}
