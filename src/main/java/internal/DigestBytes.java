/*
 * Finishes a Bouncy Castle digest and returns its output in a new array. Extendable-output digests
 * yield twice their reported size, so a reported size of 32 gives 64 bytes; all other digests
 * yield exactly getDigestSize bytes.
 */
package internal;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;

public final class DigestBytes {
    DigestBytes() {
    }

    public static byte[] digestBytes(Digest digest) {
        int digestSize;
        boolean isXof = digest instanceof Xof;
        if (isXof) {
            // extendable-output digests are read at twice their nominal size
            digestSize = digest.getDigestSize() << 1;
        } else {
            digestSize = digest.getDigestSize();
        }
        byte[] result = new byte[digestSize];
        if (isXof) {
            ((Xof) digest).doFinal(result, 0, digestSize);
        } else {
            digest.doFinal(result, 0);
        }
        return result;
    }
}
