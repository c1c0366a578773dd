/*
 * Static wrappers over android.os.Trace async sections and counters; an end call closes the
 * section begun with the same name and cookie.
 */
package o;

import android.os.Trace;

public final class TraceHelper {

    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
