/*
 * Binds the item_lender_loan layout to typed view fields: inflate inflates the layout and hands
 * its root to bind, which looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. When a lookup fails, bind joins a string produced by decodeString
 * with the resource name of the missing id and throws the result as a NullPointerException.
 * decodeString calls helper methods reached by reflection through DecoderRegistry, caches them by
 * int key, and combines their results with the static key fields and tables. Static counters
 * shared by the methods are stepped on each call, and their parity picks between alternate
 * branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderRegistry;
import decoder.DecoderState;

/**
 * Holds one final field per child view of the layout; instances come only from bind, through the
 * private constructor.
 */
public final class ItemLenderLoanBinding implements ViewBinding {
    // Control-flow counters used by the string decoder.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    // Control-flow counters used by the binding methods.
    private static int bindCounter;
    /**
     * Key passed as the third argument to helper C, which yields the first character of a decoded
     * string.
     */
    private static int charKey = -1465797210;
    /**
     * Starts at 1 while bindCounter starts at 0; the binding methods set one from the other plus a
     * fixed step, modulo 128, so both stay in 0..127.
     */
    private static int bindToggle = 1;
    private static short[] encodedShorts;
    /**
     * Passed with lengthSeed to helper B; on the byte path it is also XORed with the fixed mask
     * and added to the table entry that gives the length.
     */
    private static int lengthKey = -95737687;
    /**
     * Passed with offsetSeed to helper B; its masked value is also added into the start index that
     * the character loop reads backward from.
     */
    private static int offsetKey = -1117242555;
    /**
     * Table that decodeString reads; each entry is XORed with the fixed 64-bit mask, and the cast
     * to byte keeps only the low 8 bits of the result.
     */
    private static byte[] encodedBytes = {54, 73, 57, 60, 14, 127, 59, 44, 53, -40, -114, 21, 35, 52, -39, 99, 32, 52, 46,
            59, 43, 19, 52, -43, 126, 62, 42, 57, 39, 45, 3};
    /**
     * Returned by getRoot; bind casts the inflated root to CardView, so a layout with any other
     * root type fails there with ClassCastException.
     */
    private final CardView rootView;
    /**
     * This and the child fields below are set only from lookups in bind that all returned
     * non-null, so none of them is null.
     */
    public final LinearLayout informationContainer;
    public final ImageView itemActionButton;
    public final ConstraintLayout lenderLoanContainer;
    public final TextView loanDays;
    public final TextView loanPaidAmount;
    public final TextView loanPercentage;
    public final TextView loanTotalAmount;
    public final TextView percentSign;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;

    /**
     * Called only from bind, after every lookup has returned non-null; it stores the references
     * without checking them.
     */
    private ItemLenderLoanBinding(CardView rootView, LinearLayout informationContainer,
                                  ImageView itemActionButton, ConstraintLayout lenderLoanContainer, TextView loanDays,
                                  TextView loanPaidAmount, TextView loanPercentage, TextView loanTotalAmount,
                                  TextView percentSign, ProgressBar progressBar, FrameLayout progressContainer) {
        this.rootView = rootView;
        this.informationContainer = informationContainer;
        this.itemActionButton = itemActionButton;
        this.lenderLoanContainer = lenderLoanContainer;
        this.loanDays = loanDays;
        this.loanPaidAmount = loanPaidAmount;
        this.loanPercentage = loanPercentage;
        this.loanTotalAmount = loanTotalAmount;
        this.percentSign = percentSign;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
    }

    @Override
    public final CardView getRoot() {
        int unused = 2 % 2;
        int toggle = bindToggle;
        int step = toggle + 123;
        bindCounter = step % 128;
        CardView cardView;
        if (step % 2 != 0) {
            cardView = this.rootView;
            int crash = 47 / 0;
        } else {
            cardView = this.rootView;
        }
        toggle += 29;
        bindCounter = toggle % 128;
        if (toggle % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cardView;
    }

    /**
     * Inflates with no parent and no attaching by delegating to the three-argument overload,
     * stepping the shared counters before and after.
     */
    public static ItemLenderLoanBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = bindCounter + 99;
        bindToggle = step % 128;
        int parity = step % 2;
        ItemLenderLoanBinding inflate = inflate(inflater, null, false);
        int next = bindCounter + 9;
        bindToggle = next % 128;
        if (next % 2 == 0) {
            int crash = 63 / 0;
        }
        return inflate;
    }

