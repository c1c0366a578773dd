/*
 * Service connection that, once bound, asks the backport service whether permission revocation is
 * enabled and lets a callback resolve permissionResult with the answer. permissionResult must be
 * assigned before the connection is established, because both the request and its failure path use
 * it.
 */
package internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public class UnusedAppRestrictionsConnection implements ServiceConnection {
    public boolean bound = false;
    public final Context context;
    public ResolvableFuture<Integer> permissionResult;
    private IUnusedAppRestrictionsBackportService service = null;

    public UnusedAppRestrictionsConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = IUnusedAppRestrictionsBackportService.Stub.asInterface(binder);
        try {
            service.isPermissionRevocationEnabledForApp(new UnusedAppRestrictionsCallback(this));
        } catch (RemoteException e) {
            // A failed remote call resolves the future as unknown (0) instead of leaving it
            // pending.
            permissionResult.set(0);
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
