/*
 * Shows the user's subscriptions from a TrackingViewModel shared across the navigation_manage
 * graph, and routes taps to the manage-subscription screen. After the view is created, the
 * fragment wires its clicks and list, then collects the view model's state flow. Each state
 * emission toggles a loading/error view, an empty-state panel, or the list with per-currency
 * totals. Adding and editing go to the same destination; they differ only by whether a
 * SubscriptionModel is passed. Screen views and navigation taps are sent to analytics.
 */
package com.braribex.android.ui.main.tracking.subscriptions

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.navigateToChildNavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import com.braribex.android.R
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.subscription.SubscriptionAdapter
import com.braribex.android.ui.main.tracking.TrackingViewModel
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.CustomListItemDecoration
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import com.braribex.android.databinding.FragmentSubscriptionsBinding
import com.braribex.android.utils.ext.styledAmount

/**
 * Passes itself as both the state view's action-button listener and the adapter's item listener,
 * so retry and row taps arrive here.
 */
@AndroidEntryPoint
class SubscriptionsFragment :
    Hilt_SubscriptionsFragment(R.layout.fragment_subscriptions),
    LoadingEmptyErrorStateView.ActionButtonClickListener, ItemClickListener<SubscriptionModel> {

    companion object {
        const val TAG = "SUBSCRIPTIONS_FRAGMENT"

        @JvmStatic
        fun newInstance() = SubscriptionsFragment()
    }

    private val analytics by analytics()
    private val binding by viewBinding { FragmentSubscriptionsBinding.bind(it) }

    /**
     * Scoped to the navigation_manage graph rather than to this fragment, so other destinations in
     * that graph share the same instance and state.
     */
    private val viewModel: TrackingViewModel by hiltNavGraphViewModels(R.id.navigation_manage)

    /**
     * Lazy on the fragment instance, so one adapter is reused when the view is destroyed and
     * recreated.
     */
    private val subscriptionsAdapter by lazy { SubscriptionAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onViewCreated, so returning from the back stack with a
        // recreated view does not log it again.
        analytics.trackScreenView("Subscriptions_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Views are wired before collection starts, so the first emitted state finds the adapter
        // and listeners in place.
        listenForStateChanges()
    }

    private fun initViews() {
        binding.loadingErrorState.setActionButtonClickListener(this)
        binding.subscriptionsList.setAdapter(subscriptionsAdapter)
        val recyclerView = binding.subscriptionsList
        recyclerView.apply {
            adapter = subscriptionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = ResourcesCompat.getColor(recyclerView.resources, R.color.color_stroke_divider, null)
        recyclerView.addItemDecoration(
            CustomListItemDecoration(requireContext(), R.dimen.two_space),
        )
        // Without an item animator, submitted list updates redraw rows immediately instead of
        // animating changes.
        binding.subscriptionsList.itemAnimator = null

        // Both the add button and the subscriptions view open the screen in create mode, but only
        // this path logs an event.
        binding.addSubscription.setOnClickListener {
            analytics.logEvent("user_goes_to_create_subscription")
            goToCreateSubscriptionScreen(null)
        }

        binding.subscriptions.setOnClickListener {
            goToCreateSubscriptionScreen(null)
        }
    }

    override fun onItemClick(model: SubscriptionModel) {
        val event = "user_goes_to_edit_subscription"
        val properties = mapOf("merchant_name" to model.merchant)
        analytics.logEventWithProperties(event, properties)
        goToCreateSubscriptionScreen(model)
    }

    /**
     * A null model opens the destination for a new subscription, and a row's model opens it for
     * editing; either way it travels under the "subscription" key.
     */
    private fun goToCreateSubscriptionScreen(subscriptionModel: SubscriptionModel?) {
        navController.navigateToChildNavDestination(
            R.id.navigation_subscriptions,
            R.id.manage_subscription_fragment,
            bundleOf("subscription" to subscriptionModel),
        )
    }

    private fun listenForStateChanges() {
        // Collected in the view lifecycle scope because the handler writes to the binding, which
        // exists only while the view does.
        viewModel.viewState.onEach { viewState ->
            handleViewStateChanges(viewState)
        }.launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: TrackingViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            // Idle marks the state view loaded but leaves every visibility as it was.
            TrackingViewModel.Companion.LoadingState.Idle -> binding.loadingErrorState.setLoaded()
            TrackingViewModel.Companion.LoadingState.Loading -> {
                binding.loadingErrorState.setLoading()
                // Forced visible because a previous Success state sets this view to GONE.
                binding.loadingErrorState.visibility = VISIBLE
            }
            TrackingViewModel.Companion.LoadingState.Error -> {
                binding.loadingErrorState.setError()
                // The state view shows the error either way; a snackbar appears only when the
                // error carries a message.
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
            }
            TrackingViewModel.Companion.LoadingState.Success -> {
                if (viewState.subscriptions.isEmpty()) {
                    binding.manageSubscriptionParent.visibility = VISIBLE
                    binding.subscriptionsParent.visibility = GONE
                    // Submitting the empty list clears rows left over from an earlier non-empty
                    // load.
                    subscriptionsAdapter.submitList(viewState.subscriptions)
                    binding.subscriptionsListHeader.root.visibility = GONE
                    binding.addSubscription.visibility = GONE
                    binding.loadingErrorState.visibility = GONE
                } else {
                    // toInt() drops any fractional part before formatting, so a total of 12.99 is
                    // shown as 12.
                    binding.subscriptionsListHeader.usdSubscriptionsValue.text =
                        CurrencyFormatUtils
                            .formatAmount(viewState.usdSubsValue().toInt(), "$").styledAmount(1.3f)
                    binding.subscriptionsListHeader.ngnSubscriptionsValue.text =
                        CurrencyFormatUtils
                            .formatAmount(viewState.ngnSubsValue().toInt(), "₦").styledAmount(1.3f)
                    Timber.d(viewState.subscriptions.toString())
                    subscriptionsAdapter.submitList(viewState.subscriptions)
                    binding.loadingErrorState.visibility = GONE
                    binding.manageSubscriptionParent.visibility = GONE
                    binding.subscriptionsParent.visibility = VISIBLE
                    // shown again after an empty load hid them
                    binding.subscriptionsListHeader.root.visibility = VISIBLE
                    binding.addSubscription.visibility = VISIBLE
                }
            }
        }
    }
}
