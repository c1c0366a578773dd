/*
 * Bridges the framework MediaBrowser subscription calls that take an options Bundle to a callback
 * interface, passing browsers and callbacks around as plain Objects.
 */
package common;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserSubscriptions {

    /**
     * Adds options-aware variants of the loaded and error callbacks; CallbackWrapper forwards the
     * framework's options overloads to them.
     */
    public interface OptionsSubscriptionCallback extends MediaBrowserCallbacks.SubscriptionCallback {
        void onChildrenLoaded2(String parentId, List<?> children, Bundle options);

        void onError2(String parentId, Bundle options);
    }

    public static Object createCallback(OptionsSubscriptionCallback callback) {
        return new CallbackWrapper<>(callback);
    }

    /**
     * browserObj must be an android.media.browse.MediaBrowser and the callback a
     * MediaBrowser.SubscriptionCallback, otherwise the casts throw ClassCastException.
     */
    public static void subscribe2(Object browserObj, String parentId, Bundle options, Object subscriptionCallbackObj) {
        ((MediaBrowser) browserObj).subscribe(parentId, options, (MediaBrowser.SubscriptionCallback) subscriptionCallbackObj);
    }

    /**
     * Only the subscription made with this same callback object for parentId is removed.
     */
    public static void unsubscribe(Object browserObj, String parentId, Object subscriptionCallbackObj) {
        ((MediaBrowser) browserObj).unsubscribe(parentId, (MediaBrowser.SubscriptionCallback) subscriptionCallbackObj);
    }

    static class CallbackWrapper<T extends OptionsSubscriptionCallback> extends MediaBrowserCallbacks.SubscriptionCallbackWrapper<T> {
        CallbackWrapper(T callback) {
            super(callback);
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
            // Sets the Bundle's class loader before the callback reads it, so parcelable extras in
            // options can be unpacked.
            MediaSessionCompat.ensureClassLoader(options);
            ((OptionsSubscriptionCallback) this.callback).onChildrenLoaded2(parentId, children, options);
        }

        @Override
        public void onError(String parentId, Bundle options) {
            MediaSessionCompat.ensureClassLoader(options);
            ((OptionsSubscriptionCallback) this.callback).onError2(parentId, options);
        }
    }
}
