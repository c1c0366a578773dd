/*
 * Applies the AppCompat button drawable and tint attributes to a CompoundButton, and keeps a tint
 * list and tint mode set from code. loadFromAttributes reads the styled attributes once. Each
 * setter records its value, marks it as present and reapplies it through applyButtonTint, which
 * wraps the current button drawable and sets it back. A value takes effect only after it has been
 * set, so an explicitly set null tint list is still applied.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonTintHelper {
    private ColorStateList buttonTintList = null;
    private PorterDuff.Mode buttonTintMode = null;

    private final CompoundButton compoundButton;
    private boolean hasButtonTintList = false;
    private boolean hasButtonTintMode = false;
    /**
     * Flipped by toggle, so only every other call reapplies the tint.
     */
    private boolean skipToggle;

    /**
     * Returns the id unchanged; no remapping is done here.
     */
    public int normalizeResId(int resid) {
        return resid;
    }

    public CompoundButtonTintHelper(CompoundButton view) {
        this.compoundButton = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads with the given default style attribute and no default style resource; the array is
        // recycled in the finally block on every exit path.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.compoundButton.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        // Records the attribute data for view inspection tools; it does not change how the button
        // looks.
        ViewCompat.saveAttributeDataForStyleable(this.compoundButton, this.compoundButton.getContext(), R.styleable.CompoundButton, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // buttonCompat takes priority over android:button. If its resource is missing, the
            // NotFoundException is swallowed and buttonDrawableSet stays false, so the framework
            // attribute is tried next.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int compoundButtonCompat = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (compoundButtonCompat != 0) {
                    try {
                        this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), compoundButtonCompat));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to android:button below
                    }
                }
            }
            if (!buttonDrawableSet && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int button = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (button != 0) {
                    this.compoundButton.setButtonDrawable(AppCompatResources.getDrawable(this.compoundButton.getContext(), button));
                }
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                // Tint from XML goes to CompoundButtonCompat, which chooses the platform or
                // support path for this view.
                CompoundButtonCompat.setButtonTintList(this.compoundButton, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // A missing attribute falls back to -1, and an unknown mode parses to the null
                // default.
                CompoundButtonCompat.setButtonTintMode(this.compoundButton, DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        this.buttonTintList = tint;
        this.hasButtonTintList = true;
        applyButtonTint();
    }

    public ColorStateList getSupportButtonTintList() {
        return this.buttonTintList;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.buttonTintMode;
    }

    /**
     * Calls alternate: the first reapplies the tint and sets skipToggle, the next only clears it,
     * so of calls 1, 2 and 3 only 1 and 3 apply.
     */
    public void toggle() {
        if (this.skipToggle) {
            this.skipToggle = false;
            return;
        }
        this.skipToggle = true;
        applyButtonTint();
    }

    void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.compoundButton);
        // Does nothing without a button drawable or without a tint set from code, which leaves the
        // drawable untouched.
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // Wrapping and then mutating gives this button its own drawable state, so the tint
            // does not spread to other users of the same drawable resource.
            Drawable buttonDrawable2 = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasButtonTintList) {
                DrawableCompat.setTintList(buttonDrawable2, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable2, this.buttonTintMode);
            }
            // The wrapper is new, so it gets the button's current drawable state copied before it
            // is set back.
            if (buttonDrawable2.isStateful()) {
                buttonDrawable2.setState(this.compoundButton.getDrawableState());
            }
            this.compoundButton.setButtonDrawable(buttonDrawable2);
        }
    }
}
