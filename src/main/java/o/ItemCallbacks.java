/*
 * Bridges the platform MediaBrowser item lookup to a listener that receives the loaded item as a
 * Parcel. Callers hold the browser and the callback as plain Objects, and getItem casts them, so
 * the callback passed in must come from wrap.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbacks {

	public interface ItemListener {
		void onLoaded(Parcel item);
		void onError(String itemId);
	}

	public static Object wrap(ItemListener listener) {
		return new CallbackWrapper<>(listener);
	}

	/**
	 * Throws ClassCastException if the arguments are not a MediaBrowser and an ItemCallback.
	 */
	public static void getItem(Object mediaBrowser, String mediaId, Object itemCallback) {
		((MediaBrowser) mediaBrowser).getItem(mediaId,
				(MediaBrowser.ItemCallback) itemCallback);
	}

	static class CallbackWrapper<T extends ItemListener> extends MediaBrowser.ItemCallback {
		protected final T listener;

		public CallbackWrapper(T listener) {
			this.listener = listener;
		}

		@Override
		public void onItemLoaded(MediaBrowser.MediaItem item) {
			// A missing item reaches the listener as null, not as an empty parcel.
			if (item == null) listener.onLoaded(null);
			else {
				// the item is handed on flattened into a parcel
				Parcel parcel = Parcel.obtain();
				// After writing, the parcel's data position sits at the end of the written data,
				// so a reader has to rewind it before reading.
				item.writeToParcel(parcel, 0);
				listener.onLoaded(parcel);
			}
		}

		@Override
		public void onError(String itemId) {
			listener.onError(itemId);
		}
	}
}
