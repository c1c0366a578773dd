/*
 * Provides the view binding for the statements search "load more" item layout, holding typed
 * references to its button, message text, progress bar and root container. Callers obtain an
 * instance through one of the inflate methods or through bind, which looks each child up by id and
 * builds the binding only when every child is found. When a child is missing, bind builds an error
 * message from decodeString plus the resource name of the missing id, and throws it. The static
 * counters are advanced on every call and their parity steers branches in the binding and decoding
 * methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.ReflectionCache;
import support.DecodeState;

public final class StatementsSearchItemLoadMoreBinding implements ViewBinding {
    /**
     * Shared by decodeString only: each step adds a constant and keeps the result in 0..127 with %
     * 128, and the parity of the sum picks which branch runs.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Read by decodeString only when encodedBytes is null, as the alternative 16-bit source table.
     */
    private static short[] encodedChars;
    /**
     * Advanced by the binding methods on each call and kept in 0..127. The two fields feed each
     * other, so each method reads one and writes the other.
     */
    private static int stepIndex = 1;
    private static int stepOffset;
    /**
     * Passed as arguments to the reflective helpers or XORed with a 64-bit constant before being
     * used as offsets and counts in decodeString.
     */
    private static int sequenceKeyA = 1595288486;
    private static int keyB = -95737681;
    private static int keyC = 2057029046;
    /**
     * Source table for decodeString. Decoding writes into fresh local arrays, so this field itself
     * is never reassigned.
     */
    private static byte[] encodedBytes = {74, 90, 87, -123, 20, 88, -89, 94, -5, 5, -66, 80, 95, -6, 16, 83, 95, -91, 88, -88, -96, 95, -2, 21, 85, -87, 90, -84, -90, -80, -13};
    /**
     * When built through bind, this is the same object as statementsSearchItemLoadMoreContainer,
     * because the inflated root view is passed for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView statementsSearchItemLoadMoreButton;
    @NonNull
    public final ConstraintLayout statementsSearchItemLoadMoreContainer;
    @NonNull
    public final TextView statementsSearchItemLoadMoreMessage;
    @NonNull
    public final ProgressBar statementsSearchItemProgressBar;

    /**
     * Satisfies ViewBinding by returning the root from getRootLayout, typed as a plain View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int zero = 2 % 2;
        // The parity of this sum decides whether the early branch or the normal return runs.
        int next = stepIndex + 77;
        stepOffset = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which supplies non-null views after checking
     * every lookup.
     */
    private StatementsSearchItemLoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statementsSearchItemLoadMoreButton, @NonNull ConstraintLayout statementsSearchItemLoadMoreContainer, @NonNull TextView statementsSearchItemLoadMoreMessage, @NonNull ProgressBar statementsSearchItemProgressBar) {
        this.rootView = rootView;
        this.statementsSearchItemLoadMoreButton = statementsSearchItemLoadMoreButton;
        this.statementsSearchItemLoadMoreContainer = statementsSearchItemLoadMoreContainer;
        this.statementsSearchItemLoadMoreMessage = statementsSearchItemLoadMoreMessage;
        this.statementsSearchItemProgressBar = statementsSearchItemProgressBar;
    }

    /**
     * Returns the root ConstraintLayout directly. The counter updates around the read do not
     * affect the returned value.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int next = stepOffset + 53;
        stepIndex = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int after = stepOffset + 51;
        stepIndex = after % 128;
        int afterParity = after % 2;
        return constraintLayout;
    }

    /**
     * Inflates without a parent and without attaching, by delegating with a null group and false.
     */
    @NonNull
    public static StatementsSearchItemLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int next = stepIndex + 57;
        stepOffset = next % 128;
        int parity = next % 2;
        StatementsSearchItemLoadMoreBinding binding = inflate(layoutInflater, null, false);
        int after = stepOffset + 21;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    /**
     * Inflates the layout and optionally adds it to viewGroup, then validates the children through
     * bind.
     */
    @NonNull
    public static StatementsSearchItemLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int next = stepIndex + 123;
        stepOffset = next % 128;
        int parity = next % 2;
        // Inflation always passes false for attach so that the view can be added explicitly below.
        // When attachToParent is true, viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.statements_search_item_load_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
            int after = stepOffset + 121;
            stepIndex = after % 128;
            int afterParity = after % 2;
        }
        // Any missing child view makes bind throw, so a returned binding always has all four views
        // set.
        return bind(view);
    }

    /**
     * Looks up the three child views in order (button, message, progress bar) and constructs the
     * binding only when all are present.
     */
    @NonNull
    public static StatementsSearchItemLoadMoreBinding bind(@NonNull View view) {
        int zero = 2 % 2;
        int next = stepOffset + 17;
        stepIndex = next % 128;
        int parity = next % 2;
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.statementsSearchItemLoadMoreButton;
        TextView loadMoreButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (loadMoreButton != null) {
            // The root of this layout must itself be a ConstraintLayout; any other type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.statementsSearchItemLoadMoreMessage;
            TextView loadMoreMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (loadMoreMessage != null) {
                int after = stepOffset + 51;
                stepIndex = after % 128;
                // When the sum is even, this branch is taken instead of the normal progress bar
                // lookup below.
                if (after % 2 == 0) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.statementsSearchItemProgressBar);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.statementsSearchItemProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    // The root is passed twice, as rootView and as the container field.
                    return new StatementsSearchItemLoadMoreBinding(constraintLayout, loadMoreButton, constraintLayout, loadMoreMessage, progressBar);
                }
            }
        }
        // id still holds the last id that was looked up, so it names the view that failed. For
        // example, if the button is found but the message is not, id equals
        // R.id.statementsSearchItemLoadMoreMessage.
        String resourceName = view.getResources().getResourceName(id);
        // These values come from platform calls and only serve as arguments to decodeString.
        short keyCodeFromString = (short) KeyEvent.keyCodeFromString("");
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int convertQuartSecToDecDegrees = -61 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
        float friction = ViewConfiguration.getScrollFriction();
        int scrollFriction = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 1520631031;
        byte green = (byte) (95 - Color.green(0));
        Object[] decoded = new Object[1];
        // The decoded text is written into decoded[0] rather than returned.
        decodeString(keyCodeFromString, convertQuartSecToDecDegrees, scrollFriction, green, 2133791419 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
        // The decoded prefix is interned and joined with the resource name of the missing view,
        // and the result is thrown as a NullPointerException.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from the encoded tables and stores it in result[0]
    private static void decodeString(short shift, int lengthKey, int seed, byte mask, int offset, Object[] result) {
        // The outer try routes every throwable, checked or not, through sneakyThrow.
        try {
            int zero = 2 % 2;
            // state carries position, index and the current and previous characters, and is shared
            // with the reflective helper C.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyB = StatementsSearchItemLoadMoreBinding.keyB;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = lengthKey;
                    // Methods are cached by integer key. On a miss, the class is resolved from
                    // platform-derived arguments and the Method is stored, so later calls skip the
                    // lookup. The same key is reused below.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char classChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58719);
                        int classLength = 77 - Color.blue(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classChar, classLength,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14132))
                                .getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // The helper's result becomes the character count, or -1 to request a recount
                    // from the tables.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int adjust;
                // adjust becomes 1 only when the count is -1 and the counter sum is even. In every
                // other case the count is used as returned.
                if (count == -1) {
                    int next = counterB + 19;
                    counterA = next % 128;
                    if (next % 2 == 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int next = counterA + 31;
                        counterB = next % 128;
                        int parity = next % 2;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            byte value = bytes[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0,
                                            0) + 37776), 61 - TextUtils.getCapsMode("", 0, 0),
                                            71766 - Color.argb(0, 0, 0, 0))).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = decodedValue;
                        }
                        // From here on, bytes refers to the transformed copy, not the encodedBytes
                        // field.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int next = counterA + 9;
                        counterB = next % 128;
                        int parity = next % 2;
                        byte[] source = encodedBytes;
                        int keyC = StatementsSearchItemLoadMoreBinding.keyC;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyC;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                char classChar = (char) (58720 - TextUtils.getOffsetBefore("", 0));
                                int classLength = TextUtils.indexOf("", "") + 77;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classChar, classLength,
                                        14131 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The count is recomputed from the table entry at the helper-supplied
                        // index, offset by the XORed keyB.
                        count = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (StatementsSearchItemLoadMoreBinding.keyB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        count = (short) ((short) (int) (encodedChars[offset
                                + (int) (StatementsSearchItemLoadMoreBinding.keyC ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L)
                                + (int) (StatementsSearchItemLoadMoreBinding.keyB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips all appends, so result[0] receives an empty
                // string.
                if (count > 0) {
                    int next = counterA + 11;
                    counterB = next % 128;
                    int parity = next % 2;
                    // The starting read position is derived from offset, count, the XORed keyC and
                    // adjust. Reads then move downward from there.
                    state.position = offset + count - 2
                            + (int) (StatementsSearchItemLoadMoreBinding.keyC ^ 0x49ce085ffa4b28f3L) + adjust;
                    int sequenceKeyA = StatementsSearchItemLoadMoreBinding.sequenceKeyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = sequenceKeyA;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("",
                                    0, 0), Gravity.getAbsoluteGravity(0, 0) + 58,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // Helper C fills state.currentChar and returns the same builder, which
                        // receives the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    // Each later character is built relative to previousChar, so it has to be
                    // updated after every append.
                    state.previousChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        int j = 0;
                        while (j < size) {
                            int step = counterA + 19;
                            int stepMod = counterB = step % 128;
                            int stepParity = step % 2;
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                            j++;
                            int after = stepMod + 21;
                            counterA = after % 128;
                            int afterParity = after % 2;
                        }
                        bytes = decoded;
                    }
                    // Records whether a byte table is available, which decides between the byte
                    // and short sources inside the loop.
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // The loop runs count - 1 times after the first character. For count = 3, C
                    // appends one character and indices 1 and 2 append two more, giving three.
                    while (state.index < count) {
                        int current = counterB;
                        int step = current + 15;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        if (useBytes != 1) {
                            // The position is post-decremented, so each iteration reads the next
                            // lower entry.
                            short value = (short) (int) (encodedChars[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                        } else {
                            current += 3;
                            counterA = current % 128;
                            // The parity of the updated counter picks between the shift form and
                            // the additive form for the byte table.
                            if (current % 2 != 0) {
                                byte[] source = encodedBytes;
                                int position = state.position;
                                state.position = 0;
                                byte value = (byte) (int) (source[position] ^ 0x49ce085ffa4b28f3L);
                                state.currentChar = (char) (state.previousChar
                                        >>> ((byte) (value << shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x49ce085ffa4b28f3L);
                                state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                            }
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // Only the successful path reaches this point. Every failure exits through break
                // decode.
                result[0] = builder.toString();
                return;
            }
            // Report the underlying failure of a reflective call
            Throwable cause = error.getCause();
            // Reflective invoke wraps a failure in another throwable, so the underlying cause is
            // rethrown when present.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged and
        // the RuntimeException return is never produced.
        throw (T) thrown;
    }
}
