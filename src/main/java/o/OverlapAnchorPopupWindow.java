/*
 * A PopupWindow that reads the overlapAnchor and popupBackground attributes from the AppCompat
 * PopupWindow styleable when it is constructed, and decides whether the shown popup covers its
 * anchor view. With the static flag set, the class tracks overlap itself and shifts the vertical
 * offset in each show and update call. Otherwise it hands the setting to PopupWindowCompat and
 * leaves offsets untouched.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

public class OverlapAnchorPopupWindow extends PopupWindow {
    private static final boolean OVERLAP_ANCHOR_SUPPORTED;
    private boolean overlapAnchor;

    static {
        OVERLAP_ANCHOR_SUPPORTED = false;
    }

    public OverlapAnchorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public OverlapAnchorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // Only an explicit attribute changes the overlap setting, so when it is absent the
        // platform default stays.
        if (a.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            setOverlapAnchorCompat(a.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        // Both values are read before recycle, because the array must not be used once it is
        // returned.
        a.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            // Moving up by the anchor height puts the popup's top at the anchor's top: a 48-pixel
            // anchor with yoff 10 gives -38.
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }

    private void setOverlapAnchorCompat(boolean overlap) {
        if (OVERLAP_ANCHOR_SUPPORTED) {
            this.overlapAnchor = overlap;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlap);
        }
    }
}
