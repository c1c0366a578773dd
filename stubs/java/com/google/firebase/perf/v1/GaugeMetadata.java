/*
 * Stand-in for com.google.firebase.perf.v1.GaugeMetadata of Firebase Performance (firebase-perf, not
 * served by the registry) as the app's obfuscated copy had it: the obfuscator added a hidden static to
 * its Builder that a copied Bouncy Castle class calls. Its body is not in the source, so it throws.
 * Nothing of the app uses the message itself, so only that carrier is here.
 */
package com.google.firebase.perf.v1;

/**
 * Unlike the library's protobuf message, it has no fields, and its only method always throws.
 */
public final class GaugeMetadata {

    private GaugeMetadata() {
    }

    public static final class Builder {

        private Builder() {
        }

        /** Hidden: injected by the obfuscator, its body is not in the source. */
        public static Object[] UtilityPaymentFeatureType$6e36255d(int hash, int zero, Object seed, int key) {
            throw new UnsupportedOperationException("hidden method GaugeMetadata.Builder.UtilityPaymentFeatureType"
                    + "$6e36255d: injected by the obfuscator, its body is not in the source");
        }
    }
}
