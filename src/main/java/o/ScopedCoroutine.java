/*
 * A coroutine that is created at construction but does not run its block until onStart. The block
 * receives this object as both its scope and its completion, and onStart starts it in a
 * cancellable way.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class ScopedCoroutine<T> extends CoroutineBase<T> {
    private final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(coroutineContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
