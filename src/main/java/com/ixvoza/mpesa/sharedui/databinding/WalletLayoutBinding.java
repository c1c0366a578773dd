/*
 * Binds the wallet_layout layout, which inflate adds directly into a required parent that then
 * serves as the binding's root. bind looks up walletCurrencyImage, walletLayoutChevron and
 * walletText in that order and throws a NullPointerException naming the first one that is missing.
 * A null parent also causes a NullPointerException. Both error messages start with text from
 * decodeString, which passes each input char and a shared DecodeProgress object to reflective
 * helpers, XORs each returned long with a fixed key, and narrows the result to a char.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeProgress;
import runtime.ReflectionCache;

/**
 * View binding for the wallet_layout layout.
 */
public final class WalletLayoutBinding implements ViewBinding {

    // Counters driving the string decoder.
    private static int decodeSeed = 0;

    /**
     * decodeString writes this counter as (decodeSeed + constant) % 128, keeping it within 0..127.
     */
    private static int decodeState = 1;

    /**
     * This is the parent given to inflate, or the view given to bind. The binding keeps a
     * reference and creates nothing itself.
     */
    private final View rootView;

    public final ImageView walletCurrencyImage;

    public final ImageView walletLayoutChevron;

    /**
     * walletText holds a MotionTextView rather than a plain TextView, so callers get the custom
     * type without casting.
     */
    public final MotionTextView walletText;

    // Counters driving the public methods.
    private static int callState;
    private static int callSeed = 1;
    /**
     * The XOR at the end of each decode step combines this key with a second constant, so every
     * char uses the same combined mask.
     */
    private static long xorKey = -3045205708606946138L;


    /**
     * The constructor is private, so bind is the only place that creates instances.
     */
    private WalletLayoutBinding(View rootView, ImageView walletCurrencyImage, ImageView walletLayoutChevron, MotionTextView walletText) {
        this.rootView = rootView;
        this.walletCurrencyImage = walletCurrencyImage;
        this.walletLayoutChevron = walletLayoutChevron;
        this.walletText = walletText;
    }

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = callSeed + 111;
        callState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.rootView;
    }

    public static WalletLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int zero = 2 % 2;
        int seed = WalletLayoutBinding.callSeed;
        int next = seed + 111;
        callState = next % 128;
        int parity = next % 2;
        // inflate(int, ViewGroup) with a non-null root attaches the new views to that root and
        // returns it, so the parent is what gets bound.
        if (parent != null) {
            seed += 125;
            callState = seed % 128;
            int seedParity = seed % 2;
            inflater.inflate(R.layout.wallet_layout, parent);
            WalletLayoutBinding bind = bind(parent);
            int after = WalletLayoutBinding.callSeed + 17;
            callState = after % 128;
            int afterParity = after % 2;
            return bind;
        }
        int key = 27103 - View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        decodeString(key, new char[]{}, objArr);
        String intern = ((String) objArr[0]).intern();
        throw new NullPointerException(intern);
    }

    // Decodes an obfuscated string into objArr[0].
    private static void decodeString(int key, char[] cArr, Object[] objArr) {
        try {
            int zero = 2 % 2;
            // progress carries the seed and the current position. The same object is handed to
            // every helper, so the helpers can read and change both values.
            DecodeProgress progress = new DecodeProgress();
            progress.seed = key;
            int length = cArr.length;
            long[] decoded = new long[length];
            progress.position = 0;
            Throwable failure;
            decode: while (true) {
                // Once every input char has been processed, the second phase narrows each decoded
                // long into the output array.
                if (progress.position >= cArr.length) {
                    char[] chars = new char[length];
                    progress.position = 0;
                    while (progress.position < cArr.length) {
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[progress.position] = (char) (int) decoded[progress.position];
                        try {
                            // This loop has no increment of its own. It ends only if the helper
                            // advances progress.position past cArr.length.
                            Object[] args = {progress, progress};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 71 - TextUtils.getOffsetBefore("", 0), Color.argb(0, 0, 0, 0) + 44431))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int next = decodeSeed + 41;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            int quotient = 5 / 3;
                        }
                    }
                    objArr[0] = new String(chars);
                    return;
                }
                int next = decodeSeed + 93;
                decodeState = next % 128;
                int parity = next % 2;
                // The position is captured before the helper calls, because those calls receive
                // progress and may move its position.
                int position = progress.position;
                char c = cArr[progress.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = progress;
                    args[1] = progress;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (29451
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                49 - Gravity.getAbsoluteGravity(0, 0), 55746 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(122266030, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // For example, if the combined mask's low 16 bits were 0x0001 and the helper
                // returned 0x0042, the stored value's low bits would be 0x0043.
                decoded[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {progress, progress};
                    Object method = ReflectionCache.methodCache.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71,
                                44431 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue returns to the length check. The helper just called is expected to
                    // have advanced the position, otherwise the same char would be processed
                    // again.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * id always holds the last id looked up, so a failure reports the first missing child. For
     * example, if walletCurrencyImage is found but walletLayoutChevron is not, the message ends
     * with the chevron's resource name.
     */
    public static WalletLayoutBinding bind(View rootView) {
        int zero = 2 % 2;
        int id = R.id.walletCurrencyImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int next = callSeed + 87;
            callState = next % 128;
            int parity = next % 2;
            id = R.id.walletLayoutChevron;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                int after = callSeed + 73;
                callState = after % 128;
                if (after % 2 != 0) {
                    MotionTextView motionTextView = (MotionTextView) ViewBindings.findChildViewById(rootView, R.id.walletText);
                    throw null;
                }
                id = R.id.walletText;
                MotionTextView motionTextView = (MotionTextView) ViewBindings.findChildViewById(rootView, id);
                if (motionTextView != null) {
                    WalletLayoutBinding binding = new WalletLayoutBinding(rootView, imageView, imageView2, motionTextView);
                    int last = callState + 31;
                    callSeed = last % 128;
                    if (last % 2 == 0) {
                        throw null;
                    }
                    return binding;
                }
            }
        }
        // The missing id's resource name is appended to the decoded prefix to form the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        int key = View.MeasureSpec.getSize(0) + 35437;
        Object[] objArr2 = new Object[1];
        decodeString(key, new char[]{}, objArr2);
        String intern = ((String) objArr2[0]).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
