/*
 * Passes FingerprintManagerCompat events to the Listener held by a BiometricCallbackAdapter. A
 * success becomes an androidx AuthenticationResult with the fixed type 2. Help messages are passed
 * on as the help text only; their numeric id is dropped.
 */
package common;

import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public final class FingerprintCallback
        extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Events go to this adapter's callbacks field, the listener fixed when the adapter was built.
     */
    final BiometricCallbackAdapter item;

    /**
     * Creates a callback that forwards fingerprint events to the adapter's listener.
     *
     * @param cb The adapter whose listener receives the events.
     */
    public FingerprintCallback(BiometricCallbackAdapter cb) {
        item = cb;
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        item.callbacks.onError(errMsgId, errString);
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        item.callbacks.onHelp(helpString);
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // A null result gives a null crypto object; otherwise the compat crypto object is
        // converted through CryptoObjects.fromFingerprint.
        BiometricPrompt.CryptoObject crypto = result != null
                ? CryptoObjects.fromFingerprint(result.getCryptoObject())
                : null;
        item.callbacks.onSucceeded(new BiometricPrompt.AuthenticationResult(crypto, 2));
    }

    @Override
    public final void onAuthenticationFailed() {
        item.callbacks.onFailed();
    }
}
