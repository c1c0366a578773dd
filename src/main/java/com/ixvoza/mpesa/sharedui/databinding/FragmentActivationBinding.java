/*
 * Inflates the activation fragment's layout and holds typed references to its child views in
 * public final fields. The one-argument inflate delegates to the three-argument form, which
 * inflates without attaching, adds the view to the parent itself when asked, and hands the root to
 * bind. bind looks up each child by id in a fixed order and returns a new instance only if every
 * lookup succeeds. If one fails, it builds a message with decodeString plus the missing id's
 * resource name and throws a NullPointerException. The static counters are shared by every
 * instance and rewritten on each call, so they carry state across bindings.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.codeinput.CodeInputView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.NumpadLayout;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class FragmentActivationBinding implements ViewBinding {
    // Rolling counters used by the string decoder.
    private static int decryptStep;
    /**
     * Each update takes the other counter plus a constant modulo 128, so after the first update
     * both stay within 0 to 127.
     */
    private static int decryptSeed = 1;

    // Key parts of the block cipher used by the string decoder.
    private static char cipherKey0 = '\uf993';
    private static char cipherKey1 = '\uf082';

    // Rolling counters used by the binding methods.
    private static int callSeed = 1;
    private static int callStep;

    /**
     * These two keys drive the second half of each round, just as cipherKey0 and cipherKey1 drive
     * the first half.
     */
    private static char cipherKey2 = '\udb8a';
    private static char cipherKey3 = '\u3869';

    /**
     * Private and exposed only through getRoot; bind also stores the same object in formContainer.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView changePinHeaderBar;

    @NonNull
    public final ConstraintLayout changePinHeaderBarContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button closeFlowButton;

    @NonNull
    public final CodeInputView codeInputView;

    @NonNull
    public final TextView codeInputViewDescription;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final TextView errorTitle;

    /**
     * Not a child lookup: bind passes the root view itself here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final Group group;

    @NonNull
    public final HeaderBarWithPicture headerBar;

    @NonNull
    public final LanguageToggleView languageToggle;

    @NonNull
    public final NumpadLayout numpad;

    @NonNull
    public final PinPadFormLayout pinPadContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final Button successButton;

    @NonNull
    public final TextView successLabel;

    // Decodes an encrypted string, processing two chars per block over 16 rounds.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The result goes into out[0] because the method returns void. Each pass of the outer loop
        // turns two encoded chars into two decoded chars at the same positions. Nothing here
        // increments state.index. The reflected call that ends each block receives state and is
        // the only step that can move the loop forward.
        try {
            int dummy = 2 % 2;
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                int step = decryptSeed + 29;
                decryptStep = step % 128;
                int stepParity = step % 2;
                // The sum restarts at 58224 for each block and drops by 40503 after every round,
                // so round r uses 58224 - 40503*r in int arithmetic; for example, round 1 uses
                // 17721 and round 2 uses -22782.
                int sum = 58224;
                int round;
                if (stepParity != 0) {
                    block[1] = encoded[state.index];
                    block[0] = encoded[state.index % 0];
                    round = 1;
                } else {
                    // On this branch the block reads index and index+1 and starts at round 0, so
                    // all 16 rounds run; encoded must hold a whole number of two-char blocks or
                    // the last read runs past the end.
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable e;
                    // Any throwable from a reflected call breaks out of this labeled block to the
                    // unwrap-and-rethrow code below, skipping the rest of the round.
                    failure: {
                        if (round < 16) {
                            int roundStep = decryptStep + 105;
                            decryptSeed = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + key), not low + (sum XOR ...).
                            int mixed = low + sum ^ (low << 4) + (char) (int) (cipherKey0 ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char key1 = cipherKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key1;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The method is cached under a fixed int key, so class and method
                                // resolution only runs on the first miss; both round halves share
                                // this key, so whichever runs first fills the cache for the other.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (9624 - TextUtils.getTrimmedLength(""));
                                    float length0 = PointF.length(0.0F, 0.0F);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 46,
                                            (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                // The reflected call gets the untouched half, the two mixes and
                                // the key in that order, and its boxed Character result becomes
                                // the new high half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            // block[1] is written before the second half reads it, so the second
                            // half mixes the freshly updated value; swapping these steps would
                            // change every decoded char.
                            block[1] = charValue;
                            char first = block[0];
                            // Same mixing pattern as the first half, now fed from the new high
                            // char with cipherKey2.
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (cipherKey2 ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key3 = cipherKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key3;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.resolveClass((char) (9625
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            View.combineMeasuredStates(0, 0) + 46,
                                            MotionEvent.axisFromString("") + 53858))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            // The sum only changes after both halves of a round, so both halves of
                            // one round see the same value.
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the finished pair is written back at the same two
                        // positions it was read from.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // Both arguments are the same state object; the callee is what
                            // advances state.index.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                                        ""), 72 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        TextUtils.indexOf("", "", 0, 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop only; the outer loop then checks state.index
                            // for the next block.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown when present to surface the underlying error;
                    // otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the string, so length must not exceed the decoded
            // array's size or the String constructor throws.
            String s = new String(decoded, 0, length);
            int after = decryptSeed + 47;
            decryptStep = after % 128;
            int afterParity = after % 2;
            out[0] = s;
        } catch (Throwable undeclared) {
            // Rethrows any failure, checked or not, unchanged and unwrapped; the throw keyword
            // only tells the compiler that this path ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so bind is the only way to get an instance, and only after every child view was
     * found.
     */
    private FragmentActivationBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView changePinHeaderBar,
                                      @NonNull ConstraintLayout changePinHeaderBarContainer,
                                      @NonNull ImageView closeButton, @NonNull Button closeFlowButton,
                                      @NonNull CodeInputView codeInputView,
                                      @NonNull TextView codeInputViewDescription,
                                      @NonNull TextView errorDescription, @NonNull Group errorGroup, @NonNull TextView errorTitle,
                                      @NonNull ConstraintLayout formContainer, @NonNull Group group,
                                      @NonNull HeaderBarWithPicture headerBar,
                                      @NonNull LanguageToggleView languageToggle, @NonNull NumpadLayout numpad,
                                      @NonNull PinPadFormLayout pinPadContainer,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull LottieAnimationView successAnimation,
                                      @NonNull Button successButton, @NonNull TextView successLabel) {
        this.rootLayout = rootView;
        this.changePinHeaderBar = changePinHeaderBar;
        this.changePinHeaderBarContainer = changePinHeaderBarContainer;
        this.closeButton = closeButton;
        this.closeFlowButton = closeFlowButton;
        this.codeInputView = codeInputView;
        this.codeInputViewDescription = codeInputViewDescription;
        this.errorDescription = errorDescription;
        this.errorGroup = errorGroup;
        this.errorTitle = errorTitle;
        this.formContainer = formContainer;
        this.group = group;
        this.headerBar = headerBar;
        this.languageToggle = languageToggle;
        this.numpad = numpad;
        this.pinPadContainer = pinPadContainer;
        this.progressBar = progressBar;
        this.successAnimation = successAnimation;
        this.successButton = successButton;
        this.successLabel = successLabel;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        // The counter updates touch only shared static fields; the value returned is always the
        // stored root.
        int dummy = 2 % 2;
        int seed = callSeed;
        int step = seed + 97;
        callStep = step % 128;
        int stepParity = step % 2;
        ConstraintLayout rootLayout = this.rootLayout;
        int after = seed + 107;
        callStep = after % 128;
        int afterParity = after % 2;
        return rootLayout;
    }

    @NonNull
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
        int dummy = 2 % 2;
        int step = callSeed + 81;
        callStep = step % 128;
        int stepParity = step % 2;
        // Passes a null parent and false, so the new view is neither attached nor given parent
        // layout params.
        FragmentActivationBinding binding = inflate(inflater, null, false);
        int after = callStep + 113;
        callSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return binding;
    }

    @NonNull
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        int dummy = 2 % 2;
        int step = callSeed + 65;
        callStep = step % 128;
        int stepParity = step % 2;
        // Inflation never attaches here, even when attachToParent is true; the view is added to
        // the parent by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_activation, parent, false);
        if (attachToParent) {
            int attach = callStep + 63;
            callSeed = attach % 128;
            if (attach % 2 == 0) {
                parent.addView(root);
                int fault = 81 / 0;
            } else {
                parent.addView(root);
            }
        }
        // Binding runs on the inflated root whether or not it was attached to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentActivationBinding bind(@NonNull View rootView) {
        int dummy = 2 % 2;
        int step = callStep + 93;
        callSeed = step % 128;
        if (step % 2 == 0) {
            TextView probe = ViewBindings.findChildViewById(rootView, R.id.changePinHeaderBar);
            throw null;
        }
        // id always holds the last id tried, so the failure path after the labeled block can name
        // the view that was missing.
        int id;
        // Any break out of this block skips construction and goes to the exception at the end, so
        // one missing view fails the whole bind.
        missingId: {
            id = R.id.changePinHeaderBar;
            // Lookups run in a fixed order and stop at the first missing view, so the error names
            // only that first id, even if later ones are missing too.
            TextView changePinHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (changePinHeaderBar == null) {
                break missingId;
            }
            int afterHeader = callSeed + 103;
            callStep = afterHeader % 128;
            int afterHeaderParity = afterHeader % 2;

            id = R.id.changePinHeaderBarContainer;
            ConstraintLayout changePinHeaderBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (changePinHeaderBarContainer == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.closeFlowButton;
            Button closeFlowButton = ViewBindings.findChildViewById(rootView, id);
            if (closeFlowButton == null) {
                break missingId;
            }
            int afterCloseFlow = callSeed + 63;
            callStep = afterCloseFlow % 128;
            int afterCloseFlowParity = afterCloseFlow % 2;

            id = R.id.codeInputView;
            CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
            if (codeInputView == null) {
                break missingId;
            }

            id = R.id.codeInputViewDescription;
            TextView codeInputViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (codeInputViewDescription == null) {
                break missingId;
            }

            id = R.id.errorDescription;
            TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }
            int afterErrorDescription = callSeed + 23;
            callStep = afterErrorDescription % 128;
            if (afterErrorDescription % 2 != 0) {
                Group errorGroupProbe = ViewBindings.findChildViewById(rootView, R.id.errorGroup);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.errorGroup;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }
            int afterErrorGroup = callSeed + 63;
            callStep = afterErrorGroup % 128;
            int afterErrorGroupParity = afterErrorGroup % 2;

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }
            int afterErrorTitle = callSeed + 77;
            callStep = afterErrorTitle % 128;
            int afterErrorTitleParity = afterErrorTitle % 2;

            // The root itself fills formContainer; if the inflated root is not a ConstraintLayout,
            // this cast throws ClassCastException before the remaining lookups.
            ConstraintLayout formContainer = (ConstraintLayout) rootView;

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.headerBar;
            HeaderBarWithPicture headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.languageToggle;
            LanguageToggleView languageToggle = ViewBindings.findChildViewById(rootView, id);
            if (languageToggle == null) {
                break missingId;
            }

            id = R.id.numpad;
            NumpadLayout numpad = ViewBindings.findChildViewById(rootView, id);
            if (numpad == null) {
                break missingId;
            }

            id = R.id.pinPadContainer;
            PinPadFormLayout pinPadContainer = ViewBindings.findChildViewById(rootView, id);
            if (pinPadContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.successAnimation;
            LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            id = R.id.successButton;
            Button successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            id = R.id.successLabel;
            TextView successLabel = ViewBindings.findChildViewById(rootView, id);
            if (successLabel == null) {
                break missingId;
            }

            // The root is passed twice, once as rootLayout and once as formContainer, so both
            // fields point to the same view.
            FragmentActivationBinding binding = new FragmentActivationBinding((ConstraintLayout) rootView, changePinHeaderBar,
                    changePinHeaderBarContainer, closeButton, closeFlowButton, codeInputView,
                    codeInputViewDescription, errorDescription, errorGroup, errorTitle, formContainer,
                    group, headerBar, languageToggle, numpad, pinPadContainer, progressBar,
                    successAnimation, successButton, successLabel);
            int afterBuild = callSeed + 31;
            callStep = afterBuild % 128;
            if (afterBuild % 2 != 0) {
                int fault = 8 / 0;
            }
            return binding;
        }
        // getResourceName gives the fully qualified name of the missing id, in the
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        int messageLength = TextUtils.indexOf("", "", 0, 0) + 31;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString returns its string through decoded[0], which is read and cast right after
        // this call.
        decodeString(messageLength, encoded, decoded);
        // The decoded prefix is interned and then the resource name is appended to it to form the
        // exception message.
        String message = ((String) decoded[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
