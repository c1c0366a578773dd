package com.iap.android.container.resource.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered line reader that fills its buffer from the underlying stream.
 */
public class LineReader implements Closeable {
    /**
     * Source input stream .
     */
    public final InputStream in;

    /**
     * Character set .
     */
    public final Charset charset;

    /**
     * Buffer for fixed line .
     */
    public byte[] buffer;

    /**
     * Current position in buffer .
     */
    public int pos;

    /**
     * Current position of buffer limit .
     */
    public int limit;

    /**
     * Constructor .
     *
     * @param in input .
     * @param charset charset .
     */
    public LineReader(InputStream in, Charset charset) {
        if (in == null || charset == null) {
            throw null;
        }

        if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Read the buffer from the stream source .
     *
     * @throws IOException exception .
     */
    public final void fillBuffer() throws IOException {
        int result = in.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Read a line of text, or until "\r\n" or "\n".
     *
     * @return A line of string(not containing line break characters)
     * @throws IOException exception .
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= limit) {
                fillBuffer();
            }

            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // 80 byte length .
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buffer, pos, limit - pos);
                // Invalidate the buffer before refilling it.
                limit = -1;
                fillBuffer();

                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buffer != null) {
                buffer = null;
                in.close();
            }
        }
    }
}
