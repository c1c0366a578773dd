/*
 * Fires on the decor view's draw and posts an UnblockRunnable to the UI thread, where the listener
 * is removed. Removing a draw listener from inside onDraw is not permitted, so the removal is
 * posted instead.
 */
package app;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.util.Util;

final class UnblockOnDrawListener implements ViewTreeObserver.OnDrawListener {
  final HardwareBitmapDrawListener window;
  
  final View decorView;
  
  UnblockOnDrawListener(HardwareBitmapDrawListener window, View decorView) {
    this.window = window;
    this.decorView = decorView;
  }
  
  @Override
  public final void onDraw() {
    Util.postOnUiThread(new UnblockRunnable(this, this));
  }
}
