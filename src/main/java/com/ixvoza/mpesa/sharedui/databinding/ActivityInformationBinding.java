/*
 * Binds the views of the activity_information layout. The inflate factories inflate that layout
 * and pass its root to bind. bind looks up six child views by id and wraps them, together with the
 * root FrameLayout, in a holder of final fields; getRoot and getRootLayout return that root. When
 * a child is absent, bind turns the missing id into its resource name, prefixes text built by
 * decodeString, and throws NullPointerException. decodeString builds each output char by XOR from
 * key and seed arrays that it updates through methods fetched reflectively and cached in
 * ReflectionCache. Most methods also rewrite the shared static counters.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

/**
 * Instances come only from bind, because the constructor is private; the inflate overloads both
 * end in bind.
 */
public final class ActivityInformationBinding implements ViewBinding {
    /**
     * Written by decodeString once per decoded char and once at the end, each time as decodeState
     * plus a fixed step, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * keyMaskInt, keyMaskChar and keyMaskLong are each XORed with the same 64-bit constant and
     * folded into every decoded char in decodeString.
     */
    private static int keyMaskInt = 1392933310;
    private static char keyMaskChar = '\u10a2';
    /**
     * Static, so every instance and every factory call shares it. It starts at 1 and is reassigned
     * only in getRoot, as a value modulo 128, so it stays in 0..127.
     */
    private static int flowState = 1;
    /**
     * Set as flowState plus a fixed step, modulo 128, by the accessors, the factories and bind.
     * Since flowState is never negative, this also stays in 0..127.
     */
    private static int flowCounter;
    private static long keyMaskLong = -4560547976039728706L;

    /**
     * Root view for this binding.
     */
    private final FrameLayout rootView;

    /**
     * Like the other public view fields, this is assigned once in the constructor. bind calls the
     * constructor only after every lookup returned non-null, so all these fields are non-null.
     */
    public final ToastView actionToast;

    public final TextView informationDescription;

    public final NestedScrollView informationDescriptionContainer;

    public final ImageView informationLeftIcon;

    public final MotionTextView informationTitle;

    public final MotionLayout motionLayout;

