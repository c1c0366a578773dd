/*
 * Binds the views of the activity_confirm_msisdn_for_two_factor_authentication layout to typed
 * fields on a ConstraintLayout root: a card container, the MSISDN text, close and continue
 * buttons, a title, and a warning title and description. The inflate methods inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up seven children by id in
 * a fixed order and builds the binding only when every one is found. On a missing child it throws
 * a NullPointerException whose message is a prefix from decodeString joined with that child's
 * resource name. decodeString processes the encoded chars two at a time through sixteen rounds,
 * each calling a cached method resolved by reflection and keyed with four static chars.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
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

import decoder.MethodResolver;
import decoder.PairDecoderState;

/**
 * Instances come only from bind, through the private constructor, which stores the root and its
 * seven children.
 */
public final class ActivityConfirmMsisdnForTwoFactorAuthenticationBinding implements ViewBinding {
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public final LinearLayout cardContainer;
    public final TextView msisdnNumber;
    public final ImageView showMsisdnCloseButton;
    public final Button showMsisdnContinueButton;
    public final TextView showMsisdnTitle;
    public final TextView showMsisdnWarningDescription;
    public final TextView showMsisdnWarningTitle;
    private final ConstraintLayout rootView;
    /**
     * In each decoding round, keyOne and keyTwo are XORed with a 64-bit constant and narrowed to
     * their low 16 bits, while keyThree and keyFour are passed unchanged to the resolved method.
     */
    private static char keyOne = 6960;
    private static char keyTwo = 45930;
    private static char keyThree = 50992;
    private static char keyFour = 235;

