/*
 * Reports whether the device declares the fingerprint hardware system feature, asking the given
 * PackageManager.
 */
package app;

import android.content.pm.PackageManager;

public final class FingerprintSupport {
    public static class Features {
        public static boolean hasFingerprint(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.fingerprint");
        }
    }
}
