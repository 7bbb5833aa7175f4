/*
 * Bottom sheet that lists parcelable options, filters them as the user types and passes the tapped
 * option to the parent fragment before dismissing. newInstance packs the options, hint resource
 * and title flag into the arguments and may replace the name function. onViewCreated fills the
 * adapter with all options and starts a debounced text watcher that swaps in the case-insensitive
 * matches.
 */
package com.braribex.android.ui.commons.optionsbottomdialogfragment

import android.os.Bundle
import android.view.View
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSelectionSearchBottomSheetDialogBinding
import com.braribex.android.ui.commons.base.BaseRoundedBottomSheetDialogFragment
import com.braribex.android.ui.commons.recyclerview.SelectionAdapter
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges

class SelectionBottomSheetDialogFragment<T>: BaseRoundedBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentSelectionSearchBottomSheetDialogBinding::bind)

    /**
     * Maps an option to the text that filtering compares. The adapter captures it when first
     * created, so it must be set before onViewCreated runs.
     */
    var nameMatcher: ((SelectionItem<T>) -> String) = { it.selectionOptionName }

    private val optionsAdapter: SelectionAdapter<T> by lazy {
        SelectionAdapter(nameMatcher) {
            onItemClick(it)
        }
    }
    private val options by lazy {
        // A missing array, or one that fails the cast, gives an empty list, and the sheet then
        // shows no rows.
        arguments?.getParcelableArray(ARG_OPTIONS_DATA)?.toList() as? List<SelectionItem<T>> ?: listOf()
    }

    /**
     * Only the parent fragment is asked. If it does not implement the callback, a tap just
     * dismisses the sheet.
     */
    private fun getParentCallback() = (parentFragment as? SelectorCallback)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_selection_search_bottom_sheet_dialog
    }

    override fun getTheme(): Int {
        return R.style.Theme_Inflow_RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSelectionRecyclerview()
        setUpFilterEditText()
    }

    private fun setUpFilterEditText() {
        var searchHintResId: Int? = arguments?.getInt(ARG_SEARCH_HINT)
        val hideTitle: Boolean? = arguments?.getBoolean(ARG_HIDE_TITLE_HINT)
        // Bundle.getInt returns 0 for a missing key, so 0 is treated as no hint.
        if(searchHintResId == 0) {
            searchHintResId = null
        }

        // With a hint, the search field replaces the title. Without one, the title shows and the
        // field is hidden.
        if(searchHintResId != null) {
            binding.etSearchOptions.setHint(searchHintResId)
            binding.searchOptionsEditTextContainer.visibility = View.VISIBLE
            binding.selectOptionTextView.visibility = View.GONE
        }
        else {
            binding.selectOptionTextView.visibility = View.VISIBLE
            binding.searchOptionsEditTextContainer.visibility = View.GONE
        }

        // Applied last, so it hides the title even in the no-hint case.
        if(hideTitle == true) {
            binding.selectOptionTextView.visibility = View.GONE
        }

        // Filters 300 ms after the last change. For example, typing "AN" keeps "Banana", because
        // both sides are lowercased before the substring check. Collection stops with the view
        // lifecycle scope.
        binding.etSearchOptions.textChanges()
            .debounce(300)
            .onEach { searchText ->
                val filteredOptions = options.filter {
                    val optionName = nameMatcher(it).lowercase()
                    val searchValue = searchText.toString().lowercase()
                    optionName.contains(searchValue)
                }
                optionsAdapter.items = filteredOptions.toMutableList()
            }
            .launchIn(viewLifecycleScope)

    }

    private fun initSelectionRecyclerview() = with(binding.rvSelectionItems) {
        // Shows every option, unfiltered, until the text watcher first emits.
        optionsAdapter.items = options.toMutableList()
        adapter = optionsAdapter
    }

    private fun <T> onItemClick(option: SelectionItem<T>) {
        getParentCallback()?.onSelectOptionItem(option)
        dismiss()
    }

    companion object {

        private const val ARG_OPTIONS_DATA = "ARG_OPTIONS_DATA"
        private const val ARG_SEARCH_HINT = "ARG_SEARCH_HINT"
        private const val ARG_HIDE_TITLE_HINT = "ARG_HIDE_TITLE_HINT"

        fun <T> newInstance(
            options: List<SelectionItem<T>>,
            hideTitle: Boolean = false,
            searchHintResId: Int? = null,
            function: ((SelectionItem<T>) -> String)? = null
        ): SelectionBottomSheetDialogFragment<T> {
            val bundle = Bundle()
            bundle.putParcelableArray(ARG_OPTIONS_DATA, options.toTypedArray())
            // Omitted when null, so the reader's default of 0 stands for no hint.
            if(searchHintResId != null) {
                bundle.putInt(ARG_SEARCH_HINT, searchHintResId)
            }
            bundle.putBoolean(ARG_HIDE_TITLE_HINT, hideTitle)
            val fragment = SelectionBottomSheetDialogFragment<T>()
            function?.let { fragment.nameMatcher = function }
            fragment.arguments = bundle
            return fragment
        }

        interface SelectorCallback {
            fun <T> onSelectOptionItem(option: SelectionItem<T>)
        }
    }
}
