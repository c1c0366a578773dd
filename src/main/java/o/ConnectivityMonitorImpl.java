/*
 * Ties one Glide connectivity listener to a shared connectivity registry across the start and stop
 * lifecycle callbacks. onStart adds the listener and registers the registry's receiver if it is
 * not yet registered, and onStop removes it and unregisters once no listeners remain, so the
 * receiver stays registered only while listeners are present.
 */
package o;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class ConnectivityMonitorImpl implements ConnectivityMonitor {
    private final Context context;
    private ConnectivityMonitor.ConnectivityListener listener;

    public ConnectivityMonitorImpl(Context context, ConnectivityMonitor.ConnectivityListener connectivityListener) {
        // Only the application context is stored; a short-lived context passed in is not kept.
        this.context = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
        ConnectivityRegistry connectivityRegistry = ConnectivityRegistry.getInstance(this.context);
        ConnectivityMonitor.ConnectivityListener connectivityListener = this.listener;
        // Locking the registry makes the add, the check and the registration one step against
        // other monitors using the same registry.
        synchronized (connectivityRegistry) {
            connectivityRegistry.listeners.add(connectivityListener);
            if (!connectivityRegistry.isRegistered && !connectivityRegistry.listeners.isEmpty()) {
                // isRegistered takes the result of register, so if registration reports false the
                // next onStart tries again.
                connectivityRegistry.isRegistered = connectivityRegistry.receiver.register();
            }
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
        ConnectivityRegistry connectivityRegistry = ConnectivityRegistry.getInstance(this.context);
        ConnectivityMonitor.ConnectivityListener connectivityListener = this.listener;
        synchronized (connectivityRegistry) {
            connectivityRegistry.listeners.remove(connectivityListener);
            if (connectivityRegistry.isRegistered && connectivityRegistry.listeners.isEmpty()) {
                connectivityRegistry.receiver.unregister();
                connectivityRegistry.isRegistered = false;
            }
        }
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}
