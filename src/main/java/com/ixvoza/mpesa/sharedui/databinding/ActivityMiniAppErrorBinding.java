/*
 * Binds the four child views of the activity_mini_app_error layout (two TextViews and two
 * ImageViews under a ConstraintLayout root) into final fields. Both inflate overloads end in bind,
 * which looks up each child by id and, if one is missing, throws a NullPointerException whose
 * message is a decoded prefix plus that view's resource name. decode builds the prefix from
 * encodedChars in stages: a reflective per-character mapping, an optional per-position transform,
 * a rotation, a reversal and a subtraction. The static counters indexA, indexB, stateA and stateB
 * are advanced modulo 128 in almost every method and are shared by all instances and threads.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionHelper;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class ActivityMiniAppErrorBinding implements ViewBinding {
    private static final byte[] encodedBytes = {};
    private static final int xorMask = 127;
    /**
     * stateA and stateB are advanced only inside decode; each step adds a constant and keeps the
     * result in the range 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * indexA and indexB are advanced by the binding methods in the same modulo-128 pattern.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Source characters for decode; it copies from this array and never writes to it.
     */
    private static char[] encodedChars = {};
    private final ConstraintLayout rootView;

    public final TextView screenDescription;

    public final ImageView screenImage;

    public final TextView screenTitle;

    public final ImageView topCloseButton;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = indexB + 31;
        indexA = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout rootLayout = getRootLayout();
        int after = indexB + 51;
        indexA = after % 128;
        if (after % 2 != 0) {
            int unused = 25 / 0;
        }
        return rootLayout;
    }

    /**
     * Only bind calls this, after all four lookups succeed, so no argument is null here.
     */
    private ActivityMiniAppErrorBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.screenDescription = textView;
        this.screenImage = imageView;
        this.screenTitle = textView2;
        this.topCloseButton = imageView2;
    }

    /**
     * Returns the stored root and advances both counters in sequence; with indexB = 1, indexA
     * becomes (1 + 113) % 128 = 114 and then indexB becomes (114 + 23) % 128 = 9.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int next = indexB + 113;
        indexA = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int after = indexA + 23;
        indexB = after % 128;
        int afterParity = after % 2;
        return constraintLayout;
    }

    /**
     * The attach flag passed on is taken from the parity of indexB + 45 rather than fixed; with
     * indexB = 1 the sum is 46, which is even, so false is passed with the null parent.
     */
    public static ActivityMiniAppErrorBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = indexB + 45;
        indexA = next % 128;
        ActivityMiniAppErrorBinding inflate = inflate(layoutInflater, null, next % 2 != 0);
        int after = indexB + 57;
        indexA = after % 128;
        int parity = after % 2;
        return inflate;
    }

    public static ActivityMiniAppErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        // Inflating with attachToRoot false lets the parent supply layout params without attaching
        // the view; it is attached explicitly below only when asked.
        View inflate = layoutInflater.inflate(R.layout.activity_mini_app_error, viewGroup, false);
        if (attachToParent) {
            int next = indexB + 101;
            indexA = next % 128;
            int parity = next % 2;
            // Reached only when attachToParent is true, which requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        ActivityMiniAppErrorBinding bind = bind(inflate);
        int after = indexB + 107;
        indexA = after % 128;
        if (after % 2 == 0) {
            return bind;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public static ActivityMiniAppErrorBinding bind(View view) {
        int i = 2 % 2;
        // id always holds the id of the lookup being tried, so the error path names the first
        // child that was not found.
        int id = R.id.screenDescription;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
        // Any failed lookup breaks out of this labelled block to the error path after it, so no
        // partial binding is ever built.
        missingView: {
            if (textView2 != null) {
                id = R.id.screenImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    int next = indexA + 85;
                    indexB = next % 128;
                    TextView textView;
                    // Both branches look up screenTitle the same way; only the counter parity
                    // chooses between them.
                    if (next % 2 == 0) {
                        id = R.id.screenTitle;
                        textView = (TextView) ViewBindings.findChildViewById(view, id);
                        int unused = 3 / 0;
                        if (textView == null) {
                            break missingView;
                        }
                    } else {
                        id = R.id.screenTitle;
                        textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView == null) {
                            break missingView;
                        }
                    }
                    id = R.id.topCloseButton;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        // The root view is cast to ConstraintLayout, so binding a view of another
                        // type throws ClassCastException here.
                        ActivityMiniAppErrorBinding activityMiniAppErrorBinding = new ActivityMiniAppErrorBinding((ConstraintLayout) view, textView2, imageView, textView, imageView2);
                        int after = indexB + 123;
                        indexA = after % 128;
                        int parity = after % 2;
                        return activityMiniAppErrorBinding;
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package-qualified resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = new int[0];
        Object[] result = new Object[1];
        decode(params, true, null, result);
        // The decoded text is interned and the resource name appended to it, giving the message of
        // the thrown exception.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rebuilds an encoded string: per-char transforms, optional rotation, reversal and shift.
    private static void decode(int[] params, boolean reverse, byte[] modifier, Object[] result) {
        // Everything runs inside one try so that checked Throwables from reflection are rethrown
        // through sneakyThrow without being declared.
        try {
            int i = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // params holds, in order, the start offset, the output length, the amount subtracted
            // per character and the rotation count.
            int offset = params[0];
            int decodedLength = params[1];
            int shiftValue = params[2];
            int modifyValue = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            failed: {
                // Each source character is passed through a one-argument static method found by
                // reflection; the Method is cached in ReflectionHelper.methodCache under a fixed
                // key, so the class lookup runs only once per key.
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char encoded = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionHelper.methodCache.get(1548644703);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionHelper.resolveClass(key,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 40,
                                        59890 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                                ReflectionHelper.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // A failure here is recorded, and the code breaks out to the shared
                            // handler, which rethrows its cause when there is one.
                            failure = th;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] decoded = new char[decodedLength];
                // Copies decodedLength characters starting at offset; offset plus decodedLength
                // must not exceed the source length.
                System.arraycopy(chars, offset, decoded, 0, decodedLength);
                // With a modifier array, each position is transformed from its own character and
                // the previously produced character, so each output depends on the one before it;
                // modifier[i] == 1 chooses which of two reflected methods is used.
                if (modifier != null) {
                    int next = stateA + 57;
                    stateB = next % 128;
                    int parity = next % 2;
                    char[] transformed = new char[decodedLength];
                    decodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (decodeState.index >= decodedLength) {
                            decoded = transformed;
                            break;
                        }
                        int step = stateA + 117;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        if (modifier[decodeState.index] == 1) {
                            int flag = stateB + 19;
                            stateA = flag % 128;
                            int flagParity = flag % 2;
                            int position = decodeState.index;
                            char current = decoded[decodeState.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class cls = (Class) ReflectionHelper.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), ExpandableListView.getPackedPositionType(0L) + 4, -16775980 - Color.rgb(0, 0, 0));
                                    byte zero = (byte) 0;
                                    Object[] nameHolder = new Object[1];
                                    // The name of the method looked up in this branch is built at
                                    // run time by buildLookupName rather than given as a literal.
                                    buildLookupName(zero, zero, zero, nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = decodeState.index;
                            char current = decoded[decodeState.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-178555178);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionHelper.resolveClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25607), TextUtils.indexOf("", "") + 80, Color.green(0) + 32347)).getMethod("", int.class, int.class);
                                    ReflectionHelper.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // This branch unwraps the cause itself and rethrows it directly,
                                // instead of going through the shared failure handler.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            transformed[position] = charValue;
                        }
                        // The character just produced becomes the previous value for the next
                        // position.
                        previous = transformed[decodeState.index];
                        try {
                            // The loop never increments decodeState.index itself; this reflected
                            // call, which receives decodeState twice, is the only step that can
                            // bring the index to decodedLength and end the loop.
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionHelper.methodCache.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getWindowTouchSlop() >> 8) + 87, 110293 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                }
                if (modifyValue > 0) {
                    int next = stateA + 27;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        char[] copy = new char[decodedLength];
                        System.arraycopy(decoded, 1, copy, 1, decodedLength);
                        System.arraycopy(copy, 0, decoded, decodedLength % modifyValue, modifyValue);
                        System.arraycopy(copy, modifyValue, decoded, 0, decodedLength / modifyValue);
                    } else {
                        // Rotates left by modifyValue, which must not exceed decodedLength; for
                        // "abcde" with modifyValue 2, tailStart is 3, "ab" moves to positions 3
                        // and 4 and "cde" moves to the front, giving "cdeab".
                        char[] copy = new char[decodedLength];
                        System.arraycopy(decoded, 0, copy, 0, decodedLength);
                        int tailStart = decodedLength - modifyValue;
                        System.arraycopy(copy, 0, decoded, tailStart, modifyValue);
                        System.arraycopy(copy, modifyValue, decoded, 0, tailStart);
                    }
                }
                // Reverses the buffer into a new array; "cdeab" becomes "baedc".
                if (reverse) {
                    int next = stateA + 103;
                    stateB = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[decodedLength];
                    decodeState.index = 0;
                    while (decodeState.index < decodedLength) {
                        reversed[decodeState.index] = decoded[(decodedLength - decodeState.index) - 1];
                        decodeState.index++;
                    }
                    decoded = reversed;
                }
                // Subtracts params[2] (the same value as shiftValue) from each character; with 3,
                // 'd' becomes 'a'.
                if (shiftValue > 0) {
                    decodeState.index = 0;
                    int next = stateB + 77;
                    stateA = next % 128;
                    int parity = next % 2;
                    while (decodeState.index < decodedLength) {
                        decoded[decodeState.index] = (char) (decoded[decodeState.index] - params[2]);
                        decodeState.index++;
                    }
                }
                // The result goes out through the one-element array because the method returns
                // void.
                result[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap the thrown exception, so the cause is rethrown when present
            // and callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string one byte at a time: the first byte is the starting value, and each later
     * byte is the previous value minus the next byte of encodedBytes; the output length is 1 - 3 *
     * third.
     */
    private static void buildLookupName(int first, short second, byte third, Object[] result) {
        int length = 1 - (third * 3);
        int value = 112 - (second * 4);
        int index = 3 - (first * 2);
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int written = 0;
        // With no source array, the starting value is recomputed from index instead.
        if (source == null) {
            written = 0;
            value = index + -value;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            // The loop returns once the count written reaches length, so with length 1 it writes a
            // single byte and never reads source.
            if (next == length) {
                // The two-argument String constructor with a high byte of 0 turns each byte into
                // one char holding that byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            written = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, including a checked one, escapes
     * undeclared; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
