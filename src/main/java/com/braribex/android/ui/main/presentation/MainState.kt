/*
 * Sealed set of main-screen states in which every subclass fixes isLoading to false and carries a
 * user, an error, or neither, but never both.
 */
package com.braribex.android.ui.main.presentation

import com.braribex.android.model.user.UserModel

sealed class MainState(
    val isLoading: Boolean,
    val user: UserModel?,
    val error: Throwable?
) {

    object LoggedOut : MainState(false, null, null)

    class Idle(user: UserModel) : MainState(false, user, null)

    class Editing(user: UserModel) : MainState(false, user, null)

    class Error(error: Throwable?) : MainState(false, null, error)
}
