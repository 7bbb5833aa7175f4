/*
 * Extension functions that give MPAndroidChart bar and pie charts a fixed look. The bar styling
 * reduces the chart to plain bars over a bottom axis line. The pie function attaches a data set,
 * applies the bundled bold font and resource colors, and starts an animation before redrawing.
 */
package com.braribex.android.utils.ext

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.braribex.android.R

/**
 * Animation length in milliseconds, used with the easing below for the pie animation.
 */
private const val ANIM_DURATION = 1750

private val EASING_OPTION = Easing.EaseInOutQuad

fun BarChart.styleInflowBarChart() {
    setDrawGridBackground(false)
    description.isEnabled = false
    setDrawBorders(false)
    setTouchEnabled(false)
    // Caps the visible x span at 10 units at a time.
    setVisibleXRangeMaximum(10f)

    legend.isEnabled = false



    axisRight.isEnabled = false

    with(axisLeft) {
        isEnabled = false
        // Keeps bars anchored at zero even though the axis itself is hidden.
        axisMinimum = 0f
    }



    with(xAxis) {
        position = XAxis.XAxisPosition.BOTTOM
        setDrawAxisLine(true)
        setDrawLabels(false)
        setDrawGridLines(false)

    }

}

fun PieChart.draw(dataSet: PieDataSet) {
    // The font is resolved from resources on first use and reused for every later typeface
    // setting.
    val apptypeFace by lazy {
        ResourcesCompat.getFont(context, R.font.maisonneue_bold)
    }
    data = PieData(dataSet)
    data.setValueTypeface(apptypeFace)
    setEntryLabelTypeface(apptypeFace)
    setNoDataTextTypeface(apptypeFace)
    setCenterTextTypeface(apptypeFace)
    setEntryLabelColor(ContextCompat.getColor(context, R.color.color_primary_text))
    setEntryLabelTypeface(apptypeFace)


    setDrawEntryLabels(true)
    setEntryLabelTextSize(12f)
    setDrawHoleEnabled(true)
    setHoleColor(ContextCompat.getColor(context, R.color.color_window_bg))
    setUsePercentValues(true)
    with(legend) {
        verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        orientation = Legend.LegendOrientation.VERTICAL
        setDrawInside(false)
        typeface = apptypeFace
        xOffset = 16f
        isEnabled = false
    }
    setUsePercentValues(true)
    setHoleRadius(70f)
    description.isEnabled = false

    setTransparentCircleRadius(15f)
    rotationAngle = 0f
    animateY(ANIM_DURATION, EASING_OPTION)
    // Applied after the earlier call, so entry labels end up not drawn.
    setDrawEntryLabels(false)
    // Requests a redraw so the new data and styling show.
    invalidate()
}
