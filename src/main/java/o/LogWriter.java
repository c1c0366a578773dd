/*
 * A Writer that sends text to Android's debug log under a fixed tag, with one log entry per line.
 */
package o;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            // Character 10 is the newline. It ends an entry and is not itself logged: writing
            // "ab\ncd" logs "ab" and keeps "cd" until the next newline, flush or close.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }

    private void flushLine() {
        // An empty buffer logs nothing, so blank lines produce no entry. The builder is cleared
        // rather than replaced, so its capacity is reused.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }
}
