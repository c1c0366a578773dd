/*
 * Holds an id, a flags word and a payload array in final fields; the array is kept by reference,
 * not copied.
 */
package o;

public final class BinaryRecord {
    public final long id;
    public final int flags;
    public final byte[] payload;

    BinaryRecord(long id, int flags, byte[] payload) {
        this.id = id;
        this.flags = flags;
        this.payload = payload;
    }
}
