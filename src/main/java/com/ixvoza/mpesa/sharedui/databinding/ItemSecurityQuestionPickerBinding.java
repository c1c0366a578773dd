/*
 * Binds the views of the item_security_question_picker layout: a root ConstraintLayout holding a
 * CustomCheckBox and a TextView. The inflate overloads inflate that layout and pass the result to
 * bind, which finds both children by id and builds the binding; getRoot hands back the stored root
 * through getRootLayout. When a child is missing, bind looks up that id's resource name and throws
 * a NullPointerException whose message is a string built by decodeString with the name appended.
 * Most methods also step the static counters, writing flowCounterA/B or decodeCounterA/B modulo
 * 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCheckBox;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeCursor;
import internal.ReflectionCache;

/**
 * Implements ViewBinding so callers reach the outermost view through getRoot; instances come only
 * from bind because the constructor is private.
 */
public final class ItemSecurityQuestionPickerBinding implements ViewBinding {
    // Control-flow counters used by the string decoder.
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    // Control-flow counters used by the binding methods.
    private static int flowCounterA;
    private static int flowCounterB = 1;
    /**
     * Characters decodeString reads, indexed from its offset argument plus the current cursor
     * position.
     */
    private static char[] encodedChars = {};
    /**
     * Passed as the third argument to the per-character mixing call in decodeString.
     */
    private static long decodeKey = 1460045963702674686L;

    /**
     * Returned by getRootLayout and, through it, by getRoot.
     */
    private final ConstraintLayout rootView;

    public final CustomCheckBox securityQuestionItemCheckBox;

    /**
     * bind passes the same view for this field and rootView, so both refer to one object.
     */
    public final ConstraintLayout securityQuestionItemPicker;

    public final TextView securityQuestionItemText;

    /**
     * Called only from bind, after both child views have been found.
     */
    private ItemSecurityQuestionPickerBinding(ConstraintLayout constraintLayout, CustomCheckBox customCheckBox, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.securityQuestionItemCheckBox = customCheckBox;
        this.securityQuestionItemPicker = constraintLayout2;
        this.securityQuestionItemText = textView;
    }

    public final ConstraintLayout getRootLayout() {
        // The counter arithmetic leaves the returned field unaffected; for example with
        // flowCounterA at 10, flowCounterB becomes 19 and then 51.
        int modResult = 2 % 2;
        int current = flowCounterA;
        int step = current + 9;
        flowCounterB = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = this.rootView;
        int nextStep = current + 41;
        flowCounterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    @Override
    public final View getRoot() {
        int modResult = 2 % 2;
        int step = flowCounterB + 67;
        flowCounterA = step % 128;
        int parity = step % 2;
        // Returns the same object getRootLayout gives, widened to View for the ViewBinding
        // contract.
        ConstraintLayout root = getRootLayout();
        int nextStep = flowCounterA + 61;
        flowCounterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    public static ItemSecurityQuestionPickerBinding inflate(LayoutInflater layoutInflater) {
        int modResult = 2 % 2;
        int step = flowCounterB + 119;
        flowCounterA = step % 128;
        int parity = step % 2;
        // Passes no parent and no attach, so the inflated root has no parent layout params
        // applied.
        return inflate(layoutInflater, null, false);
    }

    public static ItemSecurityQuestionPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int modResult = 2 % 2;
        int step = flowCounterB + 123;
        flowCounterA = step % 128;
        // Always inflates with attachToParent false and attaches by hand below, so viewGroup must
        // be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.item_security_question_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int nextStep = flowCounterA + 71;
            flowCounterB = nextStep % 128;
            int parity = nextStep % 2;
        }
        // bind runs on the inflated view whether or not it was added to viewGroup.
        return bind(inflate);
    }

