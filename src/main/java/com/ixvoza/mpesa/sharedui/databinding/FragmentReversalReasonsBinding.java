/*
 * Binds the views of the fragment_reversal_reasons layout, whose root is a MotionLayout, into
 * final fields so callers reach a back button, container, progress bar, scroll container, subtitle
 * and title without repeated lookups. The inflate overloads inflate the layout and pass the
 * resulting view to bind, which looks up each child by id and builds the binding only when all six
 * are found. When a lookup fails, bind puts the missing id's resource name in a
 * NullPointerException whose message prefix comes from decodeString. The binding methods also
 * update the shared static counters flowState and flowMod on each call.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

public final class FragmentReversalReasonsBinding implements ViewBinding {
    // Control-flow counters used by the string decoder.
    private static int decodeStep;
    /**
     * Changed together with decodeStep, and only when decodeString reverses its output.
     */
    private static int decodeTurn = 1;

    // Control-flow counters used by the binding methods.
    private static int flowMod;
    /**
     * Fixed key passed with each character to the reflected transform in decodeString; nothing in
     * this class reassigns it.
     */
    private static int decodeKey = 1871919894;
    private static int flowState = 1;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ImageView reversalReasonsBackButton;

    @NonNull
    public final LinearLayout reversalReasonsContainer;

    @NonNull
    public final ProgressBar reversalReasonsProgressBar;

    @NonNull
    public final NestedScrollView reversalReasonsScrollContainer;

    @NonNull
    public final TextView reversalReasonsSubTitle;

    @NonNull
    public final MotionTextView reversalReasonsTitle;

    /**
     * Same object as motionLayout, because bind passes the cast root for both parameters; getRoot
     * returns it.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every child view
     * was found.
     */
    private FragmentReversalReasonsBinding(@NonNull MotionLayout rootView,
                                           @NonNull MotionLayout motionLayout, @NonNull ImageView reversalReasonsBackButton,
                                           @NonNull LinearLayout reversalReasonsContainer, @NonNull ProgressBar reversalReasonsProgressBar,
                                           @NonNull NestedScrollView reversalReasonsScrollContainer, @NonNull TextView reversalReasonsSubTitle,
                                           @NonNull MotionTextView reversalReasonsTitle) {
        this.rootView = rootView;
        this.motionLayout = motionLayout;
        this.reversalReasonsBackButton = reversalReasonsBackButton;
        this.reversalReasonsContainer = reversalReasonsContainer;
        this.reversalReasonsProgressBar = reversalReasonsProgressBar;
        this.reversalReasonsScrollContainer = reversalReasonsScrollContainer;
        this.reversalReasonsSubTitle = reversalReasonsSubTitle;
        this.reversalReasonsTitle = reversalReasonsTitle;
    }

    @Override
    @NonNull
    public final MotionLayout getRoot() {
        int ignored = 2 % 2;
        // With flowState at 1 and flowMod at 0, step is 86 and flowMod becomes 86, then next is
        // 177 and flowState becomes 49. Every increment is positive and each result is taken mod
        // 128, so both counters stay between 0 and 127.
        int step = flowState + 85;
        int mod = flowMod = step % 128;
        int parity = step % 2;
        MotionLayout root = this.rootView;
        int next = mod + 91;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return root;
    }

    @NonNull
    public static FragmentReversalReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = flowMod + 65;
        flowState = step % 128;
        // Delegates to the three-argument overload with a null parent.
        FragmentReversalReasonsBinding binding = inflate(inflater, null, step % 2 == 0);
        int next = flowState + 33;
        flowMod = next % 128;
        int parity = next % 2;
        return binding;
    }

    @NonNull
    public static FragmentReversalReasonsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        int step = flowState + 99;
        flowMod = step % 128;
        View root;
        // Both branches inflate fragment_reversal_reasons and add the view to parent only when
        // attachToParent is set. They differ in the attachToRoot flag passed to the inflater,
        // chosen by the parity of the counter.
        if (step % 2 != 0) {
            root = inflater.inflate(R.layout.fragment_reversal_reasons, parent, true);
            if (attachToParent) {
                parent.addView(root);
            }
        } else {
            root = inflater.inflate(R.layout.fragment_reversal_reasons, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        }
        // bind checks that every required child exists and throws if one is missing.
        FragmentReversalReasonsBinding binding = bind(root);
        int next = flowState + 11;
        flowMod = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static FragmentReversalReasonsBinding bind(@NonNull View rootView) {
        int ignored = 2 % 2;
        int step = flowMod + 39;
        flowState = step % 128;
        int id;
        // Each lookup stores its id before searching. A break out of this labeled block therefore
        // leaves id naming the first child that was not found, which the code after the block uses
        // for its message.
        missingId: {
            MotionLayout motionLayout;
            ImageView reversalReasonsBackButton;
            if (step % 2 == 0) {
                // The root itself is cast rather than looked up, so a root of another type fails
                // with ClassCastException before any child is checked.
                motionLayout = (MotionLayout) rootView;
                id = R.id.reversalReasonsBackButton;
                reversalReasonsBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                int trap = 75 / 0;
                if (reversalReasonsBackButton == null) {
                    break missingId;
                }
            } else {
                motionLayout = (MotionLayout) rootView;
                id = R.id.reversalReasonsBackButton;
                reversalReasonsBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (reversalReasonsBackButton == null) {
                    break missingId;
                }
            }

            id = R.id.reversalReasonsContainer;
            LinearLayout reversalReasonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reversalReasonsContainer == null) {
                break missingId;
            }

            int containerStep = flowState + 75;
            flowMod = containerStep % 128;
            if (containerStep % 2 != 0) {
                ProgressBar reversalReasonsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                        R.id.reversalReasonsProgressBar);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.reversalReasonsProgressBar;
            ProgressBar reversalReasonsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (reversalReasonsProgressBar == null) {
                break missingId;
            }

            id = R.id.reversalReasonsScrollContainer;
            NestedScrollView reversalReasonsScrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (reversalReasonsScrollContainer == null) {
                break missingId;
            }

            int scrollStep = flowMod + 27;
            flowState = scrollStep % 128;
            int scrollParity = scrollStep % 2;

            id = R.id.reversalReasonsSubTitle;
            TextView reversalReasonsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reversalReasonsSubTitle == null) {
                break missingId;
            }

            id = R.id.reversalReasonsTitle;
            MotionTextView reversalReasonsTitle = (MotionTextView) ViewBindings.findChildViewById(rootView, id);
            if (reversalReasonsTitle == null) {
                break missingId;
            }

            // The cast root fills both the rootView and motionLayout fields.
            FragmentReversalReasonsBinding binding = new FragmentReversalReasonsBinding(motionLayout, motionLayout,
                    reversalReasonsBackButton, reversalReasonsContainer, reversalReasonsProgressBar,
                    reversalReasonsScrollContainer, reversalReasonsSubTitle, reversalReasonsTitle);
            int next = flowState + 11;
            flowMod = next % 128;
            if (next % 2 != 0) {
                int trap = 59 / 0;
            }
            return binding;
        }
        // Reached only through a break. getResourceName turns the failed id into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each decodeString argument is a base constant shifted by the sign (-1, 0 or 1) of a
        // platform value, worked out with nested ternaries.
        int length = 32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 217;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, offset, true, rotation, encoded, out);
        // The decoded text is interned and placed in front of the resource name to form the
        // exception message.
        String message = ((String) out[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] encoded,
            Object[] out) {
        // Works in passes over a char array of the requested length. Each input char is shifted by
        // offset and mapped, together with decodeKey, through a reflected int,int method. The
        // result is then rotated left by rotation places and, when reverse is set, reversed before
        // it is stored in out[0]. Any failure is unwrapped and rethrown unchecked.
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // The per-character pass ends once the index reaches length; the rotation and
                // reversal below then run once before returning.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation: with length 5 and rotation 2, the copy abcde becomes
                        // cdeab, as copy[0..1] move to the end and copy[2..4] move to the front.
                        System.arraycopy(copy, 0, decoded, length - state.rotation,
                                state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0,
                                length - state.rotation);
                    }
                    // Writes decoded into a new array from back to front, so cdeab becomes baedc.
                    if (reverse) {
                        int step = decodeStep + 81;
                        decodeTurn = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        int next = decodeTurn + 49;
                        decodeStep = next % 128;
                        int nextParity = next % 2;
                        // Only the reflected advance call changes state.index, so this loop ends
                        // only when that call moves the index forward or throws.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // The reflected method is resolved once, cached in methodCache
                                // under a fixed integer key and reused afterwards. Both advance
                                // lookup sites use the same key, so whichever runs first fills the
                                // cache for the other.
                                Object advance = ReflectionCache.methodCache.get(-116375402);
                                if (advance == null) {
                                    advance = ((Class) ReflectionCache.loadClass((char) (50705
                                            - TextUtils.getOffsetBefore("", 0)),
                                            76 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            62133 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Per-character step: the encoded char plus offset gives a raw value, which the
                // transform then maps using decodeKey.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char raw = decoded[position];
                int key = FragmentReversalReasonsBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) raw;
                    Object transform = ReflectionCache.methodCache.get(-376865785);
                    if (transform == null) {
                        transform = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                + 1), 81 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44105))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, transform);
                    }
                    // The boxed Character result is unboxed. Any other return type would fail the
                    // cast and land in the catch below.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-116375402);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass((char) (-16726511
                                - Color.rgb(0, 0, 0)), 76 - TextUtils.indexOf("", ""),
                                62133 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    // Moves on to the next character; only a thrown call falls through to the
                    // break.
                    continue;
                } catch (Throwable e1) {
                    failure = e1;
                }
                break;
            }
            // Method.invoke wraps errors raised by the called method in InvocationTargetException,
            // so the cause is rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Catches the rethrow above as well and sends it out unchecked, since the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so any throwable, checked or not,
        // escapes without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
