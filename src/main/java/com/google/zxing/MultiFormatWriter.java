/*
 * Encodes text as a barcode by picking the Writer that matches the requested BarcodeFormat and
 * handing the whole request to it. encode first gets the format's index from an Enum method
 * invoked by reflection, whose name decodeString builds at run time. It then turns that index into
 * a case number through the table in MultiFormatWriter$1 and instantiates the matching writer.
 * decodeString remaps a static substitution table, derives a grid width from marker, substitutes
 * the input two characters at a time, then XOR-masks every character. All throwables are rethrown
 * unchecked through sneakyThrow.
 */
package com.google.zxing;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Method;
import java.util.Map;

import protection.PairCipherState;
import protection.ReflectionCache;

/**
 * Holds no instance state; each encode call creates a new writer of the chosen kind.
 */
public final class MultiFormatWriter implements Writer {

    /**
     * Forwards null hints; how null is handled depends on the writer that gets chosen.
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterException {
        try {
            // Reading this field triggers MultiFormatWriter$1's static initializer on first use,
            // so the table is filled before it is indexed.
            int[] switchMap = MultiFormatWriter$1.$SwitchMap$com$google$zxing$BarcodeFormat;
            int formatIndex;
            try {
                // The switch index of the format comes from an Enum method whose name is decoded at runtime
                byte shift = (byte) (77 - TextUtils.indexOf("", ""));
                char[] input = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Length of the string to decode: 6 plus the sign of the scroll friction, so 7
                // when the friction is positive.
                int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
                Object[] output = new Object[1];
                decodeString(shift, input, length, output);
                // Invokes the decoded no-argument method on the format; its Integer result indexes
                // switchMap.
                formatIndex = (Integer) Enum.class.getMethod((String) output[0], null).invoke(format, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Writer writer;
            // A slot holding 0 (format not mapped) or any value outside 1 to 13 reaches the
            // default branch and throws IllegalArgumentException.
            switch (switchMap[formatIndex]) {
                case 1:
                    writer = new EAN8Writer();
                    break;
                case 2:
                    writer = new UPCEWriter();
                    break;
                case 3:
                    writer = new EAN13Writer();
                    break;
                case 4:
                    writer = new UPCAWriter();
                    break;
                case 5:
                    writer = new QRCodeWriter();
                    break;
                case 6:
                    writer = new Code39Writer();
                    break;
                case 7:
                    writer = new Code93Writer();
                    break;
                case 8:
                    writer = new Code128Writer();
                    break;
                case 9:
                    writer = new ITFWriter();
                    break;
                case 10:
                    writer = new PDF417Writer();
                    break;
                case 11:
                    writer = new CodaBarWriter();
                    break;
                case 12:
                    writer = new DataMatrixWriter();
                    break;
                case 13:
                    writer = new AztecWriter();
                    break;
                default:
                    throw new IllegalArgumentException("No encoder available for format " + format);
            }
            // Forwards contents, format, size and hints unchanged; the chosen writer does all of
            // the encoding work.
            return writer.encode(contents, format, width, height, hints);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Substitution grid read as rows of key characters; decodeString remaps it into a new array on
     * each call and never writes it back.
     */
    private static char[] table = new char[0];
    /**
     * Mapped through the same cached method as the table characters to yield key, the grid's row
     * width.
     */
    private static char marker = '\u67df';

