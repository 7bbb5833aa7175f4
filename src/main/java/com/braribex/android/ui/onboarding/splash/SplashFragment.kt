/*
 * Splash screen that sends the user to the next screen. It collects the view model's action-state
 * flow and turns each emitted state into one navigation step. GoToMain starts MainActivity and
 * finishes the hosting activity. Every other state except None navigates through
 * SplashFragmentDirections on the nav controller.
 */
package com.braribex.android.ui.onboarding.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSplashBinding
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {
    private val binding by viewBinding(FragmentSplashBinding::bind)
    private val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        // The flow is launched in viewLifecycleScope, so collection lasts as long as that scope.
        // Each new view started by onViewCreated begins its own collection.
        viewModel.actionState
            .onEach { handleActionStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: SplashViewModel.Companion.ActionState) {
        when (actionState) {
            // None is the idle state and leads to no navigation.
            SplashViewModel.Companion.ActionState.None -> return
            SplashViewModel.Companion.ActionState.GoToMain -> {
                // MainActivity is started before the current activity is finished, so the hosting
                // activity, splash included, leaves the back stack and Back from main does not
                // return here.
                MainActivity.start(requireActivity())
                requireActivity().finish()
            }
            SplashViewModel.Companion.ActionState.GoToIntro -> navController.navigate(
                SplashFragmentDirections.actionNavigationIntroScreensToNavigationIntro()
            )
            SplashViewModel.Companion.ActionState.GoToLogin -> navController.navigate(
                SplashFragmentDirections.actionNavigationIntroScreensToNavigationLogin()
            )
            is SplashViewModel.Companion.ActionState.GoToEmailVerification -> navController.navigate(
                SplashFragmentDirections.actionNavigationIntroScreensToEmailVerification(actionState.email)
            )
            SplashViewModel.Companion.ActionState.GoToPinInput -> navController.navigate(
                SplashFragmentDirections.actionNavigationSplashToNavigationEnterPasscode()
            )
            // The fixed entryPoint of 1 reaches the set-passcode destination in its arguments
            // bundle under the key entry_point.
            SplashViewModel.Companion.ActionState.GoToPinSetUp -> navController.navigate(
                SplashFragmentDirections.actionNavigationSplashToNavigationSetPasscode(
                    entryPoint = 1
                )
            )
        }
    }
}
