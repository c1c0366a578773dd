/*
 * Stand-in for RxJava 2.2.21's io.reactivex.internal.operators.flowable.FlowableFlattenIterable as the
 * app's obfuscated copy of RxJava had it: the obfuscator added a nested class ArtificialStackFrames
 * with a hidden static that the app's code calls (BaseApplication, MultiLanguageActivity...). Its body
 * is not in the source, so it throws. The operator itself keeps the library's API (the constructor
 * Flowable.flatMapIterable uses, subscribeActual) and maps each upstream item to an Iterable and emits
 * the Iterables' items in order, as concatMap over Flowable.fromIterable, prefetching as asked.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableFlattenIterable<T, R> extends AbstractFlowableWithUpstream<T, R> {

    final Function<? super T, ? extends Iterable<? extends R>> mapper;

    final int prefetch;

    public FlowableFlattenIterable(Flowable<T> source,
            Function<? super T, ? extends Iterable<? extends R>> mapper, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
    }

    /**
     * Unlike RxJava's own FlowableFlattenIterable, which queues upstream items, walks each
     * Iterable itself and has a shortcut for a scalar source, this chains concatMap over
     * Flowable.fromIterable, so it offers downstream no operator fusion.
     */
    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        final Function<? super T, ? extends Iterable<? extends R>> f = mapper;
        source.concatMap(new Function<T, Publisher<? extends R>>() {
            @Override
            public Publisher<? extends R> apply(T t) throws Exception {
                Iterable<? extends R> items = ObjectHelper.requireNonNull(f.apply(t),
                        "The mapper returned a null Iterable");
                return Flowable.fromIterable(items);
            }
        }, prefetch).subscribe(s);
    }

    /** The obfuscator's carrier class; its member's body is hidden (not in the source). */
    public static final class ArtificialStackFrames {

        private ArtificialStackFrames() {
        }

        /** Hidden: injected by the obfuscator, its body is not in the source. */
        public static Object[] ArtificialStackFrames$6e36255d(int hash, int zero, Object seed, int key) {
            throw new UnsupportedOperationException("hidden method FlowableFlattenIterable.ArtificialStackFrames"
                    + ".ArtificialStackFrames$6e36255d: injected by the obfuscator, its body is not in the source");
        }
    }
}
