/*
 * Thin static wrappers over the platform keyguard service: one looks up KeyguardManager from a
 * Context, the other asks whether the device has a secure lock.
 */
package internal;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardHelper {

    public static class KeyguardCalls {
        public static KeyguardManager getKeyguardManager(Context context) {
            return context.getSystemService(KeyguardManager.class);
        }

        public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }
}
