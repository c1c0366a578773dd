/*
 * Derives 32-byte outputs by laying 32 input bytes next to the 32-byte SIGMA constant in a 64-byte
 * block and running it through BlockPermutation.permute. deriveKey mixes two 64-byte inputs using
 * two permutations. deriveKeyFromXor and deriveKeyPlain use 32-byte inputs and one permutation.
 * Inputs are copied into local arrays before out is written, so out may overlap an input.
 */
package o;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.Strings;

public final class HSalsa20Derivation {

    // Fixed constant filling the upper half of each 64-byte permutation block
    private static final byte[] SIGMA = Strings.toByteArray("expand 32-byte to 64-byte state!");

    private final BlockPermutation core = new BlockPermutation();
    final Digest inputDigest;
    public final Digest outputDigest;

    public HSalsa20Derivation(Digest inputDigest, Digest outputDigest) {
        this.inputDigest = inputDigest;
        this.outputDigest = outputDigest;
    }

    public HSalsa20Derivation(Digest inputDigest) {
        this(inputDigest, null);
    }

    /**
     * Needs 64 readable bytes at each input offset and 32 writable bytes at outOff; always returns
     * 0.
     */
    public final int deriveKey(byte[] out, int outOff, byte[] in, int inBlockOff, byte[] one, int oneBlockOff) {
        int bLen = 64;

        int i;
        byte[] nonce = new byte[bLen];

        // XOR the two 64-byte inputs
        for (i = 0; i < bLen; i++) {
            nonce[i] = (byte) (in[inBlockOff + i] ^ one[oneBlockOff + i]);
        }

        byte[] in16 = new byte[bLen];

        // First half of the combined input, followed by SIGMA
        for (i = 0; i < 32; i++) {
            in16[i] = nonce[i];
            in16[i + 32] = SIGMA[i];
        }

        // Permutes in place, so in16 holds the permuted block afterwards.
        BlockPermutation.permute(in16, in16);

        // Mix in the second half of the combined input
        for (i = 0; i < 32; i++) {
            // The second half of the combined input is folded in only after the first permutation,
            // so all 64 bytes affect the result.
            in16[i] = (byte) (in16[i] ^ nonce[i + 32]);
        }

        BlockPermutation.permute(in16, in16);

        for (i = 0; i < 32; i++) {
            out[outOff + i] = in16[i];
        }

        return 0;
    }

    final int deriveKeyFromXor(byte[] out, int outoff, byte[] in, int inOff, byte[] one, int oneOff) {
        byte[] x = new byte[32];

        for (int i = 0; i < x.length; i++) {
            x[i] = (byte) (in[inOff + i] ^ one[oneOff + i]);
        }

        // The XOR covers 32 bytes, which is exactly what deriveKeyPlain reads.
        return deriveKeyPlain(out, outoff, x, 0);
    }

    public final int deriveKeyPlain(byte[] out, int outOff, byte[] in, int inOff) {
        int inLength = 64;
        byte[] nonce = new byte[inLength];

        // Runs 32 times: the first half gets the input, the second half gets SIGMA.
        for (int i = 0; i < inLength / 2; i++) {
            nonce[i] = in[inOff + i];
            nonce[i + 32] = SIGMA[i];
        }

        BlockPermutation.permute(nonce, nonce);

        for (int i = 0; i < inLength / 2; i++) {
            out[outOff + i] = nonce[i];
        }

        return 0;
    }
}
