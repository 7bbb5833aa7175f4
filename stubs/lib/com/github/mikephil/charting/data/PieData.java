// Stand-in for MPAndroidChart (not served here): a pie chart's data, one data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
  public PieData(PieDataSet dataSet) {
    super(dataSet);
  }

  public PieDataSet getDataSet() {
    return getDataSets().get(0);
  }
}
