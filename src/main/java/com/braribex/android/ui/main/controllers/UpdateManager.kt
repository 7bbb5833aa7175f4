package com.braribex.android.ui.main.controllers

/**
 * This interface defines methods for managing app updates.
 */
interface UpdateManager {

    /**
     * Callers forward onResume and onDestroy from the host lifecycle so that pending updates
     * resume and the listener is released.
     */
    fun checkForUpdate()
    fun onResume()
    fun onDestroy()
    fun completeUpdate()
}
