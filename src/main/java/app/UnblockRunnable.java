/*
 * Runs after a decor view draws. It lets Glide use hardware bitmaps and sets the shared drawn
 * flag, so HardwareBitmapDrawListener ignores later activities. It then detaches its draw listener
 * from the decor view and empties the tracked activity set.
 */
package app;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

final class UnblockRunnable implements Runnable {
  private UnblockOnDrawListener parent;
  
  private ViewTreeObserver.OnDrawListener drawListener;
  
  UnblockRunnable(UnblockOnDrawListener parent, ViewTreeObserver.OnDrawListener drawListener) {
    this.parent = parent;
    this.drawListener = drawListener;
  }
  
  @Override
  public final void run() {
    HardwareConfigState.getInstance().unblockHardwareBitmaps();
    this.parent.window.drawn = true;
    View view = this.parent.decorView;
    ViewTreeObserver.OnDrawListener onDrawListener = this.drawListener;
    view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    this.parent.window.activities.clear();
  }
}
