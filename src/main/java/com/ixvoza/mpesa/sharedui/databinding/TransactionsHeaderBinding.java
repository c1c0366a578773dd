/*
 * Binds the views of the transactions header layout to typed fields. The inflate overloads load
 * R.layout.transactions_header and hand the inflated root to bind, which looks up the button and
 * title TextViews by ID and wraps them with the root ConstraintLayout. When a child is absent,
 * bind builds its exception message with decryptString, which runs a 16-round Feistel-style loop
 * over pairs of ints and calls helper methods found by reflection and cached in
 * ReflectionCache.methodCache. Every public method also steps the shared static counters modulo
 * 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

/**
 * Holds direct references to the header's views, so callers skip repeated findViewById lookups;
 * instances are built only through bind.
 */
public final class TransactionsHeaderBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks, adding each entry to a running value to produce the next
     * output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decryptCounter and decryptParity are stepped only inside decryptString, and each update
     * reduces the sum modulo 128.
     */
    private static int decryptCounter;
    private static int decryptParity;
    /**
     * flowCounter and flowState are stepped by the public methods; each update reduces the sum
     * modulo 128, so both stay within 0 to 127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Key words for decryptString; each entry passes through a reflectively resolved int-to-int
     * method before use, and the round loop reads indices 0 through 17.
     */
    private static int[] cipherKey;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView transactionsButton;
    @NonNull
    public final TextView transactionsTitle;
    @NonNull
    public final ConstraintLayout transactionsTitleContainer;

    static {
        nameSeed = 171;
        // Counters start at 0 and 1; for example, flowState 1 plus 77 in getRoot stores 78 into
        // flowCounter.
        decryptCounter = 0;
        decryptParity = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = new int[]{};
    }

    /**
     * Private so that only bind creates instances, after it has checked that both child views
     * exist.
     */
    private TransactionsHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView transactionsButton, @NonNull TextView transactionsTitle, @NonNull ConstraintLayout transactionsTitleContainer) {
        rootView = constraintLayout;
        this.transactionsButton = transactionsButton;
        this.transactionsTitle = transactionsTitle;
        this.transactionsTitleContainer = transactionsTitleContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int next = flowState + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout root = getRootLayout();
        if (parity != 0) {
            int trap = 63 / 0;
        }
        return root;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int next = flowState + 37;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }

    @NonNull
    public static TransactionsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowState + 87;
        flowCounter = next % 128;
        int parity = next % 2;
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static TransactionsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int next = flowState + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        // Passing viewGroup while not attaching still lets the inflater build layout params suited
        // to that parent.
        View root = layoutInflater.inflate(R.layout.transactions_header, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
            int attached = flowCounter + 77;
            flowState = attached % 128;
            int attachedParity = attached % 2;
        }
        TransactionsHeaderBinding binding = bind(root);
        int after = flowState + 13;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    @NonNull
    public static TransactionsHeaderBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int next = flowCounter + 73;
        flowState = next % 128;
        int id;
        // Leaving this labeled block by break skips construction and falls through to the
        // exception below.
        missing: {
            TextView transactionsButton;
            if (next % 2 == 0) {
                id = R.id.transactionsButton;
                transactionsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                int trap = 25 / 0;
                if (transactionsButton == null) {
                    break missing;
                }
            } else {
                id = R.id.transactionsButton;
                transactionsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (transactionsButton == null) {
                    break missing;
                }
            }
            // Reached only once the button lookup succeeded; for example, if the title is absent,
            // id becomes R.id.transactionsTitle and that name goes into the message.
            id = R.id.transactionsTitle;
            TextView transactionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsTitle != null) {
                // The cast requires the layout's root element to be a ConstraintLayout; the same
                // reference fills both the root and the container slots.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                TransactionsHeaderBinding binding = new TransactionsHeaderBinding(constraintLayout, transactionsButton, transactionsTitle, constraintLayout);
                int done = flowCounter + 115;
                flowState = done % 128;
                int doneParity = done % 2;
                return binding;
            }
        }
        // getResourceName gives the full package:type/entry form of the ID, which is appended to
        // the decrypted prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = TextUtils.getTrimmedLength("") + 31;
        int[] data = {};
        Object[] result = new Object[1];
        // result is an out-parameter: decryptString stores the decoded String in result[0] and
        // keeps only the first length chars.
        decryptString(length, data, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // Throws an unchecked exception whose message carries the missing view's resource name.
        throw new NullPointerException(message);
    }

    // Decrypts an encoded string block by block, resolving the cipher helpers reflectively.
    private static void decryptString(int length, int[] data, Object[] result) {
        // Every failure inside is caught at the end and rethrown unchanged through sneakyThrow, so
        // the method declares no checked exceptions.
        try {
            int i = 2 % 2;
            // state carries the current index and the left and right halves between the round loop
            // and the reflective helpers, which receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int becomes two chars, so the output buffer is twice data.length.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            failed: {
                // Each key word is transformed by the reflective method; a failure sets failure
                // and jumps to the rethrow path after the failed block.
                if (key != null) {
                    int next = decryptCounter + 1;
                    decryptParity = next % 128;
                    int parity = next % 2;
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int entry = key[k];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            // The Method is cached under a fixed integer key, so the class load
                            // and name lookup happen only on the first call.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.loadClass(c,
                                        29 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        821 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, name);
                                // Looks up a public method that takes an int, with its name built
                                // by decodeName.
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            // Invoked with a null receiver, so the target is a static method; its
                            // boxed result is unboxed as an Integer.
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedKey[k] = decoded;
                    }
                    key = decodedKey;
                }
                // roundKey takes the decoded key's length, and the independently decoded sourceKey
                // fills it through arraycopy below.
                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int next = decryptCounter + 63;
                    decryptParity = next % 128;
                    int parity = next % 2;
                    int sourceLength = sourceKey.length;
                    int[] decodedKey = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int entry = sourceKey[k];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28,
                                        820 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedKey[k] = decoded;
                    }
                    sourceKey = decodedKey;
                }
                // Copies exactly keyLength words, so sourceKey needs at least as many entries as
                // key.
                System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    // Each block uses data[index] and data[index + 1]; each int is split into a
                    // high and a low 16-bit char and then rejoined, so 0x00410042 gives block[0]
                    // 0x0041, block[1] 0x0042 and left 0x00410042.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on roundKey before the rounds and again after the output
                        // is produced, around each block.
                        CipherState.prepareKey(roundKey);
                        // Each round mixes left with a key word, runs it through
                        // CipherState.round, passes the value to the reflective mixer, then moves
                        // right into left and the mixer's result into right.
                        for (int round = 0; round < 16; round++) {
                            int next = decryptCounter + 41;
                            decryptParity = next % 128;
                            int parity = next % 2;
                            state.left ^= roundKey[round];
                            int roundValue = CipherState.round(state.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    char c = (char) (46312 - AndroidCharacter.getMirror('0'));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 67, (ViewConfiguration.getFadingEdgeLength() >> 16) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // Swaps the halves once more after the rounds, then mixes in key words 16
                        // and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKey[16];
                        state.left ^= roundKey[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // Unsigned shifts put each half's high 16 bits into one char and its low
                        // 16 bits into the next.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKey(roundKey);
                        // Four chars are written from state.index * 2, matching the two input ints
                        // this block read.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in this loop changes state.index, so this reflectively
                            // called method, given the state twice, controls how the loop moves
                            // and ends.
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (30923
                                        - Color.green(0)), TextUtils.indexOf("", '0', 0) + 53,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Truncating to length drops any trailing chars of the last four-char block
                    // that are not part of the message.
                    String decrypted = new String(chars, 0, length);
                    int next = decryptParity + 97;
                    decryptCounter = next % 128;
                    int parity = next % 2;
                    result[0] = decrypted;
                    return;
                }
            }
            // Reflective invocation wraps the callee's exception, so its cause is rethrown when
            // present, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of count * 4 + 1 bytes: the first is offset * 3 + 99 and each next byte
     * adds the nameBytes entry read from start * 2 + 4 onwards; offset 1, start 1 and count 1 give
     * 102 followed by the sums with bytes 6 through 9.
     */
    private static void decodeName(byte offset, byte start, byte count, Object[] result) {
        int last = count * 4;
        int value = offset * 3 + 99;
        byte[] bytes = nameBytes;
        int position = start * 2 + 4;
        byte[] out = new byte[last + 1];
        int index;
        if (bytes == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor maps each byte to a char whose high byte is zero.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += bytes[position];
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
