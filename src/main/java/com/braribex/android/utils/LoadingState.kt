package com.braribex.android.utils

/**
 * Lists the four stages a loading operation can report to observers.
 */
sealed class LoadingState{
    object Idle: LoadingState()
    object Working: LoadingState()
    object Error: LoadingState()
    object Success: LoadingState()
}
