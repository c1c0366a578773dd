/*
 * Stand-in for the Dynatrace OneAgent's com.dynatrace.android.callback.Callback (the agent's
 * instrumentation entry points, agent-android, not served by any public registry). The app's
 * code calls these hooks around clicks, refreshes and page changes and once from
 * BaseApplication.onCreate; no monitoring service is reached here, the hooks only let the app's
 * own code run.
 */
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

public final class Callback {

    private Callback() {
    }

    /** Called from the Application's onCreate before anything else. */
    public static void onCreate(Application application) {
    }

    /** Marks the start of a click handler on the given view. */
    public static void onClick_enter(View view) {
    }

    /** Marks the end of the click handler opened by onClick_enter. */
    public static void onClick_exit() {
    }

    /** Marks the start of a swipe-to-refresh handler. */
    public static void onRefresh_enter() {
    }

    /** Marks the end of the refresh handler opened by onRefresh_enter. */
    public static void onRefresh_exit() {
    }

    /** Marks the start of a page-selected handler for the given page. */
    public static void onPageSelected_enter(int position) {
    }

    /** Marks the end of the page-selected handler opened by onPageSelected_enter. */
    public static void onPageSelected_exit() {
    }
}
