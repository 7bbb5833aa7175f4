/*
 * Stores the app settings flags, the passcode, the seen info-card ids, the theme mode and the
 * account-linking cost as key-value entries through the injected CoreSharedPrefManager. Each
 * member maps to one constant key from the companion object. The class keeps no state of its own,
 * so every read and write goes straight to the pref manager. Reads fall back to a default (false,
 * an empty list, -1 or 0) when nothing was saved, except the passcode, which stays nullable.
 */
package com.braribex.android.data.repositories.user.cache

import com.braribex.android.data.core.CoreSharedPrefManager

import javax.inject.Inject

class SettingsPref @Inject constructor(
    private val prefManager: CoreSharedPrefManager
) {

    /**
     * Reads false until a value is saved; the two intro flags below follow the same pattern.
     */
    var hasSeenTutorials: Boolean
        get() = prefManager.getPref<Boolean>(KEY_HAS_SEEN_TUTS) ?: false
        set(hasSeen) = prefManager.savePref(KEY_HAS_SEEN_TUTS, hasSeen)

    var hasSeenLinkingIntro: Boolean
        get() = prefManager.getPref<Boolean>(KEY_HAS_SEEN_LINKING_INTRO) ?: false
        set(hasSeen) = prefManager.savePref(KEY_HAS_SEEN_LINKING_INTRO, hasSeen)

    var hasSeenBudgetIntro: Boolean
        get() = prefManager.getPref<Boolean>(KEY_HAS_SEEN_BUDGET_INTRO) ?: false
        set(hasSeen) = prefManager.savePref(KEY_HAS_SEEN_BUDGET_INTRO, hasSeen)

    /**
     * Passes false as the default; the !! throws if getPref still returns null.
     */
    fun hasUserEnabledBiometrics(): Boolean {
        return prefManager.getPref(KEY_HAS_ENABLED_BIOMETRICS, false)!!
    }

    fun setEnableBiometrics(enable: Boolean) {
        prefManager.savePref(KEY_HAS_ENABLED_BIOMETRICS, enable)
    }

    fun hasUserEnabledNotifications(): Boolean {
        return prefManager.getPref(KEY_HAS_ENABLED_NOTIFICATIONS, false)!!
    }

    fun setEnableNotifications(enable: Boolean) {
        prefManager.savePref(KEY_HAS_ENABLED_NOTIFICATIONS, enable)
    }

    /**
     * True once any string is stored under USER_PASSCODE, which matches userPasscode being
     * non-null.
     */
    fun hasUserSetPasscode() = prefManager.getPref<String>(USER_PASSCODE) != null

    val userPasscode: String?
        get() = prefManager.getPref(USER_PASSCODE)

    fun setUserPasscode(passcode: String) = prefManager.savePref(USER_PASSCODE, passcode)

    /**
     * Stores the given list under one key and does not merge it with getSeenInfoCards, so callers
     * pass every id they want kept.
     */
    fun insertSeenInfoCard(ids: List<Int>) = prefManager.savePref(KEY_SEEN_INFO_CARDS_IDS, ids)

    fun getSeenInfoCards(): List<Int> {
        return prefManager.getPref(KEY_SEEN_INFO_CARDS_IDS, emptyList<Int>())!!
    }

    fun setAppTheme(themeMode: Int) = prefManager.savePref(KEY_APP_THEME, themeMode)

    /**
     * Returns -1 when no theme was saved.
     */
    fun getAppTheme(): Int {
        return prefManager.getPref(KEY_APP_THEME, -1)!!
    }

    /**
     * Reads 0 until saveAccountLinkingCost has been called.
     */
    val accountLinkingCost: Int
        get() = prefManager.getPref(ACCOUNT_LINKING_COST, 0)!!

    fun saveAccountLinkingCost(cost: Int) {
        prefManager.savePref(ACCOUNT_LINKING_COST, cost)
    }

    companion object {
        private const val KEY_HAS_SEEN_TUTS = "KEY_HAS_SEEN_TUTS"
        private const val KEY_HAS_SEEN_LINKING_INTRO = "KEY_HAS_SEEN_LINKING_INTRO"
        private const val KEY_HAS_SEEN_BUDGET_INTRO = "KEY_HAS_SEEN_BUDGET_INTRO"

        private const val KEY_HAS_ENABLED_BIOMETRICS = "KEY_HAS_ENABLED_BIOMETRICS"
        private const val KEY_HAS_ENABLED_NOTIFICATIONS = "KEY_HAS_ENABLED_NOTIFICATIONS"
        private const val USER_PASSCODE = "USER_PASSCODE"

        private const val KEY_SEEN_INFO_CARDS_IDS = "KEY_SEEN_INFO_CARDS_IDS"
        private const val KEY_APP_THEME = "KEY_APP_THEME"

        private const val ACCOUNT_LINKING_COST = "ACCOUNT_LINKING_COST"
    }
}
