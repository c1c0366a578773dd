package app;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class HardwareBitmapDrawListener implements ActivityCallbacks {
  /**
   * Set once the first draw has been handled. After that, newly created activities register
   * nothing.
   */
  volatile boolean drawn;
  
  /**
   * Weak keys let tracked activities be collected. add() returning false means the activity
   * already has a listener.
   */
  final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
  
  // Waits for the first draw of the activity's decor view, then unblocks hardware bitmaps.
  @Override
  public final void onActivityCreated(Activity activity) {
    if (this.drawn)
      return; 
    if (!this.activities.add(activity))
      return; 
    View view = activity.getWindow().getDecorView();
    view.getViewTreeObserver().addOnDrawListener(new UnblockOnDrawListener(this, view));
  }
}
