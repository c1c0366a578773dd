/*
 * Binds the language toggle layout: a chevron image, a language image and a text view inside a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * when asked, and passes the view to bind, which looks up the three children by id in a fixed
 * order. When a child is missing, bind produces a message prefix through decodeString and throws a
 * NullPointerException carrying the missing id's resource name. decodeString shifts each stored
 * char, maps it through a reflected method together with decodeKey, then optionally rotates the
 * result left and reverses it; the flow and decode counters are shared static state updated along
 * the way.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.RuntimeLoader;

public final class LayoutLanguageToggleBinding implements ViewBinding {
    /**
     * All four counters are updated as a sum taken modulo 128, which keeps each within 0..127.
     */
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private static int decodeSeed = 1;
    private static int decodeCounter = 0;
    /**
     * Passed as the second argument to the character mapping method for every position.
     */
    private static int decodeKey = 1871919920;
    @NonNull
    public final AppCompatImageView languageToggleChevron;
    @NonNull
    public final AppCompatImageView languageToggleImage;
    @NonNull
    public final AppCompatTextView languageToggleText;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Delegates to getRootLayout to satisfy ViewBinding.
     */
    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = flowSeed + 11;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int after = flowSeed + 11;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Private, so instances exist only after bind has found every child view.
     */
    private LayoutLanguageToggleBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView languageToggleChevron, @NonNull AppCompatImageView languageToggleImage, @NonNull AppCompatTextView languageToggleText) {
        this.rootLayout = root;
        this.languageToggleChevron = languageToggleChevron;
        this.languageToggleImage = languageToggleImage;
        this.languageToggleText = languageToggleText;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int next = flowSeed + 125;
        int wrapped = flowCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout layout = this.rootLayout;
        int after = wrapped + 87;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return layout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated view stays detached.
     */
    @NonNull
    public static LayoutLanguageToggleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowSeed + 103;
        flowCounter = next % 128;
        int parity = next % 2;
        LayoutLanguageToggleBinding inflate = inflate(layoutInflater, null, false);
        int after = flowSeed + 55;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    /**
     * Inflation always uses attachToRoot false, so bind receives the layout's own root; when
     * attachToParent is false the binding is returned immediately, otherwise the view is first
     * added to viewGroup, which then must be non-null.
     */
    @NonNull
    public static LayoutLanguageToggleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int next = flowSeed + 65;
        flowCounter = next % 128;
        View inflate;
        if (next % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.layout_language_toggle, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.layout_language_toggle, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        viewGroup.addView(inflate);
        int after = flowCounter + 17;
        flowSeed = after % 128;
        int parity = after % 2;
        return bind(inflate);
    }

    /**
     * Looks up the chevron, then the image, then the text; id is reassigned before each lookup, so
     * after a failure it names the first child that was absent, for example languageToggleImage
     * when only the chevron is present.
     */
    @NonNull
    public static LayoutLanguageToggleBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int id = R.id.languageToggleChevron;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            int step = flowCounter + 17;
            flowSeed = step % 128;
            int stepParity = step % 2;
            id = R.id.languageToggleImage;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView2 != null) {
                int next = flowSeed + 79;
                flowCounter = next % 128;
                int nextParity = next % 2;
                id = R.id.languageToggleText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    // Assumes the layout's root is a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    LayoutLanguageToggleBinding layoutLanguageToggleBinding = new LayoutLanguageToggleBinding(root, appCompatImageView, appCompatImageView2, appCompatTextView);
                    int after = flowSeed + 13;
                    flowCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return layoutLanguageToggleBinding;
                }
            }
        }
        // Reached only when one of the lookups returned null; the missing id's full resource name
        // becomes the message suffix.
        String resourceName = view.getResources().getResourceName(id);
        // length sizes the decoded output, shift is added to every stored char, and rotation is
        // the left rotation applied afterwards; reverse is passed as false, so bind never
        // reverses.
        int length = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int shift = 179 - TextUtils.getTrimmedLength("");
        int rotation = ExpandableListView.getPackedPositionChild(0L) + 12;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, shift, false, rotation, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Builds a string of length characters from encoded: each char is shifted, then remapped by a
     * reflected method with decodeKey, and the array is then rotated and optionally reversed
     * before being stored in out[0]. encoded must hold at least length entries, and rotation must
     * not exceed length or the array copies fail.
     */
    private static void decodeString(int length, int shift, boolean reverse, int rotation, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop advances only through the reflected method that receives state, so it ends
            // only once that call has moved state.index to length.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Shifts before remapping; with a shift of 5, a stored 'a' (97) becomes 102 before
                // the mapping call sees it.
                chars[state.index] = (char) (shift + state.current);
                int position = state.index;
                char shifted = chars[position];
                int key = LayoutLanguageToggleBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Cached in RuntimeLoader.methods under a fixed key, so the class is loaded
                    // only on the first miss.
                    Object method = RuntimeLoader.methods.get(-376865785);
                    if (method == null) {
                        char loaderKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int loaderSpan = 81 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) RuntimeLoader.loadClass(loaderKey, loaderSpan,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 44105)).getMethod("", int.class, int.class);
                        RuntimeLoader.methods.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so the cause is rethrown
                    // when present to keep the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mapped character replaces the shifted one at the same position, so chars
                // ends up holding only mapped values.
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = RuntimeLoader.methods.get(-116375402);
                    if (method == null) {
                        char loaderKey = (char) (50705 - TextUtils.getTrimmedLength(""));
                        int loaderSpan = 76 - View.combineMeasuredStates(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) RuntimeLoader.loadClass(loaderKey, loaderSpan,
                                62133 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        RuntimeLoader.methods.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeSeed + 61;
                decodeCounter = next % 128;
                int parity = next % 2;
            }
            // Rotates left by rotation: the first rotation chars move to the end, so with length 5
            // and rotation 2, "abcde" becomes "cdeab". The copy is needed because source and
            // destination would otherwise overlap.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc"; the loop again relies
            // on the reflected call to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeSeed + 93;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = RuntimeLoader.methods.get(-116375402);
                        if (method == null) {
                            char loaderKey = (char) (50705 - Color.red(0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) RuntimeLoader.loadClass(loaderKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 75,
                                    Color.green(0) + 62133)).getMethod("", Object.class, Object.class);
                            RuntimeLoader.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            // The result is handed back through out[0], because the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Lets any checked throwable escape although decodeString declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is while the compiler sees
        // no checked exception.
        throw (T) thrown;
    }
}
