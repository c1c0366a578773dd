/*
 * Binds the views of the item_contact_input layout, whose root is a SwipeLayout, to public final
 * fields so callers reach each child without repeated lookups. Callers enter through one of the
 * inflate overloads or through bind. The one-argument inflate delegates to the three-argument one,
 * which inflates without attaching, optionally adds the view to the parent itself, and hands it to
 * bind. bind resolves each child id in a fixed order; when one is absent, it builds its exception
 * message from the private decode routine plus the resource name of that id. The accessors,
 * inflate overloads and bind also advance the static counters bindingCounter and bindingState, so
 * these values are shared across all instances and calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;
import com.obsarix.shared.customviews.CustomAmountInput;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

public final class ItemContactInputBinding implements ViewBinding {
    // Counters that drive the opaque predicates of the string decoder.
    private static int decodeParity;
    private static int decodeCounter = 1;
    // Key words of the string decoder.
    private static char firstRoundKey = '\ub7ea';
    /**
     * Paired with bindingState: each binding method adds a constant to one counter and stores the
     * sum modulo 128 in the other, so both stay in the range 0 to 127.
     */
    private static int bindingCounter = 1;
    private static char firstMixKey = '\ue177';
    private static int bindingState;
    private static char secondMixKey = '\u3810';
    private static char secondRoundKey = '\uf3ed';
    /**
     * bind passes the same SwipeLayout instance here and as swipeableLayout, so the two fields
     * always refer to one object.
     */
    private final SwipeLayout rootView;
    public final ImageView actionButton;
    public final CustomAmountInput amount;
    public final FrameLayout backgroundContainer;
    public final Barrier barrier;
    public final CustomCircleImageView displayImage;
    public final ConstraintLayout foregroundContainer;
    public final LottieAnimationView loadingSpinner;
    public final TextView message;
    public final TextView subtitle;
    public final SwipeLayout swipeableLayout;
    public final TextView title;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int counter = bindingCounter + 25;
        bindingState = counter % 128;
        if (counter % 2 != 0) {
            getSwipeRoot();
            throw null;
        }
        return getSwipeRoot();
    }

    /**
     * Private, so instances come only from bind, which has already checked every child view for
     * null before calling it.
     */
    private ItemContactInputBinding(SwipeLayout rootView, ImageView actionButton, CustomAmountInput amount,
            FrameLayout backgroundContainer, Barrier barrier, CustomCircleImageView displayImage,
            ConstraintLayout foregroundContainer, LottieAnimationView loadingSpinner, TextView message,
            TextView subtitle, SwipeLayout swipeableLayout, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.amount = amount;
        this.backgroundContainer = backgroundContainer;
        this.barrier = barrier;
        this.displayImage = displayImage;
        this.foregroundContainer = foregroundContainer;
        this.loadingSpinner = loadingSpinner;
        this.message = message;
        this.subtitle = subtitle;
        this.swipeableLayout = swipeableLayout;
        this.title = title;
    }

    // Decrypts an encoded string two chars at a time in 16 rounds, using round functions looked up by reflection.
    private static void decode(int length, char[] encrypted, Object[] result) {
        try {
            int unused = 2 % 2;
            // index is never changed in this method itself, so the outer loop relies on the
            // reflective call after each pair to move it forward.
            CipherState state = new CipherState();
            // The buffer matches the input size; only the first length chars become the result
            // string.
            char[] decoded = new char[encrypted.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each pass reads the chars at index and index + 1, so the input is consumed two chars
            // at a time.
            while (state.index < encrypted.length) {
                int counter = decodeCounter + 63;
                decodeParity = counter % 128;
                int parity = counter % 2;
                // delta restarts at 58224 for every pair and drops by 40503 after each round, so
                // it runs 58224, 17721, -22782 and keeps falling through the 16 rounds.
                int delta = 58224;
                // Both branches copy the same two chars, so the parity value does not change the
                // data read.
                if (parity != 0) {
                    pair[0] = encrypted[state.index];
                    pair[1] = encrypted[state.index + 1];
                } else {
                    pair[0] = encrypted[state.index];
                    pair[1] = encrypted[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        // Each round first replaces pair[1] using pair[0], then replaces pair[0]
                        // using the new pair[1], so the second half always sees the freshly
                        // computed value.
                        if (round < 16) {
                            int roundCounter = decodeCounter + 107;
                            decodeParity = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + delta) XOR ((left << 4) + k),
                            // where k is the low 16 bits of firstRoundKey XOR the 64-bit constant,
                            // kept by the char cast.
                            int mixedLeft = left + delta ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xb19a12dd06432ff9L);
                            int shiftedLeft = left >>> 5;
                            char leftMixKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftMixKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The round function is resolved once and cached in
                                // ReflectionCache.methodCache under this key; later rounds and
                                // later calls reuse the stored Method.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    // On a cache miss, the three loadClass arguments are built
                                    // from device and clock values; the sign of uptimeMillis adds
                                    // -1, 0 or 1 to 53856.
                                    char classKey = (char) (9624 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                // The invoked method must return a Character; the cast sits inside
                                // the try, so a wrong type is routed to the error path like any
                                // other failure.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char rightMixKey = ItemContactInputBinding.secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightMixKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                // Same cache key as the first half, so once cached both halves
                                // call the same Method.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (9624
                                            - View.resolveSize(0, 0)), 46 - Color.blue(0), Color.green(0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            pair[0] = newLeft;
                            delta -= 40503;
                            round++;
                            int nextCounter = decodeParity + 57;
                            decodeCounter = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // The same CipherState is passed as both arguments to the advance
                            // step, which is cached under its own key.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 72,
                                        TextUtils.lastIndexOf("", '0') + 92720))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves the inner loop for the next pair; code after the
                            // labelled block runs only when error has been set.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is thrown when present to surface
                    // the underlying error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only length chars are kept; any buffer chars beyond length are dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw here only lets the catch block end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the root while stepping both counters: bindingState becomes (bindingCounter + 65)
     * mod 128 and bindingCounter becomes that plus 57, mod 128; bindingCounter 10 gives 75, then
     * 4.
     */
    public final SwipeLayout getSwipeRoot() {
        int unused = 2 % 2;
        int counter = bindingCounter + 65;
        int state = bindingState = counter % 128;
        int parity = counter % 2;
        SwipeLayout rootView = this.rootView;
        int nextCounter = state + 57;
        bindingCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int crash = 77 / 0;
        }
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent. It sets bindingCounter to
     * (bindingState + 95) mod 128 before the call and to (bindingState + 55) mod 128 after it.
     */
    public static ItemContactInputBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int counter = bindingState + 95;
        bindingCounter = counter % 128;
        ItemContactInputBinding inflate = inflate(layoutInflater, null, counter % 2 == 0);
        int nextCounter = bindingState + 55;
        bindingCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return inflate;
    }

    /**
     * viewGroup must be non-null whenever attachToParent is true, since the view is added to it
     * directly.
     */
    public static ItemContactInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int counter = bindingCounter + 11;
        bindingState = counter % 128;
        int parity = counter % 2;
        // Passing false makes LayoutInflater.inflate return the inflated root; with true it would
        // return the parent, which bind could not cast to SwipeLayout.
        View inflate = layoutInflater.inflate(R.layout.item_contact_input, viewGroup, false);
        if (attachToParent) {
            int attachCounter = bindingState + 7;
            bindingCounter = attachCounter % 128;
            int attachParity = attachCounter % 2;
            // Attaching here instead of through inflate keeps the returned binding rooted at the
            // inflated layout rather than at viewGroup.
            viewGroup.addView(inflate);
            int attachedCounter = bindingCounter + 5;
            bindingState = attachedCounter % 128;
            int attachedParity = attachedCounter % 2;
        }
        // bind runs after attaching, so a missing child is reported only after the view has
        // already joined the parent.
        return bind(inflate);
    }

    /**
     * Looks up each child in declaration order; id always holds the id being resolved, so the
     * failure path can name the first one that was missing.
     */
    public static ItemContactInputBinding bind(View view) {
        int unused = 2 % 2;
        int counter = bindingCounter + 91;
        bindingState = counter % 128;
        int parity = counter % 2;
        int id = R.id.actionButton;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, id);
        // Any null lookup breaks out of this block, skipping the constructor and falling through
        // to the exception at the end.
        missing: {
            if (actionButton != null) {
                id = R.id.amount;
                CustomAmountInput amount = (CustomAmountInput) ViewBindings.findChildViewById(view, id);
                if (amount != null) {
                    id = R.id.backgroundContainer;
                    FrameLayout backgroundContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (backgroundContainer != null) {
                        id = R.id.barrier;
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                        if (barrier != null) {
                            int barrierCounter = bindingState + 45;
                            bindingCounter = barrierCounter % 128;
                            int barrierParity = barrierCounter % 2;
                            id = R.id.displayImage;
                            CustomCircleImageView displayImage = (CustomCircleImageView) ViewBindings.findChildViewById(view,
                                    id);
                            if (displayImage != null) {
                                int imageCounter = bindingCounter + 101;
                                bindingState = imageCounter % 128;
                                ConstraintLayout foregroundContainer;
                                if (imageCounter % 2 != 0) {
                                    id = R.id.foregroundContainer;
                                    foregroundContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    int crash = 96 / 0;
                                    if (foregroundContainer == null) {
                                        break missing;
                                    }
                                } else {
                                    id = R.id.foregroundContainer;
                                    foregroundContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (foregroundContainer == null) {
                                        break missing;
                                    }
                                }
                                id = R.id.loadingSpinner;
                                LottieAnimationView loadingSpinner = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                        id);
                                if (loadingSpinner != null) {
                                    int spinnerCounter = bindingCounter + 37;
                                    bindingState = spinnerCounter % 128;
                                    int spinnerParity = spinnerCounter % 2;
                                    id = R.id.message;
                                    TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (message != null) {
                                        id = R.id.subtitle;
                                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (subtitle != null) {
                                            // The root is cast rather than looked up, so passing a
                                            // view whose root is not a SwipeLayout throws
                                            // ClassCastException before title is checked.
                                            SwipeLayout swipeableLayout = (SwipeLayout) view;
                                            id = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (title != null) {
                                                // The root is passed twice: once as rootView for
                                                // getRoot and getSwipeRoot, and once as the public
                                                // swipeableLayout field.
                                                return new ItemContactInputBinding(swipeableLayout, actionButton, amount,
                                                        backgroundContainer, barrier, displayImage, foregroundContainer,
                                                        loadingSpinner, message, subtitle, swipeableLayout, title);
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
        // getResourceName gives the full package:type/entry name of the first missing id; it
        // becomes the tail of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The length is 32 minus the sign of the elapsed CPU time: 31 for a positive reading and
        // 32 for zero.
        int messageLength = 32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] encrypted = {};
        Object[] result = new Object[1];
        decode(messageLength, encrypted, result);
        // intern returns the canonical instance of the decoded prefix before the resource name is
        // appended.
        String errorMessage = ((String) result[0]).intern().concat(resourceName);
        // A missing required view is reported as a NullPointerException carrying that message, not
        // by returning null.
        throw new NullPointerException(errorMessage);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object propagates
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
