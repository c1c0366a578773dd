/*
 * Binds the views of the dialog_tooltip layout to typed fields so callers avoid repeated id
 * lookups. The inflate overloads load the layout, optionally attach it to a parent, and hand the
 * view to bind, which finds arrow, container, space and titleView by id under the root. The root
 * RelativeLayout is stored twice, as both root and rootContainer. When any lookup returns null,
 * bind builds a message from decodeString's output joined with the missing id's resource name and
 * throws NullPointerException. Every method also updates static counters that all instances share.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.ReflectionCache;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's null checks.
 */
public final class DialogTooltipBinding implements ViewBinding {
    // Counters driving the opaque branch checks below.
    private static int ringIndexA = 0;
    private static int ringIndexB = 1;
    private static int frameIndex = 0;
    private static int entryIndex = 1;
    /**
     * Passed as the second argument to the per-character reflective call in decodeString; no code
     * in this class reassigns it.
     */
    private static int featureKey = 1871919932;
    /**
     * Holds the view passed to bind, the same object that rootContainer holds.
     */
    private final RelativeLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView titleView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        // Every counter update ends with % 128, and all additions are positive, so the counters
        // stay between 0 and 127; for example entryIndex 1 plus 65 gives 66.
        int i2 = entryIndex + 65;
        frameIndex = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout rootLayout = getRootLayout();
        int i4 = frameIndex + 19;
        entryIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return rootLayout;
    }

    /**
     * Stores the arguments unchanged; bind passes one RelativeLayout for both relativeLayout and
     * relativeLayout2.
     */
    private DialogTooltipBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull Space space, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.arrow = imageView;
        this.container = linearLayout;
        this.rootContainer = relativeLayout2;
        this.space = space;
        this.titleView = textView;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = frameIndex;
        int i3 = i2 + 79;
        entryIndex = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        RelativeLayout relativeLayout = this.root;
        i2 += 109;
        entryIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return relativeLayout;
    }

    @NonNull
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = entryIndex + 109;
        frameIndex = i2 % 128;
        int i3 = i2 % 2;
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.dialog_tooltip, viewGroup, false);
        if (z) {
            int i2 = entryIndex + 73;
            frameIndex = i2 % 128;
            int i3 = i2 % 2;
            // Attaches before binding, so the view is already in the parent when bind runs.
            viewGroup.addView(inflate);
            int i4 = entryIndex + 31;
            frameIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogTooltipBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = entryIndex + 95;
        frameIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow);
            throw null;
        }
        // id is reassigned before each lookup so that, when the failure path runs, it still holds
        // the id that returned null.
        int id = R.id.arrow;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
            id = R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The cast comes after container is found; a root that is not a RelativeLayout
                // fails here with ClassCastException instead of the missing-view message.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.space;
                Space space = (Space) ViewBindings.findChildViewById(view, id);
                if (space != null) {
                    int i3 = entryIndex + 95;
                    frameIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                        throw null;
                    }
                    id = R.id.titleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // relativeLayout is passed twice, filling both root and rootContainer.
                        DialogTooltipBinding dialogTooltipBinding = new DialogTooltipBinding(relativeLayout, imageView2, linearLayout, relativeLayout, space, textView2);
                        int i4 = frameIndex + 105;
                        entryIndex = i4 % 128;
                        if (i4 % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        return dialogTooltipBinding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failed id becomes the
        // end of the message.
        String resourceName = view.getResources().getResourceName(id);
        // The length, offset and rotation arguments for decodeString are computed from platform
        // configuration values plus fixed constants.
        int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 175;
        int rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(doubleTapTimeout, offset, false, rotation, encoded, result);
        // The string decodeString returns is interned and then joined with the resource name to
        // form the full exception text.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor carries the index, the current char and the rotation, and is passed as
            // both arguments to the second helper on every step.
            CharCursor cursor = new CharCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            // Nothing else in the loop changes cursor.index, so the loop moves forward only
            // through the second reflective call.
            while (cursor.index < length) {
                int i2 = ringIndexB + 53;
                ringIndexA = i2 % 128;
                int i3 = i2 % 2;
                cursor.current = encoded[cursor.index];
                // Shifts the input char by offset before the helper call; for example an offset of
                // 175 and an input char of 10 give 185.
                chars[cursor.index] = (char) (offset + cursor.current);
                int index = cursor.index;
                char current = chars[index];
                int key = featureKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Each helper Method is resolved once and stored in
                    // ReflectionCache.methodCache under a fixed int key, so later calls skip the
                    // class lookup.
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                81 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                44105 - View.MeasureSpec.getMode(0))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping it rethrows the helper's own exception, and other errors are
                    // rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The helper's Character result replaces the shifted char at the same index.
                chars[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        char classKey = (char) (50705 - (android.os.Process.myTid() >> 22));
                        int nameKey = 76 - View.MeasureSpec.getMode(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass(classKey, nameKey,
                                (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 62133))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // example length 5, rotation 2 turns abcde into cdeab.
            if (rotation > 0) {
                int i2 = ringIndexB + 65;
                ringIndexA = i2 % 128;
                int i3 = i2 % 2;
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Copies the first rotation chars to the end of the array.
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                // Copies the remaining chars to the front of the array.
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                int i4 = ringIndexB + 3;
                ringIndexA = i4 % 128;
                int i5 = i4 % 2;
            }
            // The only caller in this class passes false, so this step is skipped there.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int i2 = ringIndexA + 119;
                    ringIndexB = i2 % 128;
                    Throwable error;
                    if (i2 % 2 == 0) {
                        reversed[cursor.index] = chars[cursor.index * length / 0];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-116375402);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.resolveClass((char) (50706
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        76 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", "") + 62133)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    } else {
                        // Mirrors the index, so abc becomes cba.
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-116375402);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                        + 50706), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 76,
                                        62133 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // Reached only when the helper call threw, because a successful call continues
                    // the loop first.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Replaces chars with the reversed array, so the string below is built from the
                // reversed order.
                chars = reversed;
            }
            String decodedString = new String(chars);
            int i2 = ringIndexA + 85;
            ringIndexB = i2 % 128;
            int i3 = i2 % 2;
            out[0] = decodedString;
        } catch (Throwable th) {
            // Rethrows any Throwable, including checked exceptions from reflection, without
            // declaring them.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
