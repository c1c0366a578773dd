/*
 * Derives one shared secret by running two cofactor ECDH agreements, static key with static key
 * and ephemeral key with ephemeral key, and joining the two results into one byte array with the
 * ephemeral part first. init keeps the private parameters only after a reflective check. That
 * check loads or rebuilds an Object[] state held in a static field of a class resolved through
 * ReflectionRegistry, compares two of its slots and passes it to further reflective calls; any
 * throwable raised along the way leaves init unchecked. calculateAgreement and getFieldSize read
 * the stored parameters, so init must succeed first. The private decoders build, from byte and
 * char tables, the class, method and field names those reflective lookups use.
 */
package org.bouncycastle.crypto.agreement;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;

import support.DecodeCursor;
import support.ReflectionRegistry;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.util.BigIntegers;

/**
 * Unified ECDH agreement with cofactor: the ephemeral and the static shared
 * secrets are concatenated.
 */
public class ECDHCUnifiedAgreement
{
    /**
     * Set by init only after its state check finishes without throwing, and read by getFieldSize
     * and calculateAgreement, which fail with a NullPointerException while it is still null.
     */
    private ECDHUPrivateParameters privateParameters;
    /**
     * Counters shared by every instance: each method adds a constant to one of them and stores the
     * sum mod 128 in the other, and the sum's parity picks a branch in init and in getFieldSize.
     */
    private static int jumpStateA;
    private static int jumpStateB;

