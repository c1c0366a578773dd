/*
 * Binds the item_account_movement layout: a CardView root containing a ConstraintLayout container,
 * an action ImageView, and four TextViews for sender and receiver names and descriptions. inflate
 * inflates the layout, optionally adds it to a parent, and calls bind. bind checks each child in
 * order and, on a miss, throws NullPointerException with a decoded prefix plus the resource name.
 * decodeString makes two passes. The first maps each character through a reflected helper to a
 * long and XORs it with a mask derived from key. The second narrows each value to char.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.LongDecoderState;
import codec.ReflectionCache;

/**
 * Exposes six child views as public fields. The CardView root is private and reached through
 * getRoot or getRootView.
 */
public final class ItemAccountMovementBinding implements ViewBinding {
    public final ConstraintLayout accountInfoContainer;
    public final ImageView itemActionButton;
    public final TextView receiverAccountDescription;
    public final TextView receiverAccountName;
    private final CardView rootView;
    public final TextView senderAccountDescription;
    public final TextView senderAccountName;
    /**
     * Counters are kept in 0..127 by the modulo 128 updates. counterA and counterB belong to
     * decodeString; counterC and counterD belong to the binding methods.
     */
    private static int counterB = 1;
    private static int counterA = 0;
    /**
     * XORed with a fixed constant, and the result is applied to every long the helper returns.
     * Only the low 16 bits of each result survive the later narrowing to char.
     */
    private static long key = 1030780413636855534L;
    private static int counterD = 0;
    private static int counterC = 1;

    /**
     * Satisfies ViewBinding by returning the CardView from getRootView. counterD is updated from
     * counterC on the way out.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        int entryStep = counterD + 99;
        counterC = entryStep % 128;
        int entryParity = entryStep % 2;
        CardView rootView = getRootView();
        int exitStep = counterC + 13;
        counterD = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 64 / 0;
        }
        return rootView;
    }

    private ItemAccountMovementBinding(CardView rootView, ConstraintLayout accountInfoContainer, ImageView itemActionButton, TextView receiverAccountDescription, TextView receiverAccountName, TextView senderAccountDescription, TextView senderAccountName) {
        this.rootView = rootView;
        this.accountInfoContainer = accountInfoContainer;
        this.itemActionButton = itemActionButton;
        this.receiverAccountDescription = receiverAccountDescription;
        this.receiverAccountName = receiverAccountName;
        this.senderAccountDescription = senderAccountDescription;
        this.senderAccountName = senderAccountName;
    }

    /**
     * Reads counterC once into a local, so the entry and exit steps use the same base value.
     */
    public final CardView getRootView() {
        int zero = 2 % 2;
        int counter = counterC;
        int entryStep = counter + 21;
        counterD = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        CardView cardView = this.rootView;
        int exitStep = counter + 55;
        counterD = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cardView;
    }

