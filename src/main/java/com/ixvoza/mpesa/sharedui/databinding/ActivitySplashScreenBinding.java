/*
 * Binds the splash screen layout's views to typed fields. `inflate` builds the view tree from the
 * layout resource and may add it to a parent. It then hands the tree to `bind`, which finds the
 * toast view and the logo image by ID and wraps them, with the root frame, in a new instance.
 * Every public method also moves the shared static counters `sequenceA` and `sequenceB`, and some
 * of them branch on the counters' parity. When a child is missing, `bind` builds its error message
 * through `decryptString`, which runs packed int blocks through sixteen keyed rounds whose key
 * table and round function are found by reflection and cached in `ReflectionCache.methodCache`.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ReflectionCache;

/**
 * Holds the root `FrameLayout` and the two child views found by `bind`, and is built only through
 * the private constructor that `bind` calls.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
    /**
     * Supplies the byte source read by `decodeMethodName`; with the zero arguments its callers
     * pass, the loop ends before reading any element.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int NAME_SEED = 87;
    // Counters used by the string decoder's branch selection
    private static int stateA = 0;
    private static int stateB = 1;
    // Counters used by the binding methods' branch selection
    private static int sequenceA = 0;
    /**
     * Both sequence fields start at 0 and 1 and are always reduced modulo 128 when written, so
     * they stay within 0 to 127.
     */
    private static int sequenceB = 1;
    /**
     * Serves as both the key input and the round-key source in `decryptString`, where each entry
     * is first passed through a reflected int-to-int method.
     */
    private static int[] keyTable = new int[]{};
    /**
     * The view given to `bind`, cast to `FrameLayout`, and returned by both `getRoot` and
     * `getRootLayout`.
     */
    private final FrameLayout rootLayout;

    public final ToastView actionToast;
    public final ImageView splashLogo;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // With the starting counters, `sequenceA` 0 gives `next` 15, which is odd, so the division
        // below is skipped and `sequenceB` becomes 15.
        int next = sequenceA + 15;
        sequenceB = next % 128;
        int parity = next % 2;
        FrameLayout rootLayout = getRootLayout();
        if (parity == 0) {
            // Integer division by the constant zero throws `ArithmeticException` at run time, so
            // an even counter sum ends the call here before the root is returned.
            int trap = 49 / 0;
        }
        return rootLayout;
    }

    private ActivitySplashScreenBinding(FrameLayout rootLayout, ToastView actionToast, ImageView splashLogo) {
        this.rootLayout = rootLayout;
        this.actionToast = actionToast;
        this.splashLogo = splashLogo;
    }

    public final FrameLayout getRootLayout() {
        int i = 2 % 2;
        // Following on from `getRoot`, `sequenceB` 15 gives 94, which is even, so the check below
        // does not throw and `sequenceA` becomes 94.
        int next = sequenceB + 79;
        sequenceA = next % 128;
        int parity = next % 2;
        FrameLayout frameLayout = this.rootLayout;
        // The test here is the reverse of the one in `getRoot`: an odd sum reaches the division by
        // zero and throws `ArithmeticException`.
        if (parity != 0) {
            int trap = 33 / 0;
        }
        return frameLayout;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = sequenceA + 75;
        sequenceB = next % 128;
        int parity = next % 2;
        // Passes a null parent and false, so the three-argument overload always returns through
        // `bind` before it reaches `parent.addView`, and the null parent is never dereferenced.
        ActivitySplashScreenBinding binding = inflate(inflater, null, false);
        int after = sequenceB + 95;
        sequenceA = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int next = sequenceB + 19;
        sequenceA = next % 128;
        View view;
        // The counter parity picks which of the two inflate calls runs; in both branches a false
        // `attachToParent` returns straight through `bind`.
        if (next % 2 != 0) {
            view = inflater.inflate(R.layout.activity_splash_screen, parent, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(R.layout.activity_splash_screen, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when `attachToParent` is true, so the caller must pass a non-null parent in
        // that case.
        parent.addView(view);
        int after = sequenceB + 31;
        sequenceA = after % 128;
        int afterParity = after % 2;
        return bind(view);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        int i = 2 % 2;
        int next = sequenceA + 49;
        sequenceB = next % 128;
        int parity = next % 2;
        // `id` holds whichever ID is being looked up, so if either lookup fails, the error path
        // below names the view that was missing.
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(rootView, id);
        if (toastView != null) {
            id = R.id.splashLogo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // The root must be a `FrameLayout`; any other view type makes this cast throw
                // `ClassCastException`.
                FrameLayout frameLayout = (FrameLayout) rootView;
                ActivitySplashScreenBinding activitySplashScreenBinding = new ActivitySplashScreenBinding(frameLayout, toastView, imageView);
                int after = sequenceA + 85;
                sequenceB = after % 128;
                // An even sum here runs the division by zero below, so the new binding is returned
                // only when `sequenceA` plus 85 is odd.
                if (after % 2 == 0) {
                    int trap = 57 / 0;
                }
                return activitySplashScreenBinding;
            }
        }
        // `getResourceName` gives the full resource name of the missing ID, which is appended to
        // the decoded message prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        // The long-press timeout is shifted right by 16 bits, so any timeout under 65536 ms adds
        // nothing and the requested length is 31.
        int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
        int[] encrypted = {};
        Object[] decoded = new Object[1];
        decryptString(messageLength, encrypted, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        // Reports the missing view as a `NullPointerException` carrying the decoded prefix plus
        // the resource name.
        throw new NullPointerException(message);
    }

    // Decodes packed cipher blocks from data into a string of the given length, stored in result[0]
    private static void decryptString(int length, int[] data, Object[] result) {
        try {
            int i = 2 % 2;
            // `state` carries the block index and the two 32-bit halves between this method and
            // the reflected round and step methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int holds two chars, so the output buffer gets two chars per int.
            char[] output = new char[data.length * 2];
            int[] key = keyTable;
            Throwable failure;
            decode: {
                // Each key entry is replaced by the result of a reflected static int method; the
                // `Method` is cached under a fixed key, so `loadClass` and `getMethod` run only on
                // the first miss.
                if (key != null) {
                    int next = stateA + 7;
                    stateB = next % 128;
                    int keyLength;
                    int[] resolvedKey;
                    if (next % 2 == 0) {
                        keyLength = key.length;
                        resolvedKey = new int[keyLength];
                    } else {
                        keyLength = key.length;
                        resolvedKey = new int[keyLength];
                    }
                    for (int index = 0; index < keyLength; index++) {
                        int entry = key[index];
                        int resolvedValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("",
                                        0, 0), 28 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        820 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(zero, zeroCopy, zeroCopy, nameHolder);
                                method = target.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolvedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure in the reflected call leaves the labelled block with
                            // `failure` set, which skips all decoding and goes straight to the
                            // rethrow logic at the end.
                            break decode;
                        }
                        resolvedKey[index] = resolvedValue;
                    }
                    key = resolvedKey;
                }
                // `roundKeys` takes its size from the resolved key, but is filled below from a
                // second, separately resolved pass over `keyTable`.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // This pass repeats the same reflected lookup and also steps `stateA` and `stateB`
                // once per entry.
                int[] source = keyTable;
                if (source != null) {
                    int next = stateB + 65;
                    stateA = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    int[] resolvedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = stateA + 17;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        int entry = source[index];
                        int resolvedValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), TextUtils.lastIndexOf("", '0') + 29,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 820);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(zero, zeroCopy, zeroCopy, nameHolder);
                                method = target.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolvedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedSource[index] = resolvedValue;
                        index++;
                        int after = stateA + 3;
                        stateB = after % 128;
                        int afterParity = after % 2;
                    }
                    source = resolvedSource;
                }
                // Copies exactly `keyLength` values, so the second resolved array must be at least
                // as long as the first.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Each block uses two ints, each split into 16-bit halves and rejoined;
                        // for example, `data[i]` 0x00410042 gives `block[0]` 0x0041, `block[1]`
                        // 0x0042 and `left` 0x00410042. Reading `data[state.index + 1]` needs an
                        // element after the current one.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are prepared once before the rounds and again after the
                        // block is written.
                        CipherState.prepareKey(roundKeys);
                        int round = 0;
                        // Each round XORs `left` with that round's key, scrambles it, and lets the
                        // reflected four-argument method produce the new right half while the old
                        // right half becomes `left`.
                        while (round < 16) {
                            int step = stateB + 97;
                            stateA = step % 128;
                            // Counter parity picks between two copies of the round body that
                            // differ only in how the cached method is first looked up and in how
                            // `round` advances.
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[round];
                                int scrambled = CipherState.scramble(state.left);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = scrambled;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((char) (46264
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                                68 - View.combineMeasuredStates(0, 0),
                                                81858 - TextUtils.indexOf("", "")))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = roundResult;
                                round += 74;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int scrambled = CipherState.scramble(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = scrambled;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (46264
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            68 - KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                            round++;
                        }
                        // After the rounds, the last swap is undone and keys 16 and 17 are XORed
                        // in, so `roundKeys` needs at least 18 entries.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split the halves back into four 16-bit chars for the
                        // output.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKey(roundKeys);
                        // Writes four chars starting at `state.index * 2`; for example, index 0
                        // fills positions 0 to 3 and index 2 fills positions 4 to 7, matching two
                        // input ints per block.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // `state.index` is not changed in this loop; this reflected call,
                            // which receives `state`, is the only place it can move to the next
                            // block.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (30922
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        51 - android.os.Process.getGidForName(""),
                                        View.combineMeasuredStates(0, 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first `length` chars of the decoded buffer as the result.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflected calls wrap thrown exceptions, so the cause is rethrown when one is
            // present, and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Sends every throwable, checked or not, out through `rethrow` so the method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds the reflected method name from EMPTY_BYTES into result[0]
    private static void decodeMethodName(int offset, int count, int seed, Object[] result) {
        // Both callers pass zero for all three arguments, which makes `doubledCount` and `last`
        // zero and gives `bytes` a single element.
        byte[] source = EMPTY_BYTES;
        int doubledCount = count * 2;
        int position = 3 - offset * 3;
        int value = 99 - seed * 2;
        // The array holds 1 minus twice `count` bytes; each loop pass stores `value`, then
        // subtracts the next source byte from it.
        byte[] bytes = new byte[1 - doubledCount];
        int last = 0 - doubledCount;
        int index;
        if (source == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // With `last` 0, the loop stores one byte and returns at index 0 without reading
            // `source`.
            if (index == last) {
                // Uses the `String(byte[], int)` constructor, where each char's high byte is the
                // given 0 and its low byte is the stored byte.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked cast to `T` is erased at run time, so any `Throwable` is thrown unchanged; the
     * `RuntimeException` return type lets callers write `throw rethrow(...)` so the compiler
     * treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
