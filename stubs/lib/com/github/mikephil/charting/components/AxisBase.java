// Stand-in for MPAndroidChart (not served here): an axis's settings.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private boolean drawGridLines = true;
  private float axisMinimum;
  private boolean customAxisMin;

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public float getAxisMinimum() {
    return axisMinimum;
  }

  /** Until set, the chart starts at its lowest value, or at 0. */
  public void setAxisMinimum(float min) {
    axisMinimum = min;
    customAxisMin = true;
  }

  public boolean isAxisMinCustom() {
    return customAxisMin;
  }
}