    // Decodes an obfuscated string: characters are substituted pairwise through a remapped table
    // whose width comes from the decoded marker, then every character is XOR-masked.
    private static void decodeString(byte shift, char[] input, int length, Object[] output)
    {
        try {
            // Holds the current pair position, the two characters, and their row and column
            // fields, and is shared with the reflective helpers.
            PairCipherState state = new PairCipherState();
            char[] t = table;
            Integer cacheKey = -1045268735;
            // The remapped copy replaces t only locally, so the static table keeps its original
            // contents.
            if (t != null) {
                int k = t.length;
                char[] shuffled = new char[k];

                for (int j = 0; j < k; ++j) {
                    char c = t[j];

                    int value;
                    try {
                        // Uses the same cache key as the key derivation below, so both the table
                        // remap and the marker mapping run through one method.
                        Method m = (Method) ReflectionCache.methodCache.get(cacheKey);
                        if (m == null) {
                            m = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), 96 + View.MeasureSpec.getMode(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 91472)).getMethod("", new Class[]{Integer.TYPE});
                            ReflectionCache.methodCache.put(cacheKey, m);
                        }

                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(c);
                        // The helper returns a boxed Character, which is widened to int and then
                        // narrowed back when stored.
                        Character obj = (Character) m.invoke((Object) null, args);
                        value = obj.charValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    shuffled[j] = (char) value;
                }
                t = shuffled;
            }
            int key;
            try {
                Method keyMethod = (Method) ReflectionCache.methodCache.get(cacheKey);
                if (keyMethod == null) {
                    keyMethod = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0)), 96 + KeyEvent.keyCodeFromString(""), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 91472)).getMethod("", new Class[]{Integer.TYPE});
                    ReflectionCache.methodCache.put(cacheKey, keyMethod);
                }

                Object[] args = new Object[1];
                args[0] = Integer.valueOf(marker);
                Character keyChar = (Character) keyMethod.invoke(null, args);
                // Grid width: the character at row r, column c sits at t[r * key + c].
                key = keyChar.charValue();
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }

                throw e;
            }

            char[] copy = new char[length];
            int pairLength;
            // An odd length leaves the last character without a partner, so it only has shift
            // subtracted; for length 7, pairLength is 6 and copy[6] = input[6] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1;
                copy[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // Pairs are processed only when at least one full pair exists.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two identical characters skip the table and each just has shift subtracted.
                    if (state.first == state.second) {
                        copy[state.index] = (char) (state.first - shift);
                        copy[state.index + 1] = (char) (state.second - shift);
                    } else {
                        Integer methodKey = -1449363889;
                        int column;
                        try {
                            // Passes the shared state and key to the helper several times over;
                            // after it returns, the row and column fields in state are read by the
                            // branches below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = key;
                            args[1] = state;
                            args[0] = state;
                            Method columnMethod = (Method) ReflectionCache.methodCache.get(methodKey);
                            if (columnMethod == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                columnMethod = ((Class) ReflectionCache.loadClass((char) ((fraction > 0.0f) ? 1 : ((fraction == 0.0f) ? 0 : -1)), TextUtils.indexOf("", '0', 0) + 104, TextUtils.lastIndexOf("", '0', 0) + 90302))
                                        .getMethod("", new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                                ReflectionCache.methodCache.put(methodKey, columnMethod);
                            }
                            column = ((Integer) columnMethod.invoke((Object) null, args)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's column equals the second character's column, a second
                        // helper supplies the first output index, and the second comes straight
                        // from the second row and column.
                        if (column == state.secondColumn) {
                            methodKey = -2055468986;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = key;
                                args[8] = state;
                                args[7] = key;
                                args[6] = key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = key;
                                args[2] = key;
                                args[1] = state;
                                args[0] = state;
                                Method indexMethod = (Method) ReflectionCache.methodCache.get(methodKey);
                                if (indexMethod == null) {
                                    int classChar = 54147 - View.getDefaultSize(0, 0);
                                    float floatValue = TypedValue.complexToFloat(0);
                                    indexMethod = ((Class) ReflectionCache.loadClass((char) classChar, 103 + ((floatValue > 0.0f) ? 1 : ((floatValue == 0.0f) ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 125898))
                                            .getMethod("", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                    ReflectionCache.methodCache.put(methodKey, indexMethod);
                                }
                                firstIndex = ((Integer) indexMethod.invoke((Object) null, args)).intValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // Flattens the second character's row and column into an index into t.
                            int l = state.secondRow * key + state.secondColumn;
                            copy[state.index] = t[firstIndex];
                            copy[state.index + 1] = t[l];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int i = state.firstRow * key + state.firstColumn;
                            int j = state.secondRow * key + state.secondColumn;
                            copy[state.index] = t[i];
                            copy[state.index + 1] = t[j];
                        } else {
                            int i = state.firstRow * key + state.secondColumn;
                            int c = state.secondRow * key + state.firstColumn;
                            copy[state.index] = t[i];
                            copy[state.index + 1] = t[c];
                        }
                    }

                    // Advances past the whole pair; pairLength is even, so the loop ends exactly
                    // at pairLength.
                    state.index += 2;
                }
            }
            // The XOR mask runs over all length characters, including the odd tail and identical
            // pairs, after substitution is done.
            for (int i = 0; i < length; i++) {
                copy[i] = (char) (copy[i] ^ (char) 0x359a);
            }
            // Publishes the result through the caller's one-element array.
            output[0] = new String(copy);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any throwable, checked ones included, leave
        // encode and decodeString undeclared.
        throw (T) thrown;
    }
}
