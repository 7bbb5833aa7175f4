/*
 * Lets the user assign a category to each unsorted transaction in a swipeable card stack. The user
 * picks a popular or custom category, then presses Next, which hands the choice to the view model
 * and swipes the front card away. Two view-model flows drive the screen: viewState fills the cards
 * and category lists or toggles the loading/error overlay, and actionState navigates back or
 * forward. The card layout manager's topPosition is the shared index for the transaction being
 * sorted, the preselected category and the front-card colour. The click listeners keep at most one
 * selection across both category lists, and the Next handler reads whichever list holds it.
 */
package com.braribex.android.ui.main.transactions

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.braribex.android.R
import com.braribex.android.databinding.FragmentTransactionSortingBinding
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.TransactionCategoryAdapter
import com.braribex.android.ui.commons.adapters.transaction.UnSortedTransactionsAdapter
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryParent
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Acts as the card stack's listener so it can recolour cards, and as the category sheet's parent
 * so a created or edited category triggers a reload.
 */
@AndroidEntryPoint
class TransactionSortingFragment :
    Hilt_TransactionSortingFragment(R.layout.fragment_transaction_sorting),
    CardStackListener,
    CreateOrEditTransactionCategoryParent {

    private val analytics by analytics()
    private val binding by viewBinding(FragmentTransactionSortingBinding::bind)

    @Inject
    lateinit var toolbarController: ToolbarController

    private val viewModel by viewModels<TransactionSortingViewModel>()
    private val transactionArgs by navArgs<TransactionSortingFragmentArgs>()

    /**
     * Made anew for each view in setUpViews, since a layout manager serves only one RecyclerView.
     */
    private lateinit var manager: CardStackLayoutManager

    /**
     * The adapters are created lazily once per fragment instance, so they outlive a destroyed
     * view; setUpViews attaches them again to each new binding.
     */
    private val unSortedTransactionsAdapter by lazy {
        UnSortedTransactionsAdapter(unsortedTransactionClickListener)
    }
    private val popularCategoriesAdapter: TransactionCategoryAdapter by lazy {
        TransactionCategoryAdapter(false, popularCategoriesClickListener, null)
    }
    /**
     * Only the custom list receives the create-category callback; the popular list is given null
     * in that slot.
     */
    private val customCategoriesAdapter: TransactionCategoryAdapter by lazy {
        TransactionCategoryAdapter(
            true, customCategoriesClickListener, createTransactionCategoryClickListener
        )
    }

    /**
     * Selecting here clears the custom list's selection, which keeps the two lists mutually
     * exclusive for the Next handler.
     */
    private val popularCategoriesClickListener = object :
        ItemClickListener<TransactionCategory> {
        override fun onItemClick(model: TransactionCategory) {
            createAndTrackCategoriesAnalytics(model.title)
            popularCategoriesAdapter.selectedItem = model
            customCategoriesAdapter.selectedItem = null
            binding.btnNext.isEnabled = true
        }
    }

    private val customCategoriesClickListener = object :
        ItemClickListener<TransactionCategory> {
        override fun onItemClick(model: TransactionCategory) {
            createAndTrackCustomCategoriesAnalytics(model.title)
            popularCategoriesAdapter.selectedItem = null
            customCategoriesAdapter.selectedItem = model
            binding.btnNext.isEnabled = true
        }
    }

    /**
     * With exactly 10 custom categories the limit snackbar appears instead of the sheet, while 9
     * still opens it.
     */
    private val createTransactionCategoryClickListener = {
        analytics.logEvent("user_clicks_create_custom_category")
        // At most 10 custom categories are allowed
        if (customCategoriesAdapter.categoriesItemCount >= 10) {
            showErrorSnackBar(R.string.custom_categories_limit_message)
        } else {
            CreateOrEditTransactionCategoryBottomSheetFragment.show(childFragmentManager)
        }

    }

    /**
     * Opens the detail dialog in the child fragment manager under a fixed tag, passing true as its
     * second argument.
     */
    private val unsortedTransactionClickListener =
        object : ItemClickListener<TransactionModel> {
            override fun onItemClick(model: TransactionModel) {
                TransactionDetailsBottomDialogFragment.newInstance(model, true)
                    .show(childFragmentManager, "TAG_TRANSACTION_DETAILS_FRAGMENT")
            }
        }

    /**
     * Runs in onCreate rather than onViewCreated, so the screen view is logged once per fragment
     * instance, not once per view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Transaction_Sorting_Screen")
    }

    /**
     * setUpViews must run before collection starts, because the Success branch reads
     * manager.topPosition and the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        viewModel.setFragmentInitiationPoint(transactionArgs.isFromDailyUnsorted)
        // A missing transactionModel argument reaches the view model as null rather than as an
        // empty list.
        viewModel.setTransactionToEdit(transactionArgs.transactionModel?.toList())
        listenForStateChanges()
    }

    /**
     * Both flows are collected in the view's lifecycle scope, so collection stops when the view is
     * destroyed and restarts with the next view.
     */
    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
        viewModel.actionState
            .onEach(::handleActionStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: TransactionSortingViewModel.Companion.ActionState) {
        when (actionState) {
            TransactionSortingViewModel.Companion.ActionState.None -> Unit
            TransactionSortingViewModel.Companion.ActionState.GoBack -> {
                navController.popBackStack()
            }
            TransactionSortingViewModel.Companion.ActionState.GoForward -> {
                navigateToSortingSuccessScreen()
            }
        }
    }

    private fun navigateToSortingSuccessScreen() {
        // Uses the same fallback title as setToolbarTitle when the state has none.
        val toolbarTitle =
            viewModel.viewState.value.toolbarTitle ?: getString(R.string.sort_transactions_title)
        findNavController().navigate(
            TransactionSortingFragmentDirections.actionNavigationSortTransactionsToDailySortedSuccessFragment(
                toolbarTitle
            )
        )
    }

    /**
     * On Error the snackbar shows whenever there is a message, but the error overlay covers the
     * screen only when no categories are loaded; otherwise the existing content stays visible.
     */
    private fun handleViewStateChanges(viewState: TransactionSortingViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Working -> {
                binding.loadingErrorState.isVisible = true
                binding.loadingErrorState.setLoading()
            }
            LoadingState.Error -> {
                viewState.error?.message?.let { showErrorSnackBar(it) }
                if (viewState.transactionCategories.isEmpty()) {
                    binding.loadingErrorState.isVisible = true
                    binding.loadingErrorState.setError()
                } else {
                    binding.loadingErrorState.isVisible = false
                }
            }
            LoadingState.Idle -> Unit
            LoadingState.Success -> {
                setToolbarTitle()
                // The counter is 1-based: a swipeCount of 2 with 5 transactions reads as card 3 of
                // 5. It takes swipeCount from the flow's current value rather than from the
                // viewState parameter.
                binding.transactionCount.text = getString(
                    R.string.unsorted_transaction_count, (viewModel.viewState.value.swipeCount + 1),
                    viewState.transactions.size
                )
                initTransactionAdapter(viewState.transactions)
                // Preselects the popular category matching the front transaction's type, unless
                // the custom list already holds a selection.
                if (customCategoriesAdapter.selectedItem == null) {
                    // getOrNull yields null when topPosition lies past the end of the list, for
                    // example after the last card is swiped, which leaves no preselection.
                    popularCategoriesAdapter.selectedItem =
                        viewState.transactions.getOrNull(manager.topPosition)?.transactionType
                }
                // The single category list is split by isCustom, so each category appears in
                // exactly one of the two rows.
                popularCategoriesAdapter.submitList(viewState.transactionCategories.filter { !it.isCustom })
                customCategoriesAdapter.submitList(viewState.transactionCategories.filter { it.isCustom })
                binding.loadingErrorState.isVisible = false
                binding.loadingErrorState.setLoaded()
            }
        }
    }

    private fun setToolbarTitle() {
        val toolbarTitle =
            viewModel.viewState.value.toolbarTitle ?: getString(R.string.sort_transactions_title)
        toolbarController.setTitle(toolbarTitle)
    }

    /**
     * Runs on every view teardown, whether the screen is left or only its view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.fireRefreshEvent()
    }

    private fun initTransactionAdapter(transactions: List<TransactionModel>) {
        unSortedTransactionsAdapter.submitList(transactions)
    }

    /**
     * Card settings: three cards visible, a swipe counts once the drag passes 0.3 of the
     * threshold, and only horizontal directions are allowed.
     */
    private fun setUpViews() {
        manager = CardStackLayoutManager(requireContext(), this)
        manager.apply {
            setStackFrom(StackFrom.Top)
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.9f)
            setSwipeThreshold(0.3f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(false)
            setCanScrollVertical(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
        with(binding.cardStackView) {
            // The manager is attached only when the view has none, which is the case for each
            // freshly inflated binding.
            if (layoutManager == null) {
                layoutManager = manager
            }
            // Turning off change animations makes updated cards rebind in place without the
            // default change animation.
            adapter = unSortedTransactionsAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }
        binding.popularCategories.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = popularCategoriesAdapter
        }
        binding.customCategories.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = customCategoriesAdapter
        }
        // Next disables itself at once, so a second tap cannot send the same card twice; it is
        // enabled again only by a category click. The !! requires one of the two lists to hold a
        // selection. The transaction is read at topPosition before swipe() moves the stack on, so
        // selectCategory must come before the swipe.
        binding.btnNext.setOnClickListener {
            binding.btnNext.isEnabled = false
            viewModel.selectCategory(
                (popularCategoriesAdapter.selectedItem ?: customCategoriesAdapter.selectedItem)!!,
                unSortedTransactionsAdapter.getItemWithIndex(manager.topPosition)
            )
            binding.cardStackView.swipe()
            // Both selections are cleared so the next card starts unselected, until a later
            // Success state preselects again.
            popularCategoriesAdapter.selectedItem = null
            customCategoriesAdapter.selectedItem = null
        }
    }

    override fun onCardCanceled() {
        // no action
    }

    /**
     * Only the card at the stack's top position gets the front colour; the cast assumes every item
     * view is a MaterialCardView.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        if (manager.topPosition == position) {
            (view as MaterialCardView).setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_unsorted_front_transaction_card_background
                )
            )
        }
    }

    /**
     * Every card that leaves is reset to the back colour, so a recycled view does not keep the
     * front colour.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        (view as MaterialCardView).setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_unsorted_back_transaction_card_background
            )
        )
    }

    /**
     * Called by the create/edit category sheet through the parent interface; the view model
     * reloads and a later viewState refills both lists.
     */
    override fun refreshTransactionCategories() {
        viewModel.refreshTransactionCategories()
    }

    override fun onCardRewound() {
        // no action
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        // no action
    }

    override fun onCardSwiped(direction: Direction?) {
        // no action
    }

    /**
     * Custom and popular picks are logged under different event names and property keys, so the
     * two sources can be told apart.
     */
    private fun createAndTrackCustomCategoriesAnalytics(category: String) {
        val params = mapOf("custom_category_name" to category)
        analytics.logEventWithProperties("user_sorts_in_custom_category", params)
    }

    private fun createAndTrackCategoriesAnalytics(category: String) {
        val params = mapOf("category_name" to category)
        analytics.logEventWithProperties("user_sorts_in_default_category", params)
    }
}
