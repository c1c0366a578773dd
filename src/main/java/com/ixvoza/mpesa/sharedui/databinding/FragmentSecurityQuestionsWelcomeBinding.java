/*
 * Inflates the fragment_security_questions_welcome layout and wraps its root ConstraintLayout,
 * plus five child views found by id, in an immutable binding object. Either inflate overload leads
 * into bind, which looks the children up in a fixed order and builds the binding only when every
 * one is present. If a child is missing, bind builds an error message from a prefix that
 * decodeString assembles through reflectively loaded helpers, then throws it. Every public method
 * also steps two static counters, stepCount and stepState, which hold no view state.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import reflection.Counter;
import reflection.Reflector;

public final class FragmentSecurityQuestionsWelcomeBinding implements ViewBinding {
    /**
     * The step counters are written on every call and always reduced modulo 128, so from
     * non-negative starts they stay in 0–127; their parity selects branches, while the bound views
     * never depend on them.
     */
    private static int decodeStepState;
    private static int decodeStepCount = 1;
    private static int stepCount = 1;
    private static int stepState;
    /**
     * Source characters for decodeString; a call reads the slice that starts at its offset and is
     * as long as its length.
     */
    private static char[] encodedChars = {};
    /**
     * Shared key passed to the per-character decoding helper as its third argument on every call.
     */
    private static long decodeKey = -6693764332575736370L;

    /**
     * The inflated layout root, handed back by getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    public final Button continueButton;

    public final TextView screenCompleteDescription;

    public final TextView screenDescription;

    public final ImageView screenImage;

    public final TextView screenTitle;

    /**
     * Private so instances come only from bind, which passes in views it has already checked are
     * non-null.
     */
    private FragmentSecurityQuestionsWelcomeBinding(ConstraintLayout rootLayout, Button continueButton,
            TextView screenCompleteDescription, TextView screenDescription, ImageView screenImage, TextView screenTitle) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.screenCompleteDescription = screenCompleteDescription;
        this.screenDescription = screenDescription;
        this.screenImage = screenImage;
        this.screenTitle = screenTitle;
    }

    /**
     * Meets the ViewBinding contract by handing back the same ConstraintLayout that getRootLayout
     * returns.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // For example, with stepCount at 1 the sum is 110, so stepState becomes 110 and the even
        // value takes the normal return.
        int i2 = stepCount + 109;
        stepState = i2 % 128;
        if (i2 % 2 != 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Reads the final rootLayout field; the counter arithmetic around the read does not change
     * what is returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stepCount + 21;
        int i3 = stepState = i2 % 128;
        int i4 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i5 = i3 + 95;
        stepCount = i5 % 128;
        int i6 = i5 % 2;
        return constraintLayout;
    }

    /**
     * Inflates without a parent and without attaching, by delegating to the three-argument
     * overload.
     */
    public static FragmentSecurityQuestionsWelcomeBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stepState + 53;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        FragmentSecurityQuestionsWelcomeBinding inflate = inflate(inflater, (ViewGroup) null, false);
        int i4 = stepState + 97;
        stepCount = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    /**
     * A non-null parent is needed whenever attachToParent is true, because the view is then added
     * to it directly.
     */
    public static FragmentSecurityQuestionsWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = stepCount + 45;
        stepState = i2 % 128;
        int i3 = i2 % 2;
        // The view is always inflated with attachToParent false, so the inflater uses parent only
        // for layout parameters and never attaches the view itself.
        View inflate = inflater.inflate(R.layout.fragment_security_questions_welcome, parent, false);
        // Attaching happens here, by hand, so the binding is created from the inflated layout root
        // itself, whether or not it has been attached.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind throws NullPointerException if any expected child is missing from the inflated
        // view.
        FragmentSecurityQuestionsWelcomeBinding bind = bind(inflate);
        int i4 = stepCount + 121;
        stepState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    // Decodes `length` characters of encodedChars starting at `offset` through reflectively resolved helpers;
    // the resulting string is stored in result[0].
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int i = 2 % 2;
            // The Counter's position field is the shared loop index for both passes; after each
            // slot it is handed to a reflected helper.
            Counter counter = new Counter();
            // Holds one decoded value for each output character, filled by the first pass and cast
            // to char by the second.
            long[] decoded = new long[length];
            counter.position = 0;
            int i2 = decodeStepCount + 123;
            decodeStepState = i2 % 128;
            int i3 = i2 % 2;
            // The labelled failure block gathers reflective errors from the second pass and the
            // even first-pass branch into one throwable, which is unwrapped below.
            while (true) {
                Throwable error;
                failure: {
                    // Both passes end only when counter.position reaches length; the loops never
                    // increment it themselves, so the reflected helper that receives the counter
                    // must advance it.
                    if (counter.position >= length) {
                        char[] chars = new char[length];
                        counter.position = 0;
                        while (true) {
                            if (counter.position >= length) {
                                // The finished string goes back through result[0]; the method
                                // itself returns nothing.
                                result[0] = new String(chars);
                                return;
                            }
                            // Second pass: each decoded long is narrowed to a char, so only its
                            // low 16 bits reach the string.
                            chars[counter.position] = (char) (int) decoded[counter.position];
                            try {
                                Object[] args = {counter, counter};
                                // Reflected methods are cached in Reflector.methodCache under
                                // fixed int keys, so the class is loaded and the method looked up
                                // only on the first miss for each key.
                                Object method = Reflector.methodCache.get(-1013946521);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) Reflector.loadClass((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33200),
                                            72 - (globalActionKeyTimeout2 < 0L ? -1
                                            : globalActionKeyTimeout2 == 0L ? 0 : 1),
                                            61958 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // An error while advancing in the second pass leaves the inner
                                // loop and reaches the shared unwrap step below.
                                error = e;
                                break;
                            }
                        }
                    } else {
                        // Parity of the updated decodeStepState chooses between two copies of the
                        // first-pass step; both use the same helper keys and store into
                        // decoded[slot].
                        int i4 = decodeStepState + 43;
                        decodeStepCount = i4 % 128;
                        // This odd branch reads the source character at offset plus position and
                        // rethrows the cause of a failed invocation right away.
                        if (i4 % 2 != 0) {
                            int slot = counter.position;
                            char encodedChar = encodedChars[offset + counter.position];
                            long charValue;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = Reflector.methodCache.get(-557190452);
                                if (method == null) {
                                    char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) Reflector.loadClass(classKey,
                                            56 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            61221 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                    Reflector.methodCache.put(-557190452, method);
                                }
                                // The first helper maps the source character, passed as an int, to
                                // a long value.
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps any exception the helper throws in
                                // InvocationTargetException, so the cause is the helper's own
                                // error; other failures, such as a bad lookup, have no cause and
                                // are rethrown unchanged.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long position = counter.position;
                            long currentKey = decodeKey;
                            long decodedValue;
                            try {
                                // The second helper takes the mapped value, the slot position,
                                // decodeKey and the caller's key, in that order, and returns the
                                // decoded value for this slot.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = currentKey;
                                args[1] = position;
                                args[0] = charValue;
                                Object method = Reflector.methodCache.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass((char) (7715
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            53 - (android.os.Process.myPid() >> 22),
                                            77927 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    Reflector.methodCache.put(-1442191299, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // slot was captured before the helpers ran, so the value lands at the
                            // index being decoded even though the counter is passed around.
                            decoded[slot] = decodedValue;
                            // The counter is passed as both arguments of the advancing helper,
                            // then continue starts the next slot.
                            try {
                                Object[] args = {counter, counter};
                                Object method = Reflector.methodCache.get(-1013946521);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) Reflector.loadClass((char) (33202
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            71 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            61958 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // In the even branch the source index is offset minus position, and
                        // failures are routed through the failure block rather than rethrown here.
                        int slot = counter.position;
                        char encodedChar = encodedChars[offset - counter.position];
                        long charValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = Reflector.methodCache.get(-557190452);
                            if (method == null) {
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) Reflector.loadClass(classKey,
                                        55 - (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1), Color.rgb(0, 0, 0) + 16838437))
                                        .getMethod("", int.class);
                                Reflector.methodCache.put(-557190452, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The break skips the remaining steps for this slot; the throwable is
                            // unwrapped after the block.
                            error = e;
                            break failure;
                        }
                        long position = counter.position;
                        long currentKey = decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = currentKey;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = Reflector.methodCache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((char) (7715
                                        - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 53,
                                        77926 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                Reflector.methodCache.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        decoded[slot] = decodedValue;
                        try {
                            Object[] args = {counter, counter};
                            Object method = Reflector.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((char) (33201
                                        - KeyEvent.getDeadChar(0, 0)), View.resolveSizeAndState(0, 0, 0) + 71,
                                        61958 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Unwrapping here matches the odd branch: the helper's own exception when there is
                // one, otherwise the reflective failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unchanged through sneakyThrow, so
            // decodeString needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Children are looked up in a fixed order; id always holds the id of the lookup that failed,
     * so the error names the first missing view.
     */
    public static FragmentSecurityQuestionsWelcomeBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.continueButton;
        // findChildViewById searches only below the given view; a null result for any child sends
        // control to the error path after the nested checks.
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            int i2 = stepCount + 35;
            stepState = i2 % 128;
            int i3 = i2 % 2;
            id = R.id.screenCompleteDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.screenDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.screenImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.screenTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The cast requires the root of the bound view to be a
                            // ConstraintLayout; any other root type fails here with
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            FragmentSecurityQuestionsWelcomeBinding fragmentSecurityQuestionsWelcomeBinding = new FragmentSecurityQuestionsWelcomeBinding(constraintLayout,
                                    button, textView, textView2, imageView, textView3);
                            int i4 = stepCount + 63;
                            stepState = i4 % 128;
                            if (i4 % 2 != 0) {
                                int i5 = 18 / 0;
                            }
                            return fragmentSecurityQuestionsWelcomeBinding;
                        }
                    }
                }
            }
        }
        // The resource name of the missing id becomes the suffix of the error message.
        String resourceName = view.getResources().getResourceName(id);
        int offset = TextUtils.indexOf("", "");
        // Color.argb with all components zero is 0, so 31 characters are decoded.
        int length = 31 - Color.argb(0, 0, 0, 0);
        // The key depends on the calling thread's id, shifted right by 22 bits.
        char key = (char) (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // The decoded prefix is interned before the resource name is appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        // A missing required view is reported as a NullPointerException instead of returning a
        // binding with null fields.
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
