/*
 * Binds the views of the loan offer list item layout to typed fields. `inflate` loads the layout
 * and passes its root to `bind`, which looks up each child by id and builds an instance. If a
 * child is missing, `bind` throws `NullPointerException` with a message made of a decoded prefix
 * followed by that view's resource name. The prefix comes from `decodeString`, which builds text
 * character by character from a static table using helper methods loaded by reflection and cached
 * by integer key. All methods advance static counters kept in the range 0 to 127 by `% 128`.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.DecodeState;
import protection.ReflectiveLoader;

/**
 * Holds direct references to the root and each named child of the item layout, so callers need no
 * repeated view lookups.
 */
public final class ItemLoanOfferBinding implements ViewBinding {
    // Counters that only steer the control flow of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Passed as the second argument to helper `B` when locating the count entry, and combined with
     * a long constant when computing the start index in `decodeString`.
     */
    private static int keyB = 1948262706;
    // Counters that only steer the control flow of the binding methods.
    private static int flowToggle;
    private static short[] encodedShorts;
    private static int flowCounter = 1;
    /**
     * Passed with `lengthKey` to helper `B` to get the character count, and added after an XOR
     * when the count is read from the table instead.
     */
    private static int keyA = -95737668;
    /**
     * Passed as the third argument to helper `C`, which produces the first decoded character.
     */
    private static int keyC = -818707217;
    /**
     * Table read by `decodeString`; each entry is XORed with a long constant, narrowed to a byte,
     * before it is used.
     */
    private static byte[] encodedBytes = {71, 55, 58, 4, 117, 49, 42, 51, -42, -124, 19, 57, 50, -41, 121, 62, 50, 36, 49,
            33, 41, 50, -45, 116, 52, 32, 55, 61, 43, 25, -13};

    /**
     * As built by `bind`, this is the same object as `loanOfferContainer`, since the layout root
     * itself is the container.
     */
    private final ConstraintLayout rootView;

    public final ImageView loanOfferActionButton;

    /**
     * Not looked up by id in `bind`; it receives the cast root view.
     */
    public final ConstraintLayout loanOfferContainer;

    public final TextView loanOfferDays;

    public final ImageView loanOfferIcon;

    public final TextView loanOfferIconText;

    public final TextView loanOfferInterest;

