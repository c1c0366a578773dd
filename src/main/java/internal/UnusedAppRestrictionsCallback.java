/*
 * Binder callback that receives the backport service's permission revocation answer and resolves
 * the connection's future with a numeric status.
 */
package internal;

import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

final class UnusedAppRestrictionsCallback extends IUnusedAppRestrictionsBackportCallback.Stub {
    /**
     * Connection whose future receives the result.
     */
    final UnusedAppRestrictionsConnection connection;

    UnusedAppRestrictionsCallback(UnusedAppRestrictionsConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean enabled) throws RemoteException {
        // 3 = enabled, 2 = disabled, 0 = unknown
        if (success) {
            if (enabled) {
                connection.permissionResult.set(3);
            } else {
                connection.permissionResult.set(2);
            }
        } else {
            // On failure the future still resolves, with 0, so a waiter is not left pending, and
            // the error is logged.
            connection.permissionResult.set(0);
            Log.e("PackageManagerCompat", "Unable to retrieve the permission revocation setting from the backport");
        }

    }
}
