/*
 * Shows the user's upcoming subscriptions as a list, driven by the view model's view state. On
 * view creation it asks the view model to fetch, then collects the view state and sets up the
 * list. Each non-idle state switches which views are visible: the loading indicator, the error
 * text, the list, or an empty-state panel. Tapping the root or a row logs an analytics event and
 * opens the subscriptions deep link. A row tap then also navigates to a nested manage destination,
 * carrying the tapped model.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.navigateToChildNavDestination
import coil.imageLoader
import coil.request.ImageRequest
import com.braribex.android.R
import com.braribex.android.databinding.FragmentUpcomingSubscriptionsBinding
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.subscription.SubscriptionAdapter
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel.Companion.ViewState
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.VerticalItemDecoration
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showNoAnim
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class UpcomingSubscriptionsFragment :
    Hilt_UpcomingSubscriptionsFragment(R.layout.fragment_upcoming_subscriptions),
    ItemClickListener<SubscriptionModel> {

    private val analytics by analytics()
    private val binding by viewBinding { FragmentUpcomingSubscriptionsBinding.bind(it) }

    private val viewModel: UpcomingSubscriptionsViewModel by viewModels()
    /**
     * Created lazily on first use and held by the fragment, not by its view, so the same adapter
     * is attached again if the view is recreated.
     */
    private val subscriptionsAdapter by lazy { SubscriptionAdapter(this) }

    companion object {
        val TAG: String = UpcomingSubscriptionsFragment::class.java.name
        fun newInstance(): UpcomingSubscriptionsFragment {
            return UpcomingSubscriptionsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch is requested before collection starts, so the first states a collector sees
        // depend on how the view model exposes its state.
        fetchData()
        listenForStateChanges()
        setupViews()
    }

    fun fetchData() {
        viewModel.fetchUpcomingSubscriptions()
    }

    private fun setupViews() {
        binding.apply {
            root.setOnClickListener {
                goToSubscriptions()
            }
            subscriptionsList.apply {
                adapter = subscriptionsAdapter
                // With no item animator, updates from submitList replace rows without change
                // animations.
                itemAnimator = null
                addItemDecoration(
                    VerticalItemDecoration(requireContext(), R.dimen.one_half_space)
                )
            }
        }
    }

    private fun goToSubscriptions() {
        analytics.logEvent("user_goes_to_sort_manage_subscriptions")
        navController.navigate("inflow://links/tracking/subscriptions".toUri())
    }

    private fun listenForStateChanges() {
        // The flow is launched in the view lifecycle scope rather than the fragment's own scope,
        // tying collection to the current view and its binding.
        viewModel.viewState
            .onEach {
                handleViewStateChanges(it)
            }.launchIn(this.viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        // Idle changes nothing, so whatever views were visible before stay as they are.
        when (viewState.loadState) {
            LoadingState.Idle -> {
                // Noop
            }
            LoadingState.Working -> {
                showLoadingViews()
            }
            LoadingState.Error -> {
                showErrorViews()
            }
            LoadingState.Success -> {
                // Success decides between the list and the empty state from the list's size.
                populateUpcomingSubscriptionsList(viewState.subscriptions)
            }
        }
    }

    /**
     * Only the loading indicator and list are hidden here, so an empty-state panel or hidden
     * content container left by an earlier empty result is not changed.
     */
    private fun showErrorViews() {
        binding.loading.hideNoAnim()
        binding.subscriptionsList.hideNoAnim()
        binding.tvError.showNoAnim()
    }

    private fun showLoadingViews() {
        binding.subscriptionsList.hideNoAnim()
        binding.tvError.hideNoAnim()
        binding.loading.showNoAnim()
    }

    private fun populateUpcomingSubscriptionsList(
        subscriptions: List<SubscriptionModel>
    ) {
        binding.loading.hideNoAnim()
        binding.tvError.hideNoAnim()

        // For a non-empty list, the empty panel is hidden and the content and list are shown
        // before the adapter receives the new items.
        if (subscriptions.isNotEmpty()) {
            binding.noSubscriptions.root.hideNoAnim()
            binding.content.showNoAnim()
            binding.subscriptionsList.showNoAnim()
            subscriptionsAdapter.submitList(subscriptions)
        } else {
            // Empty result: Coil loads the placeholder image on every such update, and the whole
            // content container is hidden rather than just the list (a later load shows it again).
            binding.noSubscriptions.image.apply {
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context).data(R.drawable.ic_substack).target(this).build()
                )
            }
            binding.noSubscriptions.root.showNoAnim()
            binding.content.hideNoAnim()
        }
    }

    /**
     * The analytics event and deep-link navigation run first. The nested navigation then passes
     * the tapped model under the "subscription" key.
     */
    override fun onItemClick(model: SubscriptionModel) {
        goToSubscriptions()
        navController.navigateToChildNavDestination(
            R.id.navigation_subscriptions,
            R.id.manage_subscription_fragment,
            bundleOf("subscription" to model)
        )
    }
}
