/*
 * Lists the user's custom transaction categories and opens a bottom sheet to edit one or to create
 * a new one. The view model's state flow is collected while the view exists, and each successful
 * load is filtered to custom categories and handed to the adapter. The adapter reports taps
 * through two listeners: a category tap opens the sheet for that category, and the create action
 * opens an empty sheet unless the count limit is reached. As the sheet's parent, the fragment
 * reloads the list through refreshTransactionCategories.
 */
package com.braribex.android.ui.main.profile.managetransactioncategories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.TransactionCategoryAdapter
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel.Companion.ViewState
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryParent
import com.braribex.android.databinding.FragmentManageTransactionCategoriesBinding
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ManageTransactionCategoriesFragment :
        Hilt_ManageTransactionCategoriesFragment(R.layout.fragment_manage_transaction_categories),
        CreateOrEditTransactionCategoryParent {

    private val binding by viewBinding(FragmentManageTransactionCategoriesBinding::bind)

    private val viewModel: ManageTransactionCategoriesViewModel by viewModels()

    /**
     * Lazy so the adapter is built on first use in initViews, after the two listener properties
     * below are initialized; built eagerly here, it would be handed those listeners while they are
     * still null.
     */
    private val categoriesAdapter by lazy {
        TransactionCategoryAdapter(
                canAddCategories = true,
                itemClickListener = categoryClickListener,
                createTransactionCategoryClickListener = createTransactionCategoryClickListener
        )
    }

    private val categoryClickListener = object : ItemClickListener<TransactionCategory> {
        override fun onItemClick(model: TransactionCategory) {
            CreateOrEditTransactionCategoryBottomSheetFragment.show(
                    childFragmentManager,
                    category = model
            )
        }
    }

    /**
     * The count comes from the adapter's current list, so with 10 categories shown the snackbar
     * appears, while with 9 the sheet opens.
     */
    private val createTransactionCategoryClickListener: () -> Unit = {
        // At most 10 custom categories may be created
        if (categoriesAdapter.categoriesItemCount >= 10) {
            showErrorSnackBar(
                    snackBarTextRes = R.string.custom_categories_limit_message,
            )
        } else {
            CreateOrEditTransactionCategoryBottomSheetFragment.show(
                    childFragmentManager
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        listenForStateChanges()
    }

    private fun initViews() {
        binding.categories.adapter = categoriesAdapter
    }

    /**
     * Called from onViewCreated, so a new collector is launched in viewLifecycleScope each time
     * the view is created.
     */
    private fun listenForStateChanges() {
        viewModel.viewState
                .onEach(this::handleViewStateChanges)
                .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            // Idle and Working leave the list as it is; an error shows a snackbar only when the
            // throwable has a message, and the previously shown list stays.
            LoadingState.Idle, LoadingState.Working -> Unit
            LoadingState.Error -> viewState.error?.message?.let(this::showErrorSnackBar)
            LoadingState.Success -> {
                categoriesAdapter.submitList(
                        viewState.transactionCategories
                                .filter(TransactionCategory::isCustom)
                )
            }
        }
    }

    /**
     * Reloads through the view model; the result reaches the list through the state collector, not
     * through a return value.
     */
    override fun refreshTransactionCategories() {
        viewModel.fetchCustomTransactionCategories()
    }

}
