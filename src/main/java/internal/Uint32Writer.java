/*
 * Accumulates 32-bit integers into an in-memory byte buffer.
 */
package internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Uint32Writer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    // writes the value as four big-endian bytes
    public final void writeInt(int value) throws IOException {
        // The unsigned shift leaves only the top byte, so no mask is needed, and 0x01020304 yields
        // 01 02 03 04.
        buffer.write(value >>> 24);
        buffer.write(value >>> 16 & 255);
        buffer.write(value >>> 8 & 255);
        buffer.write(value & 255);
    }
}
