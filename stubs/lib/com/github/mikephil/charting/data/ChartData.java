// Stand-in for MPAndroidChart (not served here): the data sets one chart shows.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
  private final List<T> dataSets;

  @SafeVarargs
  public ChartData(T... dataSets) {
    // A fixed-size view of the array, unlike MPAndroidChart, which copies the sets into a growable
    // ArrayList.
    this.dataSets = Arrays.asList(dataSets);
  }

  public List<T> getDataSets() {
    return dataSets;
  }

  public void setValueTypeface(Typeface typeface) {
    for (T set : dataSets) set.setValueTypeface(typeface);
  }

  public void setDrawValues(boolean enabled) {
    for (T set : dataSets) set.setDrawValues(enabled);
  }
}
