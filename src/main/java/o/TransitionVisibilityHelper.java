/*
 * Sets a view's transition visibility, calling View.setTransitionVisibility directly except on API
 * level 28, where the parent class's version is used.
 */
package o;

import android.os.Build;
import android.view.View;

class TransitionVisibilityHelper extends ViewVisibilityHelper {
    /**
     * Static, so one NoSuchMethodError disables the direct call for all instances; later calls on
     * other levels then do nothing.
     */
    private static boolean transitionVisibilityAvailable = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // API 28 goes through the base implementation
            super.setTransitionVisibility(view, visibility);
        } else if (transitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // Method is missing; don't try again
                transitionVisibilityAvailable = false;
            }
        }
    }
}
