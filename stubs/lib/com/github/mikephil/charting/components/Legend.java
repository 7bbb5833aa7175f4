// Stand-in for MPAndroidChart (not served here): the legend's settings (the legend is not drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  /**
   * This stub has only SQUARE and CIRCLE. MPAndroidChart's LegendForm also has NONE, EMPTY,
   * DEFAULT and LINE.
   */
  public enum LegendForm { SQUARE, CIRCLE }

  public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

  public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

  public enum LegendOrientation { HORIZONTAL, VERTICAL }

  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
  private boolean drawInside;

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return horizontalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    horizontalAlignment = value;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return verticalAlignment;
  }

  public void setVerticalAlignment(LegendVerticalAlignment value) {
    verticalAlignment = value;
  }

  public LegendOrientation getOrientation() {
    return orientation;
  }

  public void setOrientation(LegendOrientation value) {
    orientation = value;
  }

  public void setDrawInside(boolean value) {
    drawInside = value;
  }
}