    /**
     * Passes a null parent and false, so the three-argument overload never reaches its addView
     * call.
     */
    public static ItemAccountMovementBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = counterC + 45;
        counterD = step % 128;
        int parity = step % 2;
        ItemAccountMovementBinding inflate = inflate(layoutInflater, null, false);
        return inflate;
    }

    /**
     * viewGroup must be non-null whenever attachToParent is true, because addView is called on it.
     */
    public static ItemAccountMovementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int step = counterD + 15;
        counterC = step % 128;
        View inflate = step % 2 == 0 ? layoutInflater.inflate(R.layout.item_account_movement, viewGroup, true) : layoutInflater.inflate(R.layout.item_account_movement, viewGroup, false);
        if (attachToParent) {
            int attachStep = counterD + 41;
            counterC = attachStep % 128;
            if (attachStep % 2 == 0) {
                viewGroup.addView(inflate);
                int trap = 96 / 0;
            } else {
                viewGroup.addView(inflate);
            }
        }
        // bind receives whichever view the inflate call returned and throws if a required child is
        // absent.
        return bind(inflate);
    }

    /**
     * Lookup order is accountInfoContainer, itemActionButton, receiverAccountDescription,
     * receiverAccountName, senderAccountDescription, senderAccountName. missingId is reassigned
     * before each lookup, so a null result leaves the failing id in place for the message. For
     * example, a layout without receiverAccountName reports R.id.receiverAccountName.
     */
    public static ItemAccountMovementBinding bind(View view) {
        int zero = 2 % 2;
        int missingId = R.id.accountInfoContainer;
        ConstraintLayout accountInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
        if (accountInfoContainer != null) {
            missingId = R.id.itemActionButton;
            ImageView itemActionButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (itemActionButton != null) {
                int buttonStep = counterC + 93;
                counterD = buttonStep % 128;
                int buttonParity = buttonStep % 2;
                missingId = R.id.receiverAccountDescription;
                TextView receiverAccountDescription = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (receiverAccountDescription != null) {
                    int descriptionStep = counterC + 109;
                    counterD = descriptionStep % 128;
                    int descriptionParity = descriptionStep % 2;
                    missingId = R.id.receiverAccountName;
                    TextView receiverAccountName = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (receiverAccountName != null) {
                        missingId = R.id.senderAccountDescription;
                        TextView senderAccountDescription = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (senderAccountDescription != null) {
                            int senderStep = counterC + 69;
                            counterD = senderStep % 128;
                            if (senderStep % 2 != 0) {
                                missingId = R.id.senderAccountName;
                                TextView senderAccountName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                int trap = 76 / 0;
                                if (senderAccountName != null) {
                                    ItemAccountMovementBinding binding = new ItemAccountMovementBinding((CardView) view, accountInfoContainer, itemActionButton, receiverAccountDescription, receiverAccountName, senderAccountDescription, senderAccountName);
                                    int exitStep = counterD + 63;
                                    counterC = exitStep % 128;
                                    int exitParity = exitStep % 2;
                                    return binding;
                                }
                            } else {
                                // The final lookup. On success, the cast requires the bound root
                                // to be a CardView, or ClassCastException is thrown.
                                missingId = R.id.senderAccountName;
                                TextView senderAccountName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (senderAccountName != null) {
                                    ItemAccountMovementBinding binding = new ItemAccountMovementBinding((CardView) view, accountInfoContainer, itemActionButton, receiverAccountDescription, receiverAccountName, senderAccountDescription, senderAccountName);
                                    int exitStep = counterD + 63;
                                    counterC = exitStep % 128;
                                    int exitParity = exitStep % 2;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the missing id into its full resource name, which is appended to the decoded
        // prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        // The seed is a constant minus the byte-narrowed meta state mask. Only the low 8 bits of
        // that mask, sign-extended, affect the result.
        int seed = 14548 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeString(seed, new char[0], result);
        String concat = ((String) result[0]).intern().concat(resourceName);
        // Reports the missing view as NullPointerException, with the resource name at the end of
        // the message.
        throw new NullPointerException(concat);
    }

    // Decodes an obfuscated string into out[0] using reflectively loaded helpers
    private static void decodeString(int seed, char[] chars, Object[] out) {
        // The first loop calls a reflected (int,Object,Object) helper with each character code and
        // the state, then XORs the returned Long with the key mask into decodedValues. The second
        // loop narrows each long to char. Both loops advance state.index through the helper cached
        // under -2007556291. A helper failure records failure and breaks out, reaching the unwrap
        // code after the outer loop.
        try {
            int zero = 2 % 2;
            LongDecoderState state = new LongDecoderState();
            // seed is stored before any helper runs, so the helpers can read it through the shared
            // state object.
            state.seed = seed;
            // The output length equals the input length, since each input character yields exactly
            // one long and then one char.
            int length = chars.length;
            long[] decodedValues = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < chars.length) {
                    int step = counterA + 53;
                    counterB = step % 128;
                    int parity = step % 2;
                    int position = state.index;
                    char encoded = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encoded;
                        // Resolved once per cache key and reused on later characters and later
                        // calls.
                        Object method = ReflectionCache.methods.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29451
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 49, Color.blue(0) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(122266030, method);
                        }
                        // The boxed Long is unboxed before the XOR.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The mask key ^ 0xc8080e7a6cec0080L is the same for every character. XORing a
                    // value with it twice gives the value back.
                    decodedValues[position] = longValue ^ (key ^ 0xc8080e7a6cec0080L);
                    // Advances the state to the next character
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                    0), 71 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    44431 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int exitStep = counterB + 79;
                    counterA = exitStep % 128;
                    int exitParity = exitStep % 2;
                    continue;
                }
                // Second pass: runs only after the first loop has consumed every character without
                // a helper failure.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= chars.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    // Narrowing keeps only the low 16 bits. For example, 0x10041 becomes the char
                    // 0x0041.
                    decoded[state.index] = (char) (int) decodedValues[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-2007556291);
                        if (method == null) {
                            // Resolves the same cache key as the first loop. Whichever path runs
                            // first stores the Method for the other.
                            char first = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 71;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    44431 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only after a failure in the second loop. A first-loop failure exits the
                // outer loop directly, so both cases meet at the unwrap below.
                break;
            }
            // Reflection wraps the helper's exception. Throwing its cause, when present, exposes
            // the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked Throwables escape without a throws clause.
     * The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
