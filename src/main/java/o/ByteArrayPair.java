/*
 * Pairs a key array with a data array; the constructor takes the key first.
 */
package o;

public final class ByteArrayPair {
    public final byte[] data;
    public final byte[] key;

    public ByteArrayPair(byte[] key, byte[] data) {
        this.key = key;
        this.data = data;
    }
}
