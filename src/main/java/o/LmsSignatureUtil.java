/*
 * Produces and checks LMS hash-based signatures. generateSignature finishes the context's message
 * digest, signs it with the context's one-time key, and wraps the result with the leaf index and
 * the context's path data. verify rebuilds a candidate one-time public key from the signature's
 * hash chains and hashes it into a leaf. It then climbs the tree along the authentication path to
 * a root and compares that root in constant time with the stored root. createPrivateKey checks the
 * root seed's length and builds a key whose tree has 2^h leaves.
 */
package o;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSContext;
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class LmsSignatureUtil {
    /**
     * The digest in valueOf is finished into a 34-byte buffer and then set to null. The buffer is
     * signed with the one-time key held in UtilityPaymentFeatureType, together with getEntries.
     */
    public static LmsTreeSignature generateSignature(LMSContext lMSContext) {
        OtsPrivateKey lMSOtsPrivateKey = lMSContext.UtilityPaymentFeatureType;
        byte[] message = new byte[34];
        lMSContext.valueOf.doFinal(message, 0);
        lMSContext.valueOf = null;
        OtsSignature otsSignature = OtsUtil.sign(lMSOtsPrivateKey, message, lMSContext.getEntries);
        return new LmsTreeSignature(lMSContext.UtilityPaymentFeatureType.leafIndex, otsSignature, lMSContext.ArtificialStackFrames, lMSContext.values);
    }

    public static boolean verify(LMSPublicKeyParameters lMSPublicKeyParameters, LMSContext lMSContext) {
        // The signature must be an LmsTreeSignature, or this cast throws.
        LmsTreeSignature signature = (LmsTreeSignature) lMSContext.getSignature();
        LMSigParameters lMSigParameters = signature.sigParams;
        int h = lMSigParameters.getH();
        byte[][] path = signature.authPath;
        OtsPublicKey publicKey = lMSContext.getPublicKey();
        LMOtsParameters lMOtsParameters = publicKey.otsParams;
        // A tree signature is unwrapped to the one-time signature it contains.
        Object rawSignature = lMSContext.getSignature();
        if (rawSignature instanceof LmsTreeSignature) {
            rawSignature = ((LmsTreeSignature) rawSignature).otsSignature;
        }
        OtsSignature otsSignature = (OtsSignature) rawSignature;
        int n = lMOtsParameters.getN();
        int w = lMOtsParameters.getW();
        int p = lMOtsParameters.getP();
        // Message hash followed by its two-byte checksum.
        byte[] message = new byte[34];
        lMSContext.valueOf.doFinal(message, 0);
        lMSContext.valueOf = null;
        // With 34 bytes there is room for the checksum at n and n+1 when n is at most 32.
        int checksum = OtsUtil.checksum(message, n, lMOtsParameters);
        message[n] = (byte) (checksum >>> 8);
        message[n + 1] = (byte) checksum;
        byte[] publicKeyId = publicKey.identifier;
        int leafIndex = publicKey.leafIndex;
        Digest otsDigest = DigestProvider.forOid(lMOtsParameters.getDigestOID());
        otsDigest.update(publicKeyId, 0, publicKeyId.length);
        LmsDigestUtil.updateU32(leafIndex, otsDigest);
        // Under the LMS standard, the two-byte tag 0x80 0x80 marks the hash of a one-time public
        // key.
        otsDigest.update((byte) -128);
        otsDigest.update((byte) -128);
        // The buffer layout fits a 16-byte identifier, followed by the u32 leaf index at 16, the
        // chain index at 20, the step at 22 and the chain value from 23 on.
        byte[] buffer = Composer.compose().bytes(publicKeyId).u32str(leafIndex).padUntil(0, n + 23).build();
        byte[] chainValues = otsSignature.chainValues;
        Digest chainDigest = DigestProvider.forOid(lMOtsParameters.getDigestOID());
        int i2 = 0;
        while (i2 < p) {
            Pack.shortToBigEndian((short) i2, buffer, 20);
            System.arraycopy(chainValues, i2 * n, buffer, 23, n);
            // Each chain is hashed onward from its message coefficient up to 2^w - 1. Example:
            // with w = 4 and coefficient 5, steps 5 through 14 give 10 hashes. Each hash writes
            // its result back over the chain value at offset 23.
            for (int coefficient = OtsUtil.coefficient(message, i2, w); coefficient < (1 << w) - 1; coefficient++) {
                buffer[22] = (byte) coefficient;
                chainDigest.update(buffer, 0, n + 23);
                chainDigest.doFinal(buffer, 23);
            }
            otsDigest.update(buffer, 23, n);
            i2++;
        }
        byte[] candidateKey = new byte[n];
        otsDigest.doFinal(candidateKey, 0);
        // Walk from the leaf up to the root along the authentication path.
        int nodeIndex = (1 << h) + signature.leafIndex;
        byte[] identifier = lMSPublicKeyParameters.getI();
        Digest treeDigest = DigestProvider.forOid(lMSigParameters.getDigestOID());
        int digestSize = treeDigest.getDigestSize();
        byte[] node = new byte[digestSize];
        treeDigest.update(identifier, 0, identifier.length);
        LmsDigestUtil.updateU32(nodeIndex, treeDigest);
        // The tag 0x82 0x82 marks a leaf hash, and 0x83 0x83 below marks an interior node.
        treeDigest.update((byte) -126);
        treeDigest.update((byte) -126);
        treeDigest.update(candidateKey, 0, n);
        treeDigest.doFinal(node, 0);
        int level = 0;
        int index = nodeIndex;
        while (index > 1) {
            // An odd index is a right child, so the path sibling is hashed before the current
            // node. An even index puts the current node first.
            if ((index & 1) == 1) {
                treeDigest.update(identifier, 0, identifier.length);
                LmsDigestUtil.updateU32(index / 2, treeDigest);
                treeDigest.update((byte) -125);
                treeDigest.update((byte) -125);
                treeDigest.update(path[level], 0, path[level].length);
                treeDigest.update(node, 0, digestSize);
            } else {
                treeDigest.update(identifier, 0, identifier.length);
                LmsDigestUtil.updateU32(index / 2, treeDigest);
                treeDigest.update((byte) -125);
                treeDigest.update((byte) -125);
                treeDigest.update(node, 0, digestSize);
                treeDigest.update(path[level], 0, path[level].length);
            }
            treeDigest.doFinal(node, 0);
            index /= 2;
            level++;
        }
        // Comparing in constant time keeps the comparison's timing independent of where the roots
        // differ.
        return Arrays.constantTimeAreEqual(lMSPublicKeyParameters.values, node);
    }

    public static LMSPrivateKeyParameters createPrivateKey(LMSigParameters lMSigParameters, LMOtsParameters lMOtsParameters, int i, byte[] bArr, byte[] rootSeed) throws IllegalArgumentException {
        // A null seed, or one shorter than M, throws IllegalArgumentException. Example: h = 10
        // gives a key with 1024 leaves.
        if (rootSeed != null && rootSeed.length >= lMSigParameters.getM()) {
            return new LMSPrivateKeyParameters(lMSigParameters, lMOtsParameters, i, bArr, 1 << lMSigParameters.getH(), rootSeed);
        }
        throw new IllegalArgumentException("root seed is less than " + lMSigParameters.getM());
    }

    LmsSignatureUtil() {
    }
}
