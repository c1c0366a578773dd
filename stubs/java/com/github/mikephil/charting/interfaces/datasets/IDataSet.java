/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.interfaces.datasets.IDataSet (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

/** A list of entries drawn with one style. */
public interface IDataSet<T extends Entry> {

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The index of the entry whose x is closest to the given x (-1 when empty). */
    int getEntryIndexClosestTo(float xValue);

    List<T> getEntriesForXValue(float xValue);

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    void calcMinMax();
}
