/*
 * Binds the item_footer_container layout to a small wrapper that holds its root FrameLayout.
 * inflate(LayoutInflater) passes a null parent to the three-argument inflate, which inflates the
 * layout unattached, adds it to the parent when asked, and hands the view to bind to be wrapped.
 * bind rejects a null view with a NullPointerException whose message decryptString builds from the
 * static tables, using helper methods it loads by reflection. Each public method also advances the
 * static counters stateIndex and stateBase modulo 128, and decryptString advances decodeCursor and
 * decodeStep the same way; all of these are shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Each instance keeps only the inflated root view; every other field is static and shared by all
 * bindings and by decryptString.
 */
public final class ItemFooterContainerBinding implements ViewBinding {
    /**
     * Counters advanced modulo 128 inside decryptString; each step adds a constant and keeps the
     * remainder.
     */
    private static int decodeCursor = 0;
    private static int decodeStep = 1;
    /**
     * Keys that decryptString passes to its reflective helpers or XORs with a 64-bit constant to
     * get indices and length offsets.
     */
    private static int keyInt = -95737725;
    private static int offsetKey = -319618057;
    private static int stateIndex = 0;
    /**
     * No shown code assigns this table, so it keeps its initial null.
     */
    private static short[] shortTable = null;
    private static int stateBase = 1;
    private static int valueKey = -945161153;
    /**
     * Source table for decryptString: it supplies the length when that is read from the tables and
     * one masked value per later character.
     */
    private static byte[] byteTable = new byte[]{-31, 15, -32, 17, -10, -13, 14, -13};
    /**
     * The inflated layout root, set once by the constructor and returned by getRoot and
     * getRootFrame.
     */
    private final FrameLayout rootView;

