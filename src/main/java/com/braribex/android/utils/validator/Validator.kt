/*
 * Runs an ordered set of rules on a string, stopping at the first rule that fails.
 */
package com.braribex.android.utils.validator

open class Validator : LinkedHashSet<ValidateRule>() {
    open fun validate(
        data: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ): Boolean {
        Preconditions.atLeastOneNotNull(onSuccess, onError)
        // LinkedHashSet keeps insertion order and drops duplicates, so rules run in the order they
        // were added.
        for (item in this) {
            if (!item.validate(data)) {
                onError?.invoke(item.errorMessage())
                return false
            }
        }
        // The success callback runs only after every rule passes, and true is returned either way.
        return true.apply { onSuccess?.invoke() }
    }
}
