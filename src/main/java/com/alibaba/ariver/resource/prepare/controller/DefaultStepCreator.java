/*
 * Creates a fresh prepare step for a StepType: SetupStep, UpdateStep, DownloadStep or StartStep
 * for table values 1 to 4, and null for 0. createStep invokes a no-argument Enum method on the
 * type, whose name comes from decodeString, and uses the Integer it returns to index the table
 * from DefaultStepCreator$1. decodeString rebuilds text from encodedChars in stages chosen by a
 * header array and a mask. buildKeyBytes builds another method name from keyBytes as a running
 * byte sum. Checked throwables leave through rethrow unchecked.
 */
package com.alibaba.ariver.resource.prepare.controller;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.resource.api.prepare.PrepareStep;
import com.alibaba.ariver.resource.api.prepare.StepCreator;
import com.alibaba.ariver.resource.api.prepare.StepType;
import com.alibaba.ariver.resource.prepare.steps.DownloadStep;
import com.alibaba.ariver.resource.prepare.steps.SetupStep;
import com.alibaba.ariver.resource.prepare.steps.StartStep;
import com.alibaba.ariver.resource.prepare.steps.UpdateStep;

import java.lang.reflect.Method;

import decode.CharCursor;
import decode.ReflectionCache;

class DefaultStepCreator implements StepCreator {
    /**
     * Supplies the increments that buildKeyBytes adds to its running sum, starting at index 4-3*j.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    /**
     * decodeString only reads this array, because the per-char mapped copy replaces just its local
     * reference.
     */
    private static char[] encodedChars;

    static {
        keySeed = 101;
        encodedChars = new char[]{};
    }

    @Override
    public PrepareStep createStep(StepType type) {
        try {
            // Reading this field initializes DefaultStepCreator$1 on first use, so the table is
            // already filled when it is indexed.
            int[] switchMap = DefaultStepCreator$1.$SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType;
            int intValue;
            try {
                // The ordinal is read through a reflectively invoked Enum method whose name is decoded here.
                int[] header = {};
                // Holds one entry per decoded char: 1 selects the first reflected pair transform
                // and any other value selects the second.
                byte[] mask = {1, 1, 0, 1, 1, 1, 1};
                Object[] result = new Object[1];
                // Passing true asks decodeString to reverse the chars after rotation.
                decodeString(true, header, mask, result);
                intValue = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A type whose slot was never written reads 0, falls to the default case and gets
            // null.
            switch (switchMap[intValue]) {
                case 1:
                    return new SetupStep();
                case 2:
                    return new UpdateStep();
                case 3:
                    return new DownloadStep();
                case 4:
                    return new StartStep();
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes into out[0] in a fixed order: map each char of encodedChars, copy length chars from
     * start, apply the mask-driven pair transforms, rotate left, optionally reverse, then subtract
     * shift from every char. header must hold start, length, shift and rotation at indexes 0 to 3.
     * Changing the order changes the result, because each stage works on the previous stage's
     * output.
     */
    private static void decodeString(boolean reverse, int[] header, byte[] mask, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            int start = header[0];
            int length = header[1];
            int shift = header[2];
            int rotation = header[3];
            char[] chars = encodedChars;
            Throwable error;
            // Every reflective failure breaks out of this block to the unwrapping code after it,
            // while normal completion returns from inside.
            decode: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                char classKey = (char) KeyEvent.normalizeMetaState(0);
                                int classLength = TextUtils.lastIndexOf("", '0') + 40;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        59892 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            // Each char goes through a reflected int-to-char method, and the
                            // results are built in a new array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] decoded = new char[length];
                // start plus length must lie within the mapped chars, or arraycopy throws.
                System.arraycopy(chars, start, decoded, 0, length);
                if (mask != null) {
                    char[] buffer = new char[length];
                    cursor.index = 0;
                    // previous is zero for the first char and afterwards holds the last output
                    // char, which chains each transform to the one before it.
                    char previous = '\0';
                    // The cursor index is advanced by the reflectively invoked step method.
                    while (cursor.index < length) {
                        // mask is indexed like decoded, so it must have at least length entries.
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class holder = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                            1236 - View.MeasureSpec.getMode(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    // With all-zero arguments, buildKeyBytes produces one byte and
                                    // stops before reading keyBytes.
                                    buildKeyBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            buffer[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (25606
                                            - TextUtils.indexOf("", '0')), TextUtils.getCapsMode("", 0, 0) + 80,
                                            32347 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            buffer[position] = charValue;
                        }
                        // previous is taken from the output buffer, so the next char's transform
                        // sees the transformed char, not the raw one.
                        previous = buffer[cursor.index];
                        try {
                            // The index advances only through this helper, so the loop depends on
                            // it to terminate.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null) {
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        87 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        110292 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    decoded = buffer;
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, abcde
                // becomes cdeab: split is 3, so ab goes to positions 3 and 4 and cde moves to the
                // front.
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(decoded, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, decoded, split, rotation);
                    System.arraycopy(buffer, rotation, decoded, 0, split);
                }
                if (reverse) {
                    char[] buffer = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Position i takes the char from length-1-i, so for length 3 positions 0,
                        // 1 and 2 read from 2, 1 and 0.
                        buffer[cursor.index] = decoded[length - cursor.index - 1];
                        cursor.index++;
                    }
                    decoded = buffer;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Subtracts header[2], the same value as shift, so a char of 105 with
                        // shift 4 becomes 101.
                        decoded[cursor.index] = (char) (decoded[cursor.index]
                                - header[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 3*i+1 bytes as a running sum. The first byte is 2*k+112, and each later
     * byte adds the next keyBytes entry, read from index 4-3*j onward.
     */
    private static void buildKeyBytes(byte i, short j, int k, Object[] l) {
        byte[] byteKeyOriginal = keyBytes;
        int decodeDataOffset = 3 * i + 1;
        int length = decodeDataOffset;

        int codeOffsetLevel2 = 4 - 3 * j;
        int offsetBase = 2 * k + 112;
        byte[] decodeData = new byte[length];
        int index = 0;
        if (byteKeyOriginal == null) {
          int codeOffsetLevel3 = codeOffsetLevel2;
          codeOffsetLevel2++;
          offsetBase = length + codeOffsetLevel3;
        }
        while (true) {
          int nextIndex = index + 1;
          // The byte cast keeps only the low 8 bits of the sum, so totals wrap modulo 256.
          decodeData[index] = ((byte)offsetBase);
          // The length check comes before the keyBytes read, so a one-byte result never touches
          // the array.
          if (nextIndex == length) {
            break;
          }
          byte codeOffsetBase = byteKeyOriginal[codeOffsetLevel2];
          codeOffsetLevel2++;
          offsetBase += codeOffsetBase;
          index = nextIndex;
        }
        // The hibyte constructor with 0 turns each byte into a char with a zero high byte and the
        // byte's 8 bits as its low byte.
        l[0] = new String(decodeData, 0);
    }

    /**
     * Lets checked throwables leave createStep and decodeString without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
