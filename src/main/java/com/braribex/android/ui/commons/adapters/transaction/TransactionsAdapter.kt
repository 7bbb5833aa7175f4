/*
 * Shows transactions in a RecyclerView grouped into sections, each with a header that sums up what
 * was spent and received, followed by its transaction rows. Every count and bind reads from
 * mapOfSections, whose Int keys are looked up by section index, so the keys are expected to run
 * from 0 up to the section count. submitMap swaps the whole map and redraws everything.
 * onCreateViewHolder maps view type -2 to a header holder and -1 to a row holder.
 */
package com.braribex.android.ui.commons.adapters.transaction

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braribex.android.R
import com.braribex.android.databinding.ItemTransactionBinding
import com.braribex.android.databinding.ItemTransactionSectionHeaderBinding
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.model.transaction.TransactionSection
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.utils.sectionedadapter.SectionedRecyclerViewAdapter
import com.braribex.android.utils.sectionedadapter.SectionedViewHolder

class TransactionsAdapter(
    private val showBankName: Boolean,
    private var mapOfSections: Map<Int, TransactionSection>,
    private val itemClickListener: ItemClickListener<TransactionModel>
) : SectionedRecyclerViewAdapter<TransactionsAdapter.BaseSectionedViewHolder>() {

    /**
     * Replaces the data wholesale, and notifyDataSetChanged rebinds every visible row with no
     * diffing or change animations, so callers should pass the complete map each time.
     */
    fun submitMap(map: Map<Int, TransactionSection>) {
        mapOfSections = map
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        // This counts keys, but other methods look sections up by index: a map keyed {0, 2}
        // reports two sections, yet section 1 has no entry, so it gets zero items and an unbound
        // header.
        return mapOfSections.keys.size
    }

    override fun getItemCount(section: Int): Int {
        // A missing section or a null data list gives zero rows instead of failing.
        return mapOfSections[section]?.data?.size ?: 0
    }

    override fun onBindHeaderViewHolder(
        holder: BaseSectionedViewHolder,
        section: Int,
        expanded: Boolean
    ) {
        // Only headers of this holder type are bound, and a section with no map entry is skipped,
        // leaving whatever text the view already held.
        when (holder) {
            is SuggestionSectionHeaderViewHolder -> {
                mapOfSections[section]?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSectionedViewHolder {

        return when (viewType) {
            // section header
            -2 -> {
                val binding = ItemTransactionSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SuggestionSectionHeaderViewHolder(binding)
            }
            // transaction item
            -1 -> {
                val binding = ItemTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TransactionItemViewHolder(binding, showBankName, itemClickListener)
            }
            else -> {
                // Only the two view types above are supported, and any other type crashes the list
                // with this exception.
                throw Exception("No other view holders allowed here")
            }
        }


    }

    override fun onBindViewHolder(
        holder: BaseSectionedViewHolder,
        section: Int,
        relativePosition: Int,
        absolutePosition: Int
    ) {
        when (holder) {
            is TransactionItemViewHolder -> {
                mapOfSections[section]?.let {
                    // The second argument tells the row holder whether it is the section's last
                    // row, for example relativePosition 4 in a five-item list.
                    it.data?.let { data ->
                        holder.bind(
                            data[relativePosition],
                            relativePosition == data.lastIndex
                        )
                    }

                }
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseSectionedViewHolder, section: Int) {

    }

    /**
     * Common supertype, so one adapter type parameter covers both header and row holders, which
     * the binders tell apart with is checks.
     */
    open class BaseSectionedViewHolder(root: View) : SectionedViewHolder(root)

    inner class SuggestionSectionHeaderViewHolder constructor(val binding: ItemTransactionSectionHeaderBinding) :
        BaseSectionedViewHolder(binding.root) {

        fun bind(section: TransactionSection) {
            binding.tvDay.text = section.title
            binding.tvDescription.text = buildTransactionSpannable(section)
        }

        /**
         * The sentence is built in this order: the "you" string, the spent part, the joining word,
         * then the received part. Parts that don't apply are empty strings, so a section with only
         * credits reads as "you" followed by the received part.
         */
        private fun buildTransactionSpannable(section: TransactionSection): CharSequence {
            val colorSecondary = ContextCompat.getColor(
                itemView.context,
                R.color.color_secondary_text
            )

            // The joining word appears only when both parts are present, and it is tinted with the
            // secondary text color.
            val secondPartSpannableString = if (section.hasDebits && section.hasCredits) {
                SpannableString(binding.root.context.getString(R.string.and)).apply {
                    setSpan(
                        ForegroundColorSpan(colorSecondary),
                        0,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else ""

            val thirdPartSpannableString = if (section.hasDebits) {
                buildAmountSpannable(
                    itemView.context.getString(R.string.spent),
                    section.formattedDebitsAmount
                )
            } else ""

            val lastPartSpannable = if (section.hasCredits) {
                buildAmountSpannable(
                    itemView.context.getString(R.string.received),
                    section.formattedCreditsAmount
                )
            } else ""

            // TextUtils.concat keeps the spans of each piece, which joining plain strings would
            // drop.
            return TextUtils.concat(
                itemView.context.getString(R.string.you),
                thirdPartSpannableString, secondPartSpannableString, lastPartSpannable
            )
        }

        private fun buildAmountSpannable(prefix: String, amount: String): SpannableString {
            val colorPrimary = ContextCompat.getColor(
                itemView.context,
                R.color.color_primary_text
            )
            // The text is padded with a space on each side. For a five-character prefix and the
            // amount "12.00", the string " xxxxx 12.00 " has length 13, so the span runs from 7 to
            // 12: it covers exactly the amount and leaves out the leading space, the prefix, the
            // space after it and the trailing space.
            return " $prefix $amount ".let {
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(colorPrimary),
                        prefix.length + 2,
                        it.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Bold uses the same range as the color, so only the amount stands out from
                    // the prefix.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        prefix.length + 2,
                        it.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
    }
}
