/*
 * Builds MPAndroidChart datasets for the spending screens: a pie dataset with one slice per
 * spending category, colored by that category, and a two-bar dataset comparing money out with
 * money in. Both load the same bold font from resources and turn value labels off.
 */
package com.braribex.android.ui.main

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.braribex.android.R
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.utils.ext.capitalizeString
import kotlin.math.roundToInt

object TransactionChartUtils {

    /**
     * Each map entry adds one slice and one color in the same pass, so the colors stay
     * index-aligned with the slices. Slice labels are the key with underscores turned into spaces,
     * then passed to capitalizeString.
     */
    fun constructPieChartData(context: Context, data: Map<String, SpendingCategory>, title: String): PieDataSet {
        val apptypeFace:Typeface? by lazy {
            ResourcesCompat.getFont(context, R.font.maisonneue_bold)
        }
        val dataset = mutableListOf<PieEntry>()
        val pieDataSet = PieDataSet(dataset, title)
        // Clears the library's default color first, so the set holds only the category colors
        // added below.
        pieDataSet.resetColors()

        data.forEach {
            dataset.add(PieEntry(it.value.totalAmountSpent.toFloat(), it.key.replace("_" ," ").capitalizeString()))
            pieDataSet.addColor(it.value.transactionCategory.color)
        }
        // Entries were added to the backing list after the set was created, so the set's cached
        // min and max must be recomputed here.
        pieDataSet.notifyDataSetChanged()

        pieDataSet.apply {
            valueTextSize = 16f
            valueTypeface = apptypeFace
            valueTextColor = ContextCompat.getColor(context, R.color.color_primary_text)
            sliceSpace = 1f
            setDrawValues(false)
            // Rounds to whole percent, for example 33.6 becomes "34 %". It only shows if value
            // drawing is turned back on.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "${value.roundToInt()} %"
                }
            }
            form = Legend.LegendForm.CIRCLE
        }

        return pieDataSet
    }

    /**
     * Bar x positions fix the order: x = 0 is money out, in a neutral color, and x = 1 is money
     * in, in green. The colors list follows that same order.
     */
    fun constructBarData(context: Context, cashInflowModel: CashInflowModel): BarData {

        val dataset = mutableListOf(BarEntry(0f, cashInflowModel.moneyOut.toFloat()), BarEntry(1f, cashInflowModel.moneyIn.toFloat()))
        val colors = mutableListOf(ContextCompat.getColor(context, R.color.neutrals_003), (ContextCompat.getColor(context, R.color.green_002)))
        val appTypeface:Typeface? by lazy {
            ResourcesCompat.getFont(context, R.font.maisonneue_bold)
        }
        val dataSet = BarDataSet(dataset, "")
        dataSet.setColors(colors)
        return BarData(dataSet).apply {
            setValueTypeface(appTypeface)
            setDrawValues(false)
            // Bars sit one x unit apart, so a width of 0.7 leaves a gap of 0.3 between them.
            barWidth = 0.7f
        }
    }
}
