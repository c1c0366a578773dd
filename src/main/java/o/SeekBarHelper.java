/*
 * Adds AppCompat tick-mark support to a SeekBar. It reads the thumb, the tick-mark drawable and
 * the tick-mark tint from the AppCompatSeekBar attributes. It keeps the tick mark's callback,
 * layout direction and drawable state in step with the bar, and draws one tick per step.
 * setTickMark and applyTickMarkTint share the stored tint fields. The other public methods act on
 * the current tick mark and do nothing when there is none.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public class SeekBarHelper extends ProgressBarHelper {
    private final SeekBar seekBar;
    private Drawable tickMark;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether a tint attribute was given at all, so a null tintList or tintMode
     * is not applied unless it was explicitly set.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        Context context = this.seekBar.getContext();
        int[] attrs = R.styleable.AppCompatSeekBar;
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, i, 0);
        SeekBar view = this.seekBar;
        // Saves the resolved attribute data against the view so that attribute inspection can see
        // it.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrs, attributeSet, obtainStyledAttributes.getWrappedTypeArray(), i, 0);
        // When no thumb drawable can be resolved, the thumb the SeekBar already has is kept.
        Drawable drawableIfKnown = obtainStyledAttributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (drawableIfKnown != null) {
            this.seekBar.setThumb(drawableIfKnown);
        }
        // setTickMark already calls applyTickMarkTint, but the tint attributes are read only after
        // it, so the tint is applied again at the end once they are known.
        setTickMark(obtainStyledAttributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
        int i2 = R.styleable.AppCompatSeekBar_tickMarkTintMode;
        if (obtainStyledAttributes.hasValue(i2)) {
            // The current tintMode is passed as the fallback, so a value that parseTintMode does
            // not map leaves the mode unchanged.
            this.tintMode = DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(i2, -1), this.tintMode);
            this.hasTintMode = true;
        }
        int i3 = R.styleable.AppCompatSeekBar_tickMarkTint;
        if (obtainStyledAttributes.hasValue(i3)) {
            this.tintList = obtainStyledAttributes.getColorStateList(i3);
            this.hasTintList = true;
        }
        obtainStyledAttributes.recycle();
        applyTickMarkTint();
    }

    void setTickMark(Drawable drawable) {
        // Detaches the old drawable so it can no longer invalidate the bar.
        Drawable previous = this.tickMark;
        if (previous != null) {
            previous.setCallback((Drawable.Callback) null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            // Gives a new drawable the bar's layout direction and current state right away, rather
            // than waiting for the next state change.
            DrawableCompat.setLayoutDirection(drawable, ViewCompat.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // Invalidates even when the new drawable is null, so a removed tick mark disappears from
        // the next frame.
        this.seekBar.invalidate();
    }

    private void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() keeps the tint from reaching other drawables that share the same constant
            // state. The wrapped copy replaces tickMark, so later calls work on the tinted
            // drawable.
            Drawable mutate = DrawableCompat.wrap(drawable.mutate());
            this.tickMark = mutate;
            if (this.hasTintList) {
                DrawableCompat.setTintList(mutate, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(this.tickMark, this.tintMode);
            }
            // The wrapper is new, so it is given the bar's current state to pick the matching
            // colour from the tint list.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void updateDrawableState() {
        Drawable drawable = this.tickMark;
        // Redraws only when setState reports that the drawable's appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // A max of 0 or 1 draws nothing. Otherwise max + 1 ticks are drawn; for example, max 4
            // gives ticks at steps 0 through 4.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i = 1;
                // A negative intrinsic size means the drawable has none, so a half-size of 1 is
                // used, giving a 2-pixel box.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i2, -i, i2, i);
                // Gap between ticks is the content width split into max intervals. For example,
                // width 220, paddings of 10 and max 4 give 50-pixel steps.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) max);
                int save = canvas.save();
                // Starts at the left padding on the vertical centre line and moves right after
                // each tick; restoreToCount undoes every translate.
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
