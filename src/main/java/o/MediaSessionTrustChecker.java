/*
 * Answers whether a remote caller may control media sessions by delegating to the platform
 * MediaSessionManager taken from the context's "media_session" service. The nested
 * RemoteUserInfoWrapper adapts a platform RemoteUserInfo to androidx's RemoteUserInfoImpl, and
 * isTrustedForMediaControl unwraps it to pass the platform object on.
 */
package o;

import android.content.Context;
import android.media.session.MediaSessionManager;

import androidx.core.util.ObjectsCompat;
import androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0;

public class MediaSessionTrustChecker extends MediaSessionManagerBase {
    MediaSessionManager sessionManager;

    public MediaSessionTrustChecker(Context context) {
        super(context);
        this.sessionManager = (MediaSessionManager) context.getSystemService("media_session");
    }

    @Override
    public boolean isTrustedForMediaControl(androidx.media.MediaSessionManager.RemoteUserInfoImpl userInfo) {
        if (userInfo instanceof MediaSessionTrustChecker.RemoteUserInfoWrapper)
            return this.sessionManager.isTrustedForMediaControl(((MediaSessionTrustChecker.RemoteUserInfoWrapper)userInfo).remoteUserInfo);
        // Any other RemoteUserInfoImpl has no platform object to hand over, so it is reported as
        // untrusted.
        return false;
    }

    /**
     * Holds one platform RemoteUserInfo in a final field, and the three getters read straight
     * through to it.
     */
    public static final class RemoteUserInfoWrapper implements androidx.media.MediaSessionManager.RemoteUserInfoImpl {
        final MediaSessionManager.RemoteUserInfo remoteUserInfo;

        public RemoteUserInfoWrapper(String paramString, int param1Int1, int param1Int2) {
            this.remoteUserInfo = Trace$$ExternalSyntheticApiModelOutline0.m(paramString, param1Int1, param1Int2);
        }

        public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo param1RemoteUserInfo) {
            this.remoteUserInfo = param1RemoteUserInfo;
        }

        @Override
        public final String getPackageName() {
            return this.remoteUserInfo.getPackageName();
        }

        @Override
        public final int getPid() {
            return this.remoteUserInfo.getPid();
        }

        @Override
        public final int getUid() {
            return this.remoteUserInfo.getUid();
        }

        /**
         * Hashing and equality depend only on the wrapped RemoteUserInfo, so wrappers around equal
         * platform objects act as the same key in hash maps.
         */
        public final int hashCode() {
            return ObjectsCompat.hash(remoteUserInfo);
        }

        public final boolean equals(Object param1Object) {
            if (this == param1Object)
                return true;
            // A non-wrapper argument, including null, is unequal, and this check also guards the
            // cast below.
            if (!(param1Object instanceof RemoteUserInfoWrapper))
                return false;
            RemoteUserInfoWrapper remoteUserInfoWrapper = (RemoteUserInfoWrapper)param1Object;
            return this.remoteUserInfo.equals(remoteUserInfoWrapper.remoteUserInfo);
        }
    }
}
