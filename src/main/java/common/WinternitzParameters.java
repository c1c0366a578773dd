package common;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.pqc.crypto.xmss.XMSSOid;
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

/**
 * Fixes the Winternitz value at 16 and derives the chain counts from the tree digest's output
 * size. The OID is then looked up from the digest name, size and total length, and the constructor
 * throws if none is found.
 */
public final class WinternitzParameters {
    public final int digestSize;
    public final int winternitz;
    public final int totalLen;
    final ASN1ObjectIdentifier treeDigest;
    final int len1;
    final int len2;
    private final XMSSOid oid;

    public WinternitzParameters(final ASN1ObjectIdentifier treeDigest) {
        if (treeDigest == null) {
            throw new NullPointerException("treeDigest == null");
        } else {
            this.treeDigest = treeDigest;
            Digest digest = XmssDigests.getDigest(treeDigest);
            this.digestSize = XMSSUtil.getDigestSize(digest);
            this.winternitz = 16;
            // XMSSUtil.log2 is an integer log, so for a 32-byte digest len1 = ceil(256 / 4) = 64.
            this.len1 = (int)Math.ceil((double)(this.digestSize << 3) / XMSSUtil.log2(this.winternitz));
            // Continuing: log2(64 * 15 = 960) = 9, and 9 / 4 = 2 in integer division, so len2 = 3
            // and totalLen = 67.
            this.len2 = XMSSUtil.log2(this.len1 * (this.winternitz - 1)) / XMSSUtil.log2(this.winternitz) + 1;
            this.totalLen = this.len1 + this.len2;
            this.oid = WinternitzOids.lookup(digest.getAlgorithmName(), this.digestSize, this.totalLen);
            // Setting no OID is not allowed: a digest with no matching entry fails the
            // construction.
            if (this.oid == null) {
                throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
            }
        }
    }
}
