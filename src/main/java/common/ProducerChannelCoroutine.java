/*
 * Coroutine that runs a producer block feeding a broadcast channel and starts only when it is
 * first needed. The constructor creates the coroutine from the block, with this object as both the
 * producer scope and the completion, but does not run it. Opening a subscription registers the
 * receiver first and then calls start. start triggers onStart, which launches the block
 * cancellably.
 */
package common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class ProducerChannelCoroutine<E> extends ChannelCoroutine<E>
{
    /**
     * Created but not yet started; onStart is the point that resumes it.
     */
    private final Continuation<Unit> block;
    
    @Override
    public final ReceiveChannel<E> openSubscription() {
        // Subscribing before start means this receiver already exists when the block begins
        // sending, so it sees the first elements.
        final ReceiveChannel<E> openSubscription = channel().openSubscription();
        this.start();
        return openSubscription;
    }
    
    @Override
    public final void onStart() {
        // The block is resumed through a cancellable start, so a cancellation that arrives before
        // it runs stops it instead of running it.
        CancellableKt.startCoroutineCancellable(this.block, (Continuation)this);
    }
    
    public ProducerChannelCoroutine(final CoroutineContext coroutineContext, final BroadcastChannel<E> broadcastChannel, final Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ?> function2) {
        super(coroutineContext, broadcastChannel, false);
        this.block = IntrinsicsKt.createCoroutineUnintercepted(function2, this, (Continuation)this);
    }
}
