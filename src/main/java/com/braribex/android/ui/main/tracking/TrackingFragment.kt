/*
 * Shows a screen that switches between a budgets panel and a subscriptions panel, using a toggle
 * button and a view flipper. A full-height loading/error view covers the panels until data
 * arrives. onViewCreated sets up the views first, then collects the view model's state, then
 * listens to the shared event bus. Each view state drives the loading/error view, and Success
 * hides it and attaches both child fragments. Swipe-to-refresh and the error view's retry button
 * both reload through fetchData, and the "child" argument picks the first panel shown.
 */
package com.braribex.android.ui.main.tracking

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentTrackingBinding
import com.braribex.android.ui.main.tracking.budgets.BudgetsFragment
import com.braribex.android.ui.main.tracking.subscriptions.SubscriptionsFragment
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.EventBus
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.ext.getActionBarHeight
import com.braribex.android.utils.ext.getScreenHeight
import com.braribex.android.utils.ext.morphViewLayoutParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TrackingFragment :
    Hilt_TrackingFragment(R.layout.fragment_tracking),
    LoadingEmptyErrorStateView.ActionButtonClickListener {

    private val binding by viewBinding(FragmentTrackingBinding::bind)
    /**
     * Scoped to the navigation_manage graph, so this view model and its state are shared with the
     * graph's other fragments and outlive this fragment while the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<TrackingViewModel>(R.id.navigation_manage)

    companion object {

        // Argument key and values read by handleDeeplinkChildArguments; any value other than
        // CHILD_KEY_SUBSCRIPTIONS leaves budgets shown.
        const val CHILD_KEY = "child"
        const val CHILD_KEY_BUDGETS = "budgets"
        const val CHILD_KEY_SUBSCRIPTIONS = "subscriptions"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        listenForStateChanges()
        listenForEventNotifications()
    }

    /**
     * Called through the listener registered in setUpViews when the error view's action button is
     * tapped; the parent implementation runs before the new fetch.
     */
    override fun performRetry() {
        super.performRetry()
        fetchData()
    }

    /**
     * Loading and Error keep the state view visible over the content, Success hides it and adds
     * the child fragments, and any other load state leaves the screen as it is. The snack bar
     * appears only when the error carries a non-null message.
     */
    fun handleViewStateChanges(viewState: TrackingViewModel.Companion.ViewState) {
        with(viewState) {
            when (loadState) {
                TrackingViewModel.Companion.LoadingState.Loading -> {
                    binding.loadingErrorState.setLoading()
                    binding.loadingErrorState.visibility = View.VISIBLE
                }
                TrackingViewModel.Companion.LoadingState.Error -> {
                    binding.loadingErrorState.visibility = View.VISIBLE
                    binding.loadingErrorState.setError()
                    error?.message?.let {
                        showErrorSnackBar(it)
                    }
                }
                TrackingViewModel.Companion.LoadingState.Success -> {
                    binding.loadingErrorState.visibility = View.GONE
                    binding.loadingErrorState.setLoaded()
                    // Runs on every Success emission, including after each successful refresh.
                    initDataFragments()
                }
                else -> Unit
            }
        }
    }

    private fun initDataFragments() {
        initBudgetsFragment()
        initSubscriptionsFragment()
    }

    private fun setUpViews() {
        binding.swipeToRefresh.apply {
            setOnRefreshListener {
                fetchData()
                // The spinner is cleared as soon as the request is issued, not when it completes.
                binding.swipeToRefresh.isRefreshing = false
            }
        }
        // Sizes the state view to fill the space below the action bar and the title. For example,
        // a 2000 px screen with a 150 px action bar and a 100 px title dimension gives 1750 px.
        binding.loadingErrorState.morphViewLayoutParams {
            it.height = (requireActivity().getScreenHeight() -
                resources.getDimensionPixelSize(R.dimen.title_tracking_sub)
                    - requireActivity().getActionBarHeight())
            it
        }

        binding.loadingErrorState.setActionButtonClickListener(this)
        initViewFlipper()
    }

    private fun listenForStateChanges() {
        // Collection starts only once the view lifecycle reaches resumed, and it runs in the
        // view's scope, so it ends with the view.
        viewLifecycleScope.launchWhenResumed {
            viewModel.viewState
                .onEach {
                    handleViewStateChanges(it)
                }
                .launchIn(this)
        }
    }

    private fun listenForEventNotifications() {
        // Tied to the view's lifecycle, so events stop arriving once the view is gone.
        EventBus.events.onEach {

            when (it) {
                is EventBus.Event.SwitchToBudgetsTabEvent -> {
                    // Child 0 is budgets and child 1 is subscriptions; nothing changes when child
                    // 0 is already shown.
                    if (binding.trackingFlipper.displayedChild > 0) {

                        binding.trackingFlipper.displayedChild = 0

                        // Checking the button also fires the checked listener, which sets child 0
                        // again with the reversed slides.
                        binding.toggleButton.check(R.id.budgets)
                    }
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleScope)
    }

    private fun initViewFlipper() {
        binding.trackingFlipper.apply {
            // These defaults suit a forward move to subscriptions; the checked listener replaces
            // them on every switch.
            setInAnimation(this@TrackingFragment.context, R.anim.slide_in_right)
            setOutAnimation(this@TrackingFragment.context, R.anim.slide_out_left)
        }

        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.budgets -> {

                        // Moving back to budgets slides the content in from the left, the reverse
                        // of the move to subscriptions.
                        binding.trackingFlipper.apply {
                            setInAnimation(this@TrackingFragment.context, R.anim.slide_in_left)
                            setOutAnimation(this@TrackingFragment.context, R.anim.slide_out_right)
                            displayedChild = 0
                        }
                    }
                    R.id.subscriptions -> {


                        binding.trackingFlipper.apply {
                            setInAnimation(this@TrackingFragment.context, R.anim.slide_in_right)
                            setOutAnimation(this@TrackingFragment.context, R.anim.slide_out_left)
                            displayedChild = 1
                        }
                    }
                }
            }
        }
        // Runs after the listener is attached, so checking the subscriptions button below also
        // applies its animations.
        handleDeeplinkChildArguments()
    }

    private fun handleDeeplinkChildArguments() {
        // A null arguments bundle gives null here, which does not equal the subscriptions value,
        // so budgets stays shown.
        val arg = arguments?.getString(CHILD_KEY, CHILD_KEY_BUDGETS)
        if (arg == CHILD_KEY_SUBSCRIPTIONS) {
            // The flipper is moved first; the check then fires the listener, which sets child 1
            // again with the right-sliding animations.
            binding.trackingFlipper.displayedChild = 1
            binding.toggleButton.check(R.id.subscriptions)
        }
    }

    private fun fetchData() {
        // The only reload path, used by both swipe-to-refresh and retry.
        viewModel.fetchData()
    }

    private fun initBudgetsFragment() {
        initChildFragment("BUDGETS_FRAGMENT", R.id.budgets_fragment) {
            BudgetsFragment.newInstance()
        }
    }

    private fun initSubscriptionsFragment() {
        initChildFragment("SUBSCRIPTIONS_FRAGMENT", R.id.subscriptions_fragment) {
            SubscriptionsFragment.newInstance()
        }
    }
}
