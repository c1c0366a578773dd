/*
 * Wraps a Runnable as a ValueDisposable that runs the Runnable on disposal; toString reports the
 * disposed flag and the held value.
 */
package o;

public final class RunnableDisposable extends ValueDisposable {
    protected void onDispose(Object o) {
        ((Runnable) o).run();
    }

    public RunnableDisposable(Runnable value) {
        super(value);
    }

    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ')';
    }
}
