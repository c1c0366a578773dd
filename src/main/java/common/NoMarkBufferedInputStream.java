/*
 * Buffers reads from the wrapped stream but reports no mark support, so callers that check
 * markSupported will not try mark and reset.
 */
package common;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class NoMarkBufferedInputStream extends BufferedInputStream {
    public NoMarkBufferedInputStream(InputStream stream) {
       super(stream);
    }

    @Override
    public boolean markSupported() {
       return false;
    }
 }
