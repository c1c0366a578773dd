/*
 * Binds the views of the item_multiple_confirm_header layout to typed fields. inflate creates the
 * view tree, bind looks up each required child by id and passes them to the private constructor,
 * and getRoot exposes the ConstraintLayout root. Every public method also moves the shared static
 * counters flowCounter and flowParity, wrapping each value into 0..127. When a child is missing,
 * bind builds its error text through decodeString, which reads the static encodedChars table and
 * calls helper methods found by reflection and cached in ReflectionCache.methods. decodeName
 * supplies one of those method names from decodeBytes, and failures leave through sneakyThrow
 * unchanged.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class ItemMultipleConfirmHeaderBinding implements ViewBinding {
    /**
     * Byte table read by decodeName; each entry after the start position is subtracted from the
     * running byte value to give the next byte.
     */
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed;
    /**
     * decoderCounter and decoderParity are changed only inside decodeString, with each update
     * wrapped by % 128; the parity of a step picks the start index of the table mapping and the
     * branch of the shift stage.
     */
    private static int decoderCounter;
    private static int decoderParity;
    /**
     * flowCounter and flowParity are stepped by the accessors, inflate and bind; being static,
     * they are shared by all instances of this binding.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * Source characters for decodeString; when non-null, each one is passed through a reflected
     * conversion before the requested slice is cut out.
     */
    private static char[] encodedChars;

    /**
     * Root view returned by getRoot and getRootLayout; bind gets it by casting the view it was
     * given.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView actionButton;

    public final TextView actionTitle;

    public final TextView amountLabel;

    public final TextView amountValue;

    public final TextView feeLabel;

    public final TextView feeValue;

    public final Guideline marginEnd;

    public final Guideline marginStart;

    static {
        decodeSeed = 111;
        // The counters start at 0 and 1, so the first step of each sequence is fixed; for example,
        // getRoot's first step computes 1 + 111 = 112.
        decoderCounter = 0;
        decoderParity = 1;
        flowCounter = 0;
        flowParity = 1;
        encodedChars = new char[]{};
    }

    /**
     * Private, so instances come only from bind, which passes an argument here only after checking
     * that every lookup returned non-null.
     */
    private ItemMultipleConfirmHeaderBinding(ConstraintLayout rootLayout, ImageView actionButton, TextView actionTitle, TextView amountLabel, TextView amountValue, TextView feeLabel, TextView feeValue, Guideline marginEnd, Guideline marginStart) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionTitle = actionTitle;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
        this.marginEnd = marginEnd;
        this.marginStart = marginStart;
    }

    /**
     * Required by ViewBinding; returns the same object as getRootLayout, typed as a plain View.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // From the initial flowParity of 1, this gives 112, stores 112 % 128 = 112 in flowCounter
        // and, being even, continues on the normal path to the root.
        int next = flowParity + 111;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int after = flowCounter + 25;
        flowParity = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Returns the root with its concrete type, so callers can use ConstraintLayout APIs without a
     * cast; it also advances both flow counters.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int next = flowParity + 33;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout layout = rootLayout;
        int after = counter + 67;
        flowParity = after % 128;
        int afterParity = after % 2;
        return layout;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    public static ItemMultipleConfirmHeaderBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int next = flowParity + 31;
        flowCounter = next % 128;
        return inflate(inflater, null, next % 2 != 0);
    }

    public static ItemMultipleConfirmHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int next = flowCounter + 15;
        flowParity = next % 128;
        // Inflation always uses attach false, and addView is called afterwards, because inflating
        // with attach true would return the parent instead of the layout root that bind needs.
        View view = inflater.inflate(R.layout.item_multiple_confirm_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ItemMultipleConfirmHeaderBinding binding = bind(view);
        int after = flowCounter + 27;
        flowParity = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * Looks up every required child in a fixed order. Each lookup runs only when all earlier ones
     * succeeded, so id always holds the id of the last lookup that ran.
     */
    public static ItemMultipleConfirmHeaderBinding bind(View rootView) {
        int unused = 2 % 2;
        int next = flowCounter + 15;
        flowParity = next % 128;
        int parity = next % 2;
        int id = R.id.actionButton;
        ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.actionTitle;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle != null) {
                id = R.id.amountLabel;
                TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
                if (amountLabel != null) {
                    id = R.id.amountValue;
                    TextView amountValue = ViewBindings.findChildViewById(rootView, id);
                    if (amountValue != null) {
                        id = R.id.feeLabel;
                        TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
                        if (feeLabel != null) {
                            // Between lookups, flowCounter plus a constant is written to
                            // flowParity; these values have no effect on which views are found.
                            int feeStep = flowCounter + 3;
                            flowParity = feeStep % 128;
                            int feeParity = feeStep % 2;
                            id = R.id.feeValue;
                            TextView feeValue = ViewBindings.findChildViewById(rootView, id);
                            if (feeValue != null) {
                                int marginStep = flowCounter + 53;
                                flowParity = marginStep % 128;
                                int marginParity = marginStep % 2;
                                id = R.id.marginEnd;
                                Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
                                if (marginEnd != null) {
                                    id = R.id.marginStart;
                                    Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
                                    if (marginStart != null) {
                                        // The root is cast to ConstraintLayout, so bind must
                                        // receive the root of this layout; any other view type
                                        // raises ClassCastException.
                                        return new ItemMultipleConfirmHeaderBinding((ConstraintLayout) rootView, actionButton, actionTitle, amountLabel, amountValue, feeLabel, feeValue, marginEnd, marginStart);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id was left at the first failing lookup, getResourceName gives the name of that
        // missing view, which is appended to the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        // decodeString writes its result into out[0] rather than returning it.
        decodeString(params, false, mask, out);
        String message = ((String) out[0]).intern().concat(missingId);
        // A missing child is reported as a NullPointerException whose message ends with the
        // resource name.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the encoded character table into out[0].
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // params holds four ints, read in order: the start offset into the table, the slice
        // length, the shift amount and the rotation count. The string is built by stages applied
        // in this order: table mapping, slicing, a per-character mask transform, rotation,
        // reversal and shift.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ItemMultipleConfirmHeaderBinding.encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int step = decoderCounter + 73;
                    decoderParity = step % 128;
                    int count;
                    char[] mapped;
                    int index;
                    // The parity of the step decides whether mapping starts at index 0 or 1; any
                    // index that is skipped keeps the default zero char in mapped.
                    if (step % 2 == 0) {
                        count = source.length;
                        mapped = new char[count];
                        index = 1;
                    } else {
                        count = source.length;
                        mapped = new char[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        char value = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) value};
                            // The conversion Method is resolved once and stored under a fixed key
                            // in ReflectionCache.methods, so later characters and later calls
                            // reuse it without another lookup.
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char classKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 39;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 59892)).getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure is stored and the labelled block is left at once; after
                            // the block, its cause or the failure itself is rethrown.
                            failure = t;
                            break decode;
                        }
                        mapped[index] = converted;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Cuts length characters starting at start; start + length must not exceed the
                // table length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                // With a mask, each character is rewritten by one of two reflected two-argument
                // functions, chosen by whether its mask byte is 1. Both also take the previous
                // output character, so the result chains from left to right.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    // The first character is paired with '\0' as its predecessor.
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1736663975);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                    int classLength = TextUtils.getOffsetBefore("", 0) + 4;
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                            1236 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] nameOut = new Object[1];
                                    // decodeName supplies the name of the method looked up on this
                                    // owner class.
                                    decodeName(zero, zeroCopy, zeroCopy, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1736663975, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[target] = converted;
                        } else {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                            '0', 0) + 25608),
                                            80 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[target] = converted;
                        }
                        // previous takes the rewritten value, not the input character, and this is
                        // what links each character to the one before it.
                        previous = masked[cursor.index];
                        try {
                            // The cursor is advanced by a reflected call that receives it twice;
                            // nothing else in this loop changes cursor.index, so the loop depends
                            // on that call to progress.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                                        "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 87,
                                        110293 - View.MeasureSpec.getMode(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, copy "abcde" puts
                // "ab" at positions 3..4 and "cde" at 0..2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, and the two stages do not commute: "abcde" rotated
                // by 2 and then reversed gives "baedc", not "edcba" rotated.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Index i takes chars[length - 1 - i]; for "abc" this gives "cba".
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                        int step = decoderParity + 3;
                        decoderCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = decoderParity + 81;
                        decoderCounter = step % 128;
                        int nextIndex;
                        if (step % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] >> params[3]);
                            nextIndex = cursor.index >> 1;
                        } else {
                            // On even steps each character is lowered by the shift value
                            // params[2], and the index moves to the next character.
                            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                            nextIndex = cursor.index + 1;
                        }
                        cursor.index = nextIndex;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap what the target throws in InvocationTargetException, so the
            // underlying cause is preferred when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so checked throwables leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the byte table into out[0].
    private static void decodeName(short lengthParam, short seedParam, short offsetParam, Object[] out) {
        // The first byte is seedParam * 4 + 112. Each following byte is the previous one minus the
        // next table entry, reading from position 4 - offsetParam * 3. The result holds 1 -
        // lengthParam * 4 bytes; for example, lengthParam -1 gives 5 bytes and stops once index
        // reaches 4.
        byte[] table = decodeBytes;
        int scaledLength = lengthParam * 4;
        int current = seedParam * 4 + 112;
        int position = 4 - offsetParam * 3;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        build: {
            int delta;
            int written;
            if (table == null) {
                delta = last;
                written = 0;
            } else {
                int index = 0;
                // The first byte is stored before the table is read, so a one-byte result never
                // touches the table.
                result[index] = (byte) current;
                written = index + 1;
                if (index == last) {
                    break build;
                }
                delta = table[position];
            }
            while (true) {
                // Subtracting the delta gives the next byte; the byte cast keeps only the low
                // eight bits.
                current += -delta;
                position++;
                int index = written;
                result[index] = (byte) current;
                written = index + 1;
                if (index == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // This String constructor puts 0 in the high byte of each char, so every byte maps to
        // exactly one char in 0..255.
        out[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as is, checked or not.
     * Callers see a RuntimeException return type only so they can write throw sneakyThrow(...); no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
