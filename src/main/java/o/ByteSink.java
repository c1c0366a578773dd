/*
 * Declares the write side of a byte buffer: single bytes, byte ranges, primitive numbers, and the
 * current write position.
 */
package o;

public interface ByteSink extends ByteBufferBase {
    void put(byte value);

    void put(byte[] bytes, int offset, int length);

    void putDouble(double value);

    void putFloat(float value);

    void putInt(int value);

    void putLong(long value);

    void putShort(short value);

    int writePosition();
}
