/*
 * Converts a BsonTimestamp into a StrictJsonWriter "$timestamp" object whose time and increment
 * are written as unsigned decimal numbers, and runs a reflective state check alongside the output.
 * convert opens the outer and "$timestamp" objects and reads a last-check time from a static field
 * on a class resolved by onRequestPermissionsResult.UtilityPaymentFeatureType. While that time is
 * recent it reuses the cached state held in another static field; otherwise it rebuilds the state
 * and stores it with a fresh clock reading. The state's first two slots are compared, a mismatch
 * is reported through a method found by name, and the third slot is applied through a cached
 * valueOf method; unsignedValue repeats this cycle for each of the two numbers before masking them
 * to 32 bits. Names come from decryptString and the three decode helpers, reflective members are
 * cached in IconCompatParcelizer, and the flow and decrypt counters are static state shared across
 * calls.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationActivity$special$$inlined$viewModel$default$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.bouncycastle.jcajce.provider.digest.Blake2s;
import org.bson.BsonTimestamp;
import org.bson.internal.UnsignedLongs;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

/**
 * Writes a {@link BsonTimestamp} as a "$timestamp" document, running a reflective check state update first.
 */
public final class getAnchorView implements Converter {
    private static final int methodNameSeed = 201;
    /**
     * Counters used only by decryptString; each update is a sum of non-negative values taken mod
     * 128, so both stay in 0 to 127.
     */
    private static int decryptCounter = 0;
    private static int decryptCounterAlt = 1;
    /**
     * Byte source read by decodeStringByte; its entries 55 and 9 also supply that method's keys
     * wherever a mismatch is reported.
     */
    private static final byte[] reportNameData = {};
    private static final int reportNameSeed = 63;
    /**
     * Byte source read by decodeStringShort; entry 16 is the key for the cached-state field name,
     * while the last-check field name uses fieldNameSeed & 3.
     */
    private static final byte[] fieldNameData = {};
    private static final int fieldNameSeed = 197;
    /**
     * Counters shared by convert and unsignedValue, kept in 0 to 127 the same way as the decrypt
     * counters; their parity picks between branches.
     */
    private static int flowCounter = 0;
    private static int flowCounterAlt = 1;
    /**
     * Byte source read by decodeStringMixed.
     */
    private static final byte[] methodNameData = {};
    /**
     * Key material for decryptString; every entry passes through a reflectively resolved
     * int-to-int method before use, and entries 0 to 17 of the mapped copy serve as round and
     * whitening keys.
     */
    private static int[] intTable = {};

