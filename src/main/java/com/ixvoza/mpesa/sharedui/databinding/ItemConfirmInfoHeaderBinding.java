/*
 * Keeps typed references to the views of the R.layout.item_confirm_info_header layout and builds
 * them from an inflated view tree. The inflate methods inflate that layout without attaching it,
 * may add the result to a parent, and pass it to bind. bind looks up every child id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find, with a message prefix produced by decodeString. getRoot and getRootLayout return
 * the root ConstraintLayout. Every method updates the shared static flowSeed/flowStep counters,
 * and decodeString keeps its own decodeSeed/decodeStep pair.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

/**
 * The constructor is private and bind calls it only after all seventeen child lookups have
 * returned non-null, so every public view field of an instance is non-null.
 */
public final class ItemConfirmInfoHeaderBinding implements ViewBinding {
    /**
     * Branch counters used only by decodeString. decodeSeed starts at 0, and every write keeps it
     * even: the loop stores (decodeSeed + 100) mod 128 and the tail stores (decodeSeed + 58) mod
     * 128, because decodeStep is always (decodeSeed + 35) mod 128. As a result loopStep is always
     * even and the offset + index branch is the one that runs.
     */
    private static int decodeSeed;
    private static int decodeStep = 1;
    /**
     * flowSeed starts at 0, and every write in this class keeps it even because the constants
     * added before each store sum to an even number. For example, getRoot stores ((flowSeed + 115)
     * mod 128 + 59) mod 128. While flowSeed stays even, none of the parity checks that end in a
     * throw are taken, so changing any added constant can change which branch runs.
     */
    private static int flowSeed;
    private static int flowStep = 1;
    /**
     * Source characters for decodeString, which reads them at offset + index.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument of the per-character reflective transform in
     * decodeString.
     */
    private static long decodeKey = 5266427237477404852L;
    /**
     * The inflated layout root that bind was given, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView amount;
    public final TextView categoryLabel;
    public final CardView confirmTransactionCircularImage;
    public final TextView confirmTransactionTitle;
    public final TextView fee;
    public final LinearLayout feeContainer;
    public final TextView feeLabel;
    public final EmojiTextView headerAdditionalDescription;
    public final ImageView headerGifImage;
    public final ImageView headerGradient;
    public final Barrier horizontalBarrier;
    public final CustomCircleImageView image;
    public final LottieAnimationView loadingImage;
    public final TextView name;
    public final CustomCircleImageView secondaryImage;
    public final TextView transactionId;
    public final Barrier verticalBarrier;

    /**
     * Only bind calls this, so each argument is a view already found under rootView.
     */
    private ItemConfirmInfoHeaderBinding(ConstraintLayout rootView, TextView amount, TextView categoryLabel, CardView confirmTransactionCircularImage, TextView confirmTransactionTitle, TextView fee, LinearLayout feeContainer, TextView feeLabel, EmojiTextView headerAdditionalDescription, ImageView headerGifImage, ImageView headerGradient, Barrier horizontalBarrier, CustomCircleImageView image, LottieAnimationView loadingImage, TextView name, CustomCircleImageView secondaryImage, TextView transactionId, Barrier verticalBarrier) {
        this.rootView = rootView;
        this.amount = amount;
        this.categoryLabel = categoryLabel;
        this.confirmTransactionCircularImage = confirmTransactionCircularImage;
        this.confirmTransactionTitle = confirmTransactionTitle;
        this.fee = fee;
        this.feeContainer = feeContainer;
        this.feeLabel = feeLabel;
        this.headerAdditionalDescription = headerAdditionalDescription;
        this.headerGifImage = headerGifImage;
        this.headerGradient = headerGradient;
        this.horizontalBarrier = horizontalBarrier;
        this.image = image;
        this.loadingImage = loadingImage;
        this.name = name;
        this.secondaryImage = secondaryImage;
        this.transactionId = transactionId;
        this.verticalBarrier = verticalBarrier;
    }

