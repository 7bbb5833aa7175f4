// Stand-in for MPAndroidChart (not served here): a pie chart, one slice per entry, with an optional hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean drawEntryLabels = true;
  private boolean drawHole = true;
  private float holeRadiusPercent = 50f;
  private float transparentCircleRadiusPercent = 55f;
  private boolean usePercentValues;
  private float rotationAngle = 270f;

  public PieChart(Context context) {
    this(context, null);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    holePaint.setColor(Color.WHITE);
  }

  public void setEntryLabelTypeface(Typeface typeface) {
    entryLabelPaint.setTypeface(typeface);
  }

  public void setEntryLabelColor(int color) {
    entryLabelPaint.setColor(color);
  }

  public void setEntryLabelTextSize(float sizeDp) {
    entryLabelPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
  }

  public void setCenterTextTypeface(Typeface typeface) {
    centerTextPaint.setTypeface(typeface);
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHole = enabled;
  }

  public void setHoleColor(int color) {
    holePaint.setColor(color);
  }

  /** In percent of the pie's radius. */
  public void setHoleRadius(float percent) {
    holeRadiusPercent = percent;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadiusPercent = percent;
  }

  /**
   * Only stored here. In MPAndroidChart this setting shows each value as a percentage of the
   * total, but this stub draws no values.
   */
  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public float getRotationAngle() {
    return rotationAngle;
  }

  /** Where the first slice starts, in degrees clockwise from three o'clock. */
  public void setRotationAngle(float angle) {
    rotationAngle = angle;
  }

  /**
   * Draws only the slices and the hole. MPAndroidChart also draws entry labels, values, the center
   * text, the transparent circle and gaps for slice space, so those settings change nothing in
   * this stub.
   */
  @Override
  protected void drawData(Canvas canvas) {
    PieDataSet set = mData.getDataSet();
    float total = 0f;
    for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
    if (total == 0f) return;

    RectF content = mViewPortHandler.getContentRect();
    float radius = Math.min(content.width(), content.height()) / 2f;
    RectF pie = new RectF(content.centerX() - radius, content.centerY() - radius,
        content.centerX() + radius, content.centerY() + radius);
    float angle = rotationAngle;
    for (int i = 0; i < set.getEntryCount(); i++) {
      float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mAnimator.getPhaseY();
      slicePaint.setColor(set.getColor(i));
      canvas.drawArc(pie, angle, sweep, true, slicePaint);
      angle += sweep;
    }
    if (drawHole) {
      canvas.drawCircle(pie.centerX(), pie.centerY(), radius * holeRadiusPercent / 100f, holePaint);
    }
  }
}
