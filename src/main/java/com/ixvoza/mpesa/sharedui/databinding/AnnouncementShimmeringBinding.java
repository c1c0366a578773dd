/*
 * Binds the announcement_shimmering layout, whose root must be a LinearLayout, and returns that
 * root through getRoot and getRootLayout. inflate inflates the layout without attaching it, adds
 * it to the given parent when asked, and passes the view to bind, which wraps it in a new binding.
 * The public methods also step two shared static counters modulo 128, and getRoot, getRootLayout
 * and bind throw a NullPointerException when their computed value is even. When bind receives
 * null, it builds its exception message with decrypt. decrypt is a 16-round Feistel routine over
 * packed ints whose key and round helpers are looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.BlockCipherState;
import internal.ReflectionCache;

public final class AnnouncementShimmeringBinding implements ViewBinding {
    /**
     * Byte table that decodeName reads as a run of differences; with the all-zero arguments
     * decrypt passes, decodeName never reads it.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * decryptFlowA and decryptFlowB are stepped only inside decrypt, each computed from the other
     * plus a constant, modulo 128.
     */
    private static int decryptFlowA;
    private static int decryptFlowB;
    /**
     * flowCounter and flowState are static, so all bindings share them; each method writes one
     * from the other plus a constant, keeping the result in 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Key words that decrypt runs through the reflected decoding helper before using them as round
     * keys.
     */
    private static int[] keySchedule;
    /**
     * Root view handed to the constructor by bind; both getters return it.
     */
    private final LinearLayout rootView;

    static {
        NAME_BASE = 153;
        decryptFlowA = 0;
        decryptFlowB = 1;
        flowCounter = 0;
        flowState = 1;
        keySchedule = new int[]{};
    }

    @Override
    public final LinearLayout getRoot() {
        int unused = 2 % 2;
        // With the starting values, flowCounter 0 gives flow 1, which is odd, so the call falls
        // through to the normal return.
        int flow = flowCounter + 1;
        flowState = flow % 128;
        // On an even flow the root is still fetched, and then throw null raises a
        // NullPointerException instead of returning.
        if (flow % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Private so that instances come only from bind, which checks for null and casts first.
     */
    private AnnouncementShimmeringBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public final LinearLayout getRootLayout() {
        int unused = 2 % 2;
        // Reads flowCounter once, so both steps below start from the same value; with 0 they give
        // 7 and 111.
        int counter = flowCounter;
        int flow = counter + 7;
        flowState = flow % 128;
        int unusedFlow = flow % 2;
        LinearLayout linearLayout = this.rootView;
        int nextFlow = counter + 111;
        flowState = nextFlow % 128;
        // Only an even nextFlow throws; 111 is odd, so the root is returned.
        if (nextFlow % 2 == 0) {
            throw null;
        }
        return linearLayout;
    }

    public static AnnouncementShimmeringBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        // Starting from flowState 1, flow is 36, so flowCounter becomes 36.
        int flow = flowState + 35;
        flowCounter = flow % 128;
        int unusedFlow = flow % 2;
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static AnnouncementShimmeringBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        int flow = flowState + 85;
        flowCounter = flow % 128;
        int unusedFlow = flow % 2;
        // Passing false keeps the inflater from attaching the view, while a non-null parent is
        // still used to build layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.announcement_shimmering, viewGroup, false);
        // Attaching is done by hand after inflation; with z true, viewGroup must be non-null, or
        // addView throws a NullPointerException.
        if (z) {
            // Example: with flowCounter 86 this gives 151, so flowState becomes 23.
            int attachFlow = flowCounter + 65;
            flowState = attachFlow % 128;
            int unusedAttachFlow = attachFlow % 2;
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the view was attached, so the binding wraps the same view
        // either way.
        return bind(inflate);
    }

    public static AnnouncementShimmeringBinding bind(View view) {
        int unused = 2 % 2;
        // After inflate with the starting values, flowCounter is 86, giving 109; that is odd, so
        // there is no throw.
        int flow = flowCounter + 23;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        if (view != null) {
            // The cast throws ClassCastException if the layout root is any other view type.
            LinearLayout linearLayout = (LinearLayout) view;
            AnnouncementShimmeringBinding announcementShimmeringBinding = new AnnouncementShimmeringBinding(linearLayout);
            // With flowState 109 this yields 118 for flowCounter.
            int nextFlow = flowState + 9;
            flowCounter = nextFlow % 128;
            int unusedNextFlow = nextFlow % 2;
            return announcementShimmeringBinding;
        }
        // A missing view is reported through a NullPointerException whose text decrypt produces
        // and intern then pools.
        int messageLength = TextUtils.indexOf("", '0', 0, 0) + 9;
        int[] messageData = {};
        Object[] result = new Object[1];
        decrypt(messageLength, messageData, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes packed string data with a 16-round block cipher; key decoding and rounds run through reflected helpers.
    private static void decrypt(int length, int[] data, Object[] result) {
        // The outer try lets any Throwable, including checked ones raised through reflection,
        // leave through rethrow without a throws clause.
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so output has twice as many slots as data has ints;
            // the final String takes only the first length of them.
            char[] output = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable error;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int flow = decryptFlowB + 31;
                        decryptFlowA = flow % 128;
                        // On an odd flow, a failure is unwrapped and rethrown at once; on an even
                        // flow, it is saved in error and handled after the labelled block.
                        if (flow % 2 != 0) {
                            int key = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                // The helper is looked up once and stored under this integer key;
                                // all three key loops use the same key, so the first lookup serves
                                // the others.
                                Object method = ReflectionCache.methods.get(1475278742);
                                if (method == null) {
                                    char classKey = (char) Color.blue(0);
                                    int classLength = TextUtils.indexOf("", '0') + 29;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            821 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, zeroCopy, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(1475278742, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the helper's own exception in
                                // InvocationTargetException, so the cause is thrown when there is
                                // one.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[index] = decodedKey;
                            continue;
                        }
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        28 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.resolveSize(0, 0) + 820);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                        index++;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] subKeys = keySchedule;
                if (subKeys != null) {
                    int flow = decryptFlowB + 21;
                    decryptFlowA = flow % 128;
                    int unusedFlow = flow % 2;
                    int subKeyCount = subKeys.length;
                    int[] decodedSubKeys = new int[subKeyCount];
                    for (int index = 0; index < subKeyCount; index++) {
                        int key = subKeys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0);
                                int classLength = 28 - Gravity.getAbsoluteGravity(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 819);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedSubKeys[index] = decodedKey;
                    }
                    subKeys = decodedSubKeys;
                }
                // roundKeys is sized from the decoded keys but filled from the decoded subKeys;
                // subKeys needs at least keyCount entries, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(subKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        int flow = decryptFlowA + 31;
                        decryptFlowB = flow % 128;
                        int unusedFlow = flow % 2;
                        // Each block unpacks two ints into four chars: a data value of 0x00410042
                        // gives block[0] 0x0041 and block[1] 0x0042, and the shift-and-add below
                        // rebuilds the same int.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the rounds and once after each block, so every block
                        // passes through the same pair of calls on roundKeys.
                        BlockCipherState.reverseKeys(roundKeys);
                        // In each round, left is keyed and mixed, the reflected helper turns that
                        // into a new half, and the halves shift so the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Looked up once under its own cache key and invoked with the
                                // shared state and the mixed value; its Integer result becomes the
                                // new right half.
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (46264
                                            - KeyEvent.keyCodeFromString("")), 68 - View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // The swap undoes the last round's exchange, and keys 16 and 17 are folded
                        // into the halves, so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // The >>> shift keeps the top half unsigned before the char cast, which
                        // keeps only the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        // The block read from data[i] and data[i+1] fills output[2i] through
                        // output[2i+3], so output positions follow the input index.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // A third cached helper is called with the state after each block;
                            // continue then tests state.index against data.length again.
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 30923);
                                int classLength = 52 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached when state.index is no longer below data.length; only the first
                    // length chars become the result.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Errors saved by the even-flow key loop, the subkey loop or the round helpers land
            // here and are unwrapped the same way as in the odd-flow key loop.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from NAME_DATA by running differences: it starts from 99 - position*3, and
     * each next byte is the current value minus the next table byte, for 1 - 2*halfLength bytes in
     * all.
     */
    private static void decodeName(short offset, int position, short halfLength, Object[] result) {
        int dataIndex = 3 - offset * 4;
        byte[] source = NAME_DATA;
        int doubled = halfLength * 2;
        int current = 99 - position * 3;
        // With all arguments zero, as every call here passes, the array has one slot and last is
        // 0, so one byte is written and the loop ends before NAME_DATA is read.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        // With no table, current is reset from dataIndex and last instead of the position-based
        // start.
        if (source == null) {
            written = -1;
            current = -dataIndex + last;
        }
        while (true) {
            written++;
            bytes[written] = (byte) current;
            if (written == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            current = -source[dataIndex] + current;
        }
    }

    /**
     * Erasure lets the cast to T pass unchecked, so a checked Throwable escapes without being
     * declared; the RuntimeException return type only lets callers write throw rethrow(...), since
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
