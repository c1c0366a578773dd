/*
 * Small static helpers for copying streams, widening arrays, matching byte prefixes, hex text and
 * short millisecond strings. It also holds thin wrappers over android.system.Os descriptor calls
 * and MediaMetadataRetriever.setDataSource. The stream methods work through an 8 KiB buffer, and
 * no helper keeps state between calls.
 */
package o;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    /**
     * Copies until read returns -1 and returns the number of bytes copied; neither stream is
     * closed here.
     */
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int i = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return i;
            }
            i += read;
            outputStream.write(buffer, 0, read);
        }
    }

    /**
     * Copies exactly i bytes in chunks of at most 8192. Each read must return the full chunk, so a
     * short read or end of stream throws IOException. For i = 10000 it reads 8192 and then 1808
     * bytes, and an i of zero or less copies nothing.
     */
    public static void copyExactly(InputStream inputStream, OutputStream outputStream, int i) throws IOException {
        byte[] buffer = new byte[8192];
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = inputStream.read(buffer, 0, min);
            if (read == min) {
                i -= read;
                outputStream.write(buffer, 0, read);
            } else {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
        }
    }

    /**
     * An int[] is widened into a new long[], a long[] is returned itself rather than copied, and
     * any other type, null included, gives null.
     */
    public static long[] toLongArray(Object obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (obj instanceof long[]) {
            return (long[]) obj;
        } else {
            return null;
        }
    }

    /**
     * A null prefix gives false, an empty prefix gives true, and a prefix longer than bytes gives
     * false without comparing.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (prefix != null) {
            if (bytes.length < prefix.length) {
                return false;
            }
            for (int i = 0; i < prefix.length; i++) {
                if (bytes[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String toHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder stringBuilder = new StringBuilder(8);
        // Each byte becomes two lowercase hex digits, so {0x0A, (byte) 0xFF} gives "0aff".
        for (byte b : bytes) {
            stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
        }
        return stringBuilder.toString();
    }

    /**
     * Parses at most the first three characters and scales shorter text up to three digits: "5"
     * gives 500, "12" gives 120 and "123456" gives 123. Text that does not parse, the empty string
     * included, gives 0.
     */
    public static long parseMillis(String str) {
        try {
            int min = Math.min(str.length(), 3);
            long parseLong = Long.parseLong(str.substring(0, min));
            while (min < 3) {
                parseLong *= 10;
                min++;
            }
            return parseLong;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Each method passes straight to the matching android.system.Os call and lets ErrnoException
     * propagate.
     */
    public static class FileDescriptors {
        public static long seek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(fileDescriptor, offset, whence);
        }

        public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
            return Os.dup(fileDescriptor);
        }

        public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }
    }

    public static class MediaRetrievers {
        public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }
}
