/*
 * Holds typed references to the views of the term-loans welcome layout and builds them from an
 * inflated view. inflate inflates R.layout.fragment_term_loans_welcome, optionally adds it to a
 * parent, and passes it to bind. bind looks up the five children by id and builds the binding only
 * when all of them are found; otherwise it throws a NullPointerException whose message ends with
 * the missing view's resource name. The message prefix comes from decodeString, which runs each
 * pair of chars through 16 rounds of helpers invoked by reflection. Alongside their work, the
 * methods advance shared static counters kept in 0..127, and some branch on the counters' parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentTermLoansWelcomeBinding implements ViewBinding {
    /**
     * Each step of the decoder counters and the flow counters below is reduced modulo 128, so they
     * stay in 0..127; decodeString updates decoderStateA/B, and the view methods update
     * flowStateA/B.
     */
    private static int decoderStateA;
    private static int decoderStateB = 1;
    /**
     * The two keys and two masks are fixed inputs to every round in decodeString: firstKey and
     * firstMask feed the first half of a round, and secondKey and secondMask feed the second half.
     */
    private static char secondKey = '\uf5c4';
    private static char firstKey = '\u9e06';
    private static int flowStateA;
    private static int flowStateB = 1;
    private static char firstMask = '\ue0a6';
    private static char secondMask = '\u03cd';
    /**
     * Set once in the constructor; bind casts the view it was given to ConstraintLayout, so that
     * view must be the layout's root.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public view field is non-null, because bind only calls the constructor after all five
     * lookups succeed.
     */
    public final AppCompatImageButton termLoansWelcomeCloseButton;
    public final Button termLoansWelcomeContinueButton;
    public final TextView termLoansWelcomeDescription;
    public final ImageView termLoansWelcomeImage;
    public final TextView termLoansWelcomeTitle;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = flowStateA + 73;
        flowStateB = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootView();
        int after = flowStateB + 99;
        flowStateA = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate.
     */
    private FragmentTermLoansWelcomeBinding(ConstraintLayout rootView, AppCompatImageButton appCompatImageButton, Button button, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = rootView;
        this.termLoansWelcomeCloseButton = appCompatImageButton;
        this.termLoansWelcomeContinueButton = button;
        this.termLoansWelcomeDescription = textView;
        this.termLoansWelcomeImage = imageView;
        this.termLoansWelcomeTitle = textView2;
    }

    public final ConstraintLayout getRootView() {
        int unused = 2 % 2;
        int state = flowStateB;
        int step = state + 19;
        flowStateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout root = this.rootView;
        state += 79;
        flowStateA = state % 128;
        int parity = state % 2;
        return root;
    }

    public static FragmentTermLoansWelcomeBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowStateA + 89;
        flowStateB = step % 128;
        int parity = step % 2;
        // With a null parent and attachToParent false, the view is inflated without a parent and
        // is not attached to anything.
        FragmentTermLoansWelcomeBinding inflate = inflate(layoutInflater, null, false);
        int after = flowStateA + 81;
        flowStateB = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    /**
     * The layout is always inflated with attachToRoot false, whatever attachToParent says; when
     * attachToParent is true, the view is added afterwards with addView, so viewGroup must then be
     * non-null.
     */
    public static FragmentTermLoansWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate;
        int unused = 2 % 2;
        int step = flowStateB + 33;
        flowStateA = step % 128;
        if (step % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_term_loans_welcome, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_term_loans_welcome, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // Reached only when attachToParent is true; a null viewGroup here throws a
        // NullPointerException.
        viewGroup.addView(inflate);
        int after = flowStateB + 9;
        flowStateA = after % 128;
        if (after % 2 != 0) {
            int quotient = 2 / 3;
        }
        return bind(inflate);
    }

    /**
     * Each lookup reuses the local id before moving on to the next view, so when a lookup returns
     * null, id still names that view. For example, if the description is missing, the code falls
     * through with id equal to R.id.termLoansWelcomeDescription.
     */
    public static FragmentTermLoansWelcomeBinding bind(View view) {
        int unused = 2 % 2;
        int id = R.id.termLoansWelcomeCloseButton;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (appCompatImageButton != null) {
            int step = flowStateB + 61;
            flowStateA = step % 128;
            if (step % 2 != 0) {
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.termLoansWelcomeContinueButton);
                throw null;
            }
            id = R.id.termLoansWelcomeContinueButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                int next = flowStateA + 3;
                flowStateB = next % 128;
                int parity = next % 2;
                id = R.id.termLoansWelcomeDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.termLoansWelcomeImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.termLoansWelcomeTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            return new FragmentTermLoansWelcomeBinding((ConstraintLayout) view, appCompatImageButton, button2, textView, imageView, textView2);
                        }
                    }
                }
            }
        }
        // The failing id is turned into its full resource name, which becomes the end of the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        int length = TextUtils.indexOf("", '0') + 32;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // decodeString writes its result into result[0]; it is interned and then joined to the
        // resource name.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string in two-char blocks; the round helpers are looked up by reflection.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            int step = decoderStateA + 31;
            decoderStateB = step % 128;
            int parity = step % 2;
            // The outer loop handles one two-char block per pass and stops when cursor.position
            // reaches encoded.length.
            while (cursor.position < encoded.length) {
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // sum starts at 58224 for each block and drops by 40503 after each of the 16
                // rounds, so the second round uses 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundLoop: {
                        if (round < 16) {
                            int roundStep = decoderStateB + 25;
                            decoderStateA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + masked). Casting the long XOR to int and then to char keeps
                            // only its low 16 bits.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMask ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char key = firstKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The helper Method is cached in ReflectionCache.methodCache under
                                // a fixed int key. It is resolved through resolveClass only on the
                                // first miss, and later rounds and blocks reuse the cached value.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 9624);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            47 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            KeyEvent.getDeadChar(0, 0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                // The static helper takes four ints and returns a Character, which
                                // replaces block[1]; the second half-round then mixes that new
                                // value into block[0].
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundLoop;
                            }
                            block[1] = charValue;
                            char first = block[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (secondMask ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key2 = secondKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                // Both half-rounds share the same cache key, so whichever
                                // half-round runs first fills the cache and this branch then runs
                                // only if that entry is still empty.
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (View.getDefaultSize(0,
                                            0) + 9624), 46 - KeyEvent.getDeadChar(0, 0),
                                            TextUtils.indexOf("", '0', 0) + 53858))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundLoop;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the transformed pair is copied into decoded at the
                        // current block position.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // A second cached helper receives the cursor twice. Nothing else in
                            // the loop changes cursor.position, so the outer loop relies on this
                            // call to move it forward.
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        72 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // A reflective invoke wraps the helper's exception, so its cause is rethrown
                    // in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars of decoded become the result, so any decoded chars
            // beyond length are dropped.
            String result = new String(decoded, 0, length);
            int after = decoderStateA + 95;
            decoderStateB = after % 128;
            int afterParity = after % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave decodeString without a throws clause.
     * The declared RuntimeException return type exists only so that callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
