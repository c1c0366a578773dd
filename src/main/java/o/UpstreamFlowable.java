/*
 * Base for RxJava Flowable operators that wrap one upstream Publisher and expose it through
 * HasUpstreamPublisher; construction throws a NullPointerException with the message "source is
 * null" when no source is given.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class UpstreamFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    public final Publisher<T> source;

    public UpstreamFlowable(Publisher<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
