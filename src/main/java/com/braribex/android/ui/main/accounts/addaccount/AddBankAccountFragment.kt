/*
 * Lets the user link a bank account through the Mono Connect widget and reacts to the linking
 * flow's state. Tapping the next button opens the widget, and a successful connection passes the
 * account code to the view model's linkBankAccount. The fragment collects the view model's
 * viewState and actionState flows. Loading states enable or disable the button and show errors,
 * while action states refresh MainViewModel's bank account and leave, or open the linking-steps
 * destination.
 */
package com.braribex.android.ui.main.accounts.addaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentAddAccountBinding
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
class AddBankAccountFragment :
    Hilt_AddBankAccountFragment(R.layout.fragment_add_account), EventListener {

    private val binding by viewBinding(FragmentAddAccountBinding::bind)
    /**
     * Scoped to the navigation_add_account graph, so every destination in that graph shares this
     * instance; that graph must be on the back stack when it is first read.
     */
    private val viewModel by navGraphViewModels<AddBankAccountViewModel>(
        R.id.navigation_add_account
    ) { defaultViewModelProviderFactory }

    /**
     * Activity-scoped, so a refresh requested here is visible to screens outside this navigation
     * graph.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy so requireContext() runs only once the fragment is attached; the first read happens in
     * onViewCreated.
     */
    private val connectWidget: ConnectWidget by lazy {
        ConnectWidget(requireContext(), "YOUR_MONO_PUBLIC_KEY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the button can open the widget, so onSuccess and onClose reach this
        // fragment.
        connectWidget.setListener(this)

        binding.apply {
            btnNext.setOnClickListener {
                connectWidget.show()
            }
        }

        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        // Both handlers touch binding and navController, so they are collected in
        // viewLifecycleScope rather than a fragment-wide scope.
        viewModel.viewState.onEach { handleViewStateChanges(it) }.launchIn(viewLifecycleScope)
        viewModel.actionState.onEach { handleActionStateChanges(it) }.launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: ActionState) {
        when (actionState) {
            is ActionState.None -> Unit
            is ActionState.Done -> {
                // Done and GoBack both refresh the account data before popping, so the previous
                // screen sees the outcome.
                mainViewModel.refreshBankAccount()
                navController.popBackStack()
            }
            is ActionState.GoBack -> {
                mainViewModel.refreshBankAccount()
                navController.popBackStack()
            }
            is ActionState.WaitForBankData -> {
            }
            is ActionState.DotIAndCrossT -> {
            }
            is ActionState.LinkInflowAccount -> {
                // Navigation runs 100 ms later from the root view's queue rather than inside the
                // flow callback.
                binding.root.postDelayed({
                    val action =
                        AddBankAccountFragmentDirections.actionNavigationAddBankAccountToNavigationLinkingSteps()
                    navController.navigate(action)
                }, 100)
            }
        }
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            is LoadingState.Idle -> {
                hideLoading()
                // Once the intro has been seen, every Idle emission navigates to the linking
                // steps, including a repeated one while this screen is still shown.
                if (viewState.hasSeenIntro) {
                    val directions =
                        AddBankAccountFragmentDirections.actionNavigationAddBankAccountToNavigationLinkingSteps()
                    navController.navigate(directions)
                }
            }
            is LoadingState.LinkingBankAccount -> {
                showLoading()
            }
            is LoadingState.LinkedBankAccount -> {
                hideLoading()
            }
            is LoadingState.ErrorLinkingBankAccount -> {
                hideLoading()
                viewState.error?.let {
                    // If the error's message is null, the return leaves handleViewStateChanges
                    // without showing a snack bar.
                    showErrorSnackBar(it.message ?: return)
                }
            }
        }
    }

    private fun hideLoading() {
        binding.apply {
            // The button's enabled state is the only loading indicator, and re-enabling it lets
            // the widget be opened again.
            btnNext.isEnabled = true
        }
    }

    private fun showLoading() {
        binding.apply {
            // Disabled while linking so the widget cannot be reopened during a request.
            btnNext.isEnabled = false
        }
    }

    override fun onClose() {
        super.onActivityResult(1, 1, Intent())
    }

    override fun onSuccess(account: ConnectedAccount?) {
        // A null account is ignored; otherwise only its code reaches linkBankAccount, which drives
        // the loading states handled above.
        account ?: return
        viewModel.linkBankAccount(code = account.code)
    }
}
