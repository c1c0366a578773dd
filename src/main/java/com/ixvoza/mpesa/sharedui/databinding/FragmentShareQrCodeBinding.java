/*
 * Binds the views of the share-QR-code layout into one holder object. The inflate methods turn the
 * layout resource into a view tree, optionally attach it to a parent, and pass the root to bind.
 * bind looks up each required child by id and builds the holder from them. If a required child is
 * absent, bind stops at the first missing id and throws a NullPointerException ending with that
 * id's resource name, after a prefix produced by decode. The static counters are shared by every
 * instance and every thread, and getRoot, inflate and bind update them without locking; decode and
 * advance call their helpers through invokeCached, which caches each reflective method lookup.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.QrCodeView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.ReflectionCache;

/**
 * Instances are created only through bind, so a holder exists only after every required lookup has
 * succeeded.
 */
public final class FragmentShareQrCodeBinding implements ViewBinding {
    // Counters used by the string decoder.
    private static int decodeState;
    /**
     * Starts at 1 and is only ever reassigned as a non-negative sum modulo 128, so it stays in
     * 0..127; decode updates it together with decodeState.
     */
    private static int decodeSeed = 1;

    // Counters driving the opaque branch checks below.
    private static int predicateState;
    /**
     * Starts at 1 and, like predicateState, is only reassigned as a sum modulo 128, so both stay
     * in 0..127; the parity checks in getRootLayout and bind read them.
     */
    private static int predicateSeed = 1;

    /**
     * decode XORs this with a fixed constant to form the mask applied to every decoded value, so
     * changing it changes every string decode returns.
     */
    private static long decodeKey = -6196368483561173607L;

    /**
     * The layout's top-level view, exactly as bind received it; getRoot and getRootLayout return
     * it.
     */
    private final ConstraintLayout rootView;

    public final ToastView actionToast;

    public final Barrier buttonBarrier;

    public final ConstraintLayout constraintContainer;

    public final FrameLayout container;

    public final ImageView dummyQr;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root rather than by
     * an id lookup.
     */
    public final ConstraintLayout insetContent;

    public final ProgressBar loadingSpinner;

    public final Button placeholderButton;

    public final RelativeLayout placeholderErrorContainer;

    public final AppCompatTextView placeholderErrorMessage;

    public final Button shareQrCodeAddAmountButton;

    public final TextView shareQrCodeAmount;

    public final TextView shareQrCodeAmountLabel;

    public final Button shareQrCodeChangeAmountButton;

    public final Group shareQrCodeChangeGroup;

    /**
     * Custom view from the shared views library; its drawing is not handled here.
     */
    public final QrCodeView shareQrCodeContainer;

    public final TextView shareQrCodeHint;

    public final TextView shareQrCodeMerchantNamePlaceholder;

    public final TextView shareQrCodePrimaryTitle;

    public final CustomCircleImageView shareQrCodeProfilePicture;

    public final Button shareQrCodeRemoveAmountButton;

