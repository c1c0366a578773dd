/*
 * Builds the share-app screen by inflating its layout and looking up fourteen child views by id,
 * so callers reach each view through a public final field. The inflate overloads and bind form the
 * only path to an instance: inflate creates the view tree, and bind walks the ids in a fixed order
 * and calls the private constructor only when every lookup succeeds. If any lookup returns null,
 * bind turns the last id tried into its resource name, prefixes a string built by decodeStateB,
 * and throws NullPointerException. Four static counters are updated on most calls, and their
 * values choose which branch runs next.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionLoader;

public final class ActivityShareAppBinding implements ViewBinding {
    /**
     * decodeCounter and decodeState are read and written only inside decodeStateB. Each write
     * takes a sum modulo 128, so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * flowCounter and flowState are shared by getRoot, getRootLayout, both inflate overloads and
     * bind. Each write is a sum modulo 128, and the parity of that sum picks which branch runs.
     * The fields are static, so every instance and every thread updates the same values.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Passed as the second argument of the per-character mixing call in decodeStateB, alongside
     * each shifted character.
     */
    private static int decodeKey = 1871919981;
    /**
     * The inflated layout's root, which bind receives directly and casts without an id lookup.
     * getRootLayout and getRoot return it.
     */
    private final ConstraintLayout rootLayout;
    public final ToastView actionToast;
    public final ImageView appLogo;
    public final TextView appName;
    public final TextView appShareUrl;
    public final ImageView backButton;
    public final LinearLayout buttonContainer;
    public final ToastView connectionToast;
    public final LinearLayout container;
    public final Button copyButton;
    public final TextView description;
    public final RelativeLayout headerBar;
    public final TextView headerBarTitle;
    /**
     * Holds the same object as rootLayout, because bind passes the root view to the constructor
     * for both parameters.
     */
    public final ConstraintLayout shareAppContainer;
    public final Button shareButton;

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = flowCounter + 125;
        flowState = next % 128;
        int parity = next % 2;
        ConstraintLayout root = getRootLayout();
        int after = flowCounter + 47;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Only bind calls this, after it has checked every view for null, so each field is non-null
     * once the constructor returns. The parameter order matches the field order.
     */
    private ActivityShareAppBinding(ConstraintLayout constraintLayout, ToastView toastView, ImageView imageView,
            TextView textView, TextView textView2, ImageView imageView2, LinearLayout linearLayout,
            ToastView toastView2, LinearLayout linearLayout2, Button button, TextView textView3,
            RelativeLayout relativeLayout, TextView textView4, ConstraintLayout constraintLayout2, Button button2) {
        this.rootLayout = constraintLayout;
        this.actionToast = toastView;
        this.appLogo = imageView;
        this.appName = textView;
        this.appShareUrl = textView2;
        this.backButton = imageView2;
        this.buttonContainer = linearLayout;
        this.connectionToast = toastView2;
        this.container = linearLayout2;
        this.copyButton = button;
        this.description = textView3;
        this.headerBar = relativeLayout;
        this.headerBarTitle = textView4;
        this.shareAppContainer = constraintLayout2;
        this.shareButton = button2;
    }

    // Decodes an obfuscated char array into a string, stored in result[0].
    private static void decodeStateB(int length, int offset, boolean reverse, int rotation, char[] source,
            Object[] result) {
        // Any throwable from the body, including an unwrapped reflective cause, leaves through
        // sneakyThrow, so the method declares no checked exceptions.
        try {
            int zero = 2 % 2;
            // The decoding loops keep their index in this object rather than a local, so the
            // reflective helpers that receive it can share it.
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop never increments state.index itself. Progress depends on the second
            // reflective call, which receives the state object twice.
            while (state.index < length) {
                state.current = source[state.index];
                // Each source character is first shifted by offset, then replaced by the result of
                // the mixing call below.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = chars[position];
                int key = ActivityShareAppBinding.decodeKey;
                Throwable error;
                mix: {
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // Reflective lookups are cached in ReflectionLoader.methodCache under
                        // fixed integer keys, so a class is resolved only on the first call that
                        // finds no entry.
                        Object method = ReflectionLoader.methodCache.get(-376865785);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionLoader.resolveClass((char) (degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), Color.green(0) + 81,
                                    44105 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", int.class, int.class);
                            ReflectionLoader.methodCache.put(-376865785, method);
                        }
                        // The method is static (invoked with a null receiver) and takes the
                        // character code and decodeKey; its Character result overwrites the
                        // shifted character.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break mix;
                    }
                    chars[position] = mixed;
                    try {
                        // Both arguments are the same state object; after this call succeeds,
                        // continue returns to the index check.
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.resolveClass((char) (50705
                                    - TextUtils.getOffsetBefore("", 0)), 76 - View.combineMeasuredStates(0, 0),
                                    View.getDefaultSize(0, 0) + 62133)).getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflection wraps a failure from the called method, so the cause is rethrown when
                // present; otherwise the throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Rotates left by rotation. The copy's tail from rotation onward moves to the front,
            // and its first rotation characters move to the end. For example, length 5, rotation 2
            // turns "abcde" into "cdeab".
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // When reverse is true, the characters are written into a new array from last to
            // first. bind always passes false.
            if (reverse) {
                int reverseStep = decodeState + 5;
                decodeCounter = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = decodeCounter + 125;
                    decodeState = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = chars[length / state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.methodCache.get(-116375402);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolveClass((char) (50705
                                        - KeyEvent.normalizeMetaState(0)),
                                        76 - ExpandableListView.getPackedPositionGroup(0L),
                                        62133 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Index i takes the character at length - i - 1. For length 4, "abcd" becomes
                    // "dcba".
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.resolveClass((char) (50705
                                    - (ViewConfiguration.getScrollBarSize() >> 8)), Color.red(0) + 76,
                                    62133 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Replaces the working array, so the String built below uses the reversed order.
                chars = reversed;
            }
            String decoded = new String(chars);
            int finalStep = decodeState + 51;
            decodeCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                throw null;
            }
            // The decoded text is returned through the caller's one-element array, not as a return
            // value.
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // check on this catch block.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns rootLayout, which is set once in the constructor. It also moves flowCounter to
     * (flowState + 123) % 128 and then flowState to that value plus 23, modulo 128.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int next = flowState + 123;
        int state = next % 128;
        flowCounter = state;
        ConstraintLayout layout;
        if (next % 2 != 0) {
            layout = rootLayout;
            int trap = 36 / 0;
        } else {
            layout = rootLayout;
        }
        // Reuses the already reduced state value, so the second update builds on the first.
        state += 23;
        flowState = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Delegates with no parent and no attaching, so the new root gets no layout params from a
     * parent.
     */
    public static ActivityShareAppBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int next = flowCounter + 91;
        flowState = next % 128;
        int parity = next % 2;
        // This call also updates flowCounter and flowState, so the update below starts from the
        // values the overload left.
        ActivityShareAppBinding activityShareAppBinding = inflate(layoutInflater, null, false);
        int after = flowCounter + 29;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return activityShareAppBinding;
    }

    /**
     * z chooses whether the new root is added to viewGroup. The inflater is always told not to
     * attach.
     */
    public static ActivityShareAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int zero = 2 % 2;
        int next = flowState + 3;
        flowCounter = next % 128;
        int parity = next % 2;
        // Passing viewGroup as the inflater's root lets LayoutInflater build layout params for
        // that parent even though attachToRoot is false.
        View inflate = layoutInflater.inflate(R.layout.activity_share_app, viewGroup, false);
        // Attaching here, after inflation, has the same effect as letting the inflater attach, and
        // the inflated root is still the view passed to bind.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Every inflate path ends in bind, so a layout missing a required id fails here with the
        // NullPointerException built at the end of bind.
        ActivityShareAppBinding activityShareAppBinding = bind(inflate);
        int after = flowCounter + 9;
        flowState = after % 128;
        int afterParity = after % 2;
        return activityShareAppBinding;
    }

    /**
     * Checks ids in a fixed order and stops at the first one not found. id always holds the last
     * id looked up, so the failure path reports exactly the missing view.
     */
    public static ActivityShareAppBinding bind(View view) {
        int zero = 2 % 2;
        // findChildViewById searches the children of view, so the root itself is never looked up
        // by id.
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
        missing: {
            if (toastView != null) {
                id = R.id.appLogo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    int flowAfterLogo = flowCounter + 47;
                    flowState = flowAfterLogo % 128;
                    TextView textView;
                    if (flowAfterLogo % 2 == 0) {
                        id = R.id.appName;
                        textView = (TextView) ViewBindings.findChildViewById(view, id);
                        int trap = 87 / 0;
                        if (textView == null) {
                            break missing;
                        }
                    } else {
                        id = R.id.appName;
                        textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView == null) {
                            break missing;
                        }
                    }
                    // From here each check nests inside the previous one, and only the innermost
                    // branch returns. Any null falls through to the error path after the labelled
                    // block.
                    id = R.id.appShareUrl;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.backButton;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            int flowAfterBackButton = flowCounter + 79;
                            flowState = flowAfterBackButton % 128;
                            LinearLayout linearLayout;
                            if (flowAfterBackButton % 2 == 0) {
                                id = R.id.buttonContainer;
                                linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                int trap = 63 / 0;
                                if (linearLayout == null) {
                                    break missing;
                                }
                            } else {
                                id = R.id.buttonContainer;
                                linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout == null) {
                                    break missing;
                                }
                            }
                            // Uses the snake_case id connection_toast while the field is named
                            // connectionToast, so renaming it in the layout must keep this id.
                            id = R.id.connection_toast;
                            ToastView toastView2 = (ToastView) ViewBindings.findChildViewById(view, id);
                            if (toastView2 != null) {
                                int flowAfterConnectionToast = flowState + 67;
                                flowCounter = flowAfterConnectionToast % 128;
                                if (flowAfterConnectionToast % 2 != 0) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.container);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                id = R.id.container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                // container, copyButton and description follow in layout order
                                // with the same null check.
                                if (linearLayout2 != null) {
                                    id = R.id.copyButton;
                                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                                    if (button != null) {
                                        id = R.id.description;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            int flowAfterDescription = flowCounter + 63;
                                            flowState = flowAfterDescription % 128;
                                            if (flowAfterDescription % 2 == 0) {
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings
                                                        .findChildViewById(view, R.id.headerBar);
                                                throw null;
                                            }
                                            id = R.id.headerBar;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings
                                                    .findChildViewById(view, id);
                                            if (relativeLayout != null) {
                                                id = R.id.headerBarTitle;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (textView4 != null) {
                                                    int flowAfterHeaderTitle = flowCounter + 57;
                                                    flowState = flowAfterHeaderTitle % 128;
                                                    if (flowAfterHeaderTitle % 2 == 0) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        Button button2 = (Button) ViewBindings.findChildViewById(view,
                                                                R.id.shareButton);
                                                        throw null;
                                                    }
                                                    // The root is cast directly, so view must be a
                                                    // ConstraintLayout or this cast throws
                                                    // ClassCastException before shareButton is looked
                                                    // up.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    id = R.id.shareButton;
                                                    Button button2 = (Button) ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (button2 != null) {
                                                        // constraintLayout is passed twice, filling both
                                                        // rootLayout and shareAppContainer.
                                                        return new ActivityShareAppBinding(constraintLayout, toastView,
                                                                imageView, textView, textView2, imageView2,
                                                                linearLayout, toastView2, linearLayout2, button,
                                                                textView3, relativeLayout, textView4,
                                                                constraintLayout, button2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last tried id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int offset = 96 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int rotation = 18 - TextUtils.indexOf("", "", 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // rotation is 18 and reverse is false, so decodeStateB only shifts, mixes and rotates
        // before writing result[0].
        decodeStateB(length, offset, false, rotation, encoded, result);
        // intern returns the pooled copy of the decoded prefix, and the missing view's resource
        // name is appended after it.
        String message = ((String) result[0]).intern().concat(resourceName);
        // A NullPointerException is thrown instead of returning null, so callers of inflate and
        // bind never see a half-built binding.
        throw new NullPointerException(message);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable leaves
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
