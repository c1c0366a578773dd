/*
 * Stand-in for Bouncy Castle 1.70's org.bouncycastle.crypto.params.CramerShoupParameters as the app's
 * obfuscated copy had it: the obfuscator added a hidden static valueOf$70b5cf0a that the app's code
 * calls; its body is not in the source, so it throws. The class keeps the library's API and behaviour:
 * the group parameters p, g1, g2 and the digest H of the Cramer-Shoup scheme.
 */
package org.bouncycastle.crypto.params;

import java.math.BigInteger;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.Memoable;

public class CramerShoupParameters implements CipherParameters {

    private BigInteger p;
    private BigInteger g1;
    private BigInteger g2;
    private Digest H;

    public CramerShoupParameters(BigInteger p, BigInteger g1, BigInteger g2, Digest H) {
        this.p = p;
        this.g1 = g1;
        this.g2 = g2;
        this.H = H;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CramerShoupParameters)) {
            return false;
        }
        CramerShoupParameters pm = (CramerShoupParameters) obj;
        return pm.getP().equals(p) && pm.getG1().equals(g1) && pm.getG2().equals(g2);
    }

    public int hashCode() {
        return getP().hashCode() ^ getG1().hashCode() ^ getG2().hashCode();
    }

    public BigInteger getG1() {
        return g1;
    }

    public BigInteger getG2() {
        return g2;
    }

    public BigInteger getP() {
        return p;
    }

    /** A fresh copy of the digest (the library copies it through Memoable). */
    public Digest getH() {
        return (Digest) ((Memoable) H).copy();
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] valueOf$70b5cf0a(int hash, Object seed, int key) {
        // Bouncy Castle's CramerShoupParameters has no such method; this one ignores hash, seed
        // and key and always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("hidden method CramerShoupParameters.valueOf$70b5cf0a: injected by"
                + " the obfuscator, its body is not in the source");
    }
}
