package com.braribex.android.model.transaction

import com.braribex.android.utils.formatter.SyncScheduleFormatter
import java.util.Date

/**
 * Both dates are private, so callers only ever see them as text from
 * SyncScheduleFormatter.parseDate.
 */
data class SyncScheduleModel(
    private val lastSyncDate: Date,
    private val nextSyncDate: Date
) {
    val formattedLastSyncDate: String
        get() = SyncScheduleFormatter.parseDate(lastSyncDate)

    val formattedNextSyncDate: String
        get() = SyncScheduleFormatter.parseDate(nextSyncDate)
}
