/*
 * Shows one transaction's details in a bottom sheet that always opens fully expanded. The
 * transaction and a flag for whether it came from the unsorted list arrive as fragment arguments
 * set by newInstance, and both getters reread those arguments on every access. onViewCreated wires
 * the two buttons, then binds the icon, name, metadata and category; when no transaction is
 * present, nothing is bound. Each button passes the transaction to another navigation destination
 * and then dismisses the sheet.
 */
package com.braribex.android.ui.main.transactions.transactiondetails

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braribex.android.R
import com.braribex.android.databinding.FragmentBottomDialogTransactionDetailsBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailsBottomDialogFragment : Hilt_TransactionDetailsBottomDialogFragment() {

    private val binding by viewBinding(FragmentBottomDialogTransactionDetailsBinding::bind)

    private val analytics: Analytics by analytics()

    /**
     * Null when there are no arguments or no value under the key.
     */
    private val transactionModel: TransactionModel?
        get() = arguments?.getParcelable(ARG_TRANSACTION_PARAMETER)

    /**
     * Defaults to false when arguments are absent.
     */
    private val isFromUnsortedFragment: Boolean
        get() = arguments?.getBoolean(ARG_UNSORTED_FRAGMENT_PARAMETER) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so one screen view is tracked per fragment creation, including
        // recreation.
        analytics.trackScreenView("Transaction_Details_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        bindData(transactionModel)
    }

    override fun onStart() {
        super.onStart()
        // Set BottomSheet Dialog Behavior
        val bottomSheet = requireDialog().findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Expanding skips the collapsed peek state so the whole content shows at once.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun bindData(transactionModel: TransactionModel?) {
        if (transactionModel != null) {
            bindTransactionImage(transactionModel)
            bindTransactionName(transactionModel)
            bindTransactionMetaData(transactionModel)
            bindTransactionCategory(transactionModel)
        }
    }

    private fun bindTransactionCategory(transactionModel: TransactionModel) {
        // Set before the early return, so visibility is decided even when transactionType is null:
        // shown only for debits not opened from the unsorted list.
        binding.btnChangeCategory.isVisible = transactionModel.isDebit && !isFromUnsortedFragment
        val transactionType = transactionModel.transactionType ?: return
        binding.categoryEmoji.text = transactionType.image
        binding.categoryText.text = transactionType.title.capitalizeString()
        // An id of -1 gets the categorize label; any other id, e.g. 5, gets the change-category
        // label.
        binding.btnChangeCategory.text = if (transactionType.id == -1) {
            getString(R.string.categorize)
        } else {
            getString(R.string.change_category)
        }
    }

    private fun bindTransactionMetaData(transactionModel: TransactionModel) {
        binding.tvBankName.text = transactionModel.bankName
        binding.transactionRemark.text = transactionModel.summary
        binding.tvDateTime.text = TRANSACTION_DETAILS_DATE_FORMATTER.format(transactionModel.dateFormatted.time)
        binding.tvAmount.text = transactionModel.formattedAmount.styledAmount()
        // Debits use the primary text colour and credits use green.
        binding.tvAmount.setTextColor(
            if (transactionModel.isDebit) ContextCompat.getColor(
                requireContext(),
                R.color.color_primary_text
            )
            else ContextCompat.getColor(requireContext(), R.color.color_credit_green)
        )
    }

    private fun bindTransactionImage(transaction: TransactionModel) {
        val view: ImageView = binding.ivTypeIcon
        // Coil loads bankIcon asynchronously into the icon view.
        val loader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context)
            .data(transaction.bankIcon)
            .target(view)
        builder.scale(Scale.FIT)
        // The bank logo is shown while loading and also when the load fails.
        builder.placeholder(R.drawable.ic_bank_logo)
        builder.error(R.drawable.ic_bank_logo)
        loader.enqueue(builder.build())
    }

    private fun setUpViews() {
        // The transaction is read when the button is clicked; if it is null, the click does
        // nothing and the sheet stays open.
        binding.btnChangeCategory.setOnClickListener {
            transactionModel?.let {
                navigateToTransactionSorter(it)
                // Dismissal happens only after the navigate call.
                dismiss()
            }
        }

        binding.improveRemarkButton.setOnClickListener {
            transactionModel?.let {
                navigateToImproveRemark(it)
                dismiss()
            }
        }
    }

    private fun navigateToImproveRemark(transaction: TransactionModel) {
        val bundle = bundleOf("transaction" to transaction)
        navController.navigate(R.id.navigation_improve_remark, bundle)
    }

    private fun navigateToTransactionSorter(transaction: TransactionModel) {
        // The single transaction goes in as a one-element array, and isFromDailyUnsorted is always
        // false from this screen.
        val bundle = bundleOf(
            "transactionModel" to arrayOf(transaction),
            "isFromDailyUnsorted" to false
        )
        navController.navigate(R.id.navigation_sort_transactions, bundle)
    }

    private fun bindTransactionName(transaction: TransactionModel) {
        val transactionName = transaction.displayName
        // A separate name is shown only when it differs from the summary. If both are "ATM
        // withdrawal", the label and value are hidden, because the summary already appears as the
        // remark.
        val transactionNameExists = transaction.displayName != transaction.summary
        binding.tvNameLabel.isVisible = transactionNameExists
        binding.tvName.isVisible = transactionNameExists

        if (transactionNameExists) {
            binding.tvName.text = transactionName
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the argument transaction in the saved state under the same key as the arguments.
        outState.putParcelable(
            ARG_TRANSACTION_PARAMETER,
            transactionModel
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_bottom_dialog_transaction_details

    companion object {
        private const val ARG_TRANSACTION_PARAMETER = "ARG_TRANSACTION_PARAMETER"
        private const val ARG_UNSORTED_FRAGMENT_PARAMETER = "ARG_UNSORTED_FRAGMENT_PARAMETER"
        const val TAG = "TAG_TRANSACTION_DETAILS_FRAGMENT"

        /**
         * Builds the fragment with its inputs in the arguments bundle, which Android restores when
         * the fragment is recreated.
         */
        fun newInstance(
            model: TransactionModel,
            isFromUnsortedFragment: Boolean
        ): TransactionDetailsBottomDialogFragment {
            val args = Bundle()
            args.putParcelable(ARG_TRANSACTION_PARAMETER, model)
            args.putBoolean(ARG_UNSORTED_FRAGMENT_PARAMETER, isFromUnsortedFragment)
            val fragment = TransactionDetailsBottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