    public static ItemSecurityQuestionPickerBinding bind(View view) {
        int modResult = 2 % 2;
        int step = flowCounterA + 15;
        flowCounterB = step % 128;
        int parity = step % 2;
        // i holds the id currently being looked up, so that after a failed lookup it names the
        // missing view in the error message.
        int i = R.id.securityQuestionItemCheckBox;
        CustomCheckBox customCheckBox = (CustomCheckBox) ViewBindings.findChildViewById(view, i);
        if (customCheckBox != null) {
            int nextStep = flowCounterA + 59;
            flowCounterB = nextStep % 128;
            // Assumes the passed view is the layout's root ConstraintLayout; any other view type
            // raises ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = R.id.securityQuestionItemText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (nextStep % 2 == 0) {
                int trap = 82 / 0;
            }
            if (textView != null) {
                // The root is passed twice, filling both rootView and securityQuestionItemPicker.
                ItemSecurityQuestionPickerBinding binding = new ItemSecurityQuestionPickerBinding(constraintLayout, customCheckBox, constraintLayout, textView);
                int finalStep = flowCounterB + 81;
                flowCounterA = finalStep % 128;
                if (finalStep % 2 != 0) {
                    throw null;
                }
                return binding;
            }
            // When the check box was found but the text view was not, the error reports the text
            // view's id.
            i = i2;
        }
        // getResourceName returns the full package:type/entry name and throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(i);
        // The offset, length and key for decodeString are computed from platform calls at run time
        // rather than written as literals.
        int offset = TextUtils.indexOf("", "", 0, 0);
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
        char key = (char) (android.os.Process.getGidForName("") + 1);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        // The message is the decoded prefix, interned, followed by the resource name of the
        // missing view.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Everything runs inside one try so that checked throwables from the reflective calls
        // leave through sneakyThrow without a throws clause.
        try {
            int modResult = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character; the first pass fills it and the second narrows
            // each value to a char.
            long[] decodedValues = new long[length];
            // The loops never increment position themselves; the only code here that could move it
            // is the reflected call that receives the cursor.
            cursor.position = 0;
            int step = decodeCounterA + 63;
            decodeCounterB = step % 128;
            int parity = step % 2;
            // While position is below length the else branch decodes one character; once it
            // reaches length, the copy pass below runs.
            while (true) {
                Throwable failure;
                decode: {
                    if (cursor.position >= length) {
                        char[] chars = new char[length];
                        cursor.position = 0;
                        while (true) {
                            if (cursor.position >= length) {
                                // The finished String is handed back through out[0], since the
                                // method returns void.
                                out[0] = new String(chars);
                                return;
                            }
                            int copyStep = decodeCounterA + 47;
                            decodeCounterB = copyStep % 128;
                            if (copyStep % 2 == 0) {
                                // The narrowing cast keeps the low 16 bits of each long, so
                                // 0x10041 becomes 'A'.
                                chars[cursor.position] = (char) (int) decodedValues[cursor.position];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // The Method is looked up once and cached under a fixed key
                                    // that both passes share, so later characters skip loadClass.
                                    Object method = ReflectionCache.methods.get(-1013946521);
                                    if (method == null) {
                                        char classKey = (char) (AndroidCharacter.getMirror('0') + 33153);
                                        int classLength = 71 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                61959
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Method.invoke wraps the target's exception in
                                    // InvocationTargetException; getCause unwraps it so the
                                    // original exception is rethrown.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                throw null;
                            }
                            chars[cursor.position] = (char) (int) decodedValues[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (33201
                                            - (ViewConfiguration.getTapTimeout() >> 16)),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 71,
                                            KeyEvent.normalizeMetaState(0) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the copy loop here falls through to the shared handler
                                // after the labelled block.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int readStep = decodeCounterB + 47;
                        decodeCounterA = readStep % 128;
                        int readParity = readStep % 2;
                        int index = cursor.position;
                        // Requires offset + length to stay within encodedChars, otherwise
                        // ArrayIndexOutOfBoundsException is thrown.
                        char encoded = encodedChars[offset + cursor.position];
                        long longValue;
                        try {
                            // The char is widened to int and boxed, matching the int parameter
                            // that the reflected method is looked up with.
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-557190452);
                            if (method == null) {
                                char classKey = (char) Color.argb(0, 0, 0, 0);
                                int classLength = 55 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        61222 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-557190452, method);
                            }
                            // The result is cast to Long; any other return type raises
                            // ClassCastException, which the catch below routes to the shared
                            // handler.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long position = cursor.position;
                        long keyValue = ItemSecurityQuestionPickerBinding.decodeKey;
                        long mixedValue;
                        try {
                            // Arguments are filled in reverse but end in order (value, position,
                            // decodeKey, key), matching the long, long, long, int signature used
                            // for the lookup.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = longValue;
                            Object method = ReflectionCache.methods.get(-1442191299);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 7715);
                                int classLength = 52 - TextUtils.indexOf("", '0', 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 77927))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1442191299, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Stores at index, captured before the calls, so the slot belongs to this
                        // character even if the cursor moves meanwhile.
                        decodedValues[index] = mixedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 33201), (ViewConfiguration.getPressedStateDuration() >> 16) + 71,
                                        61957 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Restarts the first pass with the cursor as the reflected call left
                            // it.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Shared handler for failures in both passes: unwraps a reflective wrapper when
                // there is a cause, otherwise rethrows the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
