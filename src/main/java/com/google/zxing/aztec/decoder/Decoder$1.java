/*
 * Builds, at class initialization, a lookup table from Decoder.Table constants to switch case
 * numbers 1 to 5. Each constant's index comes from calling an Enum method reflectively, and that
 * method's name is rebuilt by decodeString from encoded data. initKeys must run before
 * decodeString, which reads the keys and bytes it sets. decodeString calls helper methods loaded
 * through ReflectionCache. Any failure is rethrown unchanged through rethrow$, which aborts class
 * initialization.
 */
package com.google.zxing.aztec.decoder;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import protection.DecodeState;
import protection.ReflectionCache;

class Decoder$1 {
    private static int builderKey;
    /**
     * Encoded source data. decodeString only ever makes transformed local copies, so this static
     * array keeps its original contents.
     */
    private static byte[] encodedBytes;
    /**
     * Used only when encodedBytes is null, in which case lengths and characters are read from
     * shorts instead.
     */
    private static short[] encodedShorts;
    private static int lengthKey;
    private static int offsetKey;
    /**
     * Indexed by the value the reflective call returns for each constant. It is sized to the
     * number of Table constants, so an index at or beyond that size would throw.
     */
    static final int[] $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table;

    static {
        // Must come first, because decodeString reads the keys and encoded bytes assigned here.
        try {
            initKeys();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int lengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 60;
            int builderSeed = -22371821 - TextUtils.lastIndexOf("", '0', 0, 0);
            short addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte xorMask = (byte) (TextUtils.getOffsetBefore("", 0) - 97);
            int offset = 1777515280 + ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            // decodeString returns void, so the rebuilt name comes back through result[0].
            decodeString(lengthSeed, builderSeed, addend, xorMask, offset, result);
            String methodName = (String) result[0];
            // Each table entry's position is looked up reflectively on Enum under the decoded method name.
            $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table = new int[Decoder.Table.values().length];
            // Each constant has its own try, so a NoSuchFieldError for one constant leaves the
            // others mapped. Any other failure reaches the outer catch.
            try {
                Decoder.Table table = Decoder.Table.UPPER;
                int intValue;
                try {
                    // A null parameter array selects the no-argument method. The Integer result is
                    // unboxed, so a null return would throw.
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(table, null);
                } catch (Throwable e) {
                    // Reflective calls wrap failures from the invoked method. Rethrowing the cause
                    // exposes the underlying error, so a NoSuchFieldError cause is caught just
                    // below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // UPPER maps to case 1; LOWER, MIXED, PUNCT and DIGIT follow as 2 through 5.
                $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table[intValue] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                Decoder.Table table = Decoder.Table.LOWER;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(table, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table[intValue] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                Decoder.Table table = Decoder.Table.MIXED;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(table, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table[intValue] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                Decoder.Table table = Decoder.Table.PUNCT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(table, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table[intValue] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                Decoder.Table table = Decoder.Table.DIGIT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(table, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$aztec$decoder$Decoder$Table[intValue] = 5;
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable undeclared$) {
            // Thrown from a static initializer, the exception makes class initialization fail for
            // every later use of this class.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int lengthSeed, int builderSeed, short addend, byte xorMask, int offset, Object[] out) {
        try {
            // state carries the moving read index, the previous and current characters, and the
            // count of characters built so far.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The string's length comes from helper i applied to lengthSeed and lengthKey. A
            // result of -1 means the length must be read from the encoded data instead.
            int lengthKey = Decoder$1.lengthKey;
            Throwable e;
            l1: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Method objects are cached in ReflectionCache.methodCache under an integer
                    // id, so loadClass and getMethod run only on the first lookup. Both lookup
                    // sites for this id fetch a method i taking two ints.
                    Object method = ReflectionCache.methodCache.get(793242758);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(183831
                                - TextUtils.lastIndexOf("", '0', 0), (char) (View.getDefaultSize(0, 0) + 44408),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 87))
                                .getMethod("i", int.class, int.class);
                        ReflectionCache.methodCache.put(793242758, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int recomputed;
                // recomputed is 1 only when the helper returned -1. It is also added to
                // state.index later, which moves the start one element further in that case.
                if (length == -1) {
                    recomputed = 1;
                } else {
                    recomputed = 0;
                }
                if (recomputed != 0) {
                    // Only a local copy is transformed byte by byte with helper h. The static
                    // array stays untouched, and the copy serves just as the non-null test below.
                    byte[] encodedBytes = Decoder$1.encodedBytes;
                    if (encodedBytes != null) {
                        int count = encodedBytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = encodedBytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(1172561446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(30053
                                            - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 14339),
                                            94 - TextUtils.getCapsMode("", 0, 0))).getMethod("h", int.class);
                                    ReflectionCache.methodCache.put(1172561446, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            decoded[index] = byteValue;
                        }
                        encodedBytes = decoded;
                    }
                    if (encodedBytes != null) {
                        byte[] sourceBytes = Decoder$1.encodedBytes;
                        int offsetKey = Decoder$1.offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(793242758);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(183832
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (44407 - ImageFormat.getBitsPerPixel(0)),
                                        86 - ImageFormat.getBitsPerPixel(0))).getMethod("i", int.class, int.class);
                                ReflectionCache.methodCache.put(793242758, method);
                            }
                            // position comes from helper i applied to offset and offsetKey, and it
                            // indexes the untransformed static bytes.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // XOR with the long mask followed by the casts keeps only the low bits.
                        // The length is the masked byte plus the masked lengthKey, truncated to a
                        // byte.
                        length = (byte) ((byte) (int) (sourceBytes[position] ^ 0xf143dd3506372c6bL)
                                + (int) (Decoder$1.lengthKey ^ 0xf143dd3506372c6bL));
                    } else {
                        // Without bytes, the length is read from encodedShorts at offset plus the
                        // masked offsetKey.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (Decoder$1.offsetKey ^ 0xf143dd3506372c6bL)] ^ 0xf143dd3506372c6bL)
                                + (int) (Decoder$1.lengthKey ^ 0xf143dd3506372c6bL));
                    }
                }
                // A zero or negative length skips building entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // The start index points at the last encoded element of this string. The loop
                    // walks it downward, one element per character.
                    state.index = offset + length - 2
                            + (int) (Decoder$1.offsetKey ^ 0xf143dd3506372c6bL) + recomputed;
                    int builderKey = Decoder$1.builderKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = builderSeed;
                        args[0] = state;
                        // Helper g receives state, builderSeed, builderKey and the builder. Its
                        // result is cast to StringBuilder, and state.current is appended to it as
                        // the first character.
                        Object method = ReflectionCache.methodCache.get(-1529671995);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 166313, (char) TextUtils.indexOf("", ""),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 86))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1529671995, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Again only a local masked copy is made. Its sole effect is choosing between
                    // the byte and short sources for the loop.
                    byte[] encodedBytes = Decoder$1.encodedBytes;
                    if (encodedBytes != null) {
                        int count = encodedBytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (encodedBytes[index] ^ 0xf143dd3506372c6bL);
                        }
                        encodedBytes = decoded;
                    }
                    int useBytes = encodedBytes != null ? 1 : 0;
                    // count starts at 1 because one character is already appended, so the loop
                    // adds length minus 1 more. For a length of 4 it runs three times.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // Each character is the previous one plus the masked element after
                            // adding addend and XOR-ing with xorMask. For example, a previous 'a'
                            // (97) plus a step of 1 yields 'b'.
                            byte value = (byte) (int) (Decoder$1.encodedBytes[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            state.current = (char) (state.previous
                                    + ((byte) (value + addend) ^ xorMask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            state.current = (char) (state.previous
                                    + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only by a break after a failed reflective call. The cause is rethrown when
            // one exists, otherwise the caught exception itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns the keys and encoded bytes that decodeString reads. The static initializer calls it
     * before any decoding.
     */
    static void initKeys() {
        offsetKey = -1875220326;
        builderKey = 123892272;
        encodedBytes = new byte[]{-90, -1, 7, -15, -15, 6, -9};
        lengthKey = 104279121;
    }

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable, checked or not, is
     * thrown without wrapping. The RuntimeException return type is never produced and only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
