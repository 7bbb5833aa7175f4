// Stand-in for MPAndroidChart (not served here): a labelled list of entries with their colours and value styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
  /** The caller's list itself, so entries added to it later are drawn too. */
  protected final List<T> mEntries;
  private final String label;
  private final List<Integer> colors = new ArrayList<>();
  private float valueTextSize = 17f;
  private Typeface valueTypeface;
  private int valueTextColor = Color.BLACK;
  private boolean drawValues = true;
  private ValueFormatter valueFormatter;
  private Legend.LegendForm form = Legend.LegendForm.SQUARE;

  public DataSet(List<T> entries, String label) {
    this.mEntries = entries;
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
  }

  public String getLabel() {
    return label;
  }

  public int getEntryCount() {
    return mEntries.size();
  }

  public T getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  /** Colours repeat when there are fewer colours than entries. */
  public int getColor(int index) {
    return colors.get(index % colors.size());
  }

  public void setColors(List<Integer> colors) {
    this.colors.clear();
    this.colors.addAll(colors);
  }

  public void addColor(int color) {
    colors.add(color);
  }

  public void resetColors() {
    colors.clear();
  }

  /** Nothing is cached from the entries here, so there is nothing to recalculate. */
  public void notifyDataSetChanged() {
  }

  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  public Typeface getValueTypeface() {
    return valueTypeface;
  }

  public void setValueTypeface(Typeface typeface) {
    valueTypeface = typeface;
  }

  public int getValueTextColor() {
    return valueTextColor;
  }

  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public Legend.LegendForm getForm() {
    return form;
  }

  public void setForm(Legend.LegendForm form) {
    this.form = form;
  }
}
