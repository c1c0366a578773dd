/*
 * Static helpers that fill a four-slot long state from two ints and step it in place, with indices
 * wrapping modulo 4.
 */
package o;

public class StateSeeder {
    static long[] createState(int i, int i2) {
        long[] state = new long[4];
        // Packs i into the high 32 bits and i2 into the low 32 bits; for example, i=1, i2=2 gives
        // 0x0000000100000002. Each later slot is derived from the one before it.
        state[0] = (((long) i2) & 4294967295L) | ((((long) i) & 4294967295L) << 32);
        for (int i3 = 1; i3 < 4; i3++) {
            long previous = state[i3 - 1];
            state[i3] = ((previous ^ (previous >> 30)) * 1812433253L) + ((long) i3);
        }
        return state;
    }

    static void advance(long[] values, long[] carries, int i) {
        // j is computed from the old values before any store. Slot (i+3)%4 then gets a new carry
        // and value; for example, i=5 reads values[1] and carries[3] and writes slot 0.
        long j = (values[i % 4] * 2147483085L) + carries[(i + 2) % 4];
        carries[(i + 3) % 4] = ((values[(i + 3) % 4] * 2147483085L) + carries[(i + 2) % 4]) / 2147483647L;
        values[(i + 3) % 4] = j % 2147483647L;
    }
}
