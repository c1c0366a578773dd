/*
 * Holds direct references to the views of the item_quick_action_with_shadow layout so callers can
 * reach them without repeated lookups. The two inflate methods turn the layout resource into a
 * view tree and hand it to bind, which finds each child by id and builds the binding through the
 * private constructor. If any child is absent, bind builds a message from a string produced by
 * decodeString plus the missing view's resource name and throws NullPointerException. The static
 * counters are shared by all instances and are rewritten as these methods run, so they carry state
 * across calls rather than per object.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

public final class ItemQuickActionWithShadowBinding implements ViewBinding {
    private static int decoderCounter;
    private static int decoderToggle = 1;
    private static int bindingCounter;
    private static int bindingToggle = 1;
    /**
     * Static key used twice in decodeString: XORed with a constant before DecoderState.prepare,
     * and passed unchanged into each per-character reflected call.
     */
    private static long decoderKey = 5463229004146488011L;
    /**
     * Root of the bound tree; bind passes the same LinearLayout here and as quickActionLayout, so
     * both fields refer to one view.
     */
    private final LinearLayout rootLayout;
    public final LottieAnimationView loadingSpinner;
    public final CardView quickActionCardView;
    public final FrameLayout quickActionContainer;
    public final ImageView quickActionImage;
    public final TextView quickActionLabel;
    public final LinearLayout quickActionLayout;
    public final EmojiTextView quickActionTextView;

    /**
     * Returns the same view as getRootLayout, which is what the ViewBinding contract asks of
     * getRoot.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = bindingToggle + 3;
        bindingCounter = step % 128;
        if (step % 2 != 0) {
            getRootLayout();
            throw null;
        }
        LinearLayout root = getRootLayout();
        int nextStep = bindingCounter + 71;
        bindingToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            int never = 96 / 0;
        }
        return root;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The first four characters of the prepared buffer act as a header: decoding starts at
        // index 4, each later character is XORed with the header character at position % 4, and
        // the final string leaves the header out.
        try {
            int zero = 2 % 2;
            DecoderState state = new DecoderState();
            char[] buffer = DecoderState.prepare(decoderKey ^ 0x42a7a0386bde6cc9L, encoded, length);
            state.position = 4;
            int step = decoderCounter + 59;
            decoderToggle = step % 128;
            int parity = step % 2;
            while (state.position < buffer.length) {
                int loopStep = decoderToggle + 9;
                decoderCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // The offset counts from the first character after the header, so the character at
                // position 4 gets offset 0, position 5 gets offset 1, and so on.
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offset = state.offset;
                long key = decoderKey;
                Throwable error;
                call: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each method is found by reflection once and cached under a fixed int key
                        // in ReflectionCache.methodCache, so later characters skip the class load
                        // and getMethod call.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                    87 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.argb(0, 0, 0, 0) + 87190))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break call;
                    }
                    // The decoded character overwrites its input in place; slots 0 to 3 are only
                    // read here, which keeps the position % 4 mix the same for the whole loop.
                    buffer[position] = decoded;
                    try {
                        // Nothing in this loop changes state.position except this reflected call
                        // on state, so the loop ends only if that call moves the position toward
                        // buffer.length.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29262
                                    - MotionEvent.axisFromString("")), 84 - View.MeasureSpec.getMode(0),
                                    121179 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the underlying cause is rethrown when present and the wrapper itself
                // otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skipping the four header characters, a buffer of length 10 yields a six-character
            // string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Private so that instances come only from bind, which has already found every child before
     * calling it.
     */
    private ItemQuickActionWithShadowBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, CardView cardView, FrameLayout frameLayout, ImageView imageView, TextView textView, LinearLayout linearLayout2, EmojiTextView emojiTextView) {
        this.rootLayout = linearLayout;
        this.loadingSpinner = lottieAnimationView;
        this.quickActionCardView = cardView;
        this.quickActionContainer = frameLayout;
        this.quickActionImage = imageView;
        this.quickActionLabel = textView;
        this.quickActionLayout = linearLayout2;
        this.quickActionTextView = emojiTextView;
    }

    public final LinearLayout getRootLayout() {
        int zero = 2 % 2;
        int step = bindingToggle + 67;
        bindingCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    public static ItemQuickActionWithShadowBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = bindingToggle + 79;
        bindingCounter = step % 128;
        int parity = step % 2;
        ItemQuickActionWithShadowBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = bindingToggle + 125;
        bindingCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    /**
     * When attachToParent is true the view is added through viewGroup.addView after inflation, so
     * viewGroup must be non-null in that case; bind then resolves the children of the inflated
     * root.
     */
    public static ItemQuickActionWithShadowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int step = bindingToggle + 89;
        bindingCounter = step % 128;
        View inflate;
        if (step % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.item_quick_action_with_shadow, viewGroup, true);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.item_quick_action_with_shadow, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        }
        ItemQuickActionWithShadowBinding bind = bind(inflate);
        int nextStep = bindingToggle + 21;
        bindingCounter = nextStep % 128;
        int parity = nextStep % 2;
        return bind;
    }

    /**
     * Children are looked up in a fixed order and id is set before each lookup, so when one is
     * missing id still names it; for example, if quickActionImage is absent, the thrown message
     * ends with that view's resource name.
     */
    public static ItemQuickActionWithShadowBinding bind(View view) {
        int zero = 2 % 2;
        int id = R.id.loadingSpinner;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.quickActionCardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                int step = bindingToggle + 85;
                bindingCounter = step % 128;
                if (step % 2 != 0) {
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.quickActionContainer);
                    throw null;
                }
                id = R.id.quickActionContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.quickActionImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.quickActionLabel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // The root itself must be a LinearLayout; any other view type fails
                            // here with ClassCastException, after the earlier children were
                            // already found.
                            LinearLayout linearLayout = (LinearLayout) view;
                            id = R.id.quickActionTextView;
                            EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, id);
                            if (emojiTextView != null) {
                                // The same LinearLayout fills both rootLayout and
                                // quickActionLayout, so the layout's outer view doubles as the
                                // quick action layout.
                                ItemQuickActionWithShadowBinding itemQuickActionWithShadowBinding = new ItemQuickActionWithShadowBinding(linearLayout, lottieAnimationView, cardView, frameLayout, imageView, textView, linearLayout, emojiTextView);
                                int nextStep = bindingToggle + 97;
                                bindingCounter = nextStep % 128;
                                if (nextStep % 2 != 0) {
                                    throw null;
                                }
                                return itemQuickActionWithShadowBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        int defaultSize = View.getDefaultSize(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(defaultSize, encoded, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(e) and satisfy flow
     * analysis, but it never returns; the cast to T is erased at run time, so the original
     * throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
