/*
 * Binds the custom_chart_marker layout to a typed holder. The inflate methods build the view tree
 * from that layout resource and pass the root to bind. bind finds the child with id markerText and
 * wraps it with the root FrameLayout. If that child is missing, bind builds a message from a
 * string produced by decode plus the resource name, then throws NullPointerException. Every public
 * method updates the shared static counters modulo 128. decode also depends on the keys table and
 * on methods looked up through ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.BlockCipher;
import internal.ReflectionCache;

/**
 * The constructor is private, so the only way to get an instance is through bind or the inflate
 * methods that call it.
 */
public final class CustomChartMarkerBinding implements ViewBinding {
    /**
     * decodeName reads this table starting one past the offset it is given plus four, adding each
     * byte to a running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Only decode updates these two counters, and always modulo 128. They start at 0 and 1 and
     * only ever grow by positive constants, so they stay within 0 to 127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Every public method updates these counters modulo 128, so they stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * decode passes each entry through a reflected int-to-int method to build its round keys. The
     * block loop reads indices 0 through 17, so the converted table must hold at least eighteen
     * entries.
     */
    private static int[] keys;
    /**
     * This is the inflated view itself, cast to FrameLayout in bind, and getRoot returns it.
     */
    private final FrameLayout rootLayout;
    /**
     * This field is public so callers can set the marker text directly.
     */
    public final TextView markerText;

    static {
        nameSeed = 42;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keys = new int[]{};
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int unused = 2 % 2;
        int next = counterB + 117;
        counterA = next % 128;
        if (next % 2 != 0) {
            getRootFrame();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootFrame();
    }

    /**
     * bind only calls this after the child lookup succeeds, so both fields are always non-null.
     */
    private CustomChartMarkerBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.markerText = textView;
    }

