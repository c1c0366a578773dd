/*
 * Abstract InputStream base holding a wrapped stream and a public length count.
 */
package o;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
    public int length;
    protected final InputStream wrapped;

    /**
     * Flags the wrapped stream as marked only when it is a ChainedInputStream; any other stream is
     * left untouched.
     */
    protected final void markWrapped() {
        InputStream inputStream = this.wrapped;
        if (inputStream instanceof ChainedInputStream) {
            ((ChainedInputStream) inputStream).setMarked(true);
        }
    }

    WrappedInputStream(InputStream inputStream, int length) {
        wrapped = inputStream;
        this.length = length;
    }
}
