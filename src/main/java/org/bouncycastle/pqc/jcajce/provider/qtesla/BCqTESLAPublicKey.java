/*
 * Wraps qTESLA public key parameters as a JCA PublicKey. Encoding goes through
 * SubjectPublicKeyInfoFactory and decoding through PublicKeyFactory, and Java serialization stores
 * the encoded SubjectPublicKeyInfo bytes in place of the transient parameters. Most methods also
 * advance the static counters stepA/stepB or sequenceA/sequenceB modulo 128 and branch on their
 * parity, and some of those branches end in a throw instead of a result. Before hashCode returns,
 * it runs a reflective state check: it reads a stored timestamp, rebuilds a state array through an
 * application Context when needed, compares two of its entries and hands the array to a cached
 * reflective method. The private decoders build the class, method and field names that check uses.
 */
package org.bouncycastle.pqc.jcajce.provider.qtesla;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.security.PublicKey;

import runtime.CharDecoder;
import runtime.ReflectionLoader;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.jcajce.interfaces.QTESLAKey;
import org.bouncycastle.pqc.jcajce.spec.QTESLAParameterSpec;
import org.bouncycastle.util.Arrays;

public class BCqTESLAPublicKey
    implements PublicKey, QTESLAKey {
    /**
     * Key shared by decodeText: XORed with a constant before CharDecoder.decodeChars, and passed
     * unchanged to the per-character reflective method.
     */
    private static long xorKey = -1404983133018976806L;
    private static final int keyLength = 37;
    /**
     * Four counters shared by every instance and method; each update keeps the value in 0..127,
     * and only its parity picks a branch.
     */
    private static int sequenceB = 1;
    private static int sequenceA = 0;
    private static int stepB = 1;
    private static int stepA = 0;
    /**
     * Source tables: decodeFieldName reads dataBytesA, decodeTypeName reads dataBytesD, and
     * hashCode reads entries 9 and 16 of dataBytesA to seed decodeFieldName.
     */
    private static final byte[] dataBytesA = new byte[]{};
    private static final byte[] dataBytesD = new byte[]{};
    /**
     * Base value that hashCode ORs with small constants to form decodeTypeName arguments.
     */
    private static final int zeroOffset = 0;
    /**
     * Transient because writeObject stores the encoded form instead; readObject rebuilds this
     * field from those bytes.
     */
    transient QTESLAPublicKeyParameters
        keyParameters;

    /**
     * Builds a string of keyIndex*4+6 bytes into output[0]. The first byte is 118 -
     * startOffset*15, and each later byte is the previous one minus a table byte minus 3, reading
     * the table from index seedValue+5 upward. For example, keyIndex 1 gives a 10-byte buffer and
     * 9 table reads.
     */
    private static void decodeFieldName(short startOffset, short seedValue, short keyIndex, Object[] output) {
        int fieldNameLength = seedValue + 4;
        int decodedValue = 118 - (startOffset * 15);
        byte[] dataSource = dataBytesA;
        int bufferSize = (keyIndex * 4) + 6;
        byte[] outputBuffer = new byte[bufferSize];
        int outputIndex = 0;

        if (dataSource == null) {
            decodedValue = fieldNameLength + -decodedValue - 3;
        }

        // The end check comes after the write and before the next table read, so the last byte
        // needs no table entry.
        while (true) {
            fieldNameLength++;
            outputBuffer[outputIndex++] = (byte) decodedValue;
            if (outputIndex == bufferSize) break;
            decodedValue = decodedValue + -dataSource[fieldNameLength] - 3;
        }

        // The high-byte String constructor with 0 turns each byte into the char (b & 0xff), so no
        // charset is involved.
        output[0] = new String(outputBuffer, 0);
    }
    /**
     * Builds a string of 55 - startOffset bytes into output[0]. The first byte is typeLength+36,
     * and each later byte is the previous one plus a table byte plus 3. The table index starts at
     * seed+5 because decodedValue is incremented before use.
     */
    private static void decodeTypeName(short startOffset, byte seed, short typeLength, Object[] output) {
        byte[] dataSource = dataBytesD;
        int fieldNameLength = typeLength + 36;
        int decodedValue = seed + 4;
        byte[] outputBuffer = new byte[55 - startOffset];
        int outputIndex = -1; // Start index at -1 for pre-increment evaluation

        if (dataSource == null) {
            outputIndex = -1;
            fieldNameLength = fieldNameLength + decodedValue + 3;
        }

        // The index of the last byte; the loop stops once it has written that position.
        int bufferLimit = 54 - startOffset;

        while (true) {
            outputIndex++;
            decodedValue++;
            outputBuffer[outputIndex] = (byte) fieldNameLength;
            if (outputIndex == bufferLimit) break;
            fieldNameLength = fieldNameLength + dataSource[decodedValue] + 3;
        }

        output[0] = new String(outputBuffer, 0);
    }

    /**
     * Casts the throwable to the inferred unchecked type T so checked exceptions can leave methods
     * that declare none. The RuntimeException return type lets callers write throw rethrow$(...)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
        throw (T) cause;
    }

    // Decodes the characters after the first four through reflectively loaded helpers.
    private static void decodeText(int initVal, char[] encodedCharArray, Object[] resultArray) {
        try {
            int t = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            // First pass: CharDecoder turns the whole array into chars with the adjusted key. The
            // first four results act only as a rolling XOR key for the rest.
            char[] decodedChars = CharDecoder.decodeChars(xorKey ^ 0x42a7a0386bde6cc9L, encodedCharArray, initVal);
            decoder.index = 4;
            // Nothing in the loop body changes decoder.index; the loop moves forward only through
            // the second reflective call, which receives the decoder.
            while (decoder.index < decodedChars.length) {
                int step = sequenceA + 91;
                sequenceB = step % 128;
                int parity = step % 2;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // Each character from index 4 on is XORed with one of the first four, chosen by
                // index % 4, so index 9 pairs with index 1.
                long mixed = decodedChars[decoder.index] ^ decodedChars[decoder.index % 4];
                long checksum = decoder.offset;
                long key = xorKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = checksum;
                        args[0] = mixed;
                        // Reflective methods are cached under fixed int ids, so the class is
                        // loaded and the method looked up only on the first call.
                        Object method = ReflectionLoader.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (android.os.Process.myTid()
                                    >> 22), (ViewConfiguration.getScrollBarSize() >> 8) + 87,
                                    87190 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionLoader.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    decodedChars[position] = charValue;
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionLoader.methodCache.get(-1064354119);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionLoader.loadClass((char) ((degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 29263),
                                    84 - Color.blue(0), 121178 - MotionEvent.axisFromString("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Success skips the failure handling below and moves on to the next
                        // character.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps the called method's exception, so its cause is rethrown when
                // present to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // The four key characters are dropped, so a 10-char decoded array yields a 6-char
            // string.
            String decodedString = new String(decodedChars, 4, decodedChars.length - 4);
            int step = sequenceB + 41;
            sequenceA = step % 128;
            int parity = step % 2;
            resultArray[0] = decodedString;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Must read in the same order writeObject writes: default fields first, then one byte array
     * holding a DER SubjectPublicKeyInfo. A different key type in that structure fails the cast
     * with ClassCastException.
     */
    private void readObject(ObjectInputStream inputStream)
        throws IOException, ClassNotFoundException {
        int t = 2 % 2;
        int step = stepB + 101;
        stepA = step % 128;
        int parity = step % 2;
        inputStream.defaultReadObject();
        keyParameters = (QTESLAPublicKeyParameters)PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance((byte[])inputStream.readObject()));
        int next = stepA + 69;
        stepB = next % 128;
        // The even parity branch dereferences null, so that path raises NullPointerException after
        // keyParameters has already been set.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Parsing errors from PublicKeyFactory surface as IOException; a non-qTESLA key in the
     * structure fails the cast.
     */
    public BCqTESLAPublicKey(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        this.keyParameters = (QTESLAPublicKeyParameters)PublicKeyFactory.createKey(subjectPublicKeyInfo);
    }

    /**
     * Keeps the given parameters reference as is; no copy is made here.
     */
    public BCqTESLAPublicKey(QTESLAPublicKeyParameters qTESLAPublicKeyParameters) {
        this.keyParameters = qTESLAPublicKeyParameters;
    }

    @Override
    public boolean equals(Object object) {
        int n = 2 % 2;
        boolean result = true;
        if (object == this) {
            int step = stepB + 53;
            stepA = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(object instanceof BCqTESLAPublicKey)) {
            return false;
        }
        BCqTESLAPublicKey bCqTESLAPublicKey = (BCqTESLAPublicKey)object;
        // Arrays.areEqual compares contents, so two distinct instances built from the same
        // encoding compare equal.
        if (this.keyParameters.getSecurityCategory() != bCqTESLAPublicKey.keyParameters.getSecurityCategory()
                || !Arrays.areEqual(this.keyParameters.getPublicData(), bCqTESLAPublicKey.keyParameters.getPublicData())) {
            int step = stepB + 119;
            stepA = step % 128;
            int parity = step % 2;
            result = false;
        }
        return result;
    }

    @Override
    public final String getAlgorithm() {
        int t = 2 % 2;
        int step = stepA + 73;
        stepB = step % 128;
        int parity = step % 2;
        String string = QTESLASecurityCategory.getName(this.keyParameters.getSecurityCategory());
        int next = stepB + 73;
        stepA = next % 128;
        // An odd updated counter makes this call throw instead of returning the name.
        if (next % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public QTESLAParameterSpec getParams() {
        int n = 2 % 2;
        QTESLAParameterSpec qTESLAParameterSpec = new QTESLAParameterSpec(this.getAlgorithm());
        int step = stepA + 23;
        stepB = step % 128;
        int parity = step % 2;
        return qTESLAParameterSpec;
    }

    @Override 
    public int hashCode() {
        try {
            int t = 2 % 2;
            int step = stepA + 39;
            stepB = step % 128;
            // On even parity the method throws through a null dereference before any check runs.
            if (step % 2 == 0) {
                this.keyParameters.getSecurityCategory();
                ((Object) null).hashCode();
                throw null;
            }
            int securityCategory = this.keyParameters.getSecurityCategory();
            QTESLAPublicKeyParameters parameters = this.keyParameters;
            // Integrity state is fetched or refreshed reflectively before the hash is computed.
            Throwable failure;
            // Three labelled blocks steer the check: leaving refresh means the state must be
            // rebuilt through a Context, leaving checked means a stored state was reused, and
            // leaving failed means a reflective call threw and its exception is rethrown at the
            // end.
            failed: {
                Object[] state;
                checked: {
                    byte[] data;
                    refresh: {
                        try {
                            char loaderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectionLoader.loadClass(loaderKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27,
                                    TextUtils.lastIndexOf("", '0', 0) + 490);
                            data = dataBytesA;
                            byte first = (byte) (data[16] - 1);
                            byte second = data[9];
                            Object[] nameOut = new Object[1];
                            decodeFieldName(first, second, (byte) (second + 1), nameOut);
                            // Reads a static long through reflection; a value of -1 goes straight
                            // to the rebuild path.
                            long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refresh;
                            }
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int classSeed = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                            char[] classChars = {};
                            Object[] classOut = new Object[1];
                            decodeText(classSeed, classChars, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            int methodSeed = 1 - KeyEvent.keyCodeFromString("");
                            char[] methodChars = {};
                            Object[] methodOut = new Object[1];
                            decodeText(methodSeed, methodChars, methodOut);
                            // If the stored value plus 2043 is below the value returned by the
                            // no-arg method named by decodeText, the rebuild path is taken;
                            // otherwise the stored state is reused.
                            if (lastCheck + 2043L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any lookup or reflection failure here becomes a RuntimeException
                            // that does not carry the original exception.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("")
                                + 1), 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 490);
                        byte base = data[16];
                        byte first = base;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, (byte) (first + 3), base, nameOut);
                        // Reuse path: reads the stored object from a static field and converts it
                        // to the state array through the cached "values" method.
                        Object cached = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1362629935;
                            args[0] = cached;
                            Object method = ReflectionLoader.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass((char) (64762
                                        - View.MeasureSpec.getSize(0)),
                                        43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        View.getDefaultSize(0, 0) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionLoader.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break checked;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: looks up a static getter by decoded names and calls it with no
                    // arguments to obtain a Context.
                    int contextSeed = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] contextChars = {};
                    Object[] contextOut = new Object[1];
                    decodeText(contextSeed, contextChars, contextOut);
                    Class<?> contextSource = Class.forName((String) contextOut[0]);
                    int getterSeed = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] getterChars = {};
                    Object[] getterOut = new Object[1];
                    decodeText(getterSeed, getterChars, getterOut);
                    Context context = (Context) contextSource.getMethod((String) getterOut[0]).invoke(null, null);
                    // Only a non-null Context is narrowed to its application context; a null one
                    // is passed on as null.
                    if (context != null) {
                        int inner = stepA + 83;
                        stepB = inner % 128;
                        int innerParity = inner % 2;
                        context = context.getApplicationContext();
                    }
                    int hashSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                    char[] hashChars = {};
                    Object[] hashClassOut = new Object[1];
                    decodeText(hashSeed, hashChars, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int hashMethodSeed = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                    char[] hashMethodChars = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeText(hashMethodSeed, hashMethodChars, hashMethodOut);
                    // An int derived from this instance by a reflectively found static method,
                    // used below as an input to the state computation.
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    int counter = stepA + 53;
                    stepB = counter % 128;
                    int counterParity = counter % 2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1362629935;
                        args[1] = identity;
                        args[0] = context;
                        int offset = zeroOffset;
                        byte first = (byte) offset;
                        byte second = (byte) (first - 1);
                        Object[] classOut = new Object[1];
                        // Both class and method names come from decodeTypeName with
                        // zeroOffset-based arguments, then the method is invoked statically with
                        // the context, the int and a constant.
                        decodeTypeName(first, second, (byte) (second & 0x3f), classOut);
                        Class<?> checkClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeTypeName((byte) (offset | 0x2d), (byte) (offset | 0x35), (byte) (offset | 0x43), methodOut);
                        state = (Object[]) checkClass.getMethod((String) methodOut[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new state and the current clock value are stored in static fields only
                    // when a Context was found, so a later call can reuse them until the 2043
                    // window passes; with no Context, each call rebuilds.
                    if (context != null) {
                        int inner = stepB + 85;
                        stepA = inner % 128;
                        int innerParity = inner % 2;
                        char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float length = PointF.length(0.0F, 0.0F);
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionLoader.loadClass(loaderKey,
                                28 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 488);
                        byte base = data[16];
                        byte first = base;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, (byte) (first + 3), base, nameOut);
                        // Written to the same field the reuse path reads, because both name
                        // lookups use identical decodeFieldName arguments.
                        holderClass.getField((String) nameOut[0]).set(null, state);
                        long now;
                        try {
                            int clockSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                            char[] clockChars = {};
                            Object[] clockOut = new Object[1];
                            decodeText(clockSeed, clockChars, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int nowSeed = TextUtils.indexOf("", "") + 1;
                            char[] nowChars = {};
                            Object[] nowOut = new Object[1];
                            decodeText(nowSeed, nowChars, nowOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        long zoomDelay = ViewConfiguration.getZoomControlsTimeout();
                        Class clockHolder = (Class) ReflectionLoader.loadClass((char) (1
                                - (zoomDelay < 0L ? -1 : zoomDelay == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 28, MotionEvent.axisFromString("") + 490);
                        byte timeFirst = (byte) (data[16] - 1);
                        byte timeSecond = data[9];
                        Object[] timeOut = new Object[1];
                        decodeFieldName(timeFirst, timeSecond, (byte) (timeSecond + 1), timeOut);
                        // Stored in the same long field the freshness check reads, again through
                        // matching decodeFieldName arguments.
                        clockHolder.getField((String) timeOut[0]).set(null, timestamp);
                        int done = stepB + 71;
                        stepA = done % 128;
                        int doneParity = done % 2;
                    }
                }
                // The check compares the first int of state[1] with the first int of state[0];
                // state[3] supplies the flag for the follow-up call on either outcome.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Whether or not they match, state is then handed to the cached "values" method; a
                // mismatch first adds the report call.
                if (actual == expected) {
                    int flag = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 64762), View.getDefaultSize(0, 0) + 43,
                                    1985 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectionLoader.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before the constant is mixed in. For
                    // example, expected 5 and actual 3 give 6 in the low 32 bits, with the high 32
                    // bits taken from the constant.
                    long report = expected ^ actual ^ 0x9af39ed000000000L;
                    int counter = stepB + 25;
                    stepA = counter % 128;
                    int counterParity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1695310640L;
                        args[0] = report;
                        int offset = zeroOffset;
                        byte first = (byte) (offset | 0x34);
                        Object[] methodOut = new Object[1];
                        decodeTypeName(first, (byte) (first | 0xa), (byte) offset, methodOut);
                        // The report and a constant go to a method of the imported lambda class
                        // whose name comes from decodeTypeName; its own exception is unwrapped and
                        // rethrown.
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) methodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int flag = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(58211187);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char loaderKey = (char) (64763 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            int nameLength = 91 - AndroidCharacter.getMirror('0');
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionLoader.loadClass(loaderKey, nameLength,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 1985)).getMethod("values", Object[].class, int.class, int.class);
                            ReflectionLoader.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached only when every reflective step above finished; the hash ignores
                // everything the check computed.
                return securityCategory + Arrays.hashCode(parameters.getPublicData()) * 37;
            }
            // Failures caught inside failed arrive wrapped by reflection, so the cause is
            // preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes the default fields, then the byte array from getEncoded, which readObject reads back
     * in that order.
     */
    private void writeObject(ObjectOutputStream objectOutputStream)
        throws IOException {
        int t = 2 % 2;
        int step = stepB + 5;
        stepA = step % 128;
        int parity = step % 2;
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
        int next = stepA + 13;
        stepB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public String getFormat() {
        int n = 2 % 2;
        int t = stepA;
        int step = t + 91;
        stepB = step % 128;
        int parity = step % 2;
        int next = t + 121;
        stepB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return "";
    }

    @Override
    public byte[] getEncoded() {
        int t = 2 % 2;
        try {
            int step = stepB + 21;
            stepA = step % 128;
            // Only the even parity branch returns bytes; the other branch encodes and then throws
            // NullPointerException through throw null.
            if (step % 2 == 0) {
                byte[] byArray = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParameters).getEncoded();
                int next = stepB + 15;
                stepA = next % 128;
                int parity = next % 2;
                return byArray;
            }
            SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParameters);
            subjectPublicKeyInfo.getEncoded();
            throw null;
        } catch (IOException iOException) {
            return null;
        }
    }
}
