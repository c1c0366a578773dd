/*
 * Wraps a view's WindowId, captured at construction, so that two wrappers are equal and hash alike
 * exactly when their window ids are equal.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdWrapper implements WindowToken {
    private final WindowId windowId;

    WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdWrapper) && ((WindowIdWrapper) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
