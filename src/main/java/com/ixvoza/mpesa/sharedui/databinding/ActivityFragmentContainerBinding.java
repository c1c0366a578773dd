/*
 * Binds the views of the activity_fragment_container layout. inflate builds the view tree, and
 * bind finds three children by id and wraps them with the FrameLayout root in an immutable holder.
 * Each public method also moves two shared static counters modulo 128. When a child is absent,
 * bind builds its error text through decodeLiteral, which maps characters through reflectively
 * loaded methods cached by integer key, then rotates and may reverse them; rethrow lets any
 * failure escape unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

/**
 * ViewBinding for ActivityFragmentContainer
 * Generated from layout file: activity_fragment_container.xml
 */
public final class ActivityFragmentContainerBinding implements ViewBinding {
    // Counters driving the parity checks in the methods below.
    private static int decodeCounter;
    /**
     * decodeCounter and decodeState are changed only by decodeLiteral, while branchCounter and
     * stepCounter are shared by the binding methods; each update stores a sum modulo 128, so the
     * stored values stay in 0..127.
     */
    private static int decodeState = 1;
    /**
     * Passed unchanged as the second argument of every per-character transform call in
     * decodeLiteral; nothing here reassigns it.
     */
    private static int fieldSeed = 1871919977;
    private static int branchCounter;
    private static int stepCounter = 1;

    /**
     * Root of the inflated layout, handed back by getRoot and getRootLayout.
     */
    private final FrameLayout rootView;