    public final TextView loanOfferInterestLabel;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        // Advances the shared counters; the `% 128` keeps each one in 0 to 127.
        int step = flowCounter + 21;
        flowToggle = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = getRootView();
        int nextStep = flowToggle + 9;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return constraintLayout;
    }

    /**
     * Only `bind` calls this, after every child lookup has succeeded, so no field is ever null in
     * a constructed instance.
     */
    private ItemLoanOfferBinding(ConstraintLayout rootView, ImageView loanOfferActionButton, ConstraintLayout loanOfferContainer, TextView loanOfferDays, ImageView loanOfferIcon, TextView loanOfferIconText, TextView loanOfferInterest, TextView loanOfferInterestLabel) {
        this.rootView = rootView;
        this.loanOfferActionButton = loanOfferActionButton;
        this.loanOfferContainer = loanOfferContainer;
        this.loanOfferDays = loanOfferDays;
        this.loanOfferIcon = loanOfferIcon;
        this.loanOfferIconText = loanOfferIconText;
        this.loanOfferInterest = loanOfferInterest;
        this.loanOfferInterestLabel = loanOfferInterestLabel;
    }

    public final ConstraintLayout getRootView() {
        int zero = 2 % 2;
        int step = flowToggle + 103;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the returned root has no parent until the
     * caller adds it.
     */
    public static ItemLoanOfferBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = flowCounter + 57;
        flowToggle = step % 128;
        int parity = step % 2;
        return inflate(inflater, null, false);
    }

    /**
     * In both branches the inflated root goes to `bind`, so the returned binding always wraps the
     * view that was produced here.
     */
    public static ItemLoanOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = flowCounter + 107;
        flowToggle = step % 128;
        View root;
        if (step % 2 != 0) {
            root = inflater.inflate(R.layout.item_loan_offer, parent, true);
            if (attachToParent) {
                parent.addView(root);
            }
        } else {
            root = inflater.inflate(R.layout.item_loan_offer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        }
        // Any missing child causes `bind` to throw here, so this method either returns a complete
        // binding or fails.
        ItemLoanOfferBinding itemLoanOfferBinding = bind(root);
        int nextStep = flowToggle + 113;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return itemLoanOfferBinding;
    }

    /**
     * Looks up children in a fixed order and returns on the first full match. The local `id`
     * always holds the last id tried, so on the first null lookup the failure message names
     * exactly that view. For example, if `loanOfferIcon` is absent, `id` still equals
     * `R.id.loanOfferIcon` when control falls through to the throw. The root itself is cast to
     * `ConstraintLayout`, so a root of another type fails with `ClassCastException` before any
     * child is checked.
     */
    public static ItemLoanOfferBinding bind(View rootView) {
        int zero = 2 % 2;
        int id = R.id.loanOfferActionButton;
        ImageView loanOfferActionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (loanOfferActionButton != null) {
            int step = flowCounter + 41;
            flowToggle = step % 128;
            if (step % 2 != 0) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                TextView loanOfferDays = (TextView) ViewBindings.findChildViewById(rootView, R.id.loanOfferDays);
                ((Object) null).hashCode();
                throw null;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.loanOfferDays;
            TextView loanOfferDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loanOfferDays != null) {
                id = R.id.loanOfferIcon;
                ImageView loanOfferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (loanOfferIcon != null) {
                    int iconStep = flowToggle + 107;
                    flowCounter = iconStep % 128;
                    int iconParity = iconStep % 2;
                    id = R.id.loanOfferIconText;
                    TextView loanOfferIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (loanOfferIconText != null) {
                        int textStep = flowToggle + 53;
                        flowCounter = textStep % 128;
                        int textParity = textStep % 2;
                        id = R.id.loanOfferInterest;
                        TextView loanOfferInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (loanOfferInterest != null) {
                            id = R.id.loanOfferInterestLabel;
                            TextView loanOfferInterestLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (loanOfferInterestLabel != null) {
                                return new ItemLoanOfferBinding(rootLayout, loanOfferActionButton, rootLayout, loanOfferDays, loanOfferIcon, loanOfferIconText, loanOfferInterest, loanOfferInterestLabel);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the child that was not found into its full resource name, which ends
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        // `combineMeasuredStates(0, 0)` is 0, so `shift` is 50.
        short shift = (short) (50 - View.combineMeasuredStates(0, 0));
        // Any key repeat delay under 65536 ms shifts to 0, leaving `lengthKey` at -48.
        int lengthKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 48;
        int builderSeed = -897100751 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        // A process id below 2^22 shifts to 0, so `mask` is then 0 and leaves values unchanged
        // when XORed.
        byte mask = (byte) (android.os.Process.myPid() >> 22);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time adds -1, 0 or 1, so `indexSeed` lies between 1905587773
        // and 1905587775.
        int indexSeed = 1905587774 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(shift, lengthKey, builderSeed, mask, indexSeed, result);
        // The decoded prefix is interned, then the resource name is appended to form the message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(short shift, int lengthKey, int builderSeed, byte mask, int indexSeed, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offsetKey = ItemLoanOfferBinding.keyA;
            Throwable failure;
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKey;
                    args[0] = lengthKey;
                    // The `Method` is found once and stored under this key; the later lookup at
                    // the same key reuses it, so the class load runs at most once per key.
                    Object cached = ReflectiveLoader.methodCache.get(-2112946726);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLoader.loadClass((char) (58720
                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                77 - (ViewConfiguration.getTouchSlop() >> 8), 14132 - View.MeasureSpec.getMode(0)))
                                .getMethod("B", int.class, int.class);
                        ReflectiveLoader.methodCache.put(-2112946726, cached);
                    }
                    // Helper `B` maps `lengthKey` and `keyA` to the number of characters to
                    // produce; -1 selects the table-based path below.
                    charCount = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                if (charCount == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = ItemLoanOfferBinding.encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        // Runs each table byte through helper `A`; the result only decides whether
                        // the non-null branch below is taken.
                        for (int index = 0; index < size; index++) {
                            int step = decodeCounter + 35;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            byte encoded = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Object cached = ReflectiveLoader.methodCache.get(-63910087);
                                if (cached == null) {
                                    char classKey = (char) (Color.rgb(0, 0, 0) + 16814992);
                                    int nameLength = 61 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    cached = ((Class) ReflectiveLoader.loadClass(classKey, nameLength,
                                            71767 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("A", int.class);
                                    ReflectiveLoader.methodCache.put(-63910087, cached);
                                }
                                decodedByte = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = ItemLoanOfferBinding.encodedBytes;
                        int indexKey = keyB;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object cached = ReflectiveLoader.methodCache.get(-2112946726);
                            if (cached == null) {
                                char classKey = (char) (View.combineMeasuredStates(0, 0) + 58720);
                                int nameLength = KeyEvent.getDeadChar(0, 0) + 77;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cached = ((Class) ReflectiveLoader.loadClass(classKey, nameLength,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14131))
                                        .getMethod("B", int.class, int.class);
                                ReflectiveLoader.methodCache.put(-2112946726, cached);
                            }
                            // Helper `B`, given `indexSeed` and `keyB`, returns the position of
                            // the table entry that holds the count.
                            sourceIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Both the table entry and `keyA` are XORed with the same long constant
                        // and narrowed before being summed into the count, so the count is always
                        // a byte value, between -128 and 127.
                        charCount = (byte) ((byte) (int) (source[sourceIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ItemLoanOfferBinding.keyA ^ 0x49ce085ffa4b28f3L));
                    } else {
                        charCount = (short) ((short) (int) (encodedShorts[indexSeed
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ItemLoanOfferBinding.keyA ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of 0 or less skips building, and the result is the empty string.
                if (charCount > 0) {
                    int step = decodeCounter + 37;
                    int stepState = step % 128;
                    decodeToggle = stepState;
                    int start;
                    int extra;
                    offset: {
                        if (step % 2 == 0) {
                            // The start index depends on the counter's parity; either way one is
                            // added later when the byte table is in use.
                            start = indexSeed * charCount * 3 << (int) (keyB & 0x49ce085ffa4b28f3L);
                            if (useBytes == 0) {
                                extra = 0;
                                break offset;
                            }
                        } else {
                            start = indexSeed + charCount - 2 + (int) (keyB ^ 0x49ce085ffa4b28f3L);
                            if (useBytes == 0) {
                                extra = 0;
                                break offset;
                            }
                        }
                        stepState += 47;
                        decodeCounter = stepState % 128;
                        int parity = stepState % 2;
                        extra = 1;
                    }
                    // `state.index` is where reading begins; it then moves backward through the
                    // table, one entry per character.
                    state.index = start + extra;
                    int builderKey = ItemLoanOfferBinding.keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = builderSeed;
                        args[0] = state;
                        Object cached = ReflectiveLoader.methodCache.get(1541101638);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLoader.loadClass((char) (android.os.Process.myTid()
                                    >> 22), 58 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    63389 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectiveLoader.methodCache.put(1541101638, cached);
                        }
                        // Helper `C` receives the shared state, seed, key and builder, and returns
                        // the builder, to which `state.current` is then appended as the first
                        // character.
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is computed relative to `previous`, so this must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = ItemLoanOfferBinding.encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes;
                    // `hasBytes` is 1 whenever `encodedBytes` is non-null, which routes the loop
                    // to the byte-table read.
                    if (bytes != null) {
                        int bytesStep = decodeToggle + 77;
                        decodeCounter = bytesStep % 128;
                        int bytesParity = bytesStep % 2;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // Position 0 was filled by helper `C`, so the loop produces characters 1 to
                    // `charCount` - 1.
                    state.position = 1;
                    while (state.position < charCount) {
                        int loopStep = decodeCounter + 113;
                        int loopState = loopStep % 128;
                        decodeToggle = loopState;
                        next: {
                            short shortValue;
                            if (loopStep % 2 == 0) {
                                int trap = 3 / 0;
                                if (hasBytes == 0) {
                                    shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                                    state.current = (char) (state.previous
                                            + ((short) (shortValue + shift) ^ mask));
                                    break next;
                                }
                            } else if (hasBytes != 1) {
                                shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous
                                        + ((short) (shortValue + shift) ^ mask));
                                break next;
                            }
                            loopState += 109;
                            decodeCounter = loopState % 128;
                            int loopParity = loopState % 2;
                            // Reads the current entry and then decrements the index, so characters
                            // come from the table in reverse order.
                            byte byteValue = (byte) (int) (ItemLoanOfferBinding.encodedBytes[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus the shifted, masked entry.
                            // For example, with `previous` 65, entry 5, `shift` 50 and `mask` 0,
                            // the result is 65 + 55 = 120.
                            state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // Stores the text through the one-element array, which serves as an output
                // parameter.
                result[0] = builder.toString();
                return;
            }
            // `Method.invoke` wraps a helper's exception in `InvocationTargetException`, so the
            // cause, when present, is the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type even when it
            // is checked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so any `Throwable` passes through unchanged. The
        // declared `RuntimeException` return type lets callers write `throw`, which the compiler
        // treats as ending the path.
        throw (T) thrown;
    }
}
