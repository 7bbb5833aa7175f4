// Stand-in for MPAndroidChart (not served here): a view that keeps its chart data and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
  protected T mData;
  protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
  protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  /**
   * This stub keeps a description and a legend but never draws either one, whereas MPAndroidChart
   * draws both.
   */
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * This stub stores the flag but has no touch handling, unlike MPAndroidChart, whose charts
   * respond to touch gestures.
   */
  private boolean touchEnabled = true;

  public Chart(Context context) {
    this(context, null);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    noDataPaint.setColor(Color.rgb(247, 189, 51));
    noDataPaint.setTextAlign(Paint.Align.CENTER);
    noDataPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
  }

  public T getData() {
    return mData;
  }

  public void setData(T data) {
    mData = data;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  public void setNoDataTextTypeface(Typeface typeface) {
    noDataPaint.setTypeface(typeface);
  }

  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    mAnimator.animateY(durationMillis, easing);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mViewPortHandler.setChartDimens(w, h);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, noDataPaint);
    } else {
      drawData(canvas);
    }
  }

  /** Draws mData (never null here) inside the view port. */
  protected abstract void drawData(Canvas canvas);
}
