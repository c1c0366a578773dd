/*
 * Binds a list-item layout that holds a circular image and a title to typed fields, inflating the
 * layout when asked and looking up each child by id. bind checks the two children in turn. When
 * one is absent, it builds an exception message by running a block decoder over a data array and
 * appending the missing view's resource name. The decoder resolves each key word through a
 * reflective method cached in ReflectionCache, then processes the data two ints at a time, calling
 * two more cached reflective methods for each block. Reflective failures are rethrown unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class ItemPackageOptionBinding implements ViewBinding {
    private static final byte[] LOOKUP_BYTES = {};

    private static final int[] KEY = new int[]{};

    /**
     * Set once by the constructor from the view that bind found, and never reassigned.
     */
    public final CustomCircleImageView packageAction;

    public final TextView packageActionTitle;

    /**
     * Returned by both getRootLayout and getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after both children were found non-null.
     */
    private ItemPackageOptionBinding(ConstraintLayout constraintLayout, CustomCircleImageView customCircleImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.packageAction = customCircleImageView;
        this.packageActionTitle = textView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ItemPackageOptionBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and never attaches the view.
        return inflate(layoutInflater, null, false);
    }

    public static ItemPackageOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and adds the view itself when z is true, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_package_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPackageOptionBinding bind(View view) {
        // i keeps the id currently being searched, so the failure path names the first missing
        // child: if packageAction is found but packageActionTitle is not, i holds
        // R.id.packageActionTitle.
        int i = R.id.packageAction;
        CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i);
        if (customCircleImageView != null) {
            i = R.id.packageActionTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast requires the layout's root to be a ConstraintLayout, or a
                // ClassCastException is thrown.
                return new ItemPackageOptionBinding((ConstraintLayout) view, customCircleImageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        Object[] decoded = new Object[1];
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so the length passed is
        // -16777185 + 16777216 = 31.
        decode(-16777185 - Color.rgb(0, 0, 0), new int[]{}, decoded);
        // The message is the decoded prefix followed by the full resource name of the missing id.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Satisfies ViewBinding by delegating to getRootLayout.
        return getRootLayout();
    }

    // Decodes an encrypted message of the given length into out[0].
    private static void decode(int length, int[] data, Object[] out) {
        // state carries the block index and the left and right halves, and it is handed to the
        // reflective calls, which read and change it.
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = KEY;
        // Each key word is replaced by the result of a static int-to-int method that is looked up
        // once and then reused from ReflectionCache.METHODS under a fixed key.
        if (key != null) {
            int count = key.length;
            int[] resolved = new int[count];
            for (int i = 0; i < count; i++) {
                int word;
                try {
                    Object[] args = {key[i]};
                    Object method = ReflectionCache.METHODS.get(1475278742);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                820 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = LOOKUP_BYTES[0];
                        Object[] name = new Object[1];
                        decodeName(first, first, first, name);
                        method = type.getMethod((String) name[0], int.class);
                        // Both loops use the same cache key, so whichever loop runs first fills
                        // the cache for the other.
                        ReflectionCache.METHODS.put(1475278742, method);
                    }
                    word = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw unwrap(t);
                }
                resolved[i] = word;
            }
            key = resolved;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        // The same resolution is repeated into a fresh array, so roundKeys gets its own copy, and
        // mixKey later mutates that copy without touching KEY.
        int[] source = KEY;
        if (source != null) {
            int count = source.length;
            int[] resolved = new int[count];
            for (int i = 0; i < count; i++) {
                int word;
                try {
                    Object[] args = {source[i]};
                    Object method = ReflectionCache.METHODS.get(1475278742);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (char) TextUtils.indexOf("", "", 0, 0),
                                29 - Long.signum(SystemClock.elapsedRealtime()),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 820);
                        byte first = LOOKUP_BYTES[0];
                        Object[] name = new Object[1];
                        decodeName(first, first, first, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.METHODS.put(1475278742, method);
                    }
                    word = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw unwrap(t);
                }
                resolved[i] = word;
            }
            source = resolved;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        // Each pass consumes two ints. The loop body never changes state.index itself; only the
        // call at the end of a block, which is given state, can move it on.
        while (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // mixKey runs before and after every block, so consecutive blocks see different round
            // keys.
            CipherState.mixKey(roundKeys);
            // Sixteen rounds, each XORing left with a round key, scrambling it, combining it with
            // state through a reflective call, and then shifting the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                int mixed = CipherState.scramble(state.left);
                int next;
                try {
                    Object[] args = {state, mixed, state, state};
                    Object method = ReflectionCache.METHODS.get(-1326162404);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(
                                (char) (46265 - Long.signum(android.os.Process.getElapsedCpuTime())),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 68,
                                81859 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1326162404, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw unwrap(t);
                }
                state.left = state.right;
                state.right = next;
            }
            // This swap undoes the last round's exchange. Keys 16 and 17 then whiten the halves,
            // so roundKeys needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            // The unsigned shift keeps the high halves from sign-extending before the cast to
            // char.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.mixKey(roundKeys);
            // Block output fills chars[index*2] through chars[index*2+3], which requires at least
            // 2*index+4 chars.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
                Object[] args = {state, state};
                Object method = ReflectionCache.METHODS.get(952260705);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(
                            (char) (30924 - Long.signum(android.os.Process.getElapsedCpuTime())),
                            52 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58770))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.METHODS.put(952260705, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                throw unwrap(t);
            }
        }
        // Only the first length chars are kept; bind's call keeps 31.
        out[0] = new String(chars, 0, length);
    }

    // Builds a method name from LOOKUP_BYTES into out[0].
    private static void decodeName(int seed, byte offset, int count, Object[] out) {
        // The result holds 1 - 4*count bytes. The first byte is 99 - 2*seed, and each later byte
        // subtracts the next source byte, read from position 5 - 4*offset onward. For example,
        // count = -1 yields 5 bytes.
        int value = 99 - seed * 2;
        int position = 4 - offset * 4;
        byte[] source = LOOKUP_BYTES;
        int scaled = count * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            value += -last;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each char equals its byte's
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[position];
        }
    }

    // Rethrows the cause of a reflective failure, or the failure itself.
    private static RuntimeException unwrap(Throwable thrown) {
        // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
        // rethrown to let callers see the original. The return type lets call sites write throw
        // unwrap(t), but the method never returns normally.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, which lets a checked Throwable pass through without a throws
        // clause.
        throw (T) thrown;
    }
}
