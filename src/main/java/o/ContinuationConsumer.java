/*
 * Adapts a coroutine Continuation to an androidx Consumer. The first value delivered resumes the
 * coroutine with a successful Result, and the inherited AtomicBoolean records that this has
 * happened.
 */
package o;

import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ContinuationConsumer<T> extends AtomicBoolean implements Consumer<T> {
    private final Continuation<T> continuation;

    @SuppressWarnings("unchecked")
    public ContinuationConsumer(Continuation<? super T> continuation) {
        super(false);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(T value) {
        // The atomic false-to-true swap lets only the first call resume, even across threads.
        // Later values are dropped, since a Continuation must not be resumed twice.
        if (compareAndSet(false, true)) {
            Continuation<T> continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(value));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationConsumer(resultAccepted = " + get() + ')';
    }
}
