/*
 * A job completion handler that cancels the wrapped Future when the job ends with a cause; the
 * untyped invoke forwards to the Throwable one.
 */
package common;

import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.JobNode;

public final class FutureCancelHandler extends JobNode {
    private final Future<?> future;

    public FutureCancelHandler(Future<?> future) {
       this.future = future;
    }

    @Override
    public final Object invoke(Object cause) {
       this.invoke((Throwable)cause);
       return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
       // A null cause means normal completion, so the future is left alone; cancel(false) does not
       // interrupt a task already running.
       if (cause != null) {
          this.future.cancel(false);
       }

    }
 }
