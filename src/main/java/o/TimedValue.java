/*
 * Immutable value holding a start and an end long plus an int flags field, all fixed at
 * construction.
 */
package o;

public final class TimedValue {

    public TimedValue(long startNanos, long endNanos, int flags) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.flags = flags;
    }


    final public long startNanos;

    final public long endNanos;

    final public int flags;
}
