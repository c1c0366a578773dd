/*
 * Stand-in for com.google.firebase.perf.FirebasePerformance (com.google.firebase:firebase-perf, not
 * served by the registry). It keeps the collection switch the app sets and hands out Traces that
 * time themselves locally; nothing is sent to any service.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    /**
     * Held only in memory and starting as true on every launch, whereas Firebase Performance
     * persists this switch across app launches.
     */
    private boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }

    /** A new, not yet started trace under the given name. */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
