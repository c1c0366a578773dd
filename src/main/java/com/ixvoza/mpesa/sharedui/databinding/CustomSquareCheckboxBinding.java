/*
 * Provides the view binding for the custom_square_checkbox layout, holding its root view, two text
 * views and a check box. inflate() inflates the layout into a required parent and then hands that
 * parent to bind(). bind() looks up the three children by id and builds the binding. If the parent
 * or a child is missing, both methods throw a NullPointerException whose message comes from
 * decodeString(). decodeString() resolves helper methods by reflection and caches them in
 * MethodCache.entries, and every public method first updates the shared static counters.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

public final class CustomSquareCheckboxBinding implements ViewBinding {
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int BASE_VALUE;
    /**
     * decodeStep/decodeStepRemainder and stateSeed/stateCounter are rewritten from each other plus
     * a constant, modulo 128. They start at 0 or 1 and only grow by positive amounts before the
     * modulo, so they stay in 0..127. Some branches pick their path from the parity of these sums.
     */
    private static int decodeStep;
    private static int decodeStepRemainder;
    private static int stateCounter;
    private static int stateSeed;
    /**
     * Lookup table that decodeString indexes with shifted input values. When non-null, each entry
     * is first mapped through a cached reflective method before use.
     */
    private static char[] charTable;
    /**
     * Passed through another cached reflective method to produce the value that each decoded
     * character is adjusted by.
     */
    private static int decodeKey;
    /**
     * decodeString checks primaryDecodeEnabled first and then this flag. Both are private and only
     * set to true in the static block, so the byte-array input is the one read.
     */
    private static boolean secondaryDecodeEnabled;
    private static boolean primaryDecodeEnabled;
    /**
     * When the binding comes from inflate(), this is the parent ViewGroup itself, because bind()
     * receives that parent as its root.
     */
    private final View rootView;
    public final TextView checkboxSubText;
    public final TextView checkboxText;
    public final CheckBox checkboxView;

    static {
        BASE_VALUE = 175;
        decodeStep = 0;
        decodeStepRemainder = 1;
        stateCounter = 0;
        stateSeed = 1;
        charTable = new char[]{};
        decodeKey = -1831845542;
        secondaryDecodeEnabled = true;
        primaryDecodeEnabled = true;
    }

    /**
     * Only bind() calls this, and only after all three child lookups have returned non-null views.
     */
    private CustomSquareCheckboxBinding(View view, TextView textView, TextView textView2, CheckBox checkBox) {
        this.rootView = view;
        this.checkboxSubText = textView;
        this.checkboxText = textView2;
        this.checkboxView = checkBox;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        // The counter update comes before the return, so each getRoot() call changes the shared
        // state that later calls read.
        int i1 = stateSeed + 5;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Attaches the inflated layout to viewGroup and binds against viewGroup, not against a
     * separate inflated root. A caller therefore cannot inflate this binding without a parent.
     */
    public static CustomSquareCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = 2 % 2;
        int seed = stateSeed;
        int i1 = seed + 109;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // A null parent skips inflation entirely and falls through to the exception below.
        if (viewGroup != null) {
            int i3 = seed + 1;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            // The two-argument inflate attaches the new views to viewGroup, so bind() can find
            // them as its children.
            layoutInflater.inflate(R.layout.custom_square_checkbox, viewGroup);
            CustomSquareCheckboxBinding bind = bind(viewGroup);
            int i5 = stateCounter + 91;
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            return bind;
        }
        byte[] data = {};
        // The message offset comes from the platform's modifier meta-state mask cast to a byte and
        // subtracted from 126.
        int offset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeString(data, null, offset, null, result);
        // intern() returns the canonical pooled copy of the decoded message before it is used for
        // the exception.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Checks the three children in a fixed order: sub text, text, check box. It stops at the first
     * one that is missing.
     */
    public static CustomSquareCheckboxBinding bind(View view) {
        int i = 2 % 2;
        int i1 = stateSeed + 31;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // id always holds the id of the lookup that just ran. If a lookup fails, the error path
        // below can name exactly that view.
        int id = R.id.checkboxSubText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.checkboxText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                int i3 = stateSeed + 107;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                id = R.id.checkboxView;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox != null) {
                    // Reached only when all three lookups succeeded. The passed view becomes
                    // rootView.
                    CustomSquareCheckboxBinding customSquareCheckboxBinding = new CustomSquareCheckboxBinding(view, textView, textView2, checkBox);
                    int i5 = stateSeed + 81;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    return customSquareCheckboxBinding;
                }
            }
        }
        // Resolves the failing id to its resource name. The name is appended to the decoded
        // prefix, so the exception says which child was absent.
        String resourceName = view.getResources().getResourceName(id);
        byte[] data = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset is 126 plus the sign (-1, 0 or 1) of the zoom-controls timeout, so it lies in
        // 125..127.
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] result = new Object[1];
        decodeString(data, null, offset, null, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from one of the given inputs into out[0].
    private static void decodeString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        try {
            int i1 = 2 % 2;
            // One cursor carries both the output position (index) and the character count (length)
            // for whichever input array is decoded. It is also what gets passed to the
            // per-character helper method.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            // Each entry of the table is mapped one by one into a new array, and the method then
            // uses that array. The static charTable itself is left unchanged.
            if (table != null) {
                int i2 = decodeStep + 97;
                decodeStepRemainder = i2 % 128;
                int i3 = i2 % 2;
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    char c = table[i4];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Looks the helper method up by a fixed integer key. It is resolved by
                        // reflection and stored only on the first miss, and later calls reuse the
                        // cached Method.
                        Object method = MethodCache.entries.get(1383774819);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Each of the three resolveClass arguments is a constant shifted by
                            // the sign (-1, 0 or 1) of a platform value. The constants set the
                            // arguments and the platform value nudges them by at most one.
                            Class decoderClass = (Class) MethodCache.resolveClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 54637),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14,
                                    1248 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            // All three seeds are 0 here. decodeMethodName computes the name that
                            // getMethod then looks up with a single int parameter.
                            decodeMethodName(seed, seedCopy, seedCopy, name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            MethodCache.entries.put(1383774819, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target. Rethrowing the
                        // cause surfaces the helper's own exception instead of the reflective
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i4] = charValue;
                }
                table = decodedTable;
            }
            // intValue comes from decodeKey run through a cached one-int helper. Each decoded
            // character is combined with intValue in the loops below.
            int i2 = decodeKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] args = {i2};
                    Object method = MethodCache.entries.get(-1364280498);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 62496), Color.red(0) + 99, 109591 - TextUtils.indexOf("", "", 0)))
                                .getMethod("", int.class);
                        MethodCache.entries.put(-1364280498, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break l1;
                }
                // The source is chosen in a fixed order: bytes if primaryDecodeEnabled, else chars
                // if secondaryDecodeEnabled, else ints. The arrays the chosen path does not read
                // may be null, as the callers pass.
                if (primaryDecodeEnabled) {
                    int i3 = decodeStep + 5;
                    decodeStepRemainder = i3 % 128;
                    char[] decoded;
                    // The parity of decodeStep + 5 sets the first output slot. An even sum starts
                    // writing at index 1 and an odd one at index 0.
                    if (i3 % 2 == 0) {
                        cursor.length = bytes.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = bytes.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    // After writing each character, the loop passes the cursor to a cached
                    // two-argument helper. The loop ends only once cursor.index reaches
                    // cursor.length.
                    while (cursor.index < cursor.length) {
                        int i4 = decodeStep + 53;
                        decodeStepRemainder = i4 % 128;
                        // An even sum multiplies the table entry by intValue. An odd sum reads
                        // bytes from the end (index length-1-index, so output 0 takes the last
                        // byte), shifts that value by offset into the table and subtracts
                        // intValue.
                        if (i4 % 2 == 0) {
                            decoded[cursor.index] = (char) (table[bytes[cursor.length >> cursor.index] + offset]
                                    * intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.entries.get(-1557063294);
                                if (method == null) {
                                    char c = (char) (android.os.Process.getGidForName("") + 1);
                                    int i5 = 91 - View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) MethodCache.resolveClass(c, i5,
                                            26209 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.entries.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break l1;
                            }
                        } else {
                            decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                    - intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.entries.get(-1557063294);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) MethodCache.resolveClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 91,
                                            26209 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.entries.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break l1;
                            }
                        }
                    }
                    // Builds the result only after the whole array is filled and stores it in
                    // out[0] for the caller to read.
                    out[0] = new String(decoded);
                    return;
                }
                if (secondaryDecodeEnabled) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Same mapping as the byte path's reverse branch, but here offset is
                        // subtracted rather than added before the table lookup.
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.entries.get(-1557063294);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 91 - TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.entries.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int path is taken when both flags are false. Its reverse branch mirrors the
                // char path, and an odd counter sum restarts the pass from index 0 through the
                // outer label.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                l2: while (true) {
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int i3 = decodeStepRemainder + 87;
                        decodeStep = i3 % 128;
                        if (i3 % 2 != 0) {
                            int index1 = cursor.index;
                            int length1 = cursor.length;
                            int index2 = cursor.index;
                            decoded[index1] = (char) (table[ints[0] / offset] % intValue);
                            int index3 = cursor.index;
                            continue l2;
                        }
                        decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - intValue);
                        cursor.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
            // Errors caught by the labelled block are unwrapped the same way as above. The inner
            // cause is preferred over the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets checked Throwables leave the method without a throws clause, because rethrow's
            // type parameter erases the cast.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively looked-up method into out[0].
    private static void decodeMethodName(byte lengthSeed, byte startSeed, byte offsetSeed, Object[] out) {
        // The name length is lengthSeed*4+1, so a seed of 0 gives a one-byte name. The start byte
        // and read position come from the other two seeds.
        int length = lengthSeed * 4 + 1;
        byte[] source = METHOD_NAME_BYTES;
        int current = 107 - startSeed * 4;
        int position = 3 - offsetSeed * 2;
        byte[] nameBytes = new byte[length];
        int index;
        if (source == null) {
            current += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            nameBytes[index] = (byte) current;
            position++;
            // The loop stops right after writing the last byte. source[position] is only read
            // between two bytes, so a one-byte name never reads it.
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte's low eight bits.
                out[0] = new String(nameBytes, 0);
                return;
            }
            // Each later byte is the previous byte plus the next source delta. The narrowing cast
            // to byte at each write wraps the running sum.
            current += source[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as throwable here. The
     * declared RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
