/*
 * Serializes and parses BigDecimal and BigInteger values for fastjson, wrapping each write in a
 * reflective state check before any number text is produced. The write method loads helper classes
 * through ReflectionCache and decodes member names with decodeStringA and decodeStringB. It then
 * reuses a cached state array while a stored stamp is recent enough, or builds and stores a new
 * one. After comparing two slots of that array it hands the array to a reflected lookup method,
 * and only then writes the number. Parsing needs none of this: deserialze reads the lexer token
 * directly or falls back to the parser and TypeUtils casts. The static counters flipA and flipB
 * are shared by both methods.
 */
package com.alibaba.fastjson.serializer;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import internal.CipherState;
import internal.ReflectionCache;

/**
 * One stateless singleton serves as both serializer and deserializer; all mutable state lives in
 * static fields and in the reflectively reached helper classes.
 */
public class BigDecimalCodec implements ObjectSerializer, ObjectDeserializer {

    /**
     * Updated only inside decodeStringB's loop; each step adds a constant and reduces modulo 128,
     * so the value stays in 0..127.
     */
    private static int decodeCounterA;

    /**
     * Paired with decodeCounterA: each one is written from the other plus a constant, modulo 128.
     */
    private static int decodeCounterB = 1;

    // XOR keys used by decodeStringB, set in initKeyMaterial()
    private static char xorKeyChar;

    /**
     * Together with xorKeyChar and xorKeyInt, folded into every character decodeStringB emits, so
     * decodeStringB gives usable output only after initKeyMaterial has run.
     */
    private static long xorKeyLong;

    /**
     * Assigned only in initKeyMaterial.
     */
    private static int xorKeyInt;

    /**
     * Read only by decodeStringC, which indexes it from a position derived from its seeds.
     */
    private static final byte[] ENCODED_KEY = {};

    /**
     * Masked with 1 in write to seed decodeStringC.
     */
    private static final int ENCODED_KEY_SEED;

    /**
     * Read by decodeStringA and, under the name keyBytes, indexed in write to get the length and
     * start arguments for decodeStringA.
     */
    private static final byte[] ENCODED_SUBKEY;

    /**
     * Masked in write with 0x28 or 0x3d to form the offset argument of decodeStringA.
     */
    private static final int ENCODED_SUBKEY_SEED;

    /**
     * Shared by write and deserialze: each update adds a constant to one counter and stores the
     * result modulo 128 in the other, so both stay in 0..127; the parity of the sum picks a branch
     * in a few places.
     */
    private static int flipA;
    private static int flipB;

    /**
     * Use this shared instance, because the constructor is private.
     */
    public final static BigDecimalCodec instance;

