/*
 * Builds four constant short arrays once, at class initialization: two of 512 entries and two of
 * 1024. Each array is filled by encoding a string as ISO-8859-1 bytes and reading those bytes as
 * shorts through a ByteBuffer view. Any failure during this decoding is passed to rethrow, which
 * lets it escape the static initializer unchecked.
 */
package o;

import java.nio.ByteBuffer;

/**
 * Constant short tables, decoded from ISO-8859-1 strings as big-endian shorts.
 */
public final class ShortTables
{
    ShortTables() { }

    public static final short[] SBOX_A;

    public static final short[] SBOX_B;

    public static final short[] TABLE_A;

    public static final short[] TABLE_B;

    static
    {
        try
        {
            short[] sboxA = new short[512];
            short[] sboxARaw = new short[512];
            // A wrapped ByteBuffer is big-endian by default, so each byte pair becomes one short
            // with its first byte high; get reads exactly 512 shorts starting at index 0.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asShortBuffer().get(sboxARaw, 0, 512);
            System.arraycopy(sboxARaw, 0, sboxA, 0, 512);
            SBOX_A = sboxA;
            short[] sboxB = new short[512];
            short[] sboxBRaw = new short[512];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asShortBuffer().get(sboxBRaw, 0, 512);
            System.arraycopy(sboxBRaw, 0, sboxB, 0, 512);
            SBOX_B = sboxB;
            short[] tableA = new short[1024];
            short[] tableARaw = new short[1024];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asShortBuffer().get(tableARaw, 0, 1024);
            System.arraycopy(tableARaw, 0, tableA, 0, 1024);
            TABLE_A = tableA;
            short[] tableB = new short[1024];
            short[] tableBRaw = new short[1024];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asShortBuffer().get(tableBRaw, 0, 1024);
            System.arraycopy(tableBRaw, 0, tableB, 0, 1024);
            TABLE_B = tableB;
        }
        catch (Throwable error)
        {
            // Using throw here lets the compiler see that the block ends and that every final
            // field is assigned.
            throw rethrow(error);
        }
    }

    // Throws any throwable unchecked, so the static initializer need not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because T is erased, this unchecked cast lets a checked exception pass without being
        // declared.
        throw (T) thrown;
    }
}
