// Stand-in for MPAndroidChart (not served here): a bar chart, one bar per entry, drawn by its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends Chart<BarData> {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Paint axisPaint = new Paint();
  private BarChartRenderer renderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
  private boolean drawGridBackground;
  private boolean drawBorders;
  private boolean fitBars;
  private float visibleXRangeMaximum = Float.MAX_VALUE;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public BarChartRenderer getRenderer() {
    return renderer;
  }

  public void setRenderer(BarChartRenderer renderer) {
    this.renderer = renderer;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setFitBars(boolean enabled) {
    fitBars = enabled;
  }

  public void setVisibleXRangeMaximum(float maxXRange) {
    visibleXRangeMaximum = maxXRange;
  }

  /**
   * Where the value range [fromX, toX] x [fromY, toY] lies in the view port: the x range spans the
   * bars (half a bar wide past the outer ones) and the y range starts at the left axis minimum, or
   * at 0 when every value is positive.
   */
  public RectF getValueBounds() {
    float half = mData.getBarWidth() / 2f;
    float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
    for (BarDataSet set : mData.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        minX = Math.min(minX, set.getEntryForIndex(i).getX() - half);
        maxX = Math.max(maxX, set.getEntryForIndex(i).getX() + half);
        minY = Math.min(minY, set.getEntryForIndex(i).getY());
        maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
      }
    }
    if (axisLeft.isAxisMinCustom()) minY = axisLeft.getAxisMinimum();
    if (maxY <= minY) maxY = minY + 1f;
    if (maxX <= minX) maxX = minX + 1f;
    return new RectF(minX, minY, maxX, maxY);
  }

  @Override
  protected void drawData(Canvas canvas) {
    renderer.drawData(canvas);
    if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
      RectF content = mViewPortHandler.getContentRect();
      float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom - 1f : content.top;
      axisPaint.setColor(Color.GRAY);
      canvas.drawLine(content.left, y, content.right, y, axisPaint);
    }
  }
}
