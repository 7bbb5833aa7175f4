/*
 * Runs a function only the first time a key is seen, keeping a per-key count in the Only library;
 * in Only's debug mode nothing runs.
 */
package com.braribex.android.utils.ext

import com.skydoves.only.Only

fun runOnce(key: String, function: () -> Unit) {
    val times = Only.getOnlyTimes(key)

    if (!Only.isDebugMode()) {
        when {
            times < 1 -> {
                Only.setOnlyTimes(key, times + 1)
                function()
            }
            times >= 1 -> {
                if (!Only.getOnBeforeDoneExecuted(key))
                    Only.setOnBeforeDoneExecuted(key)
            }
        }
    }
}
