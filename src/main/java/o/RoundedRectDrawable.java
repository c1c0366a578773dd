/*
 * Draws a filled rounded rectangle whose fill color follows a ColorStateList and whose optional
 * tint is applied as a PorterDuff color filter only while drawing. Bounds flow from onBoundsChange
 * through updateBounds into two rectangles: an integer one used for the outline and a float one
 * used for drawing, both inset when corner padding is on. State changes re-pick the fill color and
 * rebuild the tint filter, and setTintList and setTintMode rebuild the filter in the same way
 * before invalidating.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class RoundedRectDrawable extends Drawable {
    /**
     * Never null after construction, because updateTint substitutes a transparent list;
     * onStateChange dereferences it without a check.
     */
    ColorStateList fillColor;
    /**
     * Float copy of bounds passed to drawRoundRect, reset from bounds after any inset so the two
     * stay equal.
     */
    private final RectF boundsF;
    boolean addPaddingForCorners = false;
    float cornerRadius;
    private final Rect bounds;
    private final Paint paint;
    boolean paddingEnabled = true;
    float padding;
    private Mode tintMode = Mode.SRC_IN;
    private ColorStateList tintList;
    private PorterDuffColorFilter tintFilter;

    final void updateTint(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null list becomes a list holding only color 0, which is fully transparent, so
            // nothing visible is filled.
            colorStateList = ColorStateList.valueOf(0);
        }
        this.fillColor = colorStateList;
        this.paint.setColor(colorStateList.getColorForState(getState(), this.fillColor.getDefaultColor()));
    }

    public final void draw(Canvas canvas) {
        boolean z;
        Paint paint2 = this.paint;
        // The tint is applied only when no explicit color filter is set, and it is removed after
        // drawing so the paint is left as setColorFilter configured it.
        if (this.tintFilter == null || paint2.getColorFilter() != null) {
            z = false;
        } else {
            paint2.setColorFilter(this.tintFilter);
            z = true;
        }
        canvas.drawRoundRect(this.boundsF, this.cornerRadius, this.cornerRadius, paint2);
        if (z) {
            paint2.setColorFilter(null);
        }
    }

    final void updateBounds(Rect rect) {
        // A null argument means the drawable's current bounds are used.
        if (rect == null) {
            rect = getBounds();
        }
        this.boundsF.set((float) rect.left, (float) rect.top, (float) rect.right, (float) rect.bottom);
        this.bounds.set(rect);
        if (this.addPaddingForCorners) {
            float verticalPadding = CornerPadding.calculateVerticalPadding(this.padding, this.cornerRadius, this.paddingEnabled);
            float horizontalPadding = CornerPadding.calculateHorizontalPadding(this.padding, this.cornerRadius, this.paddingEnabled);
            // Padding is rounded up to whole pixels, so a horizontal padding of 2.3 removes 3
            // pixels from both the left and the right; boundsF is then reset from the inset rect
            // so the drawing and the outline line up.
            this.bounds.inset((int) Math.ceil((double) horizontalPadding), (int) Math.ceil((double) verticalPadding));
            this.boundsF.set(this.bounds);
        }
    }

    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    public final void getOutline(Outline outline) {
        // The outline uses the integer bounds, which already include any corner-padding inset.
        outline.setRoundRect(this.bounds, this.cornerRadius);
    }

    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public final void setTintList(ColorStateList colorStateList) {
        PorterDuffColorFilter porterDuffColorFilter;
        this.tintList = colorStateList;
        Mode mode = this.tintMode;
        if (this.tintList == null || mode == null) {
            porterDuffColorFilter = null;
        } else {
            // The tint color is looked up for the current state, falling back to 0; a null list or
            // a null mode clears the tint instead.
            porterDuffColorFilter = new PorterDuffColorFilter(this.tintList.getColorForState(getState(), 0), mode);
        }
        this.tintFilter = porterDuffColorFilter;
        invalidateSelf();
    }

    public final boolean isStateful() {
        return (this.tintList != null && this.tintList.isStateful()) || ((this.fillColor != null && this.fillColor.isStateful()) || super.isStateful());
    }

    protected final boolean onStateChange(int[] iArr) {
        boolean z;
        int colorForState = this.fillColor.getColorForState(iArr, this.fillColor.getDefaultColor());
        // The return value tells the framework whether to redraw, so it is true only when the fill
        // color actually changes, unless a tint is active.
        if (colorForState != this.paint.getColor()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.paint.setColor(colorForState);
        }
        if (this.tintList == null || this.tintMode == null) {
            return z;
        }
        // Rebuild the tint filter for the new state without invalidating.
        this.tintFilter = new PorterDuffColorFilter(this.tintList.getColorForState(getState(), 0), this.tintMode);
        return true;
    }

    public final void setTintMode(Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        this.tintMode = mode;
        if (this.tintList == null || mode == null) {
            porterDuffColorFilter = null;
        } else {
            porterDuffColorFilter = new PorterDuffColorFilter(this.tintList.getColorForState(getState(), 0), mode);
        }
        this.tintFilter = porterDuffColorFilter;
        invalidateSelf();
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the rounded corners leave transparent pixels.
        return -3;
    }

    RoundedRectDrawable(ColorStateList colorStateList, float f) {
        this.cornerRadius = f;
        // Flag value 5 combines ANTI_ALIAS_FLAG and DITHER_FLAG. The paint is created before
        // updateTint because that call sets its color, while the rectangles are created after it,
        // so updateTint must not touch them.
        this.paint = new Paint(5);
        updateTint(colorStateList);
        this.boundsF = new RectF();
        this.bounds = new Rect();
    }
}
