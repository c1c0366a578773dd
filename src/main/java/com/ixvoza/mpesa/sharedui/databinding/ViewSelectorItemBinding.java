/*
 * Binds the view_selector_item layout to typed fields. Both inflate overloads end in bind, which
 * casts the root to ConstraintLayout, uses it as both rootView and selectorBackground, and looks
 * up the selectorText child by id. When that child is missing, bind throws a NullPointerException
 * whose message is decodeString output followed by the missing id's resource name. decodeString
 * copies a slice of encodedChars and passes it through optional mapping, masking, rotation,
 * reversal and shift steps, calling helper methods that are found by reflection and cached in
 * ReflectionCache.methodCache. The static counters are shared by all instances and are rewritten
 * by each public method and by decodeString.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * View binding for the view_selector_item layout.
 */
public final class ViewSelectorItemBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout selectorBackground;

    /**
     * This is the child with id R.id.selectorText. It is non-null in any instance, because bind
     * throws instead of constructing when the lookup fails.
     */
    public final TextView selectorText;

    /**
     * buildName adds each entry of this table to a running value, one entry per output byte after
     * the first.
     */
    private static final byte[] nameBytes = {};



    private static final int nameSeed = 152;



    // Counters driving the string decoder.
    private static int decodeSeed = 0;

    /**
     * decodeString writes this counter as (decodeSeed + constant) % 128, so it always stays within
     * 0..127.
     */
    private static int decodeState = 1;

    // Counters driving the public methods.
    private static int callSeed = 0;

    /**
     * Each public method stores (callSeed or callState + constant) % 128 here. For example,
     * getRoot with callSeed 0 stores 43.
     */
    private static int callState = 1;

    /**
     * decodeString copies its slice from this table. When the table is non-null, each char is
     * first mapped through a reflective one-argument helper.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * This field is returned by getRootLayout, and through it by getRoot.
     */
    private final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = callSeed + 43;
        callState = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int after = callSeed + 37;
        callState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * The constructor is private, so bind is the only place that creates instances.
     */
    private ViewSelectorItemBinding(ConstraintLayout rootView, ConstraintLayout selectorBackground, TextView selectorText) {
        this.rootView = rootView;
        this.selectorBackground = selectorBackground;
        this.selectorText = selectorText;
    }

    /**
     * getRootLayout returns the stored root, which is the ConstraintLayout passed to bind.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int seed = ViewSelectorItemBinding.callSeed;
        int next = seed + 113;
        callState = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int after = seed + 35;
        callState = after % 128;
        if (after % 2 == 0) {
            int fail = 24 / 0;
        }
        return constraintLayout;
    }

    /**
     * This overload always passes a null parent. The attach flag comes from the parity of
     * callState + 83: with callState 1 the sum is 84, which is even, so false is passed.
     */
    public static ViewSelectorItemBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = callState + 83;
        callSeed = next % 128;
        ViewSelectorItemBinding inflate = next % 2 != 0 ? inflate(inflater, null, true) : inflate(inflater, null, false);
        int after = callSeed + 3;
        callState = after % 128;
        if (after % 2 == 0) {
            int fail = 89 / 0;
        }
        return inflate;
    }

    /**
     * inflate always inflates with attachToRoot false and attaches separately, so the value handed
     * to bind is the layout's own root and never the parent.
     */
    public static ViewSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int next = callSeed + 19;
        callState = next % 128;
        int parity = next % 2;
        // Passing parent lets the inflater build layout params for the root, while false keeps the
        // new root as the return value.
        final View root = inflater.inflate(R.layout.view_selector_item, parent, false);
        if (attachToParent) {
            int after = callState + 85;
            callSeed = after % 128;
            if (after % 2 != 0) {
                parent.addView(root);
                ((Object) null).hashCode();
                throw null;
            }
            // The parent must be non-null whenever attachToParent is true, because it is
            // dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind throws ClassCastException if rootView is not a ConstraintLayout, because the cast
     * happens before any lookup.
     */
    public static ViewSelectorItemBinding bind(View rootView) {
        int zero = 2 % 2;
        int next = callSeed + 13;
        callState = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.selectorText;
        // findChildViewById searches rootView's children for the id and returns null when none
        // matches.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            ViewSelectorItemBinding binding = new ViewSelectorItemBinding(constraintLayout, constraintLayout, textView);
            int after = callSeed + 97;
            callState = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return binding;
        }
        // The resource name of the missing id becomes the suffix of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] objArr = new Object[1];
        decodeString(params, false, mask, objArr);
        String intern = ((String) objArr[0]).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    // Decodes an obfuscated string from the encoded character table into objArr[0].
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] objArr) {
        // The whole body sits in a try block so that any throwable, checked or not, leaves through
        // sneakyThrow undeclared.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: the slice offset, the slice length, the
            // shift subtracted from each char, and the rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ViewSelectorItemBinding.encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int next = decodeSeed + 115;
                    decodeState = next % 128;
                    int count;
                    char[] mapped;
                    if (next % 2 == 0) {
                        count = source.length;
                        mapped = new char[count];
                    } else {
                        count = source.length;
                        mapped = new char[count];
                    }
                    for (int index = 0; index < count; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflective helper is looked up once per cache key. Later calls
                            // reuse the cached Method, so class loading and getMethod run only on
                            // a cache miss.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 39 - Color.argb(0, 0, 0, 0), 59891 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Breaking out of the labelled block skips the normal return and goes
                            // to the unwrapping code after it.
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // offset + length must not exceed source.length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // For each position, a mask value of 1 picks one two-argument helper and any other
                // value picks a second one. Both helpers receive the current char and the previous
                // output char, so every output depends on the one before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), 3 - ImageFormat.getBitsPerPixel(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1237);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] nameOut = new Object[1];
                                    // With all three seeds zero, buildName computes a length of 1
                                    // - 0 * 4 = 1, so the method name it produces is one byte
                                    // long.
                                    buildName(first, second, second, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0,
                                            0, 0) + 16802823), 80 - (ViewConfiguration.getTouchSlop() >> 8),
                                            ExpandableListView.getPackedPositionType(0L) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous is taken from the masked output rather than from the input,
                        // which chains each position to the result of the one before it.
                        previous = masked[cursor.index];
                        try {
                            // This loop has no increment of its own. It ends only if this helper
                            // advances cursor.index, which is why the helper receives the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null) {
                                char selector = (char) TextUtils.getTrimmedLength("");
                                int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 87;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(selector, classIndex,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 110292))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                if (rotation > 0) {
                    int next = decodeState + 119;
                    decodeSeed = next % 128;
                    // The branch is chosen by the parity of decodeState + 119, which also updates
                    // decodeSeed.
                    if (next % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length % rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // This branch is a left rotation. For length 5, rotation 2 and "abcde",
                        // the first two chars move to the end and the rest move to the front,
                        // giving "cdeab".
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal runs after rotation and before the shift, so the order of these steps
                // determines the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // The shift is read again from params[2] and subtracted from every char.
                        // For example, a shift of 3 turns 'd' into 'a'.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                String decoded = new String(chars);
                int next = decodeState + 69;
                decodeSeed = next % 128;
                int parity = next % 2;
                objArr[0] = decoded;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause when present gives the caller the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the name byte table into out[0].
    private static void buildName(byte indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        // length = 1 - 4 * lengthSeed, the read index starts at 3 - 4 * indexSeed, and the
        // starting value is 3 * valueSeed + 112. Each loop pass writes the current value as one
        // byte, then adds the next table entry to it.
        int length = 1 - lengthSeed * 4;
        byte[] source = nameBytes;
        int index = 3 - indexSeed * 4;
        int value = valueSeed * 3 + 112;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so each char here is just the unsigned low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