    public final FrameLayout getRootFrame() {
        int unused = 2 % 2;
        int counter = counterA;
        int next = counter + 125;
        counterB = next % 128;
        FrameLayout frameLayout;
        if (next % 2 == 0) {
            frameLayout = this.rootLayout;
            int fault = 51 / 0;
        } else {
            frameLayout = this.rootLayout;
        }
        counter += 47;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            int fault = 42 / 0;
        }
        return frameLayout;
    }

    /**
     * Inflates with no parent and no attachment, giving a detached marker view whose layout params
     * are not resolved against any container.
     */
    public static CustomChartMarkerBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int next = counterB + 71;
        counterA = next % 128;
        int parity = next % 2;
        CustomChartMarkerBinding inflate = inflate(layoutInflater, null, false);
        int after = counterA + 87;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * When z is true, the new root is added to viewGroup before binding, so viewGroup must be
     * non-null in that case. When z is false, viewGroup only supplies layout parameters and may be
     * null.
     */
    public static CustomChartMarkerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        int next = counterB + 29;
        counterA = next % 128;
        View inflate;
        if (next % 2 != 0) {
            // Passing false for attachToRoot makes LayoutInflater return the layout's own root
            // rather than the parent. bind needs that root to cast it to FrameLayout.
            inflate = layoutInflater.inflate(R.layout.custom_chart_marker, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.custom_chart_marker, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        int after = counterA + 41;
        counterB = after % 128;
        if (after % 2 == 0) {
            viewGroup.addView(inflate);
            ((Object) null).hashCode();
            throw null;
        }
        // The view is attached manually here, keeping the returned binding rooted at the inflated
        // FrameLayout rather than at viewGroup.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * The view passed in must be the FrameLayout root of this layout, because the cast below
     * throws ClassCastException for any other view type.
     */
    public static CustomChartMarkerBinding bind(View view) {
        int unused = 2 % 2;
        int next = counterB + 69;
        counterA = next % 128;
        int parity = next % 2;
        int i = R.id.markerText;
        // ViewBindings.findChildViewById searches only within the children of the given view,
        // never matching the root itself. It returns null when the id is absent.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The cast comes after the lookup, so a wrong view type whose child has the right id
            // still fails here.
            FrameLayout frameLayout = (FrameLayout) view;
            CustomChartMarkerBinding customChartMarkerBinding = new CustomChartMarkerBinding(frameLayout, textView);
            int after = counterA + 113;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return customChartMarkerBinding;
        }
        // getResourceName returns the full package:type/entry name, which is appended to the
        // decoded prefix to identify the missing view.
        String resourceName = view.getResources().getResourceName(i);
        int messageLength = 31 - TextUtils.getOffsetBefore("", 0);
        int[] encoded = {};
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0] and keeps only messageLength characters of the
        // decoded buffer.
        decode(messageLength, encoded, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted string from packed 32-bit words, using the key table and reflectively loaded helpers.
    private static void decode(int resultLength, int[] data, Object[] out) {
        // All failures, checked or not, reach the outer catch. rethrow then propagates them
        // without a throws clause.
        try {
            int unused = 2 % 2;
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each packed int becomes two chars, so the buffer holds twice the word count, and
            // only resultLength chars are kept at the end.
            char[] chars = new char[data.length * 2];
            int[] keyTable = CustomChartMarkerBinding.keys;
            Throwable failure;
            outer: {
                // In this first pass, only the length of the converted table is used afterwards,
                // as keyCount. A failure here is stored and handled by the cause-unwrapping code
                // after the outer block.
                if (keyTable != null) {
                    int next = decodeCounterB + 35;
                    decodeCounterA = next % 128;
                    int count;
                    int[] converted;
                    if (next % 2 != 0) {
                        count = keyTable.length;
                        converted = new int[count];
                    } else {
                        count = keyTable.length;
                        converted = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int key = keyTable[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The reflected method is resolved once, stored in the cache under
                            // this key, and reused on every later call.
                            Object cached = ReflectionCache.cache.get(1475278742);
                            if (cached == null) {
                                char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass(c,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 820);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), name);
                                // The method is looked up by the name decodeName builds, taking
                                // one int. It is invoked with a null target, so it must be static.
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1475278742, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        converted[k] = intValue;
                    }
                    keyTable = converted;
                }
                int keyCount = keyTable.length;
                int[] roundKeys = new int[keyCount];
                // The second pass repeats the conversion from the static keys field, and these
                // converted values are the ones copied into roundKeys.
                int[] keySource = CustomChartMarkerBinding.keys;
                if (keySource != null) {
                    int next = decodeCounterA + 5;
                    decodeCounterB = next % 128;
                    int parity = next % 2;
                    int sourceCount = keySource.length;
                    int[] converted = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = keySource[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.cache.get(1475278742);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (-1
                                        - TextUtils.indexOf("", '0')), -16777188 - Color.rgb(0, 0, 0),
                                        820 - TextUtils.indexOf("", "", 0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1475278742, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // Here, failures are unwrapped immediately: a reflective invocation
                            // reports the callee's exception as the cause, so that cause is thrown
                            // instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[k] = intValue;
                    }
                    keySource = converted;
                }
                // Copies the first keyCount converted keys into the fresh roundKeys array that the
                // block loop works on.
                System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
                cipher.index = 0;
                // The loop body itself never advances cipher.index after setting it to zero. The
                // loop ends only once cipher.index reaches data.length, so progress rests on the
                // reflected call near the loop's end that receives cipher.
                blocks: while (true) {
                    if (cipher.index >= data.length) {
                        out[0] = new String(chars, 0, resultLength);
                        return;
                    }
                    // Each word is split into a high and low char and then recombined. For
                    // example, the word 0x00410042 becomes chars 0x0041 and 0x0042, and left
                    // becomes 0x00410042 again.
                    block[0] = (char) (data[cipher.index] >> 16);
                    block[1] = (char) data[cipher.index];
                    // This reads index plus one, so data is consumed two words per block and needs
                    // an even length.
                    block[2] = (char) (data[cipher.index + 1] >> 16);
                    block[3] = (char) data[cipher.index + 1];
                    cipher.left = (block[0] << 16) + block[1];
                    cipher.right = (block[2] << 16) + block[3];
                    BlockCipher.permuteKeys(roundKeys);
                    int round = 0;
                    // Sixteen Feistel-style rounds follow. Each round XORs left with the round's
                    // key, substitutes it, and combines the result with the halves through the
                    // reflected method. Then right moves to left and the combined value becomes
                    // the new right.
                    while (round < 16) {
                        cipher.left ^= roundKeys[round];
                        int mixed = BlockCipher.substitute(cipher.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object cached = ReflectionCache.cache.get(-1326162404);
                            if (cached == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cached = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46263),
                                        68 - (ViewConfiguration.getLongPressTimeout() >> 16), 81858 - Color.alpha(0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1326162404, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break blocks;
                        }
                        cipher.left = cipher.right;
                        cipher.right = intValue;
                        round++;
                        int next = decodeCounterA + 81;
                        decodeCounterB = next % 128;
                        int parity = next % 2;
                    }
                    // Swapping back undoes the final round's exchange, and keys 16 and 17 are then
                    // XORed in as a last step.
                    int swap = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = swap;
                    cipher.right ^= roundKeys[16];
                    cipher.left ^= roundKeys[17];
                    int finalLeft = cipher.left;
                    int finalRight = cipher.right;
                    block[0] = (char) (cipher.left >>> 16);
                    block[1] = (char) cipher.left;
                    block[2] = (char) (cipher.right >>> 16);
                    block[3] = (char) cipher.right;
                    BlockCipher.permuteKeys(roundKeys);
                    // The four chars of the block land at twice the word index onward, so word
                    // pair k fills chars 2k through 2k+3.
                    chars[cipher.index * 2] = block[0];
                    chars[cipher.index * 2 + 1] = block[1];
                    chars[cipher.index * 2 + 2] = block[2];
                    chars[cipher.index * 2 + 3] = block[3];
                    try {
                        Object[] args = {cipher, cipher};
                        Object cached = ReflectionCache.cache.get(952260705);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) (30923
                                    - (KeyEvent.getMaxKeyCode() >> 16)), (android.os.Process.myPid() >> 22) + 52,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 58770))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(952260705, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int tail = decodeCounterB + 91;
                    decodeCounterA = tail % 128;
                    int tailParity = tail % 2;
                }
            }
            // This is reached only after a break out of a failed reflective call. The stored
            // throwable's cause is preferred over the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void decodeName(int base, short offset, byte count, Object[] out) {
        // Both call sites pass base 0, offset -1 and count 0. That gives a starting index of 3, a
        // result array of length 1 and last of 0, so the loop stores the starting value and
        // returns before reading the byte table.
        int index = offset + 4;
        byte[] source = nameBytes;
        int scaled = count * 4;
        int value = base * 2 + 99;
        // The length falls as count rises. For example, count 0 gives one byte and count -1 gives
        // five bytes.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            value = last + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with hibyte 0 maps each byte to a char whose
                // high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable escapes without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
