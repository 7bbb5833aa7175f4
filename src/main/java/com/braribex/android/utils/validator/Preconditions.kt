/*
 * Argument checks shared by the validators before they run any rules.
 */
package com.braribex.android.utils.validator

object Preconditions {
    fun atLeastOneNotNull(
        onSuccess: (() -> Unit)?,
        onInvalid: ((String) -> Unit)?
    ) {
        // Throws IllegalArgumentException only when both callbacks are null.
        require(onSuccess != null || onInvalid != null) {
            "At least one of onSuccess or onInvalid should be present"
        }
    }
}
