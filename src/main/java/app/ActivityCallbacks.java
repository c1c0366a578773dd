/*
 * Single-method interface: an implementation receives each newly created Activity instance.
 */
package app;

import android.app.Activity;

/**
 * Told when an activity is created (HardwareBitmapDrawListener watches the first draw of each one).
 */
public interface ActivityCallbacks {
    void onActivityCreated(Activity activity);
}