    /**
     * Returns the same FrameLayout as getRootFrame, typed as View to satisfy ViewBinding.
     */
    @Override
    public final View getRoot() {
        int padding = 2 % 2;
        // Counter step: for example, with stateIndex 0 the sum is 61, so stateBase becomes 61 %
        // 128 = 61.
        int next = stateIndex + 61;
        stateBase = next % 128;
        int parity = next % 2;
        FrameLayout root = getRootFrame();
        int after = stateBase + 11;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 38 / 0;
        }
        return root;
    }

    /**
     * Private, so bind is the only way to get an instance and each one wraps exactly one root
     * view.
     */
    private ItemFooterContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root as its concrete FrameLayout type, so callers need no cast from getRoot's
     * View.
     */
    public final FrameLayout getRootFrame() {
        int padding = 2 % 2;
        int base = stateBase;
        int next = base + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        FrameLayout rootView = this.rootView;
        int after = base + 83;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout root gets no layout params from a
     * parent.
     */
    public static ItemFooterContainerBinding inflate(LayoutInflater inflater) {
        int padding = 2 % 2;
        int next = stateBase + 99;
        stateIndex = next % 128;
        int parity = next % 2;
        ItemFooterContainerBinding inflate = inflate(inflater, null, false);
        int after = stateBase + 59;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    public static ItemFooterContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int padding = 2 % 2;
        // Always inflates unattached, because inflating with attachment would return the parent
        // instead of the layout root; attaching is done by hand below.
        View inflate = inflater.inflate(R.layout.item_footer_container, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            int next = stateIndex + 119;
            stateBase = next % 128;
            int parity = next % 2;
            parent.addView(inflate);
        }
        // The wrapper is built from the inflated root, whether or not it was added to the parent.
        ItemFooterContainerBinding bind = bind(inflate);
        int after = stateIndex + 79;
        stateBase = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * Wraps an already inflated view; a null view throws, and a root that is not a FrameLayout
     * fails at the cast below with a ClassCastException.
     */
    public static ItemFooterContainerBinding bind(View rootView) {
        int padding = 2 % 2;
        int next = stateIndex + 17;
        stateBase = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (rootView == null) {
            // Each argument mixes a fixed constant with a value read from the platform;
            // decryptString combines them with the static keys to pick and unmask the message
            // characters.
            short shift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int encodedLength = ExpandableListView.getPackedPositionChild(0L) - 103;
            int firstCharSeed = -1038275674 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte xorMask = (byte) TextUtils.indexOf("", "");
            int startIndex = -381168388 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] objArr = new Object[1];
            decryptString(shift, encodedLength, firstCharSeed, xorMask, startIndex, objArr);
            // The decoded message goes into the NullPointerException, so a null view fails with
            // that text, not with an empty exception.
            String intern = ((String) objArr[0]).intern();
            throw new NullPointerException(intern);
        }
        // The layout root is expected to be a FrameLayout; any other view type fails here.
        FrameLayout frameLayout = (FrameLayout) rootView;
        ItemFooterContainerBinding itemFooterContainerBinding = new ItemFooterContainerBinding(frameLayout);
        int after = stateBase + 15;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 43 / 0;
        }
        return itemFooterContainerBinding;
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private static void decryptString(short shift, int encodedLength, int firstCharSeed, byte xorMask, int startIndex, Object[] out) {
        // The outer try sends every Throwable, checked or not, through rethrowUnchecked, so the
        // method needs no throws clause.
        try {
            int padding = 2 % 2;
            // Holds the read index, the current and previous characters and the character count,
            // shared between the reflective helper C and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = keyInt;
            Throwable failure;
            // Any failure in a reflective helper leaves this block with failure set; control then
            // goes to the code after it, which rethrows the cause.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = encodedLength;
                    // Each helper Method is looked up in ReflectionCache.methodCache by an integer
                    // key; on a miss it is loaded through ReflectionCache.loadClass and getMethod
                    // and then cached, so later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        char classSeed = (char) (58720 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                77 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 14132)).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // Helper B turns encodedLength and keyInt into the string length; a result of
                    // -1 means the length must be read from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int lengthEncoded;
                if (length == -1) {
                    lengthEncoded = 1;
                } else {
                    lengthEncoded = 0;
                }
                // Taken only when the length is table-encoded; length is then replaced by a value
                // read from byteTable or shortTable.
                if (lengthEncoded != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int pos = 0;
                        // Each byte goes through helper A into a new array, so byteTable itself is
                        // not changed.
                        while (pos < tableLength) {
                            int next = decodeStep + 59;
                            decodeCursor = next % 128;
                            if (next % 2 != 0) {
                                byte raw = table[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass((char) (37777
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                61 - View.MeasureSpec.getSize(0), Color.green(0) + 71766))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[pos] = byteValue;
                                pos %= 1;
                                continue;
                            }
                            byte raw = table[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (37776
                                            - (ViewConfiguration.getTouchSlop() >> 8)),
                                            60 - TextUtils.lastIndexOf("", '0', 0, 0), Color.blue(0) + 71766))
                                            .getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[pos] = byteValue;
                            pos++;
                        }
                        // From here only whether this array is non-null matters; the length below
                        // is read from the unchanged byteTable.
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int offset = offsetKey;
                        int lengthIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (58720
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 77,
                                        14131 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            lengthIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Here the cause is thrown directly instead of leaving the labelled
                            // block, with the same outcome: the helper's own exception reaches the
                            // caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The 64-bit XOR results are cast to int and then byte, so only the low
                        // eight bits of the constant affect the stored byte and the added key.
                        length = (byte) ((byte) (int) (rawTable[lengthIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyInt ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (shortTable[startIndex
                                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyInt ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // If length is zero or negative no characters are produced and out[0] receives an
                // empty string.
                if (length > 0) {
                    int cursor = decodeCursor;
                    int next = cursor + 21;
                    decodeStep = next % 128;
                    int parity = next % 2;
                    // Characters are read backwards from the end of the slice. For example, with
                    // startIndex plus the offset term equal to 10 and length 5, lastIndex is 13,
                    // or 14 when the length came from the table; the loop then reads four indices
                    // counting down from there.
                    int lastIndex = startIndex + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (lengthEncoded != 0) {
                        cursor += 31;
                        decodeStep = cursor % 128;
                        int cursorParity = cursor % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = lastIndex + extra;
                    int seed = valueKey;
                    Object appended;
                    try {
                        // Helper C receives the state, firstCharSeed, valueKey and the builder;
                        // the code then reads state.current as the first character and appends it
                        // to the object C returns.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = firstCharSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 58,
                                    63389 - View.getDefaultSize(0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only whether byteTable is non-null is used from here: it sets useByteTable,
                    // which picks the byte or short source in the loop.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = decodeCursor + 107;
                        decodeStep = step % 128;
                        int tableLength;
                        byte[] decoded;
                        if (step % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int pos = 0; pos < tableLength; pos++) {
                            decoded[pos] = (byte) (int) (table[pos] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = decoded;
                    }
                    int useByteTable;
                    if (table != null) {
                        int step = decodeStep + 87;
                        decodeCursor = step % 128;
                        int stepParity = step % 2;
                        useByteTable = 1;
                    } else {
                        int step = decodeStep + 79;
                        decodeCursor = step % 128;
                        int stepParity = step % 2;
                        useByteTable = 0;
                    }
                    // The loop starts at 1 because C already produced the first character, so it
                    // runs length - 1 times.
                    state.count = 1;
                    while (state.count < length) {
                        // True when useByteTable is 1, so byteTable is read.
                        if ((useByteTable ^ 1) != 1) {
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus a masked delta, wrapped into
                            // char range; for example, previous 'a' (97) with a delta of 3 gives
                            // 'd' (100).
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorMask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorMask));
                            int step = decodeStep + 79;
                            decodeCursor = step % 128;
                            int stepParity = step % 2;
                        }
                        // Later characters go to sb, which toString below turns into the result.
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is returned through out[0], which the caller reads after the call.
                out[0] = sb.toString();
                return;
            }
            // Reflective invoke wraps a helper's exception, so the cause is thrown when one exists
            // to show the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked ones included, propagates unchanged. The method never returns normally; its
     * RuntimeException return type only lets callers write throw rethrowUnchecked(e) to end a
     * path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
