package com.braribex.android.ui.main.controllers

import androidx.annotation.IdRes

/**
 * Lets hosted screens switch the bottom navigation. tabId is the ID resource of the tab to select.
 */
interface TabBarController {

    /**
     * This function is used to select a bottom navigation tab by its ID.
     */
    fun selectBottomNavTab(@IdRes tabId: Int)
}
