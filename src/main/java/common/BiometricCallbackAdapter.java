/*
 * Builds a framework BiometricPrompt callback that passes each event on to a shared Listener,
 * turning the framework result into an androidx AuthenticationResult. The adapter holds that
 * Listener, and in public mutable fields a compat fingerprint callback and a framework callback,
 * neither of which is assigned here. Listener's methods are empty, so a subclass overrides only
 * the events it handles.
 */
package common;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public final class BiometricCallbackAdapter {

    public final Listener callbacks;
    public FingerprintManagerCompat.AuthenticationCallback compatCallback;
    public BiometricPrompt.AuthenticationCallback authenticationCallback;

    public BiometricCallbackAdapter(Listener callback) {
        this.callbacks = callback;
    }

    /**
     * Each method does nothing by default, so an event whose method is not overridden is dropped.
     */
    public static class Listener {
        protected void onHelp(CharSequence helpMsg) {
        }

        protected void onSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        }

        protected void onFailed() {
        }

        protected void onError(int errorCode, CharSequence errString) {
        }
    }

    public static class FrameworkCallbacks {
        public static BiometricPrompt.AuthenticationCallback createFrameworkCallback(final Listener callback) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // The crypto object is null when the framework passes a null result; otherwise
                    // it is converted through CryptoObjects.fromFramework.
                    androidx.biometric.BiometricPrompt.CryptoObject crypto = result != null
                            ? CryptoObjects.fromFramework(result.getCryptoObject()) : null;
                    // -1 is kept on R and newer when the result is null, and always on Q; R and
                    // newer read the type from the result, and versions before Q get the fixed
                    // value 2.
                    int authenticationType = -1;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (result != null)
                            authenticationType = AuthenticationTypes.getAuthenticationType(result);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
                            authenticationType = 2;
                        }
                    }
                    callback.onSucceeded(new androidx.biometric.BiometricPrompt.AuthenticationResult(crypto, authenticationType));
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailed();
                }
            };
        }
    }

    /**
     * Kept in its own class so getAuthenticationType is only reached after the R check in the
     * success callback above.
     */
    static class AuthenticationTypes {
        static int getAuthenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
            return authenticationResult.getAuthenticationType();
        }
    }
}
