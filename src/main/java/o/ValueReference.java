/*
 * Keeps its one value in the AtomicReference it extends, with null standing for disposed, so
 * dispose and isDisposed read one atomic slot and a subclass supplies only onValue.
 */
package o;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable that holds one value and, when disposed, hands it once to {@link #onValue(Object)} (the
 * contract of RxJava's ReferenceDisposable, which is not visible outside its package; {@link ActionConsumer}
 * builds on it).
 */
public abstract class ValueReference extends AtomicReference<Object> implements Disposable {

    protected ValueReference(Object value) {
        super(value);
    }

    /** Releases the value held; called once, by the first dispose. */
    protected abstract void onValue(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            // Only the caller whose swap gets the non-null value releases it, so racing disposes
            // call onValue once; the plain read before it avoids a write once disposed.
            value = getAndSet(null);
            if (value != null) {
                onValue(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
