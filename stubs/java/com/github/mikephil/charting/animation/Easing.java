/*
 * Stand-in for MPAndroidChart 3.1.0's com.github.mikephil.charting.animation.Easing (com.github.PhilJay:MPAndroidChart, served only by
 * JitPack, not by the registry). Part of a small working line chart: it keeps the state the app gives
 * it and draws it plainly; only what the app uses is here.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing functions for the chart animations. */
public class Easing {

    /**
     * Only the linear easing is defined here, unlike MPAndroidChart, which offers many more.
     */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };
}
