/*
 * Unchecked exception whose fixed message reports a timeout waiting for an emission.
 */
package com.braribex.android.utils.ext

class TimeoutException: RuntimeException("Timed out waiting for emission")
