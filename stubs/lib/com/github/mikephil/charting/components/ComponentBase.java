// Stand-in for MPAndroidChart (not served here): what every chart component has (shown or not, offset, font).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
  private boolean enabled = true;
  private float xOffset = 5f;
  private Typeface typeface;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public float getXOffset() {
    return xOffset;
  }

  public void setXOffset(float xOffset) {
    this.xOffset = xOffset;
  }

  public Typeface getTypeface() {
    return typeface;
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }
}
