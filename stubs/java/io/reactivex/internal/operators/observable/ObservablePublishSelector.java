package io.reactivex.internal.operators.observable;

import guard.RuntimeStandIn;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in for RxJava 2.2.21's ObservablePublishSelector as the app's obfuscated copy had it: the obfuscator
 * added a nested class ArtificialStackFrames with a hidden static to this library class, and the app's code
 * calls it. A nested class can only be added in source, so this file holds the library operator with the
 * same members and behaviour as the served jar's class (checked with javap), plus that carrier. The hidden
 * static builds the state of a hidden check from the runtime's tables, which are not in the source: it
 * throws, so the check that calls it stops there and is never passed.
 */
public final class ObservablePublishSelector<T, R> extends AbstractObservableWithUpstream<T, R> {
    final Function<? super Observable<T>, ? extends ObservableSource<R>> selector;

    public ObservablePublishSelector(ObservableSource<T> source,
            Function<? super Observable<T>, ? extends ObservableSource<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        PublishSubject<T> subject = PublishSubject.create();
        ObservableSource<? extends R> target;
        try {
            target = ObjectHelper.requireNonNull(selector.apply(subject),
                    "The selector returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        TargetObserver<T, R> targetObserver = new TargetObserver<T, R>(observer);
        target.subscribe(targetObserver);
        source.subscribe(new SourceObserver<T, R>(subject, targetObserver));
    }

    /** Carrier of the hidden static the obfuscator added (see the top comment). */
    public static final class ArtificialStackFrames {
        private ArtificialStackFrames() {
        }

        /**
         * Only offset and key reach RuntimeStandIn.hiddenClass, whose result is thrown; arguments
         * and mask are ignored.
         */
        public static Object values(Object[] arguments, int offset, int mask, int key) {
            throw RuntimeStandIn.hiddenClass("ObservablePublishSelector.ArtificialStackFrames.values", offset, key);
        }
    }

    static final class SourceObserver<T, R> implements Observer<T> {
        final PublishSubject<T> subject;

        final AtomicReference<Disposable> target;

        SourceObserver(PublishSubject<T> subject, AtomicReference<Disposable> target) {
            this.subject = subject;
            this.target = target;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(target, d);
        }

        @Override
        public void onNext(T value) {
            subject.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            subject.onError(e);
        }

        @Override
        public void onComplete() {
            subject.onComplete();
        }
    }

    static final class TargetObserver<T, R> extends AtomicReference<Disposable> implements Observer<R>, Disposable {
        private static final long serialVersionUID = 854110278590336484L;

        final Observer<? super R> downstream;

        Disposable upstream;

        TargetObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(R value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(this);
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
