/*
 * Shows a bottom sheet with the number of existing account slots and hands the user's decision to
 * continue back to the hosting fragment. The count travels in the fragment arguments, so instances
 * must come from newInstance: setUpViews reads it with requireArguments, which throws when no
 * arguments were set. A tap on the continue button notifies the parent through Callback and then
 * dismisses the sheet.
 */
package com.braribex.android.ui.main.accounts.existingaccountslots

import android.os.Bundle
import android.view.View

import com.braribex.android.R
import com.braribex.android.databinding.FragmentBottomSheetExistingAccountSlotsBinding
import com.braribex.android.ui.commons.base.BaseRoundedBottomSheetDialogFragment
import com.braribex.android.utils.ext.viewBinding

class ExistingAccountSlotsBottomSheet : BaseRoundedBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentBottomSheetExistingAccountSlotsBinding::bind)

    /**
     * Resolved on every access; it is null when the parent fragment does not implement Callback,
     * and then a click only dismisses.
     */
    private val parent get() = parentFragment as? Callback

    interface Callback {
        fun onContinueToLinkAccountClicked()
    }

    companion object {
        val TAG: String = ExistingAccountSlotsBottomSheet::class.java.name

        private const val ARG_SLOTS_COUNT = "ARG_SLOTS_COUNT"

        /**
         * Storing the count in arguments rather than a field keeps it available when the framework
         * recreates the fragment.
         */
        fun newInstance(slotsCount: Int): ExistingAccountSlotsBottomSheet {
            val args = Bundle().apply {
                putInt(ARG_SLOTS_COUNT, slotsCount)
            }
            return ExistingAccountSlotsBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_bottom_sheet_existing_account_slots

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding.run {
            existingSlotsCount.text =
                requireArguments().getInt(ARG_SLOTS_COUNT).toString()

            continueToLinkBankAccount.setOnClickListener {
                parent?.onContinueToLinkAccountClicked()
                dismiss()
            }
        }
    }
}
