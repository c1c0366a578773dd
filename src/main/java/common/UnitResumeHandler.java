/*
 * Job completion handler that resumes a waiting continuation with Unit when the job finishes,
 * whatever the cause.
 */
package common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.JobNode;

public final class UnitResumeHandler extends JobNode
{
    private final Continuation<Unit> continuation;
    
    @Override
    public final Object invoke(final Object cause) {
        // The generic Object entry point casts the cause and delegates, so both invoke forms
        // behave the same way.
        invoke((Throwable)cause);
        return Unit.INSTANCE;
    }
    
    @Override
    public final void invoke(final Throwable t) {
        // The cause is ignored: the continuation resumes normally whether the job completed,
        // failed or was cancelled.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
    
    public UnitResumeHandler(final Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>)continuation;
    }
}
