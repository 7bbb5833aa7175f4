/*
 * Holds the last and next sync dates as non-null strings.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class SyncScheduleResponse(
    val lastSyncDate: String,
    val nextSyncDate: String
)
