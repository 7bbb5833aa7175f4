/*
 * Lists bank accounts that need re-authorisation and lets the user re-link one through the Mono
 * Connect widget. On view creation the fragment requests the accounts, configures the list and
 * then collects two view model flows. View state drives the loading dialog, list loader, error
 * panel and list contents, while action state opens the widget or navigates back. Tapping an
 * account asks the view model for a re-auth code, and that code later comes back as an action that
 * opens the widget. A successful widget result triggers a refreshing reload, so the list flows
 * through the same view state path again.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braribex.android.R
import com.braribex.android.databinding.FragmentAccountsRequiringAttentionBinding
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.accounts.AccountsRequiringAttentionAdapter
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel.Companion.ActionState
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel.Companion.ViewState
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel.LoadingState
import com.braribex.android.utils.CustomListItemDecoration
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mono.connect.widget.ConnectWidget
import mono.connect.widget.ConnectedAccount
import mono.connect.widget.EventListener

@AndroidEntryPoint
class AccountsRequiringAttentionFragment : Hilt_AccountsRequiringAttentionFragment(
    R.layout.fragment_accounts_requiring_attention
), ItemClickListener<BankAccountModel>, EventListener {
    private val binding: FragmentAccountsRequiringAttentionBinding by viewBinding(
        FragmentAccountsRequiringAttentionBinding::bind
    )
    private val viewModel: AccountsRequiringAttentionViewModel by viewModels()
    /**
     * Created lazily with this fragment as its click listener, so row taps arrive at onItemClick.
     */
    private val unlinkedAdapter: AccountsRequiringAttentionAdapter by lazy {
        AccountsRequiringAttentionAdapter(this)
    }
    /**
     * Built on first use, which happens only when a re-auth action arrives, so requireContext runs
     * while the fragment is attached. Registering this fragment as listener routes the widget's
     * onSuccess and onClose callbacks here.
     */
    private val connectWidget: ConnectWidget by lazy {
        ConnectWidget(
            requireContext(),
            "MONO_PUBLIC_KEY_PLACEHOLDER"
        ).apply {
            setListener(this@AccountsRequiringAttentionFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested before the list and collectors are set up; false selects the
        // non-refreshing load.
        viewModel.fetchUnlinkedAccounts(false)
        setupViews()
        listenForStateChanges()
    }

    private fun setupViews() {
        binding.apply {
            unlinkedAccountsRecycler.apply {
                adapter = unlinkedAdapter
                layoutManager = LinearLayoutManager(context)
                // With no item animator, list updates from submitList appear without change
                // animations.
                itemAnimator = null
                addItemDecoration(
                    CustomListItemDecoration(
                        requireContext(),
                        R.dimen.three_space,
                        R.dimen.no_space
                    )
                )
            }
        }
    }

    /**
     * Both collectors are tied to viewLifecycleScope, so they stop when the view is destroyed and
     * are started again by the next onViewCreated.
     */
    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { state -> handleViewStateChanges(state) }
            .launchIn(viewLifecycleScope)
        viewModel.actionState
            .onEach { state -> handleActionStateChanges(state) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: ActionState) {
        when (actionState) {
            ActionState.None -> {}
            is ActionState.LaunchReAuthWidget -> {
                // The widget opens with the code carried by the action, and the launch is then
                // reported to the view model.
                connectWidget.reauthorise(actionState.reAuthCode)
                viewModel.onReAuthWidgetLaunched()
            }
            ActionState.GoBack -> navController.popBackStack()
        }
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        // Each loading state maps to one UI change, and Idle changes nothing.
        when (viewState.loadState) {
            LoadingState.RequestingAuthCode -> showLoadingDialog()
            LoadingState.RequestedAuthCode -> hideLoadingDialog()
            // Both failures share this branch: the dialog is hidden and the list is replaced by
            // the error panel. A snackbar appears only when both the error and its message are
            // non-null.
            LoadingState.ErrorRequestingAuthCode,
            LoadingState.ErrorRequestingUnlinkedAccounts -> {
                hideLoadingDialog()
                viewState.error?.let { error ->
                    error.message?.let { errorMsg ->
                        showErrorSnackBar(errorMsg)
                    }
                }
                binding.unlinkedAccountsLoader.isVisible = false
                showErrorLoadingState()
            }
            LoadingState.Idle -> {}
            // A non-empty result fills the adapter and shows the list. An empty result switches
            // the shared panel to its empty look with setEmpty and shows it in place of the list.
            LoadingState.RequestedUnlinkedAccounts -> {
                when {
                    viewState.unlinkedAccounts.isNotEmpty() -> {
                        binding.unlinkedAccountsLoader.isVisible = false
                        unlinkedAdapter.submitList(viewState.unlinkedAccounts)
                        hideErrorLoadingState()
                    }
                    else -> {
                        binding.loadingErrorState.setEmpty()
                        showErrorLoadingState()
                    }
                }
            }
            // The loader appears only when nothing is shown yet. For example, the first load shows
            // it, while a refresh with three accounts already listed keeps those rows visible
            // without a loader.
            LoadingState.RequestingUnlinkedAccounts -> {
                when {
                    unlinkedAdapter.currentList.isEmpty() -> {
                        binding.unlinkedAccountsLoader.isVisible = true
                    }
                    else -> binding.unlinkedAccountsLoader.isVisible = false
                }
            }
        }
    }

    /**
     * This helper and showErrorLoadingState toggle the same three views in opposite ways, and both
     * hide the loader.
     */
    private fun hideErrorLoadingState() {
        binding.apply {
            loadingErrorState.isVisible = false
            unlinkedAccountsLoader.isVisible = false
            unlinkedAccountsRecycler.isVisible = true
        }
    }

    private fun showErrorLoadingState() {
        binding.apply {
            unlinkedAccountsRecycler.isVisible = false
            loadingErrorState.isVisible = true
            unlinkedAccountsLoader.isVisible = false
        }
    }

    override fun onItemClick(model: BankAccountModel) {
        // Only the account field of the tapped model is passed on.
        viewModel.requestReAuthCode(model.account)
    }

    override fun onClose() {
        // When the widget closes, the base onActivityResult is called with request and result
        // codes of 1 and an empty Intent.
        super.onActivityResult(1, 1, Intent())
    }

    /**
     * After a successful reauthorisation, reload with shouldRefresh = true instead of the plain load
     * used in onViewCreated.
     */
    override fun onSuccess(account: ConnectedAccount) {
        viewModel.fetchUnlinkedAccounts(shouldRefresh = true)
    }
}
