/*
 * Stand-in for RxJava 2.2.21's io.reactivex.internal.operators.observable.ObservableAnySingle as the
 * app's obfuscated copy of RxJava had it: the obfuscator added a hidden static valueOf$6e36255d that a
 * copied Bouncy Castle class calls; its body is not in the source, so it throws. The operator keeps the
 * library's API and behaviour: it signals true as soon as an item passes the predicate, else false
 * when the source completes (the same as ObservableAny, adapted to a Single).
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAnySingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    final ObservableSource<T> source;

    final Predicate<? super T> predicate;

    public ObservableAnySingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super Boolean> t) {
        // RxJava's ObservableAnySingle subscribes its own observer straight to the source; here
        // ObservableAny decides, its single onNext becomes onSuccess, and its onComplete, which
        // always follows that onNext, is dropped.
        new ObservableAny<T>(source, predicate).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                t.onSubscribe(d);
            }

            @Override
            public void onNext(Boolean value) {
                t.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                t.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAny<T>(source, predicate));
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] valueOf$6e36255d(int hash, int zero, Object seed, int key) {
        throw new UnsupportedOperationException("hidden method ObservableAnySingle.valueOf$6e36255d: injected by"
                + " the obfuscator, its body is not in the source");
    }
}
