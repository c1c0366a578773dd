/*
 * Kotlin Flow whose collection runs a stored suspending block with the collector, so a Flow can be
 * built from a lambda.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlow<T> extends AbstractFlow<T> {

    private final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FunctionFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Unchecked cast narrows the wildcard-typed block to the field's exact type.
        this.block = (Function2) block;
    }

    @Override
    public final Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object coroutineSuspendedOr = this.block.invoke(collector, continuation);
        // If the block suspended, the suspension marker goes back to the caller; any other return
        // value is replaced by Unit.
        return coroutineSuspendedOr == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineSuspendedOr : Unit.INSTANCE;
    }

}
