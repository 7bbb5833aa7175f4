/*
 * Shows the insights as stories, using a view model scoped to the insights navigation graph so it
 * outlives this fragment within that graph. When the view is created it builds and publishes a
 * component, tints the navigation bar, wires taps, touch and back handling, then collects view
 * state for the view's lifetime. Only a Success state hands insights to
 * StoriesViewInteractionManager, while Error shows a snackbar. onStop undoes the bar tint.
 */
package com.braribex.android.ui.main.insights

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsStoriesBinding
import com.braribex.android.ui.main.insights.di.ComponentStore
import com.braribex.android.ui.main.insights.di.InsightsComponentBuilder
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.animateNavigationBarColorTo
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.onBackPressed
import com.braribex.android.utils.ext.recursivelyApplyClickListener
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InsightsStoriesFragment :
    Hilt_InsightsStoriesFragment(R.layout.fragment_insights_stories),
    FleetFragmentParent {

    @Inject
    lateinit var componentBuilder: InsightsComponentBuilder

    private val binding: FragmentInsightsStoriesBinding by viewBinding(FragmentInsightsStoriesBinding::bind)
    /**
     * Lazy, so the binding is first read from initViews, after the view exists.
     */
    private val storiesManager by lazy {
        StoriesViewInteractionManager(binding, this)
    }

    private val viewModel: InsightsViewModel by navGraphViewModels(R.id.navigation_insights) {
        defaultViewModelProviderFactory
    }

    override fun providesInsightsViewModel(): InsightsViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Published before initViews, so setup code reading ComponentStore sees this fragment's
        // component; each new view overwrites it.
        ComponentStore.component = componentBuilder.fragmentSeedData(this).build()
        animateNavigationBarColorTo(ContextCompat.getColor(requireContext(), R.color.color_window_bg))

        initViews()
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach { viewState ->
                handleViewStateChanges(viewState)
            }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: InsightsViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            // No loading UI is driven here, so these states are ignored.
            LoadingState.Idle, LoadingState.Working -> Unit
            LoadingState.Error -> showErrorMessage(viewState)
            // Runs on every Success emission, so the manager may be initialized more than once.
            LoadingState.Success -> storiesManager.initialize(viewState.insights)
        }
    }

    private fun showErrorMessage(viewState: InsightsViewModel.Companion.ViewState) {
        // With no message no snackbar appears, but the loading dialog is still hidden.
        viewState.error?.message
            ?.let { showErrorSnackBar(it) }

        hideLoadingDialog()
    }

    private fun initViews() {
        setUpActionButtonClickListeners()
        storiesManager.setupTouchListener()

        onBackPressed {
            // Leaves the screen only from the first step; at any later step this handler does
            // nothing.
            if (binding.stepper.currentStep == 0) {
                findNavController().navigateUp()
            }
        }
    }

    private fun setUpActionButtonClickListeners() {
        binding.replayHolder.recursivelyApplyClickListener {
            storiesManager.resetStepper()
        }

        binding.dismissImage.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onStop() {
        // Stops the manager and restores the usual bar color before the superclass stops.
        storiesManager.onStop()
        animateNavigationBarColorTo(ContextCompat.getColor(requireContext(), R.color.navigation_bar_color))
        super.onStop()
    }
}
