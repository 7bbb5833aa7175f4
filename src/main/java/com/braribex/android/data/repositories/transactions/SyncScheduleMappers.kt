/*
 * Converts the server's sync schedule into the domain model by parsing both timestamps with one
 * pattern and passing each through safe().
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.data.repositories.transactions.remote.models.SyncScheduleResponse
import com.braribex.android.model.transaction.SyncScheduleModel
import com.braribex.android.utils.ext.toDate
import com.braribex.android.utils.formatter.safe

import javax.inject.Inject

class SyncScheduleMappers @Inject constructor() {
    fun mapScheduleRemoteModelsToScheduleModels(remoteModel: SyncScheduleResponse): SyncScheduleModel {
        return SyncScheduleModel(
            lastSyncDate = remoteModel.lastSyncDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'").safe(),
            nextSyncDate = remoteModel.nextSyncDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .safe(),
        )
    }

}
