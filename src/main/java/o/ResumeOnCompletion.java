/*
 * Completion handler that resumes a suspended continuation once a Job finishes, passing on the
 * job's result or failure. The outcome is taken from the job's final state, not from the cause
 * argument.
 */
package o;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupportKt;

public final class ResumeOnCompletion<T> extends JobNode {
    private final CancellableContinuationImpl<T> continuation;

    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ResumeOnCompletion(CancellableContinuationImpl<? super T> cancellableContinuationImpl) {
        this.continuation = (CancellableContinuationImpl<T>) cancellableContinuationImpl;
    }

    @Override
    public final void invoke(Throwable cause) {
        // Read when the handler runs after completion, so the state must no longer be Incomplete;
        // with coroutine debug assertions on, an incomplete state throws AssertionError.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (DebugKt.getASSERTIONS_ENABLED() && (state instanceof Incomplete)) {
            throw new AssertionError();
        } else if (state instanceof CompletedExceptionally) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // A failed job resumes the continuation with its recorded cause as the exception. Any
            // other final state is unboxed and passed on as the result value.
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(((CompletedExceptionally) state).cause)));
        } else {
            Continuation continuation2 = this.continuation;
            Result.Companion companion2 = Result.Companion;
            continuation2.resumeWith(Result.constructor_impl(JobSupportKt.unboxState(state)));
        }
    }
}
