/*
 * Declares what a host offers its screens for changing the toolbar: its layout mode, title, menu
 * contents and menu clicks.
 */
package com.braribex.android.ui.main.controllers

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

interface ToolbarController {

    fun updateAsHiddenNavViewDest()

    fun updateAsWhiteToolbarDest()

    fun setTitle(title: String)

    fun inflateMenu(@MenuRes menu: Int)

    fun clearMenu()

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener)
}
