/*
 * Stages of waiting for an emission: none yet, a value, or ending by completion or timeout.
 */
package com.braribex.android.utils.ext

sealed class TimeoutState {
    object Initial: TimeoutState()
    data class Value <out T> (val value: T): TimeoutState()
    sealed class Final: TimeoutState() {
        object Done: Final()
        object Timeout: Final()
    }
}
