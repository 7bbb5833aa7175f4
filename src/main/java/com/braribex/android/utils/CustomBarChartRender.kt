package com.braribex.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar with rounded corners of the given radius (in pixels).
 */
class CustomBarChartRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    /**
     * The base class draws each bar (and its shadow and border) as a plain rect; those rects are
     * drawn rounded instead.
     */
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        super.drawDataSet(RoundedRectCanvas(c), dataSet, index)
    }

    private inner class RoundedRectCanvas(private val target: Canvas) : Canvas() {

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            target.drawRoundRect(left, top, right, bottom, radius, radius, paint)
        }

        override fun drawRect(rect: RectF, paint: Paint) {
            target.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
