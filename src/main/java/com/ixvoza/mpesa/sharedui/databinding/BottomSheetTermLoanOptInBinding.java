/*
 * Binds the views of the term-loan opt-in bottom sheet. inflate turns the layout resource into a
 * view tree. bind looks up the cancel button, description, opt-in button and title by id, and the
 * private constructor stores them with the root LinearLayout. If any child is missing, bind throws
 * NullPointerException whose message is a string built by decode followed by that view's resource
 * name. decode rebuilds text from the shared encodedChars table through static methods loaded by
 * reflection and cached in ReflectionCache, and asks decodeName for one method name. The static
 * counters are stepped by the public methods and by decode, and are shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.ReflectionCache;

public final class BottomSheetTermLoanOptInBinding implements ViewBinding {
    /**
     * Byte table read by decodeName; decode takes its first entry minus one as all three
     * decodeName seeds, so decodeName reads entries after that one.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * decodeCounter and decodeParity are stepped inside decode's loops the same way the call
     * counters are stepped elsewhere; each result is reduced with % 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    // Call counters; their parity picks between the branches below.
    private static int callCounter;
    private static int callParity;
    /**
     * Shared source text for decode; decode maps a local copy of it and slices that copy, so the
     * field itself is never reassigned after the static block.
     */
    private static char[] encodedChars;
    /**
     * Root of the inflated layout; the four public fields below are children found under it by
     * bind.
     */
    private final LinearLayout rootView;
    public final Button cancelButton;
    public final TextView description;
    public final Button optInButton;
    public final TextView title;

    static {
        NAME_BASE = 30;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        encodedChars = new char[]{};
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout that getRootLayout gives with its
     * concrete type.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = callCounter + 49;
        callParity = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    private BottomSheetTermLoanOptInBinding(LinearLayout rootView, Button cancelButton,
                                            TextView description, Button optInButton, TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.description = description;
        this.optInButton = optInButton;
        this.title = title;
    }

    /**
     * Returns the root captured at bind time; callers that need LinearLayout methods use this
     * instead of getRoot.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int counter = callCounter;
        int i1 = counter + 1;
        callParity = i1 % 128;
        int i2 = i1 % 2;
        LinearLayout layout = this.rootView;
        int i3 = counter + 17;
        callParity = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Passes no parent, so the layout's root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static BottomSheetTermLoanOptInBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = callCounter + 117;
        callParity = i1 % 128;
        int i2 = i1 % 2;
        BottomSheetTermLoanOptInBinding inflate = inflate(layoutInflater, null, false);
        int i3 = callParity + 61;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    /**
     * Inflates with attachToRoot false so the new view, not the parent, comes back; the parent
     * still supplies layout params for the root's XML attributes.
     */
    public static BottomSheetTermLoanOptInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        int i = 2 % 2;
        int i1 = callParity + 65;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        View view = inflater.inflate(R.layout.bottom_sheet_term_loan_opt_in, parent, false);
        // When z is true the view is added to the parent by hand after inflation, so bind still
        // receives the inflated root rather than the parent.
        if (z) {
            parent.addView(view);
            int i3 = callCounter + 101;
            callParity = i3 % 128;
            int i4 = i3 % 2;
        }
        return bind(view);
    }

    /**
     * Expects rootView to be the LinearLayout root of this layout; on success the cast fails with
     * ClassCastException for any other root type.
     */
    public static BottomSheetTermLoanOptInBinding bind(View rootView) {
        int i = 2 % 2;
        int i1 = callCounter + 49;
        callParity = i1 % 128;
        if (i1 % 2 == 0) {
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cancelButton);
            throw null;
        }
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // first missing view, and the error message names that view.
        int id = R.id.cancelButton;
        Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.optInButton;
                Button optInButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (optInButton != null) {
                    int i2 = callCounter + 19;
                    callParity = i2 % 128;
                    int i3 = i2 % 2;
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Only reached once all four lookups are non-null, so every public field
                        // of the new binding is non-null.
                        LinearLayout layout = (LinearLayout) rootView;
                        return new BottomSheetTermLoanOptInBinding(layout, cancelButton, description, optInButton, title);
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so a missing title yields a name
        // ending in :id/title.
        String resourceName = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        // decode fills out[0] with the message prefix; intern returns the pooled copy of that
        // string before the resource name is appended.
        decode(params, true, flags, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string into out[0].
    private static void decode(int[] params, boolean reverse, byte[] flags, Object[] out) {
        // Everything runs inside one try so that any throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            // params carries, in order, the start offset into the mapped source, the output
            // length, the per-char shift and the rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    // Each source char is passed through one reflected static method, and its
                    // result replaces that char in a new array of the same length.
                    for (int index = 0; index < sourceLength; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Cache lookup keyed by a fixed int; the first call resolves the
                            // method with loadClass and getMethod and stores it, later calls reuse
                            // it.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                char c1 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                int i6 = 38 - android.os.Process.getGidForName("");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(c1, i6,
                                        59892 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            // The null receiver means a static method is invoked; its boxed
                            // Character result is unboxed into the mapped char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // The labeled break leaves the whole decoding block with the failure
                            // saved in error, which is unwrapped and thrown after the block.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // Copies length chars starting at start; if start + length runs past the mapped
                // source, arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, result, 0, length);
                // Each char is run through one of two reflected methods and also receives the
                // previously decoded char, so the chars must be handled strictly left to right.
                if (flags != null) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        int i5 = decodeParity + 43;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                        // A flag of 1 selects the method whose name comes from decodeName; any
                        // other flag value selects the second method.
                        if (flags[state.index] == 1) {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 4 - View.MeasureSpec.getMode(0),
                                            1236 - View.resolveSizeAndState(0, 0, 0));
                                    // The same byte, NAME_DATA[0] minus one, is used as the
                                    // length, index and value seed for decodeName.
                                    byte b = (byte) (NAME_DATA[0] - 1);
                                    byte b1 = b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, b1, name);
                                    method = loaded.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (25606
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            TextUtils.getCapsMode("", 0, 0) + 80, 32347 - View.resolveSize(0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // previous takes the decoded output, not the input char, so each step is
                        // chained to the result of the step before.
                        previous = decoded[state.index];
                        try {
                            // The third reflected method receives state twice; the loop has no
                            // local increment of state.index, so it advances only through that
                            // call.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null) {
                                char c1 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int i7 = TextUtils.indexOf("", "", 0, 0) + 87;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(c1, i7,
                                        110294 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                    }
                    result = decoded;
                }
                // Rotates left by rotation; with length 5 and rotation 2, abcde becomes cdeab as
                // copy[0..1] lands at the end and copy[2..4] moves to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses in place order, so with length 3, abc becomes cba; reversal runs after
                // rotation, and the order of the two matters.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1];
                        state.index++;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; with shift 4, e
                // (101) becomes a (97).
                if (shift > 0) {
                    state.index = 0;
                    while (state.index < length) {
                        int i5 = decodeCounter + 23;
                        decodeParity = i5 % 128;
                        int i6 = i5 % 2;
                        result[state.index] = (char) (result[state.index]
                                - params[2]);
                        state.index++;
                        int i7 = decodeParity + 89;
                        decodeCounter = i7 % 128;
                        int i8 = i7 % 2;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps exceptions thrown by an invoked method in
            // InvocationTargetException; getCause unwraps them so callers see the original
            // throwable, while errors without a cause are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void decodeName(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // index starts at 3 - 4 * indexSeed and is raised before each read, so the first byte read
        // is data[4 - 4 * indexSeed].
        int index = 3 - indexSeed * 4;
        // The first byte written is valueSeed * 3 + 112 cut to a byte; every later byte comes from
        // the running value.
        int value = valueSeed * 3 + 112;
        byte[] data = NAME_DATA;
        int scaled = lengthSeed * 3;
        // The output holds 1 - 3 * lengthSeed bytes; a lengthSeed of -2 gives 7 bytes, written at
        // positions 0 to 6 until position equals last, 6.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // Without a table, value is first reduced by the starting index; with a table it starts
        // unchanged.
        if (data == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with value byte & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            // Each next byte is the running value minus the next table byte, so every byte depends
            // on all of the bytes before it.
            value = -delta + value;
        }
    }

    /**
     * The erased cast lets any throwable, checked included, propagate undeclared; the
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler treats that
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
