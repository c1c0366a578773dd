/*
 * Activity listener whose onActivity callback ignores the activity and does nothing.
 */
package o;

import android.app.Activity;

public final class NoOpActivityListener implements ActivityListener {
    @Override // o.ActivityListener
    public final void onActivity(Activity activity) {
    }
}
