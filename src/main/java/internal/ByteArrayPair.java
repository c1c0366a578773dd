/*
 * Holds one byte array alongside a two-dimensional byte array, both public and final.
 */
package internal;

public final class ByteArrayPair {
    public final byte[] bytes;
    public final byte[][] matrix;

    public ByteArrayPair(byte[] bytes, byte[][] matrix) {
        this.bytes = bytes;
        this.matrix = matrix;
    }
}
