/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.components.Legend (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.components;

/** The legend of the chart; this stand-in only keeps whether it is shown. */
public class Legend extends ComponentBase {
}
