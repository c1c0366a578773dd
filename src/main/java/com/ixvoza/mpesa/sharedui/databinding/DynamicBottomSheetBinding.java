/*
 * Binds the views of the dynamic_bottom_sheet layout (back arrow, handle, header, quick action
 * items and title) to typed fields under a RelativeLayout root. The inflate overloads load the
 * layout and can attach it to a parent, then pass it to bind, which checks each id in turn. When a
 * lookup returns null, bind throws NullPointerException whose message is decodeString's output
 * joined with the missing id's resource name. decodeString unpacks its input with featureKey, uses
 * the first four chars as a repeating key, and transforms every later char through a cached
 * reflective call. Static counters are updated on each call and shared by all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.ReflectionCache;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class DynamicBottomSheetBinding implements ViewBinding {
    // Counters driving the opaque branch checks below.
    private static int ringIndexA = 0;
    private static int ringIndexB = 1;
    private static int stepIndex = 1;
    /**
     * No code in this class reassigns it; it is used both to unpack the input and as an argument
     * on every per-character call.
     */
    private static long featureKey = -7218547224114914200L;
    private static int frameIndex = 0;
    private final RelativeLayout root;
    @NonNull
    public final ImageView dynamicBottomSheetBackArrow;
    @NonNull
    public final View dynamicBottomSheetHandle;
    @NonNull
    public final LinearLayout dynamicBottomSheetHeader;
    @NonNull
    public final LinearLayout dynamicBottomSheetQuickActionItems;
    @NonNull
    public final TextView dynamicBottomSheetTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stepIndex + 25;
        frameIndex = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout rootLayout = getRootLayout();
        int i4 = frameIndex + 105;
        stepIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 76 / 0;
        }
        return rootLayout;
    }

    /**
     * Stores the found views unchanged; the root is the bound view itself.
     */
    private DynamicBottomSheetBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.dynamicBottomSheetBackArrow = imageView;
        this.dynamicBottomSheetHandle = view;
        this.dynamicBottomSheetHeader = linearLayout;
        this.dynamicBottomSheetQuickActionItems = linearLayout2;
        this.dynamicBottomSheetTitle = textView;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            // The unpack key is featureKey XORed with a constant, and length is passed through to
            // unpack.
            char[] chars = IndexCursor.unpack(featureKey ^ 0x42a7a0386bde6cc9L, encoded, length);
            // The loop starts at 4 because indices 0 to 3 serve as a repeating key; the loop never
            // writes those four, so they stay intact.
            cursor.index = 4;
            int i2 = ringIndexB + 65;
            ringIndexA = i2 % 128;
            int i3 = i2 % 2;
            while (cursor.index < chars.length) {
                int i4 = ringIndexB + 103;
                ringIndexA = i4 % 128;
                int i5 = i4 % 2;
                // Makes the position zero-based for the output, so index 4 has position 0.
                cursor.position = cursor.index - 4;
                int index = cursor.index;
                // XORs each char with the key char at index % 4; for example index 9 uses
                // chars[1].
                long value = chars[cursor.index] ^ chars[cursor.index % 4];
                long position = cursor.position;
                long key = featureKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // The helper is resolved once and cached in ReflectionCache.methodCache under
                    // a fixed key, so later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                >> 8), TextUtils.getCapsMode("", 0, 0) + 87, View.getDefaultSize(0, 0) + 87190))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the InvocationTargetException from invoke so the helper's own
                    // exception is rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                // The loop condition reads only cursor.index, and this call is the only place in
                // the loop that can move it.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class) ReflectionCache.resolveClass((char) (29263
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 84,
                                121179 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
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
            // Drops the four key chars; the unpacked array needs at least four entries, or the
            // String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // Any Throwable, including checked exceptions from reflection, passes up unchanged.
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = frameIndex;
        int i3 = i2 + 43;
        stepIndex = i3 % 128;
        int i4 = i3 % 2;
        RelativeLayout relativeLayout = this.root;
        int i5 = i2 + 17;
        stepIndex = i5 % 128;
        int i6 = i5 % 2;
        return relativeLayout;
    }

    @NonNull
    public static DynamicBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stepIndex + 117;
        frameIndex = i2 % 128;
        return inflate(layoutInflater, null, i2 % 2 != 0);
    }

    @NonNull
    public static DynamicBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.dynamic_bottom_sheet, viewGroup, false);
        if (z) {
            int i2 = stepIndex + 57;
            frameIndex = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(inflate);
            int i4 = frameIndex + 107;
            stepIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        // Binding happens after any attach, so a missing child is reported only after the view is
        // already in the parent.
        return bind(inflate);
    }

    @NonNull
    public static DynamicBottomSheetBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = stepIndex + 53;
        frameIndex = i2 % 128;
        int id;
        missing: {
            ImageView imageView;
            if (i2 % 2 != 0) {
                id = R.id.dynamicBottomSheetBackArrow;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                int i3 = 14 / 0;
                if (imageView == null) {
                    break missing;
                }
            } else {
                id = R.id.dynamicBottomSheetBackArrow;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView == null) {
                    break missing;
                }
            }
            int i3 = frameIndex + 57;
            stepIndex = i3 % 128;
            int i4 = i3 % 2;
            // Checks handle, header, quick action items and title in that order, setting id before
            // each lookup.
            id = R.id.dynamicBottomSheetHandle;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = R.id.dynamicBottomSheetHeader;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.dynamicBottomSheetQuickActionItems;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.dynamicBottomSheetTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // Casts only after every child is found, so a root that is not a
                            // RelativeLayout throws ClassCastException rather than the
                            // missing-view message.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            DynamicBottomSheetBinding dynamicBottomSheetBinding = new DynamicBottomSheetBinding(relativeLayout, imageView, findChildViewById, linearLayout, linearLayout2, textView);
                            int i5 = stepIndex + 9;
                            frameIndex = i5 % 128;
                            if (i5 % 2 != 0) {
                                throw null;
                            }
                            return dynamicBottomSheetBinding;
                        }
                    }
                }
            }
        }
        // The failure message ends with the resource name of the first id whose lookup returned
        // null.
        String resourceName = view.getResources().getResourceName(id);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The length argument is computed from a platform call plus a constant.
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // The text from decodeString is interned, joined with the resource name, and thrown as
        // NullPointerException.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
