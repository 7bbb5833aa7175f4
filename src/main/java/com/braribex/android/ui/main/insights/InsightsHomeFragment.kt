/*
 * Shows the opening screen of the insights flow for the type passed in the navigation arguments.
 * onCreate asks the view model for that type's insights. onViewCreated then recolors the system
 * bars, wires the buttons and collects the view model's state flow. Working, Error and Success
 * states toggle the spinner and the next button, and Success also binds the image, the animated
 * background and the date range. The view model is scoped to the insights navigation graph rather
 * than to this fragment, and the running color animator is kept so it can be cancelled with the
 * view.
 */
package com.braribex.android.ui.main.insights

import android.animation.Animator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import coil.Coil
import coil.request.ImageRequest
import com.braribex.android.R
import com.braribex.android.databinding.InsightsHomeFragmentBinding
import com.braribex.android.model.transaction.TransactionInsightsModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.animateBetweenColors
import com.braribex.android.utils.ext.animateNavigationBarColorTo
import com.braribex.android.utils.ext.animateStatusBarColorChangeToColorInt
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InsightsHomeFragment : Hilt_InsightsHomeFragment(R.layout.insights_home_fragment) {
    private val viewModel: InsightsViewModel by navGraphViewModels(R.id.navigation_insights) { defaultViewModelProviderFactory }
    private val args: InsightsHomeFragmentArgs by navArgs()
    private val binding by viewBinding(InsightsHomeFragmentBinding::bind)
    private var animator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so the fetch happens once per fragment instance
        // rather than on every view recreation; type must be non-null here even though the args
        // class allows null.
        viewModel.fetchTransactionsInsights(args.type!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bars start at the same color that the background animator later starts from, so the
        // move to the insight color begins from what is already shown.
        animateStatusBarColorChangeToColorInt(ContextCompat.getColor(requireContext(), R.color.color_secondary_text))
        animateNavigationBarColorTo(ContextCompat.getColor(requireContext(), R.color.color_secondary_text))
        setupViews()
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        // Collection is tied to the view lifecycle, so it stops in onDestroyView and starts again
        // when the view is recreated.
        viewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: InsightsViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> {
                //NO-OP
            }
            LoadingState.Working -> showLoading()
            LoadingState.Error -> {
                // The snack bar appears only when the error carries a message, and the next button
                // is enabled again even after an error.
                viewState.error?.message?.let { showErrorSnackBar(it) }
                hideLoading()
            }
            LoadingState.Success -> {
                hideLoading()
                // insights may be null, and bindInsightData skips whichever parts are missing.
                bindInsightData(viewState.insights)
            }
        }
    }

    private fun bindInsightData(insights: TransactionInsightsModel?) {
        // Without meta, nothing is recolored, no image loads and no animator is created, while the
        // range text below is still updated on its own.
        insights?.meta?.let {
            animateStatusBarColorChangeToColorInt(it.bgColor)
            animateNavigationBarColorTo(it.bgColor)
            val image = binding.image
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context).data(it.img).target(image).build()
            )
            // Fades from the secondary text color to bgColor. Each step paints the root background
            // and tints the next button's drawable with SRC_IN, which keeps the icon's shape but
            // gives it the current color.
            animator = animateBetweenColors(ContextCompat.getColor(requireContext(), R.color.color_secondary_text), it.bgColor) { color ->
                binding.rootView.setBackgroundColor(color)
                binding.nextButton.drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }

        insights?.range?.let {
            // Replaces the placeholder text set in setupViews with one built from the range's
            // start and end.
            binding.bodyText.text = viewModel.calculateInsightsTimeFrameByDate(it.start, it.end)
        }
    }

    private fun hideLoading() = with(binding) {
        // INVISIBLE keeps the spinner's layout space, while showLoading removes the button
        // entirely with GONE.
        loading.visibility = View.INVISIBLE
        nextButton.visibility = View.VISIBLE
        nextButton.isEnabled = true
    }

    private fun showLoading() = with(binding) {
        loading.visibility = View.VISIBLE
        nextButton.visibility = View.GONE
        nextButton.isEnabled = false
    }

    private fun setupViews() = with(binding) {
        // Gives a default timeframe text before any insight data arrives.
        bodyText.text = viewModel.calculateInsightsTimeFrame()

        nextButton.setOnClickListener {
            findNavController().navigate(InsightsHomeFragmentDirections.actionInsightsHomeFragmentToInsightsStoriesFragment())
        }

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the color animation so its callback does not touch the binding after the view is
        // gone.
        animator?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Only the navigation bar is restored when the screen stops; the status bar keeps its last
        // color.
        animateNavigationBarColorTo(ContextCompat.getColor(requireContext(), R.color.navigation_bar_color))
    }
}
