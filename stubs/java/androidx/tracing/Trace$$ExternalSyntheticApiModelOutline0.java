package androidx.tracing;

import android.media.session.MediaSessionManager;

/*
 * Stand-in for the class the Android dexer made beside androidx.tracing.Trace to hold an outlined call of a
 * newer platform API (API 28): m(...) creates a MediaSessionManager.RemoteUserInfo for a package name, pid
 * and uid, as the outlined call did.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    private Trace$$ExternalSyntheticApiModelOutline0() {
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
