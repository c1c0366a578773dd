/*
 * Binds a layout whose root is a single ProgressBar, exposing that view both as the root and as
 * loadingSpinner. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * pass the view to bind. bind wraps the view, or for a null view throws a NullPointerException
 * whose message decode builds from static tables at runtime. Every public method updates the
 * shared static counters cycleCount and cycleState and checks their parity, and decode steps
 * opSlotA and opSlotB the same way. decode finds its helper methods through ClassLookup by
 * reflection and caches each one in methodCache under a fixed integer key.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import obfuscation.ClassLookup;
import obfuscation.DecodeState;

/**
 * Implements ViewBinding, so callers reach the inflated view through getRoot.
 */
public final class CustomAnnouncementLoadingBinding implements ViewBinding {
    // Counters driving the opaque branch checks below
    private static int opSlotA;
    /**
     * opSlotA starts at zero and opSlotB at one. Each write adds an odd constant to the other
     * counter modulo 128, so opSlotB stays odd and opSlotA stays even, which settles every parity
     * check in decode.
     */
    private static int opSlotB = 1;
    private static int decodeSeed = -204979744;
    /**
     * cycleCount is assigned only as cycleState plus 115, and cycleState only as cycleCount plus
     * an odd constant, all modulo 128. So cycleCount stays odd and cycleState stays even.
     */
    private static int cycleCount = 1;
    private static int cycleState;
    private static short[] shortTable;
    private static int keyA = -95737691;
    private static int keyB = 327778717;
    /**
     * decode reads these bytes, and each entry is XORed with the long constant before use.
     */
    private static byte[] byteTable = {65, -50, 32, -49, 62, -39, -36, 33};

    private final ProgressBar rootView;

    /**
     * Holds the same ProgressBar as rootView, because the layout's root is the spinner itself.
     */
    public final ProgressBar loadingSpinner;

