/*
 * Wraps a Kotlin function as a coroutine cancel handler, so that cancelling passes the cause
 * straight to the function. The type-erased bridge and the typed invoke both end in the same
 * single call to that function.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancelHandler extends CancelHandler {
    private final Function1<Throwable, Unit> action;

    /**
     * This untyped entry point casts its argument to Throwable, runs the typed invoke, and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public InvokeOnCancelHandler(Function1<? super Throwable, Unit> function1) {
        this.action = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final void invoke(Throwable th) {
        this.action.invoke(th);
    }

    /**
     * Gives text such as InvokeOnCancel[SimpleName@hex], built from the wrapped function's class
     * simple name and this handler's hex address.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InvokeOnCancel[");
        stringBuilder.append(DebugStringsKt.getClassSimpleName(this.action));
        stringBuilder.append('@');
        stringBuilder.append(DebugStringsKt.getHexAddress(this));
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
