/*
 * Wraps a StateFlow together with a Job and exposes the same state: value, replay cache and
 * collection all forward to the wrapped flow. Fusing with a new context, capacity or overflow
 * policy goes through fuseStateFlow on this wrapper rather than on the delegate.
 */
package o;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class JobBoundStateFlow<T> implements StateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    private final StateFlow<T> delegate;
    private final Job job;

    public JobBoundStateFlow(StateFlow<? extends T> stateFlow, Job job) {
        this.job = job;
        // The unchecked cast only stores the flow as StateFlow<T>; every method here reads from it
        // and none emits into it.
        this.delegate = (StateFlow<T>) stateFlow;
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow<T> fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return StateFlowKt.fuseStateFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.StateFlow
    public final T getValue() {
        return this.delegate.getValue();
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector<? super T> flowCollector, Continuation<?> continuation) {
        // Collection suspends inside the delegate's collect, so the collector sees exactly the
        // wrapped flow's values.
        return this.delegate.collect(flowCollector, continuation);
    }
}
