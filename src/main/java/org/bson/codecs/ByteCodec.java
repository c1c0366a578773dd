/*
 * Converts between Java Byte values and BSON 32-bit integers. encode writes the byte widened to an
 * int. decode reads any numeric value through NumberCodecHelper and range-checks it into a byte,
 * failing with BsonInvalidOperationException outside -128..127. Each public codec method also
 * stores a sum modulo 128 into the static counters sequenceCounterC or sequenceCounterD, so that
 * state is shared by all instances. getEncoderClass returns Byte.class, but first reads and writes
 * static fields of classes loaded through ReflectionCache, using names built at run time by
 * decodeFromBytesA, decodeFromBytesD and decodeWithIndexes.
 */
package org.bson.codecs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import support.IndexHolder;

import support.ReflectionCache;

import org.bson.BsonInvalidOperationException;
import org.bson.BsonReader;
import org.bson.BsonWriter;

/**
 * A Codec for Byte instances.
 */
public class ByteCodec implements Codec {

    /**
     * Generic Codec entry point; on the path that returns, the result is exactly what decodeByte
     * produced, boxed as a Byte.
     */
    @Override
    public Object decode(final BsonReader reader, final DecoderContext decoderContext) {
        int d = 2 % 2;
        // Each call stores (sequenceCounterD + 117) modulo 128 in sequenceCounterC, so that
        // counter stays within 0..127.
        int i = sequenceCounterD + 117;
        sequenceCounterC = i % 128;
        if (i % 2 != 0) {
            decodeByte(reader, decoderContext);
            throw null;
        }
        return decodeByte(reader, decoderContext);
    }

