/*
 * A full-screen sheet for creating a transaction category, or for editing or deleting one, from a
 * name and a chosen emoji. The mode depends only on whether a category was passed in the
 * arguments. On view creation the views are set up for that mode, and two view-model flows are
 * collected. The view state drives the emoji loading or error panel, fills the emoji adapter and
 * shows or hides a blocking loading dialog for save operations. The action state closes the sheet,
 * after asking the parent fragment to refresh its categories.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentCreateOrEditTransactionCategoryBottomSheetBinding
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.EmojiAdapter
import com.braribex.android.ui.commons.base.BaseDialogFragment
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CreateOrEditTransactionCategoryBottomSheetFragment :
    Hilt_CreateOrEditTransactionCategoryBottomSheetFragment(), LoadingEmptyErrorStateView.ActionButtonClickListener {

    companion object {
        private const val ARG_CATEGORY = "ARG_CATEGORY"

        /**
         * A null category puts the sheet in create mode, because the stored null makes
         * categoryToEdit null. The class name serves as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            category: TransactionCategory? = null
        ) {
            val bottomSheetFragment = CreateOrEditTransactionCategoryBottomSheetFragment()
            val args = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                fragmentManager,
                CreateOrEditTransactionCategoryBottomSheetFragment::class.java.name
            )
        }
    }

    private val analytics: Analytics by analytics()
    private val viewModel: CreateTransactionCategoryViewModel by viewModels()

    /**
     * Resolved on each access. It is null when the host fragment does not implement the interface,
     * and in that case the refresh call after closing is skipped.
     */
    private val parent: CreateOrEditTransactionCategoryParent?
        get() = parentFragment as? CreateOrEditTransactionCategoryParent

    private val binding: FragmentCreateOrEditTransactionCategoryBottomSheetBinding
            by viewBinding(FragmentCreateOrEditTransactionCategoryBottomSheetBinding::bind)

    /**
     * Lazy so that the listener declared below is read only on first access, after construction. A
     * plain initializer here would run before emojiClickListener is assigned.
     */
    private val emojiAdapter: EmojiAdapter by lazy { EmojiAdapter(emojiClickListener) }

    /**
     * Selecting an emoji re-checks whichever action button the current mode shows.
     */
    private val emojiClickListener = object : ItemClickListener<EmojiModel> {
        override fun onItemClick(model: EmojiModel) {
            emojiAdapter.selectedItem = model
            if (isEditing()) {
                updateSaveButtonState()
            } else {
                updateNextButtonState()
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so instances are
     * expected to come from show.
     */
    private val categoryToEdit: TransactionCategory? by lazy {
        requireArguments().getParcelable(ARG_CATEGORY)
    }

    private fun isEditing() = categoryToEdit != null

    override val fullScreen: Boolean = true

    override val layoutRes: Int
        get() = R.layout.fragment_create_or_edit_transaction_category_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
    }


    private fun initViews() {
        binding.emojis.adapter = emojiAdapter
        binding.loadingErrorState.setActionButtonClickListener(this)

        // The isEditing check guarantees categoryToEdit is non-null at the `!!`.
        if (isEditing()) setUpViewForEdit(categoryToEdit!!) else setUpViewForCreate()

        showOrHideViews()
    }

    private fun setUpViewForEdit(category: TransactionCategory) {

        // This runs while the name field is still empty, so save starts disabled. The setText
        // below happens before the watcher is attached, so it does not re-enable the button.
        updateSaveButtonState()

        binding.screenTitle.setText(R.string.edit_custom_category)

        // If emojis have not loaded yet, currentList is empty and this yields null. The Success
        // branch repeats the same lookup after the list arrives.
        emojiAdapter.selectedItem = emojiAdapter.currentList.firstOrNull { it.icon == category.image }

        binding.categoryName.setText(category.title)

        binding.categoryName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        binding.saveBtn.setOnClickListener {
            analytics.logEvent("user_clicks_create_custom_category")
            // The original title identifies the category; the field text is the new name. The `!!`
            // relies on save being enabled only with an emoji selected.
            viewModel.updateTransactionCategory(
                category.title,
                binding.categoryName.text.toString(),
                emojiAdapter.selectedItem!!
            )
        }

        binding.deleteCategoryBtn.setOnClickListener {
            analytics.logEvent("user_deletes_custom_category")
            // Deletion is keyed by the original title, not by the edited name field.
            viewModel.deleteTransactionCategory(category.title)
        }
    }

    private fun setUpViewForCreate() {

        updateNextButtonState()

        binding.screenTitle.setText(R.string.create_custom_category)
        binding.categoryName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }
        })

        // The `!!` relies on updateNextButtonState enabling this button only when an emoji is
        // selected.
        binding.nextBtn.setOnClickListener {
            viewModel.createTransactionCategory(
                binding.categoryName.text.toString(),
                emojiAdapter.selectedItem!!
            )
        }
    }

    /**
     * Create mode shows next and the description. Edit mode shows save and delete.
     */
    private fun showOrHideViews() {
        binding.nextBtn.visibility = if (isEditing()) View.GONE else View.VISIBLE
        binding.screenDescription.visibility = if (isEditing()) View.GONE else View.VISIBLE

        binding.saveBtn.visibility = if (isEditing()) View.VISIBLE else View.GONE
        binding.deleteCategoryBtn.visibility = if (isEditing()) View.VISIBLE else View.GONE
    }

    /**
     * Both collections are tied to the view lifecycle scope, so they end with the view.
     */
    private fun listenForStateChanges() {
        viewModel.viewState.onEach { state ->
            handleViewStateChanges(state)
        }.launchIn(viewLifecycleScope)
        viewModel.actionState.onEach { state ->
            handleActionStateChanges(state)
        }.launchIn(viewLifecycleScope)
    }

    /**
     * Only CloseSheet has an effect; None is ignored.
     */
    private fun handleActionStateChanges(actionState: CreateTransactionCategoryViewModel.Companion.ActionState) {
        if (actionState == CreateTransactionCategoryViewModel.Companion.ActionState.None) {
            // Do Nothing
        } else if (actionState == CreateTransactionCategoryViewModel.Companion.ActionState.CloseSheet) {
            parent?.refreshTransactionCategories()
            dismiss()
        }
    }

    /**
     * There are two independent load states. emojisLoadSate covers fetching the emoji list, shown
     * in the inline panel. loadState covers the create, update and delete calls, shown with a
     * blocking dialog.
     */
    private fun handleViewStateChanges(viewState: CreateTransactionCategoryViewModel.Companion.ViewState) {

        when (viewState.emojisLoadSate) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> {
                binding.loadingErrorState.setLoading()
                binding.loadingErrorState.visibility = View.VISIBLE
            }
            // The panel stays visible in its error state. Its action button leads to performRetry.
            LoadingState.Error -> {
                binding.loadingErrorState.setError()
                viewState.error?.message?.let { error -> showErrorSnackBar(error) }
            }
            LoadingState.Success -> {
                binding.loadingErrorState.setLoaded()
                binding.loadingErrorState.visibility = View.GONE
                // Submitting a new list may leave the earlier selection unmatched. In edit mode,
                // the emoji whose icon equals the category's image is selected again, and save is
                // re-checked.
                emojiAdapter.submitList(viewState.emojis)
                if (isEditing()) {
                    emojiAdapter.selectedItem = emojiAdapter.currentList.firstOrNull { it.icon == categoryToEdit?.image }
                    updateSaveButtonState()
                }
            }
        }

        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> {
                showLoadingDialog()
            }
            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.message?.let { error -> showErrorSnackBar(error) }
            }
            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }

    /**
     * Save needs a non-empty name, a selected emoji, and a change in the name or the icon. For
     * example, take category "Food" with image X. Keeping "Food" and X leaves save disabled.
     * Typing "Meals" enables it. Clearing the name disables it whatever the emoji.
     */
    private fun updateSaveButtonState() {
        binding.saveBtn.isEnabled =
            !binding.categoryName.text.isNullOrEmpty()
                    && emojiAdapter.selectedItem != null
                    && (binding.categoryName.text.toString() != categoryToEdit?.title
                    || emojiAdapter.selectedItem?.icon != categoryToEdit?.image)
    }

    /**
     * Create mode has nothing to compare against, so only a name and an emoji are required.
     */
    private fun updateNextButtonState() {
        binding.nextBtn.isEnabled =
            emojiAdapter.selectedItem != null && !binding.categoryName.text.isNullOrEmpty()
    }

    /**
     * Called by the loading/error panel's action button, registered in initViews. It requests the
     * emoji list again, and the resulting view state updates the panel.
     */
    override fun performRetry() {
        viewModel.fetchEmojis()
    }


}
