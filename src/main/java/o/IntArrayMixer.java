/*
 * Runs a keyed Feistel network on two 32-bit halves and stores the resulting pair in output[0] and
 * output[1]. Each round XORs left with a key word and mixes its four bytes through four 256-entry
 * tables, with int addition wrapping.
 */
package o;

public class IntArrayMixer {

    public static void mix(int left, int right, boolean encrypt, int rounds,
                           int[] keys, int[][] sBoxes, int[] output) {

        // Decryption reverses keys in place and restores the order before returning; keys needs at
        // least rounds + 2 words.
        if (!encrypt) {
            reverseWords(keys);
        }
        for (int i = 0; i < rounds; i++) {
            int t = left ^ keys[i];
            int u = sBoxes[0][t >>> 24]
                    + sBoxes[1][(t >>> 16) & 0xFF];
            u = (u ^ sBoxes[2][(t >>> 8) & 0xFF])
                    + sBoxes[3][t & 0xFF];
            left = right ^ u;
            right = t;
        }
        // Apply final xors with keys
        left ^= keys[keys.length - 2];
        right ^= keys[keys.length - 1];
        // swap right and left
        int t = left;
        left = right;
        right = t;

        if (!encrypt) {
            reverseWords(keys);
        }

        output[0] = left;
        output[1] = right;
    }
    private static void reverseWords(int[] words) {

        for (int i = 0; i < (words.length / 2); i++) {

            int t = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = t;
        }
    }
}