    @Override// androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int unused = 2 % 2;
        // With flowSeed = 0, step = 91 and flowStep = 91. 91 is odd, so the early branch is
        // skipped.
        int step = flowSeed + 91;
        flowStep = step % 128;
        if (step % 2 == 0) {
            getRootLayout();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Calling getRootLayout moves flowStep to (flowSeed + 115) mod 128, which is odd for an
        // even flowSeed. The next sum therefore uses that value, not the 91 stored above.
        ConstraintLayout rootLayout = getRootLayout();
        // Continuing the trace, 115 + 59 = 174, so flowSeed becomes 46. 174 is even, so the method
        // returns the layout and flowSeed stays even.
        int nextStep = flowStep + 59;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return rootLayout;
    }

    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        // Reads flowSeed once so that both checks below derive from the same snapshot, even though
        // flowStep is written in between.
        int seed = flowSeed;
        // For an even flowSeed, seed + 11 is odd, so the method goes on to read rootView. For
        // flowSeed = 0, flowStep becomes 11.
        int step = seed + 11;
        flowStep = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootView;
        // seed + 115 has the same parity as seed + 11, so both checks agree. With seed = 0,
        // flowStep ends at 115.
        seed += 115;
        flowStep = seed % 128;
        if (seed % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Inflates with no parent. The attach flag comes from the counter parity instead of a
     * constant.
     */
    public static ItemConfirmInfoHeaderBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        // With flowSeed = 0, step = 49, so step % 2 == 0 is false and the null parent is never
        // used for addView. Any even flowSeed gives an odd step and the same result.
        int step = flowSeed + 49;
        flowStep = step % 128;
        return inflate(inflater, null, step % 2 == 0);
    }

