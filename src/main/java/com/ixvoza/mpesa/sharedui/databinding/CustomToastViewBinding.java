/*
 * Inflates and binds the views of a toast layout: inflate builds the layout, optionally adds it to
 * a parent, and hands the root to bind. bind looks up six required children by id and wraps them
 * with the root ConstraintLayout in an immutable holder. If any child is missing, bind decodes a
 * message prefix through decode, appends the missing id's resource name, and throws
 * NullPointerException. The static counters are rewritten modulo 128 by most calls and are shared
 * by all instances and threads. decode loads its helper methods through ReflectionCache and caches
 * each Method under a fixed integer key.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class CustomToastViewBinding implements ViewBinding {
    /**
     * Byte table read by decodeName: each loop step after the first adds the next entry to a
     * running byte value.
     */
    private static final byte[] nameBytes = {};
    /**
     * Set to 3 in the static block, so decode passes decodeName lengthSeed 3 - 3 = 0, start -1 and
     * base 0.
     */
    private static final int nameSeed;
    // Control-flow counters used by the string decoder.
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    // Control-flow counters used by the binding methods.
    private static int flowCounter;
    private static int flowState;
    /**
     * Source table for decode; each char is first passed through a reflectively loaded method
     * before any slicing, and the table itself is never overwritten.
     */
    private static char[] encodedChars;

    /**
     * Each public view field holds the non-null child that bind found; bind throws before
     * construction if any lookup returns null.
     */
    public final Button actionButtonWithText;

    public final ImageView indicatorButton;

    public final TextView additionalActionText;

    public final LinearLayout actionContainer;

    public final ImageView actionButton;

    public final TextView contentText;

    /**
     * The same object bind received as its root view, cast to ConstraintLayout; both getRoot and
     * getRootLayout return it.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Runs once before any method, so the flow counters start at 0 and 1. For example, the
        // first getRootLayout call computes step 1 + 109 = 110 and stores 110 % 128 = 110 in
        // flowCounter.
        nameSeed = 3;
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
    }

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private CustomToastViewBinding(ConstraintLayout rootLayout, ImageView actionButton, Button actionButtonWithText, LinearLayout actionContainer, TextView additionalActionText, TextView contentText, ImageView indicatorButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionButtonWithText = actionButtonWithText;
        this.actionContainer = actionContainer;
        this.additionalActionText = additionalActionText;
        this.contentText = contentText;
        this.indicatorButton = indicatorButton;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int step2 = flowCounter + 121;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return constraintLayout;
    }

    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int step = flowState + 109;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    /**
     * Delegates to the three-argument overload with a null parent; the flag passed on is the
     * parity of the counter step.
     */
    public static CustomToastViewBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = flowState + 15;
        flowCounter = step % 128;
        return inflate(inflater, null, step % 2 != 0);
    }

    /**
     * Always inflates with attachToRoot set to false, then adds the view by hand only when
     * attachToParent is true; in that case parent must be non-null.
     */
    public static CustomToastViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowState + 91;
        flowCounter = step % 128;
        View inflate;
        attach: {
            // Both branches run the same inflation and attach test; the counter parity only
            // decides which copy executes.
            if (step % 2 != 0) {
                // Passing parent here lets the inflater build layout params from it, even though
                // the view is not attached yet.
                inflate = inflater.inflate(R.layout.custom_toast_view, parent, false);
                if (!attachToParent) {
                    break attach;
                }
            } else {
                inflate = inflater.inflate(R.layout.custom_toast_view, parent, false);
                if (!attachToParent) {
                    break attach;
                }
            }
            int attachStep = flowState + 29;
            flowCounter = attachStep % 128;
            int attachParity = attachStep % 2;
            // The view is added after inflation, so it is in the parent before bind runs. bind is
            // still given the inflated root, not the parent.
            parent.addView(inflate);
        }
        // Lookups are scoped to the inflated toast root, so views in the parent with the same ids
        // are not picked up.
        CustomToastViewBinding binding = bind(inflate);
        int step2 = flowCounter + 105;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Looks up children in a fixed order: actionButton, actionButtonWithText, actionContainer,
     * additionalActionText, contentText, indicatorButton. Before each lookup, missingId is set to
     * the id being searched. On the first null result the nested ifs fall through with that id
     * still in missingId. For example, if actionContainer is absent, the message ends with
     * R.id.actionContainer's resource name.
     */
    public static CustomToastViewBinding bind(View rootView) {
        int unused = 2 % 2;
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionButton);
            ((Object) null).hashCode();
            throw null;
        }
        int missingId = R.id.actionButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (imageView != null) {
            int step2 = flowCounter + 31;
            flowState = step2 % 128;
            if (step2 % 2 == 0) {
                Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.actionButtonWithText);
                throw null;
            }
            missingId = R.id.actionButtonWithText;
            Button button = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (button != null) {
                missingId = R.id.actionContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (linearLayout != null) {
                    missingId = R.id.additionalActionText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (textView != null) {
                        int step3 = flowState + 17;
                        flowCounter = step3 % 128;
                        int parity3 = step3 % 2;
                        missingId = R.id.contentText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (textView2 != null) {
                            int step4 = flowState + 125;
                            flowCounter = step4 % 128;
                            int parity4 = step4 % 2;
                            missingId = R.id.indicatorButton;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                            if (imageView2 != null) {
                                // rootView must itself be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                CustomToastViewBinding customToastViewBinding = new CustomToastViewBinding(constraintLayout, imageView, button, linearLayout, textView, textView2, imageView2);
                                int step5 = flowState + 95;
                                flowCounter = step5 % 128;
                                if (step5 % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return customToastViewBinding;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the fully qualified package:type/entry name for the id, which is
        // appended to the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(missingId);
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        // The result array is an out-parameter; decode stores its string in result[0].
        decode(params, true, mask, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a string from the encoded char table into result[0].
    private static void decode(int[] params, boolean reverse, byte[] mask, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Layout of params: [0] offset, [1] length, [2] shift, [3] rotation; [4] is read only
            // in one branch of the shift loop.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = CustomToastViewBinding.encodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int step = decodeFlowCounter + 103;
                    decodeFlowState = step % 128;
                    int count;
                    char[] converted;
                    int index;
                    if (step % 2 == 0) {
                        count = source.length;
                        converted = new char[count];
                        index = 1;
                    } else {
                        count = source.length;
                        converted = new char[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // The cache is checked first, so the class is loaded and the Method is
                            // looked up only once per key; later calls reuse the stored Method.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                        0), 38 - TextUtils.indexOf("", '0', 0, 0),
                                        59891 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            // invoke with a null receiver targets a static method; the boxed
                            // result is cast to Character and unboxed.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and jumps out of the labelled block, so
                            // result[0] is never assigned.
                            failure = e;
                            break decoding;
                        }
                        converted[index] = charValue;
                    }
                    // Only the local reference is replaced; encodedChars keeps its contents, so
                    // each call converts again from the same table.
                    source = converted;
                }
                char[] chars = new char[length];
                // Throws IndexOutOfBoundsException if offset + length exceeds the converted
                // table's length.
                System.arraycopy(source, offset, chars, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    // The first char is combined with '\0', and each later char with the previous
                    // masked output.
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = decodeFlowCounter + 45;
                        decodeFlowState = step % 128;
                        // Both sides of the conditional test the same thing: a mask entry of 1
                        // selects the first helper, and any other value selects the second.
                        if (step % 2 == 0 ? mask[cursor.index] == 1
                                : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                            >> 16), View.MeasureSpec.getSize(0) + 4,
                                            1236 - TextUtils.getCapsMode("", 0, 0));
                                    // With nameSeed 3, lengthSeed is 0, start is -1 and base is
                                    // start + 1 = 0.
                                    byte lengthSeed = (byte) (nameSeed - 3);
                                    byte start = (byte) (lengthSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(lengthSeed, start, (byte) (start + 1), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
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
                                    char classSeed = (char) (25607 - View.getDefaultSize(0, 0));
                                    int classLength = TextUtils.getCapsMode("", 0, 0) + 80;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                            32348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // Chains on the output char rather than the input, so each result depends
                        // on all earlier ones.
                        previous = masked[cursor.index];
                        try {
                            // The loop has no increment of its own; cursor.index moves forward
                            // only through this reflective call, which receives the cursor twice.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 87;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                        110294 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation. For example, length 5, rotation 2, "abcde": copy[0..1]
                // goes to chars[3..4], and copy[2..4] goes to chars[0..2], giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remainder = length - rotation;
                    System.arraycopy(copy, 0, chars, remainder, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remainder);
                }
                // Reverses in place through a new array. Continuing the example, "cdeab" becomes
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // In the even-step branch, each char has params[2] subtracted and the cursor
                // advances. For example, 104 with shift 3 becomes 101.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = decodeFlowState + 109;
                        decodeFlowCounter = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index]
                                    / params[4]);
                            next = cursor.index;
                        } else {
                            chars[cursor.index] = (char) (chars[cursor.index]
                                    - params[2]);
                            next = cursor.index + 1;
                        }
                        cursor.index = next;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps the called method's exception, so the cause is rethrown when
            // present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes any Throwable, checked or not, out through rethrow without declaring it.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from the name byte table into result[0].
    private static void decodeName(int lengthSeed, byte start, short base, Object[] result) {
        int position = start + 4;
        int value = base * 4 + 112;
        byte[] table = nameBytes;
        int scaled = lengthSeed * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            // Without a table, the first value is taken from position + last instead of from base.
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            // index == last ends the loop after the byte at position last has been written, so
            // exactly last + 1 bytes are filled.
            if (index == last) {
                // The high-byte String constructor maps each byte straight to a char in 0..255
                // with high byte 0, with no charset involved.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to an inferred T lets a checked Throwable leave without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(...), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
