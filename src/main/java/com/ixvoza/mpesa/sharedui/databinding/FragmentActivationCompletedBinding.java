/*
 * Binds the views of the activation-completed fragment layout to typed public fields. The inflate
 * methods inflate the layout, optionally add it to a parent, and hand the view to bind. bind looks
 * up each child by id in a fixed order and builds the binding only if every lookup finds a view.
 * On the first missing view, it throws with a message made from decodeString's result and that
 * view's resource name. The four static counters are shared by every caller, and the parity of
 * their running sums picks branches in the binding and decoding paths; decodeString resolves two
 * helper methods through MethodRegistry and caches them by integer key.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodRegistry;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view found in the bound hierarchy.
 */
public final class FragmentActivationCompletedBinding implements ViewBinding {
    // Counters driving the opaque branch predicates.
    private static int decodeCounter;
    /**
     * decodeCounter and decodeIndex are advanced only inside decodeString, while flowCounter and
     * flowIndex are advanced by the binding methods; each write keeps a value mod 128, so starting
     * from these non-negative values they stay in 0..127.
     */
    private static int decodeIndex = 1;
    private static int flowCounter = 1;
    /**
     * Combined with a fixed long constant when decodeString turns each helper result into a code;
     * the form of the combination depends on which parity branch runs.
     */
    private static long decodeMask = 5711978373948455178L;
    private static int flowIndex;

    public final ConstraintLayout activationCompletedHeaderBarContainer;

    public final TextView activationCompletedTitle;
    public final LinearLayout bottomActionContainer;
    public final ImageView closeButton;
    public final ConstraintLayout formContainer;

    public final HeaderBarWithPicture headerBar;
    public final LanguageToggleView languageToggle;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Private, unlike the other view fields, and exposed only through getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final LottieAnimationView successAnimation;
    public final TextView successDescription;
    public final TextView successLabel;

    /**
     * Stores the views exactly as bind passes them; no lookups or checks happen here, so any
     * argument may be given more than once.
     */
    private FragmentActivationCompletedBinding(ConstraintLayout rootLayout, ConstraintLayout activationCompletedHeaderBarContainer, TextView activationCompletedTitle, LinearLayout bottomActionContainer, ImageView closeButton, ConstraintLayout formContainer, HeaderBarWithPicture headerBar, LanguageToggleView languageToggle, Button primaryButton, Button secondaryButton, LottieAnimationView successAnimation, TextView successDescription, TextView successLabel) {
        this.rootLayout = rootLayout;
        this.activationCompletedHeaderBarContainer = activationCompletedHeaderBarContainer;
        this.activationCompletedTitle = activationCompletedTitle;
        this.bottomActionContainer = bottomActionContainer;
        this.closeButton = closeButton;
        this.formContainer = formContainer;
        this.headerBar = headerBar;
        this.languageToggle = languageToggle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.successAnimation = successAnimation;
        this.successDescription = successDescription;
        this.successLabel = successLabel;
    }

    @Override
    public final ConstraintLayout getRoot() {
        int unused = 2 % 2;
        int index = flowIndex;
        int step = index + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = rootLayout;
        int nextStep = index + 41;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    /**
     * Delegates with no parent, taking the attach flag from the parity of flowCounter + 35, and
     * stores that sum mod 128 into flowIndex.
     */
    public static FragmentActivationCompletedBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowCounter + 35;
        flowIndex = step % 128;
        return inflate(layoutInflater, null, step % 2 != 0);
    }

