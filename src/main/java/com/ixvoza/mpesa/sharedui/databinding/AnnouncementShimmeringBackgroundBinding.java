/*
 * Wraps the LinearLayout root of R.layout.announcement_shimmering_background in a binding object.
 * The one-argument inflate defers to the three-argument inflate. That method inflates the layout
 * unattached, adds the view to the parent itself when asked, and hands the view to bind, which
 * casts and wraps it. Each method also moves the static counters phaseA and phaseB, or counterA
 * and counterB inside decodeChars, modulo 128 and branches on their parity. When bind gets null,
 * it builds its exception message with decodeChars. That method maps encoded values through
 * charTable, subtracts a key from a reflectively found method, and stores the string in a
 * one-element array.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

public final class AnnouncementShimmeringBackgroundBinding implements ViewBinding {
    /**
     * Source for decodeBytes, which starts from a seed value and subtracts one entry of this table
     * per output byte after the first.
     */
    private static final byte[] byteTable = {};
    private static final int byteKey = 171;
    // Counters driving the opaque predicates
    private static int counterA = 0;
    /**
     * Each update stores (other counter + constant) % 128, so both counters stay in 0..127 and are
     * shared by every call on every thread.
     */
    private static int counterB = 1;
    /**
     * Same scheme as counterA and counterB, but used by the binding methods rather than by
     * decodeChars.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Lookup table for decodeChars: each entry is first passed through a reflectively found
     * int-to-char method, then indexed by the encoded values.
     */
    private static char[] charTable = {};
    /**
     * Fed to a reflectively found int method whose result is the key subtracted from every decoded
     * character.
     */
    private static int seed = -1831845486;
    /**
     * decodeChars checks useByteSource first, so the char source is read only when useByteSource
     * is false, and the int source only when both flags are false.
     */
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
    /**
     * The inflated root view, fixed at construction and returned by both getRoot and getRootView.
     */
    private final LinearLayout rootView;

    private AnnouncementShimmeringBackgroundBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        int unused = 2 % 2;
        // With phaseB = 1, step is 100 and phaseA becomes 100, so the even branch below is taken;
        // nextStep is then 141, phaseB becomes 13, and the odd value lets the root be returned.
        int step = phaseB + 99;
        phaseA = step % 128;
        LinearLayout rootView;
        if (step % 2 != 0) {
            rootView = getRootView();
            int trap = 87 / 0;
        } else {
            rootView = getRootView();
        }
        int nextStep = phaseA + 41;
        phaseB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }

    public final LinearLayout getRootView() {
        int unused = 2 % 2;
        // phaseA is read once, so both updates below store the same value into phaseB; with phaseA
        // = 0 that is 119, which is odd, and the field is returned.
        int phase = AnnouncementShimmeringBackgroundBinding.phaseA;
        int step = phase + 119;
        phaseB = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = this.rootView;
        int nextStep = phase + 119;
        phaseB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return linearLayout;
    }

    public static AnnouncementShimmeringBackgroundBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = phaseA + 101;
        phaseB = step % 128;
        int parity = step % 2;
        // A null parent with attachToParent false means the view gets no layout params from a
        // parent and is not added anywhere.
        AnnouncementShimmeringBackgroundBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = phaseA + 73;
        phaseB = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    public static AnnouncementShimmeringBackgroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int step = phaseB + 99;
        phaseA = step % 128;
        int parity = step % 2;
        // false is always passed to the inflater; attaching is done by addView below, so the same
        // view object is bound whether or not it is attached.
        View inflate = layoutInflater.inflate(R.layout.announcement_shimmering_background, viewGroup, false);
        // If attachToParent is true and viewGroup is null, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            int nextStep = phaseA + 55;
            phaseB = nextStep % 128;
            int nextParity = nextStep % 2;
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AnnouncementShimmeringBackgroundBinding bind(View view) {
        int unused = 2 % 2;
        int step = phaseA + 79;
        phaseB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (view != null) {
            // The cast assumes the layout root is a LinearLayout; a view of another type makes
            // this throw ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            AnnouncementShimmeringBackgroundBinding announcementShimmeringBackgroundBinding = new AnnouncementShimmeringBackgroundBinding(linearLayout);
            int nextStep = phaseA + 37;
            phaseB = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 68 / 0;
            }
            return announcementShimmeringBackgroundBinding;
        }
        byte[] bArr = {};
        // Color.rgb(0, 0, 0) returns opaque black, -16777216, so offset evaluates to 127;
        // decodeChars adds or subtracts it from each encoded value before indexing the table.
        int offset = -16777089 - Color.rgb(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeChars(bArr, null, offset, null, objArr);
        // The decoded message is interned and becomes the text of the NullPointerException thrown
        // for a null view.
        String message = ((String) objArr[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from one of the encoded sources into result[0]
    private static void decodeChars(byte[] encodedBytes, int[] encodedInts, int offset, char[] encodedChars, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the loop index and length; the byte and char loops pass it to a reflective
            // step method and do not advance state.index themselves.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // Any failure inside this block breaks out with failure set, and the code after the
            // block rethrows it or its cause.
            failed: {
                // With a null charTable the conversion pass is skipped and the later lookups would
                // index a null table.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step = counterA + 117;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The converter Method is cached in ReflectionCache.methodCache
                                // under a fixed key, so the class load and the name decoding via
                                // decodeBytes happen only on the first lookup.
                                Object method = ReflectionCache.methodCache.get(1383774819);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (54638
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            Color.rgb(0, 0, 0) + 16777231,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1248);
                                    byte valueKey = (byte) 0;
                                    byte lengthKey = valueKey;
                                    Object[] name = new Object[1];
                                    decodeBytes(valueKey, lengthKey, lengthKey, name);
                                    method = decoderClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decodedTable[i] = charValue;
                            i /= 0;
                            continue;
                        }
                        // Odd-parity path: converts table[i] through the cached method, stores it
                        // and advances i by one.
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                char classKey = (char) (54638 - (KeyEvent.getMaxKeyCode() >> 16));
                                int classSize = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classSize,
                                        1249
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte valueKey = (byte) 0;
                                byte lengthKey = valueKey;
                                Object[] name = new Object[1];
                                decodeBytes(valueKey, lengthKey, lengthKey, name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[i] = charValue;
                        i++;
                    }
                    // Later lookups use the converted copy; the static charTable itself is left
                    // unchanged.
                    table = decodedTable;
                }
                // The key comes from seed through a second cached reflective method, so the same
                // seed always yields the same key for the lifetime of that cached method.
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (62496
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                View.getDefaultSize(0, 0) + 99, View.MeasureSpec.getSize(0) + 109591))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (useByteSource) {
                    state.length = encodedBytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int startStep = counterA + 125;
                    counterB = startStep % 128;
                    int startParity = startStep % 2;
                    while (state.index < state.length) {
                        int loopStep = counterB + 27;
                        counterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            decoded[state.index] = (char) (table[encodedBytes[state.length % state.index] / offset] - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 91,
                                            26209 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            // Encoded values are read from the end, so the output is reversed: for
                            // length 3, position 0 reads element 2, then offset is added and key
                            // subtracted.
                            decoded[state.index] = (char) (table[encodedBytes[state.length - 1 - state.index] + offset]
                                    - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0,
                                            0), 91 - View.resolveSizeAndState(0, 0, 0),
                                            26209 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // Records the result in the caller's one-element array before returning;
                    // callers read result[0] and cast it to String.
                    String str = new String(decoded);
                    int endStep = counterA + 103;
                    counterB = endStep % 128;
                    int endParity = endStep % 2;
                    result[0] = str;
                    return;
                }
                if (useCharSource) {
                    int startStep = counterA + 115;
                    counterB = startStep % 128;
                    int startParity = startStep % 2;
                    state.length = encodedChars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The char source subtracts offset instead of adding it, and is likewise
                        // read back to front.
                        decoded[state.index] = (char) (table[encodedChars[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 91 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        26209 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Fallback int source; unlike the other two paths, this loop increments
                // state.index itself.
                state.length = encodedInts.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[encodedInts[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the called method in an
            // InvocationTargetException, so its cause is rethrown when present; otherwise the
            // failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Rethrows the original Throwable unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(error);
        }
    }

    // Builds a string from the byte table, used as a reflective method name
    private static void decodeBytes(byte valueKey, byte lengthKey, short indexKey, Object[] result) {
        // Keys scale the start values. For example, lengthKey = -1 gives length 4, and valueKey =
        // 1 gives a first byte value of 105.
        int index = 3 - indexKey * 3;
        int length = 1 - lengthKey * 3;
        byte[] table = byteTable;
        int value = 107 - valueKey * 2;
        // A length of 0 makes the first write fail with ArrayIndexOutOfBoundsException, and a
        // negative length fails here with NegativeArraySizeException.
        byte[] output = new byte[length];
        int position;
        if (table == null) {
            value = index + -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index is incremented before the first read, so the first table entry used is
            // table[start + 1], and each later byte uses the next entry.
            index++;
            int next = position + 1;
            // The cast keeps only the low 8 bits of value, so the running sum may go out of byte
            // range without error.
            output[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to the char with the same low 8
                // bits and a zero high byte.
                result[0] = new String(output, 0);
                return;
            }
            value += -table[index];
            position = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable passes through as thrown; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
