package com.braribex.android.ui.main.presentation

/**
 * App-wide values kept in memory for the running process.
 */
object Singletons {
    /**
     * MainViewModel writes what the linking-cost fetch emits here (the cost itself is cached by the
     * repository), or 0L when the fetch fails. Nothing reads it back.
     */
    var accountLinkingCost: Any? = null
}
