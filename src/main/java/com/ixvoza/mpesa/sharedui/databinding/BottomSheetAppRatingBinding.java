/*
 * Binds the views of the app-rating bottom sheet layout. inflate turns the layout resource into a
 * view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by id and builds the binding from the root and its eight children. When a child
 * is missing, bind throws a NullPointerException whose message is text produced by decodeString
 * followed by the resource name of the failing id. Most methods also step two pairs of static
 * counters whose values stay in 0 to 127, and some branches depend on their parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import stringcipher.CipherState;
import stringcipher.ReflectionCache;

/**
 * Holds the root ConstraintLayout and its named children. Instances come only from bind, because
 * the constructor is private and bind is the only caller.
 */
public final class BottomSheetAppRatingBinding implements ViewBinding {
    /**
     * Counters used by decodeString. Each assignment stores a running sum modulo 128, so both stay
     * within 0 to 127.
     */
    private static int decodeParity;
    private static int decodeStep = 1;
    /**
     * Mask and key chars for decodeString's rounds. Each mask is first combined with a fixed
     * 64-bit constant and then cut down to a char.
     */
    private static char firstMask = '\ua964';
    private static char secondKey = '\ud071';
    /**
     * Counters shared by getRoot, getRootLayout, inflate and bind. Each update adds an odd
     * constant to one of them and stores the result modulo 128.
     */
    private static int flowParity;
    private static int flowStep = 1;
    private static char firstKey = '\ua08d';
    private static char secondMask = '\u8681';

    /**
     * The eight public view fields are set once in the constructor. They are never null, because
     * bind builds an instance only after every lookup returned a view.
     */
    @NonNull
    public final Button appRatingBtnNegative;

    @NonNull
    public final Button appRatingBtnPositive;

    @NonNull
    public final LinearLayout appRatingButtonsContainer;

    @NonNull
    public final TextView appRatingDescription;

    @NonNull
    public final ImageView appRatingImage;

    @NonNull
    public final TextView appRatingTitle;

    @NonNull
    public final ToastView appRatingToast;

    @NonNull
    public final ImageView appRationgCloseButton;