    /**
     * Generic Codec entry point: casts to Byte and forwards to the typed overload, so a value of
     * any other type fails with ClassCastException before anything is written.
     */
    @Override
    public void encode(final BsonWriter writer, final Object value, final EncoderContext encoderContext) {
        int j = 2 % 2;
        int n = sequenceCounterC + 51;
        sequenceCounterD = n % 128;
        int i1 = n % 2;
        encode(writer, (Byte) value, encoderContext);
        int i2 = sequenceCounterD + 17;
        sequenceCounterC = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Writes the byte as a BSON int32; the Byte is unboxed and widened, so -5 is written as the
     * int -5. A null value fails on unboxing before the writer is touched.
     */
    public void encode(final BsonWriter writer, final Byte value, final EncoderContext encoderContext) {
        int a = 2 % 2;
        int j = sequenceCounterC;
        int i = j + 31;
        sequenceCounterD = i % 128;
        int i1 = i % 2;
        writer.writeInt32(value);
        if (i1 == 0) {
            int d = 34 / 0;
        }
    }

    /**
     * Accepts any numeric BSON value that NumberCodecHelper.decodeInt turns into an int, then
     * narrows it only when it fits a byte. For example 127 returns 127, while 128 or -129 fall
     * past the checks to the exception below.
     */
    public Byte decodeByte(final BsonReader reader, final DecoderContext decoderContext) {
        int i2 = 2 % 2;
        int a = sequenceCounterD + 7;
        sequenceCounterC = a % 128;
        int i = a % 2;
        int b = NumberCodecHelper.decodeInt(reader);
        // Both bounds must hold; failing either one skips to the exception rather than truncating,
        // so 300 is never silently turned into 44 by the byte cast.
        if (b >= Byte.MIN_VALUE) {
            int c = sequenceCounterD + 105;
            sequenceCounterC = c % 128;
            int i3 = c % 2;
            if (b <= Byte.MAX_VALUE) {
                int i1 = sequenceCounterC + 93;
                sequenceCounterD = i1 % 128;
                int i4 = i1 % 2;
                byte value = (byte) b;
                if (i4 == 0) {
                    Byte.valueOf(value);
                    throw null;
                }
                return value;
            }
        }
        // The int is boxed into a varargs array so String.format fills the %s placeholder; for
        // example 200 gives the message "200 can not be converted into a Byte.".
        Object[] objArr = {Integer.valueOf(b)};
        throw new BsonInvalidOperationException(String.format("%s can not be converted into a Byte.", objArr));
    }

    /**
     * Counters read and written only inside decodeWithIndexes, each written as a sum modulo 128.
     */
    private static int sequenceCounterA = 1;
    private static int sequenceCounterB = 0;
    /**
     * Table read by decodeFromBytesA; getEncoderClass also takes its entries 27, 28, 48 and 49 as
     * arguments for that method.
     */
    private static final byte[] encodedBytesA;
    private static final int offsetB;
    /**
     * Table read by decodeFromBytesD; getEncoderClass takes its entries 9, 19, 26, 43 and 79 as
     * arguments for that method.
     */
    private static final byte[] encodedBytesB;
    private static final int offsetE;
    /**
     * Counters shared by the public codec methods; each call stores a sum modulo 128 into one of
     * them and tests its parity.
     */
    private static int sequenceCounterC;
    private static int sequenceCounterD;

    static {
        offsetE = 211;
        encodedBytesB = new byte[]{};
        encodedBytesA = new byte[]{};
        offsetB = 197;
        sequenceCounterC = 0;
        sequenceCounterD = 1;
        encodedChars = new char[]{};
    }

    /**
     * Source table for decodeWithIndexes; each call transforms a copy of the whole table, so the
     * table length bounds the start plus length taken from offsets.
     */
    private static char[] encodedChars;

    // Builds a string from a slice of the char table: optional per-char transform, mask-driven mixing, rotation, reversal and shift.
    private static void decodeWithIndexes(int[] offsets, byte[] mask, boolean reverse, Object[] out) {
        // Every failure, including checked exceptions from reflection, ends in the outer catch and
        // is rethrown unchanged through rethrowUnchecked.
        try {
            int a = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // offsets is read in a fixed order: start, length, subtractive shift and rotation
            // step, so it needs at least four entries.
            int offset = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int step = offsets[3];
            char[] sourceArray = encodedChars;
            // When the table exists, each char is passed through a static int-to-Character method
            // that is looked up once and then kept in ReflectionCache.methodCache under a fixed
            // key, so later calls skip the class lookup.
            if (sourceArray != null) {
                int sourceArrayLength = sourceArray.length;
                char[] sourceArrayCopy = new char[sourceArrayLength];
                for (int i = 0; i < sourceArrayLength; i++) {
                    char c = sourceArray[i];
                    try {
                        Object[] objArr = {Integer.valueOf(c)};
                        Object invoke = ReflectionCache.methodCache.get(-1354644115);
                        if (invoke == null) {
                            Class<?> cls = (Class) ReflectionCache.loadClass(115077 - TextUtils.indexOf("", '0', 0), (char) (37071 - View.combineMeasuredStates(0, 0)), 42 - View.combineMeasuredStates(0, 0));
                            Class[] clsArr = new Class[1];
                            clsArr[0] = Integer.TYPE;
                            Method method = cls.getMethod("", clsArr);
                            ReflectionCache.methodCache.put(-1354644115, method);
                            invoke = method;
                        }
                        sourceArrayCopy[i] = ((Character) ((Method) invoke).invoke(null, objArr)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                sourceArray = sourceArrayCopy;
            }
            char[] cArr = new char[length];
            // Takes length chars starting at offset from the transformed copy; a start plus length
            // beyond the table makes arraycopy throw, and that is rethrown through the outer
            // catch.
            System.arraycopy(sourceArray, offset, cArr, 0, length);
            // With a mask, each char is combined with the previously produced char (0 for the
            // first) by one of two cached two-int methods, chosen by whether the mask entry is 1.
            // The mask must be at least length entries long.
            if (mask != null) {
                int i3 = sequenceCounterA + 101;
                sequenceCounterB = i3 % 128;
                int i2 = i3 % 2;
                char[] cArr2 = new char[length];
                cursor.index = 0;
                char c2 = 0;
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1) {
                        int i4 = cursor.index;
                        try {
                            Object[] objArr2 = new Object[]{Integer.valueOf(cArr[cursor.index]), Integer.valueOf(c2)};
                            Object obj = ReflectionCache.methodCache.get(1843699987);
                            if (obj == null) {
                                int i5 = 15646 + TextUtils.indexOf("", '0');
                                char scrollBarFadeDuration = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Class<?>[] clsArr2 = new Class[2];
                                clsArr2[0] = Integer.TYPE;
                                clsArr2[1] = Integer.TYPE;
                                Method method2 = ((Class) ReflectionCache.loadClass(i5, scrollBarFadeDuration, 51 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", clsArr2);
                                ReflectionCache.methodCache.put(1843699987, method2);
                                obj = method2;
                            }
                            cArr2[i4] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    } else {
                        int i6 = cursor.index;
                        try {
                            Object[] objArr3 = {Integer.valueOf(cArr[cursor.index]), Integer.valueOf(c2)};
                            Object obj2 = ReflectionCache.methodCache.get(601172907);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass(10729 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16), 60 - ExpandableListView.getPackedPositionType(0)))
                                        .getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(601172907, obj2);
                            }
                            cArr2[i6] = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    // The char just produced feeds the next iteration, so each output char depends
                    // on every earlier one.
                    c2 = cArr2[cursor.index];
                    // Nothing else in this loop changes cursor.index, so this cached method, which
                    // receives the shared IndexHolder twice, is what moves the loop to the next
                    // position.
                    try {
                        Object[] objArr4 = {cursor, cursor};
                        Object obj3 = ReflectionCache.methodCache.get(-1578861207);
                        if (obj3 == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i9 = 9989 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                            char c3 = (char) (30563 - ImageFormat.getBitsPerPixel(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> cls2 = (Class) ReflectionCache.loadClass(i9, c3, 46 - (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)));
                            Class<?>[] clsArr3 = new Class[2];
                            clsArr3[0] = Object.class;
                            clsArr3[1] = Object.class;
                            Method method3 = cls2.getMethod("", clsArr3);
                            ReflectionCache.methodCache.put(-1578861207, method3);
                            obj3 = method3;
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    int i7 = sequenceCounterB + 77;
                    sequenceCounterA = i7 % 128;
                    if (i7 % 2 == 0) {
                        int d = 5 / 3;
                    }
                }
                // The mixed chars replace the slice before the rotation, reversal and shift steps
                // that follow.
                cArr = cArr2;
            }
            // Rotates left by step: with length 5 and step 2, ABCDE becomes CDEAB, because the
            // first step chars go to the end and the rest move to the front. step must not exceed
            // length.
            if (step > 0) {
                char[] cArr3 = new char[length];
                System.arraycopy(cArr, 0, cArr3, 0, length);
                int i9 = length - step;
                System.arraycopy(cArr3, 0, cArr, i9, step);
                System.arraycopy(cArr3, step, cArr, 0, i9);
            }
            // Reversal runs after the rotation, so the order matters: ABCDE rotated by 2 and then
            // reversed yields BAEDC.
            if (reverse) {
                char[] cArr4 = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    cArr4[cursor.index] = cArr[(length - cursor.index) - 1];
                    cursor.index++;
                }
                cArr = cArr4;
            }
            // Subtracts offsets[2] from every char, so shift 3 turns 'd' into 'a'; a zero or
            // negative shift leaves the chars unchanged.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    cArr[cursor.index] = (char) (cArr[cursor.index] - offsets[2]);
                    cursor.index++;
                }
            }
            // The result goes back through the one-slot out array, the same convention the other
            // decode helpers use.
            out[0] = new String(cArr);
        } catch (Throwable th5) {
            throw rethrowUnchecked(th5);
        }
    }

    // Builds a string from encodedBytesA; each output byte is the running sum of the table entries.
    private static void decodeFromBytesA(byte lengthKey, int index, short seed, Object[] out) {
        // Reading starts four entries past index, and the output has 21 minus lengthKey bytes, so
        // lengthKey 1 yields 20 bytes.
        int position = index + 4;
        int length = 21 - lengthKey;
        byte[] table = encodedBytesA;
        // The first output byte is seed*2+103 truncated to a byte, so seed 0 gives 103; each later
        // byte adds the next table entry to the running value.
        int current = seed * 2 + 103;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            int next = position;
            next++;
            written = 0;
            current = position + current;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The byte is stored before the length test, so the output length must be positive; a
            // length of 1 returns only the start value and reads no table entry.
            result[written] = (byte) current;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low eight bits, so a byte of -1 becomes the char 0x00FF rather than a
                // charset-decoded character.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            written = next;
            current = delta + current;
        }
    }

    // Builds a string from encodedBytesB; each output byte is the running sum of the table entries minus 6.
    private static void decodeFromBytesD(short seed, short index, byte lengthKey, Object[] out) {
        // The output has 63 - 15*lengthKey bytes, so lengthKey 2 yields 33 bytes with last at
        // index 32. Reading starts at table position 85 - index, and the start value is seed + 36.
        int current = seed + 36;
        byte[] table = encodedBytesB;
        int position = 85 - index;
        int scaled = lengthKey * 15;
        byte[] result = new byte[63 - scaled];
        int last = 62 - scaled;
        int written;
        if (table == null) {
            written = 0;
            position++;
            current = current + last - 6;
        } else {
            written = 0;
        }
        // Each step stores the running value, then adds the next entry and subtracts 6; from a
        // start of 40 with entries 10 and 8 the bytes are 40, 44 and 46.
        while (true) {
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            byte delta = table[position];
            position++;
            current = current + delta - 6;
        }
    }

    // Returns Byte.class after reusing or refreshing state kept in fields of reflectively loaded classes.
    @Override
    public Class<Byte> getEncoderClass() {
        // Reflective failures reach the outer catch and are rethrown unchanged, so callers can
        // receive checked exceptions this method does not declare.
        try {
            int b = 2 % 2;
            int i4 = sequenceCounterC + 51;
            sequenceCounterD = i4 % 128;
            int parity = i4 % 2;
            byte[] bytes;
            Object[] state;
            // The nested labels route control: reuseState reads a stored object, refreshState
            // rebuilds and stores one, a failed lookup breaks to tampered and ends in a plain
            // RuntimeException, and both successful paths leave stateReady with state assigned.
            stateReady: {
                refreshState: {
                    reuseState: {
                        tampered: {
                            try {
                                // With an odd counter sum, a long is read from a static field of a
                                // loaded class and compared with a value from a reflectively found
                                // method. A stored -1, or a stored value more than 1955 below the
                                // current one, leads to refreshState; otherwise reuseState. For
                                // example, a stored 1000 against a current 3000 refreshes (2955 <
                                // 3000), while a current 2900 reuses.
                                if (parity != 0) {
                                    Class cls = (Class) ReflectionCache.loadClass(434 - Color.alpha(0), (char) (58961 - View.MeasureSpec.getSize(0)), 67 - Color.blue(0));
                                    bytes = encodedBytesA;
                                    byte b2 = bytes[48];
                                    byte b3 = bytes[27];
                                    byte b4 = bytes[28];
                                    Object[] objArr = new Object[1];
                                    decodeFromBytesA(b2, b3, b4, objArr);
                                    // The field name is built from table entries 48, 27 and 28,
                                    // the same three that name the field written at the end of the
                                    // refresh path.
                                    long storedValue = cls.getField((String) objArr[0]).getLong(null);
                                    if (storedValue != -1L) {
                                        int[] iArr = {};
                                        byte[] bArr = {};
                                        Object[] objArr3 = new Object[1];
                                        decodeWithIndexes(iArr, bArr, true, objArr3);
                                        Class<?> cls3 = Class.forName((String) objArr3[0]);
                                        int[] iArr2 = {};
                                        byte[] bArr2 = {};
                                        Object[] objArr4 = new Object[1];
                                        decodeWithIndexes(iArr2, bArr2, false, objArr4);
                                        if (storedValue + 1955L >= ((Long) cls3.getDeclaredMethod((String) objArr4[0]).invoke(null)).longValue()) {
                                            break reuseState;
                                        }
                                    }
                                    break refreshState;
                                }
                                Class cls2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 434, (char) (58961 - (KeyEvent.getMaxKeyCode() >> 16)), 66 - TextUtils.indexOf("", '0'));
                                byte[] tableA = encodedBytesA;
                                byte b5 = tableA[48];
                                byte b6 = tableA[27];
                                byte b7 = tableA[28];
                                Object[] objArr2 = new Object[1];
                                decodeFromBytesA(b5, b6, b7, objArr2);
                                cls2.getField((String) objArr2[0]).getLong(null);
                            } catch (Exception e) {
                                break tampered;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception ignored) {
                            }
                        }
                        throw new RuntimeException();
                    }
                    // Reuse path: reads the object held in a static field of the loaded class and
                    // turns it into state through two cached static methods.
                    int i5 = Color.argb(0, 0, 0, 0) + 434;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class cls4 = (Class) ReflectionCache.loadClass(i5, (char) (58962 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66);
                    byte b8 = bytes[28];
                    byte b9 = (byte) -bytes[49];
                    byte b10 = bytes[27];
                    Object[] objArr5 = new Object[1];
                    decodeFromBytesA(b8, b9, b10, objArr5);
                    Object cachedState = cls4.getField((String) objArr5[0]).get(null);
                    try {
                        Object[] objArr6 = new Object[3];
                        // The array is filled from its last index down; the three-int method
                        // receives -888851239, 0 and 17, and its Integer result becomes the second
                        // argument of the next call.
                        objArr6[2] = 17;
                        objArr6[1] = 0;
                        objArr6[0] = -888851239;
                        // Methods are cached under fixed integer keys; 1450862974 and 1075593541
                        // are used on every path, so whichever path runs first resolves them and
                        // later calls reuse the cached Method.
                        Object obj = ReflectionCache.methodCache.get(1450862974);
                        if (obj == null) {
                            Class cls5 = (Class) ReflectionCache.loadClass(434 - ExpandableListView.getPackedPositionGroup(0L), (char) (KeyEvent.getDeadChar(0, 0) + 58961), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67);
                            byte b11 = bytes[27];
                            byte b12 = b11;
                            Object[] objArr7 = new Object[1];
                            decodeFromBytesA(b12, (byte) (b12 | 0x23), b11, objArr7);
                            obj = cls5.getMethod((String) objArr7[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1450862974, obj);
                        }
                        int intValue = (Integer) ((Method) obj).invoke(null, objArr6);
                        Object[] objArr8 = new Object[2];
                        objArr8[1] = intValue;
                        objArr8[0] = cachedState;
                        Object obj2 = ReflectionCache.methodCache.get(1075593541);
                        if (obj2 == null) {
                            int i6 = View.getDefaultSize(0, 0) + 2716;
                            char c = (char) (59107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            obj2 = ((Class) ReflectionCache.loadClass(i6, c, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, obj2);
                        }
                        state = (Object[]) ((Method) obj2).invoke(null, objArr8);
                        break stateReady;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Refresh path: obtains a Context from a static no-argument method found by name,
                // derives an int from this codec instance, and builds a new state array through a
                // four-argument static method.
                int[] iArr3 = {};
                byte[] bArr3 = {};
                Object[] objArr9 = new Object[1];
                decodeWithIndexes(iArr3, bArr3, true, objArr9);
                Class<?> cls6 = Class.forName((String) objArr9[0]);
                int[] iArr4 = {};
                byte[] bArr4 = {};
                Object[] objArr10 = new Object[1];
                decodeWithIndexes(iArr4, bArr4, false, objArr10);
                Context context = (Context) cls6.getMethod((String) objArr10[0]).invoke(null, null);
                // A null Context is passed on unchanged; only a non-null one is replaced by its
                // application Context.
                if (context != null) {
                    int i10 = sequenceCounterD + 89;
                    sequenceCounterC = i10 % 128;
                    int i11 = i10 % 2;
                    context = context.getApplicationContext();
                }
                int[] iArr5 = {};
                byte[] bArr5 = {0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1};
                Object[] objArr11 = new Object[1];
                decodeWithIndexes(iArr5, bArr5, true, objArr11);
                Class<?> cls7 = Class.forName((String) objArr11[0]);
                int[] iArr6 = {};
                byte[] bArr6 = {0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1};
                Object[] objArr12 = new Object[1];
                decodeWithIndexes(iArr6, bArr6, true, objArr12);
                // The int comes from a static method that takes this codec instance as its only
                // argument.
                int intValue = ((Integer) cls7.getMethod((String) objArr12[0], Object.class).invoke(null, this)).intValue();
                int i12 = sequenceCounterD + 25;
                sequenceCounterC = i12 % 128;
                int i13 = i12 % 2;
                try {
                    Object[] objArr13 = new Object[4];
                    objArr13[3] = -888851239;
                    objArr13[2] = 0;
                    objArr13[1] = intValue;
                    objArr13[0] = context;
                    byte[] tableB = encodedBytesB;
                    byte b13 = (byte) -tableB[43];
                    byte b14 = tableB[79];
                    Object[] objArr14 = new Object[1];
                    // The class and method names for building state come from decodeFromBytesD,
                    // using entries 43, 79, 26 and 9 of encodedBytesB.
                    decodeFromBytesD(b13, (byte) (b14 - 1), b14, objArr14);
                    Class<?> cls8 = Class.forName((String) objArr14[0]);
                    byte b15 = tableB[26];
                    byte b16 = tableB[9];
                    Object[] objArr15 = new Object[1];
                    decodeFromBytesD((byte) 31, b15, b16, objArr15);
                    state = (Object[]) cls8.getMethod((String) objArr15[0], Context.class, int.class, int.class, int.class).invoke(null, objArr13);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                Class cls9 = (Class) ReflectionCache.loadClass(Color.red(0) + 434, (char) (58961 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 66 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte b17 = bytes[28];
                byte b18 = (byte) -bytes[49];
                byte b19 = bytes[27];
                Object[] objArr16 = new Object[1];
                decodeFromBytesA(b17, b18, b19, objArr16);
                // Stores the new state in the field the reuse path reads, since both names are
                // built from entries 28, 49 and 27 of encodedBytesA.
                cls9.getField((String) objArr16[0]).set(null, state);
                long longValue;
                try {
                    int[] iArr7 = {};
                    byte[] bArr7 = {};
                    Object[] objArr17 = new Object[1];
                    decodeWithIndexes(iArr7, bArr7, true, objArr17);
                    Class<?> cls10 = Class.forName((String) objArr17[0]);
                    int[] iArr8 = {};
                    byte[] bArr8 = {};
                    Object[] objArr18 = new Object[1];
                    decodeWithIndexes(iArr8, bArr8, false, objArr18);
                    // Takes the current value from the same method used in the comparison above;
                    // it is then stored in the long field read at the start, so later odd-parity
                    // calls reuse state until that value has advanced by more than 1955.
                    longValue = ((Long) cls10.getDeclaredMethod((String) objArr18[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = longValue;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class cls11 = (Class) ReflectionCache.loadClass(435 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (58961 - (android.os.Process.myPid() >> 22)), 67 - (ViewConfiguration.getScrollBarSize() >> 8));
                byte b20 = bytes[48];
                byte b21 = bytes[27];
                byte b22 = bytes[28];
                Object[] objArr19 = new Object[1];
                decodeFromBytesA(b20, b21, b22, objArr19);
                cls11.getField((String) objArr19[0]).set(null, boxedValue);
            }
            // state must hold int arrays at indexes 0, 1 and 4, and only their first elements are
            // read.
            int secondCode = ((int[]) state[1])[0];
            int firstCode = ((int[]) state[0])[0];
            // Equal first codes lead to a single finishing call on state; different codes first
            // collect two derived values and pass on the XOR of both codes before that same
            // finishing call.
            if (firstCode == secondCode) {
                // Index 4 supplies the first argument of the cached three-int method, with 0 and
                // 17 as the others, and its Integer result is passed along with state to the
                // cached two-argument method.
                int intValue4 = ((int[]) state[4])[0];
                try {
                    Object[] objArr20 = new Object[3];
                    objArr20[2] = 17;
                    objArr20[1] = 0;
                    objArr20[0] = intValue4;
                    Object obj3 = ReflectionCache.methodCache.get(1450862974);
                    if (obj3 == null) {
                        Class cls12 = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 434, (char) (View.resolveSizeAndState(0, 0, 0) + 58961), 66 - ImageFormat.getBitsPerPixel(0));
                        byte b23 = bytes[27];
                        byte b24 = b23;
                        Object[] objArr21 = new Object[1];
                        decodeFromBytesA(b24, (byte) (b24 | 0x23), b23, objArr21);
                        obj3 = cls12.getMethod((String) objArr21[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1450862974, obj3);
                    }
                    int intValue5 = (Integer) ((Method) obj3).invoke(null, objArr20);
                    Object[] objArr22 = new Object[2];
                    objArr22[1] = intValue5;
                    objArr22[0] = state;
                    Object obj4 = ReflectionCache.methodCache.get(1075593541);
                    if (obj4 == null) {
                        int i14 = 2716 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj4 = ((Class) ReflectionCache.loadClass(i14, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 59108), View.resolveSize(0, 0) + 25))
                                .getMethod("CipherOutputStream", Object[].class, int.class);
                        ReflectionCache.methodCache.put(1075593541, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr22);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            } else {
                ArrayList arrayList = new ArrayList();
                Object invoke2;
                try {
                    Object[] objArr23 = {state};
                    Object obj5 = ReflectionCache.methodCache.get(-1220561224);
                    if (obj5 == null) {
                        obj5 = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2716, (char) (59107 - (ViewConfiguration.getFadingEdgeLength() >> 16)), ExpandableListView.getPackedPositionGroup(0L) + 25))
                                .getMethod("getAuthRequestContext", Object[].class);
                        ReflectionCache.methodCache.put(-1220561224, obj5);
                    }
                    invoke2 = ((Method) obj5).invoke(null, objArr23);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                // Both derived values are added to a local list that is not read again within this
                // method.
                arrayList.add(invoke2);
                Object invoke3;
                try {
                    Object[] objArr24 = {state};
                    Object obj6 = ReflectionCache.methodCache.get(-597609545);
                    if (obj6 == null) {
                        obj6 = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 2716, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59107), Color.alpha(0) + 25))
                                .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                        ReflectionCache.methodCache.put(-597609545, obj6);
                    }
                    invoke3 = ((Method) obj6).invoke(null, objArr24);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                arrayList.add(invoke3);
                // The XOR of the two codes is computed as an int and then sign-extended to long
                // before the constant is XORed in; codes 5 and 3 give 6 and so 0x293db55d00000006.
                long mixedCodes = secondCode ^ firstCode ^ 0x293db55d00000000L;
                try {
                    Object[] objArr25 = new Object[2];
                    // The long pair, mixed codes first and then 691909973, goes to a static method
                    // whose class and name are built by decodeFromBytesD.
                    objArr25[1] = 691909973L;
                    objArr25[0] = mixedCodes;
                    byte[] tableB = encodedBytesB;
                    byte b25 = (byte) -tableB[43];
                    byte b26 = (byte) (tableB[79] - 1);
                    Object[] objArr26 = new Object[1];
                    decodeFromBytesD(b25, (byte) (b25 - 1), b26, objArr26);
                    Class<?> cls13 = Class.forName((String) objArr26[0]);
                    byte b27 = (byte) (tableB[79] - 1);
                    byte b28 = tableB[19];
                    Object[] objArr27 = new Object[1];
                    decodeFromBytesD(b27, (byte) (b27 | 0x51), b28, objArr27);
                    cls13.getMethod((String) objArr27[0], long.class, long.class).invoke(null, objArr25);
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
                // This ends with the same finishing call as the equal-codes branch, again using
                // the first element of the int array at index 4.
                int intValue6 = ((int[]) state[4])[0];
                try {
                    Object[] objArr28 = new Object[3];
                    objArr28[2] = 17;
                    objArr28[1] = 0;
                    objArr28[0] = intValue6;
                    Object obj7 = ReflectionCache.methodCache.get(1450862974);
                    if (obj7 == null) {
                        int i16 = 434 - View.MeasureSpec.getSize(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls14 = (Class) ReflectionCache.loadClass(i16, (char) (58962 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 66 - ExpandableListView.getPackedPositionChild(0L));
                        byte b29 = bytes[27];
                        byte b30 = b29;
                        Object[] objArr29 = new Object[1];
                        decodeFromBytesA(b30, (byte) (b30 | 0x23), b29, objArr29);
                        obj7 = cls14.getMethod((String) objArr29[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1450862974, obj7);
                    }
                    int intValue7 = (Integer) ((Method) obj7).invoke(null, objArr28);
                    Object[] objArr30 = new Object[2];
                    objArr30[1] = intValue7;
                    objArr30[0] = state;
                    Object obj8 = ReflectionCache.methodCache.get(1075593541);
                    if (obj8 == null) {
                        obj8 = ((Class) ReflectionCache.loadClass(Color.red(0) + 2716, (char) (59106 - TextUtils.lastIndexOf("", '0', 0, 0)), 24 - MotionEvent.axisFromString("")))
                                .getMethod("CipherOutputStream", Object[].class, int.class);
                        ReflectionCache.methodCache.put(1075593541, obj8);
                    }
                    ((Method) obj8).invoke(null, objArr30);
                } catch (Throwable th7) {
                    Throwable cause7 = th7.getCause();
                    if (cause7 != null) {
                        throw cause7;
                    }
                    throw th7;
                }
            }
            // Both paths end here, and the only value ever returned is Byte.class.
            return Byte.class;
        } catch (Throwable th8) {
            throw rethrowUnchecked(th8);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(...)
        // where the compiler needs a throw statement.
        throw (T) thrown;
    }
}
