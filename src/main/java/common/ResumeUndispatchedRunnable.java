/*
 * Runnable that, when run, resumes the stored cancellable continuation with Unit through
 * resumeUndispatched. When the given dispatcher matches the continuation's own, it continues on
 * the running thread instead of being dispatched a second time.
 */
package common;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeUndispatchedRunnable implements Runnable
{
    private final CoroutineDispatcher dispatcher;
    private final CancellableContinuation<Unit> continuation;
    
    @Override
    public final void run() {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
    
    public ResumeUndispatchedRunnable(final CoroutineDispatcher dispatcher, final CancellableContinuation<? super Unit> cancellableContinuation) {
        this.dispatcher = dispatcher;
        // The cast narrows the accepted super-typed continuation so it can be resumed with Unit.
        this.continuation = (CancellableContinuation<Unit>)cancellableContinuation;
    }
}
