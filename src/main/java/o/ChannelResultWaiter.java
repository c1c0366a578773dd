/*
 * Adapts a cancellable continuation that awaits a ChannelResult to the coroutine Waiter interface.
 * Each cancellation registration, with its segment and index, is forwarded unchanged to that
 * continuation.
 */
package o;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.internal.Segment;

public final class ChannelResultWaiter<E> implements Waiter {
    /**
     * The constructor accepts a continuation of any supertype and stores it under this exact type
     * by casting.
     */
    public final CancellableContinuationImpl<ChannelResult<? extends E>> channel;

    public ChannelResultWaiter(CancellableContinuationImpl<? super ChannelResult<? extends E>> cancellableContinuationImpl) {
        this.channel = (CancellableContinuationImpl<ChannelResult<? extends E>>) cancellableContinuationImpl;
    }

    @Override // kotlinx.coroutines.Waiter
    public final void invokeOnCancellation(Segment<?> segment, int i) {
        this.channel.invokeOnCancellation(segment, i);
    }
}
