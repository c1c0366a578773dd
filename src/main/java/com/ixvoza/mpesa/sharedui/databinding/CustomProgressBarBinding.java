/*
 * Provides the view binding for the custom_progress_bar layout, whose root view is itself a
 * ProgressBar, so the same view fills both the rootView and progressBar fields. The one-argument
 * inflate delegates to the three-argument inflate with no parent. That method inflates the view
 * without attaching it, adds it to the parent when asked, and then hands it to bind. bind wraps
 * the view, or for a null view builds a message with decodeString and throws NullPointerException.
 * The binding methods share the static flowState and flowCounter fields, rewriting them modulo 128
 * on each call, so their values depend on the order of earlier calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.CharDecoder;
import decoding.ReflectionCache;

/**
 * Instances are created only through bind, since the constructor is private.
 */
public final class CustomProgressBarBinding implements ViewBinding {
    /**
     * decoderCounter and decoderState are touched only inside decodeString's loop and after it,
     * and each is kept in the range 0 to 127 by the modulo 128.
     */
    private static int decoderCounter;
    private static int decoderState = 1;
    /**
     * flowCounter and flowState are updated by getRoot, getRootProgressBar, both inflate methods
     * and bind, always as a small offset plus the other field, reduced modulo 128.
     */
    private static int flowCounter;
    /**
     * decodeKey is used twice in decodeString: XORed with a constant to unpack the input, and
     * passed unchanged to the per-character step.
     */
    private static long decodeKey = 2067876419638072797L;
    private static int flowState = 1;
    /**
     * rootView and progressBar refer to one object, because bind passes the same cast view for
     * both.
     */
    private final ProgressBar rootView;
    public final ProgressBar progressBar;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 61;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            getRootProgressBar();
            throw null;
        }
        return getRootProgressBar();
    }

    private CustomProgressBarBinding(ProgressBar progressBar, ProgressBar progressBar2) {
        this.rootView = progressBar;
        this.progressBar = progressBar2;
    }

    /**
     * Gives the root with its concrete ProgressBar type, so callers need no cast from View.
     */
    public final ProgressBar getRootProgressBar() {
        int i = 2 % 2;
        int i1 = flowState + 19;
        int i2 = i1 % 128;
        flowCounter = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        ProgressBar progressBar = this.rootView;
        i2 += 9;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 80 / 0;
        }
        return progressBar;
    }

    /**
     * Passes a null parent and false, so the view is returned detached, and bind still receives
     * it.
     */
    public static CustomProgressBarBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowState + 57;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        CustomProgressBarBinding binding = inflate(layoutInflater, null, false);
        int i3 = flowState + 111;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * LayoutInflater is always called with attachToRoot false, so attaching happens only through
     * the explicit addView below. When z is true, viewGroup must be non-null, or addView fails.
     */
    public static CustomProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = flowCounter + 45;
        flowState = i1 % 128;
        View inflate;
        if (i1 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.custom_progress_bar, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.custom_progress_bar, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        // Attaches only after inflating, and is reached only when z is true, because both branches
        // above return early when z is false.
        viewGroup.addView(inflate);
        int i2 = flowCounter + 73;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return bind(inflate);
    }

    // Decodes the encoded characters and stores the resulting string in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int i1 = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            char[] chars = CharDecoder.unpack(CustomProgressBarBinding.decodeKey ^ 0x42a7a0386bde6cc9L,
                    encoded, seed);
            decoder.index = 4;
            // The loop condition reads decoder.index, which nothing in the loop body changes
            // except the reflective advance call further down.
            while (decoder.index < chars.length) {
                int i2 = decoderCounter + 59;
                decoderState = i2 % 128;
                int i3 = i2 % 2;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // index % 4 always selects one of the four header characters, so the header must
                // be present for any later character to be processed.
                long l = chars[decoder.index] ^ chars[decoder.index % 4];
                long l1 = decoder.offset;
                long key = CustomProgressBarBinding.decodeKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = l1;
                        args[0] = l;
                        // The decoding step is looked up reflectively once and cached.
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 87;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(c, i4,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 87189))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        // The method is static, so it is invoked with a null receiver; its boxed
                        // Character result is unboxed before being written back at the saved
                        // position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break l2;
                    }
                    chars[position] = charValue;
                    try {
                        // The same decoder object is passed as both arguments, so the invoked
                        // method sees and updates the shared index and offset fields.
                        Object[] args = {decoder, decoder};
                        // Advances the decoder position.
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - ExpandableListView.getPackedPositionType(0L)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 84, 121179 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break l2;
                    }
                    int i4 = decoderState + 53;
                    decoderCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Starts at 4 and takes length minus 4 characters, dropping the header used for XOR.
            String s = new String(chars, 4, chars.length - 4);
            int i2 = decoderState + 95;
            decoderCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            result[0] = s;
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-null view is cast directly to ProgressBar and used as both root and child, so a root
     * of any other type fails with ClassCastException. A null view leads to the
     * NullPointerException path after the labelled block.
     */
    public static CustomProgressBarBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowState + 7;
        flowCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                int i2 = 6 / 0;
                if (view == null) {
                    break l1;
                }
            } else if (view == null) {
                break l1;
            }
            ProgressBar progressBar = (ProgressBar) view;
            CustomProgressBarBinding binding = new CustomProgressBarBinding(progressBar, progressBar);
            int i2 = flowCounter + 125;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return binding;
        }
        // Reached only when view is null. The seed, the input characters and the result holder for
        // decodeString are prepared here.
        int i2 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(i2, encoded, result);
        // The message comes from result[0], which decodeString fills before returning normally.
        String s = ((String) result[0]).intern();
        throw new NullPointerException(s);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
