/*
 * Wraps the views of the bottom_sheet_download layout, a RelativeLayout root with two buttons, a
 * Lottie animation view and two text views, in one object with public fields. The single-argument
 * inflate passes a null parent to the three-argument inflate. That method inflates the layout,
 * adds it to the parent only when asked, and hands the new view to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException whose message is a string from decodeString joined to the resource
 * name of the missing view.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecryptionState;
import decoding.ReflectionCache;

public final class BottomSheetDownloadBinding implements ViewBinding {
    private static int decoderSeed;
    private static int decoderState = 1;
    private static int flowSeed;
    private static int flowState = 1;
    /**
     * encodedChars is the source array that decodeString reads from, starting at its offset
     * argument; decodeKey goes in as the third argument of the per-character transform there.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = 5445169174467711893L;
    /**
     * Holds the view passed to bind, cast to RelativeLayout; getRoot and getRootLayout both return
     * it.
     */
    private final RelativeLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;
    public final LottieAnimationView lavAnimation;
    public final TextView tvStatusInformation;
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every child lookup has returned non-null, so no public
     * field of an instance is ever null.
     */
    private BottomSheetDownloadBinding(RelativeLayout relativeLayout, Button btnNegative, Button btnPositive, LottieAnimationView lavAnimation, TextView tvStatusInformation, TextView tvTitle) {
        this.rootView = relativeLayout;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.lavAnimation = lavAnimation;
        this.tvStatusInformation = tvStatusInformation;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int next = flowSeed + 35;
        flowState = next % 128;
        int unusedParity = next % 2;
        // The root comes through getRootLayout rather than the field, so both accessors return the
        // same rootView.
        RelativeLayout root = getRootLayout();
        int after = flowSeed + 49;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    public static BottomSheetDownloadBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int next = flowSeed + 119;
        flowState = next % 128;
        int unusedParity = next % 2;
        // Passing null as the parent and false for attaching means the three-argument form never
        // reaches addView, so the inflated view is left unattached.
        BottomSheetDownloadBinding inflate = inflate(layoutInflater, null, false);
        int after = flowState + 83;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // The method runs in two passes over one DecryptionState. The first turns each encoded
        // char into a long and stores it in decoded; the second narrows each long to a char and
        // builds the String. Both loops stop only when state.index reaches length, so they finish
        // only if the reflective call invoked with (state, state) changes state.index.
        try {
            int unused = 2 % 2;
            DecryptionState state = new DecryptionState();
            long[] decoded = new long[length];
            // Resetting state.index here and again before the second pass matters because both
            // passes share the same state object.
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int next = decoderSeed + 121;
                    decoderState = next % 128;
                    int unusedParity = next % 2;
                    while (true) {
                        if (state.index >= length) {
                            // The result goes back through result[0], so the caller must pass an
                            // array with at least one element.
                            result[0] = new String(chars);
                            return;
                        }
                        int step = decoderSeed + 77;
                        decoderState = step % 128;
                        int stepParity = step % 2;
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Each reflective method is looked up once under its integer key and
                            // kept in ReflectionCache.methodCache, so later characters skip
                            // loadClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33200),
                                        TextUtils.indexOf("", "") + 71, 61958 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                // Reads encodedChars starting at offset, so offset + length must stay within the
                // array.
                char encoded = encodedChars[offset + state.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (-1
                                - TextUtils.indexOf("", '0')), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55,
                                61220 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // The first helper turns the char, widened to int, into a long; the cast to
                    // Long assumes the invoked method returns a boxed long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long indexValue = state.index;
                long seedKey = BottomSheetDownloadBinding.decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedKey;
                    args[1] = indexValue;
                    // The second helper combines the char value, its index, decodeKey and the key
                    // argument, in that order, to give the decoded long for this position.
                    args[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (7715
                                - (ViewConfiguration.getTouchSlop() >> 8)), 53 - TextUtils.getOffsetAfter("", 0),
                                77927 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The value is stored under position, which was saved before the calls, rather
                // than under state.index at this point.
                decoded[position] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (-16744015 - Color.rgb(0, 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue goes to the next character; reaching the break after this try means
                    // the call failed.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when there is one; otherwise the
            // error is thrown as it stands.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static BottomSheetDownloadBinding bind(View view) {
        int unused = 2 % 2;
        // id always holds the id being looked up, so after any failed lookup it still names the
        // missing view when the message is built below.
        int id = R.id.btnNegative;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            int next = flowSeed + 55;
            flowState = next % 128;
            if (next % 2 == 0) {
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnPositive);
                throw null;
            }
            id = R.id.btnPositive;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.lavAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lottieAnimationView != null) {
                    int step = flowState + 107;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    id = R.id.tvStatusInformation;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // Casting view to RelativeLayout throws ClassCastException if the
                            // layout's root is a different type.
                            BottomSheetDownloadBinding bottomSheetDownloadBinding = new BottomSheetDownloadBinding((RelativeLayout) view, button, button2, lottieAnimationView, textView, textView2);
                            int after = flowSeed + 53;
                            flowState = after % 128;
                            int afterParity = after % 2;
                            return bottomSheetDownloadBinding;
                        }
                    }
                }
            }
        }
        // If, say, tvStatusInformation is missing, id is still R.id.tvStatusInformation and the
        // message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        char longPressTimeout = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(ViewConfiguration.getWindowTouchSlop() >> 8, (ViewConfiguration.getScrollBarSize() >> 8) + 31, longPressTimeout, objArr);
        // The string from decodeString is interned and then concatenated with the resource name,
        // so it forms the start of the exception message.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Returns the same root view that getRoot returns, typed as RelativeLayout for callers that
     * need the layout's own methods.
     */
    public final RelativeLayout getRootLayout() {
        int unused = 2 % 2;
        int next = flowSeed + 85;
        flowState = next % 128;
        RelativeLayout relativeLayout;
        if (next % 2 == 0) {
            relativeLayout = this.rootView;
            int quotient = 2 / 0;
        } else {
            relativeLayout = this.rootView;
        }
        return relativeLayout;
    }

    public static BottomSheetDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        // attachToRoot is false so the parent only supplies layout parameters; attaching happens
        // separately below, which means z being true requires a non-null viewGroup, or addView
        // fails.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_download, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int next = flowSeed + 65;
            flowState = next % 128;
            int nextParity = next % 2;
        }
        // bind runs on the inflated view whether or not it was attached, so missing children are
        // reported the same way in both cases.
        BottomSheetDownloadBinding bind = bind(inflate);
        int after = flowSeed + 9;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked. The method never
     * returns, and its RuntimeException return type only lets callers write throw sneakyThrow(...)
     * so the compiler sees a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
