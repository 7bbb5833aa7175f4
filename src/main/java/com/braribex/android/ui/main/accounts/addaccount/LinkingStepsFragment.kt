/*
 * Runs the bank-account linking screen inside the add-account navigation graph. It opens the Mono
 * Connect widget and passes the code from a successful connection to the shared
 * AddBankAccountViewModel. It then reacts to that model's two state flows: viewState decides when
 * the widget opens and when an error ends the flow, and actionState updates a progress label
 * through the linking steps. On GoBack or Done it asks the activity-scoped MainViewModel to
 * refresh accounts and pops back. The listener is set before the flows are collected, so a widget
 * opened on Idle already reports back here.
 */
package com.braribex.android.ui.main.accounts.addaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentLinkingStepsBinding
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel.Companion.ActionState
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel.Companion.LoadingState
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel.Companion.ViewState
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mono.connect.widget.ConnectWidget
import mono.connect.widget.ConnectedAccount
import mono.connect.widget.EventListener

@AndroidEntryPoint
class LinkingStepsFragment :
    Hilt_LinkingStepsFragment(R.layout.fragment_linking_steps),
    EventListener {
    private val binding by viewBinding(FragmentLinkingStepsBinding::bind)
    /**
     * Scoped to the navigation_add_account graph, so other screens in that graph share this state
     * and it lasts while the graph is on the back stack.
     */
    private val viewModel: AddBankAccountViewModel by navGraphViewModels(R.id.navigation_add_account) { defaultViewModelProviderFactory }
    /**
     * Lazy, so requireContext is first called in onViewCreated, once the fragment is attached.
     */
    private val connectWidget: ConnectWidget by lazy { ConnectWidget(requireContext(), "YOUR_MONO_PUBLIC_KEY") }

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectWidget.setListener(this)
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        // Both collections run in the view lifecycle scope, so they stop when the view is
        // destroyed and never touch a dead binding.
        viewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)

        viewModel.actionState
            .onEach { handleActionStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: ActionState) {
        when (actionState) {
            ActionState.LinkInflowAccount -> binding.progressMode.text = getString(R.string.linking_inflow_account_text)
            ActionState.WaitForBankData -> binding.progressMode.text = getString(R.string.waiting_for_bank_text)
            ActionState.GoBack -> {
                // The account list is refreshed before leaving, so the previous screen can show
                // the outcome.
                mainViewModel.refreshBankAccount()
                navController.popBackStack()
            }
            ActionState.DotIAndCrossT -> binding.progressMode.text = getString(R.string.finishing_touch_text)
            // The label is set but the screen pops at once, so it is seen only briefly.
            ActionState.Done -> {
                binding.progressMode.text = getString(R.string.all_done_text)
                mainViewModel.refreshBankAccount()
                navController.popBackStack()
            }
            ActionState.None -> Unit
        }
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> {
                hideLoading()
                // The widget opens only after the intro has been seen, and it opens again on every
                // later Idle emission that has hasSeenIntro true.
                if (viewState.hasSeenIntro) connectWidget.show()
            }
            LoadingState.LinkingBankAccount -> showLoading()
            LoadingState.ErrorLinkingBankAccount -> {
                hideLoading()
                // A snackbar appears only if the error carries a message, but the screen pops back
                // either way.
                viewState.error?.message?.let { showErrorSnackBar(it) }
                navController.popBackStack()
            }
            LoadingState.LinkedBankAccount -> hideLoading()
        }
    }


    private fun hideLoading() {
    }

    private fun showLoading() {
    }

    override fun onSuccess(account: ConnectedAccount?) {
        // A null account is ignored and nothing is linked.
        account?.let { viewModel.linkBankAccount(it.code) }
    }

    override fun onClose() {
        // The pop is posted to the root view and runs 50 ms later, not inside the widget callback.
        binding.root.postDelayed({
            navController.popBackStack()
        }, 50)
        super.onActivityResult(1, 1, Intent())
    }
}
