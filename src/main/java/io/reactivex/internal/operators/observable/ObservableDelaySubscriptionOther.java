/*
 * Delays subscribing to the main source until the other source emits or completes. subscribeActual
 * gives the downstream a SequentialDisposable first and then subscribes the other source; the same
 * disposable later switches to the main source's subscription, so the downstream's handle always
 * cancels whichever source is active.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableDelaySubscriptionOther<T, U> extends Observable<T> {

    final ObservableSource<? extends T> source;
    private ObservableSource<U> other;

    public ObservableDelaySubscriptionOther(ObservableSource<? extends T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        final SequentialDisposable serial = new SequentialDisposable();
        // Called before subscribing the other source, so the downstream can dispose even while
        // waiting.
        observer.onSubscribe(serial);

        ObservableDelaySubscriptionOther$2 subscriber = new ObservableDelaySubscriptionOther$2(this, serial, observer);
        // The main source is subscribed later, from the observer's onNext or onComplete.
        other.subscribe(subscriber);
    }
}
