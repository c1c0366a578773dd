/*
 * Creates a view binding for the item_confirm_info_divider layout, which holds nothing but its
 * root view. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * view to bind, which wraps it or throws when it is null. All static methods also step shared
 * counters modulo 128, and bind's null path builds its exception message through decode. decode
 * rebuilds the text char by char through two reflected methods that are cached after first lookup.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

/**
 * Holds only the inflated root view; it exposes no child views.
 */
public final class ItemConfirmInfoDividerBinding implements ViewBinding {
    /**
     * decodeParity and decodeStep are stepped only inside decode; flowParity and flowStep are
     * stepped by the public methods. All four are kept in the range 0 to 127 by the modulo 128
     * updates.
     */
    private static int decodeParity;
    private static int decodeStep = 1;
    private static int flowParity;
    /**
     * Shared key: it is XOR-mixed with a constant for DecodeState.prepare and passed unchanged to
     * the per-char reflected call.
     */
    private static long decodeKey = 1496407844009231096L;
    private static int flowStep = 1;
    @NonNull
    private final View rootView;

    private ItemConfirmInfoDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        // The parity is read once, so both updates below start from the same value. For example,
        // with flowParity 0, flowStep becomes 17 and then 115.
        int parity = flowParity;
        int i2 = parity + 17;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        View view = this.rootView;
        int i4 = parity + 115;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            // opaque branch; throws if taken
            int i5 = 45 / 0;
        }
        return view;
    }

    @NonNull
    public static ItemConfirmInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowStep + 47;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        // A null parent with attachToParent false means the view is returned unattached.
        ItemConfirmInfoDividerBinding inflate = inflate(inflater, null, false);
        int i3 = flowParity + 117;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    @NonNull
    public static ItemConfirmInfoDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = flowStep + 109;
        flowParity = i1 % 128;
        View view;
        // The two branches do the same work, so the counter's parity doesn't change the resulting
        // view.
        if (i1 % 2 != 0) {
            // The layout is inflated with attachment off; when requested, the view is attached by
            // a separate addView call afterwards.
            view = inflater.inflate(R.layout.item_confirm_info_divider, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        } else {
            view = inflater.inflate(R.layout.item_confirm_info_divider, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }
        ItemConfirmInfoDividerBinding bind = bind(view);
        int i2 = flowParity + 15;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return bind;
    }

    @NonNull
    public static ItemConfirmInfoDividerBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i1 = flowStep + 103;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        // A non-null view is wrapped directly; only the null case reaches the message decoding
        // below.
        if (view != null) {
            ItemConfirmInfoDividerBinding itemConfirmInfoDividerBinding = new ItemConfirmInfoDividerBinding(view);
            int i3 = flowParity + 15;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            return itemConfirmInfoDividerBinding;
        }
        // The key repeat delay is in milliseconds, so for any value below 65536 the shift yields 0
        // and length is 1.
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        char[] encoded = {'\u21b7', '\u21c5', '\ue08c', '\ub4e6', '\uced2', '\ue8eb', '\u77fd', '\u9925', '\u284e', '\ufd1a',
                '\ufda8', '\ube3a'};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // decode fills result[0] with a String, which is then interned and used as the exception
        // message.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an encoded string; the first four chars of the prepared buffer are the key, the rest the text.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // state.index starts at 4 because the first four chars of the prepared buffer are
            // skipped as text.
            char[] chars = DecodeState.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, length);
            state.index = 4;
            int i2 = decodeParity + 115;
            decodeStep = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 5 % 2;
            }
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                // Each text char is XORed with one of the first four chars, chosen by index modulo
                // 4. For example, index 6 uses chars[2].
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // The Method object is found by reflection once, then served from the cache
                    // under this fixed key.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 87,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 87190))
                                .getMethod("z", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    char decoded = (Character) ((Method) method).invoke(null, args);
                    chars[index] = decoded;

                    // The second reflected call gets the same state object twice and runs after
                    // each char is stored.
                    Object[] stepArgs = {state, state};
                    Object stepMethod = ReflectionCache.methodCache.get(-1064354119);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (View.resolveSize(0,
                                0) + 29263), TextUtils.indexOf("", '0', 0) + 85,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 121179))
                                .getMethod("H", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable th) {
                    // Reflective invoke wraps the target's exception, so its cause is rethrown
                    // when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i3 = decodeStep + 65;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
            }
            // The result skips the four leading chars, so its length is chars.length - 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked ones included,
        // leaves decode without a throws clause.
        throw (T) thrown;
    }
}
