/*
 * Shows a bottom sheet of merchants held by a view model that is shared across the
 * manage-subscription navigation graph. The list is filled when the view state reaches
 * FetchedMerchants, and is replaced by search results as the user types in the filter field. Both
 * streams are launched in viewLifecycleScope from onViewCreated. Tapping a merchant or the custom
 * button reports to the parent fragment, if it implements MerchantSelectorCallback, and then
 * dismisses the sheet.
 */
package com.braribex.android.ui.main.tracking.subscriptions.selectmerchant

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSelectMerchantBinding
import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.base.BaseBottomSheetDialogFragment
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel.Companion.ManageSubscriptionsLoadingState
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel.Companion.ViewState
import com.braribex.android.utils.ext.dpToPx
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.rubensousa.decorator.LinearMarginDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges

@AndroidEntryPoint
class SelectMerchantBottomSheetDialogFragment : Hilt_SelectMerchantBottomSheetDialogFragment(), ItemClickListener<MerchantModel> {

    private val binding by viewBinding(FragmentSelectMerchantBinding::bind)

    // Shared with the manage-subscription flow, created through the Hilt-provided factory
    private val viewModel: ManageSubscriptionViewModel by navGraphViewModels(R.id.navigation_manage) {
        defaultViewModelProviderFactory
    }

    private val optionsAdapter by lazy { MerchantAdapter(this) }

    /**
     * Resolved on every access by a safe cast. With no parent, or a parent that does not implement
     * the callback, a selection is dropped, but the sheet still dismisses.
     */
    private val parentCallback: MerchantSelectorCallback?
        get() = parentFragment as? MerchantSelectorCallback

    override fun getTheme(): Int = R.style.Theme_Inflow_RoundedBottomSheetDialog

    override fun getLayoutRes() = R.layout.fragment_select_merchant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForStateChanges()
        initSelectionRecyclerview()
        setUpFilterEditText()
        initClickListener()
    }

    private fun initClickListener() {
        binding.createCustomButtonView.setOnClickListener {
            parentCallback?.onCustomSelected()
            dismiss()
        }
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { viewState ->
                handleViewStateChanges(viewState)
            }
            .launchIn(viewLifecycleScope)
    }

    /**
     * Only FetchedMerchants touches the UI; every other state is left empty. A later
     * FetchedMerchants emission replaces whatever filtered list is shown, whatever text is in the
     * search field.
     */
    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            ManageSubscriptionsLoadingState.ManagedSubscription -> {
            }
            ManageSubscriptionsLoadingState.ManagingSubscription -> {
            }
            ManageSubscriptionsLoadingState.Error -> {
            }
            ManageSubscriptionsLoadingState.FetchedMerchants -> {
                optionsAdapter.submitList(viewState.merchants)
            }
            ManageSubscriptionsLoadingState.FetchingMerchants -> {
            }
            ManageSubscriptionsLoadingState.Idle -> {
            }
            ManageSubscriptionsLoadingState.Editing -> {
            }
        }
    }

    private fun setUpFilterEditText() {
        // debounce waits 300 ms after the last change before searching. For example, typing "net"
        // quickly runs one search for "net" rather than three.
        binding.etSearchOptions.textChanges()
            .debounce(300L)
            .onEach { query ->
                val filteredMerchants = viewModel.searchMerchants(query.toString())
                optionsAdapter.submitList(filteredMerchants)
            }
            .launchIn(viewLifecycleScope)
    }

    private fun initSelectionRecyclerview() {
        binding.rvSelectionItems.run {
            adapter = optionsAdapter
            // dpToPx turns the 16 dp and 8 dp margins into pixels for the current screen density.
            addItemDecoration(
                LinearMarginDecoration(
                    resources.dpToPx(16),
                    resources.dpToPx(8),
                    resources.dpToPx(16),
                    resources.dpToPx(8),
                    orientation = RecyclerView.VERTICAL
                )
            )
        }
    }

    /**
     * Called by MerchantAdapter, which was given this fragment as its click listener.
     */
    override fun onItemClick(model: MerchantModel) {
        parentCallback?.onSelectOptionItem(model)
        dismiss()
    }

    companion object {
        const val TAG = "SelectMerchantBottomSheetDialogFragment"

        fun newInstance(): SelectMerchantBottomSheetDialogFragment {
            return SelectMerchantBottomSheetDialogFragment().apply {
                // The arguments Bundle is empty; the sheet reads all its data from the shared view
                // model.
                arguments = Bundle()
            }
        }

        /**
         * Implemented by the hosting parent fragment: onCustomSelected answers the custom button,
         * onSelectOptionItem answers a tapped merchant.
         */
        interface MerchantSelectorCallback {
            fun onCustomSelected()
            fun onSelectOptionItem(option: MerchantModel)
        }
    }
}
