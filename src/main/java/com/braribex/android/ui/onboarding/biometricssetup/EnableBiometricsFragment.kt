/*
 * Asks the user during onboarding whether to turn on biometric sign-in. Both buttons follow one
 * path: save the choice in SettingsPref, record it in analytics, then open MainActivity and finish
 * the host activity.
 */
package com.braribex.android.ui.onboarding.biometricssetup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.braribex.android.R
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.databinding.FragmentEnableBiometricsBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnableBiometricsFragment : Hilt_EnableBiometricsFragment(R.layout.fragment_enable_biometrics) {

    private val analytics by analytics()
    private val binding by viewBinding(FragmentEnableBiometricsBinding::bind)

    @Inject
    lateinit var settingsPref: SettingsPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onViewCreated, so a view recreated for the same fragment
        // instance is not counted as a second screen view.
        analytics.trackScreenView("Enable_Biometrics_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            btnNext.setOnClickListener {
                settingsPref.setEnableBiometrics(true)
                updateBiometricsAnalytics(true)
                gotoMain()
            }

            // Declining writes false explicitly rather than leaving the preference unset.
            maybeLater.setOnClickListener {
                settingsPref.setEnableBiometrics(false)
                updateBiometricsAnalytics(false)
                gotoMain()
            }
        }
    }

    private fun updateBiometricsAnalytics(isEnabled: Boolean) {
        analytics.updateUserProperty(mapOf("Biometric Permissions Enabled" to isEnabled))
        // The flag selects the event name: true logs the enable event and false logs the postpone
        // event.
        analytics.logEvent(if (isEnabled) {"user_enables_biometrics_sign_in"} else {"user_postpones_biometrics_sign_in"})
    }

    private fun gotoMain() {
        MainActivity.start(requireActivity())
        // Finishing the host activity removes onboarding from the back stack, so Back from
        // MainActivity does not return here.
        requireActivity().finish()
    }

}
