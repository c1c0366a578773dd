/*
 * Binds the insert-SIM-card layout's root and four child views into typed fields so callers can
 * use them without their own lookups. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout, attaches it to the parent only when asked, and hands the view to
 * bind. bind looks up the four children in a fixed order; if one is absent, it throws a
 * NullPointerException naming that child's resource. The first part of that message comes from
 * decode, which runs helper methods that are loaded by reflection and cached in
 * ReflectionCache.methodCache. The static counters flowA and flowB are shared by every public
 * method and change on each call, while decodeFlowA and decodeFlowB are used only inside decode.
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * from views that bind has already found.
 */
public final class ActivityInsertSimCardBinding implements ViewBinding {
    /**
     * Counters used only inside decode; each update adds a constant and reduces modulo 128, so
     * they stay within 0 to 127.
     */
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    private static short[] shortTable;
    /**
     * Passed as the second int argument to the reflective helpers and also folded into the length
     * and start index that decode computes.
     */
    private static int lengthKey = -95737695;
    /**
     * Shared by getRoot, getRootLayout, inflate and bind; every update adds a constant and takes
     * the value modulo 128. For example, flowA = 1 gives 1 + 107 = 108, so getRoot sets flowB to
     * 108.
     */
    private static int flowA = 1;
    private static int flowB;
    private static int builderKey = -1473444069;
    private static int indexKey = -1237623323;
    /**
     * Source data that decode reads backwards, one character per entry.
     */
    private static byte[] byteTable = {21, 5, 8, -38, 75, 7, -8, 1, -92, 90, -31, 15, 0, -91, 79, 12, 0, -6,
            7, -9, -1, 0, -95, 74, 10, -10, 5, -13, -7, -17, -13};

    /**
     * Root of the inflated layout; getRoot and getRootLayout both return this same reference.
     */
    @NonNull
    private final ConstraintLayout layout;

    @NonNull
    public final TextView simCardDescription;

    @NonNull
    public final ImageView simCardImage;

    @NonNull
    public final Button simCardRetry;

    @NonNull
    public final TextView simCardTitle;