    /**
     * Writes value, which must be a BsonTimestamp, as an outer object holding a "$timestamp"
     * object. The check state is read or rebuilt and applied after both objects are opened, and
     * each of the two numbers written afterward runs unsignedValue's own check. Every throwable
     * raised inside, checked or not, leaves unwrapped through rethrowUnchecked.
     */
    @Override
    public final void convert(Object value, StrictJsonWriter writer) {
        try {
            int ignored = 2 % 2;
            // Advances the flow counters; with flowCounter at its start value of 0 the step is 19,
            // which is odd, so the path below is taken.
            int step = flowCounter + 19;
            flowCounterAlt = step % 128;
            if (step % 2 == 0) {
                BsonTimestamp timestamp = (BsonTimestamp) value;
                writer.writeStartObject();
                writer.writeStartObject("$timestamp");
                throw null;
            }
            // The cast happens before any output, so a value of another type fails with
            // ClassCastException before the writer is touched.
            BsonTimestamp timestamp = (BsonTimestamp) value;
            // Opens the outer object and then the "$timestamp" object; both are closed by the two
            // writeEndObject calls at the end.
            writer.writeStartObject();
            writer.writeStartObject("$timestamp");
            int step2 = flowCounter + 21;
            flowCounterAlt = step2 % 128;
            int parity = step2 % 2;
            // Any failure to read the last-check field or the clock breaks out of this block and
            // ends in a RuntimeException without the original exception attached.
            lookupFailed: {
                int seed;
                long lastCheck;
                Exception lookupError;
                try {
                    // Resolves, through UtilityPaymentFeatureType, the class whose static long
                    // field is read below as the last-check time.
                    Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22512
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (KeyEvent.getMaxKeyCode() >> 16) + 20,
                            (KeyEvent.getMaxKeyCode() >> 16) + 639);
                    // fieldNameSeed is 197 and 197 & 3 is 1, so decodeStringShort builds a 7-byte
                    // name starting at data index 4 (21 - 14 and 10 - 6); the time write at the
                    // end of the rebuild uses the same key.
                    seed = fieldNameSeed;
                    byte key = (byte) (seed & 3);
                    byte keyCopy = key;
                    Object[] name = new Object[1];
                    decodeStringShort(key, keyCopy, keyCopy, name);
                    // A static long where -1 means no check has been recorded; any other value is
                    // the clock reading stored by the last rebuild.
                    lastCheck = holder.getField((String) name[0]).getLong(null);
                } catch (Exception caught) {
                    lookupError = caught;
                    break lookupFailed;
                }
                Throwable invokeError;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A recorded time leads to the freshness test; -1 skips it and falls
                        // through to the rebuild.
                        if (lastCheck != -1L) {
                            int step3 = flowCounter + 95;
                            flowCounterAlt = step3 % 128;
                            int parity3 = step3 % 2;
                            // Example: a last check at 10000 gives a limit of 11979, so a clock
                            // reading of 11979 still reuses the state and 11980 forces a rebuild.
                            // The addition only overflows for a last check within 1979 of
                            // Long.MAX_VALUE.
                            long cacheLimit = lastCheck + 1979L;
                            long now;
                            try {
                                int classNameLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int[] encodedClass = {};
                                Object[] className = new Object[1];
                                // The clock class and its no-argument method are looked up by name
                                // on every pass, with decryptString filling className[0] and
                                // methodName[0].
                                decryptString(classNameLength, encodedClass, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodNameLength = 15 - TextUtils.getOffsetAfter("", 0);
                                int[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decryptString(methodNameLength, encodedMethod, methodName);
                                // invoke(null) requires a static method, and the Long result is
                                // unboxed, so a null return would throw a NullPointerException
                                // that the catch turns into a lookup failure.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            // A recent check is reused instead of recomputed
                            if (cacheLimit >= now) {
                                Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 22512), Color.argb(0, 0, 0, 0) + 20,
                                        android.os.Process.getGidForName("") + 640);
                                byte key = fieldNameData[16];
                                byte keyCopy = key;
                                Object[] name = new Object[1];
                                decodeStringShort(key, keyCopy, keyCopy, name);
                                // Reads the cached state from the static field named by
                                // decodeStringShort with key fieldNameData[16]; a rebuild stores
                                // its new state under the same name.
                                Object cachedState = holder.getField((String) name[0]).get(null);
                                try {
                                    // Arguments follow the valueOf(Object[], int, int) signature:
                                    // the cached state, 1426281981 and 0, the same number the
                                    // rebuild passes to createCheckState.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1426281981;
                                    args[0] = cachedState;
                                    // IconCompatParcelizer caches reflective members by int key;
                                    // on a miss the member is resolved once and stored, so later
                                    // calls skip the lookup. Every use of key 1639551539 in this
                                    // class stores the valueOf(Object[], int, int) method.
                                    Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                                    if (method == null) {
                                        char lookupKey = (char) Drawable.resolveOpacity(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(lookupKey,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 26, 2027 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                                    }
                                    // The cast requires valueOf to return an Object[]; slots 0, 1
                                    // and 2 are read below as int arrays.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    invokeError = caught;
                                    break invokeFailed;
                                }
                                // Only this reuse path writes flowCounter in convert; the other
                                // steps here write flowCounterAlt.
                                int step4 = flowCounterAlt + 77;
                                flowCounter = step4 % 128;
                                int parity4 = step4 % 2;
                                break stateReady;
                            }
                        }
                        // Rebuild path, taken when no time is recorded or the recorded one is too
                        // old.
                        int classNameLength = 16 - TextUtils.getTrimmedLength("");
                        int[] encodedClass = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encodedClass, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodNameLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encodedMethod, methodName);
                        // Passes this converter to a static method that takes one Object and
                        // unboxes its Integer result; that value becomes the first argument of
                        // createCheckState.
                        int checkValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object checkKey;
                        try {
                            // The single int argument for the constructor cached under -615151743;
                            // unsignedValue builds its key through the same cache entry with
                            // -1692588810.
                            Object[] args = {-1544650887};
                            Object constructor = onRequestPermissionsResult.IconCompatParcelizer.get(-615151743);
                            if (constructor == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                constructor = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        620 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getDeclaredConstructor(int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(-615151743, constructor);
                            }
                            // newInstance wraps a constructor failure in
                            // InvocationTargetException, which the shared handler after the block
                            // unwraps to its cause.
                            checkKey = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                        // createCheckState receives the check value, 0, the new key and
                        // 1426281981, and returns the Object[] whose slots are compared below.
                        state = BiometricAuthenticationActivity$special$$inlined$viewModel$default$1.createCheckState(checkValue,
                                0, checkKey, 1426281981);
                        char holderKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 22513);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stateHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(holderKey,
                                20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 640);
                        byte key = fieldNameData[16];
                        byte keyCopy = key;
                        Object[] stateField = new Object[1];
                        decodeStringShort(key, keyCopy, keyCopy, stateField);
                        // The new state is stored before the time; if the clock read below fails,
                        // the new state stays paired with the old last-check time.
                        stateHolder.getField((String) stateField[0]).set(null, state);
                        long now;
                        try {
                            int clockClassLength = 22 - TextUtils.getOffsetBefore("", 0);
                            int[] encodedClockClass = {};
                            Object[] clockClassName = new Object[1];
                            decryptString(clockClassLength, encodedClockClass, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 14 - MotionEvent.axisFromString("");
                            int[] encodedClockMethod = {};
                            Object[] clockMethodName = new Object[1];
                            decryptString(clockMethodLength, encodedClockMethod, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // A clock failure during a rebuild becomes a RuntimeException with no
                            // cause.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; reflection unboxes a Long when
                        // the target field is a primitive long.
                        Long checkedAt = now;
                        char timeHolderKey = (char) (22511 - ExpandableListView.getPackedPositionChild(0L));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class timeHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(timeHolderKey,
                                21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                639 - Color.blue(0));
                        // Key 1 again, so the time is written under the same field name that was
                        // read at the start.
                        byte timeKey = (byte) (seed & 3);
                        byte timeKeyCopy = timeKey;
                        Object[] timeField = new Object[1];
                        decodeStringShort(timeKey, timeKeyCopy, timeKeyCopy, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, checkedAt);
                    }
                    // Slots 0 and 1 of the state are int arrays whose first elements are compared;
                    // equal values take the match path.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // On a match the first element of slot 2 is passed back to valueOf with
                        // the state and 0; the return value is not used.
                        int result = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = result;
                            args[0] = state;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.getOffsetAfter("",
                                        0), 25 - Color.green(0), 2028 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                    } else {
                        // Mismatch is reported before the result is applied
                        long report = expected ^ actual ^ 0x5d47cbe900000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1564986347L;
                            args[0] = report;
                            byte[] nameData = reportNameData;
                            // The class and method names come from decodeStringByte using the same
                            // two keys in swapped roles: reportNameData[55] negated and
                            // reportNameData[9].
                            byte classKey = (byte) -nameData[55];
                            byte classKeyCopy = nameData[9];
                            Object[] reportClassName = new Object[1];
                            decodeStringByte(classKey, classKeyCopy, classKeyCopy, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte methodKey = nameData[9];
                            byte methodKeyCopy = (byte) -nameData[55];
                            Object[] reportMethodName = new Object[1];
                            decodeStringByte(methodKey, methodKeyCopy, methodKeyCopy, reportMethodName);
                            // Invokes a static method taking two longs with the report and
                            // 1564986347; unlike the other reflective calls, this lookup is not
                            // cached and runs on every mismatch.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // A report failure is unwrapped and rethrown at once rather than
                            // passed to the shared handler, so the apply step below is skipped.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After reporting, the mismatch path applies slot 2 exactly as the match
                        // path does.
                        int result = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = result;
                            args[0] = state;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (-1
                                        - MotionEvent.axisFromString("")),
                                        25 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                    }
                    // getTime and getInc return ints, and unsignedValue maps them to 0 to
                    // 4294967295, so UnsignedLongs.toString writes a non-negative decimal. A null
                    // value reaches this point and throws on getTime after both objects were
                    // opened.
                    writer.writeNumber("", UnsignedLongs.toString(unsignedValue(timestamp.getTime())));
                    writer.writeNumber("", UnsignedLongs.toString(unsignedValue(timestamp.getInc())));
                    // Closes the "$timestamp" object and then the outer one, balancing the two
                    // opens.
                    writer.writeEndObject();
                    writer.writeEndObject();
                    return;
                }
                // Shared handler for reflective failures: a throwable with a cause, such as
                // InvocationTargetException, is replaced by that cause; one without a cause is
                // rethrown as is.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Reached only by breaking out of lookupFailed.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw statement only satisfies the compiler's
            // flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decrypts {@code encoded} with the round keys derived from {@link #intTable} and stores the first
     * {@code length} chars in {@code out[0]}.
     */
    private static void decryptString(int length, int[] encoded, Object[] out) {
        // The outer try sends every throwable, including the rethrown causes, through
        // rethrowUnchecked.
        try {
            int ignored = 2 % 2;
            // cipherState carries the block index (getEntries) and the two 32-bit halves (values
            // and ArtificialStackFrames), and it is passed to each reflective round and block
            // call.
            onConfigurationChanged cipherState = new onConfigurationChanged();
            // Holds the four 16-bit halves of one 64-bit block, both when reading it and when
            // writing the result.
            char[] chunk = new char[4];
            // Each encoded int yields two chars, so the output buffer is twice encoded.length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = intTable;
            // Only the length of this first mapped array is used afterward, and it equals
            // intTable.length; the round keys come from the second mapping below.
            if (keys != null) {
                int step = decryptCounter + 97;
                decryptCounterAlt = step % 128;
                int keyCount;
                int[] mapped;
                int index;
                // Step parity picks where the first mapping starts; with decryptCounter at 0 the
                // step is 97, which is odd, so it starts at index 0.
                if (step % 2 == 0) {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 1;
                } else {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 0;
                }
                for (; index < keyCount; index++) {
                    int key = keys[index];
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        // Key 1475278742 caches the int-to-int static method whose name comes from
                        // decodeStringMixed; both mapping loops share this entry.
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                        if (method == null) {
                            Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) Gravity.getAbsoluteGravity(0,
                                    0), 28 - View.MeasureSpec.getSize(0), 820 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameKey = (byte) 0;
                            byte nameKeyCopy = nameKey;
                            Object[] methodName = new Object[1];
                            // With all three keys 0, decodeStringMixed produces a one-byte name (0
                            // * 3 + 1) without reading methodNameData.
                            decodeStringMixed(nameKey, nameKeyCopy, nameKeyCopy, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Failures in the first mapping are unwrapped and rethrown at once instead
                        // of going to the shared handler.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    mapped[index] = mappedKey;
                }
                keys = mapped;
            }
            // If intTable is null, keys is still null here and keys.length throws a
            // NullPointerException.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = intTable;
            Throwable invokeError;
            invokeFailed: {
                // Second mapping: the same transform applied to intTable again, this time into the
                // array whose values are used.
                if (sourceKeys != null) {
                    int counter = decryptCounter;
                    int step = counter + 87;
                    decryptCounterAlt = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] mapped = new int[sourceCount];
                    int step2 = counter + 101;
                    decryptCounterAlt = step2 % 128;
                    int parity2 = step2 % 2;
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                            if (method == null) {
                                char holderKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int holderLength = Color.argb(0, 0, 0, 0) + 28;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(holderKey, holderLength,
                                        820 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameKey = (byte) 0;
                                byte nameKeyCopy = nameKey;
                                Object[] methodName = new Object[1];
                                decodeStringMixed(nameKey, nameKeyCopy, nameKeyCopy, methodName);
                                method = holder.getMethod((String) methodName[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                        mapped[index] = mappedKey;
                    }
                    sourceKeys = mapped;
                }
                // Copies every mapped key; the rounds use entries 0 to 15 and the final whitening
                // uses 16 and 17, so at least 18 keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // getEntries is the index in encoded of the current block's first int, starting at
                // 0.
                cipherState.getEntries = 0;
                blocks: while (true) {
                    // The loop ends once the index reaches encoded.length; each block reads
                    // encoded[i] and encoded[i + 1], so an odd length fails on its last block with
                    // an index error.
                    if (cipherState.getEntries >= encoded.length) {
                        // Takes the first length chars of the buffer; a length above twice
                        // encoded.length throws IndexOutOfBoundsException, and a shorter one drops
                        // trailing chars.
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                    // Splits each int into its high and low 16-bit chars: >> 16 brings the high
                    // half down and the cast keeps the low 16 bits. Example: 0x12345678 gives
                    // 0x1234 and 0x5678.
                    chunk[0] = (char) (encoded[cipherState.getEntries] >> 16);
                    chunk[1] = (char) encoded[cipherState.getEntries];
                    chunk[2] = (char) (encoded[cipherState.getEntries + 1] >> 16);
                    chunk[3] = (char) encoded[cipherState.getEntries + 1];
                    // Rejoins the chars into the left and right halves; chars are unsigned, so
                    // 0x1234 << 16 plus 0x5678 restores 0x12345678 exactly.
                    cipherState.values = (chunk[0] << 16) + chunk[1];
                    cipherState.ArtificialStackFrames = (chunk[2] << 16) + chunk[3];
                    onConfigurationChanged.values(roundKeys);
                    // Sixteen rounds: the left half is XORed with that round's key and passed to
                    // the int overload of onConfigurationChanged.values; the reflective call then
                    // produces the new right half while the old right half becomes the left.
                    for (int round = 0; round < 16; round++) {
                        cipherState.values ^= roundKeys[round];
                        int mixed = onConfigurationChanged.values(cipherState.values);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipherState;
                            args[2] = cipherState;
                            args[1] = mixed;
                            args[0] = cipherState;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1326162404);
                            if (method == null) {
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (KeyEvent.keyCodeFromString("")
                                        + 46264), TextUtils.indexOf("", "") + 68, View.resolveSize(0, 0) + 81858))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(-1326162404, method);
                            }
                            // The round method receives the state three times and the mixed value,
                            // and its Integer result becomes the next right half.
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // A round failure leaves the block loop and goes to the shared
                            // unwrap-and-rethrow after it.
                            invokeError = caught;
                            break blocks;
                        }
                        cipherState.values = cipherState.ArtificialStackFrames;
                        cipherState.ArtificialStackFrames = next;
                    }
                    // Undoes the last round's exchange, then whitens the right half with key 16
                    // and the left half with key 17.
                    int swap = cipherState.values;
                    cipherState.values = cipherState.ArtificialStackFrames;
                    cipherState.ArtificialStackFrames = swap;
                    cipherState.ArtificialStackFrames ^= roundKeys[16];
                    cipherState.values ^= roundKeys[17];
                    int left = cipherState.values;
                    int right = cipherState.ArtificialStackFrames;
                    // >>> 16 shifts in zeros, so the high char is exact even for negative halves.
                    chunk[0] = (char) (cipherState.values >>> 16);
                    chunk[1] = (char) cipherState.values;
                    chunk[2] = (char) (cipherState.ArtificialStackFrames >>> 16);
                    chunk[3] = (char) cipherState.ArtificialStackFrames;
                    onConfigurationChanged.values(roundKeys);
                    // Writes four chars starting at twice the block index; if the index steps by
                    // 2, block 0 fills chars 0 to 3 and block 2 fills chars 4 to 7.
                    decoded[cipherState.getEntries * 2] = chunk[0];
                    decoded[cipherState.getEntries * 2 + 1] = chunk[1];
                    decoded[cipherState.getEntries * 2 + 2] = chunk[2];
                    decoded[cipherState.getEntries * 2 + 3] = chunk[3];
                    try {
                        // Nothing in this loop advances getEntries itself; only this call receives
                        // the state before the next pass, and the loop ends only once getEntries
                        // reaches encoded.length.
                        Object[] args = {cipherState, cipherState};
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(952260705);
                        if (method == null) {
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 30923), 52 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    58769 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(952260705, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        invokeError = caught;
                        break;
                    }
                    // Advances the decrypt counters once per block.
                    int step = decryptCounterAlt + 73;
                    decryptCounter = step % 128;
                    int parity = step % 2;
                }
            }
            // Reached only after a failure in the second mapping, a round call or the block call;
            // the failure is unwrapped to its cause when it has one.
            Throwable cause = invokeError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw invokeError;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the value as an unsigned 32-bit long, updating the check state on the way.
     */
    private static long unsignedValue(int value) {
        try {
            int ignored = 2 % 2;
            // Widening keeps the sign, so the mask at the end is what makes the result unsigned.
            long widened = value;
            // The step parity decides which of the two reads of the last-check field below runs.
            int step = flowCounterAlt + 99;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable invokeError;
            invokeFailed: {
                Object[] state;
                stateReady: {
                    // Label roles: refresh is left to rebuild the state, stateReady once a state
                    // is in hand, lookupFailed on a lookup error and invokeFailed on a reflective
                    // failure.
                    refresh: {
                        lookupFailed: {
                            long lastCheck;
                            Exception lookupError;
                            haveLastCheck: {
                                try {
                                    if (parity == 0) {
                                        // Reads the last-check time as convert does, through a
                                        // 7-byte field name from key 1 on the resolved holder
                                        // class.
                                        char holderKey = (char) (22512 - View.getDefaultSize(0, 0));
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(holderKey,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                                639
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        byte key = (byte) (fieldNameSeed & 3);
                                        byte keyCopy = key;
                                        Object[] name = new Object[1];
                                        decodeStringShort(key, keyCopy, keyCopy, name);
                                        lastCheck = holder.getField((String) name[0]).getLong(null);
                                        // A recorded time goes on to the freshness test; -1 means
                                        // nothing is recorded and goes straight to the rebuild.
                                        if (lastCheck != -1L) {
                                            break haveLastCheck;
                                        }
                                        break refresh;
                                    }
                                    char holderKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 22513);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(holderKey,
                                            20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            639 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte key = (byte) (fieldNameSeed & 3);
                                    byte keyCopy = key;
                                    Object[] name = new Object[1];
                                    decodeStringShort(key, keyCopy, keyCopy, name);
                                    lastCheck = holder.getField((String) name[0]).getLong(null);
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        int zero = 93 / 0;
                                    } catch (Exception caught) {
                                        lookupError = caught;
                                        break lookupFailed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                                if (lastCheck == -1L) {
                                    break refresh;
                                }
                            }
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Clock class and method names are decrypted on each pass, as in
                                // convert.
                                int classNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                                int[] encodedClass = {};
                                Object[] className = new Object[1];
                                decryptString(classNameLength, encodedClass, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodNameLength = 15 - View.combineMeasuredStates(0, 0);
                                int[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decryptString(methodNameLength, encodedMethod, methodName);
                                // An outdated check is recomputed
                                if (lastCheck + 2005L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22512
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), View.getDefaultSize(0, 0) + 20,
                                    639 - TextUtils.getOffsetBefore("", 0));
                            byte key = fieldNameData[16];
                            byte keyCopy = key;
                            Object[] name = new Object[1];
                            decodeStringShort(key, keyCopy, keyCopy, name);
                            // Reuse path: reads the cached state from the field named with key
                            // fieldNameData[16], the same name the rebuild writes.
                            Object cachedState = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                // The cached state is passed with -1692524360 and 0, the same
                                // number the rebuild passes to Blake2s160.valueOf$70b5cf0a.
                                args[1] = -1692524360;
                                args[0] = cachedState;
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                                if (method == null) {
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 25,
                                            2028 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break stateReady;
                            } catch (Throwable caught) {
                                invokeError = caught;
                                break invokeFailed;
                            }
                        }
                        // Reached only by breaking out of lookupFailed; the saved exception is not
                        // attached.
                        throw new RuntimeException();
                    }
                    Object checkKey;
                    try {
                        // Rebuild: the check key comes from the constructor cached under
                        // -615151743, here given -1692588810.
                        Object[] args = {-1692588810};
                        Object constructor = onRequestPermissionsResult.IconCompatParcelizer.get(-615151743);
                        if (constructor == null) {
                            char holderKey = (char) TextUtils.getTrimmedLength("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            constructor = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(holderKey,
                                    21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    619 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getDeclaredConstructor(int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(-615151743, constructor);
                        }
                        checkKey = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable caught) {
                        invokeError = caught;
                        break invokeFailed;
                    }
                    // The new state is derived from the int being converted, the key and
                    // -1692524360, so a rebuild here depends on the value passed in.
                    state = Blake2s.Blake2s160.valueOf$70b5cf0a(value, checkKey, -1692524360);
                    Class stateHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22512
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (KeyEvent.getMaxKeyCode() >> 16) + 20, 639 - Color.blue(0));
                    byte key = fieldNameData[16];
                    byte keyCopy = key;
                    Object[] stateField = new Object[1];
                    decodeStringShort(key, keyCopy, keyCopy, stateField);
                    // As in convert, the state is stored before the time, so a clock failure below
                    // leaves the new state paired with the old time.
                    stateHolder.getField((String) stateField[0]).set(null, state);
                    long now;
                    try {
                        int clockClassLength = 22 - (android.os.Process.myPid() >> 22);
                        int[] encodedClockClass = {};
                        Object[] clockClassName = new Object[1];
                        decryptString(clockClassLength, encodedClockClass, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = -16777201 - Color.rgb(0, 0, 0);
                        int[] encodedClockMethod = {};
                        Object[] clockMethodName = new Object[1];
                        decryptString(clockMethodLength, encodedClockMethod, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // A clock failure during a rebuild becomes a RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    Class timeHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((ViewConfiguration.getTouchSlop()
                            >> 8) + 22512), 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            639 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte timeKey = (byte) (fieldNameSeed & 3);
                    byte timeKeyCopy = timeKey;
                    Object[] timeField = new Object[1];
                    decodeStringShort(timeKey, timeKeyCopy, timeKeyCopy, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, checkedAt);
                }
                // Same comparison and apply steps as in convert, with this method's own report
                // constants.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int result = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = result;
                        args[0] = state;
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                        if (method == null) {
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ExpandableListView.getPackedPositionGroup(0L),
                                    View.MeasureSpec.getSize(0) + 25, View.combineMeasuredStates(0, 0) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        invokeError = caught;
                        break invokeFailed;
                    }
                } else {
                    // Mismatch is reported before the result is applied
                    long report = expected ^ actual ^ 0xd18e338c00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -779209842L;
                        args[0] = report;
                        byte[] nameData = reportNameData;
                        byte classKey = (byte) -nameData[55];
                        byte classKeyCopy = nameData[9];
                        Object[] reportClassName = new Object[1];
                        decodeStringByte(classKey, classKeyCopy, classKeyCopy, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodKey = nameData[9];
                        byte methodKeyCopy = (byte) -nameData[55];
                        Object[] reportMethodName = new Object[1];
                        decodeStringByte(methodKey, methodKeyCopy, methodKeyCopy, reportMethodName);
                        // Report failures are unwrapped and rethrown at once, skipping the apply
                        // step below.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After a reported mismatch the result in slot 2 is applied just as on a
                    // match.
                    int result = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = result;
                        args[0] = state;
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                        if (method == null) {
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) View.getDefaultSize(0,
                                    0), 24 - ImageFormat.getBitsPerPixel(0), 2028 - View.MeasureSpec.getMode(0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        invokeError = caught;
                        break invokeFailed;
                    }
                }
                // Keeps the low 32 bits: -1 becomes 4294967295, 5 stays 5, and Integer.MIN_VALUE
                // becomes 2147483648.
                long unsigned = widened & 0xffffffffL;
                // Advances the flow counters before returning.
                int step2 = flowCounterAlt + 85;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    int zero = 87 / 0;
                }
                return unsigned;
            }
            // Shared handler: the cause of a reflective failure is rethrown in its place when
            // present.
            Throwable cause = invokeError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw invokeError;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a name from {@link #fieldNameData} and stores it in {@code out[0]}.
     */
    private static void decodeStringShort(short lengthKey, short valueKey, short indexKey, Object[] out) {
        // The first byte is valueKey * 53 + 65, and each later byte adds the next data entry plus
        // 6 to the previous one, so every byte depends on all the entries before it.
        int current = valueKey * 53 + 65;
        // Length and start index shrink with the keys: key 0 gives 21 bytes from index 10 and key
        // 1 gives 7 bytes from index 4; a length key of 2 or more makes the length negative, and
        // the allocation throws NegativeArraySizeException.
        int length = 21 - lengthKey * 14;
        int index = 10 - indexKey * 6;
        byte[] data = fieldNameData;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            current = current + index + 6;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // Each output byte is the low 8 bits of the running sum, so sums above 127 wrap.
            result[position] = (byte) current;
            if (nextPosition == length) {
                // The String(byte[], int) constructor puts the given 0 in each char's high byte,
                // so each char is its byte read as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // The loop reads length - 1 entries from index onward, so data must reach index +
            // length - 2; for key 1 that means entries 4 to 9.
            current = current + data[index] + 6;
            index++;
            position = nextPosition;
        }
    }

    /**
     * Builds a name from {@link #reportNameData} and stores it in {@code out[0]}.
     */
    private static void decodeStringByte(byte lengthKey, byte indexKey, byte valueKey, Object[] out) {
        // Keys scale by 63 or 61: reading starts at indexKey * 63 + 4, the first byte is 99 -
        // valueKey * 63, and the output holds lengthKey * 61 + 3 bytes.
        int index = indexKey * 63 + 4;
        int current = 99 - valueKey * 63;
        byte[] data = reportNameData;
        int scaled = lengthKey * 61;
        // Example: lengthKey 0 gives 3 bytes and lengthKey 1 gives 64, while -1 gives -58 and the
        // allocation throws NegativeArraySizeException.
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        // position starts at -1 so the pre-increment stores the first byte at 0 and the loop stops
        // after writing index last.
        int position = -1;
        if (data == null) {
            current = index + last - 11;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            if (position == last) {
                // Uses the same zero-high-byte String constructor as decodeStringShort, so each
                // char is its byte read as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each step adds the next entry minus 11 to the running value, whose low 8 bits become
            // the next byte.
            current = current + data[index] - 11;
            index++;
        }
    }

    /**
     * Builds a name from {@link #methodNameData} and stores it in {@code out[0]}.
     */
    private static void decodeStringMixed(byte valueKey, byte indexKey, short lengthKey, Object[] out) {
        // length is lengthKey * 3 + 1, the first byte is valueKey * 3 + 99 and reading starts at 4
        // - indexKey * 4; each later byte subtracts the next entry from the previous value.
        int length = lengthKey * 3 + 1;
        byte[] data = methodNameData;
        int current = valueKey * 3 + 99;
        int index = 4 - indexKey * 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            current = length + -index;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // Example: with all keys 0, as in decryptString, length is 1, so one byte is stored
            // and the method returns before reading any data.
            result[position] = (byte) current;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            current += -delta;
            position = nextPosition;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type only lets callers write
        // throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
