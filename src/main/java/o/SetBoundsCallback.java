/*
 * Sets a view's frame through View.setLeftTopRightBottom; after the first NoSuchMethodError, a
 * static flag turns every later call, on any instance, into a no-op.
 */
package o;

import android.view.View;

class SetBoundsCallback extends ViewBoundsCallback {

    static private boolean setLeftTopRightBottomSupported = true;

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }
}