    /**
     * Meets the ViewBinding contract by returning the ConstraintLayout from getRootLayout, typed
     * as a plain View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = flowA + 107;
        flowB = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = flowB + 79;
        flowA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return rootLayout;
    }

    /**
     * Stores the references exactly as given; bind calls this constructor only after all four
     * lookups have returned non-null views.
     */
    private ActivityInsertSimCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView2) {
        this.layout = constraintLayout;
        this.simCardDescription = textView;
        this.simCardImage = imageView;
        this.simCardRetry = button;
        this.simCardTitle = textView2;
    }

    /**
     * Gives typed access to the root, so callers that need ConstraintLayout methods avoid a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = flowA + 105;
        flowB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.layout;
    }

    /**
     * Produces a view that has no parent and is not attached; it delegates with a null parent and
     * false. Example: flowB = 0 gives flowA = 75.
     */
    @NonNull
    public static ActivityInsertSimCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowB + 75;
        flowA = i2 % 128;
        int i3 = i2 % 2;
        ActivityInsertSimCardBinding bind = inflate(layoutInflater, null, false);
        int i4 = flowA + 41;
        flowB = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    /**
     * viewGroup must be non-null whenever z is true, because addView is then called on it. When
     * viewGroup is null, the view is inflated with no parent layout params.
     */
    @NonNull
    public static ActivityInsertSimCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = 2 % 2;
        int i2 = flowB + 9;
        flowA = i2 % 128;
        if (i2 % 2 == 0) {
            // The inflater is always told not to attach, so the parent can still supply layout
            // params; attaching happens only through the explicit addView below.
            inflate = layoutInflater.inflate(R.layout.activity_insert_sim_card, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.activity_insert_sim_card, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        // From here the work is the same as calling bind on any view that already has this
        // layout's structure.
        ActivityInsertSimCardBinding bind = bind(inflate);
        int i3 = flowB + 73;
        flowA = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * The view passed in is cast to ConstraintLayout when the binding is built, so a root of
     * another type fails with ClassCastException. i2 always holds the id of the lookup in
     * progress, so the failure path can name the first child that was not found.
     */
    @NonNull
    public static ActivityInsertSimCardBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = R.id.simCardDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            int i3 = flowA + 25;
            flowB = i3 % 128;
            if (i3 % 2 != 0) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.simCardImage);
                throw null;
            }
            // i2 is reassigned before each lookup; this ordering is what lets the error message
            // point to the right child.
            i2 = R.id.simCardImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.simCardRetry;
                Button button = (Button) ViewBindings.findChildViewById(view, i2);
                if (button != null) {
                    int i4 = flowB + 117;
                    flowA = i4 % 128;
                    TextView textView2;
                    if (i4 % 2 == 0) {
                        i2 = R.id.simCardTitle;
                        textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                        int i5 = 58 / 0;
                    } else {
                        i2 = R.id.simCardTitle;
                        textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    }
                    // This is reached only when all four children were found, checked in the order
                    // description, image, retry, title.
                    if (textView2 != null) {
                        ActivityInsertSimCardBinding activityInsertSimCardBinding = new ActivityInsertSimCardBinding((ConstraintLayout) view, textView, imageView, button, textView2);
                        int i6 = flowB + 59;
                        flowA = i6 % 128;
                        int i7 = i6 % 2;
                        return activityInsertSimCardBinding;
                    }
                }
            }
        }
        // Reached whenever a lookup returned null. getResourceName turns the id left in i2 into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i2);
        // Each argument combines a constant with a platform query. decode uses them, in order, as
        // the character offset, the length seed, the builder seed, the XOR mask and the start
        // index.
        short offset = (short) KeyEvent.normalizeMetaState(0);
        int lengthSeed = TextUtils.indexOf("", "") - 51;
        int builderSeed = -1382428571 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The mask is the sign of uptime minus one. Uptime since boot is positive, so the sign is
        // 1 and the mask is 0; the XOR with the mask in decode then leaves values unchanged.
        byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // With a positive scroll friction the sign term is 1, so start is one more than the
        // constant.
        int start = -1282438423 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(offset, lengthSeed, builderSeed, mask, start, result);
        // The message is the decoded prefix joined directly to the resource name, with no
        // separator added.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Decodes a string from the byte or short table through reflectively loaded helpers
     * and stores it in {@code result[0]}.
     */
    private static void decode(short offset, int lengthSeed, int builderSeed, byte mask, int start, Object[] result) {
        // Every Throwable, checked ones from Method.invoke included, ends up in the outer catch
        // and leaves through sneakyThrow, so decode needs no throws clause.
        try {
            int i = 2 % 2;
            // Holds index, position, current and previous, which this method and helper C share
            // while the string is built.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // Any reflective failure stores its throwable in failure and breaks out of this block.
            // That skips the assignment to result and falls through to the unwrapping code after
            // the block.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    // Helpers are cached by an int key. The first use loads the class through
                    // ReflectionCache.loadClass and looks up the static method; later calls reuse
                    // the cached Method.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                '0', 0) + 58721), 77 - View.MeasureSpec.getMode(0),
                                14132 - TextUtils.indexOf("", "", 0))).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // Helper B, called with lengthSeed and lengthKey, gives either the string
                    // length directly or -1, which tells decode to take the length from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int packed;
                // packed records whether B returned -1. It later chooses between the table-derived
                // length and the direct one, and can add one to the starting index.
                if (length == -1) {
                    int i2 = decodeFlowA + 91;
                    decodeFlowB = i2 % 128;
                    int i3 = i2 % 2;
                    packed = 1;
                } else {
                    packed = 0;
                }
                if (packed != 0) {
                    int i2 = decodeFlowA + 35;
                    int i3 = i2 % 128;
                    decodeFlowB = i3;
                    byte[] table;
                    if (i2 % 2 == 0) {
                        table = byteTable;
                        int i4 = 26 / 0;
                    } else {
                        table = byteTable;
                    }
                    if (table != null) {
                        i3 += 77;
                        decodeFlowA = i3 % 128;
                        int i4 = i3 % 2;
                        // Each byte is passed through helper A into a fresh array. Only the local
                        // table variable is replaced; the byteTable field keeps its contents.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int i5 = decodeFlowA + 9;
                            decodeFlowB = i5 % 128;
                            if (i5 % 2 == 0) {
                                byte value = table[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.indexOf("", "") + 37776);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                60 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                71766 - TextUtils.indexOf("", ""))).getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[index] = decodedValue;
                                index %= 1;
                                continue;
                            }
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((char) (37777
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 61,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 71766))
                                            .getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                            index++;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] sourceTable = byteTable;
                        int indexKeyValue = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0)
                                        + 58720), TextUtils.indexOf("", '0', 0) + 78, 14132 - TextUtils.indexOf("", "")))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            // Helper B, called with start and indexKey, chooses which table entry
                            // supplies the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The cast to byte limits the length to -128 through 127. A result of zero
                        // or less skips building, and result[0] then becomes an empty string.
                        length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexKey ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                if (length > 0) {
                    // Starting index in the table. It is moved one step back for each later
                    // character, so the string is read from higher indices toward lower ones.
                    int position = start + length - 2 + (int) (indexKey ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (packed != 0) {
                        int i2 = decodeFlowA + 15;
                        decodeFlowB = i2 % 128;
                        if (i2 % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        int i2 = decodeFlowB + 107;
                        decodeFlowA = i2 % 128;
                        int i3 = i2 % 2;
                        extra = 0;
                    }
                    state.index = position + extra;
                    int builderKeyValue = builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKeyValue;
                        args[1] = builderSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    Color.red(0) + 58, 63389 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // Helper C receives the state, the builder seed, the builder key and the
                        // builder. Its return value is used as the StringBuilder, and
                        // state.current as C left it is appended as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is the previous one plus an adjusted table value, so
                    // the table holds differences between characters rather than the characters
                    // themselves.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int i2 = decodeFlowA + 1;
                        decodeFlowB = i2 % 128;
                        int tableLength;
                        byte[] decoded;
                        if (i2 % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        table = decoded;
                    }
                    // Chooses whether the loop below reads from byteTable or from shortTable.
                    int useBytes = table != null ? 1 : 0;
                    state.position = 1;
                    // position starts at 1 because helper C already supplied the first character.
                    // For example, length 3 runs positions 1 and 2, giving three characters in
                    // total.
                    while (state.position < length) {
                        if (useBytes != 0) {
                            // The post-decrement reads the entry at state.index and then moves
                            // back one, giving the backwards read.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // The table value plus offset is XORed with the mask and added to the
                            // previous character; the char cast wraps modulo 65536. Example:
                            // previous 'A' (65) with an adjusted value of 2 gives 'C'.
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // result[0] is written only on the success path. Every failure leaves the array
                // untouched and throws.
                result[0] = builder.toString();
                return;
            }
            // Reflective calls wrap the real failure; rethrow the underlying cause when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the unwrapped cause, or the original throwable, unchanged, whether it is
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable is not checked at run time, so any throwable, checked ones
     * included, passes through it undeclared. The RuntimeException return type lets callers write
     * "throw sneakyThrow(...)", although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
