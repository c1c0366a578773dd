/*
 * Scope coroutine that does not cancel itself when a child fails. childCancelled returns false, so
 * each child's failure stays with that child and the other children keep running.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SupervisorScope<T> extends ScopeCoroutine<T> {
    public SupervisorScope(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}
