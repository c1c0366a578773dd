/*
 * Binds a row layout made of a LinearLayout root holding a label TextView and a value TextView to
 * typed fields, following the ViewBinding pattern. inflate loads the layout resource, optionally
 * adds it to a parent, and passes the view to bind, which finds both children by id and builds the
 * instance. If a child is missing, bind throws a NullPointerException whose message joins a string
 * from decodeString with the resource name of the missing id. Most entry points also step the
 * shared static counters bindingCounter and bindingCounterNext modulo 128; decodeString steps its
 * own pair.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

/**
 * The public fields are final and set only by the private constructor, so they never change after
 * bind builds the instance.
 */
public final class LayoutAditionalInfoFieldBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to LinearLayout; both getRootLayout and getRoot
     * return it.
     */
    private final LinearLayout rootView;
    public final TextView itemAdditionalInfoLabel;
    public final TextView itemAdditionalInfoValue;

    /**
     * Only bind calls this, and only after both lookups succeed, so both TextView fields are
     * non-null for every instance.
     */
    private LayoutAditionalInfoFieldBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.itemAdditionalInfoLabel = textView;
        this.itemAdditionalInfoValue = textView2;
    }

    /**
     * Passes a null parent and an attach flag taken from counter parity. For example, with
     * bindingCounter at 0, step is 115, bindingCounterNext becomes 115 and, since 115 is odd,
     * attachToParent is false.
     */
    public static LayoutAditionalInfoFieldBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = bindingCounter + 115;
        // Taking the value modulo 128 keeps the counter in the range 0 to 127, however many calls
        // are made.
        bindingCounterNext = step % 128;
        return inflate(layoutInflater, null, step % 2 == 0);
    }

    public static LayoutAditionalInfoFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        // Inflation always passes false for attaching, so attaching happens only in the explicit
        // addView below. A non-null viewGroup still supplies the layout params for the new view.
        View inflate = layoutInflater.inflate(R.layout.layout_aditional_info_field, viewGroup, false);
        // Attaching calls addView on viewGroup, so this branch needs a non-null parent.
        if (attachToParent) {
            int step = bindingCounterNext + 27;
            bindingCounter = step % 128;
            if (step % 2 != 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
            int after = bindingCounterNext + 101;
            bindingCounter = after % 128;
            int afterParity = after % 2;
        }
        // bind runs whether or not the view was attached, so an attached view is bound the same
        // way.
        return bind(inflate);
    }

    /**
     * The view must be a LinearLayout, because the constructor call casts it. findChildViewById
     * searches the view's children for each id in turn, first the label and then the value.
     */
    public static LayoutAditionalInfoFieldBinding bind(View view) {
        int unused = 2 % 2;
        // id stays mutable, so after a failed lookup it holds the id that was not found: the label
        // id if the first lookup fails, or the value id if the second fails.
        int id = R.id.itemAdditionalInfoLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int step = bindingCounter + 105;
            bindingCounterNext = step % 128;
            int parity = step % 2;
            // Reassigning id before the second lookup makes the error path report the value id
            // instead of the label id.
            id = R.id.itemAdditionalInfoValue;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                LayoutAditionalInfoFieldBinding layoutAditionalInfoFieldBinding = new LayoutAditionalInfoFieldBinding((LinearLayout) view, textView, textView2);
                int after = bindingCounterNext + 19;
                bindingCounter = after % 128;
                if (after % 2 != 0) {
                    int crash = 76 / 0;
                }
                return layoutAditionalInfoFieldBinding;
            }
        }
        // getResourceName returns the full package:type/entry name of the id. It throws
        // Resources.NotFoundException if the id is not a valid resource.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // decodeString returns its text through result[0] rather than a return value, so the array
        // must be read after the call.
        decodeString(new char[]{}, (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 92), 30 - MotionEvent.axisFromString(""), result);
        // intern returns the pooled copy of the decoded prefix, and concat appends the resource
        // name to give the full message.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = bindingCounter + 59;
        bindingCounterNext = step % 128;
        int parity = step % 2;
        LinearLayout rootLayout = getRootLayout();
        int after = bindingCounter + 41;
        bindingCounterNext = after % 128;
        int afterParity = after % 2;
        return rootLayout;
    }

    /**
     * Returns the root with its LinearLayout type, so callers that need LinearLayout methods avoid
     * a cast.
     */
    public final LinearLayout getRootLayout() {
        int unused = 2 % 2;
        int step = bindingCounterNext + 61;
        // wrapped is reused after it is stored. For example, with bindingCounterNext at 1, step is
        // 62 (even), bindingCounter becomes 62, then wrapped becomes 107, which is stored in
        // bindingCounterNext.
        int wrapped = step % 128;
        bindingCounter = wrapped;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        LinearLayout linearLayout = this.rootView;
        wrapped += 45;
        bindingCounterNext = wrapped % 128;
        int parity = wrapped % 2;
        return linearLayout;
    }

    // Counters advanced on every call; their parity drives the opaque branch conditions.
    private static int cipherCounter;
    /**
     * The two counters in each pair start at 0 and 1, so their first sums have different parity.
     */
    private static int cipherCounterNext = 1;
    private static int bindingCounter;
    private static int bindingCounterNext = 1;
    /**
     * decodeString passes each entry of this table through a reflectively loaded method to build
     * its lookup table. The static field itself is never replaced.
     */
    private static char[] encodedTable = {};
    /**
     * Passed through the same reflective method to give the grid width that turns row and column
     * pairs into table indexes.
     */
    private static char encodedGridWidth = '\u67d9';

    // Decodes an obfuscated string through a digraph lookup table and stores it in result[0].
    private static void decodeString(char[] encoded, byte shift, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // One state object carries the pair position, both characters, and each character's
            // row and column. The same object is handed to the reflective helpers, so their
            // updates are visible here.
            CipherState state = new CipherState();
            char[] table = LayoutAditionalInfoFieldBinding.encodedTable;
            Throwable failure;
            // A failure in any reflective call stores the throwable and breaks out of this block
            // to the unwrapping code. Success leaves only through the return after result[0] is
            // set.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each entry is transformed on its own, so the decoded table keeps the length
                    // and order of the source.
                    for (int position = 0; position < tableLength; position++) {
                        int step = cipherCounterNext + 69;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        char entry = table[position];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // The int key caches the Method, so the class load and getMethod
                            // lookup run once; later calls reuse the cached object.
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                        0), TextUtils.indexOf("", "", 0) + 96,
                                        91472 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            // invoke is called with a null target, so the cached method must be
                            // static.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[position] = decodedEntry;
                    }
                    // Only the local variable is replaced, so every call decodes the table again
                    // from encodedTable.
                    table = decodedTable;
                }
                char gridKey = encodedGridWidth;
                char gridWidth;
                try {
                    Object[] args = {(int) gridKey};
                    // This uses the same cache key as the table loop, so whichever path resolves
                    // the method first, the other reuses it.
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char classKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int classSeed = 95 - android.os.Process.getGidForName("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSeed,
                                91473 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For an odd length, the last character is not part of a pair and is only shifted.
                // For example, with length 5, pairedLength is 4, decoded[4] is encoded[4] minus
                // shift, and indexes 0 to 3 form two pairs.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                    int step = cipherCounter + 17;
                    cipherCounterNext = step % 128;
                    int parity = step % 2;
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    // Each pass handles encoded[index] and encoded[index + 1], so index advances
                    // by two and never reaches the unpaired tail.
                    while (state.index < pairedLength) {
                        int step = cipherCounterNext + 25;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // When both characters of a pair are the same, each is just shifted down
                        // and the table is not used.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int locatedColumn;
                            try {
                                // The row and column fields read below are not assigned in this
                                // method before this point, so they hold whatever the reflective
                                // helpers leave in state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0,
                                            0), 102 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.getOffsetAfter("", 0) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: one helper computes the first index, and the
                            // second index is the row-major position secondRow * gridWidth +
                            // secondColumn.
                            if (locatedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                "") + 54147), Color.red(0) + 103, View.MeasureSpec.getMode(0) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                        int after = cipherCounter + 65;
                        cipherCounterNext = after % 128;
                        int afterParity = after % 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    // After pair decoding, every character is XORed with a fixed mask, including
                    // the unpaired trailing one.
                    decoded[position] ^= 0x359a;
                    position++;
                    int step = cipherCounter + 49;
                    cipherCounterNext = step % 128;
                    int parity = step % 2;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is passed through rethrow, so this method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op at runtime, so the original object is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
