/*
 * Serializable sealed set of transaction filter windows: four fixed periods as singleton objects
 * and one custom range.
 */
package com.braribex.android.model

import java.io.Serializable
import java.util.Calendar

sealed class TransactionFilterWindow : Serializable {

    object WindowThisWeek : TransactionFilterWindow()
    object WindowThisMonth : TransactionFilterWindow()
    object WindowThisQuarter : TransactionFilterWindow()
    object WindowThisYear : TransactionFilterWindow()
    /**
     * Either bound of the custom range may be left null.
     */
    data class WindowCustom(val start: Calendar? = null, val end: Calendar? = null) : TransactionFilterWindow()
}
