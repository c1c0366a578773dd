/*
 * Treats the received value as an RxJava Action and runs it, turning any failure into an unchecked
 * exception.
 */
package o;

import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionConsumer extends ValueReference {
    @Override
    protected final void onValue(Object value) {
        Action command = (Action) value;

        try {
            command.run();
        } catch (Throwable e) {
            // wrapOrThrow rethrows an Error as is and wraps checked exceptions, so a Throwable
            // from run fits onValue's signature.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public ActionConsumer(Action action) {
        super(action);
    }
}
