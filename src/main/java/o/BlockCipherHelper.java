/*
 * Zeroes a 2144-byte region of out, fills it from seed through SeedExpander, then runs each of its
 * 67 blocks of 32 bytes in place through 15 keyed HashStep applications using mix.
 */
package o;

public final class BlockCipherHelper {
    private static void initState(byte[] out, int outOffset, byte[] seed, int seedOffset) {
        int index = 0;
        while (index != 2144) {
            out[outOffset + index] = 0;
            index = index + 1;
        }
        SeedExpander.expand(out, outOffset, 2144L, seed, seedOffset);
    }

    public static void initState(HashStep bCrypt, byte[] out, int outOffset, byte[] seed, int seedOffset, byte[] key, int keyOffset) {
        initState(out, outOffset, seed, seedOffset);
        // 67 blocks of 32 bytes, each run through 15 steps
        for (int block = 0; block < 67; block++) {
            // block << 5 is block * 32, so the last block starts at 66 * 32 = 2112 and the 67
            // blocks cover exactly the 2144 bytes.
            int blockOffset = outOffset + (block << 5);
            mix(bCrypt, out, blockOffset, out, blockOffset, key, keyOffset, 15);
        }
    }

    public static void mix(HashStep bCrypt, byte[] out, int outOffset, byte[] in, int inOffset, byte[] key, int keyOffset, int steps) {
        for (int index = 0; index < 32; index++) {
            out[index + outOffset] = in[inOffset + index];
        }
        // Rounds are capped at 16 whatever steps says, and round n reads key at keyOffset + 32 *
        // n, so key needs 32 * min(steps, 16) bytes from keyOffset.
        for (int step = 0; step < steps && step < 16; step++) {
            bCrypt.apply(out, outOffset, out, outOffset, key, keyOffset + (step << 5));
        }
    }
}
