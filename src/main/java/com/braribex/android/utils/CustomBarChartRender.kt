package com.braribex.android.utils

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar with rounded corners of the given radius (in pixels).
 */
class CustomBarChartRender(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, index: Int) {
        for (j in 0 until dataSet.entryCount) {
            mRenderPaint.color = dataSet.getColor(j)
            c.drawRoundRect(getBarRect(dataSet.getEntryForIndex(j)), radius, radius, mRenderPaint)
        }
    }
}