    public final ToastView actionToast;
    public final FrameLayout container;
    public final ToastView secondaryToast;

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        // For example, with branchCounter at 0 this stores 53 into stepCounter; the parity
        // computed next is not read.
        int step = branchCounter + 53;
        stepCounter = step % 128;
        int parity = step % 2;
        // getRootLayout rewrites stepCounter itself, so the next line reads the value that call
        // left behind.
        FrameLayout root = getRootLayout();
        step = stepCounter + 75;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Private, so instances come only from bind, after all three children were found.
     */
    private ActivityFragmentContainerBinding(FrameLayout rootView,
                                                ToastView actionToast,
                                                FrameLayout container,
                                                ToastView secondaryToast) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.container = container;
        this.secondaryToast = secondaryToast;
    }

    public final FrameLayout getRootLayout() {
        int zero = 2 % 2;
        // Both updates start from the same snapshot of branchCounter, so only the second write to
        // stepCounter, counter + 61 modulo 128, survives.
        int counter = branchCounter;
        int step = counter + 73;
        stepCounter = step % 128;
        int parity = step % 2;
        FrameLayout rootView = this.rootView;
        step = counter + 61;
        stepCounter = step % 128;
        parity = step % 2;
        return rootView;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = stepCounter + 65;
        branchCounter = step % 128;
        int parity = step % 2;
        // Passes no parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        ActivityFragmentContainerBinding binding = inflate(inflater, null, false);
        step = stepCounter + 81;
        branchCounter = step % 128;
        parity = step % 2;
        return binding;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = stepCounter + 31;
        branchCounter = step % 128;
        View root;
        // The parity of stepCounter + 31 picks the branch; both inflate the same layout, and
        // addView runs only when attachToParent is true, which requires a non-null parent.
        if (step % 2 != 0) {
            root = inflater.inflate(R.layout.activity_fragment_container, parent, true);
            if (attachToParent) {
                parent.addView(root);
            }
        } else {
            root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        }
        ActivityFragmentContainerBinding binding = bind(root);
        step = branchCounter + 107;
        stepCounter = step % 128;
        int parity = step % 2;
        return binding;
    }

    public static ActivityFragmentContainerBinding bind(View rootView) {
        int zero = 2 % 2;
        int step = stepCounter + 91;
        branchCounter = step % 128;
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id naming the
        // child that was not found, which the code after the block reports.
        missingId: {
            ToastView actionToast;
            if (step % 2 != 0) {
                id = R.id.actionToast;
                // findChildViewById searches the children of rootView for the id and returns null
                // when none matches.
                actionToast = ViewBindings.findChildViewById(rootView, id);
                int quotient = 86 / 0;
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

            // Lookups run in the order actionToast, container, secondaryToast; the first missing
            // one ends the search.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                step = branchCounter + 41;
                stepCounter = step % 128;
                int parity = step % 2;

                id = R.id.secondaryToast;
                ToastView secondaryToast = ViewBindings.findChildViewById(rootView, id);
                if (secondaryToast != null) {
                    // rootView must be a FrameLayout; any other view type makes this cast throw
                    // ClassCastException.
                    ActivityFragmentContainerBinding binding = new ActivityFragmentContainerBinding(
                            (FrameLayout) rootView, actionToast, container, secondaryToast);
                    step = stepCounter + 95;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int quotient = 5 / 0;
                    }
                    return binding;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The decode parameters come from platform calls with fixed arguments:
        // getPackedPositionGroup(0L) is 0, giving length 31.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 31;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the sign term is 1 and charOffset becomes 92.
        int charOffset = 93 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // myPid() >> 22 is 0 for any pid below 4194304, giving rotation 28.
        int rotation = 28 - (android.os.Process.myPid() >> 22);
        char[] encoded = {};
        Object[] result = new Object[1];
        // equals is false here, so the characters are shifted, transformed and rotated but not
        // reversed.
        decodeLiteral(length, charOffset, false, rotation, encoded, result);
        String message = ((String) result[0]).intern().concat(missingId);
        // The decoded prefix is interned, joined with the resource name and thrown as a
        // NullPointerException, so callers of bind or inflate see a missing child as an unchecked
        // exception.
        throw new NullPointerException(message);
    }

    // Decodes an encoded literal into res[0]; the per-character transform and the
    // state advance are resolved reflectively and cached.
    private static void decodeLiteral(int length, int charOffset, boolean equals, int rotation, char[] encoded,
            Object[] res) {
        try {
            int zero = 2 % 2;
            // decoderState carries the loop index, the current encoded character and the rotation
            // amount between this method and the reflective helpers.
            DecoderState decoderState = new DecoderState();
            char[] decoded = new char[length];
            decoderState.index = 0;
            int step = decodeCounter + 11;
            Throwable failure;
            decode: while (true) {
                decodeState = step % 128;
                int parity = step % 2;
                // This method never increments decoderState.index inside the loop; the index
                // advances only through the second reflective call, which receives decoderState
                // twice.
                if (decoderState.index < length) {
                    int innerStep = decodeState + 49;
                    decodeCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    decoderState.current = encoded[decoderState.index];
                    // Each output character starts as charOffset plus the encoded character and is
                    // then overwritten by the transform result.
                    decoded[decoderState.index] = (char) (charOffset + decoderState.current);
                    int index = decoderState.index;
                    char shiftedChar = decoded[index];
                    int seed = fieldSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) shiftedChar;
                        // The transform Method is looked up once and cached in
                        // ReflectionCache.methods under a fixed key, so later characters skip
                        // class loading and getMethod.
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), Gravity.getAbsoluteGravity(0, 0) + 81,
                                    44104 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = {decoderState, decoderState};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705
                                    - TextUtils.indexOf("", "", 0)), 76 - ExpandableListView.getPackedPositionGroup(0L),
                                    62132 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    step = decodeCounter + 65;
                    continue;
                }
                // A positive rotation turns the array left: for length 5 and rotation 2, abcde is
                // copied, cde moves to the front and ab to the end, giving cdeab. Rotation must
                // not exceed length, or arraycopy throws.
                if (rotation > 0) {
                    decoderState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - decoderState.rotation, decoderState.rotation);
                    System.arraycopy(copy, decoderState.rotation, decoded, 0, length - decoderState.rotation);
                }
                // When equals is true the rotated characters are reversed into a new array, so
                // cdeab becomes baedc; the reflective call again advances the index.
                if (equals) {
                    int reverseStep = decodeCounter + 11;
                    decodeState = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    decoderState.index = 0;
                    while (decoderState.index < length) {
                        reversed[decoderState.index] = decoded[length - decoderState.index - 1];
                        try {
                            Object[] args = {decoderState, decoderState};
                            Object method = ReflectionCache.methods.get(-116375402);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (50705
                                        - Gravity.getAbsoluteGravity(0, 0)), 75 - TextUtils.indexOf("", '0', 0),
                                        62133 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    decoded = reversed;
                }
                res[0] = new String(decoded);
                return;
            }
            // For reflective failures the cause holds the exception raised inside the invoked
            // method, so it is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, passes through rethrow so it leaves this method
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e), though this never
        // returns normally.
        throw (T) thrown;
    }
}
