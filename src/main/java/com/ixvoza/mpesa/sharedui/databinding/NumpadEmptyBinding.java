/*
 * Binds the numpad_empty layout to a ViewBinding whose only content is its root view. inflate
 * attaches the layout to a given parent and hands that parent to bind, which wraps it. A null
 * parent or view instead builds a message through decodeString and throws NullPointerException.
 * decodeString walks an encoded char array one position at a time: it asks
 * ReflectionCache-resolved helper methods for two indices and a new key char, then XORs each
 * encoded char with that key and three static masks. The static counters are shared by every
 * method and are updated on each entry.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

public final class NumpadEmptyBinding implements ViewBinding {
    /**
     * Shared counters kept in the range 0..127; each public method and decodeString reads one of
     * them and writes the other.
     */
    private static int decodeCounter;
    private static int decodeSeedCounter = 1;
    /**
     * keyMask, keyChar and keyInt are each XORed with the same 64-bit constant inside the decode
     * loop, and the results are folded into every decoded char.
     */
    private static long keyMask = 1655906625829472024L;
    private static char keyChar = '\u79be';
    private static int stateCounter = 1;
    private static int stateParity;
    private static int keyInt = 1392933310;
    /**
     * Set once by the constructor and returned by getRoot.
     */
    private final View rootView;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private NumpadEmptyBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = stateCounter + 65;
        stateParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    public static NumpadEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = 2 % 2;
        int counter = NumpadEmptyBinding.stateCounter;
        int next = counter + 101;
        stateParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // LayoutInflater.inflate(int, ViewGroup) with a non-null parent attaches the inflated
        // views to that parent and returns it. So bind receives the parent itself, and the
        // binding's root is the parent, not the inflated child.
        if (viewGroup != null) {
            counter += 5;
            stateParity = counter % 128;
            int parity = counter % 2;
            layoutInflater.inflate(R.layout.numpad_empty, viewGroup);
            return bind(viewGroup);
        }
        // With no parent the method never returns a binding: it builds decode inputs from platform
        // values and throws a NullPointerException carrying the decoded text.
        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 16316);
        char[] keyChars = {};
        char[] stateChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Maps the sign of the packed position to -1, 0 or 1; decodeString adds this value to
        // states[2].
        int adjust = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, keyChars, stateChars, adjust, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    public static NumpadEmptyBinding bind(View view) {
        int i = 2 % 2;
        int next = stateParity + 79;
        stateCounter = next % 128;
        int parity = next % 2;
        // Any non-null view is accepted, because this layout exposes no child views that would
        // need to be looked up.
        if (view != null) {
            NumpadEmptyBinding binding = new NumpadEmptyBinding(view);
            int after = stateParity + 75;
            stateCounter = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return binding;
        }
        // The null-view path mirrors inflate's no-parent path, with a different key source, and
        // ends in a NullPointerException.
        char key = (char) KeyEvent.getDeadChar(0, 0);
        char[] keyChars = {};
        char[] stateChars = {};
        float length = PointF.length(0.0F, 0.0F);
        int adjust = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, keyChars, stateChars, adjust, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated message into out[0] using reflectively resolved helpers.
    private static void decodeString(char key, char[] keyChars, char[] stateChars, int adjust, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // CipherState carries the loop position (index) and the key char (current) that the
            // reflected helpers update between steps.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int stateLength = stateChars.length;
            char[] states = new char[stateLength];
            // The inputs are copied, so the in-place changes to keys[0] and states[2] below do not
            // touch the caller's arrays. Those two writes require keys to have at least one
            // element and states at least three.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(stateChars, 0, states, 0, stateLength);
            keys[0] ^= key;
            states[2] += (char) adjust;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            int start = decodeSeedCounter + 53;
            decodeCounter = start % 128;
            int startParity = start % 2;
            // Each pass resolves two indices, lets a helper update state, obtains a new state
            // char, and then writes exactly one decoded char at state.index.
            while (state.index < encodedLength) {
                int step = decodeSeedCounter + 3;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                Throwable error;
                failed: {
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is cached in ReflectionCache.methods under a fixed int key.
                        // The class is loaded and getMethod is called only on a cache miss, so
                        // later iterations skip the reflective lookup.
                        Object method = ReflectionCache.methods.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 65,
                                    94648 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, method);
                        }
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methods.get(54284564);
                        if (method2 == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 10743);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method2 = ((Class) ReflectionCache.loadClass(classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 105,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 7039)).getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The key char is chosen by position modulo 4, e.g. index 5 reads keys[1].
                    // Once the index reaches 3, keys must therefore have four entries.
                    int scaledKey = keys[state.index % 4] * 32718;
                    char stateChar = states[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (View.MeasureSpec.getSize(0) + 43236);
                            float length = PointF.length(0.0F, 0.0F);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 74,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 100224))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The second key uses keyIndex from the second helper, not the loop position,
                    // so the key char chosen can move independently of the index.
                    int scaledState = keys[keyIndex] * 32718;
                    char nextStateChar = states[stateIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextStateChar;
                        args[0] = scaledState;
                        Object method = ReflectionCache.methods.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 83,
                                    123743 - (android.os.Process.myTid() >> 22))).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The helper's result replaces the state char, and the key slot takes
                    // state.current as written by the earlier helper call. Later positions that
                    // hit the same keyIndex therefore see the updated values.
                    states[keyIndex] = charValue;
                    keys[keyIndex] = state.current;
                    // The long and int masks are narrowed to char by the casts, so only their low
                    // 16 bits affect the output char.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ keys[keyIndex]
                            ^ (keyMask ^ 0xc0b5adc7530679beL) ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException; the
                // cause is thrown instead, so callers see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is returned through out[0] because the method itself is void.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Routes any throwable, including checked ones, out of the method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
