/*
 * Binds a text-input layout whose RelativeLayout root holds a hint TextView and an EmojiEditText,
 * and exposes the two children as final fields. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up both children by id and calls the private constructor. When a
 * child is missing, bind asks decode for a message prefix, which decode builds by XORing buffer
 * characters and passing them through methods loaded by reflection and cached in ReflectionCache,
 * and throws a NullPointerException naming the missing id. Static counters, shared by all
 * instances, are advanced modulo 128 throughout.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.ReflectionCache;
import support.XorCipherState;

public final class SimpleTextInputLayoutBinding implements ViewBinding {
    /**
     * guardCounterA and guardCounterB are used only by decode and are kept in 0..127 by taking
     * each sum modulo 128.
     */
    private static int guardCounterA = 0;
    /**
     * longConst is used twice in decode: XORed with a constant to form the key passed to
     * prepareBuffer, and passed unchanged as the key argument of each per-character call.
     */
    private static long longConst = 8867229887087143239L;
    private static int guardCounterB = 1;
    /**
     * frameCounter and frameIndex are shared by the binding methods, and each write keeps them in
     * 0..127.
     */
    private static int frameCounter = 1;
    private static int frameIndex = 0;
    public final TextView hintTextView;
    public final EmojiEditText inputEditText;
    private final RelativeLayout rootLayout;

    @Override
    public final View getRoot() {
        int flag = 2 % 2;
        int next = frameIndex + 33;
        frameCounter = next % 128;
        int parity = next % 2;
        RelativeLayout rootView = getRootView();
        int after = frameIndex + 33;
        frameCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 87 / 0;
        }
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private SimpleTextInputLayoutBinding(RelativeLayout rootLayout, TextView hintTextView, EmojiEditText inputEditText) {
        this.rootLayout = rootLayout;
        this.hintTextView = hintTextView;
        this.inputEditText = inputEditText;
    }

    public final RelativeLayout getRootView() {
        int flag = 2 % 2;
        // frameCounter is read once, so both updates to frameIndex are derived from the same
        // snapshot.
        int counter = frameCounter;
        int next = counter + 21;
        frameIndex = next % 128;
        int parity = next % 2;
        RelativeLayout relativeLayout = this.rootLayout;
        int after = counter + 35;
        frameIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return relativeLayout;
    }

    /**
     * Passes a null parent and no attach, so the root is returned without being added to any
     * parent.
     */
    public static SimpleTextInputLayoutBinding inflate(LayoutInflater inflater) {
        int flag = 2 % 2;
        int next = frameCounter + 107;
        frameIndex = next % 128;
        int parity = next % 2;
        SimpleTextInputLayoutBinding inflate = inflate(inflater, null, false);
        int after = frameCounter + 125;
        frameIndex = after % 128;
        if (after % 2 != 0) {
            int crash = 86 / 0;
        }
        return inflate;
    }

    public static SimpleTextInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int flag = 2 % 2;
        int next = frameIndex + 105;
        frameCounter = next % 128;
        int parity = next % 2;
        // Inflates with attach set to false and adds the view manually, so bind always receives
        // the layout root, which it casts to RelativeLayout.
        View root = inflater.inflate(R.layout.simple_text_input_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
            int after = frameCounter + 79;
            frameIndex = after % 128;
            int afterParity = after % 2;
        }
        return bind(root);
    }

    // Decodes the given characters with a rolling XOR and stores the resulting string in output[0].
    private static void decode(int length, char[] input, Object[] output) {
        // A failure in either reflective call is unwrapped once and rethrown unchanged through
        // sneakyThrow.
        try {
            int flag = 2 % 2;
            XorCipherState state = new XorCipherState();
            // The buffer's first four slots act as a seed that later characters are XORed with, so
            // decoding starts at slot 4.
            char[] buffer = XorCipherState.prepareBuffer(longConst ^ 0x42a7a0386bde6cc9L, input, length);
            state.index = 4;
            while (state.index < buffer.length) {
                int next = guardCounterB + 47;
                guardCounterA = next % 128;
                int parity = next % 2;
                // offset is the position in the output string; slot 4 gives offset 0, and slot 9
                // gives offset 5.
                state.offset = state.index - 4;
                int position = state.index;
                // Each character is XORed with the seed slot chosen by index % 4, so slot 6 uses
                // seed slot 2 and slot 9 uses seed slot 1.
                long value = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long key = longConst;
                Throwable e;
                failed: {
                    char result;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // On a cache miss, the class is loaded from arguments computed from
                        // runtime values, and its method taking three longs is fetched by name and
                        // cached under this key.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 88,
                                    MotionEvent.axisFromString("") + 87191))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    // Decoded characters are written only at slots 4 and above, so the four seed
                    // slots that index % 4 reads stay unchanged throughout the loop.
                    buffer[position] = result;
                    try {
                        // This call receives state twice; this method updates state.offset itself
                        // but never advances state.index, so the loop ends only when this call
                        // moves state.index to buffer.length.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29262);
                            int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 84;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    121179 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the loop test for the next character.
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Errors from the invoked method arrive wrapped, so the underlying cause is thrown
                // when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The four seed slots are left out of the returned string.
            String str = new String(buffer, 4, buffer.length - 4);
            int after = guardCounterA + 25;
            guardCounterB = after % 128;
            int afterParity = after % 2;
            output[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the hint first and then the input field, and casts rootView to RelativeLayout, so a
     * root of another type throws ClassCastException.
     */
    public static SimpleTextInputLayoutBinding bind(View rootView) {
        int flag = 2 % 2;
        int next = frameIndex + 15;
        frameCounter = next % 128;
        int parity = next % 2;
        // id holds the last id looked up, so the exception below names whichever child was
        // missing.
        int id = R.id.hintTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        missing: {
            if (textView != null) {
                int step = frameCounter + 111;
                frameIndex = step % 128;
                EmojiEditText emojiEditText;
                if (step % 2 != 0) {
                    id = R.id.inputEditText;
                    emojiEditText = (EmojiEditText) ViewBindings.findChildViewById(rootView, id);
                    int crash = 63 / 0;
                    if (emojiEditText == null) {
                        break missing;
                    }
                } else {
                    id = R.id.inputEditText;
                    emojiEditText = (EmojiEditText) ViewBindings.findChildViewById(rootView, id);
                    if (emojiEditText == null) {
                        break missing;
                    }
                }
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                SimpleTextInputLayoutBinding binding = new SimpleTextInputLayoutBinding(relativeLayout, textView, emojiEditText);
                int after = frameIndex + 115;
                frameCounter = after % 128;
                int afterParity = after % 2;
                return binding;
            }
        }
        // Error path: the missing view's resource name is appended to decode's output and thrown
        // as a NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = TextUtils.getOffsetBefore("", 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Type erasure turns the cast into a no-op, so any throwable, including a checked one,
     * propagates as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