    public static ItemLenderLoanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        // bindCounter becomes bindToggle plus 99 modulo 128, and its parity picks which inflate
        // branch runs.
        int step = bindToggle + 99;
        bindCounter = step % 128;
        View view = null;
        if (step % 2 != 0) {
            view = inflater.inflate(R.layout.item_lender_loan, parent, true);
            if (attachToParent) {
                parent.addView(view);
            }
        } else {
            // Inflating with attachToRoot false uses parent only for layout params; the root is
            // then added explicitly when attachToParent is true, so parent must be non-null in
            // that case.
            view = inflater.inflate(R.layout.item_lender_loan, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }
        // bind throws if any expected child id is absent from the inflated tree.
        ItemLenderLoanBinding bind = bind(view);
        int next = bindToggle + 59;
        bindCounter = next % 128;
        int parity = next % 2;
        return bind;
    }

    /**
     * Looks up each child under rootView in field order; id is updated before each lookup, so when
     * the chain stops it still holds the id of the view that was not found.
     */
    public static ItemLenderLoanBinding bind(View rootView) {
        int unused = 2 % 2;
        int id = R.id.informationContainer;
        LinearLayout informationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // A null lookup either falls out of the nested ifs or breaks out of this labeled block;
        // both reach the message code after it, while full success returns from inside.
        missing: {
            if (informationContainer != null) {
                id = R.id.itemActionButton;
                ImageView itemActionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (itemActionButton != null) {
                    id = R.id.lenderLoanContainer;
                    ConstraintLayout lenderLoanContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (lenderLoanContainer != null) {
                        id = R.id.loanDays;
                        TextView loanDays = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (loanDays != null) {
                            id = R.id.loanPaidAmount;
                            TextView loanPaidAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (loanPaidAmount != null) {
                                // Steps bindCounter from bindToggle by 93 between lookups; the
                                // next step from bindCounter decides the branch for
                                // loanTotalAmount.
                                int step = bindToggle + 93;
                                bindCounter = step % 128;
                                int parity = step % 2;
                                id = R.id.loanPercentage;
                                TextView loanPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (loanPercentage != null) {
                                    int next = bindCounter + 123;
                                    bindToggle = next % 128;
                                    TextView loanTotalAmount;
                                    if (next % 2 == 0) {
                                        id = R.id.loanTotalAmount;
                                        loanTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        int crash = 14 / 0;
                                        if (loanTotalAmount == null) {
                                            break missing;
                                        }
                                    } else {
                                        // A null loanTotalAmount breaks to the error path with id
                                        // naming it.
                                        id = R.id.loanTotalAmount;
                                        loanTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (loanTotalAmount == null) {
                                            break missing;
                                        }
                                    }
                                    int check = bindCounter + 3;
                                    bindToggle = check % 128;
                                    if (check % 2 == 0) {
                                        TextView percentSign = (TextView) ViewBindings.findChildViewById(rootView,
                                                R.id.percentSign);
                                        throw null;
                                    }
                                    // id is set before this lookup so that a missing percentSign
                                    // is the view named in the message.
                                    id = R.id.percentSign;
                                    TextView percentSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (percentSign != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.progressContainer;
                                            FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (progressContainer != null) {
                                                // Every lookup succeeded; the root itself must be a
                                                // CardView for this cast to pass.
                                                return new ItemLenderLoanBinding((CardView) rootView, informationContainer, itemActionButton, lenderLoanContainer,
                                                        loanDays, loanPaidAmount, loanPercentage, loanTotalAmount, percentSign, progressBar,
                                                        progressContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed, which ends
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        // For any key-repeat timeout below 65536 ms the shift yields 0, so charOffset is 44.
        short charOffset = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction, minus 92, gives lengthSeed; with a positive friction it
        // is 1 - 92 = -91.
        int lengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 92;
        int charSeed = -1391107337 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte xorMask = (byte) TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the sign of the time since boot; once the clock is above zero this gives
        // -1193481143 + 1 = -1193481142.
        int offsetSeed = -1193481143 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0]; the interned string becomes the message
        // prefix.
        decodeString(charOffset, lengthSeed, charSeed, xorMask, offsetSeed, objArr);
        String str = ((String) objArr[0]).intern();
        throw new NullPointerException(str.concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(short charOffset, int lengthSeed, int charSeed, byte xorMask, int offsetSeed,
                                     Object[] out) {
        try {
            int unused = 2 % 2;
            // state carries the read index, the loop position and the current and previous
            // characters between helper C and the loop below.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = ItemLenderLoanBinding.lengthKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Helpers are cached in DecoderRegistry.methodCache by int key; on a miss the
                    // class is loaded through loadClass with arguments built from platform calls,
                    // the method is found by name and stored, so later calls skip that work.
                    Object method = DecoderRegistry.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) DecoderRegistry.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                + 58721), (byte) KeyEvent.getModifierMetaStateMask() + 78,
                                14132 - View.combineMeasuredStates(0, 0))).getMethod("B", int.class, int.class);
                        DecoderRegistry.methodCache.put(-2112946726, method);
                    }
                    // Helper B maps lengthSeed and lengthKey to a length; a result of -1 switches
                    // to reading the length from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The failure is kept and handled after the labeled block, where an invocation
                    // cause is unwrapped before rethrowing.
                    failure = e;
                    break failed;
                }
                int useBytes;
                if (length == -1) {
                    int step = decodeCounter + 39;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Passes each table byte through helper A into a new array; encodedBytes
                    // itself is left as it is, and source below still reads the field.
                    byte[] bytes = ItemLenderLoanBinding.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int step = decodeToggle + 91;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = DecoderRegistry.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) DecoderRegistry.loadClass((char) (37776
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            61 - ExpandableListView.getPackedPositionGroup(0L),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 71767))
                                            .getMethod("A", int.class);
                                    DecoderRegistry.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = ItemLenderLoanBinding.encodedBytes;
                        int offsetKey = ItemLenderLoanBinding.offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offsetSeed;
                            Object method = DecoderRegistry.methodCache.get(-2112946726);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58720);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) DecoderRegistry.loadClass(first,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 76,
                                        ExpandableListView.getPackedPositionChild(0L) + 14133))
                                        .getMethod("B", int.class, int.class);
                                DecoderRegistry.methodCache.put(-2112946726, method);
                            }
                            // Helper B maps offsetSeed and offsetKey to the index of the table
                            // entry that holds the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the other helper calls, this one rethrows at once, preferring
                            // the wrapped cause when there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The entry at index and lengthKey are each masked and cut to their low
                        // bits; their sum is wrapped to a byte before becoming length.
                        length = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ItemLenderLoanBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (ItemLenderLoanBinding.offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ItemLenderLoanBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // start is the entry holding the first character delta; the loop then reads
                    // backward from it, one entry per character after the first.
                    int start = offsetSeed + length - 2 + (int) (ItemLenderLoanBinding.offsetKey ^ 0x49ce085ffa4b28f3L);
                    int adjust;
                    if (useBytes != 0) {
                        int step = decodeToggle + 27;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // The byte path starts one entry further on than the short path.
                    state.index = start + adjust;
                    int key = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = DecoderRegistry.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) DecoderRegistry.loadClass((char) Color.alpha(0),
                                    57 - android.os.Process.getGidForName(""), 63389 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            DecoderRegistry.methodCache.put(1541101638, method);
                        }
                        // Helper C receives state, charSeed, charKey and builder; the first
                        // character is then read from state.currentChar and appended to the
                        // builder that C returns.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    // Each later character is the previous one plus a delta from the table, so
                    // previousChar is primed with the first character here.
                    state.previousChar = state.currentChar;
                    byte[] bytes = ItemLenderLoanBinding.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // readBytes below depends on this masked copy being non-null as well as on
                        // the counter parity.
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int readBytes;
                    if (bytes != null) {
                        // The parity of decodeCounter plus 97 picks whether the loop reads the
                        // byte table or the short table.
                        int step = decodeCounter + 97;
                        decodeToggle = step % 128;
                        if (step % 2 != 0) {
                            readBytes = 1;
                        } else {
                            readBytes = 0;
                        }
                    } else {
                        readBytes = 0;
                    }
                    // position counts characters already produced; the first came from C, so the
                    // loop adds length - 1 more, giving length characters in all.
                    state.position = 1;
                    while (state.position < length) {
                        if (readBytes != 0) {
                            // Reads the entry at state.index and then moves the index back by one
                            // for the next character.
                            byte value = (byte) (int) (ItemLenderLoanBinding.encodedBytes[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // The delta is entry plus charOffset cut to a byte and XORed with
                            // xorMask, then added to the previous character; a previous 'A' (65)
                            // with a delta of 2 gives 'C' (67).
                            state.currentChar = (char) (state.previousChar + ((byte) (value + charOffset) ^ xorMask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // Same step with 16-bit entries, so the sum is cut to a short instead
                            // of a byte.
                            state.currentChar = (char) (state.previousChar + ((short) (value + charOffset) ^ xorMask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                // Reached on both paths: after the loop, or with an empty builder when length is
                // not positive.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause lets callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass through without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...), although
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
