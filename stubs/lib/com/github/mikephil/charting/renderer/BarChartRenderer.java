// Stand-in for MPAndroidChart (not served here): draws a bar chart's bars as plain rectangles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Subclasses change how one bar looks by overriding drawDataSet, placing each bar with getBarRect. */
public class BarChartRenderer {
  protected final BarChart mChart;
  protected final ChartAnimator mAnimator;
  protected final ViewPortHandler mViewPortHandler;
  protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mChart = chart;
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
    mRenderPaint.setStyle(Paint.Style.FILL);
  }

  public void drawData(Canvas c) {
    for (int i = 0; i < mChart.getData().getDataSets().size(); i++) {
      drawDataSet(c, mChart.getData().getDataSets().get(i), i);
    }
  }

  protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
    for (int j = 0; j < dataSet.getEntryCount(); j++) {
      mRenderPaint.setColor(dataSet.getColor(j));
      c.drawRect(getBarRect(dataSet.getEntryForIndex(j)), mRenderPaint);
    }
  }

  /** The bar of one entry in view pixels, its height scaled by the animation phase. */
  protected RectF getBarRect(BarEntry e) {
    RectF values = mChart.getValueBounds();
    RectF content = mViewPortHandler.getContentRect();
    float half = mChart.getData().getBarWidth() / 2f;
    float scaleX = content.width() / values.width();
    float scaleY = content.height() / values.height();
    float base = Math.max(values.top, 0f);
    float y = base + (e.getY() - base) * mAnimator.getPhaseY();
    return new RectF(
        content.left + (e.getX() - half - values.left) * scaleX,
        content.bottom - (Math.max(y, base) - values.top) * scaleY,
        content.left + (e.getX() + half - values.left) * scaleX,
        content.bottom - (Math.min(y, base) - values.top) * scaleY);
  }
}
