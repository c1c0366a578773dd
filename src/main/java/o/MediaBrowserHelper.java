/*
 * Thin static wrappers over the framework MediaBrowser that pass browsers, callbacks, session
 * tokens and media items around typed as Object, casting them back on each call. A caller builds a
 * connection callback from a ConnectionListener, creates the browser with it and then connects.
 * Subscriptions use a callback built from a SubscriptionListener. The two adapter classes only
 * forward each framework callback to their listener. An object of the wrong type fails with
 * ClassCastException at the cast.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public class MediaBrowserHelper {
  public static Object createConnectionCallback(ConnectionListener listener) {
    // The returned object is a MediaBrowser.ConnectionCallback, meant to be passed to
    // createMediaBrowser.
    return new ConnectionCallbackAdapter<>(listener);
  }

  public static Object createMediaBrowser(Context context, ComponentName componentName, Object connectionCallback, Bundle rootHints) {
    // rootHints may be null; the framework constructor rejects a null context, component or
    // callback.
    return new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) connectionCallback, rootHints);
  }

  /**
   * Connecting is asynchronous: the outcome arrives through the ConnectionListener, not when this
   * method returns.
   */
  public static void connect(Object mediaBrowser) {
    ((MediaBrowser) mediaBrowser).connect();
  }

  public static void disconnect(Object mediaBrowser) {
    ((MediaBrowser) mediaBrowser).disconnect();
  }

  public static boolean isConnected(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).isConnected();
  }

  public static ComponentName getServiceComponent(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getServiceComponent();
  }

  /**
   * The framework throws IllegalStateException if the root is read while not connected, and the
   * same holds for the extras and the session token.
   */
  public static String getRoot(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getRoot();
  }

  public static Bundle getBrowserExtras(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getExtras();
  }

  /**
   * The framework returns a MediaSession.Token here, passed on as Object.
   */
  public static Object getSessionToken(Object mediaBrowser) {
    return ((MediaBrowser) mediaBrowser).getSessionToken();
  }

  public static Object createSubscriptionCallback(SubscriptionListener subscriptionListener) {
    return new SubscriptionCallbackAdapter<>(subscriptionListener);
  }

  /**
   * The callback must come from createSubscriptionCallback, or the cast throws.
   */
  public static void subscribe(Object mediaBrowser, String parentId, Object subscriptionCallback) {
    ((MediaBrowser) mediaBrowser).subscribe(parentId, (MediaBrowser.SubscriptionCallback) subscriptionCallback);
  }

  public static void unsubscribe(Object mediaBrowser, String parentId) {
    ((MediaBrowser) mediaBrowser).unsubscribe(parentId);
  }

  /**
   * Same Object-typed pattern for MediaBrowser.MediaItem values, such as the children delivered to
   * onChildrenLoaded.
   */
  public static class MediaItemHelper {
    public static int getFlags(Object mediaItemObj) {
      return ((MediaBrowser.MediaItem) mediaItemObj).getFlags();
    }

    public static Object getDescription(Object mediaItemObj) {
      return ((MediaBrowser.MediaItem) mediaItemObj).getDescription();
    }
  }

  public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended();

    void onConnectionFailed();
  }

  static class ConnectionCallbackAdapter<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
    protected final T listener;

    public ConnectionCallbackAdapter(T listener) {
      this.listener = listener;
    }

    @Override
    public void onConnected() {
      listener.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
      listener.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
      listener.onConnectionFailed();
    }
  }

  public interface SubscriptionListener {
    void onChildrenLoaded(String parentId, List<?> children);

    void onError(String parentId);
  }

  static class SubscriptionCallbackAdapter<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
    protected final T listener;

    public SubscriptionCallbackAdapter(T listener) {
      this.listener = listener;
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
      // The framework list of MediaItem is passed on as List<?>, so listeners handle the items as
      // Object through MediaItemHelper.
      listener.onChildrenLoaded(parentId, children);
    }

    @Override
    public void onError(String parentId) {
      listener.onError(parentId);
    }
  }
}
