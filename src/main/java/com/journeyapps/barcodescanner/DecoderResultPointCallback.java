/*
 * Forwards each possible result point to a held Decoder, and when setDecoder is called also runs a
 * state check through classes, fields and methods reached by reflection, with their names built at
 * run time from static tables. setDecoder reads a stored timestamp and result from static fields
 * of a loaded class. It reuses that result while a time reading stays within 2036 of the
 * timestamp; otherwise it gets a fresh result from TraceEvent.DeviceRootCheck.evaluate and stores
 * both. It then compares two int slots of the result; on a mismatch it fetches two entries and
 * calls a report method, and on both paths it passes the result with a derived key to a loaded
 * two-argument method. Failures are unwrapped to their cause and rethrown unchecked through
 * rethrow, and the public methods other than the constructors update the static counters flowSeed
 * and flowCounter as they run.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.pelravik.mpesa.metrics.TraceEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.DecodeCursor;
import protection.ReflectionCache;

public class DecoderResultPointCallback implements ResultPointCallback {
    /**
     * Written only in the char-input branch of decodeString, as (decodeSeed + 49) % 128. With
     * decodeSeed at 1 that is 50.
     */
    private static int decodeCounter;
    /**
     * Read but never reassigned here, so the char branch of decodeString always computes the same
     * step, 1 + 49 = 50.
     */
    private static int decodeSeed = 1;
    /**
     * Source of the per-character deltas that decodeMethodName adds. Element 62 also supplies the
     * length and seed keys used for the report call in setDecoder.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * Source of the deltas that decodeFieldName adds. setDecoder also reads single elements of it
     * (27, 28, 48, 49) as the start, length and seed arguments for that helper.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameKey;
    /**
     * flowCounter and flowSeed are each set to (the other + a constant) % 128, so non-negative
     * values stay within 0..127. For example, flowSeed 1 plus 39 gives flowCounter 40.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Argument to a loaded int method in decodeString. The int that method returns is subtracted
     * from every output character.
     */
    private static int charOffsetKey;
    /**
     * decodeString tests useByteInput first and returns from that branch. With both flags true, as
     * the static block sets them and nothing here changes them, only the byte branch runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Lookup table for decodeString. Each call first maps every entry through a loaded int-to-char
     * method into a new array, so this array itself is not modified.
     */
    private static char[] charTable;
    /**
     * Target of forwarded result points. It may be null: the no-argument constructor leaves it
     * unset, and foundPossibleResultPoint then forwards nothing.
     */
    private Decoder decoder;

    static {
        methodNameKey = 232;
        fieldNameData = new byte[]{};
        fieldNameKey = 193;
        flowCounter = 0;
        flowSeed = 1;
        charOffsetKey = -1655537809;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
    }

    /**
     * Stores the decoder without a null check; a null here behaves like the no-argument
     * constructor.
     */
    public DecoderResultPointCallback(Decoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Leaves decoder null until setDecoder is called.
     */
    public DecoderResultPointCallback() {}

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        int i = 2 % 2;
        // Reading the field once into a local means the null check and the forwarding call see the
        // same object, even if setDecoder replaces the field in between.
        Decoder decoder = this.decoder;
        if (decoder != null) {
            // Trace from the initial flowSeed of 1: next is 40, flowCounter becomes 40 and parity
            // is 0, so the point is forwarded and nothing is thrown. With an odd next, the point
            // is still forwarded first and then a NullPointerException is thrown.
            int next = flowSeed + 39;
            flowCounter = next % 128;
            int parity = next % 2;
            decoder.foundPossibleResultPoint(point);
            if (parity != 0) {
                throw null;
            }
        }
        // This runs whether or not a decoder was present. Continuing the trace, flowCounter 40 +
        // 57 = 97 makes flowSeed 97.
        int next = flowCounter + 57;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    /**
     * The decoder is assigned before the state check starts, so the field keeps the new value even
     * when the check below throws.
     */
    public void setDecoder(Decoder decoder) {
        try {
            int i = 2 % 2;
            this.decoder = decoder;
            int next = flowSeed + 89;
            flowCounter = next % 128;
            int parity = next % 2;
            // Breaking out of this block reaches the bare RuntimeException at the end. The caught
            // exception stored in failure is not passed on.
            failed: {
                byte[] nameData;
                long lastCheck;
                Exception failure;
                try {
                    // Every load of this state class computes the same three arguments from
                    // platform calls. Here myPid() >> 22 is 0 for any pid below 2^22, so the id is
                    // 434. A child packed position has its type bit set and so is negative, giving
                    // 58960 - (-1) = 58961. resolveOpacity(0, 0) is 0, giving 67.
                    int classId = (android.os.Process.myPid() >> 22) + 434;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stateClass = (Class) ReflectionCache.loadClass(classId,
                            (char) (58960 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                            Drawable.resolveOpacity(0, 0) + 67);
                    nameData = fieldNameData;
                    byte first = nameData[27];
                    byte second = nameData[48];
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, first, name);
                    // The stored timestamp, read as a static long. A value of -1 means no result
                    // is cached, and the code then recomputes.
                    lastCheck = stateClass.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                Throwable error;
                rethrowCause: {
                    Object[] checkResult;
                    haveResult: {
                        // The cached path is taken only when a timestamp exists and the new time
                        // reading is no later than timestamp + 2036. With a timestamp of 10000, a
                        // reading of 12036 reuses the cached result and 12037 recomputes it.
                        if (lastCheck != -1L) {
                            int step = flowCounter + 53;
                            flowSeed = step % 128;
                            int stepParity = step % 2;
                            long deadline = lastCheck + 2036L;
                            long current;
                            try {
                                byte[] sourceClassData = {};
                                // getTrimmedLength("") is 0, so the offset is 127. Every
                                // decodeString call in this method works out to 127 in the same
                                // way.
                                int sourceClassOffset = TextUtils.getTrimmedLength("") + 127;
                                Object[] sourceClassName = new Object[1];
                                decodeString(sourceClassData, sourceClassOffset, null, null, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                byte[] sourceMethodData = {};
                                int sourceMethodOffset = 127 - TextUtils.indexOf("", "", 0);
                                Object[] sourceMethodName = new Object[1];
                                decodeString(sourceMethodData, sourceMethodOffset, null, null, sourceMethodName);
                                current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            if (deadline >= current) {
                                int classId = 434 - (KeyEvent.getMaxKeyCode() >> 16);
                                char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58961);
                                float length = PointF.length(0.0F, 0.0F);
                                Class stateClass = (Class) ReflectionCache.loadClass(classId,
                                        classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 67);
                                byte first = (byte) -nameData[49];
                                byte second = nameData[28];
                                Object[] name = new Object[1];
                                decodeFieldName(first, second, second, name);
                                // The stored result is read from the field whose name comes from
                                // nameData[49] (negated) and nameData[28]. The recompute path
                                // writes the same field.
                                Object cachedResult = stateClass.getField((String) name[0]).get(null);
                                try {
                                    // The key method takes three ints. The cached path seeds it
                                    // with 1091673081, the same constant passed to evaluate when a
                                    // result is built fresh.
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 17;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 1091673081;
                                    // The key method is looked up under this id and, on a miss,
                                    // resolved and put back. All three key-method sites share the
                                    // id and signature, so whichever runs first fills the entry
                                    // for the others.
                                    Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                                    if (keyMethod == null) {
                                        int keyClassId = View.resolveSize(0, 0) + 434;
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class keyClass = (Class) ReflectionCache.loadClass(keyClassId,
                                                (char) ((packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1) + 58961),
                                                ExpandableListView.getPackedPositionType(0L) + 67);
                                        byte keyFirst = nameData[27];
                                        byte keySecond = nameData[28];
                                        Object[] keyName = new Object[1];
                                        // The key method's name is built by the field-name helper
                                        // with a fixed start of 35 and keys from nameData[27] and
                                        // nameData[28].
                                        decodeFieldName((byte) 35, keyFirst, keySecond, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                                int.class, int.class);
                                        ReflectionCache.methodCache.put(1450862974, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = key;
                                    unpackArgs[0] = cachedResult;
                                    Object unpackMethod = ReflectionCache.methodCache.get(1075593541);
                                    if (unpackMethod == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        // The arguments work out to 2716, 59107 and 25.
                                        // elapsedRealtime is positive, complexToFloat(0) is 0, and
                                        // (getThreadPriority + 20) >> 6 is 0 because the priority
                                        // lies within -20..19.
                                        unpackMethod = ((Class) ReflectionCache.loadClass((elapsedRealtime
                                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2715,
                                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 59107), 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("CipherOutputStream", Object[].class, int.class);
                                        ReflectionCache.methodCache.put(1075593541, unpackMethod);
                                    }
                                    // Unpacks the stored result with the derived key into the
                                    // Object[] whose int[] slots are compared below.
                                    checkResult = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    // Skips the recompute block and goes straight to the slot
                                    // comparison.
                                    break haveResult;
                                } catch (Throwable t) {
                                    error = t;
                                    break rethrowCause;
                                }
                            }
                        }
                        // No valid cached result: run the check again and store it
                        byte[] contextClassData = {};
                        int contextClassOffset = TextUtils.getTrimmedLength("") + 127;
                        Object[] contextClassName = new Object[1];
                        decodeString(contextClassData, contextClassOffset, null, null, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        byte[] contextMethodData = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int contextMethodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                        Object[] contextMethodName = new Object[1];
                        decodeString(contextMethodData, contextMethodOffset, null, null, contextMethodName);
                        // The context getter is static and takes no arguments, so it is invoked
                        // with a null receiver.
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        // A null context is passed on unchanged instead of being dereferenced.
                        Context appContext = context != null ? context.getApplicationContext() : context;
                        byte[] hashClassData = {};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The thread CPU time is never below -1, so the comparison yields 1 and
                        // the offset is 126 + 1 = 127.
                        int hashClassOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
                        Object[] hashClassName = new Object[1];
                        decodeString(hashClassData, hashClassOffset, null, null, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodData = {};
                        int hashMethodOffset = 127 - Drawable.resolveOpacity(0, 0);
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodData, hashMethodOffset, null, null, hashMethodName);
                        // Builds a fresh result from the application context, an int returned by a
                        // loaded static method applied to this callback, 0, and the shared seed
                        // constant.
                        checkResult = TraceEvent.DeviceRootCheck.evaluate(appContext,
                                ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue(),
                                0, 1091673081);
                        // indexOf("", '0') and axisFromString("") both give -1 here, so the
                        // arguments are again 434, 58961 and 67.
                        Class stateClass = (Class) ReflectionCache.loadClass(433
                                - TextUtils.indexOf("", '0'), (char) (MotionEvent.axisFromString("") + 58962),
                                67 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) -nameData[49];
                        byte second = nameData[28];
                        Object[] resultFieldName = new Object[1];
                        decodeFieldName(first, second, second, resultFieldName);
                        // The result is stored before the time is read. If reading the time fails,
                        // the new result stays stored beside the old timestamp.
                        stateClass.getField((String) resultFieldName[0]).set(null, checkResult);
                        long current;
                        try {
                            byte[] sourceClassData = {};
                            int sourceClassOffset = 127 - (android.os.Process.myTid() >> 22);
                            Object[] sourceClassName = new Object[1];
                            decodeString(sourceClassData, sourceClassOffset, null, null, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            byte[] sourceMethodData = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int sourceMethodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                            Object[] sourceMethodName = new Object[1];
                            decodeString(sourceMethodData, sourceMethodOffset, null, null, sourceMethodName);
                            current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Unlike the first time read, a failure here is thrown directly. The
                            // caller still receives a bare RuntimeException.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object. Reflection unboxes it again
                        // when it writes the primitive long field.
                        Long checkTime = current;
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        Class timeClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos1
                                < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 433,
                                (char) (AndroidCharacter.getMirror('0') + 58913), Color.argb(0, 0, 0, 0) + 67);
                        byte timeFirst = nameData[27];
                        byte timeSecond = nameData[48];
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(timeFirst, timeSecond, timeFirst, timeFieldName);
                        // Writes the timestamp to the field read at the start, so later calls
                        // within 2036 of it reuse the result stored above.
                        timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
                    }
                    // Slots 0 and 1 each hold an int[] whose first element is compared. Slot 4
                    // holds the seed for the final key, used on both outcomes.
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    // On a match, the key is derived from slot 4, the result is passed to the
                    // unpack method, and the method returns. Nothing is reported.
                    if (actual == expected) {
                        int step = flowCounter + 73;
                        flowSeed = step % 128;
                        int stepParity = step % 2;
                        int slot = ((int[]) checkResult[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = slot;
                            Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0') + 435, (char) (58961 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        67 - (android.os.Process.myTid() >> 22));
                                byte keyFirst = nameData[27];
                                byte keySecond = nameData[28];
                                Object[] keyName = new Object[1];
                                decodeFieldName((byte) 35, keyFirst, keySecond, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkResult;
                            Object unpackMethod = ReflectionCache.methodCache.get(1075593541);
                            if (unpackMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                unpackMethod = ((Class) ReflectionCache.loadClass(2717
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59107),
                                        (android.os.Process.myPid() >> 22) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                            return;
                        } catch (Throwable t) {
                            error = t;
                        }
                    } else {
                        // Mismatch path: two entries are fetched from the result by two loaded
                        // one-argument methods, a report call is made, and then the same unpack as
                        // on the match path runs.
                        List list = new ArrayList<>();
                        Object firstEntry;
                        try {
                            Object[] entryArgs = {checkResult};
                            Object entryMethod = ReflectionCache.methodCache.get(-1220561224);
                            if (entryMethod == null) {
                                // getDoubleTapTimeout() >> 16 is 0 for any timeout below 65536 ms,
                                // so the class id is 2716, the same class that holds the unpack
                                // method.
                                int entryClassId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2716;
                                float length = PointF.length(0.0F, 0.0F);
                                entryMethod = ((Class) ReflectionCache.loadClass(entryClassId,
                                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 59107),
                                        25 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ReflectionCache.methodCache.put(-1220561224, entryMethod);
                            }
                            firstEntry = ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable t) {
                            error = t;
                            break rethrowCause;
                        }
                        list.add(firstEntry);
                        Object secondEntry;
                        try {
                            Object[] entryArgs = {checkResult};
                            Object entryMethod = ReflectionCache.methodCache.get(-597609545);
                            if (entryMethod == null) {
                                entryMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 2717, (char) (59107 - View.resolveSize(0, 0)),
                                        25 - View.MeasureSpec.getMode(0)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ReflectionCache.methodCache.put(-597609545, entryMethod);
                            }
                            secondEntry = ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable t) {
                            error = t;
                            break rethrowCause;
                        }
                        list.add(secondEntry);
                        // expected ^ actual is an int and is sign-extended before the long XOR.
                        // For expected 5 and actual 3, the low word is 6 and the code is
                        // 0x3f506e7200000006. A negative XOR sets the upper 32 bits to ones, which
                        // flips the constant's upper word.
                        long reportCode = expected ^ actual ^ 0x3f506e7200000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 1062235770L;
                            reportArgs[0] = reportCode;
                            byte[] methodData = methodNameData;
                            // The class name uses keys (L, L-1, L-1) and the method name (L-1, L,
                            // L), where L is element 62. Their lengths are 60L + 3 and 60(L-1) +
                            // 3, which differ by 60.
                            byte lengthKey = methodData[62];
                            byte seedKey = (byte) (lengthKey - 1);
                            Object[] reportClassName = new Object[1];
                            decodeMethodName(lengthKey, seedKey, seedKey, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte nameKey = methodData[62];
                            byte startKey = nameKey;
                            Object[] reportMethodName = new Object[1];
                            decodeMethodName((byte) (nameKey - 1), startKey, startKey, reportMethodName);
                            // A static method taking two longs; it receives the report code and a
                            // fixed second value.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable t) {
                            // A report failure is unwrapped and thrown at once, so the unpack step
                            // below does not run.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same key and unpack sequence as the match path. The key seed is slot 4
                        // of the result, not the seed constant used on the cached path.
                        int slot = ((int[]) checkResult[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            keyArgs[0] = slot;
                            Object keyMethod = ReflectionCache.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(433
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58962), 67 - Color.blue(0));
                                byte keyFirst = nameData[27];
                                byte keySecond = nameData[28];
                                Object[] keyName = new Object[1];
                                decodeFieldName((byte) 35, keyFirst, keySecond, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = checkResult;
                            Object unpackMethod = ReflectionCache.methodCache.get(1075593541);
                            if (unpackMethod == null) {
                                int unpackClassId = TextUtils.indexOf("", "", 0) + 2716;
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                unpackMethod = ((Class) ReflectionCache.loadClass(unpackClassId,
                                        (char) (59108
                                        - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)),
                                        25 - Color.green(0))).getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                            return;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Reached from any reflective failure after the state class was read. An
                // invocation wrapper is replaced by its cause before rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only by breaking out of the failed block, when the first field read or the
            // first time read fails.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unchecked through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds out[0] from one input array read in reverse order. Each character is table[input
     * value ± offset] minus the loaded character offset. Byte input adds the offset, while char
     * and int input subtract it. Output length equals input length, so empty input gives an empty
     * string.
     */
    private static void decodeString(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable error;
            failed: {
                // Each table entry goes through a loaded int-to-char method. One failing call
                // abandons the whole decode through the failed block.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] mapArgs = {(int) source};
                            Object mapMethod = ReflectionCache.methodCache.get(1139287157);
                            if (mapMethod == null) {
                                mapMethod = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 171237,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1561),
                                        92 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1139287157, mapMethod);
                            }
                            charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // Computed once per call and subtracted from every output character in all three
                // branches.
                int offsetKey = charOffsetKey;
                int charOffset;
                try {
                    Object[] offsetArgs = {offsetKey};
                    Object offsetMethod = ReflectionCache.methodCache.get(58941498);
                    if (offsetMethod == null) {
                        // getBitsPerPixel(0) is 0 for the unknown format and indexOf("", '0') is
                        // -1. That gives a class id of 31953 and a char key of 0.
                        int classId = 31953 - ImageFormat.getBitsPerPixel(0);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        offsetMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(58941498, offsetMethod);
                    }
                    charOffset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                if (useByteInput) {
                    cursor.length = byteInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Position i takes input element length-1-i, so three input bytes come out
                        // in reverse. With offset 127, byte values from -127 to 127 index table
                        // entries 0 to 254.
                        chars[cursor.index] = (char) (table[byteInput[cursor.length
                                - 1 - cursor.index] + offset] - charOffset);
                        // the loaded helper moves the cursor on
                        try {
                            Object[] stepArgs = {cursor, cursor};
                            // The stepping method is shared by the byte and char branches under
                            // one cache id. The loop ends only through the cursor changes that
                            // method makes.
                            Object stepMethod = ReflectionCache.methodCache.get(286942659);
                            if (stepMethod == null) {
                                int classId = 78746 - KeyEvent.normalizeMetaState(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                stepMethod = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46493),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 84))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(286942659, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                if (useCharInput) {
                    int step = decodeSeed + 49;
                    decodeCounter = step % 128;
                    char[] chars;
                    // With decodeSeed fixed at 1, step is 50 and even, so the cursor starts at 0.
                    // An odd step would start it at 1 and leave chars[0] as '\0'.
                    if (step % 2 != 0) {
                        cursor.length = charInput.length;
                        chars = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = charInput.length;
                        chars = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        chars[cursor.index] = (char) (table[charInput[cursor.length
                                - 1 - cursor.index] - offset] - charOffset);
                        // the loaded helper moves the cursor on
                        try {
                            Object[] stepArgs = {cursor, cursor};
                            Object stepMethod = ReflectionCache.methodCache.get(286942659);
                            if (stepMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                stepMethod = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 78745,
                                        (char) (46495
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        82 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(286942659, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int nextStep = decodeSeed + 77;
                        decodeCounter = nextStep % 128;
                        int stepParity = nextStep % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // The int branch runs only when both flags are false. It advances the cursor
                // itself instead of calling the loaded helper.
                cursor.length = intInput.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (table[intInput[cursor.length
                            - 1 - cursor.index] - offset] - charOffset);
                    cursor.index++;
                }
                out[0] = new String(chars);
                return;
            }
            // A failure in any mapping, offset or stepping call reaches here. It is unwrapped to
            // its cause and rethrown unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the current decoder, which may be null. flowSeed is left unchanged; only flowCounter
     * is updated.
     */
    public Decoder getDecoder() {
        int i = 2 % 2;
        int next = flowSeed + 101;
        flowCounter = next % 128;
        // An odd sum throws a NullPointerException before returning. From the initial flowSeed of
        // 1 the sum is 102, which is even, so the decoder is returned.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return decoder;
    }

    /**
     * Writes a string of 21 - lengthKey characters. The first byte is 105 - 2*seedKey, and each
     * later byte is the previous one plus data[index], reading from start + 4 onward. For example,
     * lengthKey 18, seedKey 0 and deltas 2 and 3 give bytes 105, 107 and 110.
     */
    private static void decodeFieldName(int start, short lengthKey, short seedKey, Object[] out) {
        int index = start + 4;
        int length = 21 - lengthKey;
        int value = 105 - seedKey * 2;
        byte[] data = fieldNameData;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // The byte cast keeps only the low 8 bits, so running sums wrap modulo 256.
            chars[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte form of the String constructor with 0 maps each byte b to the char b
                // & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = nextPosition;
            value = delta + value;
        }
    }

    /**
     * Writes 60*lengthKey + 3 bytes. The first is 99 - 63*seedKey, and each next one adds
     * data[index] - 6. The index rises before each read, so the first delta comes from element 6 -
     * 2*startKey. With lengthKey 0, seedKey 0 and startKey 0, the bytes are 99, then 99 + data[6]
     * - 6, and so on.
     */
    private static void decodeMethodName(int lengthKey, short startKey, byte seedKey, Object[] out) {
        int index = 5 - startKey * 2;
        int value = 99 - seedKey * 63;
        int scaled = lengthKey * 60;
        byte[] data = methodNameData;
        byte[] chars = new byte[scaled + 3];
        int last = scaled + 2;
        int position;
        if (data == null) {
            position = 0;
            value = value + last - 6;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            // The loop ends after writing the byte at last, the final slot of the array, before
            // any further delta is read.
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value = value + data[index] - 6;
        }
    }

    /**
     * Type inference lets T be RuntimeException at the call site, so any throwable leaves without
     * a throws clause. The declared return type lets callers write throw rethrow(...), but the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