    /**
     * attachToParent requires a non-null parent, because the view is added with parent.addView and
     * not by the inflater.
     */
    public static ItemConfirmInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowSeed + 5;
        flowStep = step % 128;
        int parity = step % 2;
        // Passing parent while attachToRoot is false lets the inflater use the parent's layout
        // parameters without adding the view. This keeps the returned view equal to the layout
        // root, which bind needs.
        View inflate = inflater.inflate(R.layout.item_confirm_info_header, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
            // flowStep + 21 has the same parity as the original flowSeed, since 5 + 21 = 26, so
            // this store keeps flowSeed even.
            int nextStep = flowStep + 21;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // bind receives the inflated root whether or not it was attached.
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so id always holds the id of the
     * last view looked up. If any view is missing, control falls out of the nesting with id naming
     * that view and reaches the throw below. The root must be a ConstraintLayout, or the cast
     * before the constructor call throws ClassCastException.
     */
    public static ItemConfirmInfoHeaderBinding bind(View rootView) {
        int unused = 2 % 2;
        int id = R.id.amount;
        TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            // For an even flowSeed, step is odd. flowStep becomes (flowSeed + 97) mod 128, and the
            // fee check below depends on that value.
            int step = flowSeed + 97;
            flowStep = step % 128;
            int parity = step % 2;
            id = R.id.categoryLabel;
            TextView categoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryLabel != null) {
                id = R.id.confirmTransactionCircularImage;
                CardView confirmTransactionCircularImage = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (confirmTransactionCircularImage != null) {
                    id = R.id.confirmTransactionTitle;
                    TextView confirmTransactionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (confirmTransactionTitle != null) {
                        id = R.id.fee;
                        TextView fee = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fee != null) {
                            // flowStep is odd here, so flowStep + 5 is even and the branch that
                            // throws is skipped. For example, flowSeed 0 gives 97 and then 102,
                            // and flowSeed becomes 102.
                            int feeStep = flowStep + 5;
                            flowSeed = feeStep % 128;
                            if (feeStep % 2 != 0) {
                                // Runs only when feeStep is odd, which an even flowSeed never
                                // produces.
                                LinearLayout feeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feeContainer);
                                throw null;
                            }
                            // The lookup that the binding actually stores is this one.
                            id = R.id.feeContainer;
                            LinearLayout feeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (feeContainer != null) {
                                id = R.id.feeLabel;
                                TextView feeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (feeLabel != null) {
                                    id = R.id.headerAdditionalDescription;
                                    EmojiTextView headerAdditionalDescription = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (headerAdditionalDescription != null) {
                                        id = R.id.headerGifImage;
                                        ImageView headerGifImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (headerGifImage != null) {
                                            id = R.id.headerGradient;
                                            ImageView headerGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (headerGradient != null) {
                                                // Only a counter update. gradientParity plays no
                                                // part in the lookups that follow.
                                                int gradientStep = flowSeed + 3;
                                                flowStep = gradientStep % 128;
                                                int gradientParity = gradientStep % 2;
                                                id = R.id.horizontalBarrier;
                                                Barrier horizontalBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                if (horizontalBarrier != null) {
                                                    id = R.id.image;
                                                    CustomCircleImageView image = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (image != null) {
                                                        id = R.id.loadingImage;
                                                        LottieAnimationView loadingImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                        if (loadingImage != null) {
                                                            // flowSeed + 3 + 33 is flowSeed + 36, so the new
                                                            // flowSeed keeps its parity.
                                                            int loadingStep = flowStep + 33;
                                                            flowSeed = loadingStep % 128;
                                                            int loadingParity = loadingStep % 2;
                                                            id = R.id.name;
                                                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (name != null) {
                                                                id = R.id.secondaryImage;
                                                                CustomCircleImageView secondaryImage = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (secondaryImage != null) {
                                                                    id = R.id.transactionId;
                                                                    TextView transactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (transactionId != null) {
                                                                        id = R.id.verticalBarrier;
                                                                        Barrier verticalBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                        if (verticalBarrier != null) {
                                                                            // The binding keeps this root for getRoot and
                                                                            // getRootLayout.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                            return new ItemConfirmInfoHeaderBinding(constraintLayout, amount, categoryLabel, confirmTransactionCircularImage, confirmTransactionTitle, fee, feeContainer, feeLabel, headerAdditionalDescription, headerGifImage, headerGradient, horizontalBarrier, image, loadingImage, name, secondaryImage, transactionId, verticalBarrier);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id, and
        // getResourceName turns it into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // offset, length and key are derived from platform calls and passed to decodeString, which
        // fills result[0] with the message prefix.
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        int length = 31 - View.resolveSizeAndState(0, 0, 0);
        char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59738);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // Interning means repeated failures reuse one prefix string. The missing view's resource
        // name is appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes length characters of encodedChars starting at offset and stores the text in result[0]
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Every exception, checked or not, is caught at the end and rethrown unchanged through
        // rethrowUnchecked, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            // DecodeState carries the loop index. Only the reflective advance call below changes
            // it.
            DecodeState state = new DecodeState();
            // The first pass stores one long per output character, and the second pass narrows
            // each to a char.
            long[] decoded = new long[length];
            state.index = 0;
            // decodeStep becomes (decodeSeed + 35) mod 128. It is not written again inside the
            // loop, so loopStep has the same value on every iteration of one call.
            int step = decodeSeed + 35;
            decodeStep = step % 128;
            int parity = step % 2;
            // Nothing in the loop body assigns state.index directly, so the loop ends only because
            // the third reflective call advances it.
            while (state.index < length) {
                // With decodeSeed = 0, decodeStep is 35 and loopStep is 100, which is even, so the
                // else branch runs and decodeSeed becomes 100.
                int loopStep = decodeStep + 65;
                decodeSeed = loopStep % 128;
                if (loopStep % 2 != 0) {
                    int position = state.index;
                    char encoded = encodedChars[offset << state.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Resolved methods are cached in ReflectionCache.methodCache under a fixed
                        // int key. The class lookup and getMethod then run only on the first use
                        // of each key, and later calls reuse the Method.
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 55, TextUtils.indexOf("", '0') + 61222)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        // The static method is invoked with a null receiver and returns a boxed
                        // Long, which is unboxed here.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Throwing the cause surfaces the original
                        // exception, and a throwable with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long index = state.index;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        // Four-argument transform of the character value, its index, decodeKey and
                        // the key char widened to int. Its Long result is stored as the decoded
                        // value at this position.
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (7715 - Color.red(0)), 53 - (KeyEvent.getMaxKeyCode() >> 16), 77927 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // position was captured before the advance call, so the value lands at the
                    // index it was computed for.
                    decoded[position] = decodedValue;
                    try {
                        // The state object is passed as both arguments. Moving on to the next
                        // character depends entirely on this call.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0) + 33201), 70 - TextUtils.indexOf("", '0', 0), 61958 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int position = state.index;
                    // This branch reads consecutive characters starting at offset. It is the
                    // branch taken while decodeSeed stays even.
                    char encoded = encodedChars[offset + state.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (48 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getJumpTapTimeout() >> 16) + 55, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61221)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The same transform as in the other branch. Only the expressions used to
                    // locate the class differ.
                    long index = state.index;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (7715 - TextUtils.getCapsMode("", 0, 0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53, Color.rgb(0, 0, 0) + 16855143)).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (33200 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 72, View.resolveSizeAndState(0, 0, 0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // The second pass reuses state, so the index is reset to 0 before it starts.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) decoded[state.index];
                try {
                    // Advances state.index through the same cached method used in the first pass.
                    // Without it this loop would not end.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("") + 33202), 70 - TextUtils.lastIndexOf("", '0', 0, 0), 61958 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // decodeSeed becomes (decodeStep + 23) mod 128, which is even when decodeStep is
                // odd. This keeps the next call on the same branch; for example 35 + 23 = 58.
                int charStep = decodeStep + 23;
                decodeSeed = charStep % 128;
                int charParity = charStep % 2;
            }
            // result[0] is the only output. Callers read and cast it after the call returns.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // The call itself throws, so this throw statement is never reached at run time. It
            // only tells the compiler that the catch block ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, including a checked one,
        // propagates unchanged without being wrapped or declared.
        throw (T) thrown;
    }
}
