/*
 * Rounded bitmap drawable that gives an outline matching its drawn rounded rectangle and passes
 * mipmap settings on to the bitmap. When no bitmap is set, it ignores them and reports false.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

public class RoundedDrawable extends RoundedBitmapDrawable {

    public RoundedDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

        @Override public void getOutline(Outline outline) {
        // The destination rect is refreshed first so the outline follows the current bounds and
        // gravity.
        updateDstRect();
        outline.setRoundRect(mDstRect, getCornerRadius());
    }

        @Override public void setMipMap(boolean mipMap) {
        if (mBitmap != null) {
            mBitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }

    @Override
                public boolean hasMipMap() {
        return mBitmap != null && mBitmap.hasMipMap();
    }

    @Override
        public void gravityCompatApply(int gravity, int w, int h, Rect boundsRectOut, Rect destRectOut) {
        // Layout direction 0 is left-to-right, so relative gravity resolves as LTR here.
        Gravity.apply(gravity, w, h, boundsRectOut, destRectOut, 0);
    }

}
