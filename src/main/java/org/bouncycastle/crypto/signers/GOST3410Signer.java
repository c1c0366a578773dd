/*
 * GOST R 34.10-94 signing and verification over the prime-order subgroup described by the key
 * parameters (p, q, a). init stores the key and, for signing, a SecureRandom; generateSignature
 * and verifySignature then read those fields, so init must come first. Before its arithmetic,
 * verifySignature runs a reflective state routine: it reads a stored long and a stored state array
 * from static fields of classes obtained through ClassRegistry, either reuses that state or
 * rebuilds and writes it back, and then calls further reflectively resolved methods. The private
 * helpers rebuild member and class names from char data or from the byte tables, and sneakyThrow
 * rethrows failures unchecked.
 */
package org.bouncycastle.crypto.signers;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import runtime.CipherState;
import runtime.ClassRegistry;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.params.GOST3410KeyParameters;
import org.bouncycastle.crypto.params.GOST3410Parameters;
import org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters;
import org.bouncycastle.crypto.params.GOST3410PublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

/**
 * GOST R 34.10-94 Signature Algorithm
 */
public class GOST3410Signer
    implements DSAExt
{
    /**
     * Holds a public key after init(false, ...) and a private key after init(true, ...);
     * generateSignature casts it to the private type and verifySignature to the public type, so
     * using the wrong mode fails with ClassCastException.
     */
    private GOST3410KeyParameters keyParams;

    /**
     * Set only on the signing path of init; generateSignature passes it to
     * BigIntegers.createRandomBigInteger.
     */
    private SecureRandom random;

    /**
     * Counter pair advanced by unscrambleString; each update stores a sum modulo 128 into
     * callStateHigh.
     */
    private static int callStateBase = 1;

    private static int callStateHigh;
    /**
     * Byte table that unscrambleText reads by index.
     */
    private static final byte[] textTable = {};
    private static final int keyOffset = 214;
    /**
     * Byte table that unscrambleName reads by index; verifySignature also passes single entries
     * from it as name arguments.
     */
    private static final byte[] nameTable;
    private static final int nameTableBase;
    /**
     * Every method updates these two counters by adding a constant and reducing modulo 128, which
     * keeps them in 0..127; the parity of one such sum picks a branch in verifySignature.
     */
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Fixed at class initialisation; unscrambleString XORs each with the same constant and folds
     * the results into every decoded char, so their combined effect is the same at every position.
     */
    private static int maskInt;
    private static char maskChar;
    private static long maskLong;

    static {
        nameTable = new byte[]{};
        nameTableBase = 49;
        stateIndex = 0;
        stateCounter = 1;
        maskInt = 1121924767;
        maskChar = '\u7726';
        maskLong = 757387887151888031L;
    }

    @Override
    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
        // Every throwable, including checked ones, leaves through the outer catch and sneakyThrow,
        // so the method declares no checked exceptions.
        try {
            int ignored = 2 % 2;
            // Advances the shared counter; the modulo keeps stateIndex in 0..127.
            int step = stateCounter + 51;
            stateIndex = step % 128;
            int parity = step % 2;
            // Breaking out of this block goes straight to the bare RuntimeException after it, so a
            // failure while reading the stored value or the current value aborts verification.
            lookupFailed: {
                byte[] table;
                long storedTime;
                Exception failure;
                try {
                    // The holder class comes from ClassRegistry.loadClass with three arguments
                    // computed from platform calls at runtime; its static field, named via
                    // unscrambleName, holds the stored long.
                    Class holderClass = (Class) ClassRegistry.loadClass(TextUtils.getOffsetBefore("",
                            0) + 501, (char) View.MeasureSpec.getSize(0), 12 - (ViewConfiguration.getTouchSlop() >> 8));
                    table = nameTable;
                    byte first = table[10];
                    byte third = table[4];
                    Object[] fieldName = new Object[1];
                    unscrambleName(first, (byte) (first & 0xe), third, fieldName);
                    // A stored value of -1 skips the reuse test and forces the state to be rebuilt
                    // below; getLong(null) reads a static field, so no instance is needed.
                    storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                    failure = caught;
                    break lookupFailed;
                }
                Throwable invokeError;
                invokeFailed: {
                    Object[] state;
                    // Loads or refreshes the reflective state that is checked before verification.
                    stateLoaded: {
                        // Reuse test: the stored value plus 1986 is compared against a current
                        // value returned by a reflectively found static no-argument method, and
                        // the cached state is reused only while that sum is at least the current
                        // value.
                        if (storedTime != -1L) {
                            int step1 = stateCounter + 47;
                            stateIndex = step1 % 128;
                            int parity1 = step1 % 2;
                            long threshold = storedTime + 1986L;
                            long currentValue;
                            try {
                                char[] classKey = {};
                                char[] classSeed = {};
                                char classXor = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                int classShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char[] classData = {};
                                Object[] className = new Object[1];
                                unscrambleString(classKey, classSeed, classXor, classShift, classData, className);
                                Class<?> resolvedClass = Class.forName((String) className[0]);
                                char[] methodKey = {};
                                char[] methodSeed = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char methodXor = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 26458);
                                int methodShift = -1880574058 - TextUtils.indexOf("", "", 0, 0);
                                char[] methodData = {};
                                Object[] methodName = new Object[1];
                                unscrambleString(methodKey, methodSeed, methodXor, methodShift, methodData, methodName);
                                // getDeclaredMethod finds the method even when it is not public,
                                // but only among those declared by that class itself.
                                currentValue = ((Long) resolvedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                failure = caught;
                                break lookupFailed;
                            }
                            // For example, a stored value of 1000 gives 2986, so the state is
                            // reused while the current value is at most 2986 and rebuilt once it
                            // reaches 2987.
                            if (threshold >= currentValue) {
                                int step2 = stateIndex + 51;
                                stateCounter = step2 % 128;
                                int parity2 = step2 % 2;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class holderClass = (Class) ClassRegistry.loadClass((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 500,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (android.os.Process.myTid() >> 22) + 12);
                                byte first = table[62];
                                byte second = table[4];
                                byte third = table[38];
                                Object[] fieldName = new Object[1];
                                unscrambleName(first, second, third, fieldName);
                                // Reads the previously stored state object from the static field
                                // named from table entries 62, 4 and 38; the rebuild path writes
                                // the same field.
                                Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = 0;
                                    indexArgs[0] = 482164680;
                                    // Method objects are cached in ClassRegistry.methodCache under
                                    // fixed int keys, so each reflective lookup runs once and
                                    // later calls reuse the cached Method; the other call sites
                                    // below use the same pattern and the same keys.
                                    Object indexMethod = ClassRegistry.methodCache.get(-88566349);
                                    if (indexMethod == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class indexClass = (Class) ClassRegistry.loadClass(502
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0) + 12);
                                        byte nameStart = (byte) (nameTableBase + 2);
                                        byte nameLength = (byte) -table[5];
                                        byte nameSeed = table[38];
                                        Object[] methodName = new Object[1];
                                        unscrambleName(nameStart, nameLength, nameSeed, methodName);
                                        indexMethod = indexClass.getMethod((String) methodName[0], int.class,
                                                int.class);
                                        ClassRegistry.methodCache.put(-88566349, indexMethod);
                                    }
                                    // The index method takes two ints and returns the int that is
                                    // passed as the second argument of isValidPerfMetric.
                                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = storedState;
                                    Object lookupMethod = ClassRegistry.methodCache.get(1917076233);
                                    if (lookupMethod == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        lookupMethod = ((Class) ClassRegistry.loadClass((complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2741,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 14 - Color.blue(0)))
                                                .getMethod("isValidPerfMetric", Object[].class, int.class);
                                        ClassRegistry.methodCache.put(1917076233, lookupMethod);
                                    }
                                    // isValidPerfMetric receives the stored state and the index
                                    // and yields the Object[] used as state from here on.
                                    state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                } catch (Throwable caught) {
                                    invokeError = caught;
                                    break invokeFailed;
                                }
                                int step3 = stateIndex + 53;
                                stateCounter = step3 % 128;
                                int parity3 = step3 % 2;
                                // Leaving stateLoaded skips the rebuild, so reused state is
                                // neither rewritten nor timestamped again.
                                break stateLoaded;
                            }
                        }
                        // Rebuild path, reached when the stored value is -1 or the reuse test
                        // failed.
                        char[] classKey = {};
                        char[] classSeed = {};
                        char classXor = (char) (35719 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int classShift = android.os.Process.myPid() >> 22;
                        char[] classData = {};
                        Object[] className = new Object[1];
                        unscrambleString(classKey, classSeed, classXor, classShift, classData, className);
                        Class<?> resolvedClass = Class.forName((String) className[0]);
                        char[] methodKey = {};
                        char[] methodSeed = {};
                        char methodXor = (char) (Gravity.getAbsoluteGravity(0, 0) + 20101);
                        int methodShift = -1 - MotionEvent.axisFromString("");
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        unscrambleString(methodKey, methodSeed, methodXor, methodShift, methodData, methodName);
                        // The seed comes from a static method that takes this signer as its only
                        // argument and returns an Integer.
                        int seedValue = ((Integer) resolvedClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 482164680;
                            stateArgs[1] = 0;
                            stateArgs[0] = seedValue;
                            Object stateMethod = ClassRegistry.methodCache.get(-2064573498);
                            if (stateMethod == null) {
                                Class holderClass = (Class) ClassRegistry.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 501, (char) KeyEvent.keyCodeFromString(""),
                                        TextUtils.getTrimmedLength("") + 12);
                                byte first = table[10];
                                byte third = table[4];
                                Object[] stateMethodName = new Object[1];
                                unscrambleName(first, (byte) (first & 0xe), third, stateMethodName);
                                // The method name is built from the same table entries as the
                                // stored-time field name, but it is looked up as a three-int
                                // method on the holder class.
                                stateMethod = holderClass.getMethod((String) stateMethodName[0], int.class, int.class,
                                        int.class);
                                ClassRegistry.methodCache.put(-2064573498, stateMethod);
                            }
                            // The three-int method builds a fresh state array from the seed and
                            // two constants.
                            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 501;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ClassRegistry.loadClass(classId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                60 - AndroidCharacter.getMirror('0'));
                        byte first = table[62];
                        byte second = table[4];
                        byte third = table[38];
                        Object[] fieldName = new Object[1];
                        unscrambleName(first, second, third, fieldName);
                        // Writes the new state to the same static field that the reuse path reads,
                        // so the next call can reuse it.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long currentValue;
                        try {
                            char[] sourceKey = {};
                            char[] sourceSeed = {};
                            char sourceXor = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int sourceShift = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char[] sourceData = {};
                            Object[] sourceName = new Object[1];
                            unscrambleString(sourceKey, sourceSeed, sourceXor, sourceShift, sourceData, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            char[] getterKey = {};
                            char[] getterSeed = {};
                            char getterXor = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26459);
                            int getterShift = Color.argb(0, 0, 0, 0) - 1880574058;
                            char[] getterData = {};
                            Object[] getterName = new Object[1];
                            unscrambleString(getterKey, getterSeed, getterXor, getterShift, getterData, getterName);
                            // The current value is fetched again here; this time a failure throws
                            // a bare RuntimeException directly instead of leaving through
                            // lookupFailed.
                            currentValue = ((Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        Long boxedValue = currentValue;
                        int valueHolderId = 501 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class valueHolderClass = (Class) ClassRegistry.loadClass(valueHolderId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12);
                        byte valueFirst = table[10];
                        byte valueThird = table[4];
                        Object[] valueFieldName = new Object[1];
                        unscrambleName(valueFirst, (byte) (valueFirst & 0xe), valueThird, valueFieldName);
                        // Stores the new current value in the field read at the start of the
                        // method, because the name is built from the same table entries; later
                        // calls then measure their reuse test from this value.
                        valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
                    }
                    // Slots 0 and 1 of the state each hold an int[] whose first element is
                    // compared; other slots hold further int[] values and Strings.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int step4 = stateCounter + 35;
                        stateIndex = step4 % 128;
                        // The parity of the advanced counter picks which state slot, 33 or 9, and
                        // which second argument, 1 or 0, go to the index method.
                        if (step4 % 2 != 0) {
                            int slot = ((int[]) state[33])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 1;
                                indexArgs[0] = slot;
                                Object indexMethod = ClassRegistry.methodCache.get(-88566349);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ClassRegistry.loadClass(501
                                            - KeyEvent.keyCodeFromString(""), (char) Color.blue(0),
                                            12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte nameStart = (byte) (nameTableBase + 2);
                                    byte nameLength = (byte) -table[5];
                                    byte nameSeed = table[38];
                                    Object[] methodName = new Object[1];
                                    unscrambleName(nameStart, nameLength, nameSeed, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassRegistry.methodCache.put(-88566349, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = state;
                                Object lookupMethod = ClassRegistry.methodCache.get(1917076233);
                                if (lookupMethod == null) {
                                    int classId = KeyEvent.normalizeMetaState(0) + 2741;
                                    char classTag = (char) ExpandableListView.getPackedPositionType(0L);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    lookupMethod = ((Class) ClassRegistry.loadClass(classId, classTag,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassRegistry.methodCache.put(1917076233, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable caught) {
                                invokeError = caught;
                                break invokeFailed;
                            }
                        } else {
                            int slot = ((int[]) state[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = slot;
                                Object indexMethod = ClassRegistry.methodCache.get(-88566349);
                                if (indexMethod == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 501;
                                    char classTag = (char) Color.green(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class indexClass = (Class) ClassRegistry.loadClass(classId,
                                            classTag, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11);
                                    byte nameStart = (byte) (nameTableBase + 2);
                                    byte nameLength = (byte) -table[5];
                                    byte nameSeed = table[38];
                                    Object[] methodName = new Object[1];
                                    unscrambleName(nameStart, nameLength, nameSeed, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassRegistry.methodCache.put(-88566349, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = state;
                                Object lookupMethod = ClassRegistry.methodCache.get(1917076233);
                                if (lookupMethod == null) {
                                    int classId = TextUtils.indexOf("", "", 0) + 2741;
                                    char classTag = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    lookupMethod = ((Class) ClassRegistry.loadClass(classId, classTag,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ClassRegistry.methodCache.put(1917076233, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                            } catch (Throwable caught) {
                                invokeError = caught;
                                break invokeFailed;
                            }
                        }
                    } else {
                        // On a mismatch, slots 2 to 8 must hold Strings or the casts throw
                        // ClassCastException.
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        // expected ^ actual is computed as an int and then sign-extended to long
                        // before the XOR with the constant; for example 5 and 3 give 6, so
                        // combined is 0x8b5e6b7400000006, while a negative int result fills the
                        // upper 32 bits with ones and flips the constant's high half.
                        long combined = expected ^ actual ^ 0x8b5e6b7400000000L;
                        int step5 = stateCounter + 21;
                        stateIndex = step5 % 128;
                        int parity5 = step5 % 2;
                        try {
                            Object[] combinedArgs = new Object[2];
                            combinedArgs[1] = -1956746379L;
                            combinedArgs[0] = combined;
                            Class targetClass = (Class) ClassRegistry.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 163737, (char) (64325 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    Color.argb(0, 0, 0, 0) + 49);
                            byte textSeed = textTable[2];
                            byte negatedSeed = (byte) -textSeed;
                            Object[] targetMethodName = new Object[1];
                            unscrambleText((byte) (textSeed - 1), negatedSeed, (byte) (negatedSeed + 1), targetMethodName);
                            // A static method taking two longs is called with combined and a
                            // second fixed long; its result is not used.
                            targetClass.getMethod((String) targetMethodName[0], long.class, long.class)
                                    .invoke(null, combinedArgs);
                        } catch (Throwable caught) {
                            // Method.invoke wraps exceptions from the callee in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original exception.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Once the mismatch has been handled, slot 9 goes through the same index
                        // and isValidPerfMetric calls as the equal case with even parity.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ClassRegistry.methodCache.get(-88566349);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ClassRegistry.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 501, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        12 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameStart = (byte) (nameTableBase + 2);
                                byte nameLength = (byte) -table[5];
                                byte nameSeed = table[38];
                                Object[] methodName = new Object[1];
                                unscrambleName(nameStart, nameLength, nameSeed, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassRegistry.methodCache.put(-88566349, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = state;
                            Object lookupMethod = ClassRegistry.methodCache.get(1917076233);
                            if (lookupMethod == null) {
                                lookupMethod = ((Class) ClassRegistry.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2742, (char) Drawable.resolveOpacity(0, 0),
                                        14 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassRegistry.methodCache.put(1917076233, lookupMethod);
                            }
                            ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable caught) {
                            invokeError = caught;
                            break invokeFailed;
                        }
                    }
                    // The message bytes are taken as little-endian: reversing them and using
                    // signum 1 gives a non-negative integer, so {0x01, 0x02} becomes 0x0201, which
                    // is 513.
                    byte[] reverse = Arrays.reverse(message);
                    BigInteger bigInteger = new BigInteger(1, reverse);
                    GOST3410Parameters parameters = this.keyParams.getParameters();
                    BigInteger zero = BigInteger.valueOf(0L);
                    // Both signature parts must lie strictly between 0 and q; anything else,
                    // including 0 or q itself, returns false before any exponentiation.
                    if (zero.compareTo(r) < 0 && parameters.getQ().compareTo(r) > 0
                            && zero.compareTo(s) < 0 && parameters.getQ().compareTo(s) > 0) {
                        // v is the inverse of the message value mod q by Fermat's little theorem,
                        // m^(q-2) mod q, which holds for prime q and m not a multiple of q; for q
                        // = 11 and m = 3, v = 3^9 mod 11 = 4, and 3 * 4 = 12 leaves 1 mod 11.
                        BigInteger v = bigInteger.modPow(parameters.getQ().subtract(new BigInteger("2")), parameters.getQ());
                        // z1 = s*v mod q.
                        BigInteger mod = s.multiply(v).mod(parameters.getQ());
                        // z2 = (q - r)*v mod q, which is -r*v reduced into 0..q-1.
                        BigInteger mod2 = parameters.getQ().subtract(r).multiply(v).mod(parameters.getQ());
                        // The signature holds when (a^z1 * y^z2 mod p) mod q equals r, where y is
                        // the public value.
                        return parameters.getA().modPow(mod, parameters.getP()).multiply(((GOST3410PublicKeyParameters) this.keyParams).getY().modPow(mod2, parameters.getP())).mod(parameters.getP()).mod(parameters.getQ()).equals(r);
                    }
                    return false;
                }
                // Reached only by breaking out of invokeFailed; the reflective failure's cause is
                // rethrown when present, otherwise the failure itself.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Reached only by breaking out of lookupFailed.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void init(boolean forSigning, CipherParameters cipherParameters) {
        int ignored = 2 % 2;
        // Reads the counter once; the verification path below continues from this local copy.
        int counter = stateCounter;
        int step = counter + 71;
        int index = step % 128;
        stateIndex = index;
        int parity = step % 2;
        // For verification the parameters must be GOST3410PublicKeyParameters, otherwise the cast
        // throws ClassCastException; random stays as it was.
        if (!forSigning) {
            this.keyParams = (GOST3410PublicKeyParameters) cipherParameters;
            counter += 75;
            stateIndex = counter % 128;
            int parity2 = counter % 2;
        } else if (cipherParameters instanceof ParametersWithRandom) {
            index += 115;
            stateCounter = index % 128;
            int parity2 = index % 2;
            ParametersWithRandom parametersWithRandom = (ParametersWithRandom) cipherParameters;
            this.random = parametersWithRandom.getRandom();
            this.keyParams = (GOST3410PrivateKeyParameters) parametersWithRandom.getParameters();
        } else {
            // Without supplied randomness, signing uses the default SecureRandom from
            // CryptoServicesRegistrar.
            this.random = CryptoServicesRegistrar.getSecureRandom();
            this.keyParams = (GOST3410PrivateKeyParameters) cipherParameters;
        }
    }

    @Override
    public BigInteger getOrder() {
        int ignored = 2 % 2;
        int step = stateCounter + 85;
        stateIndex = step % 128;
        int parity = step % 2;
        // Returns the subgroup order q of whichever key init stored; calling this before init
        // throws NullPointerException because keyParams is still null.
        BigInteger q = this.keyParams.getParameters().getQ();
        int step2 = stateCounter + 7;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return q;
    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        int ignored = 2 % 2;
        // The message is read little-endian, as in verifySignature, so both sides turn the same
        // bytes into the same integer.
        BigInteger bigInteger = new BigInteger(1, Arrays.reverse(message));
        GOST3410Parameters parameters = this.keyParams.getParameters();
        int step = stateCounter + 113;
        stateIndex = step % 128;
        int parity = step % 2;
        // Rejection sampling: k is drawn with as many bits as q and redrawn until it is below q;
        // for q = 11 (4 bits), draws range over 0..15 and 11..15 are discarded.
        while (true) {
            BigInteger createRandomBigInteger = BigIntegers.createRandomBigInteger(parameters.getQ().bitLength(), this.random);
            if (createRandomBigInteger.compareTo(parameters.getQ()) < 0) {
                int step2 = stateCounter + 61;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                // r = (a^k mod p) mod q.
                BigInteger mod = parameters.getA().modPow(createRandomBigInteger, parameters.getP()).mod(parameters.getQ());
                // s = (k*m + x*r) mod q, where x is the private value; the pair is returned as {r,
                // s}.
                return new BigInteger[]{mod, createRandomBigInteger.multiply(bigInteger).add(((GOST3410PrivateKeyParameters) this.keyParams).getX().multiply(mod)).mod(parameters.getQ())};
            }
        }
    }

    /**
     * Decodes obfuscated character data and stores the resulting string in out[0].
     */
    private static void unscrambleString(char[] key, char[] seed, char xor, int shift, char[] data, Object[] out) {
        try {
            int ignored = 2 % 2;
            // CipherState carries the loop position and a current char, which the reflective
            // helpers read and update for each output char.
            CipherState cipherState = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            // The helper works on copies, so the caller's key and seed arrays are left unchanged
            // by the writes below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // Before the loop, the first key char is XORed with xor and the third seed char is
            // shifted by shift (wrapping in 16 bits); every later step depends on these two
            // changes.
            keyCopy[0] ^= xor;
            seedCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            cipherState.position = 0;
            int step = callStateBase + 125;
            callStateHigh = step % 128;
            if (step % 2 != 0) {
                int remainder = 2 % 3;
            }
            // One output char is produced per data char; with empty data the loop is skipped and
            // out[0] becomes an empty string.
            while (cipherState.position < dataLength) {
                int leftIndex;
                try {
                    Object[] args = {cipherState};
                    Object leftMethod = ClassRegistry.methodCache.get(540214824);
                    if (leftMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        leftMethod = ((Class) ClassRegistry.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 242070,
                                (char) (53921 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                View.MeasureSpec.getSize(0) + 85)).getMethod("", Object.class);
                        ClassRegistry.methodCache.put(540214824, leftMethod);
                    }
                    // The first helper maps the current CipherState to an index into the seed
                    // copy.
                    leftIndex = (Integer) ((Method) leftMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int rightIndex;
                try {
                    Object[] args = {cipherState};
                    Object rightMethod = ClassRegistry.methodCache.get(1310188794);
                    if (rightMethod == null) {
                        rightMethod = ((Class) ClassRegistry.loadClass(Color.red(0) + 228353,
                                (char) (34492 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                View.MeasureSpec.getMode(0) + 94)).getMethod("", Object.class);
                        ClassRegistry.methodCache.put(1310188794, rightMethod);
                    }
                    // The second helper gives the index whose key and seed slots are rewritten for
                    // this position.
                    rightIndex = (Integer) ((Method) rightMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The key slot used cycles through 0, 1, 2, 3 with the position, so positions 0
                // and 4 read the same slot.
                int keyMix = keyCopy[cipherState.position % 4] * 32718;
                char seedChar = seedCopy[leftIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = keyMix;
                    args[0] = cipherState;
                    Object mixMethod = ClassRegistry.methodCache.get(874068859);
                    if (mixMethod == null) {
                        int classId = 210877 - KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        mixMethod = ((Class) ClassRegistry.loadClass(classId,
                                (char) (19449 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                64
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("", Object.class, int.class, int.class);
                        ClassRegistry.methodCache.put(874068859, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int rightMix = keyCopy[rightIndex] * 32718;
                char leftSeedChar = seedCopy[leftIndex];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) leftSeedChar;
                    args[0] = rightMix;
                    Object combineMethod = ClassRegistry.methodCache.get(1882646180);
                    if (combineMethod == null) {
                        combineMethod = ((Class) ClassRegistry.loadClass(View.getDefaultSize(0, 0) + 65695,
                                (char) (46897 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                TextUtils.indexOf("", "", 0) + 69)).getMethod("", int.class, int.class);
                        ClassRegistry.methodCache.put(1882646180, combineMethod);
                    }
                    // The combine helper turns the two ints into the char stored back in the seed
                    // copy.
                    replacement = (Character) ((Method) combineMethod).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // Writing back into the copies makes later positions depend on every earlier one,
                // so the chars must be produced strictly in order.
                seedCopy[rightIndex] = replacement;
                // The key slot takes whatever current char the helper calls left in cipherState.
                keyCopy[rightIndex] = cipherState.current;
                int position = cipherState.position;
                char dataChar = data[cipherState.position];
                // The output char is the updated key char XOR the data char XOR the three mask
                // terms; the (char) cast keeps the low 16 bits of the long result.
                decoded[position] = (char) (int) (keyCopy[rightIndex] ^ dataChar
                        ^ (maskLong ^ 0xa82c84542df369fL)
                        ^ (int) (maskInt ^ 0xa82c84542df369fL)
                        ^ (char) (int) (maskChar ^ 0xa82c84542df369fL));
                // Advancing the position here is what ends the loop after data.length iterations.
                cipherState.position++;
                int loopStep = callStateBase + 79;
                callStateHigh = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from the name table and stores it in out[0].
     */
    private static void unscrambleName(short start, int lengthOffset, byte seed, Object[] out) {
        // The first output byte is seed*2 + 103; for a seed of 0 that is 103.
        int value = seed * 2 + 103;
        byte[] table = nameTable;
        // The loop increments index before each read, so the first table byte used is table[start
        // + 5].
        int index = start + 4;
        // The output length is 34 - lengthOffset, so lengthOffset 30 gives 4 bytes with last = 3;
        // a lengthOffset above 34 makes the array size negative and throws
        // NegativeArraySizeException.
        byte[] chars = new byte[34 - lengthOffset];
        int last = 33 - lengthOffset;
        int position = -1;
        if (table == null) {
            value = index + -value - 2;
        }
        while (true) {
            position++;
            // The int value is narrowed to a byte, so only its low 8 bits are kept.
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each byte maps to a char from 0 to 255 without any charset decoding.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // Each next byte is the previous value minus the table byte minus 2.
            value = value + -table[index] - 2;
        }
    }

    /**
     * Builds a string from the text table and stores it in out[0].
     */
    private static void unscrambleText(int start, int offset, byte lengthSeed, Object[] out) {
        int index = offset + 4;
        // The first output byte is start*3 + 36, and the length is lengthSeed*3 + 3, so a
        // lengthSeed of 1 gives 6 bytes; a lengthSeed of -1 gives length 0, and the first write
        // then throws ArrayIndexOutOfBoundsException.
        int value = start * 3 + 36;
        int length = lengthSeed * 3 + 3;
        byte[] table = textTable;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = index + -length + 30;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // index moves before the next read, so the first table byte used is table[offset + 5].
            index++;
            if (next == length) {
                // As in unscrambleName, the high-byte constructor makes each byte a char from 0 to
                // 255.
                out[0] = new String(chars, 0);
                return;
            }
            // Each next byte is the previous value minus the table byte plus 30.
            value = value + -table[index] + 30;
            position = next;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, propagates
        // unchanged without being declared; the RuntimeException return type exists only so
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