    /**
     * Satisfies ViewBinding by returning the root obtained from getRootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateB + 27;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = stateB + 125;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * The parameter order differs from the field declaration order: the three TextViews after the
     * Button map to the title, the warning description and the warning title, which matches bind's
     * lookup order.
     */
    private ActivityConfirmMsisdnForTwoFactorAuthenticationBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, ImageView imageView, Button button, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.cardContainer = linearLayout;
        this.msisdnNumber = textView;
        this.showMsisdnCloseButton = imageView;
        this.showMsisdnContinueButton = button;
        this.showMsisdnTitle = textView2;
        this.showMsisdnWarningDescription = textView3;
        this.showMsisdnWarningTitle = textView4;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateB + 53;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        if (i3 != 0) {
            int i4 = 17 / 0;
        }
        return constraintLayout;
    }

    /**
     * Delegates to the three-argument inflate with no parent view.
     */
    public static ActivityConfirmMsisdnForTwoFactorAuthenticationBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        boolean z = false;
        int i2 = stateB + 79;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            z = true;
        }
        return inflate(layoutInflater, null, z);
    }

    public static ActivityConfirmMsisdnForTwoFactorAuthenticationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        // attachToRoot false keeps the returned view as the layout's own root for bind's cast;
        // attaching is done afterwards with addView, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_confirm_msisdn_for_two_factor_authentication, viewGroup, false);
        if (attachToParent) {
            int i2 = stateA + 103;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(inflate);
            int i4 = stateA + 79;
            stateB = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    // Decodes an encoded char sequence, two chars per block, and stores the first length chars in result[0]
    private static void decodeString(int length, char[] encoded, Object[] result) {
        // Any throwable from the reflective calls, checked or not, is rethrown unwrapped through
        // sneakyThrow.
        try {
            int i = 2 % 2;
            PairDecoderState state = new PairDecoderState();
            // The output is sized to encoded.length, and result[0] later keeps only the first
            // length chars, so length must not exceed encoded.length.
            char[] chars = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int i2 = counterA + 15;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            // Each pass reads encoded[state.index + 1], so encoded must have an even length or the
            // last pass runs past the end. state.index is not incremented here directly; it moves
            // only through the reflected call at the end of each pass.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 648048 = -589824. It is an int, so it goes negative without wrapping.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    // Java precedence groups this as (c1 + sum) ^ ((c1 << 4) + keyTerm), since +
                    // binds tighter than ^. The key term is the low 16 bits of keyOne XORed with
                    // the long constant.
                    int mixed = c1 + sum ^ (c1 << 4) + (char) (int) (keyOne ^ 0xb19a12dd06432ff9L);
                    int shifted = c1 >>> 5;
                    char k = keyFour;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) k;
                        args[2] = shifted;
                        args[1] = mixed;
                        // args[0] through args[3] carry the half being replaced, the mixed value,
                        // the shifted value and keyFour, and the Character that comes back becomes
                        // the new pair[1].
                        args[0] = (int) c;
                        Object method = MethodResolver.methodCache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (Color.red(0)
                                    + 9624), (ViewConfiguration.getTapTimeout() >> 16) + 46,
                                    Color.alpha(0) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodResolver.methodCache.put(-1348062641, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // InvocationTargetException from Method.invoke is unwrapped so that the
                        // target method's own exception propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char c3 = pair[0];
                    // The second half-round mirrors the first with the roles swapped: it mixes the
                    // new pair[1] with keyTwo, shifts it, and replaces pair[0] using keyThree.
                    int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyTwo ^ 0xb19a12dd06432ff9L);
                    int shifted2 = charValue >>> 5;
                    char k2 = keyThree;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) k2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c3;
                        Object method = MethodResolver.methodCache.get(-1348062641);
                        if (method == null) {
                            // These platform calls only feed the resolveClass arguments on a cache
                            // miss. The method is stored under the same key as in the first
                            // half-round, so whichever half-round misses first fills the cache for
                            // both.
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) MethodResolver.resolveClass((char) (9624
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    47
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    53857 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodResolver.methodCache.put(-1348062641, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // Writes the finished pair back to the same two positions it was read from.
                chars[state.index] = pair[0];
                chars[state.index + 1] = pair[1];
                try {
                    Object[] args = {state, state};
                    // The per-pair step method is cached under its own key and receives state as
                    // both arguments.
                    Object method = MethodResolver.methodCache.get(1063528200);
                    if (method == null) {
                        char c = (char) TextUtils.getTrimmedLength("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) MethodResolver.resolveClass(c,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 72,
                                TextUtils.getCapsMode("", 0, 0) + 92719))
                                .getMethod("", Object.class, Object.class);
                        MethodResolver.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i6 = counterB + 31;
                counterA = i6 % 128;
                int i7 = i6 % 2;
            }
            // Keeps only the first length decoded chars and drops the rest.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // This throw is never reached because sneakyThrow always throws; it only ends the
            // block for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up cardContainer, msisdnNumber, showMsisdnCloseButton, showMsisdnContinueButton,
     * showMsisdnTitle, showMsisdnWarningDescription and showMsisdnWarningTitle in that order,
     * setting id before each lookup so that on failure id names the first missing child. For
     * example, if the first four are present but showMsisdnTitle is absent, the nested checks fall
     * through with id equal to R.id.showMsisdnTitle. The root must be a ConstraintLayout because
     * it is cast when the binding is built.
     */
    public static ActivityConfirmMsisdnForTwoFactorAuthenticationBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stateA + 113;
        stateB = i2 % 128;
        // Holds the id of the view being looked up, so a missing one can be reported
        int id;
        LinearLayout linearLayout;
        if (i2 % 2 == 0) {
            id = R.id.cardContainer;
            linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            int i3 = 51 / 0;
        } else {
            id = R.id.cardContainer;
            linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        }
        if (linearLayout != null) {
            int i4 = stateB + 49;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.msisdnNumber);
                throw null;
            }
            id = R.id.msisdnNumber;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.showMsisdnCloseButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.showMsisdnContinueButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = R.id.showMsisdnTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            int i5 = stateA + 97;
                            stateB = i5 % 128;
                            int i6 = i5 % 2;
                            id = R.id.showMsisdnWarningDescription;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                int i7 = stateA + 85;
                                stateB = i7 % 128;
                                if (i7 % 2 == 0) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.showMsisdnWarningTitle);
                                    Object obj = null;
                                    obj.hashCode();
                                    throw null;
                                }
                                id = R.id.showMsisdnWarningTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    // Reached only after all seven lookups have returned non-null
                                    // views.
                                    ActivityConfirmMsisdnForTwoFactorAuthenticationBinding activityConfirmMsisdnForTwoFactorAuthenticationBinding = new ActivityConfirmMsisdnForTwoFactorAuthenticationBinding((ConstraintLayout) view, linearLayout, textView, imageView, button, textView2, textView3, textView4);
                                    return activityConfirmMsisdnForTwoFactorAuthenticationBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its full resource name, which is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31;
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // The decoded prefix comes back in objArr[0]; it is then interned and joined with the
        // resource name.
        decodeString(length, encoded, objArr);
        String str = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged. The unchecked cast to the erased T lets checked
        // exceptions pass without a throws clause, and the RuntimeException return type lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