    /**
     * Casts key to ECDHUPrivateParameters, so any other parameter type throws ClassCastException,
     * which the outer catch passes on through rethrow.
     */
    public void init(CipherParameters key)
    {
        try {
            int zero = 2 % 2;
            ECDHUPrivateParameters privateKey = (ECDHUPrivateParameters) key;
            // With the static initial value jumpStateB = 1 the first call computes 50, so
            // jumpStateA becomes 50.
            int step = jumpStateB + 49;
            jumpStateA = step % 128;
            int parity = step % 2;
            Throwable failure;
            // The labelled blocks give three exits: leaving "refresh" rebuilds the state, leaving
            // "loaded" means state holds a usable array, and leaving "failed" means a reflective
            // call threw and failure holds its throwable.
            failed: {
                byte[] table;
                Object[] state;
                loaded: {
                    // Reuse the stored state unless it is missing or stale.
                    refresh: {
                        try {
                            // Resolves the class whose static fields hold the cached state and the
                            // long stamp recorded when that state was last stored; the field name
                            // comes from decodeShortKeyString fed with two bytes of the table.
                            Class holderClass = (Class) ReflectionRegistry.resolveClass(599
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (3411 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    67 - TextUtils.indexOf("", "", 0, 0));
                            table = encodedTableA;
                            byte first = table[31];
                            byte second = table[26];
                            Object[] fieldName = new Object[1];
                            decodeShortKeyString(first, second, second, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 means no state has been stored yet, so the state is
                            // built from scratch.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            byte[] encoded = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                            Object[] className = new Object[1];
                            decodeCharMappedString(encoded, offset, null, null, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte[] encodedMethod = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodOffset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            Object[] methodName = new Object[1];
                            decodeCharMappedString(encodedMethod, methodOffset, null, null, methodName);
                            // The cached state counts as stale once the reflectively called static
                            // long method returns more than stamp + 1979; for example, stamp 1000
                            // with a result of 3000 gives 2979 < 3000 and forces a rebuild, while
                            // a result of 2979 keeps the cached state.
                            if (stamp + 1979L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        int offset = 598 - ExpandableListView.getPackedPositionChild(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionRegistry.resolveClass(offset,
                                (char) (3411 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                67 - View.resolveSizeAndState(0, 0, 0));
                        byte first = table[26];
                        byte second = table[31];
                        Object[] fieldName = new Object[1];
                        decodeShortKeyString(first, second, second, fieldName);
                        // Reads the cached state object from the holder class, using a field name
                        // decoded from the same two table bytes in swapped order.
                        Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] sizeArgs = new Object[3];
                            sizeArgs[2] = 11;
                            sizeArgs[1] = 0;
                            sizeArgs[0] = 209507741;
                            // ReflectionRegistry.memberCache keys resolved Method and Constructor
                            // objects by int, so each member is looked up once and later calls
                            // reuse it; every reflective call in this class follows this get,
                            // resolve, put pattern.
                            Object sizeMethod = ReflectionRegistry.memberCache.get(2039719224);
                            if (sizeMethod == null) {
                                int classId = 599 - Gravity.getAbsoluteGravity(0, 0);
                                char classKey = (char) (3411 - Gravity.getAbsoluteGravity(0, 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class declaringClass = (Class) ReflectionRegistry.resolveClass(classId,
                                        classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66);
                                byte lookupFirst = table[31];
                                byte lookupSecond = table[26];
                                Object[] lookupName = new Object[1];
                                decodeShortKeyString(lookupFirst, lookupSecond, lookupSecond, lookupName);
                                sizeMethod = declaringClass.getMethod((String) lookupName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(2039719224, sizeMethod);
                            }
                            // The size method takes the three ints (209507741, 0, 11), and its int
                            // result is passed with the stored state to the method named
                            // CipherOutputStream, whose Object[] result becomes the working state.
                            int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                            Object[] copyArgs = new Object[2];
                            copyArgs[1] = size;
                            copyArgs[0] = storedState;
                            Object copyMethod = ReflectionRegistry.memberCache.get(-580565322);
                            if (copyMethod == null) {
                                copyMethod = ((Class) ReflectionRegistry.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 2773, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10243),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.memberCache.put(-580565322, copyMethod);
                            }
                            state = (Object[]) ((Method) copyMethod).invoke(null, copyArgs);
                            break loaded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path, reached when no state is stored or the stored state is stale.
                    byte[] encoded = {};
                    int offset = View.combineMeasuredStates(0, 0) + 127;
                    Object[] className = new Object[1];
                    decodeCharMappedString(encoded, offset, null, null, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte[] encodedMethod = {};
                    int methodOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeCharMappedString(encodedMethod, methodOffset, null, null, methodName);
                    // Gets an int from a static method that takes this instance, and passes it as
                    // the first argument to the build method below.
                    int hash = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The build method takes (hash, 0, an instance made with the int
                        // 1865918049, 209507741), and its Object[] result becomes the new state.
                        Object[] ctorArgs = {1865918049};
                        Object constructor = ReflectionRegistry.memberCache.get(-2082833133);
                        if (constructor == null) {
                            int classId = KeyEvent.keyCodeFromString("") + 532;
                            char classKey = (char) (7339 - KeyEvent.keyCodeFromString(""));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            constructor = ((Class) ReflectionRegistry.resolveClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 66))
                                    .getDeclaredConstructor(int.class);
                            ReflectionRegistry.memberCache.put(-2082833133, constructor);
                        }
                        Object instance = ((Constructor) constructor).newInstance(ctorArgs);
                        Object[] buildArgs = new Object[4];
                        buildArgs[3] = 209507741;
                        buildArgs[2] = instance;
                        buildArgs[1] = 0;
                        buildArgs[0] = hash;
                        Object buildMethod = ReflectionRegistry.memberCache.get(-452935564);
                        if (buildMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0') + 117447;
                            char classKey = (char) Color.alpha(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class declaringClass = (Class) ReflectionRegistry.resolveClass(classId,
                                    classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33);
                            byte[] byteTable = encodedTableD;
                            byte first = byteTable[10];
                            byte second = (byte) -byteTable[69];
                            byte third = (byte) -byteTable[114];
                            Object[] lookupName = new Object[1];
                            decodeByteKeyString(first, second, third, lookupName);
                            // The build method's third parameter type is itself a class resolved
                            // through ReflectionRegistry, so that lookup has to succeed before
                            // getMethod can match the signature.
                            buildMethod = declaringClass.getMethod((String) lookupName[0], int.class, int.class,
                                    (Class) ReflectionRegistry.resolveClass(android.os.Process.getGidForName("")
                                    + 2430, (char) View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 61),
                                    int.class);
                            ReflectionRegistry.memberCache.put(-452935564, buildMethod);
                        }
                        state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class holderClass = (Class) ReflectionRegistry.resolveClass(KeyEvent.keyCodeFromString("")
                            + 599, (char) (KeyEvent.normalizeMetaState(0) + 3411), 67 - TextUtils.getTrimmedLength(""));
                    byte first = table[26];
                    byte second = table[31];
                    Object[] fieldName = new Object[1];
                    decodeShortKeyString(first, second, second, fieldName);
                    // Stores the rebuilt state first and then the stamp at the end of this block,
                    // so a later init within 1979 units of that stamp takes the cached path.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long sourceValue;
                    try {
                        byte[] encodedClass = {};
                        int classOffset = 126 - ImageFormat.getBitsPerPixel(0);
                        Object[] sourceClassName = new Object[1];
                        decodeCharMappedString(encodedClass, classOffset, null, null, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        byte[] encodedSourceMethod = {};
                        int sourceMethodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
                        Object[] sourceMethodName = new Object[1];
                        decodeCharMappedString(encodedSourceMethod, sourceMethodOffset, null, null, sourceMethodName);
                        sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception error) {
                        throw new RuntimeException();
                    }
                    // Boxed into a Long because Field.set takes an Object.
                    Long stamp = sourceValue;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 598;
                    char classKey = (char) (3411 - KeyEvent.keyCodeFromString(""));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class stampHolder = (Class) ReflectionRegistry.resolveClass(classId,
                            classKey,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 67);
                    byte stampFirst = table[31];
                    byte stampSecond = table[26];
                    Object[] stampField = new Object[1];
                    decodeShortKeyString(stampFirst, stampSecond, stampSecond, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                    // Advances the shared counters again after the rebuild, so the parity tested
                    // below depends on whether this path ran.
                    int nextStep = jumpStateA + 101;
                    jumpStateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // The check compares the first int of slot 1 with the first int of slot 0; each
                // slot is cast to int[], so a state with fewer slots or other types throws.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int branchStep = jumpStateB + 117;
                    jumpStateA = branchStep % 128;
                    // Parity picks the follow-up call: an odd sum reads slot 4 and passes 6 to the
                    // size method, an even sum reads slot 2 and passes 11.
                    if (branchStep % 2 != 0) {
                        int slotValue = ((int[]) state[4])[0];
                        try {
                            Object[] sizeArgs = new Object[3];
                            sizeArgs[2] = 6;
                            sizeArgs[1] = 0;
                            sizeArgs[0] = slotValue;
                            Object sizeMethod = ReflectionRegistry.memberCache.get(2039719224);
                            if (sizeMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class declaringClass = (Class) ReflectionRegistry.resolveClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 598,
                                        (char) (3411 - View.MeasureSpec.getMode(0)),
                                        67 - TextUtils.getOffsetAfter("", 0));
                                byte first = table[31];
                                byte second = table[26];
                                Object[] lookupName = new Object[1];
                                decodeShortKeyString(first, second, second, lookupName);
                                sizeMethod = declaringClass.getMethod((String) lookupName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(2039719224, sizeMethod);
                            }
                            int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                            Object[] copyArgs = new Object[2];
                            copyArgs[1] = size;
                            copyArgs[0] = state;
                            Object copyMethod = ReflectionRegistry.memberCache.get(-580565322);
                            if (copyMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                copyMethod = ((Class) ReflectionRegistry.resolveClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 2772,
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 10243),
                                        43 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.memberCache.put(-580565322, copyMethod);
                            }
                            ((Method) copyMethod).invoke(null, copyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        // Same size-then-copy sequence as the odd branch, fed from slot 2 with the
                        // argument 11.
                        int slotValue = ((int[]) state[2])[0];
                        try {
                            Object[] sizeArgs = new Object[3];
                            sizeArgs[2] = 11;
                            sizeArgs[1] = 0;
                            sizeArgs[0] = slotValue;
                            Object sizeMethod = ReflectionRegistry.memberCache.get(2039719224);
                            if (sizeMethod == null) {
                                Class declaringClass = (Class) ReflectionRegistry.resolveClass(598
                                        - MotionEvent.axisFromString(""),
                                        (char) (3459 - AndroidCharacter.getMirror('0')),
                                        67 - TextUtils.indexOf("", "", 0, 0));
                                byte first = table[31];
                                byte second = table[26];
                                Object[] lookupName = new Object[1];
                                decodeShortKeyString(first, second, second, lookupName);
                                sizeMethod = declaringClass.getMethod((String) lookupName[0], int.class, int.class,
                                        int.class);
                                ReflectionRegistry.memberCache.put(2039719224, sizeMethod);
                            }
                            int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                            Object[] copyArgs = new Object[2];
                            copyArgs[1] = size;
                            copyArgs[0] = state;
                            Object copyMethod = ReflectionRegistry.memberCache.get(-580565322);
                            if (copyMethod == null) {
                                int classId = 2773 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char classKey = (char) (10242 - android.os.Process.getGidForName(""));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                copyMethod = ((Class) ReflectionRegistry.resolveClass(classId, classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionRegistry.memberCache.put(-580565322, copyMethod);
                            }
                            ((Method) copyMethod).invoke(null, copyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                } else {
                    // The int XOR is sign-extended to long before the second XOR: expected 5 and
                    // actual 3 give 6, so the value is 0xc28a5a1100000006, while a negative XOR
                    // sets the upper 32 bits, which the constant then flips.
                    long mismatch = expected ^ actual ^ 0xc28a5a1100000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = -1031120365L;
                        mismatchArgs[0] = mismatch;
                        byte[] byteTable = encodedTableD;
                        byte first = (byte) (byteTable[14] + 1);
                        byte second = byteTable[113];
                        byte third = byteTable[10];
                        Object[] handlerClassName = new Object[1];
                        decodeByteKeyString(first, second, third, handlerClassName);
                        Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                        byte methodFirst = (byte) -byteTable[117];
                        byte methodSecond = byteTable[10];
                        Object[] handlerMethodName = new Object[1];
                        decodeByteKeyString(methodFirst, methodSecond, (byte) (methodSecond | 0x64), handlerMethodName);
                        // Calls a static handler that takes the mismatch value and the constant
                        // -1031120365; unlike the other calls, its failure is rethrown at once
                        // instead of going through the failed block.
                        handlerClass.getMethod((String) handlerMethodName[0], long.class, long.class).invoke(null, mismatchArgs);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the handler's own exception in
                        // InvocationTargetException, so the cause is thrown when there is one.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After the handler returns, the mismatch path runs the same slot-2
                    // size-then-copy sequence as the even branch.
                    int slotValue = ((int[]) state[2])[0];
                    try {
                        Object[] sizeArgs = new Object[3];
                        sizeArgs[2] = 11;
                        sizeArgs[1] = 0;
                        sizeArgs[0] = slotValue;
                        Object sizeMethod = ReflectionRegistry.memberCache.get(2039719224);
                        if (sizeMethod == null) {
                            Class declaringClass = (Class) ReflectionRegistry.resolveClass(598
                                    - TextUtils.indexOf("", '0'), (char) (3410 - TextUtils.lastIndexOf("", '0')),
                                    67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte first = table[31];
                            byte second = table[26];
                            Object[] lookupName = new Object[1];
                            decodeShortKeyString(first, second, second, lookupName);
                            sizeMethod = declaringClass.getMethod((String) lookupName[0], int.class, int.class,
                                    int.class);
                            ReflectionRegistry.memberCache.put(2039719224, sizeMethod);
                        }
                        int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                        Object[] copyArgs = new Object[2];
                        copyArgs[1] = size;
                        copyArgs[0] = state;
                        Object copyMethod = ReflectionRegistry.memberCache.get(-580565322);
                        if (copyMethod == null) {
                            copyMethod = ((Class) ReflectionRegistry.resolveClass(KeyEvent.getDeadChar(0, 0)
                                    + 2773, (char) (Color.blue(0) + 10243), (android.os.Process.myTid() >> 22) + 43))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionRegistry.memberCache.put(-580565322, copyMethod);
                        }
                        ((Method) copyMethod).invoke(null, copyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Only this path advances the counters by 37, so the mismatch case leaves
                    // different counter values from the matching case.
                    int nextStep = jumpStateA + 37;
                    jumpStateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // Reached only when every step of the check returned normally; a throw anywhere
                // above leaves the previous parameters in place.
                privateParameters = privateKey;
                return;
            }
            // Unwraps one level of cause so callers see the exception the invoked method threw,
            // not the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the curve of the static private key, so init must have stored parameters first.
     */
    public int getFieldSize()
    {
        int zero = 2 % 2;
        // Starting from jumpStateA = 0 the sum is 21, which is odd, so the byte-length result
        // below is returned.
        int step = jumpStateA + 21;
        jumpStateB = step % 128;
        int parity = step % 2;
        // The curve's field size is in bits.
        int fieldSize = this.privateParameters.getStaticPrivateKey().getParameters().getCurve().getFieldSize();
        // The parity of the counter sum chooses which of the two expressions is returned.
        if (parity == 0) {
            return fieldSize * 19 + 96;
        }
        // Rounds bits up to whole bytes: a 256-bit field gives (256 + 7) / 8 = 32 and a 521-bit
        // field gives 66.
        return (fieldSize + 7) / 8;
    }

    /**
     * Casts pubKey to ECDHUPublicParameters, so any other type throws ClassCastException.
     */
    public byte[] calculateAgreement(CipherParameters pubKey)
    {
        int zero = 2 % 2;
        ECDHUPublicParameters staticParams = (ECDHUPublicParameters)pubKey;
        // Two separate agreement objects are used because each init call binds one private key.
        ECDHCBasicAgreement sbAgree        = new ECDHCBasicAgreement();
        ECDHCBasicAgreement ephAgree       = new ECDHCBasicAgreement();
        sbAgree.init(this.privateParameters.getStaticPrivateKey());
        BigInteger agreement = sbAgree.calculateAgreement(staticParams.getStaticPublicKey());
        ephAgree.init(this.privateParameters.getEphemeralPrivateKey());
        BigInteger agreement2 = ephAgree.calculateAgreement(staticParams.getEphemeralPublicKey());
        // getFieldSize also moves the shared counters, and its result sets both the buffer length
        // and the offset of the second secret.
        int fieldSize = getFieldSize();
        // The buffer holds two fields of fieldSize bytes each, for example 64 bytes for a 32-byte
        // field.
        byte[] bytes = new byte[(fieldSize * 2)];
        // Writes the ephemeral secret into bytes 0 to fieldSize - 1, left-padded with zeros when
        // its magnitude is shorter.
        BigIntegers.asUnsignedByteArray(agreement2, bytes, 0, fieldSize);
        // Writes the static secret into the second half, starting at offset fieldSize, so the
        // output is ephemeral secret followed by static secret.
        BigIntegers.asUnsignedByteArray(agreement, bytes, fieldSize, fieldSize);
        int step = jumpStateB + 97;
        jumpStateA = step % 128;
        int parity = step % 2;
        return bytes;
    }
    private static final int keyE = 105;
    private static final byte[] encodedTableD = new byte[0];
    private static final int keyB = 54;
    /**
     * Source bytes for decodeShortKeyString; init reads bytes 26 and 31 of it as that decoder's
     * arguments.
     */
    private static final byte[] encodedTableA = new byte[0];
    /**
     * Counters that decodeCharMappedString advances mod 128 in the same way as the jumpState pair,
     * using the parity to pick a branch in its char-source loop.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Passed to a reflective int method whose result is subtracted from every char that
     * decodeCharMappedString produces.
     */
    private static int perfMetric;
    /**
     * These two flags select the source array in decodeCharMappedString: the byte source is tried
     * first, then the char source, and the int source is used only when both are false.
     */
    private static boolean useCharSource;
    private static boolean useByteSource;
    /**
     * Lookup table that decodeCharMappedString first maps char by char through a reflective
     * method, then indexes with source values plus or minus the offset.
     */
    private static char[] charTable;

    // Decodes a string from encodedTableA into out[0].
    private static void decodeShortKeyString(short start, int seed, short lengthKey, Object[] out) {
        // The output holds lengthKey * 2 + 18 bytes, so lengthKey 3 gives 24 bytes with last index
        // 23.
        int doubled = lengthKey * 2;
        // Reading starts at start * 19 + 4 in encodedTableA and moves forward one byte per output
        // byte.
        int position = start * 19 + 4;
        byte[] source = encodedTableA;
        // The first output byte is seed * 36 + 67 cast to byte, so seed 1 gives 103.
        int value = seed * 36 + 67;
        byte[] decoded = new byte[doubled + 18];
        int last = doubled + 17;
        done: {
            int delta;
            int index;
            if (source == null) {
                delta = last;
                index = 0;
            } else {
                // The first byte is written before any table byte is read, so the table supplies
                // only the differences between one output byte and the next.
                index = 0;
                decoded[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                index++;
                delta = source[position];
            }
            while (true) {
                position++;
                // Each later byte is the previous value minus the table byte at the current
                // position minus 3, with the int value narrowed to a byte on each store.
                value = value + -delta - 3;
                decoded[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                delta = source[position];
            }
        }
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each byte
        // becomes one char between 0 and 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes a string from encodedTableD into out[0].
    private static void decodeByteKeyString(short start, byte seed, short lengthKey, Object[] out) {
        // Reading starts at start + 4 in encodedTableD, and the first output byte is seed + 36.
        int position = start + 4;
        byte[] source = encodedTableD;
        int value = seed + 36;
        // The output holds 103 - lengthKey bytes, so lengthKey 90 gives 13 bytes with last index
        // 12; a lengthKey above 103 makes the array size negative and throws.
        byte[] decoded = new byte[103 - lengthKey];
        int last = 102 - lengthKey;
        done: {
            int delta;
            int index;
            if (source == null) {
                delta = position;
                index = -1;
            } else {
                index = -1;
                index++;
                decoded[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                // Same recurrence as decodeShortKeyString, except that each step subtracts the
                // table byte plus 1.
                value = value + -delta - 1;
                index++;
                decoded[index] = (byte) value;
                if (index == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // High byte 0 again, so each decoded byte becomes one char between 0 and 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes a string through charTable from one of the given sources into out[0].
    private static void decodeCharMappedString(byte[] byteSource, int offset, int[] intSource, char[] charSource, Object[] out) {
        // Every reflective failure inside is caught, unwrapped one level and rethrown unchecked
        // through rethrow.
        try {
            int zero = 2 % 2;
            // The cursor holds the loop index and length so that the reflective advance method can
            // change them between iterations.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            failed: {
                // A new mapped copy replaces only the local reference, so the static charTable
                // keeps its original chars for the next call.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        int step = decodeCounterA + 53;
                        decodeCounterB = step % 128;
                        int parity = step % 2;
                        char original = table[position];
                        char mappedChar;
                        try {
                            Object[] mapArgs = {(int) original};
                            Object mapMethod = ReflectionRegistry.memberCache.get(1139287157);
                            if (mapMethod == null) {
                                mapMethod = ((Class) ReflectionRegistry.resolveClass(TextUtils.indexOf("", "",
                                        0, 0) + 171237, (char) (1561 - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 92)).getMethod("", int.class);
                                ReflectionRegistry.memberCache.put(1139287157, mapMethod);
                            }
                            // The mapping method takes the char as an int and returns a boxed
                            // Character, which is unboxed into the copy.
                            mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[position] = mappedChar;
                        position++;
                        int nextStep = decodeCounterA + 87;
                        decodeCounterB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    table = mapped;
                }
                // The delta comes from one reflective call on perfMetric and is the same for every
                // char of this call.
                int metric = perfMetric;
                int delta;
                try {
                    Object[] metricArgs = {metric};
                    Object metricMethod = ReflectionRegistry.memberCache.get(58941498);
                    if (metricMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        metricMethod = ((Class) ReflectionRegistry.resolveClass(31954
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 58))
                                .getMethod("", int.class);
                        ReflectionRegistry.memberCache.put(58941498, metricMethod);
                    }
                    delta = (Integer) ((Method) metricMethod).invoke(null, metricArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // The byte source is read back to front: result[i] = table[byteSource[length - 1 -
                // i] + offset] - delta, so for length 3 the first char comes from byteSource[2].
                if (useByteSource) {
                    cursor.length = byteSource.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    int step = decodeCounterB + 15;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                    // Nothing in the loop body itself changes cursor.index, so the loop ends only
                    // if the advance method, which gets the cursor twice, moves it forward.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[byteSource[cursor.length
                                - 1 - cursor.index] + offset] - delta);
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionRegistry.memberCache.get(286942659);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionRegistry.resolveClass(78746
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46494),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 83))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.memberCache.put(286942659, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when useByteSource is false; the parity of decodeCounterB + 109
                // chooses which index expression reads the char source.
                if (useCharSource) {
                    cursor.length = charSource.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounterB + 109;
                        decodeCounterA = step % 128;
                        // The odd-parity form indexes by length / index plus offset, and the
                        // even-parity form reads back to front minus offset.
                        if (step % 2 != 0) {
                            result[cursor.index] = (char) (table[charSource[cursor.length
                                    / cursor.index] + offset] - delta);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ReflectionRegistry.memberCache.get(286942659);
                                if (advanceMethod == null) {
                                    int classId = TextUtils.indexOf("", "", 0) + 78746;
                                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 46495);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    advanceMethod = ((Class) ReflectionRegistry.resolveClass(classId, classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 83))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.memberCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            result[cursor.index] = (char) (table[charSource[cursor.length
                                    - 1 - cursor.index] - offset] - delta);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ReflectionRegistry.memberCache.get(286942659);
                                if (advanceMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    advanceMethod = ((Class) ReflectionRegistry.resolveClass((elapsedRealtime < 0L
                                            ? -1 : elapsedRealtime == 0L ? 0 : 1) + 78745,
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 46494),
                                            83 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.memberCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int-source path: reads back to front and subtracts offset from each value before
                // it indexes the table.
                cursor.length = intSource.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[intSource[cursor.length
                            - 1 - cursor.index] - offset] - delta);
                    // Unlike the other two paths, this loop advances the cursor itself rather than
                    // through a reflective call.
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Gives callers the invoked method's own exception rather than the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Starting values for the shared state: jumpStateB = 1 makes the first init sum 50.
        jumpStateA = 0;
        jumpStateB = 1;
        perfMetric = -1655537682;
        // With both flags true, decodeCharMappedString takes the byte-source path first.
        useCharSource = true;
        useByteSource = true;
        charTable = new char[]{};
    }
}
