/*
 * Binds the custom_stacked_image layout, whose root is a ConstraintLayout, and exposes that one
 * view twice: as the private rootView returned by getRoot and getRootLayout, and as the public
 * root field. inflate(LayoutInflater) delegates to the three-argument inflate. That method
 * inflates without attaching, adds the view to the given parent when asked, and hands the view to
 * bind. bind wraps a non-null view; for a null view it builds an exception message with
 * decryptString and throws NullPointerException. Every public method steps the shared static
 * predicateCounter and predicateState by taking a sum modulo 128, and branches on the parity of
 * the new value.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import obfuscation.CipherState;
import obfuscation.ReflectionCache;

/**
 * @noinspection ALL
 */
public final class CustomStackedImageBinding implements ViewBinding {
    /**
     * Byte table read by decodeMethodName: each entry after the starting position is added as a
     * delta to the running byte value.
     */
    private static final byte[] encodedStrings = {};
    private static final int stringSeed;
    /**
     * decodeCounter and decodeState are stepped only inside decryptString, and the two predicate
     * fields only by the binding methods; each new value is a small sum reduced modulo 128, so it
     * stays between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int predicateCounter;
    private static int predicateState;
    /**
     * Read twice by decryptString, and each element is mapped through a cached static int-to-int
     * method; the second mapping supplies the round keys.
     */
    private static int[] keyTable;

    /**
     * Holds the same view as root, because bind passes the cast view for both constructor
     * arguments.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;

    static {
        stringSeed = 115;
        decodeCounter = 0;
        decodeState = 1;
        predicateCounter = 0;
        predicateState = 1;
        keyTable = new int[]{};
    }

    @Override
    public final View getRoot() {
        int ignored = 2 % 2;
        // Example: with predicateCounter 0, next is 49, which is odd, so the else branch runs.
        // getRootLayout then reads predicateState 49 and leaves predicateCounter at 16. Here next2
        // is 56, even, so predicateCounter becomes 56 and the layout is returned.
        int next = predicateCounter + 49;
        predicateState = next % 128;
        ConstraintLayout constraintLayout;
        if (next % 2 == 0) {
            constraintLayout = getRootLayout();
            int trap = 15 / 0;
        } else {
            constraintLayout = getRootLayout();
        }
        int next2 = predicateState + 7;
        predicateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 77 / 0;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind, which supplies one ConstraintLayout for both
     * fields.
     */
    private CustomStackedImageBinding(ConstraintLayout rootView, ConstraintLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    public final ConstraintLayout getRootLayout() {
        int ignored = 2 % 2;
        // predicateState is read once, so both updates of predicateCounter start from the same
        // value; the second update overwrites the first.
        int state = predicateState;
        int next = state + 33;
        predicateCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int next2 = state + 95;
        predicateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 92 / 0;
        }
        return constraintLayout;
    }

