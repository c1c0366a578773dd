/*
 * Stand-in for OkHttp 4.12.0's okhttp3.internal.connection.RouteDatabase as the app's obfuscated copy
 * had it: the obfuscator added a hidden static ArtificialStackFrames$70b5cf0a that the app's code calls
 * (NetworkConnectionManager...); its body is not in the source, so it throws. The class keeps the
 * library's API and behaviour: a blacklist of routes that failed, cleared when a route connects.
 */
package okhttp3.internal.connection;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.Route;

public final class RouteDatabase {

    private final Set<Route> failedRoutes = new LinkedHashSet<>();

    /** Records a failure connecting to the route. */
    public synchronized void failed(Route failedRoute) {
        failedRoutes.add(failedRoute);
    }

    /** Records success connecting to the route. */
    public synchronized void connected(Route route) {
        failedRoutes.remove(route);
    }

    /** Whether the route failed recently and should be tried last. */
    public synchronized boolean shouldPostpone(Route route) {
        return failedRoutes.contains(route);
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] ArtificialStackFrames$70b5cf0a(int hash, Object seed, int key) {
        // OkHttp's RouteDatabase has no such method; this one ignores its arguments and always
        // throws UnsupportedOperationException, so every caller fails here.
        throw new UnsupportedOperationException("hidden method RouteDatabase.ArtificialStackFrames$70b5cf0a: injected"
                + " by the obfuscator, its body is not in the source");
    }
}
