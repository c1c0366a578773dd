/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.utils.MPPointD (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point in chart values; instances are pooled through getInstance/recycleInstance. */
public class MPPointD {

    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private MPPointD() {
    }

    public static MPPointD getInstance(double x, double y) {
        MPPointD p;
        synchronized (POOL) {
            p = POOL.poll();
        }
        if (p == null) {
            p = new MPPointD();
        }
        p.x = x;
        p.y = y;
        return p;
    }

    /** Gives the point back to the pool; it must not be used afterwards. */
    public static void recycleInstance(MPPointD instance) {
        if (instance != null) {
            synchronized (POOL) {
                if (POOL.size() < 32) {
                    POOL.push(instance);
                }
            }
        }
    }
}
