/*
 * Process-wide credential holder: one eagerly created instance, returned by getInstance, whose key
 * and secret decide isConfigured and whose message getMessage reports.
 */
package o;

/**
 * The QR service's auth credentials: one instance for the process, configured once credentials
 * are set; until then requests that need them stop with "Auth Credentials not found".
 */
public final class AuthCredentials {

    /**
     * Created at class load, so getInstance never returns null.
     */
    private static final AuthCredentials INSTANCE = new AuthCredentials();

    /**
     * The fields are volatile, so a read on any thread sees the latest write.
     */
    private volatile String key;
    private volatile String secret;
    private volatile String message;

    private AuthCredentials() {
    }

    /**
     * Returns the one instance; the arguments and the three ints of the call shape are not used.
     */
    public static Object getInstance(Object[] args, int first, int second, int third) {
        return INSTANCE;
    }

    /** Whether both the key and the secret are set. */
    public static boolean isConfigured() {
        return INSTANCE.key != null && INSTANCE.secret != null;
    }

    /** The credentials' own message for a failed request, or null. */
    public String getMessage() {
        return message;
    }
}
