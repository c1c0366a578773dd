/*
 * Coroutine with a Unit result that reports failures through the context's exception handling
 * instead of leaving them unhandled. The constructor always attaches to the parent job and lets
 * the caller choose whether it starts active.
 */
package common;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class UnitCoroutine extends AbstractCoroutine<Unit>
{
    @Override
    public boolean handleJobException(final Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), t);
        // Returning true marks the exception as handled once it has been passed to the context's
        // handler.
        return true;
    }
    
    public UnitCoroutine(final CoroutineContext coroutineContext, final boolean active) {
        super(coroutineContext, true, active);
    }
}
