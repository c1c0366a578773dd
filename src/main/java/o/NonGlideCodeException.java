/*
 * Unchecked wrapper that keeps the original throwable as its cause under a fixed message.
 */
package o;

final class NonGlideCodeException extends RuntimeException {
    NonGlideCodeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
