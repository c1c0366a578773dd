/*
 * Binds the views of the Tnps bottom sheet. inflate creates the view tree, and bind finds the
 * positive button, three text views, the TnpsSliderView and the handle view by id and passes them
 * with the ConstraintLayout root to the private constructor. A missing child makes bind throw
 * NullPointerException whose message is a string from decode followed by that child's resource
 * name. decode turns a buffer prepared by KeyedDecoderState into text one char at a time, through
 * two reflected methods cached in ReflectionCache, and uses decodeKey at two points.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.TnpsSliderView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.KeyedDecoderState;
import runtime.ReflectionCache;

public final class BottomSheetTnpsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    private static int decodeCounter;
    private static int decodeParity = 1;
    // Call counters; their parity picks between the branches below.
    private static int callCounter;
    /**
     * Used twice by decode: XORed with a constant before buffer preparation, and passed unchanged
     * as the third argument to every per-char call.
     */
    private static long decodeKey = -5225418688544190417L;
    private static int callParity = 1;
    public final Button appTnpsBtnPositive;
    public final TextView appTnpsDescription;
    public final TextView appTnpsNegativeLabel;
    public final TextView appTnpsPositiveLabel;
    public final TnpsSliderView appTnpsRadioButtons;
    /**
     * Plain View, not a widget subclass, so bind checks it only for presence and never casts it.
     */
    public final View bottomSheetHandle;

    private BottomSheetTnpsBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, TextView textView3, TnpsSliderView tnpsSliderView, View view) {
        this.rootLayout = constraintLayout;
        this.appTnpsBtnPositive = button;
        this.appTnpsDescription = textView;
        this.appTnpsNegativeLabel = textView2;
        this.appTnpsPositiveLabel = textView3;
        this.appTnpsRadioButtons = tnpsSliderView;
        this.bottomSheetHandle = view;
    }

    /**
     * Satisfies ViewBinding by returning the same root that getRootLayout gives as a
     * ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = callCounter + 73;
        callParity = i2 % 128;
        ConstraintLayout rootLayout;
        if (i2 % 2 == 0) {
            rootLayout = getRootLayout();
            int i3 = 69 / 0;
        } else {
            rootLayout = getRootLayout();
        }
        int i4 = callParity + 91;
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = callParity + 75;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        if (i3 != 0) {
            int i4 = 52 / 0;
        }
        return constraintLayout;
    }

    public static BottomSheetTnpsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = callCounter + 23;
        callParity = i1 % 128;
        int i2 = i1 % 2;
        BottomSheetTnpsBinding inflate = inflate(layoutInflater, null, false);
        int i3 = callCounter + 45;
        callParity = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * Inflates without attaching so the inflated root is returned; when z is true it is added to
     * viewGroup afterwards, and bind still sees that root.
     */
    public static BottomSheetTnpsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = callCounter + 67;
        callParity = i2 % 128;
        int i4 = i2 % 2;
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_tnps, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int i3 = callCounter + 71;
            callParity = i3 % 128;
            int i5 = i3 % 2;
        }
        BottomSheetTnpsBinding bind = bind(inflate);
        int i6 = callCounter + 103;
        callParity = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return bind;
    }

    /**
     * i2 is reassigned before each lookup, so on failure it still holds the id of the first
     * missing child, checked in field order from the button to the handle.
     */
    public static BottomSheetTnpsBinding bind(View view) {
        int i = 2 % 2;
        int i2 = R.id.appTnpsBtnPositive;
        Button button = (Button) ViewBindings.findChildViewById(view, i2);
        if (button != null) {
            i2 = R.id.appTnpsDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                int i1 = callParity + 105;
                callCounter = i1 % 128;
                int i5 = i1 % 2;
                i2 = R.id.appTnpsNegativeLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.appTnpsPositiveLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        int i3 = callParity + 31;
                        callCounter = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = R.id.appTnpsRadioButtons;
                        TnpsSliderView tnpsSliderView = (TnpsSliderView) ViewBindings.findChildViewById(view, i2);
                        if (tnpsSliderView != null) {
                            i2 = R.id.bottomSheetHandle;
                            View findChildViewById = ViewBindings.findChildViewById(view, i2);
                            if (findChildViewById != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // ConstraintLayout or the cast throws ClassCastException.
                                return new BottomSheetTnpsBinding((ConstraintLayout) view, button, textView, textView2, textView3, tnpsSliderView, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        // The resource name, in package:type/entry form, is appended after the decoded prefix to
        // name the missing view.
        String resourceName = view.getResources().getResourceName(i2);
        // The seed comes from the current thread id shifted right by 22 and is handed on to decode
        // along with the char data.
        int seed = android.os.Process.myTid() >> 22;
        char[] data = {};
        Object[] out = new Object[1];
        decode(seed, data, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string into out[0].
    private static void decode(int seed, char[] data, Object[] out) {
        try {
            int i1 = 2 % 2;
            KeyedDecoderState state = new KeyedDecoderState();
            // prepareBuffer receives decodeKey XORed with a fixed constant, the input chars and
            // the seed, and returns the working buffer that is decoded in place.
            char[] chars = KeyedDecoderState.prepareBuffer(decodeKey ^ 0x42a7a0386bde6cc9L, data, seed);
            // The first four chars are a key block: decoding starts at index 4, and those chars
            // are only read, never overwritten.
            state.position = 4;
            while (state.position < chars.length) {
                int i2 = decodeCounter + 17;
                decodeParity = i2 % 128;
                int i3 = i2 % 2;
                // offset counts decoded chars from zero, so position 4 has offset 0 and position 7
                // has offset 3.
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with a key char picked by position % 4; at position 9 that is
                // chars[1], before the reflected method finishes the char.
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // Cache lookup keyed by a fixed int; the first call loads the class and
                        // resolves the method, and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                    87 - TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 87190))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    chars[position] = charValue;
                    try {
                        // The second method receives state twice; the while loop never increments
                        // state.position itself, so it advances only through this call.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass((char) (29264
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (android.os.Process.myPid() >> 22) + 84, ImageFormat.getBitsPerPixel(0) + 121180))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    int i4 = decodeParity + 71;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Failures come out of the labeled step block; an InvocationTargetException is
                // unwrapped to its cause, and anything without a cause is thrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result drops the four-char key block, so a 10-char buffer yields a 6-char
            // string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any throwable through an erased generic cast so checked exceptions need no throws
     * clause; callers write throw rethrow(t) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