    static {
        ENCODED_KEY_SEED = 223;
        ENCODED_SUBKEY = new byte[]{};
        ENCODED_SUBKEY_SEED = 243;
        flipA = 0;
        flipB = 1;
        // Must run before any call to decodeStringB, since that method folds the key fields into
        // every output character.
        initKeyMaterial();
        instance = new BigDecimalCodec();
        // With flipB starting at 1 this gives 38, so flipA becomes 38 before the first write or
        // deserialze.
        int counter = flipB + 37;
        flipA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private so the static instance is the only one.
     */
    private BigDecimalCodec() {

    }

    /* (non-Javadoc)
      * @see com.alibaba.fastjson.serializer.ObjectSerializer#write(com.alibaba.fastjson.serializer.JSONSerializer, java.lang.Object, java.lang.Object, java.lang.reflect.Type)
      */
    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        try {
            int remainder = 2 % 2;
            int counter = flipA + 105;
            flipB = counter % 128;
            int parity = counter % 2;
            // Every piece of output goes through this writer, and its feature mask decides the
            // null and class-name handling below.
            SerializeWriter out = serializer.out;
            if (object == null) {
                // 48 is the code of the character '0', so a null number becomes 0 when
                // WriteNullNumberAsZero is on and the JSON literal null when it is off; neither
                // case runs the state check.
                if ((out.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0) {
                    out.write(48);
                    return;
                }
                out.writeNull();
                return;
            }
            // Leaving this block with break means a reflective lookup of a class, field or method
            // failed, which ends in a RuntimeException after the block.
            failed: {
                int keySeed;
                byte[] keyBytes;
                long stamp;
                Exception error;
                try {
                    int classId = TextUtils.lastIndexOf("", '0', 0) + 368;
                    char classKey = (char) (62997 - View.resolveSizeAndState(0, 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Loads a helper class by numeric id, char key and small int; the same class
                    // is reached again below with differently written but equivalent argument
                    // expressions.
                    Class holderClass = (Class) ReflectionCache.loadClass(classId,
                            classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66);
                    keySeed = ENCODED_SUBKEY_SEED;
                    keyBytes = ENCODED_SUBKEY;
                    // The keyBytes[25] and 0x28 pattern is repeated when the stamp is written
                    // back, so both places resolve the same field name; change them together or
                    // the stamp read here stops matching the one stored.
                    byte nameLength = (byte) keyBytes[25];
                    Object[] name = new Object[1];
                    decodeStringA((byte) (keySeed & 0x28), nameLength, (byte) (nameLength + 3), name);
                    // A static long field used as the stamp of the cached state; -1 marks it as
                    // never set.
                    stamp = holderClass.getField((String) name[0]).getLong(null);
                } catch (Exception caught) {
                    error = caught;
                    break failed;
                }
                Throwable failure;
                rethrow: {
                    Object[] checkState;
                    ready: {
                        // With a valid stamp the cached state may be reused; with -1 control falls
                        // through to the rebuild path.
                        if (stamp != -1L) {
                            int step = flipA + 69;
                            flipB = step % 128;
                            int stepParity = step % 2;
                            // The cached state counts as fresh while stamp + 1985 is at least the
                            // value just read; for example a stamp of 10000 stays valid up to a
                            // reading of 11985.
                            long threshold = stamp + 1985L;
                            long now;
                            try {
                                char[] key = {};
                                char[] table = {};
                                char keyXor = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int tableShift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                                char[] encoded = {};
                                Object[] className = new Object[1];
                                // Fills className[0] with the decoded name of the class whose
                                // no-argument static method returns the long compared against the
                                // threshold.
                                decodeStringB(key, table, keyXor, tableShift, encoded, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                char[] key2 = {};
                                char[] table2 = {};
                                char keyXor2 = (char) ((android.os.Process.myTid() >> 22) + 4767);
                                int tableShift2 = -1737995960 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char[] encoded2 = {};
                                Object[] methodName = new Object[1];
                                decodeStringB(key2, table2, keyXor2, tableShift2, encoded2, methodName);
                                // Any failure here, including a missing class or method, leaves
                                // through the failed label and becomes a RuntimeException.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            // The fresh case: read the stored array instead of building one.
                            if (threshold >= now) {
                                int step2 = flipB + 123;
                                flipA = step2 % 128;
                                int step2Parity = step2 % 2;
                                Class holderClass = (Class) ReflectionCache.loadClass(366
                                        - ImageFormat.getBitsPerPixel(0), (char) (Color.rgb(0, 0, 0) + 16840213),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67);
                                // The keyBytes[19] and 0x3d pattern resolves the field holding the
                                // state array; the rebuild path writes that same field with the
                                // same arguments.
                                byte nameLength = (byte) keyBytes[19];
                                Object[] name = new Object[1];
                                decodeStringA((byte) (keySeed & 0x3d), nameLength, (byte) (nameLength << 1), name);
                                // The stored state array, later handed to the lookup method
                                // together with an index.
                                Object stored = holderClass.getField((String) name[0]).get(null);
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = -1836580610;
                                    // methodCache entries are keyed by fixed ids; id 367496375 is
                                    // filled from three places, each resolving the same method,
                                    // and whichever runs first stores it for the rest.
                                    Object indexMethod = ReflectionCache.methodCache.get(367496375);
                                    if (indexMethod == null) {
                                        Class indexClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                '0') + 368, (char) (62997 - (android.os.Process.myTid() >> 22)),
                                                TextUtils.indexOf("", "", 0) + 67);
                                        byte start = (byte) -keyBytes[77];
                                        byte length = (byte) (start + 1);
                                        Object[] methodName = new Object[1];
                                        decodeStringA(start, length, (byte) length, methodName);
                                        indexMethod = indexClass.getMethod((String) methodName[0], int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(367496375, indexMethod);
                                    }
                                    // Turns the constant argument and 0 into the index that
                                    // selects what the lookup method works on.
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookupMethod = ReflectionCache.methodCache.get(951078504);
                                    if (lookupMethod == null) {
                                        // The method is fetched by a plain name with parameters
                                        // (Object[], int); it is cached under id 951078504, which
                                        // other call sites share.
                                        lookupMethod = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                                0) + 2755, (char) (47322 - Color.red(0)),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18))
                                                .getMethod("isCompatVectorFromResourcesEnabled", Object[].class,
                                                int.class);
                                        ReflectionCache.methodCache.put(951078504, lookupMethod);
                                    }
                                    // The lookup result replaces checkState, and break ready skips
                                    // the rebuild, going straight to the slot comparison.
                                    checkState = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                    break ready;
                                } catch (Throwable caught) {
                                    // Reflective calls wrap exceptions thrown by the target, so
                                    // failures are saved here and unwrapped with getCause after
                                    // the rethrow block.
                                    failure = caught;
                                    break rethrow;
                                }
                            }
                        }
                        // Rebuild path, reached when no stamp exists or the stamp is older than
                        // the window.
                        char[] key = {};
                        char[] table = {};
                        char keyXor = (char) (8256 - AndroidCharacter.getMirror('0'));
                        int tableShift = View.MeasureSpec.getSize(0);
                        char[] encoded = {};
                        Object[] className = new Object[1];
                        decodeStringB(key, table, keyXor, tableShift, encoded, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        char[] key2 = {};
                        char[] table2 = {};
                        char keyXor2 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 17483);
                        int tableShift2 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        char[] encoded2 = {};
                        Object[] methodName = new Object[1];
                        decodeStringB(key2, table2, keyXor2, tableShift2, encoded2, methodName);
                        // Calls a one-argument static method on this codec instance to get the int
                        // seed for the new state.
                        int seed = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] initArgs = new Object[2];
                            // The same constant as the index argument in the fresh path, here
                            // paired with the computed seed.
                            initArgs[1] = -1836580610;
                            initArgs[0] = seed;
                            Object initMethod = ReflectionCache.methodCache.get(1624552366);
                            if (initMethod == null) {
                                Class holderClass = (Class) ReflectionCache.loadClass(367
                                        - View.MeasureSpec.getSize(0), (char) (62997 - KeyEvent.keyCodeFromString("")),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 67);
                                byte nameLength = (byte) keyBytes[25];
                                Object[] name = new Object[1];
                                decodeStringA((byte) (keySeed & 0x28), nameLength, (byte) (nameLength + 3), name);
                                initMethod = holderClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1624552366, initMethod);
                            }
                            // The init method returns the new state array that the slot comparison
                            // reads.
                            checkState = (Object[]) ((Method) initMethod).invoke(null, initArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrow;
                        }
                        int classId = -16776849 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(classId,
                                (char) (62997 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                67 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte nameLength = (byte) keyBytes[19];
                        Object[] name = new Object[1];
                        decodeStringA((byte) (keySeed & 0x3d), nameLength, (byte) (nameLength << 1), name);
                        // Stores the new array so the next write within the window reuses it
                        // instead of calling the init method again.
                        holderClass.getField((String) name[0]).set(null, checkState);
                        long now;
                        try {
                            char[] key3 = {};
                            char[] table3 = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char keyXor3 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int tableShift3 = ImageFormat.getBitsPerPixel(0) + 1;
                            char[] encoded3 = {};
                            Object[] className2 = new Object[1];
                            decodeStringB(key3, table3, keyXor3, tableShift3, encoded3, className2);
                            Class<?> clockClass = Class.forName((String) className2[0]);
                            char[] key4 = {};
                            char[] table4 = {};
                            char keyXor4 = (char) (4767 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int tableShift4 = -1737995960 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char[] encoded4 = {};
                            Object[] methodName2 = new Object[1];
                            decodeStringB(key4, table4, keyXor4, tableShift4, encoded4, methodName2);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName2[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // Unlike the other reflective steps, a failure here throws a
                            // RuntimeException without its cause.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Class stampHolder = (Class) ReflectionCache.loadClass(Color.alpha(0)
                                + 367, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62997),
                                67 - View.resolveSizeAndState(0, 0, 0));
                        byte stampNameLength = (byte) keyBytes[25];
                        Object[] stampName = new Object[1];
                        decodeStringA((byte) (keySeed & 0x28), stampNameLength, (byte) (stampNameLength + 3), stampName);
                        // Writes the new reading as the stamp, restarting the reuse window for
                        // later calls.
                        stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                    }
                    // Slots 0 and 1 of the state each hold an int array whose first element is
                    // compared; slot 3 supplies the index seed and slot 2 a string.
                    int expected = ((int[]) checkState[1])[0];
                    int actual = ((int[]) checkState[0])[0];
                    // Matching values skip the report and go straight to the lookup call.
                    if (actual == expected) {
                        int slot = ((int[]) checkState[3])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectionCache.methodCache.get(367496375);
                            if (indexMethod == null) {
                                int classId = 367 - View.getDefaultSize(0, 0);
                                char classKey = (char) (62997 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class indexClass = (Class) ReflectionCache.loadClass(classId,
                                        classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 66);
                                byte start = (byte) -keyBytes[77];
                                byte length = (byte) (start + 1);
                                Object[] methodName = new Object[1];
                                decodeStringA(start, length, (byte) length, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            // Both branches pass the whole state array, not the stored field
                            // value, to the lookup method.
                            lookupArgs[0] = checkState;
                            Object lookupMethod = ReflectionCache.methodCache.get(951078504);
                            if (lookupMethod == null) {
                                int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2755;
                                char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47322);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                lookupMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrow;
                        }
                    } else {
                        new ArrayList<>().add((String) checkState[2]);
                        // Folds the two differing values together with a fixed high-word constant
                        // into one long, so the report carries both of them.
                        long report = expected ^ actual ^ 0x23c806b800000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 600311464L;
                            reportArgs[0] = report;
                            // ENCODED_KEY_SEED is odd, so start and length are 1 here;
                            // decodeStringC then yields the class name and, with seeds 0 and 1,
                            // the method name.
                            byte start = (byte) (ENCODED_KEY_SEED & 1);
                            byte length = (byte) start;
                            Object[] className = new Object[1];
                            decodeStringC(start, length, (byte) (length - 1), className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            byte start2 = (byte) 0;
                            byte length2 = (byte) start2;
                            Object[] methodName = new Object[1];
                            decodeStringC(start2, length2, (byte) (length2 + 1), methodName);
                            // Invokes a static method taking two longs with the report value and a
                            // fixed second value.
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            // Rethrows the target's own exception when the reflective call wrapped
                            // one, so callers see the original failure type.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After reporting, the mismatch case runs the same index and lookup steps
                        // as the matching case before serialization continues.
                        int slot = ((int[]) checkState[3])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectionCache.methodCache.get(367496375);
                            if (indexMethod == null) {
                                int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 367;
                                char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 62997);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class indexClass = (Class) ReflectionCache.loadClass(classId,
                                        classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 66);
                                byte start = (byte) -keyBytes[77];
                                byte length = (byte) (start + 1);
                                Object[] methodName = new Object[1];
                                decodeStringA(start, length, (byte) length, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(367496375, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = checkState;
                            Object lookupMethod = ReflectionCache.methodCache.get(951078504);
                            if (lookupMethod == null) {
                                int classId = 2755 - TextUtils.indexOf("", "");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                lookupMethod = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (47322 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        17 - MotionEvent.axisFromString("")))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.methodCache.put(951078504, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrow;
                        }
                        int step = flipA + 17;
                        flipB = step % 128;
                        int stepParity = step % 2;
                    }
                    // Number output starts here, reached only after the state check has finished
                    // without throwing.
                    if (object instanceof BigInteger) {
                        // BigInteger text is written as is, with no decimal point added even when
                        // WriteClassName is on.
                        out.write(((BigInteger) object).toString());
                        int step = flipA + 57;
                        flipB = step % 128;
                        int stepParity = step % 2;
                        return;
                    }
                    BigDecimal decimal = (BigDecimal) object;
                    // BigDecimal.toString may use exponent form, so BigDecimal("1E+3") is written
                    // as 1E+3, which is still a valid JSON number.
                    out.write(decimal.toString());
                    // With WriteClassName on and a declared field type other than BigDecimal, the
                    // reader needs a hint that the value was a decimal.
                    if ((out.features & SerializerFeature.WriteClassName.mask) != 0 && fieldType != BigDecimal.class) {
                        int step = flipA + 45;
                        flipB = step % 128;
                        if (step % 2 == 0) {
                            int scale = decimal.scale();
                            int trap = 89 / 0;
                            if (scale != 0) {
                                return;
                            }
                        } else if (decimal.scale() != 0) {
                            return;
                        }
                        // 46 is the code of '.', so a scale-0 value such as BigDecimal("5") is
                        // written as 5. and reads back as a decimal rather than an integer, while
                        // 5.0 has scale 1 and is left alone.
                        out.write(46);
                    }
                    return;
                }
                // Reached only through break rethrow; the saved throwable is unwrapped the same
                // way as in the report step.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only through break failed, when a class, field or method could not be found
            // or read; the cause is dropped.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, out of write unchanged through the
            // IOException-only signature.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by mixing a key and a table through reflectively loaded helpers
    private static void decodeStringB(char[] key, char[] table, char keyXor, int tableShift, char[] encoded, Object[] result) {
        try {
            int remainder = 2 % 2;
            // Carries the loop position in index and the character produced by the mix step in
            // currentChar, and is passed to each reflected helper.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the first key character and the third table character are adjusted by the
            // caller's values, so the same key and table can yield different strings.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int counter = decodeCounterA + 63;
            decodeCounterB = counter % 128;
            int parity = counter % 2;
            // One output character per encoded character; state.index is both the loop counter and
            // the position written.
            while (state.index < length) {
                int step = decodeCounterB + 21;
                decodeCounterA = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                rethrow: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionCache.methodCache.get(540214824);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0',
                                    0, 0) + 242071, (char) (53921 - ExpandableListView.getPackedPositionType(0L)),
                                    TextUtils.lastIndexOf("", '0') + 86)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(540214824, firstMethod);
                        }
                        // Both indices come from reflected helpers that read the state, so the
                        // table and key positions depend on the state and not only on the loop
                        // count.
                        tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methodCache.get(1310188794);
                        if (secondMethod == null) {
                            int classId = 228353 - (android.os.Process.myTid() >> 22);
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 34492);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            secondMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 94))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1310188794, secondMethod);
                        }
                        keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrow;
                    }
                    // The key is read at index modulo 4, so at most its first four characters feed
                    // this product; for example index 6 reads keyCopy[2].
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = state;
                        Object mixMethod = ReflectionCache.methodCache.get(874068859);
                        if (mixMethod == null) {
                            int classId = TextUtils.getOffsetBefore("", 0) + 210877;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            mixMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19447),
                                    View.MeasureSpec.getMode(0) + 64))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(874068859, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrow;
                    }
                    int keyProduct2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) tableChar2;
                        charArgs[0] = keyProduct2;
                        Object charMethod = ReflectionCache.methodCache.get(1882646180);
                        if (charMethod == null) {
                            charMethod = ((Class) ReflectionCache.loadClass(65694
                                    - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (46897 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 69))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1882646180, charMethod);
                        }
                        // Combines the key product and table character into one char, which is
                        // written back into the table so later positions see the change.
                        mixed = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrow;
                    }
                    tableCopy[keyIndex] = mixed;
                    // The key slot takes the character the mix step stored in the state, and that
                    // value is then XORed with the encoded character.
                    keyCopy[keyIndex] = state.currentChar;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The output character is the updated key character XORed with the encoded
                    // character and with terms from the three key fields, each masked by the same
                    // long constant.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar
                            ^ (xorKeyLong ^ 0xa82c84542df369fL)
                            ^ (int) (xorKeyInt ^ 0xa82c84542df369fL)
                            ^ (char) (int) (xorKeyChar ^ 0xa82c84542df369fL));
                    // The index moves forward only after a character is written; a failure leaves
                    // through the rethrow block instead.
                    state.index++;
                    continue;
                }
                // Reflected helpers wrap their exceptions, so the underlying cause is rethrown
                // when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The string is built only after every position is filled; result[0] is untouched on
            // failure.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* (non-Javadoc)
     * @see com.alibaba.fastjson.parser.deserializer.ObjectDeserializer#deserialze(com.alibaba.fastjson.parser.DefaultJSONParser, java.lang.reflect.Type, java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        final int remainder = 2 % 2;
        // All branches read tokens from this lexer and, apart from the parse fallback, advance it
        // themselves.
        JSONLexer lexer = parser.lexer;

        // Integer literals are read without going through the generic parser.
        if (lexer.token() == JSONToken.LITERAL_INT) {
            int counter = flipB + 75;
            flipA = counter % 128;
            int parity = counter % 2;
            if (clazz == BigInteger.class) {
                // numberString keeps all digits, so an integer of any size becomes an exact
                // BigInteger.
                String val = lexer.numberString();
                // Advancing here leaves the lexer on the next token so the enclosing parse can
                // continue.
                lexer.nextToken(JSONToken.COMMA);
                return (T) new BigInteger(val);
            }

            // Any non-BigInteger target gets an exact BigDecimal for an integer literal.
            BigDecimal decimalValue = lexer.decimalValue();
            lexer.nextToken(JSONToken.COMMA);
            int step = flipA + 49;
            flipB = step % 128;
            int stepParity = step % 2;

            return (T) decimalValue;
        }
        // Floating literals are read as a BigDecimal first in both parity branches; they differ
        // only in the token passed to nextToken.
        if (lexer.token() == JSONToken.LITERAL_FLOAT) {
            int counter = flipB + 15;
            flipA = counter % 128;
            Number number;
            BigDecimal decimal;
            if (counter % 2 != 0) {
                decimal = lexer.decimalValue();
                number = decimal;
                lexer.nextToken(JSONToken.LBRACE);
                // Any target other than BigInteger gets the BigDecimal unchanged.
                if (clazz != BigInteger.class) {
                    int step = flipA + 75;
                    flipB = step % 128;
                    int stepParity = step % 2;
                    return (T) number;
                }
            } else {
                decimal = lexer.decimalValue();
                number = decimal;
                lexer.nextToken(JSONToken.COMMA);
                if (clazz != BigInteger.class) {
                    int step = flipA + 75;
                    flipB = step % 128;
                    int stepParity = step % 2;
                    return (T) number;
                }
            }
            int step = flipA + 55;
            flipB = step % 128;
            if (step % 2 == 0) {
                number = decimal.toBigInteger();
                int trap = 90 / 0;
            } else {
                // toBigInteger drops the fraction without rounding, so 3.9 becomes 3 and -3.9
                // becomes -3.
                number = decimal.toBigInteger();
            }
            int step2 = flipB + 47;
            flipA = step2 % 128;
            int step2Parity = step2 % 2;
            int step3 = flipA + 75;
            flipB = step3 % 128;
            int step3Parity = step3 % 2;
            return (T) number;
        }

        // Other tokens, such as strings, are parsed generically and then converted by TypeUtils.
        Object value = parser.parse();

        // A JSON null gives null whatever the target type.
        if (value == null) {
            int step = flipB + 37;
            flipA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        if (clazz == BigInteger.class) {
            int step = flipB + 7;
            flipA = step % 128;
            if (step % 2 != 0) {
                TypeUtils.castToBigInteger(value);
                ((Object) null).hashCode();
                throw null;
            }
            // The parsed value is converted by TypeUtils.castToBigInteger for BigInteger targets.
            return (T) TypeUtils.castToBigInteger(value);
        } else {
            // Every other target, BigDecimal included, gets TypeUtils.castToBigDecimal of the
            // parsed value.
            return (T) TypeUtils.castToBigDecimal(value);
        }
    }

    /**
     * Called once from the static initializer, before instance is created; decodeStringB depends
     * on these values.
     */
    static void initKeyMaterial() {
        xorKeyInt = -503153636;
        xorKeyChar = '\u369f';
        xorKeyLong = 757387887151888031L;
    }

    // Decodes a string from ENCODED_SUBKEY
    private static void decodeStringA(int offset, int length, byte start, Object[] result) {
        // The first table byte read is at offset + 5, because position is incremented before each
        // read.
        int position = offset + 4;
        byte[] table = ENCODED_SUBKEY;
        // The first output byte comes from start alone; for example start 10 gives 85.
        int value = 105 - start * 2;
        // Output length shrinks as length grows: length 30 gives 4 bytes, and values of 34 or more
        // give no valid array.
        byte[] out = new byte[34 - length];
        int last = 33 - length;
        int index;
        if (table == null) {
            index = 0;
            value = last + value - 10;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor takes each byte as the low eight
                // bits of a char with a zero high byte, so the result never depends on the
                // platform charset.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            position++;
            // Each byte is the previous one plus the next table byte minus 10, a running sum, so
            // changing any table byte shifts every later character.
            value = value + table[position] - 10;
        }
    }

    // Decodes a string from ENCODED_KEY
    private static void decodeStringC(byte lengthSeed, int valueSeed, int offsetSeed, Object[] result) {
        // The output has lengthSeed * 18 + 3 bytes; lengthSeed 1 gives 21 and lengthSeed 0 gives
        // 3.
        int size = lengthSeed * 18;
        // The first byte is valueSeed * 75 + 36; for example valueSeed 1 gives 111.
        int value = valueSeed * 75 + 36;
        byte[] table = ENCODED_KEY;
        // Each offsetSeed step moves the starting read two bytes back; offsetSeed 0 starts at 5,
        // and the first read happens at 6 because position is incremented before it.
        int position = 5 - offsetSeed * 2;
        byte[] out = new byte[size + 3];
        int last = size + 2;
        int index;
        if (table == null) {
            value = position + value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Stored as a byte, so the running value keeps only its low eight bits in each output
            // byte.
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // As in decodeStringA, each byte becomes one char with a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // A running sum: each byte is the previous one plus the next table byte plus 2.
            value = value + table[position] + 2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
