/*
 * Inflates the pin pad layout and wraps its root LinearLayout in a ViewBinding, with the same view
 * held as both the root and pinPadContainer. The one-argument inflate hands off to the
 * three-argument inflate, which inflates the layout, optionally adds it to a parent and passes the
 * view to bind; getRoot reads the view through getRootView. Every public method also advances the
 * shared static counters guardA and guardB, and their parity chooses between branches. When bind
 * receives a null view it builds its exception message through decodeChars, which maps a character
 * table through methods fetched via DynamicLoader and kept in its methodCache, with decryptString
 * supplying one method name.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import loader.DecodeState;
import loader.DynamicLoader;

public final class LayoutPinPadBinding implements ViewBinding {
    private static final byte[] keyBytes = {};
    private static final int keyOffset = 156;
    /**
     * Used only inside decodeChars; each update stores the other counter plus a small constant
     * modulo 128, so from their starting values 0 and 1 they stay within 0..127, and their parity
     * picks which loop branch runs.
     */
    private static int sIndex = 0;
    private static int sNextIndex = 1;
    /**
     * Updated by getRoot, getRootView, both inflate methods and bind; each write is another
     * counter value plus a constant of at most 105, modulo 128, so both stay within 0..127 and are
     * shared by every instance.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * decodeChars maps this table one character at a time into a fresh local array before indexing
     * it, so the field itself is never rewritten.
     */
    private static char[] textChars = new char[]{};
    /**
     * Passed to a loaded method whose Integer result becomes the key that decodeChars subtracts
     * from or combines with each table entry.
     */
    private static int seed = -1831845544;
    /**
     * decodeChars tests useByteMode first and decodes byteInput when it is true, otherwise
     * charInput when useCharMode is true, otherwise intInput; with both initialized to true, the
     * byteInput branch runs.
     */
    private static boolean useCharMode = true;
    private static boolean useByteMode = true;
    /**
     * Returned by getRootView and always the same instance as pinPadContainer, because bind passes
     * the one view for both constructor arguments.
     */
    private final LinearLayout rootView;
    public final LinearLayout pinPadContainer;

    /**
     * Builds a string from the key bytes and stores it in {@code result[0]}.
     */
    private static void decryptString(byte base, int start, short count, Object[] result) {
        // Reading starts at keyBytes[4 - start * 4], so start 0 begins at index 4 and each
        // increase of start moves four bytes earlier.
        int position = 4 - start * 4;
        byte[] source = keyBytes;
        // The first output byte is 107 - 2 * base; base 0 gives 107, base 1 gives 105.
        int value = 107 - base * 2;
        // The output holds count * 4 + 1 bytes; count 0, as decodeChars passes it, gives one byte,
        // so the first write already reaches size and the loop is skipped by the break out of
        // fill.
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        fill: {
            int delta;
            int written;
            // With no source the loop starts from value = size and delta = position, so its first
            // write is size minus the starting position.
            if (source == null) {
                delta = position;
                value = size;
                written = 0;
            } else {
                int index = 0;
                written = index + 1;
                out[index] = (byte) value;
                if (written == size) {
                    break fill;
                }
                delta = source[position];
            }
            // Each step moves position on, subtracts the previous delta from the running value and
            // writes it, so every output byte is the one before it minus the key byte just read;
            // the loop ends once size bytes are written.
            while (true) {
                position++;
                value += -delta;
                int index = written;
                written = index + 1;
                out[index] = (byte) value;
                if (written == size) {
                    break;
                }
                delta = source[position];
            }
        }
        // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) | (byte &
        // 0xff); hibyte 0 maps every byte to a char from 0 to 255 without using a charset.
        result[0] = new String(out, 0);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        // Advances guardA from guardB before reading the view through getRootView, which in turn
        // advances guardB.
        int next = guardB + 9;
        guardA = next % 128;
        int parity = next % 2;
        LinearLayout root = getRootView();
        if (parity != 0) {
            int crash = 5 / 0;
        }
        return root;
    }

    private LayoutPinPadBinding(LinearLayout rootView, LinearLayout pinPadContainer) {
        this.rootView = rootView;
        this.pinPadContainer = pinPadContainer;
    }

    public final LinearLayout getRootView() {
        int zero = 2 % 2;
        int current = guardA;
        int next = current + 49;
        guardB = next % 128;
        int parity = next % 2;
        LinearLayout linearLayout = this.rootView;
        // The branch is chosen by the parity of guardA + 99, computed from the value read on entry
        // rather than from the guardB written just above.
        int after = current + 99;
        guardB = after % 128;
        if (after % 2 != 0) {
            return linearLayout;
        }
        Object obj = null;
        obj.hashCode();
        return linearLayout;
    }

    public static LayoutPinPadBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int next = guardA + 63;
        guardB = next % 128;
        int parity = next % 2;
        // Passes no parent and false, so the view comes back unattached and bind wraps it
        // directly.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPinPadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int next = guardB + 53;
        guardA = next % 128;
        View inflate;
        // The parity of guardB + 53 decides whether the inflater is asked to attach to viewGroup
        // itself; in the else branch the view is inflated detached and added to viewGroup only
        // when attachToParent is true, which then needs a non-null viewGroup.
        if (next % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.layout_pin_pad, viewGroup, true);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.layout_pin_pad, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        }
        // bind casts whatever the inflater returned, so that view must be a LinearLayout.
        LayoutPinPadBinding bind = bind(inflate);
        int after = guardA + 105;
        guardB = after % 128;
        int parity = after % 2;
        return bind;
    }

    public static LayoutPinPadBinding bind(View view) {
        int zero = 2 % 2;
        int next = guardA + 1;
        guardB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (view != null) {
            // The cast throws ClassCastException for any other view type; the one LinearLayout
            // then fills both the rootView and pinPadContainer fields.
            LinearLayout linearLayout = (LinearLayout) view;
            LayoutPinPadBinding layoutPinPadBinding = new LayoutPinPadBinding(linearLayout, linearLayout);
            int after = guardA + 3;
            guardB = after % 128;
            if (after % 2 == 0) {
                int crash = 90 / 0;
            }
            return layoutPinPadBinding;
        }
        byte[] encoded = {};
        // getKeyRepeatTimeout is in milliseconds, so shifting it right by 16 gives 0 for any
        // timeout under 65536 and the offset is then 127.
        int offset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        // The encoded array goes in as the byte input with null int and char inputs, which matches
        // the byte mode that useByteMode selects as initialized.
        decodeChars(encoded, null, offset, null, decoded);
        // intern returns the canonical pooled instance of the decoded message.
        String message = ((String) decoded[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Decodes one of the given inputs through the character table and stores the text in {@code result[0]}.
     */
    private static void decodeChars(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] result) {
        try {
            int zero = 2 % 2;
            // DecodeState carries the length and index shared between the loops and the loaded
            // method that receives the same state object as both of its arguments.
            DecodeState state = new DecodeState();
            char[] table = LayoutPinPadBinding.textChars;
            Throwable error;
            decode: {
                // When a table exists, each character is passed as an int to a loaded static
                // method and its Character result is stored in a new array, which then replaces
                // the local table reference.
                if (table != null) {
                    int next = sNextIndex + 7;
                    sIndex = next % 128;
                    int parity = next % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        int step = sIndex + 3;
                        sNextIndex = step % 128;
                        if (step % 2 == 0) {
                            char c = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The method is looked up in DynamicLoader.methodCache under a
                                // fixed int key and, on a miss, loaded and stored there, so later
                                // calls find it in the cache instead of repeating loadClass and
                                // getMethod.
                                Object method = DynamicLoader.methodCache.get(1383774819);
                                if (method == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 54638), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15,
                                            1247 - ImageFormat.getBitsPerPixel(0));
                                    byte base = (byte) 0;
                                    byte start = base;
                                    Object[] name = new Object[1];
                                    // decryptString supplies the method name; base, start and
                                    // count are all 0 here, so it yields a one-byte name.
                                    decryptString(base, start, start, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    DynamicLoader.methodCache.put(1383774819, method);
                                }
                                // invoke with a null receiver requires the looked-up method to be
                                // static; any Throwable from lookup or call is saved in error and
                                // ends the decode block.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[position] = charValue;
                            position = 0;
                            continue;
                        }
                        // On odd steps the mapped character is stored and position moves to the
                        // next slot.
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = DynamicLoader.methodCache.get(1383774819);
                            if (method == null) {
                                Class loaded = (Class) DynamicLoader.loadClass((char) (54638
                                        - (android.os.Process.myPid() >> 22)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 15,
                                        KeyEvent.getDeadChar(0, 0) + 1248);
                                byte base = (byte) 0;
                                byte start = base;
                                Object[] name = new Object[1];
                                decryptString(base, start, start, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                    table = mapped;
                }
                // The seed is turned into the integer key by a second loaded method, cached under
                // its own key.
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object method = DynamicLoader.methodCache.get(-1364280498);
                    if (method == null) {
                        char c = (char) (Color.rgb(0, 0, 0) + 16839711);
                        int selector = android.os.Process.getGidForName("") + 100;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) DynamicLoader.loadClass(c, selector,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 109592))
                                .getMethod("", int.class);
                        DynamicLoader.methodCache.put(-1364280498, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Byte mode wins whenever useByteMode is true; only when it is false does
                // useCharMode choose between charInput and intInput.
                if (!useByteMode) {
                    if (useCharMode) {
                        int next = sIndex + 103;
                        sNextIndex = next % 128;
                        int parity = next % 2;
                        state.length = charInput.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        int after = sNextIndex + 3;
                        sIndex = after % 128;
                        int afterParity = after % 2;
                        // The loop body never increments state.index itself, so progress depends
                        // on the loaded method invoked with state after each character.
                        while (state.index < state.length) {
                            int turn = sNextIndex + 43;
                            sIndex = turn % 128;
                            if (turn % 2 != 0) {
                                decoded[state.index] = (char) (table[charInput[state.length * state.index] + offset]
                                        % key);
                                try {
                                    Object[] args = {state, state};
                                    Object method = DynamicLoader.methodCache.get(-1557063294);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char c = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        int selector = ExpandableListView.getPackedPositionGroup(0L) + 91;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) DynamicLoader.loadClass(c, selector,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26209))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            } else {
                                // Characters are read from the end of charInput, shifted down by
                                // offset to index the table and reduced by key; with length 3,
                                // index 0 reads charInput[2], giving the input reversed and mapped
                                // through the table.
                                decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                                        - key);
                                try {
                                    Object[] args = {state, state};
                                    Object method = DynamicLoader.methodCache.get(-1557063294);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) DynamicLoader.loadClass((char) ((maxVolume
                                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                                90 - TextUtils.indexOf("", '0', 0),
                                                26208 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("", Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // Here the loop steps state.index directly; for length 3 the outputs come from
                    // intInput[2], [1] and [0], each minus offset as a table index, then minus
                    // key.
                    state.length = intInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset]
                                - key);
                        state.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The byte branch also relies on the loaded method after each character to move
                // state.index on, since this loop has no increment of its own.
                state.length = byteInput.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int turn = sIndex + 11;
                    sNextIndex = turn % 128;
                    if (turn % 2 == 0) {
                        decoded[state.index] = (char) (table[byteInput[state.length + state.index] << offset] / key);
                        try {
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(-1557063294);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int selector = 91 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) DynamicLoader.loadClass(c, selector,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // In this branch a failure is rethrown at once, preferring its cause
                            // so that the exception raised inside the invoked method surfaces
                            // rather than its InvocationTargetException wrapper; the outer catch
                            // passes it on unchanged.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // On odd turns bytes are read from the end of byteInput, raised by offset to
                    // index the table, and reduced by key.
                    decoded[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - key);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) Color.green(0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 91,
                                    26209 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            }
            // Every failure that breaks out of decode lands here; its cause is rethrown when
            // present, so errors from invoked methods surface without their reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows unchecked, so checked throwables leave decodeChars without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
