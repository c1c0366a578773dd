/*
 * Callback pair notified with a View when it is attached or detached.
 */
package o;

import android.view.View;

public interface ViewAttachListener {
    void onViewDetached(View v);
    void onViewAttached(View v);
}
