/*
 * Holds a coroutine context with two arrays of the same length i, one of ThreadContextElement
 * entries and one of values, plus a mutable index. Every slot starts null.
 */
package common;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextState {
    public final CoroutineContext context;
    public final ThreadContextElement<Object> threadContextElements[];
    public final Object values[];
    public int index;

    public ThreadContextState(CoroutineContext coroutinecontext, int i) {
        context = coroutinecontext;
        values = new Object[i];
        threadContextElements = new ThreadContextElement[i];
    }
}
