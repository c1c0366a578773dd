/*
 * Observes the other source, and on its first item or completion subscribes the main source with a
 * forwarding ObservableDelaySubscriptionOther$2$5. An error before then goes straight downstream.
 * The done flag limits this to one subscription or one error, and later errors go to
 * RxJavaPlugins.onError.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

final class ObservableDelaySubscriptionOther$2 implements Observer {
    /**
     * Set by the first terminal-like signal from the other source; guards against subscribing
     * twice or sending a second error.
     */
    private boolean done;
    private ObservableDelaySubscriptionOther parent;

    
    final SequentialDisposable serial;
    final Observer downstream;


    ObservableDelaySubscriptionOther$2(ObservableDelaySubscriptionOther observable, SequentialDisposable sequentialDisposable, Observer observer) {
        this.parent = observable;
        this.serial = sequentialDisposable;
        this.downstream = observer;
    }

    public final void onSubscribe(Disposable disposable) {
        // Puts the other source's disposable in the shared serial so that the downstream can
        // cancel the wait.
        this.serial.update(disposable);
    }

    public final void onNext(Object obj) {
        // Any item counts as completion; later items do nothing because done is already set.
        onComplete();
    }

    public final void onError(Throwable th) {
        if (this.done) {
            // Once done, an error can no longer go downstream, so it goes to the global plugin
            // handler.
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    public final void onComplete() {
        if (!this.done) {
            // Set before subscribing so that a re-entrant signal from the other source cannot
            // subscribe the main source a second time.
            this.done = true;
            this.parent.source.subscribe(new ObservableDelaySubscriptionOther$2$5(this));
        }
    }
}
