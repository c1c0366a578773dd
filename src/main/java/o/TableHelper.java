package o;

public class TableHelper {
    public int first = 0;
    public int second = 0;
    public int third = 0;

    /**
     * Reverses in place. An odd-length array keeps its middle element where it is, and empty or
     * one-element arrays are left unchanged.
     */
    public static void reverse(int[] values) {
        int i = 0;
        while (i < values.length / 2) {
            int i2 = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = i2;
            i++;
        }
    }

    /** Round function: combines one entry from each of the four S-boxes, indexed by the bytes of the input. */
    public static int tableLookup(int value) {
        CipherTables tables = CipherTables.INSTANCE;
        // The int sums wrap on overflow. Keep the add, xor, add order, because regrouping changes
        // the result.
        return ((tables.sBoxes[0][(value >>> 24) & 255] + tables.sBoxes[1][(value >>> 16) & 255]) ^ tables.sBoxes[2][(value >>> 8) & 255]) + tables.sBoxes[3][value & 255];
    }
}
