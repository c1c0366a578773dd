/*
 * Places a view by writing its left, top, right and bottom edges through four separate platform
 * setters.
 */
package o;

import android.view.View;

/**
 * Sets a view's bounds; {@link SetBoundsCallback} uses the one-call setter where the platform has it.
 */
class ViewBoundsCallback {

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