    /**
     * Kept private, so callers reach the root only through getRoot or getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the views exactly as given and checks nothing. Callers must pass children that bind
     * found in the same tree.
     */
    private BottomSheetAppRatingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ToastView toastView, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.appRatingBtnNegative = button;
        this.appRatingBtnPositive = button2;
        this.appRatingButtonsContainer = linearLayout;
        this.appRatingDescription = textView;
        this.appRatingImage = imageView;
        this.appRatingTitle = textView2;
        this.appRatingToast = toastView;
        this.appRationgCloseButton = imageView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Satisfies ViewBinding by returning the same ConstraintLayout as getRootLayout. The
        // counter updates around the call do not affect the value returned.
        int unusedRemainder = 2 % 2;
        int step = flowStep + 29;
        flowParity = step % 128;
        int stepParity = step % 2;
        ConstraintLayout root = getRootLayout();
        int nextStep = flowStep + 45;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int unusedRemainder = 2 % 2;
        int step = flowStep + 7;
        int parity = flowParity = step % 128;
        int stepParity = step % 2;
        ConstraintLayout root = this.rootView;
        int nextStep = parity + 49;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    @NonNull
    public static BottomSheetAppRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int unusedRemainder = 2 % 2;
        int step = flowParity + 49;
        flowStep = step % 128;
        int stepParity = step % 2;
        BottomSheetAppRatingBinding binding = inflate(layoutInflater, null, false);
        int nextStep = flowParity + 89;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    @NonNull
    public static BottomSheetAppRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int unusedRemainder = 2 % 2;
        int step = flowStep + 125;
        flowParity = step % 128;
        int stepParity = step % 2;
        // Always inflates with attachToRoot false and attaches by hand below. That way the call
        // returns the layout's own root rather than the parent, which is the view bind needs.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_app_rating, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            int attachStep = flowParity + 111;
            flowStep = attachStep % 128;
            int attachParity = attachStep % 2;
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the view was attached. If a child is missing, the exception
        // comes after the view has already been added to the parent.
        return bind(inflate);
    }

    // Decodes pairs of chars over 16 rounds, each half computed by a reflectively loaded helper.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            CipherState state = new CipherState();
            // The output buffer matches the input length. The final String keeps only the first
            // length chars of it.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass reads two chars, so the input must hold an even number of chars for the
            // index + 1 read to stay in bounds.
            while (state.index < encoded.length) {
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                int step = decodeStep + 13;
                decodeParity = step % 128;
                int stepParity = step % 2;
                // sum starts at 58224 and drops by 40503 each round: 17721 after the first round,
                // then -22782. Each round therefore mixes in a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    attempt: {
                        // Sixteen rounds run on each pair before it is written out.
                        if (round < 16) {
                            int roundStep = decodeParity + 13;
                            decodeStep = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java's precedence groups this as (left + sum) ^ ((left << 4) +
                            // mask), because + binds tighter than ^.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMask ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char key = BottomSheetAppRatingBinding.firstKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The helper is looked up in a shared cache under a fixed key, so
                                // reflection runs only on the first miss. Both half-steps use the
                                // same key and method.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (9624 - Drawable.resolveOpacity(0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // On a miss, the class is loaded from arguments computed
                                    // through platform calls. Its method taking four ints is then
                                    // stored in the cache for later rounds.
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 45,
                                            53857 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                // The helper returns the new right half. Its inputs are the old
                                // right half, the mixed value, the shifted left half and the key.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break attempt;
                            }
                            // The right half must be stored before the left-half step, because
                            // that step mixes the new right value rather than the old one.
                            block[1] = newRight;
                            char leftValue = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMask ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = secondKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                // Normally a cache hit, since the right-half step above has just
                                // filled the same key.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 9624), 46 - (android.os.Process.myPid() >> 22),
                                            53857 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break attempt;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all sixteen rounds, the finished pair is copied to the current
                        // index.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // The second helper receives the same state object twice. Nothing else
                            // here changes state.index after it is set to 0, so the outer loop
                            // depends on this call to move it forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                int classOffset = 71 - ImageFormat.getBitsPerPixel(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        92720
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can test the index and take
                            // the next pair.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps an exception thrown inside the helper in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one. Failures with no cause, such as a failed lookup, are rethrown
                    // unchanged.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public static BottomSheetAppRatingBinding bind(@NonNull View view) {
        int unusedRemainder = 2 % 2;
        int step = flowStep + 27;
        flowParity = step % 128;
        if (step % 2 != 0) {
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.appRatingBtnNegative);
            ((Object) null).hashCode();
            throw null;
        }
        // id is reassigned just before each lookup. When the chain of null checks falls through,
        // it therefore names the first child that was missing.
        int id = R.id.appRatingBtnNegative;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        // The nested checks stop at the first missing view, and the children after it are never
        // looked up.
        if (button != null) {
            id = R.id.appRatingBtnPositive;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                int containerStep = flowStep + 105;
                flowParity = containerStep % 128;
                if (containerStep % 2 != 0) {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.appRatingButtonsContainer);
                    throw null;
                }
                id = R.id.appRatingButtonsContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    int descriptionStep = flowStep + 75;
                    flowParity = descriptionStep % 128;
                    if (descriptionStep % 2 != 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.appRatingDescription);
                        throw null;
                    }
                    id = R.id.appRatingDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        int imageStep = flowStep + 87;
                        flowParity = imageStep % 128;
                        int imageParity = imageStep % 2;
                        id = R.id.appRatingImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.appRatingTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.appRatingToast;
                                ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
                                if (toastView != null) {
                                    int closeStep = flowParity + 97;
                                    flowStep = closeStep % 128;
                                    if (closeStep % 2 == 0) {
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.appRationgCloseButton);
                                        throw null;
                                    }
                                    id = R.id.appRationgCloseButton;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        // The root is cast to ConstraintLayout, so bind must be
                                        // given a view of that type, or the cast throws
                                        // ClassCastException.
                                        return new BottomSheetAppRatingBinding((ConstraintLayout) view, button, button2, linearLayout, textView, imageView, textView2, toastView, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the missing id, which makes
        // the message point at the exact view.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - Color.alpha(0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString writes its text into the one-element result array rather than returning it.
        decodeString(length, encoded, result);
        // intern returns the canonical instance of the decoded prefix, and concat then appends the
        // resource name to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        // The exception is unchecked, so callers of bind and inflate do not have to declare or
        // catch it.
        throw new NullPointerException(message);
    }

    /**
     * The cast to the type parameter is unchecked because of erasure, which lets a checked
     * Throwable escape without a throws clause. The RuntimeException return type lets callers
     * write throw sneakyThrow(e), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
