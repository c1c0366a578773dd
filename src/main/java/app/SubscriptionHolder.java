/*
 * Wraps a value in an RxJava Disposable that releases it at most once. The atomic reference is the
 * only state: it is non-null while live and null after disposal. A holder built with null counts
 * as disposed from the start and never calls cancel.
 */
package app;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that holds one value and, when disposed, hands it once to {@link #cancel(Object)}
 * (the same contract as RxJava's ReferenceDisposable, which is not visible outside its package).
 */
public abstract class SubscriptionHolder extends AtomicReference<Object> implements Disposable {

    protected SubscriptionHolder(Object value) {
        super(value);
    }

    /** Releases the value held; called once, by the first dispose. */
    protected abstract void cancel(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            // The atomic swap means only one of several racing callers gets the value back; the
            // others see null and return without calling cancel.
            value = getAndSet(null);
            if (value != null) {
                cancel(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
