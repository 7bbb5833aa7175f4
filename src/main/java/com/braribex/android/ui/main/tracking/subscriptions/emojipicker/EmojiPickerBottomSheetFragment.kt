/*
 * Shows a bottom sheet listing emojis from EmojiPickerViewModel, with the current choice marked,
 * and passes a tapped emoji to the parent fragment before closing. The companion show() puts the
 * preselected emoji into the arguments. onViewCreated attaches the adapter and retry listener,
 * then collects viewModel.viewState for the view lifecycle. Each state switches the loading/error
 * view, and a Success state fills the adapter. The retry button calls fetchEmojis on the view
 * model.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentEmojiPickerBottomSheetBinding
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.EmojiAdapter
import com.braribex.android.ui.commons.base.BaseBottomSheetDialogFragment
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EmojiPickerBottomSheetFragment :
    Hilt_EmojiPickerBottomSheetFragment(),
    LoadingEmptyErrorStateView.ActionButtonClickListener {

    companion object {
        const val ARG_EMOJI = "ARG_EMOJI"

        /**
         * selected may be null, in which case the argument is stored as null and no emoji is
         * marked.
         */
        fun show(fragmentManager: FragmentManager, selected: EmojiModel? = null) {
            EmojiPickerBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_EMOJI, selected) }
            }.show(fragmentManager, EmojiPickerBottomSheetFragment::class.java.name)
        }
    }

    // Properties
    private val viewModel: EmojiPickerViewModel by viewModels()
    private val binding: FragmentEmojiPickerBottomSheetBinding by viewBinding(FragmentEmojiPickerBottomSheetBinding::bind)

    /**
     * Lazy so the adapter is built on first use in initViews, after emojiClickListener below has
     * been initialized; an eager property here would receive null.
     */
    private val emojiAdapter: EmojiAdapter by lazy { EmojiAdapter(emojiClickListener) }
    private val emojiClickListener: ItemClickListener<EmojiModel> =
        object : ItemClickListener<EmojiModel> {
            override fun onItemClick(model: EmojiModel) {
                // If the hosting fragment does not implement EmojiPickerParent, the tap is dropped
                // but the sheet still closes.
                parent?.onEmojiSelected(model)
                dismiss()
            }
        }

    private val selectedEmoji: EmojiModel? by lazy {
        // requireArguments throws when there are no arguments, so the fragment must be created
        // through show().
        requireArguments().getParcelable<EmojiModel>(ARG_EMOJI)
    }

    private val parent: EmojiPickerParent?
        get() = parentFragment as? EmojiPickerParent

    override fun getLayoutRes() = R.layout.fragment_emoji_picker_bottom_sheet

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews so the adapter is attached before the first Success state submits a
        // list.
        listenForStateChanges()
    }

    // Layout
    private fun initViews() = with(binding) {
        emojis.adapter = emojiAdapter
        emojiAdapter.selectedItem = selectedEmoji
        loadingErrorState.setActionButtonClickListener(this@EmojiPickerBottomSheetFragment)
    }

    // ViewModel
    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: EmojiPickerViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            // Idle leaves the view as it is.
            LoadingState.Idle -> {}
            LoadingState.Working -> {
                binding.loadingErrorState.setLoading()
                binding.loadingErrorState.visibility = View.VISIBLE
            }
            LoadingState.Error -> {
                binding.loadingErrorState.setError()
                // Visibility is not changed here, so the view set visible during Working stays on
                // screen with its retry button.
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }
            LoadingState.Success -> {
                binding.loadingErrorState.setLoaded()
                binding.loadingErrorState.visibility = View.GONE
                emojiAdapter.submitList(viewState.emojis)
            }
        }
    }

    // LoadingEmptyErrorStateView.ActionButtonClickListener
    override fun performRetry() = viewModel.fetchEmojis()
}
