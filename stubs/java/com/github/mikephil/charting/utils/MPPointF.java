/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.utils.MPPointF (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point in pixels (or an offset); instances may be pooled through getInstance/recycleInstance. */
public class MPPointF {

    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF p;
        synchronized (POOL) {
            p = POOL.poll();
        }
        if (p == null) {
            p = new MPPointF();
        }
        p.x = x;
        p.y = y;
        return p;
    }

    public static void recycleInstance(MPPointF instance) {
        if (instance != null) {
            synchronized (POOL) {
                if (POOL.size() < 32) {
                    POOL.push(instance);
                }
            }
        }
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
