/*
 * Exposes one navigation action with no arguments, from passcode setup to enabling biometrics; the
 * private constructor leaves the companion factory as the only way in.
 */
package com.braribex.android.ui.onboarding.passcodesetup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class PasscodeSetupFragmentDirections private constructor() {
    companion object {
        fun actionNavigationSetPasscodeToNavigationEnableBiometrics(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_set_passcode_to_navigation_enable_biometrics)
    }
}
