/*
 * Shows the accounts the view model reports for the action center and lets the user re-authorise
 * one through the Mono Connect widget. When the view is created, the fragment asks the view model
 * for the accounts, sets up the list, and then collects two flows. View state drives the loaders,
 * the list and the error or empty panel, while action state triggers back navigation or opens the
 * widget. Tapping an item asks the view model for a re-auth code, and a LaunchReAuthWidget action
 * then opens the widget with that code. A successful connection refetches the accounts with the
 * flag set to true.
 */
package com.braribex.android.ui.main.actioncenter

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.braribex.android.R
import com.braribex.android.databinding.FragmentActionCenterBinding
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.actioncenter.ActionCenterAdapter
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel.Companion.ActionState
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel.Companion.ViewState
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel.LoadingState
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

/**
 * The fragment is both the list's click listener and the widget's event listener, so item taps and
 * widget results both turn into view model calls.
 */
@AndroidEntryPoint
class ActionCenterFragment : Hilt_ActionCenterFragment(R.layout.fragment_action_center),
    ItemClickListener<BankAccountModel>, EventListener {

    private val binding by viewBinding(FragmentActionCenterBinding::bind)

    private val viewModel by viewModels<ActionCenterViewModel>()

    private val unlinkedAdapter by lazy {
        ActionCenterAdapter(this)
    }

    /**
     * The widget is built lazily, on the first re-auth launch, because requireContext needs an
     * attached fragment. Its events are sent back to this fragment.
     */
    private val connectWidget by lazy {
        val publicKey = "MONO_PUBLIC_KEY_PLACEHOLDER"
        val widget = ConnectWidget(requireContext(), publicKey)
        widget.setListener(this)
        widget
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is false on first load and true in the refetch after onSuccess.
        viewModel.fetchUnlinkedAccounts(false)
        setupViews()
        listenForStateChanges()
    }

    private fun setupViews() = binding.apply {
        unlinkedAccountsRecycler.adapter = unlinkedAdapter
        unlinkedAccountsRecycler.layoutManager = LinearLayoutManager(unlinkedAccountsRecycler.context)
        // With no item animator, resubmitting the list does not animate changes.
        unlinkedAccountsRecycler.itemAnimator = null
        unlinkedAccountsRecycler.addItemDecoration(CustomListItemDecoration(requireContext(),
            R.dimen.three_space,
            R.dimen.no_space))
    }

    private fun listenForStateChanges() = viewModel.apply {
        // Both collections run in viewLifecycleScope and are set up again each time the view is
        // created.
        viewState.onEach { handleViewStateChanges(it) }.launchIn(viewLifecycleScope)
        actionState.onEach { handleActionStateChanges(it) }.launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: ActionState) {
        when (actionState) {
            ActionState.GoBack -> navController.popBackStack()

            is ActionState.LaunchReAuthWidget -> {
                connectWidget.reauthorise(actionState.reAuthCode)
                // This tells the view model the widget was opened, and it happens only after
                // reauthorise has been called.
                viewModel.onReAuthWidgetLaunched()
            }

            ActionState.None -> {}
        }
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            // Both error states hide the dialog and the inline loader and show the error message
            // if there is one. The list is then replaced by the error panel.
            LoadingState.ErrorRequestingAuthCode,
            LoadingState.ErrorFetchingUnlinkedAccounts -> {
                hideLoadingDialog()
                viewState.error?.message?.let { showErrorSnackBar(it) }
                binding.unlinkedAccountsLoader.visibility = View.GONE
                showErrorLoadingState()
            }

            LoadingState.FetchedActionAccounts -> {
                // An empty result switches the panel to its empty mode and shows it in place of
                // the list.
                if (viewState.actionAccounts.isNotEmpty()) {
                    binding.unlinkedAccountsLoader.visibility = View.GONE
                    unlinkedAdapter.submitList(viewState.actionAccounts)
                    hideErrorLoadingState()
                } else {
                    binding.loadingErrorState.setEmpty()
                    showErrorLoadingState()
                }
            }

            LoadingState.Idle -> {}

            LoadingState.RequestedAuthCode -> hideLoadingDialog()

            LoadingState.RequestingAuthCode -> showLoadingDialog()

            LoadingState.FetchingActionAccounts -> {
                // The inline loader appears only when no accounts are shown yet. A refetch while
                // accounts are listed keeps the list on screen without the loader.
                if (viewState.actionAccounts.isEmpty()) {
                    binding.unlinkedAccountsLoader.visibility = View.VISIBLE
                } else {
                    binding.unlinkedAccountsLoader.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This shows the list and hides both the panel and the loader.
     */
    private fun hideErrorLoadingState() {
        binding.loadingErrorState.visibility = View.GONE
        binding.unlinkedAccountsLoader.visibility = View.GONE
        binding.unlinkedAccountsRecycler.visibility = View.VISIBLE
    }

    /**
     * This shows the error or empty panel and hides the list and the loader.
     */
    private fun showErrorLoadingState() {
        binding.unlinkedAccountsRecycler.visibility = View.GONE
        binding.loadingErrorState.visibility = View.VISIBLE
        binding.unlinkedAccountsLoader.visibility = View.GONE
    }

    override fun onItemClick(model: BankAccountModel) {
        // Only the item's account is passed on, and the resulting code comes back through action
        // state.
        viewModel.requestReAuthCode(model.account)
    }

    override fun onClose() {
        super.onActivityResult(1, 1, Intent())
    }

    override fun onSuccess(account: ConnectedAccount) {
        viewModel.fetchUnlinkedAccounts(true)
    }
}
