/*
 * Holds a Reactive Streams subscription and, when the base holder cancels its stored object, calls
 * cancel on that subscription.
 */
package app;

import org.reactivestreams.Subscription;

public final class CancellingSubscriptionHolder extends SubscriptionHolder {
    @Override
    protected final void cancel(Object obj) {
        ((Subscription) obj).cancel();
    }

    public CancellingSubscriptionHolder(Subscription subscription) {
        super(subscription);
    }
}