    /**
     * Returns the same root FrameLayout that getRootLayout returns, typed as View to satisfy
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        int base = 2 % 2;
        int step = flowState + 121;
        flowCounter = step % 128;
        int branch = step % 2;
        FrameLayout root = getRootLayout();
        // This is the only place that writes flowState: it becomes one more than the flowCounter
        // just set, modulo 128. For example, flowState 1 gives step 122, flowCounter 122, then
        // nextStep 123 and flowState 123.
        int nextStep = flowCounter + 1;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Stores the root and the child views exactly as bind found them; no lookup or check happens
     * here.
     */
    private ActivityInformationBinding(FrameLayout rootView, ToastView actionToast,
                                       TextView informationDescription,
                                       NestedScrollView informationDescriptionContainer,
                                       ImageView informationLeftIcon,
                                       MotionTextView informationTitle,
                                       MotionLayout motionLayout) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.informationDescription = informationDescription;
        this.informationDescriptionContainer = informationDescriptionContainer;
        this.informationLeftIcon = informationLeftIcon;
        this.informationTitle = informationTitle;
        this.motionLayout = motionLayout;
    }

    /**
     * Returns the FrameLayout passed to the constructor, which is the view given to bind.
     */
    public final FrameLayout getRootLayout() {
        int base = 2 % 2;
        int state = flowState;
        // Both steps derive from the flowState read once into state, so the second write to
        // flowCounter replaces the first; flowState itself is left unchanged.
        int step = state + 3;
        flowCounter = step % 128;
        int branch = step % 2;
        FrameLayout frameLayout = this.rootView;
        int nextStep = state + 69;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return frameLayout;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attaching.
     */
    public static ActivityInformationBinding inflate(LayoutInflater layoutInflater) {
        int base = 2 % 2;
        int step = flowState + 105;
        flowCounter = step % 128;
        int branch = step % 2;
        ActivityInformationBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = flowState + 113;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 7 / 0;
        }
        return inflate;
    }

    /**
     * Inflates activity_information and then binds it, attaching it to viewGroup only when asked.
     */
    public static ActivityInformationBinding inflate(LayoutInflater layoutInflater,
                                                     ViewGroup viewGroup, boolean attachToParent) {
        int base = 2 % 2;
        int step = flowState + 61;
        flowCounter = step % 128;
        int branch = step % 2;
        // The inflater is always told not to attach, even when attachToParent is true. Attaching
        // is done by hand below, so the root returned here is always the inflated layout's own
        // root.
        View inflate = layoutInflater.inflate(R.layout.activity_information, viewGroup, false);
        if (attachToParent) {
            int attachStep = flowState + 99;
            flowCounter = attachStep % 128;
            int attachBranch = attachStep % 2;
            // viewGroup must be non-null whenever attachToParent is true, since it is used here
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects the root of an activity_information view tree, and the cast below needs that root to
     * be a FrameLayout. The views are looked up in a fixed order, and id is reassigned before each
     * lookup, so after the first failed lookup id names exactly that missing view.
     */
    public static ActivityInformationBinding bind(View view) {
        int base = 2 % 2;
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
        if (toastView != null) {
            int step = flowState + 63;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.informationDescription);
                throw null;
            }
            id = R.id.informationDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.informationDescriptionContainer;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (nestedScrollView != null) {
                    id = R.id.informationLeftIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.informationTitle;
                        MotionTextView motionTextView = (MotionTextView) ViewBindings.findChildViewById(view, id);
                        if (motionTextView != null) {
                            id = R.id.motionLayout;
                            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, id);
                            // Only this innermost branch constructs a binding. Every other path
                            // leaves the nested ifs with id set to the first absent child.
                            if (motionLayout != null) {
                                FrameLayout frameLayout = (FrameLayout) view;
                                ActivityInformationBinding activityInformationBinding = new ActivityInformationBinding(frameLayout, toastView, textView, nestedScrollView, imageView, motionTextView, motionLayout);
                                int nextStep = flowState + 43;
                                flowCounter = nextStep % 128;
                                int branch = nextStep % 2;
                                return activityInformationBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The ternary gives the sign of the float, -1, 0 or 1, so key stays within one of 59466.
        // complexToFloat(0) yields 0.0, which makes the sign 0.
        char key = (char) (59466 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        char[] keyChars = {};
        char[] seedChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Likewise, the sign of the scroll friction, -1, 0 or 1, is added to the fixed base.
        int seedOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1049477108;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, keyChars, seedChars, seedOffset, encoded, result);
        // decodeString leaves its output in result[0]. That text is interned and the resource name
        // is appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(char key, char[] keyChars, char[] seedChars, int seedOffset,
                                     char[] encoded, Object[] result) {
        // Any Throwable from the decoding, checked or not, reaches the outer catch and is rethrown
        // by sneakyThrow without being declared.
        try {
            int base = 2 % 2;
            CipherState cipherState = new CipherState();
            int keyLength = keyChars.length;
            // The key and seed arrays are decoded from copies, so the arrays the caller passed in
            // are never modified.
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // Before any char is decoded, the first key char is XORed with key and the third seed
            // char is raised by seedOffset; this assumes seedChars has at least three entries.
            keyCopy[0] ^= key;
            seedCopy[2] += (char) seedOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            cipherState.index = 0;
            // One pass per encoded char. cipherState.index is both the loop position and the
            // output position, and it is also passed to the reflective methods.
            while (cipherState.index < length) {
                int step = decodeState + 55;
                decodeCounter = step % 128;
                int branch = step % 2;
                Throwable error;
                // Each reflective call sits in its own try. A failure stores the Throwable and
                // breaks out of this labeled block to the rethrow code after it, which skips the
                // rest of that char.
                invocation: {
                    int seedIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cipherState};
                        // The Method is looked up by a fixed integer key. On a miss it is resolved
                        // once and stored, so later chars and later calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                    0), 63 - (byte) KeyEvent.getModifierMetaStateMask(), Color.alpha(0) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, method);
                        }
                        // The first reflective call yields the seed index used below, and the
                        // second yields the key index; both are computed from cipherState.
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cipherState};
                        Object method2 = ReflectionCache.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass((char) (Color.green(0)
                                    + 10742), 105 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7039))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // index % 4 cycles through key positions 0 to 3, so keyChars must have at
                    // least four entries; the char is scaled by 32718 before being passed on.
                    int scaledKey = keyCopy[cipherState.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = scaledKey;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 43236);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 73,
                                    100225 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    int scaledIndexedKey = keyCopy[keyIndex] * 32718;
                    char nextSeedChar = seedCopy[seedIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextSeedChar;
                        args[0] = scaledIndexedKey;
                        Object method = ReflectionCache.methodCache.get(1275198598);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 83,
                                    TextUtils.indexOf("", '0', 0) + 123744)).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, method);
                        }
                        // Mixes the scaled key char at keyIndex with the seed char at seedIndex
                        // into one char.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // Both arrays are rewritten at keyIndex before the output is computed. As a
                    // result, the output char uses the key value just taken from
                    // cipherState.current.
                    seedCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = cipherState.current;
                    int position = cipherState.index;
                    char encodedChar = encoded[cipherState.index];
                    // The output char is that updated key char XORed with the encoded char and
                    // with the three masks, then truncated to a char.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyMaskLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyMaskInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyMaskChar ^ 0xc0b5adc7530679beL));
                    cipherState.index++;
                    continue;
                }
                // A reflective call wraps the invoked method's exception, so the cause is rethrown
                // when present and the caught Throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String text = new String(decoded);
            int step = decodeState + 87;
            decodeCounter = step % 128;
            int branch = step % 2;
            // Only a completed loop stores a result. If the loop throws, result[0] is left as it
            // was.
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is not checked at run time, so any Throwable
        // passes through undeclared. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...); the method itself never returns.
        throw (T) thrown;
    }
}
