/*
 * Binds the statements empty-state layout, which has a LinearLayout root holding title and
 * description TextViews. The inflate overloads create the view and pass it to bind, which finds
 * the two children by id and builds the binding. When a child is missing, bind decodes a message
 * prefix through decode, adds the resource name and throws a NullPointerException. The static
 * counters branchCounter and branchSeed are read and rewritten by getRoot, getRootLayout, both
 * inflate overloads and bind, so the order of calls decides their values and the branches that
 * depend on their parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ReflectionCache;

/**
 * Holds direct references to the views of one inflated layout. The constructor is private, so
 * instances come only from bind or the inflate overloads.
 */
public final class CustomEtHomeStatementsEmptyViewBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot through getRootLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView emptyViewDescription;

    /**
     * Same object as rootLayout, because bind passes the bound view for both of these constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout emptyViewRoot;

    @NonNull
    public final TextView emptyViewTitle;

    /**
     * Byte source for decodeName, which reads it starting at index start + 5.
     */
    private static final byte[] NAME_DATA = {};

    private static final int NAME_OFFSET;

    /**
     * decodeCounter and decodeSeed are touched only inside decode, and each store there is a sum
     * reduced mod 128, so it stays within 0..127.
     */
    private static int decodeCounter;

    private static int decodeSeed;

    /**
     * Static, so shared by every binding and every thread without locking. Each store is a sum
     * reduced mod 128, and the parity of the unreduced sum picks branches in getRootLayout and
     * bind.
     */
    private static int branchCounter;

    private static int branchSeed;

    /**
     * Key words for decode. Each entry goes through a cached reflective int-to-int method before
     * use, and entries 16 and 17 are xored into each block after the rounds.
     */
    private static int[] cipherKey;

    static {
        NAME_OFFSET = 153;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        cipherKey = new int[]{};
    }

    /**
     * Returns the root through getRootLayout after setting branchCounter to (branchSeed + 5) mod
     * 128.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        // With the initial branchSeed of 1 the sum is 6, so branchCounter becomes 6 and the parity
        // is 0.
        int counter = branchSeed + 5;
        branchCounter = counter % 128;
        int parity = counter % 2;
        LinearLayout linearLayout = getRootLayout();
        if (parity != 0) {
            int trap = 23 / 0;
        }
        return linearLayout;
    }

    /**
     * Stores the four views as given. bind supplies the same LinearLayout as both rootLayout and
     * emptyViewRoot.
     */
    private CustomEtHomeStatementsEmptyViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.emptyViewDescription = textView;
        this.emptyViewRoot = linearLayout2;
        this.emptyViewTitle = textView2;
    }

    /**
     * Before returning rootLayout, sets branchSeed to (branchCounter + 85) mod 128, then
     * branchCounter to that seed plus 25, mod 128.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int counter = branchCounter + 85;
        // Chained assignment: seed receives the value just stored in branchSeed. Example:
        // branchCounter 6 gives 91 here, then next is 116, so branchCounter becomes 116.
        int seed = branchSeed = counter % 128;
        int parity = counter % 2;
        LinearLayout linearLayout = this.rootLayout;
        int next = seed + 25;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 34 / 0;
        }
        return linearLayout;
    }

    /**
     * Inflates with no parent. The attach flag is true exactly when branchCounter + 57 is even;
     * for example, branchCounter 116 gives 173, which is odd, so the flag is false.
     */
    @NonNull
    public static CustomEtHomeStatementsEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int counter = branchCounter + 57;
        branchSeed = counter % 128;
        return inflate(layoutInflater, null, counter % 2 == 0);
    }

    /**
     * Inflates without attaching, so a non-null parent only supplies layout parameters. When z is
     * true the view is added to the parent here, and bind does the child lookup in both cases.
     */
    @NonNull
    public static CustomEtHomeStatementsEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs in order to cast it to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.custom_et_home_statements_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int counter = branchCounter + 71;
            branchSeed = counter % 128;
            int parity = counter % 2;
        }
        CustomEtHomeStatementsEmptyViewBinding bind = bind(inflate);
        // Advances the shared counter after binding, so every call moves branchSeed regardless of
        // z.
        int counter = branchCounter + 107;
        branchSeed = counter % 128;
        int parity = counter % 2;
        return bind;
    }

    /**
     * Looks up the description and then the title under the given view, which must be the layout's
     * LinearLayout root because it is cast directly. When both are found, the view serves as both
     * root and emptyViewRoot.
     */
    @NonNull
    public static CustomEtHomeStatementsEmptyViewBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int counter = branchCounter + 7;
        branchSeed = counter % 128;
        int parity = counter % 2;
        // id lives in a variable so the failure path at the end reports whichever lookup came back
        // null.
        int id = R.id.emptyViewDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int next = branchSeed + 111;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                LinearLayout linearLayout = (LinearLayout) view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.emptyViewTitle);
                throw null;
            }
            LinearLayout linearLayout2 = (LinearLayout) view;
            // Reassigned before the title lookup, so a missing title is reported by its own id
            // rather than the description's.
            id = R.id.emptyViewTitle;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView3 != null) {
                CustomEtHomeStatementsEmptyViewBinding customEtHomeStatementsEmptyViewBinding = new CustomEtHomeStatementsEmptyViewBinding(linearLayout2, textView, linearLayout2, textView3);
                int last = branchSeed + 67;
                branchCounter = last % 128;
                if (last % 2 != 0) {
                    throw null;
                }
                return customEtHomeStatementsEmptyViewBinding;
            }
        }
        // Turns the failing id into its full resource name, which is appended to the decoded
        // message prefix.
        String resourceName = view.getResources().getResourceName(id);
        // The default double-tap timeout is far below 65536 ms, so the shift gives 0 and the
        // length passed to decode is 31.
        int messageLength = 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int[] encodedMessage = {};
        Object[] decoded = new Object[1];
        decode(messageLength, encodedMessage, decoded);
        // The decoded prefix is interned before the resource name is appended.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes pairs of ints with a 16-round block cipher keyed by cipherKey; the text goes into result[0].
    private static void decode(int outputLength, int[] encoded, Object[] result) {
        // Any Throwable raised below, including a checked one from a reflective call, leaves
        // through sneakyThrow unwrapped.
        try {
            int i = 2 % 2;
            // state carries position, left and right through the block loop and is passed as an
            // argument to the cached reflective methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per encoded int, since each int splits into a high and a low 16-bit half.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable error;
            decoding: {
                // When cipherKey is present, each entry is mapped through the reflective
                // int-to-int method. The branch on the parity of decodeSeed + 101 changes only how
                // the lookup arguments are computed.
                if (key != null) {
                    int length = key.length;
                    int[] transformed = new int[length];
                    int index = 0;
                    while (index < length) {
                        int counter = decodeSeed + 101;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {
                            int value = key[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                // The Method is resolved once and stored in ReflectionCache.cache
                                // under a fixed int key. Later calls and the other loops reuse it.
                                Object method = ReflectionCache.cache.get(1475278742);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("",
                                            0), 28 - Color.green(0),
                                            820 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte first = (byte) (NAME_DATA[3] + 1);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            transformed[index] = intValue;
                        } else {
                            int value = key[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.cache.get(1475278742);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16), TextUtils.indexOf("", '0') + 29,
                                            820 - View.resolveSizeAndState(0, 0, 0));
                                    byte first = (byte) (NAME_DATA[3] + 1);
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decoding;
                            }
                            transformed[index] = intValue;
                        }
                        index++;
                        int next = decodeSeed + 81;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                    }
                    key = transformed;
                }
                // roundKeys is sized from the first transformed key, while its contents come from
                // a second transformation of cipherKey copied in below.
                int length = key.length;
                int[] roundKeys = new int[length];
                int[] keyCopy = cipherKey;
                if (keyCopy != null) {
                    int copyLength = keyCopy.length;
                    int[] transformedCopy = new int[copyLength];
                    int counter = decodeSeed + 73;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < copyLength; index++) {
                        int value = keyCopy[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.cache.get(1475278742);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0,
                                        0), 28 - View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 820);
                                byte first = (byte) (NAME_DATA[3] + 1);
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decoding;
                        }
                        transformedCopy[index] = intValue;
                    }
                    keyCopy = transformedCopy;
                }
                // Copies length entries, the size of the first transformed key, into roundKeys.
                System.arraycopy(keyCopy, 0, roundKeys, 0, length);
                state.position = 0;
                // Each pass reads the two encoded ints at state.position as one 64-bit block made
                // of left and right halves.
                blocks: while (true) {
                    if (state.position < encoded.length) {
                        // Example: the int 0x00410042 splits into block[0] = 0x0041 and block[1] =
                        // 0x0042, and the next lines rebuild left from them.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on roundKeys before the rounds and again after each
                        // block is computed.
                        CipherState.prepareKey(roundKeys);
                        // Each round xors left with that round's key and runs roundFunction on it.
                        // The result goes with state to a cached reflective method, whose int
                        // return becomes the new right while the old right moves to left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int roundResult = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundResult;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1326162404);
                                if (method == null) {
                                    char marker = (char) ((android.os.Process.myTid() >> 22) + 46264);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.resolveClass(marker,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 67,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the last round's swap, then xors in keys 16 and 17, so roundKeys
                        // needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKey(roundKeys);
                        // Output starts at twice state.position, matching the two chars per
                        // encoded int.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        // The last cached method receives state twice. The continue then returns
                        // to the position check for the next block.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(952260705);
                            if (method == null) {
                                char marker = (char) (30922 - (byte) KeyEvent.getModifierMetaStateMask());
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(marker,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51,
                                        58770 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Keeps only the first outputLength chars of the decoded buffer.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Rethrows the underlying cause when the failure wraps one, otherwise the failure
            // itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of count * 4 + 1 bytes. The first byte is base * 4 + 99, so base 2 gives
     * 107. Each later byte subtracts the next NAME_DATA entry, read from index start + 5 onward,
     * from the running value.
     */
    private static void decodeName(byte start, byte count, int base, Object[] result) {
        byte[] data = NAME_DATA;
        int last = count * 4;
        int current = base * 4 + 99;
        int offset = start + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            current = -offset + current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte String constructor with 0 maps each byte to the char with the same
                // unsigned value, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            offset++;
            index++;
            current = -data[offset] + current;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown as
     * is. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