    /**
     * Passes a null parent and false, so the root's layout parameters from the XML are not
     * resolved against any container.
     */
    public static CustomStackedImageBinding inflate(LayoutInflater layoutInflater) {
        int ignored = 2 % 2;
        int next = predicateCounter + 31;
        predicateState = next % 128;
        int parity = next % 2;
        CustomStackedImageBinding inflate = inflate(layoutInflater, null, false);
        int next2 = predicateState + 41;
        predicateCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 88 / 0;
        }
        return inflate;
    }

    /**
     * Both inflate calls pass attachToRoot false, so LayoutInflater returns the inflated root
     * rather than the parent, which is the view bind expects; attaching is done by hand below.
     */
    public static CustomStackedImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int ignored = 2 % 2;
        int next = predicateCounter + 9;
        predicateState = next % 128;
        View inflate;
        if (next % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.custom_stacked_image, viewGroup, false);
        } else {
            inflate = layoutInflater.inflate(R.layout.custom_stacked_image, viewGroup, false);
        }
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            int next2 = predicateState + 57;
            predicateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        CustomStackedImageBinding binding = bind(inflate);
        int next3 = predicateState + 15;
        predicateCounter = next3 % 128;
        int parity = next3 % 2;
        return binding;
    }

    /**
     * The view must be the ConstraintLayout root of custom_stacked_image; a view of another type
     * fails the cast with ClassCastException.
     */
    public static CustomStackedImageBinding bind(View view) {
        int ignored = 2 % 2;
        int next = predicateCounter + 53;
        predicateState = next % 128;
        if (next % 2 == 0) {
            int trap = 5 / 0;
        }
        // Only a null view falls through to the message-building path below.
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            CustomStackedImageBinding customStackedImageBinding = new CustomStackedImageBinding(constraintLayout, constraintLayout);
            int next2 = predicateCounter + 7;
            predicateState = next2 % 128;
            int parity = next2 % 2;
            return customStackedImageBinding;
        }
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so length
        // is -16777208 + 16777216 = 8 decoded chars to keep.
        int length = -16777208 - Color.rgb(0, 0, 0);
        int[] encoded = {};
        Object[] result = new Object[1];
        decryptString(length, encoded, result);
        // intern returns the canonical pooled instance of the message text.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an encrypted message block by block; helper methods are resolved reflectively and cached.
    private static void decryptString(int length, int[] encoded, Object[] result) {
        // length is the number of decoded chars to keep, encoded packs two 16-bit halves into each
        // int, and result[0] receives the String. Any failure, including one raised inside a
        // reflective call, is rethrown with its wrapped cause unwrapped first.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in encoded yields two chars, so output is twice encoded's length.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int next = decodeCounter + 69;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            int key = keys[k];
                            int resolved;
                            try {
                                Object[] args = {key};
                                // Each method is found once per cache key and then reused from
                                // ReflectionCache.cache, so later calls skip resolveClass and
                                // getMethod.
                                Object method = ReflectionCache.cache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                            + 20 >> 6), View.resolveSize(0, 0) + 28,
                                            819 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zeroCopy, zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1475278742, method);
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            resolvedKeys[k] = resolved;
                            k <<= 1;
                            continue;
                        }
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 28,
                                        820 - TextUtils.getOffsetAfter("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1475278742, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedKeys[k] = resolved;
                        k++;
                    }
                    // After this pass, only the length of keys is used: it sets keyCount and the
                    // size of roundKeys.
                    keys = resolvedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keyTable is mapped a second time, independently of the first pass, and these
                // results are what get copied into roundKeys.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedSource = new int[sourceCount];
                    int next = decodeState + 55;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("",
                                        0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 28,
                                        ImageFormat.getBitsPerPixel(0) + 821);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1475278742, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedSource[k] = resolved;
                    }
                    int next2 = decodeCounter + 103;
                    decodeState = next2 % 128;
                    int parity2 = next2 % 2;
                    sourceKeys = resolvedSource;
                }
                // Both arrays come from the same keyTable, so sourceKeys holds at least keyCount
                // entries and the copy stays in bounds.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Nothing in this method advances state.index. The only call that receives state
                // after a block is written is the cached method 952260705, invoked with state
                // twice.
                while (true) {
                    if (state.index < encoded.length) {
                        // Splits each int into its high and low 16 bits and then rejoins them, so
                        // state.left equals encoded[index]; for example, 0x00010002 becomes the
                        // chars 1 and 2 and rejoins to 0x00010002.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        // Each block reads encoded[index + 1], so encoded needs an even length for
                        // the last block to stay in bounds.
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are reordered once before the 16 rounds and again after
                        // each block's output halves are formed.
                        CipherState.reorderKeys(roundKeys);
                        int next = decodeCounter + 121;
                        decodeState = next % 128;
                        int parity = next % 2;
                        // Each round XORs the left half with one round key, passes it through
                        // roundFunction, combines the result through the reflective method, and
                        // then swaps the halves.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int combined;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 46264), 68 - KeyEvent.keyCodeFromString(""),
                                            View.resolveSizeAndState(0, 0, 0) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1326162404, method);
                                }
                                combined = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.left = state.right;
                            state.right = combined;
                        }
                        // Undoes the final swap, then XORs the halves with roundKeys[16] and
                        // roundKeys[17], so roundKeys must hold at least 18 entries.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Uses unsigned shifts to take the high 16 bits of each half back out as
                        // chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reorderKeys(roundKeys);
                        // state.index counts ints and output counts chars, so the block at index 2
                        // writes output[4] through output[7].
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(952260705);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 30924);
                                int classLength = KeyEvent.keyCodeFromString("") + 52;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.resolveClass(classSeed, classLength,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Keeps only the first length chars of the decoded buffer.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Exceptions from Method.invoke arrive wrapped in InvocationTargetException, so the
            // cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(short lengthSeed, byte valueSeed, short positionSeed, Object[] result) {
        // The first output byte is the starting value itself; each later byte adds
        // source[position] to the running value. The array length is 1 - 3 * lengthSeed, and the
        // loop ends after writing index last, which is the final slot.
        int value = valueSeed * 2 + 99;
        int position = 3 - positionSeed * 4;
        int scaled = lengthSeed * 3;
        byte[] source = encodedStrings;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the declared
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
