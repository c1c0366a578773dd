package io.reactivex.internal.operators.flowable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;


import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    private BiFunction<R, ? super T, R> accumulator;
    private Callable<R> seedSupplier;

    public FlowableScanSeed(Flowable<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        super(source);
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s) {
        R seedValue;
        try
        {
            seedValue = ObjectHelper.requireNonNull(this.seedSupplier.call(), "The seed supplied is null");
        }
        catch (Throwable ex)
        {
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return;
        }
        this.source.subscribe(new ScanSeedSubscriber<T, R>(s, this.accumulator, seedValue));
    }

    static final class ScanSeedSubscriber<T, R> extends SinglePostCompleteSubscriber<T, R> {
        private BiFunction<R, ? super T, R> accumulator;

        ScanSeedSubscriber(Subscriber<? super R> actual, BiFunction<R, ? super T, R> accumulator, R value)
        {
            super(actual);
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public final void onNext(T t)
        {
            R v = this.value;
            R u;
            try
            {
                u = ObjectHelper.requireNonNull(this.accumulator.apply(v, t), "The accumulator returned a null value");
            }
            catch (Throwable ex)
            {
                Exceptions.throwIfFatal(ex);
                this.upstream.cancel();
                onError(ex);
                return;
            }
            this.value = u;
            this.produced += 1L;

            // emits the previous value; the last one is emitted on completion
            this.downstream.onNext(v);
        }

        @Override
        public final void onError(Throwable t)
        {
            this.value = null;
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete()
        {
            complete(this.value);
        }
    }
}
