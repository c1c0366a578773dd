/*
 * Builds the view binding for a frame layout that wraps a single progress bar. Either inflate
 * overload inflates the layout without attaching, optionally adds it to the parent, and binds it.
 * bind constructs the binding only when the progressBar id resolves to a view. Otherwise it
 * decodes a message character by character through a method resolved by reflection, optionally
 * rotating and reversing it, then throws NullPointerException with the missing id's resource name
 * appended. Static counters are advanced modulo 128 on each call.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CharState;
import protection.ReflectionCache;

/**
 * The type Pausable progress binding.
 */
public final class PausableProgressBinding implements ViewBinding {
    /**
     * Counter pair advanced inside decode, each value kept between 0 and 127 by a modulo.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Counter pair advanced by getRoot, getRootFrame, inflate and bind, also taken modulo 128.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Passed together with each char to the reflected transform in decode.
     */
    private static int charKey = 1871919941;
    /**
     * Top-level frame of the inflated layout, taken from the view given to bind.
     */
    private final FrameLayout rootView;
    /**
     * Found by id in bind; construction happens only after it is non-null.
     */
    public final ProgressBar progressBar;

    /**
     * Returns the frame from getRootFrame, with counter updates before and after the call.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 == 0) {
            getRootFrame();
            throw null;
        }
        FrameLayout root = getRootFrame();
        int next = flowCounter + 107;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Private, so bind is the only caller, and it always passes a checked progress bar.
     */
    private PausableProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * Returns the stored frame after advancing flowCounter from flowState.
     */
    public final FrameLayout getRootFrame() {
        int i = 2 % 2;
        int step = flowState + 9;
        flowCounter = step % 128;
        int stepParity = step % 2;
        FrameLayout root = rootView;
        if (stepParity != 0) {
            int trap = 27 / 0;
        }
        return root;
    }

    /**
     * Passes no parent; the attach flag comes from the step's parity, e.g. flowState 1 gives step
     * 44, which is even, so the flag is false.
     */
    public static PausableProgressBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int step = flowState + 43;
        flowCounter = step % 128;
        return inflate(inflater, null, step % 2 != 0);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it before
     * binding.
     */
    public static PausableProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowCounter + 115;
        flowState = step % 128;
        int stepParity = step % 2;
        // Inflating with false lets addView below be the only attach.
        View view = inflater.inflate(R.layout.pausable_progress, parent, false);
        if (attachToParent) {
            int next = flowCounter + 111;
            flowState = next % 128;
            int nextParity = next % 2;
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the single progressBar child and throws when it is missing.
     */
    public static PausableProgressBinding bind(View view) {
        int i = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        int id;
        missing: {
            ProgressBar bar;
            if (step % 2 == 0) {
                id = R.id.progressBar;
                bar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                int trap = 56 / 0;
                if (bar == null) {
                    break missing;
                }
            } else {
                id = R.id.progressBar;
                bar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (bar == null) {
                    break missing;
                }
            }
            // The root given to bind must be a FrameLayout, or this cast throws.
            FrameLayout root = (FrameLayout) view;
            PausableProgressBinding binding = new PausableProgressBinding(root, bar);
            int next = flowState + 51;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return binding;
        }
        // id always holds R.id.progressBar here, since that is the only lookup.
        String resourceName = view.getResources().getResourceName(id);
        int length = 30 - ExpandableListView.getPackedPositionChild(0L);
        // offset is added to every data char, and rotation sets how far decode rotates the output.
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 136;
        int rotation = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] data = {};
        Object[] message;
        Object[] messageRef = message = new Object[1];
        // decode writes the message into message[0], read back through messageRef, which refers to
        // the same array.
        decode(length, offset, true, rotation, data, message);
        String s = ((String) messageRef[0]).intern().concat(resourceName);
        throw new NullPointerException(s);
    }

    /**
     * Decodes {@code data} into a string of {@code length} chars, optionally rotated and reversed,
     * and stores it in {@code result[0]}.
     */
    private static void decode(int length, int offset, boolean reverse, int rotation, char[] data, Object[] result) {
        try {
            int i = 2 % 2;
            // Holds the current index, the char being read and the rotation shift, shared with the
            // reflected methods.
            CharState state = new CharState();
            char[] output = new char[length];
            state.index = 0;
            Throwable e;
            chars: while (true) {
                // Once every char is decoded, the output is rotated and then, if requested,
                // reversed.
                if (state.index >= length) {
                    // Left rotation: chars from shift onward move to the front and the first shift
                    // chars move to the end, e.g. abcde with shift 2 becomes cdeab; rotation must
                    // not exceed length.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift,
                                state.shift);
                        System.arraycopy(copy, state.shift, output, 0,
                                length - state.shift);
                    }
                    if (reverse) {
                        int step = decodeState + 35;
                        decodeCounter = step % 128;
                        char[] reversed;
                        if (step % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // Mirrors the output, reversed[i] = output[length - 1 - i], with the
                        // reflected call after each step moving the index on.
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (50705
                                            - Color.blue(0)), 76 - TextUtils.indexOf("", "", 0, 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 62134))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break chars;
                            }
                        }
                        int next = decodeState + 89;
                        decodeCounter = next % 128;
                        int nextParity = next % 2;
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = decodeState + 65;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                // Each char is data plus offset, e.g. offset 136 and data char 5 give 141, which
                // is then replaced by the transform's result with charKey.
                state.current = data[state.index];
                output[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = output[position];
                int key = PausableProgressBinding.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 81,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    // The result comes back boxed as a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                output[position] = charValue;
                try {
                    // This reflected call advances state.index; a failure stops decoding and is
                    // rethrown below.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 50706), 76 - ExpandableListView.getPackedPositionType(0L),
                                62132 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    e = ex;
                }
                break;
            }
            // Unwraps the cause that reflection attaches, so the caller sees the exception the
            // invoked method threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
