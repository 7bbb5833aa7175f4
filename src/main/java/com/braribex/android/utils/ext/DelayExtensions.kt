/*
 * Runs a function once after a delay, 1000 ms by default, on the calling thread's Looper, which
 * that thread must have.
 */
package com.braribex.android.utils.ext

import android.os.Handler

fun delay(function: () -> Unit, timeMillis: Long = 1000L) {
    Handler().postDelayed({ function() }, timeMillis)
}
