/*
 * Unchecked exception that carries a message and no cause.
 */
package o;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(final String message) {
        super(message);
    }
}
