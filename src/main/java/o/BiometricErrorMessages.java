/*
 * Maps a biometric error code to a localized message from the androidx.biometric string resources,
 * and returns an empty string when the context is null.
 */
package o;

import android.content.Context;
import android.util.Log;

public final class BiometricErrorMessages {
    public static String getErrorString(Context context, int i) {
        if (context == null) {
            return "";
        }
        // Codes 7 and 9 both yield the lockout message. Code 9 breaks out of the switch and
        // reaches the return after it.
        switch (i) {
            case 1:
                return context.getString(androidx.biometric.R.string.fingerprint_error_hw_not_available);
            case 7:
                return context.getString(androidx.biometric.R.string.fingerprint_error_lockout);
            case 9:
                break;
            case 10:
                return context.getString(androidx.biometric.R.string.fingerprint_error_user_canceled);
            case 11:
                return context.getString(androidx.biometric.R.string.fingerprint_error_no_fingerprints);
            case 12:
                return context.getString(androidx.biometric.R.string.fingerprint_error_hw_not_present);
            // Any other code, including 0 and negative values, is logged under the BiometricUtils
            // tag and gets the default error message.
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown error code: ");
                sb.append(i);
                Log.e("BiometricUtils", sb.toString());
                return context.getString(androidx.biometric.R.string.default_error_msg);
        }
        return context.getString(androidx.biometric.R.string.fingerprint_error_lockout);
    }
}
