/*
 * Stand-in for com.google.firebase.perf.metrics.Trace (com.google.firebase:firebase-perf, not served
 * by the registry): a named span that records when it was started and stopped; nothing is sent to
 * any service.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {

    private final String name;
    private long startTimeMillis = -1L;
    private long stopTimeMillis = -1L;

    public Trace(String name) {
        this.name = name;
    }

    /** Starts the trace; a trace starts once. */
    public void start() {
        if (startTimeMillis < 0) {
            startTimeMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Stops a started trace; a trace stops once. */
    public void stop() {
        // Notes the stop time only in this stub, whereas the library's stop sends the finished
        // trace to Firebase.
        if (startTimeMillis >= 0 && stopTimeMillis < 0) {
            stopTimeMillis = SystemClock.elapsedRealtime();
        }
    }
}
