/*
 * Drives Google Play in-app updates for one activity. checkForUpdate starts a flexible update and
 * registers a listener that shows a restart snackbar once the download finishes; the snackbar
 * calls completeUpdate. onResume shows that prompt again or resumes an immediate update already in
 * progress, and onDestroy removes the listener.
 */
package com.braribex.android.ui.main.controllers.impl

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.braribex.android.R
import com.braribex.android.ui.main.controllers.UpdateManager
import javax.inject.Inject

class UpdateManagerImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity
) : UpdateManager {

    /**
     * Reacts only to the DOWNLOADED status; other states, such as downloading or failed, are
     * ignored.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateCompleted()
        }
    }

    private fun onUpdateCompleted() {
        val rootView = activity.findViewById<View>(android.R.id.content).rootView

        val message = activity.getString(R.string.an_update_has_been_downloaded)

        // Indefinite length keeps the restart prompt visible until the user acts, since the
        // install waits for completeUpdate.
        Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction("RESTART") {
                completeUpdate()
            }
            show()
        }
    }

    override fun onResume() {
        // Queries the update state again on each resume, so a download that finished earlier still
        // gets the restart prompt.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                onUpdateCompleted()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    UPDATE_REQUEST_CODE
                )
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener added in checkForUpdate, so later install events no longer reach
        // this activity.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    override fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Request the update.
                appUpdateManager.registerListener(installStateUpdatedListener)
                // The listener is registered before the flow starts, so the DOWNLOADED event is
                // not missed.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    UPDATE_REQUEST_CODE
                )
            }
        }
    }

    companion object {
        /**
         * Both the flexible and the immediate flows pass this request code, so results from either
         * arrive under the same code.
         */
        const val UPDATE_REQUEST_CODE = 1000
    }
}
