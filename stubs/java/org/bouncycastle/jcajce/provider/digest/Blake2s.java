/*
 * Stand-in for Bouncy Castle 1.70's org.bouncycastle.jcajce.provider.digest.Blake2s as the app's
 * obfuscated copy had it: the obfuscator added hidden statics valueOf$70b5cf0a and computeIntegrityState to the
 * nested Blake2s160 that the app's code calls (integrity checks); their bodies are not in the source, so they
 * throw and the check never passes. Blake2s160 keeps
 * the library's behaviour (a MessageDigest over Blake2sDigest(160)); the other nested classes of the
 * library (Blake2s128/224/256, Mappings) are not named by the app and come from the library itself.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.crypto.digests.Blake2sDigest;

public class Blake2s {

    private Blake2s() {
    }

    public static class Blake2s160 extends BCMessageDigest implements Cloneable {

        public Blake2s160() {
            super(new Blake2sDigest(160));
        }

        public Object clone() throws CloneNotSupportedException {
            Blake2s160 d = (Blake2s160) super.clone();
            d.digest = new Blake2sDigest((Blake2sDigest) digest);
            return d;
        }

        /** Hidden: injected by the obfuscator, its body is not in the source. */
        public static Object[] valueOf$70b5cf0a(int hash, Object seed, int key) {
            // Bouncy Castle's Blake2s160 has no such method; this one ignores its arguments and
            // always throws UnsupportedOperationException.
            throw new UnsupportedOperationException("hidden method Blake2s.Blake2s160.valueOf$70b5cf0a: injected by"
                    + " the obfuscator, its body is not in the source");
        }

        /** Hidden: injected by the obfuscator (an integrity check's state), its body is not in the source. */
        public static Object[] computeIntegrityState(int checksum, Object seed, int key) {
            // This method is not in Bouncy Castle either; it throws on every call, so callers
            // never receive a state array.
            throw new UnsupportedOperationException("hidden method Blake2s.Blake2s160.computeIntegrityState: injected"
                    + " by the obfuscator, its body is not in the source");
        }
    }
}
