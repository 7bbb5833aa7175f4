/*
 * Lets the user describe a transaction's beneficiary either as a plain name or as a business with
 * a merchant name and several URL fields, then hands those values to the view model. A switch
 * chooses which input group is shown and used. The submit button stays enabled only while that
 * group's name field has text. Two view-model flows, collected for the view's lifetime, show or
 * hide a loading dialog, show an error snackbar, and on success replace the main view with the
 * success view.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentImproveTransactionRemarkBinding
import com.braribex.android.databinding.ImproveTransactionRemarkMainViewBinding
import com.braribex.android.databinding.ImproveTransactionRemarkSuccessViewBinding
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ImproveTransactionRemarkFragment : Hilt_ImproveTransactionRemarkFragment(R.layout.fragment_improve_transaction_remark) {

    private val args: ImproveTransactionRemarkFragmentArgs by navArgs()

    @Inject
    lateinit var toolbarController: ToolbarController

    private val binding by viewBinding(FragmentImproveTransactionRemarkBinding::bind)

    /**
     * Both getters read through binding on every access, so they are only usable between view
     * creation and view destruction.
     */
    private val mainBinding: ImproveTransactionRemarkMainViewBinding get() = binding.mainView
    private val successBinding: ImproveTransactionRemarkSuccessViewBinding get() = binding.successView

    private val viewModel: ImproveTransactionRemarkViewModel by viewModels()

    /**
     * The switch alone decides which input group is active, and both updateBeneficiaryData and
     * updateSubmitButtonState branch on it.
     */
    private fun isBusinessView(): Boolean = mainBinding.switchIsBusiness.isChecked

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
    }

    private fun initViews() {
        // This runs once up front because the switch listener does not fire for the initial state,
        // so the button would otherwise keep its layout default.
        updateSubmitButtonState()

        mainBinding.transactionRemark.setText(args.transaction.summary)

        // When checked, the merchant group is shown and the plain name field is hidden. The
        // required field changes, so the button is re-evaluated.
        mainBinding.switchIsBusiness.setOnCheckedChangeListener { _, isChecked ->
            mainBinding.layoutTransactionName.isVisible = !isChecked
            mainBinding.merchantView.isVisible = isChecked
            updateSubmitButtonState()
        }

        mainBinding.submitBtn.setOnClickListener {
            updateBeneficiaryData()
        }

        // Each watcher re-runs the full check, which only looks at the field of the active group,
        // so typing in the hidden group's field changes nothing.
        mainBinding.transactionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }
        })

        mainBinding.merchantName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }
        })

        successBinding.doneBtn.setOnClickListener { navController.popBackStack() }
    }

    private fun listenForStateChanges() {
        // Both flows are tied to the view lifecycle scope, so collection stops with the view and
        // handlers never touch a destroyed binding.
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)

        viewModel.actionState
            .onEach(::handleActionStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: ImproveTransactionRemarkViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            // Idle leaves whatever dialog state already exists untouched.
            LoadingState.Idle -> {}
            LoadingState.Working -> showLoadingDialog()
            LoadingState.Error -> {
                hideLoadingDialog()
                // An error without a message still hides the dialog but shows no snackbar.
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }
            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }

    private fun handleActionStateChanges(actionState: ImproveTransactionRemarkViewModel.Companion.ActionState) {
        when (actionState) {
            ImproveTransactionRemarkViewModel.Companion.ActionState.None -> {}
            ImproveTransactionRemarkViewModel.Companion.ActionState.ShowUpdateBeneficiaryDataSuccess -> {
                // On success the toolbar is switched to its hidden-navigation state and the main
                // view is swapped for the success view, whose done button pops back.
                toolbarController.updateAsHiddenNavViewDest()
                mainBinding.root.isVisible = false
                successBinding.root.isVisible = true
            }
        }
    }

    private fun updateBeneficiaryData() {
        val transactionId = args.transaction._id
        // The plain branch sends only the id and name, leaving isBusiness and the URLs to the view
        // model's defaults.
        if (isBusinessView().not()) {
            val transactionName = mainBinding.transactionName.text.toString()
            viewModel.updateBeneficiaryData(
                transactionId = transactionId,
                name = transactionName
            )
            return
        }

        // Empty URL fields are passed as empty strings, not null.
        val merchantName = mainBinding.merchantName.text.toString()
        val merchantWebsiteUrl = mainBinding.merchantWebsite.text.toString()
        val merchantTwitterUrl = mainBinding.merchantTwitter.text.toString()
        val merchantIgUrl = mainBinding.merchantIg.text.toString()

        viewModel.updateBeneficiaryData(
            transactionId = transactionId,
            name = merchantName,
            isBusiness = true,
            websiteUrl = merchantWebsiteUrl,
            twitterUrl = merchantTwitterUrl,
            igUrl = merchantIgUrl
        )
    }

    private fun updateSubmitButtonState() {
        if (isBusinessView().not()) {
            // For example, in plain mode with an empty name the button is disabled. Typing "A"
            // fires afterTextChanged, which enables it. The merchant name is ignored until the
            // switch is checked.
            mainBinding.submitBtn.isEnabled = mainBinding.transactionName.text.isNullOrEmpty().not()
        } else {
            mainBinding.submitBtn.isEnabled = mainBinding.merchantName.text.isNullOrEmpty().not()
        }
    }
}
