/*
 * Implements the raw X25519 key agreement. init stores the private key, calculateAgreement passes
 * the peer public key to that key's generateSecret, and getAgreementSize returns 32. Every public
 * method also steps the static counters branchCounter and branchState, and the parity of each step
 * picks a branch. Before returning, getAgreementSize reuses or rebuilds a counters array kept in a
 * static field of a class found through ClassResolver, compares two of its slots and calls back
 * with them. The four private decoders rebuild the member, method and class names those reflective
 * calls need from the static tables, and failures are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package org.bouncycastle.crypto.agreement;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.IndexHolder;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

public final class X25519Agreement implements RawAgreement
{
    /**
     * Byte table read only by decodeOperatorName; each entry it reads is subtracted from the
     * running value to give the next output byte.
     */
    private static final byte[] OPERATOR_NAME_BYTES = {};
    private static final int OPERATOR_NAME_SEED;
    /**
     * decodeState and decodeCounter work as a pair: the decoders add a fixed step to one and store
     * the sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Byte table read only by decodeCallbackName; each entry it reads is subtracted from the
     * running value, and 30 is added, to give the next byte.
     */
    private static final byte[] CALLBACK_NAME_BYTES;
    private static final int CALLBACK_NAME_SEED;
    /**
     * Byte table read by decodeMemberName, and also indexed directly in getAgreementSize to choose
     * the seeds passed to that decoder.
     */
    private static final byte[] MEMBER_NAME_BYTES;
    private static final int MEMBER_NAME_SEED;
    /**
     * branchCounter and branchState are stepped in alternation by init, calculateAgreement and
     * getAgreementSize, each storing its sum modulo 128 in the other field, so both stay within
     * 0..127.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Source characters for decodeReflectionName. Each call decodes them into a local copy, and
     * this field itself is not rewritten.
     */
    private static char[] encodedChars;
    /**
     * Set by init and read by calculateAgreement, so init has to run first.
     */
    private X25519PrivateKeyParameters privateKey;

    static {
        // Starting values: branchState starts at 1 and branchCounter at 0, so the first step in
        // init computes 1 + 45.
        OPERATOR_NAME_SEED = 95;
        decodeState = 0;
        decodeCounter = 1;
        CALLBACK_NAME_BYTES = new byte[]{};
        CALLBACK_NAME_SEED = 237;
        MEMBER_NAME_BYTES = new byte[]{};
        MEMBER_NAME_SEED = 201;
        branchCounter = 0;
        branchState = 1;
        encodedChars = new char[]{};
    }

    // Runs a reflective integrity check on cached counters before reporting the size.
    @Override
    public final int getAgreementSize()
    {
        // Any throwable from the body, checked or not, is passed to sneakyThrow, so the method can
        // throw it without declaring it.
        try {
            int i = 2 % 2;
            // Steps branchState from branchCounter by 47, modulo 128.
            int step = branchCounter + 47;
            branchState = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Three labelled blocks steer the flow. Leaving rebuild early goes to code that builds
            // and stores new counters, leaving loaded skips that store when cached counters were
            // reused, and leaving failed carries a caught throwable to the unwrapping at the end.
            failed: {
                Object[] counters;
                loaded: {
                    byte[] table;
                    rebuild: {
                        try {
                            // The class key, length and third argument for
                            // ClassResolver.resolveClass are built from platform calls on zero or
                            // empty inputs plus fixed offsets. The same pattern supplies every
                            // resolveClass argument in this file.
                            char classKey = (char) (Color.argb(0, 0, 0, 0) + 44153);
                            int classLength = 18 - KeyEvent.getDeadChar(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holderClass = (Class) ClassResolver.resolveClass(classKey, classLength,
                                    400 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            table = MEMBER_NAME_BYTES;
                            // Bytes 16, 10 and 23 of MEMBER_NAME_BYTES seed the name of the stamp
                            // field. The same three seeds are used again when the stamp is
                            // written, so the read and the write address one field.
                            byte first = table[16];
                            byte second = table[10];
                            byte third = table[23];
                            Object[] name = new Object[1];
                            decodeMemberName(first, second, third, name);
                            long stamp = holderClass.getField((String) name[0]).getLong(null);
                            // A stamp of -1 means no timestamp has been stored yet, so the
                            // counters are rebuilt.
                            if (stamp == -1L) {
                                break rebuild;
                            }
                            int[] spec = {};
                            byte[] mask = {};
                            Object[] className = new Object[1];
                            // The clock class name is decoded with reverse off and a mask. Its
                            // no-argument static method name is decoded with reverse on and no
                            // mask, and invoking that method must return a Long.
                            decodeReflectionName(false, spec, mask, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int[] methodSpec = {};
                            Object[] methodName = new Object[1];
                            decodeReflectionName(true, methodSpec, null, methodName);
                            // Freshness test. With a stamp of 10000 and a clock of 12000, 11958 <
                            // 12000, so the counters are rebuilt. With a clock of 11000 the cached
                            // counters are reused.
                            if (stamp + 1958L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break rebuild;
                            }
                        } catch (Exception ex) {
                            // Any reflective error in the lookup above comes out as a bare
                            // RuntimeException, and its original exception is not attached.
                            throw new RuntimeException();
                        }
                        int next = branchCounter + 27;
                        branchState = next % 128;
                        int nextParity = next % 2;
                        Class holder = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                '0') + 44154), 17 - TextUtils.lastIndexOf("", '0'), 401 - Color.argb(0, 0, 0, 0));
                        byte index = table[16];
                        Object[] fieldName = new Object[1];
                        decodeMemberName((byte) 3, index, index, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            // The argument array is (cached object, 1915836299, 0), for a static
                            // method named ArtificialStackFrames that takes (Object[], int, int).
                            // Its result becomes the counters array.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1915836299;
                            args[0] = cached;
                            Object method = ClassResolver.methodCache.get(-222084930);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassResolver.resolveClass((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        8 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 1946))
                                        .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(-222084930, method);
                            }
                            counters = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    try {
                        // Rebuild path. A no-argument constructor of a resolved class is cached
                        // under -337015107 and used to create a fresh instance.
                        Object constructor = ClassResolver.methodCache.get(-337015107);
                        if (constructor == null) {
                            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            constructor = ((Class) ClassResolver.resolveClass(key,
                                    12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    608 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getDeclaredConstructor(null);
                            ClassResolver.methodCache.put(-337015107, constructor);
                        }
                        Object instance = ((Constructor) constructor).newInstance(null);
                        Object[] args = new Object[3];
                        // The argument array is (null, new instance, 1915836299), the same integer
                        // the reuse path passes, for a static factory cached under 153005136.
                        args[2] = 1915836299;
                        args[1] = instance;
                        args[0] = null;
                        Object factory = ClassResolver.methodCache.get(153005136);
                        if (factory == null) {
                            char key = (char) (KeyEvent.getDeadChar(0, 0) + 44153);
                            int keyLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holderClass = (Class) ClassResolver.resolveClass(key, keyLength,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 400);
                            // The factory name is seeded by table[32] + 1, used twice, and
                            // table[10]. Its parameter types are two resolved classes followed by
                            // int.
                            byte first = (byte) (table[32] + 1);
                            byte second = table[10];
                            Object[] name = new Object[1];
                            decodeMemberName(first, first, second, name);
                            factory = holderClass.getMethod((String) name[0],
                                    (Class) ClassResolver.resolveClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)), TextUtils.getTrimmedLength("") + 26,
                                    KeyEvent.getDeadChar(0, 0) + 419),
                                    (Class) ClassResolver.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    44 - ExpandableListView.getPackedPositionGroup(0L), 445 - Color.blue(0)), int.class);
                            ClassResolver.methodCache.put(153005136, factory);
                        }
                        // The factory returns the new counters array.
                        counters = (Object[]) ((Method) factory).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    Class holder = (Class) ClassResolver.resolveClass((char) (44153
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                            400 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte index = table[16];
                    Object[] fieldName = new Object[1];
                    decodeMemberName((byte) 3, index, index, fieldName);
                    holder.getField((String) fieldName[0]).set(null, counters);
                    long longValue;
                    try {
                        int[] spec = {};
                        byte[] mask = {};
                        Object[] className = new Object[1];
                        decodeReflectionName(false, spec, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodSpec = {};
                        Object[] methodName = new Object[1];
                        decodeReflectionName(true, methodSpec, null, methodName);
                        // Reads the clock again with the same decoded class and method as the
                        // freshness test, so the stamp and the test use one time base.
                        longValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class stampHolder = (Class) ClassResolver.resolveClass((char) (44153
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 401);
                    byte first = table[16];
                    byte second = table[10];
                    byte third = table[23];
                    Object[] name = new Object[1];
                    decodeMemberName(first, second, third, name);
                    // The stamp is written after the counters, so the freshness test measures time
                    // from the latest rebuild.
                    stampHolder.getField((String) name[0]).set(null, stamp);
                }
                // Slots 0 and 1 of counters are int arrays, and only their first elements are
                // compared here.
                int expected = ((int[]) counters[1])[0];
                int actual = ((int[]) counters[0])[0];
                if (actual == expected) {
                    // When the two values match, the parity of this step decides what is passed
                    // back with counters: slot 3's value with flag 1 when odd, slot 2's value with
                    // flag 0 when even.
                    int checkStep = branchState + 103;
                    branchCounter = checkStep % 128;
                    if (checkStep % 2 != 0) {
                        int value = ((int[]) counters[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = value;
                            args[0] = counters;
                            Object method = ClassResolver.methodCache.get(-222084930);
                            if (method == null) {
                                char key = (char) TextUtils.getOffsetBefore("", 0);
                                int keyLength = 8 - KeyEvent.normalizeMetaState(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassResolver.resolveClass(key, keyLength,
                                        1947 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(-222084930, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    } else {
                        int value = ((int[]) counters[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = value;
                            args[0] = counters;
                            Object method = ClassResolver.methodCache.get(-222084930);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 8,
                                        1946 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(-222084930, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    int finalStep = branchCounter + 39;
                    branchState = finalStep % 128;
                    if (finalStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // 32 is the X25519 shared-secret length in bytes.
                    return 32;
                }
                // The int XOR is widened with sign extension before the long XOR. For expected 5
                // and actual 3 the report is 0x51093c9300000006. A negative XOR would flip the
                // upper 32 bits of the constant instead.
                long report = expected ^ actual ^ 0x51093c9300000000L;
                int reportStep = branchCounter + 125;
                branchState = reportStep % 128;
                int reportParity = reportStep % 2;
                try {
                    // The report and 1359555731L are passed to a static (long, long) method on
                    // RealmOrgStorageImplementation$$ExternalSyntheticLambda168 named by
                    // decodeCallbackName(0, 0, 0). Its errors are unwrapped and rethrown here
                    // instead of going through failed.
                    Object[] args = new Object[2];
                    args[1] = 1359555731L;
                    args[0] = report;
                    byte zero = (byte) 0;
                    byte zeroIndex = zero;
                    Object[] name = new Object[1];
                    decodeCallbackName(zero, zeroIndex, zeroIndex, name);
                    RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                            .getMethod((String) name[0], long.class, long.class).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // After a mismatch has been reported, the flow continues as in the even branch of
                // a match: slot 2's value with flag 0, then the result 32.
                int value = ((int[]) counters[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = value;
                    args[0] = counters;
                    Object method = ClassResolver.methodCache.get(-222084930);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolveClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8,
                                1946 - KeyEvent.keyCodeFromString("")))
                                .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(-222084930, method);
                    }
                    ((Method) method).invoke(null, args);
                    return 32;
                } catch (Throwable caught) {
                    failure = caught;
                }
            }
            // Reflection wraps an error thrown by an invoked method in InvocationTargetException.
            // getCause recovers the original, and a throwable without a cause is rethrown
            // unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective class or method name from the encoded character table.
    private static void decodeReflectionName(boolean reverse, int[] spec, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor holds the loop index for the mask and reverse passes. In the mask pass it is
            // handed to a reflective call, which is why it is an object rather than a local int.
            IndexHolder cursor = new IndexHolder();
            // spec[0] is the start offset into the decoded table, spec[1] the output length,
            // spec[2] the amount subtracted in the shift pass, and spec[3] the left rotation. The
            // array needs at least four entries.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encodedChars;
            Throwable failure;
            failed: {
                // Each character of encodedChars goes through a reflective int-to-char method
                // cached under 1548644703. The result replaces only the local table reference.
                if (table != null) {
                    int step = decodeCounter + 57;
                    decodeState = step % 128;
                    int tableLength;
                    char[] decoded;
                    int position;
                    // The parity of the step sets the first position written: 1 on odd steps, 0 on
                    // even ones.
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 0;
                    }
                    while (position < tableLength) {
                        int loopStep = decodeState + 93;
                        decodeCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char encoded = table[position];
                            char decodedChar;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ClassResolver.methodCache.get(1548644703);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ClassResolver.resolveClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 59891))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(1548644703, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            decoded[position] = decodedChar;
                            position = 0;
                            continue;
                        }
                        char encoded = table[position];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ClassResolver.methodCache.get(1548644703);
                            if (method == null) {
                                char key = (char) Color.argb(0, 0, 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassResolver.resolveClass(key,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38,
                                        59891 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1548644703, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        decoded[position] = decodedChar;
                        position++;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset. System.arraycopy throws
                // IndexOutOfBoundsException when offset + length exceeds the table length.
                System.arraycopy(table, offset, chars, 0, length);
                // A mask entry of 1 sends that character through the operator named by
                // decodeOperatorName, and any other value sends it through the method cached under
                // -178555178. Both take the current character and the previous output character,
                // so each result depends on the one before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class operatorClass = (Class) ClassResolver.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), Color.alpha(0) + 4, KeyEvent.getDeadChar(0, 0) + 1236);
                                    byte zero = (byte) 0;
                                    byte zeroIndex = zero;
                                    Object[] name = new Object[1];
                                    decodeOperatorName(zero, zeroIndex, zeroIndex, name);
                                    method = operatorClass.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-1736663975, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[at] = decodedChar;
                        } else {
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(-178555178);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolveClass((char) ((pointLength
                                            > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 25607),
                                            View.MeasureSpec.getSize(0) + 80, 32347 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(-178555178, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            masked[at] = decodedChar;
                        }
                        // The character just produced becomes the second argument for the next
                        // position. The first position uses '\0'.
                        previous = masked[cursor.index];
                        // The loop does not increment cursor.index itself, so leaving the while
                        // loop depends on this reflective call, which receives cursor as both
                        // arguments.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(1457873240);
                            if (method == null) {
                                char key = (char) (android.os.Process.myTid() >> 22);
                                int keyLength = 87 - (KeyEvent.getMaxKeyCode() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassResolver.resolveClass(key, keyLength,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 110292))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    chars = masked;
                }
                // Left rotation by rotation places. For "abcde" with rotation 2, split is 3, "ab"
                // moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
                if (rotation > 0) {
                    int rotateStep = decodeCounter + 103;
                    decodeState = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Writes the characters in reverse order, so "abc" becomes "cba". Reversing runs
                // after the rotation, so the two steps cannot be swapped without changing the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                        int reverseStep = decodeCounter + 123;
                        decodeState = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                    }
                    chars = reversed;
                }
                // On even steps each character is lowered by spec[2]: with spec[2] = 5, code 102
                // becomes 97.
                if (shift > 0) {
                    cursor.index = 0;
                    int shiftStep = decodeCounter + 9;
                    decodeState = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    while (cursor.index < length) {
                        int loopStep = decodeCounter + 15;
                        decodeState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index]
                                    << spec[5]);
                            cursor.index >>= 1;
                            continue;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - spec[2]);
                        cursor.index++;
                    }
                }
                // The final characters are returned through out[0], since the method itself
                // returns nothing.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void init(CipherParameters parameters)
    {
        // Steps branchCounter from branchState by 45, modulo 128.
        int i = 2 % 2;
        int step = branchState + 45;
        branchCounter = step % 128;
        int parity = step % 2;
        // The cast throws ClassCastException for any parameters that are not
        // X25519PrivateKeyParameters.
        this.privateKey = (X25519PrivateKeyParameters) parameters;
        if (parity != 0) {
            int crash = 5 / 0;
        }
    }

    @Override
    public final void calculateAgreement(CipherParameters parameters, byte[] out, int outOff)
    {
        int i = 2 % 2;
        // Steps branchState from branchCounter by 25, modulo 128.
        int step = branchCounter + 25;
        branchState = step % 128;
        int parity = step % 2;
        // Throws NullPointerException if init has not set the key, and ClassCastException if
        // parameters is not X25519PublicKeyParameters. The secret is written into out starting at
        // outOff, so out needs getAgreementSize() bytes from that offset.
        this.privateKey.generateSecret((X25519PublicKeyParameters) parameters, out, outOff);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rebuilds a reflective member name from MEMBER_NAME_BYTES.
    private static void decodeMemberName(int offsetSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // Output length is 25 - 3 * lengthSeed, so a lengthSeed of 3 gives 16 bytes. Reading
        // starts at index 3 * offsetSeed + 4 of the table.
        byte[] table = MEMBER_NAME_BYTES;
        int value = valueSeed * 3 + 85;
        int length = 25 - lengthSeed * 3;
        int position = offsetSeed * 3 + 4;
        byte[] result = new byte[length];
        done: {
            int delta;
            int count;
            if (table == null) {
                delta = length;
                count = 0;
            } else {
                int slot = 0;
                count = slot + 1;
                // The first output byte is valueSeed * 3 + 85 itself and uses no table entry.
                result[slot] = (byte) value;
                if (count == length) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // Each later byte is the previous value minus the next table entry minus 3, so a
                // value of 85 followed by an entry of 2 gives 80. Byte k reads the table entry k -
                // 1 places after the start.
                value = value + -delta - 3;
                int slot = count;
                count = slot + 1;
                result[slot] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the same low
        // eight bits and a zero high byte.
        out[0] = new String(result, 0);
    }

    // Rebuilds a reflective method name from CALLBACK_NAME_BYTES.
    private static void decodeCallbackName(byte valueSeed, int positionSeed, byte lengthSeed, Object[] out) {
        int lengthOffset = lengthSeed * 3;
        int value = 36 - valueSeed * 3;
        int position = positionSeed * 4 + 4;
        byte[] table = CALLBACK_NAME_BYTES;
        // Produces 3 - 3 * lengthSeed bytes, so a lengthSeed of 0 gives three bytes and any larger
        // seed gives a negative size, which fails at allocation.
        byte[] result = new byte[3 - lengthOffset];
        int last = 2 - lengthOffset;
        int count;
        if (table == null) {
            value = value + -position + 30;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            // Next byte = previous value - table entry + 30. Starting from 33 with an entry of 5,
            // the next byte is 58. Reading starts at index 4 * positionSeed + 4.
            value = value + -table[position] + 30;
            position++;
        }
    }

    // Rebuilds a reflective method name from OPERATOR_NAME_BYTES.
    private static void decodeOperatorName(int lengthSeed, byte positionSeed, int valueSeed, Object[] out) {
        int position = positionSeed * 2 + 4;
        int last = lengthSeed * 4;
        byte[] table = OPERATOR_NAME_BYTES;
        int value = valueSeed * 4 + 112;
        // Produces 4 * lengthSeed + 1 bytes, so a lengthSeed of 1 gives five. The first byte is 4
        // * valueSeed + 112, and reading starts at index 2 * positionSeed + 4.
        byte[] result = new byte[last + 1];
        int count;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            // Each later byte is the previous value minus the next table entry, with no added
            // constant, which sets this decoder apart from the other two.
            value += -delta;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable T is unchecked at runtime, so any throwable passes
        // through undeclared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)", which the compiler treats as ending the path.
        throw (T) thrown;
    }
}
