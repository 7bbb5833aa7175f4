/*
 * Converts a network ad record into the app's ad model, copying the img and link values across
 * unchanged.
 */
package com.braribex.android.data.repositories.ads

import com.braribex.android.data.repositories.ads.remote.AdRemoteModel
import com.braribex.android.model.ads.AdModel
import javax.inject.Inject

class AdMappers @Inject constructor() {
    fun mapAdRemoteModelToAdModel(adRemoteModel: AdRemoteModel): AdModel {
        return AdModel(adRemoteModel.img, adRemoteModel.link)
    }
}
