/*
 * Unchecked Android runtime exception that carries only a message.
 */
package o;

import android.util.AndroidRuntimeException;

public final class CallbackException extends AndroidRuntimeException {
    public CallbackException(String str) {
        super(str);
    }
}
