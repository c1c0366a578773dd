/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.data.Entry;

/** A data set whose highlighted value is marked with lines. */
public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IDataSet<T> {

    int getHighLightColor();

    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
