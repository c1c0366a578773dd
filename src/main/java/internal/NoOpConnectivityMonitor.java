package internal;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Every Glide lifecycle callback is empty, so this monitor reacts to nothing.
 */
public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
    public NoOpConnectivityMonitor() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
