/*
 * Reads a sequence of ByteBuffers as one continuous InputStream, either a byte at a time or in
 * chunks. The constructor counts the buffers and loads the first one. advanceBuffer moves on
 * whenever the read position reaches a buffer's limit. The stream reports its end once
 * currentIndex equals the buffer count. Reads start at each buffer's own position.
 */
package o;

import androidx.datastore.preferences.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class MultiByteBufferInputStream extends InputStream {
    private boolean hasArray;
    private byte[] currentArray;
    private int currentArrayOffset;
    private Iterator<ByteBuffer> iterator;
    private int byteBufferCount;
    private int currentIndex;
    private ByteBuffer currentBuffer;
    private int currentPosition;
    private long currentAddress;

    /**
     * The iterable is walked twice, once through the kept iterator and once to count, so it must
     * yield the same buffers both times.
     */
    public MultiByteBufferInputStream(Iterable<ByteBuffer> iterable) {
        iterator = iterable.iterator();
        byteBufferCount = 0;
        for (ByteBuffer byteBuffer : iterable) {
            ++byteBufferCount;
        }
        currentIndex = -1;
        // With no buffers, currentIndex becomes 0, which equals the zero count, so every read
        // returns -1 at once.
        if (!advanceBuffer()) {
            currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            currentIndex = 0;
            currentPosition = 0;
            currentAddress = 0L;
        }
    }

    private boolean advanceBuffer() {
        // The index is incremented even when no buffer follows, so after the last buffer
        // currentIndex equals byteBufferCount and marks the end.
        ++currentIndex;
        if (!iterator.hasNext()) {
            return false;
        }
        currentBuffer = iterator.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            hasArray = true;
            currentArray = currentBuffer.array();
            currentArrayOffset = currentBuffer.arrayOffset();
        } else {
            // Direct buffers are read through their memory address
            hasArray = false;
            currentAddress = UnsafeUtil.addressOffset(currentBuffer);
            currentArray = null;
        }
        return true;
    }

    @Override
    public final int read() throws IOException {
        if (currentIndex == byteBufferCount) {
            return -1;
        }
        if (hasArray) {
            byte byte0 = currentArray[currentPosition + currentArrayOffset];
            currentPosition = currentPosition + 1;
            if (currentPosition == currentBuffer.limit()) {
                advanceBuffer();
            }
            // Masking turns a stored byte of -1 into 255, which keeps it apart from the -1 end
            // marker.
            return byte0 & 0xFF;
        }
        byte byte1 = UnsafeUtil.getByte(currentPosition + currentAddress);
        currentPosition = currentPosition + 1;
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
        return byte1 & 0xFF;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (currentIndex == byteBufferCount) {
            return -1;
        }
        int currentLimit = currentBuffer.limit();
        int dataRemaining = currentLimit - currentPosition;
        // A chunk read never crosses into the next buffer. With 6 bytes left and a length of 100,
        // it copies and returns 6.
        if (length > dataRemaining) {
            length = dataRemaining;
        }
        if (hasArray) {
            System.arraycopy(currentArray, currentPosition + currentArrayOffset, bytes, offset, length);
            currentPosition = currentPosition + length;
        } else {
            // The buffer's position is moved to the read point for the bulk get and then put back,
            // so the buffer's own position is left unchanged.
            int currentOffset = currentBuffer.position();
            ((Buffer) currentBuffer).position(currentPosition);
            currentBuffer.get(bytes, offset, length);
            ((Buffer) currentBuffer).position(currentOffset);
            currentPosition = currentPosition + length;
        }
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
        return length;
    }
}