    private CustomAnnouncementLoadingBinding(ProgressBar rootView, ProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public final ProgressBar getRoot() {
        int zero = 2 % 2;
        int next = cycleCount + 107;
        cycleState = next % 128;
        // cycleCount is odd, so next is even and the root is returned; from the start value, 1 +
        // 107 = 108.
        if (next % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    public static CustomAnnouncementLoadingBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = cycleCount + 5;
        cycleState = next % 128;
        int parity = next % 2;
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        CustomAnnouncementLoadingBinding binding = inflate(inflater, null, false);
        int after = cycleCount + 73;
        cycleState = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    public static CustomAnnouncementLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int zero = 2 % 2;
        // Passes attachToRoot as false and adds the view by hand below. A null parent therefore
        // works only when attachToParent is false; with true, addView is called on null.
        View root = inflater.inflate(R.layout.custom_announcement_loading, parent, false);
        if (attachToParent) {
            int next = cycleCount + 121;
            cycleState = next % 128;
            int parity = next % 2;
            parent.addView(root);
        }
        CustomAnnouncementLoadingBinding binding = bind(root);
        // cycleState is even after bind, so next is odd and nothing is thrown. From the start
        // values, bind leaves cycleState at 50, and (50 + 115) % 128 = 37 becomes cycleCount.
        int next = cycleState + 115;
        cycleCount = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public static CustomAnnouncementLoadingBinding bind(View rootView) {
        int zero = 2 % 2;
        int next = cycleCount + 81;
        cycleState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null root is reported as a NullPointerException. Its message comes from decode, with
        // arguments computed from platform queries combined with constants.
        if (rootView == null) {
            short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int encodedLength = -87 - (ViewConfiguration.getTapTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int seed = -159606945 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            byte mask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47);
            int start = 373118610 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            // decode writes the message into result[0], and intern returns the canonical String
            // instance.
            decode(shift, encodedLength, seed, mask, start, result);
            throw new NullPointerException(((String) result[0]).intern());
        }
        // The root itself is the spinner, so a root that is not a ProgressBar fails here with a
        // ClassCastException.
        ProgressBar loadingSpinner = (ProgressBar) rootView;
        CustomAnnouncementLoadingBinding binding = new CustomAnnouncementLoadingBinding((ProgressBar) rootView, loadingSpinner);
        int after = cycleCount + 49;
        cycleState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(short shift, int encodedLength, int seed, byte mask, int start, Object[] out) {
        try {
            int zero = 2 % 2;
            // state carries index, counter, previous and current across the helper call and the
            // loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                // The helper Method is resolved by ClassLookup.loadClass from three computed
                // arguments only when this key is missing, then cached, so later calls reuse it.
                Object method = ClassLookup.methodCache.get(-2112946726);
                if (method == null) {
                    method = ((Class) ClassLookup.loadClass((char) (View.MeasureSpec.getSize(0)
                            + 58720), ExpandableListView.getPackedPositionGroup(0L) + 77,
                            14132 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("B", int.class, int.class);
                    ClassLookup.methodCache.put(-2112946726, method);
                }
                // Only a result of -1 sets fromTable and makes the block below run.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the helper, so rethrowing its cause lets
                // the helper's own exception reach the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                int next = opSlotB + 77;
                opSlotA = next % 128;
                int parity = next % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // fromTable ^ 1 is 0 exactly when fromTable is 1, so this block runs only in the -1
            // case.
            if ((fromTable ^ 1) != 1) {
                int next = opSlotA + 35;
                opSlotB = next % 128;
                // opSlotA is even, so next is odd and this throw is skipped.
                if (next % 2 == 0) {
                    throw null;
                }
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        byte value = table[j];
                        byte result;
                        try {
                            Object[] args = {(int) value};
                            Object method = ClassLookup.methodCache.get(-63910087);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassLookup.loadClass((char) ((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37775),
                                        TextUtils.indexOf("", "", 0) + 61,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 71766))
                                        .getMethod("A", int.class);
                                ClassLookup.methodCache.put(-63910087, method);
                            }
                            result = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = result;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    int indexKey = keyB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = start;
                        Object method = ClassLookup.methodCache.get(-2112946726);
                        if (method == null) {
                            method = ((Class) ClassLookup.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 58720), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77,
                                    (android.os.Process.myPid() >> 22) + 14132))
                                    .getMethod("B", int.class, int.class);
                            ClassLookup.methodCache.put(-2112946726, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // length becomes the byteTable entry at the helper-supplied index, unmasked
                    // with the long constant, plus keyA masked the same way. The outer byte cast
                    // keeps the sum within -128..127.
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x49ce085ffa4b28f3L)
                            + (int) (keyA ^ 0x49ce085ffa4b28f3L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (keyB ^ 0x49ce085ffa4b28f3L)]
                            ^ 0x49ce085ffa4b28f3L)
                            + (int) (keyA ^ 0x49ce085ffa4b28f3L));
                }
            }
            // When length is zero or negative no characters are produced, and out[0] gets the text
            // of the still-empty builder.
            if (length > 0) {
                // Decoding starts near the end of the span and counts down. position is start +
                // length - 2 plus the masked keyB, and one more is added when fromTable is set.
                int position = start + length - 2 + (int) (keyB ^ 0x49ce085ffa4b28f3L);
                int adjust;
                if (fromTable != 0) {
                    adjust = 1;
                } else {
                    int next = opSlotB + 31;
                    opSlotA = next % 128;
                    int parity = next % 2;
                    adjust = 0;
                }
                state.index = position + adjust;
                int seedKey = decodeSeed;
                Object first;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ClassLookup.methodCache.get(1541101638);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassLookup.loadClass((char) (1
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58,
                                63389 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("C", Object.class, int.class, int.class, Object.class);
                        ClassLookup.methodCache.put(1541101638, method);
                    }
                    // The helper receives state, the seed, decodeSeed and the builder. Its return
                    // value is then used as a StringBuilder, and state.current is appended to it
                    // as the first character.
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) first).append(state.current);
                // previous must track the last emitted character, because each later character is
                // computed as an offset from it.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        int next = opSlotA + 51;
                        opSlotB = next % 128;
                        int parity = next % 2;
                        decoded[j] = (byte) (int) (table[j] ^ 0x49ce085ffa4b28f3L);
                    }
                    table = decoded;
                }
                int useBytes;
                if (table != null) {
                    // opSlotB is odd, so next is even and useBytes becomes 1, which makes the loop
                    // read byteTable.
                    int next = opSlotB + 43;
                    opSlotA = next % 128;
                    if (next % 2 == 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                // counter starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                state.counter = 1;
                while (state.counter < length) {
                    if ((useBytes ^ 1) != 1) {
                        // Each step unmasks one entry, adds shift, XORs with mask, and adds the
                        // result to the previous character. index moves back one entry per
                        // character.
                        byte encoded = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                        state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                    } else {
                        short encoded = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                        state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // out[0] receives the whole decoded text, so the caller reads it from its one-element
            // array.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves decode unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable propagate without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so their
        // statement still ends in a throw.
        throw (T) thrown;
    }
}
