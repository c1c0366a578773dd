/*
 * Binds the bottom-sheet layout for setting up security questions. inflate loads the layout. bind
 * looks up each required child view by ID and wraps them, together with the root ConstraintLayout,
 * in an immutable holder that getRoot and getRootView hand back. When a child is missing, bind
 * builds an error text with decodeString and throws a NullPointerException naming that view's
 * resource. decodeString rebuilds characters through helpers resolved by reflection and kept in a
 * shared method cache. The static counters are shared by all instances and are rewritten on most
 * calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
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

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class BottomSheetSetUpSecurityQuestionsBinding implements ViewBinding {
    /**
     * decodeCounter and decodeCounterNext are only rewritten modulo 128 inside decodeString, so
     * after any update they stay in 0..127, and their values never flow into the decoded text.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    /**
     * sequenceState and sequenceOffset feed each other: a method adds a constant to one and stores
     * the remainder modulo 128 in the other. Both start non-negative, so they stay in 0..127, and
     * their parity picks the branch taken in getRoot, getRootView, inflate and bind.
     */
    private static int sequenceState = 0;

    private static int sequenceOffset = 1;

    /**
     * Passed with every character to the per-character helper in decodeString; no shown code
     * reassigns it.
     */
    private static int decodeKey = 1871919940;
    /**
     * The exact view handed to bind, cast to ConstraintLayout, so it is the layout's own root and
     * not any parent it was attached to.
     */
    private final ConstraintLayout rootView;

    public final Button setupSecurityQuestionBtnNegative;

    public final Button setupSecurityQuestionBtnPositive;

    public final LinearLayout setupSecurityQuestionButtonsContainer;

    public final LinearLayout setupSecurityQuestionContainer;

    public final TextView setupSecurityQuestionDescription;

    public final ImageView setupSecurityQuestionIcon;

    public final TextView setupSecurityQuestionSubtitle;

    public final TextView setupSecurityQuestionTitle;

    /**
     * Satisfies ViewBinding by returning the same object getRootView gives, widened to View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = sequenceState + 59;
        sequenceOffset = i2 % 128;
        if (i2 % 2 == 0) {
            getRootView();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout rootView2 = getRootView();
        int i3 = sequenceOffset + 55;
        sequenceState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView2;
    }

    /**
     * Only bind calls this, and only after every child lookup returned non-null, so each public
     * view field is non-null and set once for the binding's lifetime.
     */
    private BottomSheetSetUpSecurityQuestionsBinding(ConstraintLayout constraintLayout,
            Button button,
            Button button2, LinearLayout linearLayout,
            LinearLayout linearLayout2,
            TextView textView, ImageView imageView, TextView textView2,
            TextView textView3) {
        this.rootView = constraintLayout;
        this.setupSecurityQuestionBtnNegative = button;
        this.setupSecurityQuestionBtnPositive = button2;
        this.setupSecurityQuestionButtonsContainer = linearLayout;
        this.setupSecurityQuestionContainer = linearLayout2;
        this.setupSecurityQuestionDescription = textView;
        this.setupSecurityQuestionIcon = imageView;
        this.setupSecurityQuestionSubtitle = textView2;
        this.setupSecurityQuestionTitle = textView3;
    }

    /**
     * Typed accessor for callers that need the ConstraintLayout itself rather than a plain View.
     */
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 123;
        int i3 = i2 % 128;
        sequenceState = i3;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = i3 + 111;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the caller receives a detached view and
     * attaches it later if needed.
     */
    public static BottomSheetSetUpSecurityQuestionsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = sequenceOffset + 27;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        BottomSheetSetUpSecurityQuestionsBinding inflate = inflate(layoutInflater, null, false);
        int i4 = sequenceOffset + 125;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 27 / 0;
        }
        return inflate;
    }

    public static BottomSheetSetUpSecurityQuestionsBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = sequenceState + 23;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        // Always passes false for attachToRoot, even when z is true. With true, LayoutInflater
        // would return the parent instead of the inflated view, and bind needs the layout's own
        // root. A non-null parent is still used to build the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_set_up_security_questions, viewGroup, false);
        // Attachment happens by hand after inflating. With z true and a null viewGroup, addView
        // throws NullPointerException.
        if (z) {
            int i4 = sequenceOffset + 93;
            sequenceState = i4 % 128;
            if (i4 % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
            int i5 = sequenceState + 53;
            sequenceOffset = i5 % 128;
            int i6 = i5 % 2;
        }
        // Whatever the attach choice, bind receives the inflated root, so a missing child fails
        // the same way in both overloads.
        return bind(inflate);
    }

    // Decodes the obfuscated characters into result[0]; the per-character steps go through reflectively resolved helpers.
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] chars, Object[] result) {
        try {
            int i = 2 % 2;
            // state carries the current index and character and is the object the advancing helper
            // receives, so the loop and that helper share position through it.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // This is the loop's only normal exit. The loop body never increments state.index
                // itself, so progress through the characters rests on the helper invoked with
                // state after each character.
                if (state.index >= length) {
                    // Rotates left by rotation. For example, length 5, rotation 2, "abcde":
                    // cArr[0..2) goes to decoded[3..5) and cArr[2..5) goes to decoded[0..3),
                    // giving "cdeab". A copy is needed because source and target are the same
                    // array.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] cArr = new char[length];
                        System.arraycopy(decoded, 0, cArr, 0, length);
                        System.arraycopy(cArr, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(cArr, state.rotation, decoded, 0, length - state.rotation);
                        int i4 = decodeCounterNext + 17;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // Reversal runs after rotation, so with both set, "abcde" becomes "cdeab" and
                    // then "baedc".
                    if (reverse) {
                        char[] cArr2 = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            cArr2[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] objArr2 = {state, state};
                                // The method is resolved once by reflection and stored under a
                                // fixed int key, so later calls skip class resolution and
                                // getMethod. The key must match the one used at the second call
                                // site below, which caches the same helper.
                                Object method2 = ReflectionCache.methodCache.get(-116375402);
                                if (method2 == null) {
                                    method2 = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 50705), 76 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getTrimmedLength("") + 62133)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method2);
                                }
                                ((Method) method2).invoke(null, objArr2);
                            } catch (Throwable th) {
                                failure = th;
                                // A labelled break is needed here because a plain break would
                                // leave only the inner reversal loop.
                                break decode;
                            }
                            int i2 = decodeCounter + 89;
                            decodeCounterNext = i2 % 128;
                            int i3 = i2 % 2;
                        }
                        int i6 = decodeCounter + 87;
                        decodeCounterNext = i6 % 128;
                        int i7 = i6 % 2;
                        decoded = cArr2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.current = chars[state.index];
                // Each output character starts as the input character shifted by offset, truncated
                // to 16 bits by the char cast, before the keyed helper transforms it.
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = key;
                    objArr[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        char classSeed = (char) View.resolveSize(0, 0);
                        int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 81;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass(classSeed, classLength, 44106 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    // The helper returns a boxed Character, which is unboxed and written back over
                    // the shifted value at the same index.
                    charValue = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] objArr3 = {state, state};
                    Object method3 = ReflectionCache.methodCache.get(-116375402);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.resolveClass((char) (View.resolveSize(0, 0) + 50705), Color.green(0) + 76, 62133 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method3);
                    }
                    ((Method) method3).invoke(null, objArr3);
                    // Returns to the index check. Reaching the code after the loop therefore
                    // always means a helper failed.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps an exception thrown inside the helper in
            // InvocationTargetException, so its cause is rethrown to surface the helper's own
            // error. A failure without a cause, such as a failed lookup, is rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Lets any caught Throwable, checked or not, leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks children up in a fixed order and stops at the first null. i4 always holds the ID of
     * the latest lookup, so the error path after the nested checks names exactly the view that was
     * missing.
     */
    public static BottomSheetSetUpSecurityQuestionsBinding bind(View view) {
        int i = 2 % 2;
        int i2 = sequenceOffset + 77;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = R.id.setupSecurityQuestionBtnNegative;
        Button button = (Button) ViewBindings.findChildViewById(view, i4);
        if (button != null) {
            i4 = R.id.setupSecurityQuestionBtnPositive;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i4);
            if (button2 != null) {
                i4 = R.id.setupSecurityQuestionButtonsContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                if (linearLayout != null) {
                    i4 = R.id.setupSecurityQuestionContainer;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                    if (linearLayout2 != null) {
                        // Both arms of this parity check make the same four remaining lookups, in
                        // the same order, and build the binding from their results.
                        int i8 = sequenceState + 5;
                        sequenceOffset = i8 % 128;
                        if (i8 % 2 == 0) {
                            i4 = R.id.setupSecurityQuestionDescription;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
                            int length = 67 / 0;
                            if (textView != null) {
                                i4 = R.id.setupSecurityQuestionIcon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
                                if (imageView != null) {
                                    i4 = R.id.setupSecurityQuestionSubtitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                                    if (textView2 != null) {
                                        i4 = R.id.setupSecurityQuestionTitle;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i4);
                                        if (textView3 != null) {
                                            // The bound view itself is cast to ConstraintLayout,
                                            // so a layout whose root is another type fails here
                                            // with ClassCastException.
                                            return new BottomSheetSetUpSecurityQuestionsBinding((ConstraintLayout) view, button, button2, linearLayout, linearLayout2, textView, imageView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        } else {
                            i4 = R.id.setupSecurityQuestionDescription;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i4);
                            if (textView4 != null) {
                                i4 = R.id.setupSecurityQuestionIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i4);
                                if (imageView2 != null) {
                                    i4 = R.id.setupSecurityQuestionSubtitle;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i4);
                                    if (textView5 != null) {
                                        i4 = R.id.setupSecurityQuestionTitle;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i4);
                                        if (textView6 != null) {
                                            return new BottomSheetSetUpSecurityQuestionsBinding((ConstraintLayout) view, button, button2, linearLayout, linearLayout2, textView4, imageView2, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the ID of the missing child into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i4);
        int decodeLength = View.resolveSize(0, 0) + 31;
        int decodeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 135;
        int decodeRotation = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString has no return value; it writes its text into decoded[0], which is read back
        // on the next line.
        decodeString(decodeLength, decodeOffset, true, decodeRotation, encoded, decoded);
        // The decoded prefix is interned and then followed by the resource name, and the result is
        // thrown as a NullPointerException, so a missing view surfaces as an unchecked exception
        // to inflate's callers.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
