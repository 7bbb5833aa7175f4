/*
 * Reads a boolean flag from the Firebase Remote Config singleton. `showAdsChanges` returns the
 * value that the activated config holds for the `SHOW_ADS_CHANGES` key.
 */
package com.braribex.android.utils.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigManager @Inject constructor() {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


    fun showAdsChanges(): Boolean{
        return remoteConfig.getBoolean(SHOW_ADS_CHANGES)
    }

    companion object {
        private const val SHOW_ADS_CHANGES = "SHOW_ADS_CHANGES"
    }
}
