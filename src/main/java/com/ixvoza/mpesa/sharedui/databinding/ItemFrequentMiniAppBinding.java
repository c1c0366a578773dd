/*
 * Binds the views of the item_frequent_mini_app layout. inflate builds the view tree and passes it
 * to bind, which finds the icon and title children and returns a holder whose fields never change.
 * If a required child is missing, bind builds its exception message through decode, a
 * sixteen-round Feistel loop over packed 16-bit chars keyed from cipherKey. decode and decodeName
 * reach helper methods through reflection and keep each Method in DynamicLoader.methodCache, so
 * later calls skip the lookup. Checked failures from those calls are rethrown through sneakyThrow.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.DynamicLoader;

public final class ItemFrequentMiniAppBinding implements ViewBinding {
    private static final byte[] NAME_TABLE = {};
    /**
     * decode reads this twice per call. Each pass maps every entry through the reflected int
     * method, and the second pass's results become the round keys.
     */
    private static int[] cipherKey = new int[]{};
    public final ImageView frequentIcon;
    public final LinearLayout frequentMiniApp;
    public final TextView frequentTitle;
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Delegates, so getRoot and getRootView return the same LinearLayout.
        return getRootView();
    }

    private ItemFrequentMiniAppBinding(LinearLayout rootView, ImageView frequentIcon, LinearLayout frequentMiniApp, TextView frequentTitle) {
        this.rootView = rootView;
        this.frequentIcon = frequentIcon;
        this.frequentMiniApp = frequentMiniApp;
        this.frequentTitle = frequentTitle;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public static ItemFrequentMiniAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFrequentMiniAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
        // receives the layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_frequent_mini_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFrequentMiniAppBinding bind(View rootView) {
        // i holds the id of the view being checked, so the error path can report the first missing
        // child by resource name.
        int i = R.id.frequentIcon;
        ImageView frequentIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.frequentIcon);
        if (frequentIcon != null) {
            // The root itself must be a LinearLayout; it serves as both rootView and
            // frequentMiniApp, so those two fields refer to the same view.
            LinearLayout linearLayout = (LinearLayout) rootView;
            int i2 = R.id.frequentTitle;
            TextView frequentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.frequentTitle);
            if (frequentTitle != null) {
                return new ItemFrequentMiniAppBinding(linearLayout, frequentIcon, linearLayout, frequentTitle);
            }
            // Example: the icon is found but the title is not, so i becomes R.id.frequentTitle and
            // the exception message names the title.
            i = i2;
        }
        String resourceName = rootView.getResources().getResourceName(i);
        Object[] message = new Object[1];
        decode(TextUtils.indexOf("", '0') + 32, new int[]{}, message);
        // The decoded prefix is interned, then the missing view's resource name is appended before
        // the NullPointerException is thrown.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decrypts the encoded blocks in data and stores the first length chars as a String in out[0].
    private static void decode(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // If cipherKey is null, keys stays null and keys.length below throws, which the outer
            // catch passes to sneakyThrow.
            int[] keys = cipherKey;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int transformedKey;
                    try {
                        Object[] args = {keys[k]};
                        // Key 1475278742 holds the static int-to-int helper. Only the first lookup
                        // loads the class and resolves the name; later calls reuse the cached
                        // Method.
                        Object method = DynamicLoader.methodCache.get(1475278742);
                        if (method == null) {
                            Class<?> type = (Class<?>) DynamicLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 28,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 820);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(1475278742, method);
                        }
                        transformedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = transformedKey;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            // Sized from the first pass but filled from the second. The rounds read indices 0
            // through 17, so at least eighteen keys are needed.
            int[] roundKeys = new int[keyCount];
            int[] source = cipherKey;
            if (source != null) {
                int count = source.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int transformedKey;
                    try {
                        Object[] args = {source[k]};
                        // Uses the same cache key as the first loop, so the Method stored there is
                        // reused whenever that loop ran at least once.
                        Object method = DynamicLoader.methodCache.get(1475278742);
                        if (method == null) {
                            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) DynamicLoader.loadClass(seed,
                                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 28,
                                    820 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(1475278742, method);
                        }
                        transformedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = transformedKey;
                }
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                // Each int carries two 16-bit chars, high half first, and two ints form one 64-bit
                // block. Example: 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys runs on roundKeys before the rounds and again after the output halves
                // are formed, so each block is processed between two calls.
                CipherState.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // One Feistel round: left is whitened with this round's key and passed through
                    // roundFunction. The reflected helper turns that result and state into the new
                    // right half, while the old right becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(-1326162404);
                        if (method == null) {
                            method = ((Class<?>) DynamicLoader.loadClass((char) (46264 - View.MeasureSpec.getMode(0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 68,
                                    ImageFormat.getBitsPerPixel(0) + 81859))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1326162404, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the swap made by the last round, then whitens the halves with keys 16 and
                // 17, as the round structure requires.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // The unsigned shift keeps the sign bit out of the high char when a half is
                // negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKeys(roundKeys);
                // Output position is twice state.index, matching the two chars each input int
                // supplies.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    // Called once per block after the chars are stored. It receives state twice
                    // and its result is ignored.
                    Object[] args = {state, state};
                    Object method = DynamicLoader.methodCache.get(952260705);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass((char) (30922 - TextUtils.lastIndexOf("", '0')),
                                (android.os.Process.myPid() >> 22) + 52,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 58770))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(952260705, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so padding in the final block is dropped.
            // length must not exceed data.length * 2.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeName(int offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        // Each seed is scaled to give the output length, starting value and table offset. With all
        // seeds zero, bytes has length one and last is zero.
        int scaledLength = lengthSeed * 3;
        byte[] table = NAME_TABLE;
        int value = valueSeed * 4 + 99;
        int position = offsetSeed * 3 + 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index = -1;
        // When the table is null, the start value and position are moved one step before the loop.
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            // Writes the running value first, then stops once index reaches last. Otherwise it
            // adds the next table byte as a delta. With all seeds zero, one byte is written and
            // the table is never read.
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            position++;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
