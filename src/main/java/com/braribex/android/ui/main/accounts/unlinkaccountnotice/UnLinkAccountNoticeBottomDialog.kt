/*
 * Shows a rounded bottom sheet with an unlink notice. Tapping the continue button tells the parent
 * fragment through the nested Callback, if the parent implements it, and then dismisses the sheet.
 * Callers build it with newInstance and can use TAG when showing it.
 */
package com.braribex.android.ui.main.accounts.unlinkaccountnotice

import android.os.Bundle
import android.view.View

import com.braribex.android.R
import com.braribex.android.databinding.FragmentBottomDialogUnlinkNoticeBinding
import com.braribex.android.ui.commons.base.BaseRoundedBottomSheetDialogFragment
import com.braribex.android.utils.ext.viewBinding

class UnLinkAccountNoticeBottomDialog : BaseRoundedBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentBottomDialogUnlinkNoticeBinding::bind)

    /**
     * This returns null when the host fragment does not implement Callback, and then a tap only
     * dismisses the sheet.
     */
    private fun getParent(): Callback? =
        parentFragment as? Callback

    override fun getLayoutRes() = R.layout.fragment_bottom_dialog_unlink_notice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {

        binding.continueToUnLinkBankAccount.setOnClickListener {
            getParent()?.onContinueToUnLinkAccountClicked()
            dismiss()
        }
    }

    companion object {
        const val TAG = "UnLinkAccountNoticeBottomDialog"

        fun newInstance(): UnLinkAccountNoticeBottomDialog {
            val args = Bundle()
            val fragment = UnLinkAccountNoticeBottomDialog()
            // The bundle is empty but still attached, so arguments is never null.
            fragment.arguments = args
            return fragment
        }

        interface Callback {
            fun onContinueToUnLinkAccountClicked()
        }
    }
}
