/*
 * Stores the value in the AtomicReference itself; dispose swaps it for null, and that swap decides
 * which caller runs onDispose.
 */
package o;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that holds one value and, when disposed, hands it once to {@link #onDispose(Object)} (the
 * contract of RxJava's ReferenceDisposable, which is not visible outside its package; {@link RunnableDisposable}
 * builds on it).
 */
public abstract class ValueDisposable extends AtomicReference<Object> implements Disposable {

    /**
     * A null value makes the instance start out disposed, and then onDispose never runs.
     */
    protected ValueDisposable(Object value) {
        super(value);
    }

    /** Releases the value held; called once, by the first dispose. */
    protected abstract void onDispose(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            // The plain get lets repeat disposes skip the atomic write. getAndSet then lets only
            // one of several racing callers see the value, so onDispose runs at most once.
            value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