    public final TextView shareQrCodeSecondaryTitle;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so none of the public
     * fields is null. Each argument is stored as given.
     */
    private FragmentShareQrCodeBinding(ConstraintLayout rootView,
                                      ToastView actionToast, Barrier buttonBarrier,
                                      ConstraintLayout constraintContainer,
                                      FrameLayout container, ImageView dummyQr,
                                      ConstraintLayout insetContent,
                                      ProgressBar loadingSpinner,
                                      Button placeholderButton,
                                      RelativeLayout placeholderErrorContainer,
                                      AppCompatTextView placeholderErrorMessage,
                                      Button shareQrCodeAddAmountButton,
                                      TextView shareQrCodeAmount,
                                      TextView shareQrCodeAmountLabel,
                                      Button shareQrCodeChangeAmountButton,
                                      Group shareQrCodeChangeGroup,
                                      QrCodeView shareQrCodeContainer,
                                      TextView shareQrCodeHint,
                                      TextView shareQrCodeMerchantNamePlaceholder,
                                      TextView shareQrCodePrimaryTitle,
                                      CustomCircleImageView shareQrCodeProfilePicture,
                                      Button shareQrCodeRemoveAmountButton,
                                      TextView shareQrCodeSecondaryTitle) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.buttonBarrier = buttonBarrier;
        this.constraintContainer = constraintContainer;
        this.container = container;
        this.dummyQr = dummyQr;
        this.insetContent = insetContent;
        this.loadingSpinner = loadingSpinner;
        this.placeholderButton = placeholderButton;
        this.placeholderErrorContainer = placeholderErrorContainer;
        this.placeholderErrorMessage = placeholderErrorMessage;
        this.shareQrCodeAddAmountButton = shareQrCodeAddAmountButton;
        this.shareQrCodeAmount = shareQrCodeAmount;
        this.shareQrCodeAmountLabel = shareQrCodeAmountLabel;
        this.shareQrCodeChangeAmountButton = shareQrCodeChangeAmountButton;
        this.shareQrCodeChangeGroup = shareQrCodeChangeGroup;
        this.shareQrCodeContainer = shareQrCodeContainer;
        this.shareQrCodeHint = shareQrCodeHint;
        this.shareQrCodeMerchantNamePlaceholder = shareQrCodeMerchantNamePlaceholder;
        this.shareQrCodePrimaryTitle = shareQrCodePrimaryTitle;
        this.shareQrCodeProfilePicture = shareQrCodeProfilePicture;
        this.shareQrCodeRemoveAmountButton = shareQrCodeRemoveAmountButton;
        this.shareQrCodeSecondaryTitle = shareQrCodeSecondaryTitle;
    }

    /**
     * Satisfies the ViewBinding contract by returning the layout root widened to View.
     */
    @Override
    public final View getRoot() {
        // Counter arithmetic is modulo 128, so predicateSeed stays in 0..127 whatever
        // predicateState holds.
        predicateSeed = (predicateState + 85) % 128;
        ConstraintLayout root = getRootLayout();
        predicateState = (predicateSeed + 79) % 128;
        return root;
    }

    /**
     * Returns the stored root with its concrete ConstraintLayout type, for callers that need
     * layout-specific methods without casting getRoot's result.
     */
    public final ConstraintLayout getRootLayout() {
        int seed = predicateSeed;
        int check = seed + 23;
        predicateState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        ConstraintLayout root = rootView;
        seed += 47;
        predicateState = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller must add it to a view hierarchy itself.
     */
    public static FragmentShareQrCodeBinding inflate(LayoutInflater inflater) {
        predicateState = (predicateSeed + 63) % 128;
        FragmentShareQrCodeBinding binding = inflate(inflater, null, false);
        predicateState = (predicateSeed + 9) % 128;
        return binding;
    }

    /**
     * Overload used when a container is known; parent may be null only when attachToParent is
     * false, since otherwise parent.addView would dereference null.
     */
    public static FragmentShareQrCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        predicateSeed = (predicateState + 123) % 128;
        // Inflation always passes false for attachment, so parent serves only to build the root's
        // layout params; attaching is done by the branch below.
        View root = inflater.inflate(R.layout.fragment_share_qr_code, parent, false);
        if (attachToParent) {
            predicateSeed = (predicateState + 103) % 128;
            // Attaching happens before bind, so a missing child is reported after the inflated
            // tree has already been added to parent.
            parent.addView(root);
        }
        // Every inflate path ends here, so both overloads share bind's checks and its failure
        // behaviour.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and keeps the id being checked in id, so the
     * failure path after the labelled block can name it. Every failed lookup leaves the block with
     * break missingId, skipping the constructor call. rootView must be a ConstraintLayout;
     * otherwise the casts below throw ClassCastException.
     */
    public static FragmentShareQrCodeBinding bind(View rootView) {
        int seed = predicateState + 51;
        predicateSeed = seed % 128;
        int id;
        missingId: {
            ToastView actionToast;
            if (seed % 2 == 0) {
                id = R.id.actionToast;
                actionToast = ViewBindings.findChildViewById(rootView, id);
                // opaque branch: always throws ArithmeticException
                int trap = 41 / 0;
                if (actionToast == null) {
                    break missingId;
                }
            } else {
                id = R.id.actionToast;
                actionToast = ViewBindings.findChildViewById(rootView, id);
                if (actionToast == null) {
                    break missingId;
                }
            }

            // Each step below follows the same pattern: record the id, look it up under rootView,
            // and leave at the first null.
            id = R.id.buttonBarrier;
            Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarrier == null) {
                break missingId;
            }

            id = R.id.constraintContainer;
            ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.dummyQr;
            ImageView dummyQr = ViewBindings.findChildViewById(rootView, id);
            if (dummyQr == null) {
                break missingId;
            }

            // No id lookup here: the root itself is reused, so a root of any other type fails with
            // ClassCastException at this point, before the remaining lookups.
            ConstraintLayout insetContent = (ConstraintLayout) rootView;

            id = R.id.loadingSpinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.placeholderButton;
            Button placeholderButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderButton == null) {
                break missingId;
            }

            id = R.id.placeholderErrorContainer;
            RelativeLayout placeholderErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (placeholderErrorContainer == null) {
                break missingId;
            }

            id = R.id.placeholderErrorMessage;
            AppCompatTextView placeholderErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (placeholderErrorMessage == null) {
                break missingId;
            }

            // Reads and updates the shared counters between lookups; on the non-throwing path the
            // lookup below proceeds exactly like the others.
            int addAmountSeed = predicateSeed + 19;
            predicateState = addAmountSeed % 128;
            if (addAmountSeed % 2 != 0) {
                Button shareQrCodeAddAmountButton = ViewBindings.findChildViewById(rootView,
                        R.id.shareQrCodeAddAmountButton);
                ((Object) null).hashCode();
                throw null;
            }

            // Looked up again after the counter check, so id is set correctly if this lookup
            // fails.
            id = R.id.shareQrCodeAddAmountButton;
            Button shareQrCodeAddAmountButton = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeAddAmountButton == null) {
                break missingId;
            }

            // Same counter step as above with a different offset, so predicateState ends in
            // 0..127.
            int amountSeed = predicateSeed + 39;
            predicateState = amountSeed % 128;
            if (amountSeed % 2 != 0) {
                TextView shareQrCodeAmount = ViewBindings.findChildViewById(rootView,
                        R.id.shareQrCodeAmount);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.shareQrCodeAmount;
            TextView shareQrCodeAmount = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeAmount == null) {
                break missingId;
            }

            id = R.id.shareQrCodeAmountLabel;
            TextView shareQrCodeAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeAmountLabel == null) {
                break missingId;
            }

            id = R.id.shareQrCodeChangeAmountButton;
            Button shareQrCodeChangeAmountButton = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeChangeAmountButton == null) {
                break missingId;
            }

            id = R.id.shareQrCodeChangeGroup;
            Group shareQrCodeChangeGroup = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeChangeGroup == null) {
                break missingId;
            }

            id = R.id.shareQrCodeContainer;
            QrCodeView shareQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeContainer == null) {
                break missingId;
            }

            id = R.id.shareQrCodeHint;
            TextView shareQrCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeHint == null) {
                break missingId;
            }

            // Counter step before the merchant-name lookup; it does not change which view is
            // found.
            int merchantSeed = predicateSeed + 83;
            predicateState = merchantSeed % 128;
            if (merchantSeed % 2 != 0) {
                TextView shareQrCodeMerchantNamePlaceholder = ViewBindings.findChildViewById(rootView,
                        R.id.shareQrCodeMerchantNamePlaceholder);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.shareQrCodeMerchantNamePlaceholder;
            TextView shareQrCodeMerchantNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeMerchantNamePlaceholder == null) {
                break missingId;
            }

            id = R.id.shareQrCodePrimaryTitle;
            TextView shareQrCodePrimaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodePrimaryTitle == null) {
                break missingId;
            }

            id = R.id.shareQrCodeProfilePicture;
            CustomCircleImageView shareQrCodeProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeProfilePicture == null) {
                break missingId;
            }

            // The result of this counter step picks one of the two branches, and both look up the
            // same id.
            int removeSeed = predicateSeed + 67;
            predicateState = removeSeed % 128;
            Button shareQrCodeRemoveAmountButton;
            if (removeSeed % 2 != 0) {
                id = R.id.shareQrCodeRemoveAmountButton;
                shareQrCodeRemoveAmountButton = ViewBindings.findChildViewById(rootView, id);
                // opaque branch: always throws ArithmeticException
                int trap = 0 / 0;
                if (shareQrCodeRemoveAmountButton == null) {
                    break missingId;
                }
            } else {
                id = R.id.shareQrCodeRemoveAmountButton;
                shareQrCodeRemoveAmountButton = ViewBindings.findChildViewById(rootView, id);
                if (shareQrCodeRemoveAmountButton == null) {
                    break missingId;
                }
            }

            // Last required lookup; once it succeeds, all 21 id-based views are known to be
            // non-null.
            id = R.id.shareQrCodeSecondaryTitle;
            TextView shareQrCodeSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareQrCodeSecondaryTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once through insetContent, so both
            // fields reference the same ConstraintLayout.
            return new FragmentShareQrCodeBinding((ConstraintLayout) rootView, actionToast,
                    buttonBarrier, constraintContainer, container, dummyQr, insetContent,
                    loadingSpinner, placeholderButton, placeholderErrorContainer,
                    placeholderErrorMessage, shareQrCodeAddAmountButton, shareQrCodeAmount,
                    shareQrCodeAmountLabel, shareQrCodeChangeAmountButton, shareQrCodeChangeGroup,
                    shareQrCodeContainer, shareQrCodeHint, shareQrCodeMerchantNamePlaceholder,
                    shareQrCodePrimaryTitle, shareQrCodeProfilePicture, shareQrCodeRemoveAmountButton,
                    shareQrCodeSecondaryTitle);
        }
        // Reached only by a break, so id still holds the id whose lookup returned null;
        // Resources.getResourceName gives its full package:type/entry name, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        int messageKey = TextUtils.lastIndexOf("", '0', 0) + 19868;
        char[] encodedMessage = {};
        Object[] decodedMessage = new Object[1];
        // decode writes its string into decodedMessage[0]; the one-element array is its only
        // output channel.
        decode(messageKey, encodedMessage, decodedMessage);
        // The decoded prefix is interned and joined with the resource name, so the message
        // identifies exactly which child view was missing.
        throw new NullPointerException(((String) decodedMessage[0]).intern().concat(missingId));
    }

    // Decodes an obfuscated string with reflectively loaded helpers and stores it in result[0].
    private static void decode(int key, char[] encoded, Object[] result) {
        try {
            // A single state object carries the key and the current index and is handed to every
            // helper call, so the helpers and both loops share one position.
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            // One long per input character; the first loop fills it and the second narrows it to
            // chars.
            long[] decoded = new long[length];
            state.index = 0;
            decodeState = (decodeSeed + 75) % 128;
            // The loop ends only when the helper called by advance moves state.index forward,
            // since nothing in this method increments it.
            while (state.index < encoded.length) {
                int index = state.index;
                char encodedChar = encoded[state.index];
                // The helper is found by reflection with signature (int, Object, Object) and
                // receives the character code plus the state twice; its long result is unboxed
                // here, so a null return would throw NullPointerException.
                long value = (Long) invokeCached(122266030, (char) 29451, 49, 55746,
                        new Class<?>[]{int.class, Object.class, Object.class},
                        new Object[]{(int) encodedChar, state, state});
                // The mask is recomputed on every iteration from the current decodeKey, so each
                // character is XORed with the same value unless decodeKey changes during decoding.
                decoded[index] = value ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                advance(state);
                decodeSeed = (decodeState + 73) % 128;
            }
            // Second pass starts again from index 0, relying on advance to step through the same
            // positions.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int seed = decodeState + 9;
                decodeSeed = seed % 128;
                // The cast keeps only the low 16 bits of each long, the width of a Java char.
                chars[state.index] = (char) decoded[state.index];
                advance(state);
                if (seed % 2 == 0) {
                    throw null;
                }
            }
            // The array is copied into a new String, so later changes to chars do not affect the
            // result.
            result[0] = new String(chars);
        } catch (Throwable e) {
            // Rethrows any failure unchanged, including checked exceptions from reflection,
            // without declaring them on decode.
            throw sneakyThrow(e);
        }
    }

    // Moves the decoder state to the next character.
    private static void advance(DecoderState state) throws Throwable {
        // Uses a different cache key and helper signature (Object, Object) than the per-character
        // call, so the two helpers are cached separately.
        invokeCached(-2007556291, (char) 0, 71, 44431,
                new Class<?>[]{Object.class, Object.class},
                new Object[]{state, state});
    }

    // Looks up (and caches) a static helper method and invokes it, unwrapping the invocation cause.
    private static Object invokeCached(int cacheKey, char classKey, int classOffset, int classLength,
            Class<?>[] parameterTypes, Object[] arguments) throws Throwable {
        try {
            // The cache is keyed only by cacheKey, so each distinct helper needs its own key;
            // reusing a key would return the wrong Method.
            Object method = ReflectionCache.methodCache.get(cacheKey);
            if (method == null) {
                // On a cache miss the class is loaded through ReflectionCache and its public
                // method resolved by parameter types; a missing method throws
                // NoSuchMethodException, which has no cause and is rethrown as-is below.
                method = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset, classLength))
                        .getMethod("", parameterTypes);
                // Stored after a successful lookup only, so a failed lookup is retried on the next
                // call.
                ReflectionCache.methodCache.put(cacheKey, method);
            }
            // The receiver is null, so the resolved method must be static or invoke throws
            // NullPointerException.
            return ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception in InvocationTargetException;
            // unwrapping the cause lets callers see the original exception type.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            // Failures without a cause, such as lookup or access errors, propagate unchanged.
            throw e;
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the throwable is thrown as-is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
     * accepts the statement as ending the method; no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