    public static FragmentActivationCompletedBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {

        int unused = 2 % 2;

        // The inflater is told not to attach, so the view joins the parent only through the
        // explicit addView below and only when z is true.
        View view = layoutInflater.inflate(R.layout.fragment_activation_completed, viewGroup, false);
        if (z) {
            int step = flowIndex + 123;
            flowCounter = step % 128;
            int parity = step % 2;
            viewGroup.addView(view);
        }

        // Any missing child makes bind throw, so no partly filled binding is returned from here.
        FragmentActivationCompletedBinding binding = bind(view);

        // Updates flowIndex from flowCounter + 101; the parity of that sum decides whether the
        // binding is returned.
        int step = flowCounter + 101;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Each lookup assigns its id to i before searching, so when any lookup returns null, control
     * falls through the nested checks with i holding that failing id. For example, if closeButton
     * is absent, i equals R.id.closeButton when the message is built.
     */
    public static FragmentActivationCompletedBinding bind(View view) {
        int unused = 2 % 2;

        int i = R.id.activationCompletedHeaderBarContainer;
        ConstraintLayout headerBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);

        if (headerBarContainer != null) {
            i = R.id.activationCompletedTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(view, i);

            if (title != null) {
                i = R.id.bottomActionContainer;
                LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);

                if (actionContainer != null) {
                    i = R.id.closeButton;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(view, i);

                    if (close != null) {
                        // This counter check sits between the closeButton and headerBar lookups;
                        // only an odd sum (flowIndex + 101) leads to the remaining lookups.
                        int step = flowIndex + 101;
                        flowCounter = step % 128;
                        if ((step % 2) == 0) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            HeaderBarWithPicture header = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, R.id.headerBar);

                            ((Object) null).hashCode();
                            throw null;
                        } else {
                            // The inflated root itself must be a ConstraintLayout; any other root
                            // type makes this cast throw ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            i = R.id.headerBar;
                            HeaderBarWithPicture header = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, i);

                            if (header != null) {
                                i = R.id.languageToggle;
                                LanguageToggleView toggle = (LanguageToggleView) ViewBindings.findChildViewById(view, i);

                                if (toggle != null) {
                                    i = R.id.primaryButton;
                                    Button primary = (Button) ViewBindings.findChildViewById(view, i);

                                    if (primary != null) {
                                        i = R.id.secondaryButton;
                                        Button secondary = (Button) ViewBindings.findChildViewById(view, i);

                                        if (secondary != null) {
                                            // This counter update does not affect which view is
                                            // found next; it only advances flowCounter.
                                            int animationStep = flowIndex + 101;
                                            flowCounter = animationStep % 128;
                                            int animationParity = animationStep % 2;
                                            i = R.id.successAnimation;
                                            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, i);

                                            if (animation != null) {
                                                // Both arms look up successDescription with the same
                                                // id, and the parity of flowIndex + 79 selects the
                                                // arm.
                                                int descriptionStep = flowIndex + 79;
                                                flowCounter = descriptionStep % 128;
                                                TextView description;
                                                if ((descriptionStep % 2) == 0) {
                                                    i = R.id.successDescription;
                                                    description = (TextView) ViewBindings.findChildViewById(view, i);

                                                    int crash = 75 / 0;
                                                } else {
                                                    i = R.id.successDescription;
                                                    description = (TextView) ViewBindings.findChildViewById(view, i);
                                                }

                                                if (description != null) {
                                                    i = R.id.successLabel;
                                                    TextView label = (TextView) ViewBindings.findChildViewById(view, i);

                                                    if (label != null) {
                                                        // The root view is passed for both rootLayout and
                                                        // formContainer, so those two fields refer to the
                                                        // same object.
                                                        FragmentActivationCompletedBinding binding = new FragmentActivationCompletedBinding(root, headerBarContainer, title, actionContainer, close, root, header, toggle, primary, secondary, animation, description, label);
                                                        // Another counter update after construction; the
                                                        // binding is returned whatever the parity.
                                                        int resultStep = flowIndex + 95;

                                                        flowCounter = resultStep % 128;
                                                        int resultParity = resultStep % 2;
                                                        return binding;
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

        // Reached only when a lookup returned null. getResourceName yields the full package, type
        // and entry name for the id still held in i, and it throws Resources.NotFoundException if
        // the id is unknown.
        String mes = view.getResources().getResourceName(i);

        // decodeString writes its result into array[0]; the key passed is 11887 plus the jump-tap
        // timeout shifted right by 16.
        char[] chars = {};
        Object[] array = new Object[1];
        decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 11887, chars, array);

        // The decoded text is interned and prefixed to the resource name, so a missing view is
        // reported as a NullPointerException carrying that name.
        throw new NullPointerException(((String) array[0]).intern().concat(mes));
    }

    // Decodes the given characters into a string stored in out[0], using reflectively loaded helpers.
    private static void decodeString(int key, char[] input, Object[] out) {
        // The whole body runs inside one try block, so any throwable from the reflective helpers,
        // including checked ones, leaves through sneakyThrow without being declared.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = input.length;
            // The first pass fills one long code per input character. The second pass narrows each
            // code to a char and builds the output string, so input and output have equal length.
            long[] codes = new long[length];
            // Nothing in this method increments state.index; each pass ends only once state.index
            // reaches input.length.
            state.index = 0;

            while (true) {
                Throwable error;
                failed: {
                    if (state.index >= input.length) {
                        // Second pass: entered once state.index has reached the end of the input,
                        // after resetting the index to zero.
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= input.length) {
                                // The only normal exit, storing the finished string in out[0] for
                                // the caller to read.
                                out[0] = new String(chars);
                                return;
                            }
                            // The parity of decodeCounter + 21 picks between the two arms of the
                            // second pass, and decodeIndex takes that sum mod 128.
                            int step = decodeCounter + 21;
                            decodeIndex = step % 128;
                            if (step % 2 == 0) {
                                // The cast to int and then char keeps only the low 16 bits of the
                                // code.
                                chars[state.index] = (char) (int) codes[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // The helper method is fetched from the shared cache under
                                    // this key, and it is loaded and stored only when it is
                                    // absent. Later calls, from either pass or either arm, reuse
                                    // the same Method.
                                    Object method = MethodRegistry.methodCache.get(-2007556291);
                                    if (method == null) {
                                        method = ((Class) MethodRegistry.loadClass((char) View.resolveSize(0, 0),
                                                71 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                TextUtils.indexOf("", "", 0, 0) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        MethodRegistry.methodCache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable invokeError) {
                                    // Method.invoke wraps anything the helper throws in
                                    // InvocationTargetException, so the cause is rethrown when
                                    // present so that callers see the helper's own throwable.
                                    Throwable cause = invokeError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                                int crash = 52 / 0;
                                continue;
                            }
                            // The odd arm repeats the same copy and helper call, but it routes
                            // failures to the shared handler at the end of the loop instead of
                            // rethrowing in place.
                            chars[state.index] = (char) (int) codes[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodRegistry.methodCache.get(-2007556291);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) MethodRegistry.loadClass(c,
                                            72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            AndroidCharacter.getMirror('0') + 44383))
                                            .getMethod("", Object.class, Object.class);
                                    MethodRegistry.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                // The break leaves only the inner loop and then the end of the
                                // labelled block, so control reaches the cause-unwrapping code
                                // with error set.
                                error = invokeError;
                                break;
                            }
                        }
                    } else {
                        // First pass: the parity of decodeIndex + 11 picks how the helper's long
                        // is merged with decodeMask. Starting from decodeIndex 1, the sum is 12,
                        // which is even, so the XOR arm runs and decodeCounter becomes 12.
                        int step = decodeIndex + 11;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            // The index is read before any helper call so that the code is stored
                            // at the position of the character being processed.
                            int index = state.index;
                            char symbol = input[state.index];
                            long longValue;
                            try {
                                // The character's int value goes first, followed by the state
                                // object twice, matching the (int, Object, Object) signature
                                // requested from getMethod.
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) symbol;
                                // This key caches the per-character helper, separate from the
                                // index helper cached under -2007556291.
                                Object method = MethodRegistry.methodCache.get(122266030);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodRegistry.loadClass((char) (29451
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            48 - TextUtils.lastIndexOf("", '0'),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55746))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    MethodRegistry.methodCache.put(122266030, method);
                                }
                                // The helper must return a Long; the unboxing cast throws if it
                                // returns anything else, and that throwable is then sent through
                                // sneakyThrow.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                // Leaving the labelled block skips the rest of the pass and sends
                                // the failure to the shared unwrapping code.
                                break failed;
                            }
                            // OR arm: the code is the helper result ORed with the union of
                            // decodeMask and the constant, so bits set there are forced to one.
                            codes[index] = longValue | (decodeMask | 0xc8080e7a6cec0080L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodRegistry.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) MethodRegistry.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            71 - KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    MethodRegistry.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                // After the helper call succeeds, the outer loop is re-entered and
                                // the bound check on state.index is tested again.
                                continue;
                            } catch (Throwable invokeError) {
                                error = invokeError;
                            }
                        } else {
                            // Even arm: same lookup and call as the odd arm; only the way the
                            // result is merged differs.
                            int index = state.index;
                            char symbol = input[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) symbol;
                                Object method = MethodRegistry.methodCache.get(122266030);
                                if (method == null) {
                                    char c = (char) (Color.green(0) + 29451);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) MethodRegistry.loadClass(c,
                                            49 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            55746 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    MethodRegistry.methodCache.put(122266030, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break failed;
                            }
                            // XOR arm: the code is the helper result XORed with decodeMask XOR the
                            // constant, so applying the same mask twice would restore the helper's
                            // value.
                            codes[index] = longValue ^ (decodeMask ^ 0xc8080e7a6cec0080L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodRegistry.methodCache.get(-2007556291);
                                if (method == null) {
                                    char c = (char) View.resolveSize(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodRegistry.loadClass(c,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 71, 44431 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", Object.class, Object.class);
                                    MethodRegistry.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Success continues the outer loop, and a failure falls through to
                                // the handler below.
                                continue;
                            } catch (Throwable invokeError) {
                                error = invokeError;
                            }
                        }
                    }
                }
                // Shared handler for failed helper calls: it rethrows the wrapped cause when there
                // is one, otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // line be written as a throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked at run time, so the original throwable
        // propagates unchanged even if it is a checked exception.
        throw (T) thrown;
    }
}
