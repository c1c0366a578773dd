package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.IntIndex;
import internal.ReflectCache;

public final class NumpadDotBinding implements ViewBinding {
    private static final byte[] nameBytes = {};
    private static final int nameOffset = 115;
    private static int frameIndex = 0;
    private static int frameSeed = 1;
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    private static char[] nameChars = new char[]{};
    private final View rootView;

    private NumpadDotBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = stateIndex + 19;
        int counter = step % 128;
        stateCounter = counter;
        View view;
        if (step % 2 == 0) {
            view = this.rootView;
            int trap = 41 / 0;
        } else {
            view = this.rootView;
        }
        counter += 5;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return view;
    }

    public static NumpadDotBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        int unused = 2 % 2;
        int step = stateCounter + 57;
        int counter = step % 128;
        stateIndex = counter;
        int parity = step % 2;
        if (parent != null) {
            counter += 31;
            stateCounter = counter % 128;
            int counterParity = counter % 2;
            inflater.inflate(R.layout.numpad_dot, parent);
            return bind(parent);
        }
        int[] keys = {};
        byte[] flags = {0, 1, 1, 1, 1, 0};
        Object[] result = new Object[1];
        decryptChars(keys, false, flags, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    public static NumpadDotBinding bind(View rootView) {
        int unused = 2 % 2;
        int step = stateCounter + 3;
        stateIndex = step % 128;
        int parity = step % 2;
        if (rootView != null) {
            NumpadDotBinding numpadDotBinding = new NumpadDotBinding(rootView);
            int endStep = stateCounter + 45;
            stateIndex = endStep % 128;
            if (endStep % 2 != 0) {
                throw null;
            }
            return numpadDotBinding;
        }
        int[] keys = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        decryptChars(keys, false, flags, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes a slice of nameChars described by keys (offset, length, shift, rotation) into result[0].
    private static void decryptChars(int[] keys, boolean reverse, byte[] flags, Object[] result) {
        try {
            int unused = 2 % 2;
            IntIndex index = new IntIndex();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] chars = NumpadDotBinding.nameChars;
            Throwable error;
            attempt: {
                if (chars != null) {
                    int step = frameSeed + 19;
                    frameIndex = step % 128;
                    int charsLength;
                    char[] decoded;
                    int position;
                    if (step % 2 != 0) {
                        charsLength = chars.length;
                        decoded = new char[charsLength];
                        position = 1;
                    } else {
                        charsLength = chars.length;
                        decoded = new char[charsLength];
                        position = 0;
                    }
                    while (position < charsLength) {
                        int loopStep = frameSeed + 7;
                        frameIndex = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectCache.methodCache.get(1548644703);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectCache.classFor((char) ((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            38 - MotionEvent.axisFromString(""),
                                            59891 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectCache.methodCache.put(1548644703, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            decoded[position] = charValue;
                            position /= 0;
                            continue;
                        }
                        char current = chars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectCache.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectCache.classFor((char) (-1
                                        - android.os.Process.getGidForName("")),
                                        39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 59891))
                                        .getMethod("", int.class);
                                ReflectCache.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break attempt;
                        }
                        decoded[position] = charValue;
                        position++;
                    }
                    int endStep = frameSeed + 65;
                    frameIndex = endStep % 128;
                    int endParity = endStep % 2;
                    chars = decoded;
                }
                char[] output = new char[length];
                System.arraycopy(chars, offset, output, 0, length);
                if (flags != null) {
                    int step = frameSeed + 21;
                    frameIndex = step % 128;
                    char[] mixed;
                    char previous;
                    if (step % 2 != 0) {
                        mixed = new char[length];
                        index.position = 0;
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        index.position = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (index.position >= length) {
                            output = mixed;
                            break;
                        }
                        if (flags[index.position] == 1) {
                            int target = index.position;
                            char current = output[index.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class type = (Class) ReflectCache.classFor((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), MotionEvent.axisFromString("") + 5,
                                            1235 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte seed = (byte) (nameBytes[1] + 1);
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seedCopy, seedCopy, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mixed[target] = charValue;
                        } else {
                            int target = index.position;
                            char current = output[index.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectCache.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectCache.classFor((char) (25607
                                            - View.MeasureSpec.getMode(0)),
                                            80 - (ViewConfiguration.getTouchSlop() >> 8),
                                            32347 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            mixed[target] = charValue;
                        }
                        previous = mixed[index.position];
                        try {
                            Object[] args = {index, index};
                            Object method = ReflectCache.methodCache.get(1457873240);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int classIndex = 87 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectCache.classFor(classKey, classIndex,
                                        110292
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break attempt;
                        }
                    }
                }
                if (rotation > 0) {
                    int step = frameIndex + 91;
                    frameSeed = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 1, length);
                        System.arraycopy(copy, 0, output, length + rotation, rotation);
                        System.arraycopy(copy, rotation, output, 0, length << rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, output, split, rotation);
                        System.arraycopy(copy, rotation, output, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    index.position = 0;
                    int step = frameSeed + 107;
                    frameIndex = step % 128;
                    int parity = step % 2;
                    while (index.position < length) {
                        reversed[index.position] = output[length - index.position - 1];
                        index.position++;
                    }
                    output = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        index.position = next;
                        if (index.position >= length) {
                            break;
                        }
                        output[index.position] = (char) (output[index.position] - keys[2]);
                        next = index.position + 1;
                    }
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a method name from the deltas in nameBytes and stores it in result[0].
    private static void decodeName(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] result) {
        int readIndex = indexSeed * 3 + 4;
        int value = valueSeed * 3 + 112;
        int doubled = lengthSeed * 2;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int writeIndex = -1;
        if (source == null) {
            value += readIndex++;
            writeIndex = -1;
        }
        while (true) {
            writeIndex++;
            bytes[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[readIndex];
            readIndex++;
            value = delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
