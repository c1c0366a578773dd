/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.formatter.ValueFormatter (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns values into the text of the labels. */
public abstract class ValueFormatter {

    /** The label of an axis value; by default the formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text of a value. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
