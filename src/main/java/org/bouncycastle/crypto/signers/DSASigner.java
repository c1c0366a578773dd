/*
 * Signs and verifies DSA signatures over a message given as bytes, using the key and optional
 * SecureRandom that init stores. init must run first: it keeps the private key for signing or the
 * public key for verification, and through initSecureRandom keeps a SecureRandom only when signing
 * with a non-deterministic K calculator. generateSignature and verifySignature both turn the
 * message into an integer with truncate. When the message fits within the bit length of q,
 * truncate first runs a check through reflected classes and methods whose names are built by
 * decodeFieldName, decodeMethodName and decodeString. Most methods advance static counters that
 * all instances share, and rethrow lets checked throwables leave methods that do not declare them.
 */
package org.bouncycastle.crypto.signers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import guard.DecodeCursor;
import guard.HiddenClasses;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.params.DSAKeyParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.DSAPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.BigIntegers;

/**
 * Implements DSAExt, so besides signing and verifying, callers can ask getOrder for the bound on
 * the signature values.
 */
public class DSASigner
    implements DSAExt
{
    /**
     * decodeString is the only method that advances these two counters, and it keeps each new
     * value in 0..127 by taking the sum modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Byte table that decodeMethodName reads as a sequence of deltas.
     */
    private static final byte[] scrambleBytesD = {};
    private static final int scrambleKeyE;
    /**
     * Byte table that decodeFieldName reads as deltas; truncate also passes its entries at indexes
     * 11 and 12 as decodeFieldName arguments.
     */
    private static final byte[] scrambleBytesA;
    private static final int scrambleKeyB;
    /**
     * These counters are shared by every instance and thread with no synchronization. Each update
     * stores a sum modulo 128.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Character table that decodeString first maps through a reflected method and then slices
     * according to a layout.
     */
    private static char[] encodedChars;

    static
    {
        scrambleKeyE = 217;
        scrambleBytesA = new byte[]{};
        scrambleKeyB = 193;
        flowCounterA = 0;
        flowCounterB = 1;
        encodedChars = new char[]{};
    }

    /**
     * Supplies the per-signature nonce K. The field is final, so an instance keeps its random or
     * deterministic choice for its whole life.
     */
    private final DSAKCalculator kCalculator;

    /**
     * init sets this field: a private key for signing, a public key for verification.
     * generateSignature casts it to DSAPrivateKeyParameters and verifySignature to
     * DSAPublicKeyParameters, so using an instance in the other mode fails with
     * ClassCastException.
     */
    private DSAKeyParameters key;
    /**
     * Null unless init ran for signing with a calculator that is not deterministic.
     */
    private SecureRandom random;

    /**
     * Default configuration, random K values.
     */
    public DSASigner()
    {
        this.kCalculator = new RandomDSAKCalculator();
    }

    /**
     * Configuration with an alternate, possibly deterministic calculator of K.
     *
     * @param kCalculator a K value calculator.
     */
    public DSASigner(
        DSAKCalculator kCalculator)
    {
        // Whether this calculator is deterministic decides two things: whether init keeps a
        // SecureRandom, and whether generateSignature seeds the calculator with the private value
        // and message or with that random.
        this.kCalculator = kCalculator;
    }

    @Override
    public void init(
        boolean forSigning,
        CipherParameters parameters)
    {
        int i = 2 % 2;
        int base = flowCounterB;
        int step = base + 85;
        flowCounterA = step % 128;
        int parity = step % 2;
        boolean needed = true;
        SecureRandom secureRandom = null;
        // For signing, parameters is either a ParametersWithRandom that wraps the private key and
        // a caller's SecureRandom, or the private key alone. Any other type fails the cast.
        if (forSigning) {
            if (parameters instanceof ParametersWithRandom) {
                ParametersWithRandom rParam = (ParametersWithRandom)parameters;

                this.key = (DSAPrivateKeyParameters)rParam.getParameters();
                // This random is kept only if needed is still true below. With a deterministic
                // calculator it is dropped.
                secureRandom = rParam.getRandom();
            }
            else {
                this.key = (DSAPrivateKeyParameters)parameters;
            }
        }
        else {
            // Verification needs only the public key. The wrapper is not unwrapped on this path,
            // so passing a ParametersWithRandom here fails the cast.
            DSAKeyParameters publicKey = (DSAPublicKeyParameters)parameters;
            int publicStep = base + 1;
            flowCounterA = publicStep % 128;
            int publicParity = publicStep % 2;
            this.key = publicKey;
        }

        // A SecureRandom is needed only when signing with a calculator that draws K at random. For
        // verification or deterministic K, needed is cleared and the stored random becomes null.
        if (forSigning && !kCalculator.isDeterministic()) {
            int randomStep = flowCounterA + 73;
            flowCounterB = randomStep % 128;
            int randomParity = randomStep % 2;
        }
        else {
            int fixedStep = flowCounterB + 41;
            flowCounterA = fixedStep % 128;
            int fixedParity = fixedStep % 2;
            needed = false;
        }

        // secureRandom is null when no wrapper supplied one. In that case initSecureRandom falls
        // back to the registrar's source if randomness is needed.
        this.random = initSecureRandom(needed, secureRandom);
    }

    @Override
    public BigInteger getOrder()
    {
        int i = 2 % 2;
        int step = flowCounterA + 21;
        flowCounterB = step % 128;
        if (step % 2 == 0)
        {
            key.getParameters().getQ();
            throw null;
        }
        // q is the subgroup order and bounds both r and s, so its bit length tells callers how
        // large each signature value can be.
        BigInteger q = key.getParameters().getQ();
        int exitStep = flowCounterB + 111;
        flowCounterA = exitStep % 128;
        int parity = exitStep % 2;
        return q;
    }

    /**
     * generate a signature for the given message using the key we were
     * initialised with.
     *
     * @param message the message that will be verified later.
     */
    @Override
    public BigInteger[] generateSignature(
        byte[]  message)
    {
        int i = 2 % 2;
        int step = flowCounterB + 113;
        flowCounterA = step % 128;
        int parity = step % 2;
        // Relies on init having stored a private key; the cast to DSAPrivateKeyParameters below
        // fails for a public key.
        DSAParameters parameters = key.getParameters();
        BigInteger q = parameters.getQ();
        // m is the message as a non-negative integer, cut by truncate to at most the whole-byte
        // length of q.
        BigInteger m = truncate(q, message);
        BigInteger x = ((DSAPrivateKeyParameters)key).getX();

        // A deterministic calculator derives K from q, the private value x and the raw message
        // bytes, so the same key and message always give the same signature. Otherwise K comes
        // from q and the random kept by init.
        if (kCalculator.isDeterministic())
        {
            kCalculator.init(q, x, message);
        }
        else
        {
            kCalculator.init(q, random);
        }

        // The exponent used for r is k + t*q, where t is a random 7-bit value plus 128, so t lies
        // in 128..255. Because g has order q modulo p, g^(k+tq) mod p equals g^k mod p. So r is
        // the same as with plain k, while the exponent actually computed changes on every call.
        BigInteger k = kCalculator.nextK();

        // k is blinded with a random multiple of q before the exponentiation
        BigInteger r = parameters.getG().modPow(k.add(BigIntegers.createRandomBigInteger(7, CryptoServicesRegistrar.getSecureRandom(random))
            .add(BigInteger.valueOf(128)).multiply(q)), parameters.getP()).mod(q);

        // s = k^-1 * (m + x*r) mod q, and modOddInverse relies on q being odd, as a DSA prime q
        // is. Example with q = 11, k = 3, m = 5, x = 2, r = 4: k^-1 = 4 because 3*4 = 12 = 1 mod
        // 11, m + x*r = 13, and 4*13 = 52, which is 8 mod 11, so s = 8.
        BigInteger s = BigIntegers.modOddInverse(q, k).multiply(m.add(x.multiply(r))).mod(q);

        // r comes first and s second, the same order in which verifySignature takes them.
        BigInteger[] signature = new BigInteger[]{ r, s };
        int exitStep = flowCounterB + 85;
        flowCounterA = exitStep % 128;
        if (exitStep % 2 != 0)
        {
            ((Object)null).hashCode();
            throw null;
        }
        return signature;
    }

    /**
     * return true if the value r and s represent a DSA signature for
     * the passed in message.
     */
    @Override
    public boolean verifySignature(
        byte[]  message,
        BigInteger      r,
        BigInteger      s)
    {
        int i = 2 % 2;
        // Needs init to have stored the public key. The message is reduced exactly as when
        // signing, so both sides compute the same m.
        DSAParameters parameters = key.getParameters();
        BigInteger q = parameters.getQ();
        BigInteger m = truncate(q, message);

        // Lower bound for the range tests: r and s must both lie strictly between 0 and q.
        BigInteger zero = BigInteger.valueOf(0);

        // A value outside 1..q-1 returns false before any inverse is attempted, which also keeps s
        // = 0 away from modOddInverseVar.
        if (zero.compareTo(r) < 0)
        {
            int step = flowCounterA + 27;
            flowCounterB = step % 128;
            if (step % 2 == 0)
            {
                q.compareTo(r);
                throw null;
            }
            if (q.compareTo(r) > 0 && zero.compareTo(s) < 0 && q.compareTo(s) > 0)
            {
                int innerStep = flowCounterB + 97;
                flowCounterA = innerStep % 128;
                int parity = innerStep % 2;

                // w is the inverse of s modulo q. It exists because s is in 1..q-1 and q is prime.
                BigInteger w = BigIntegers.modOddInverseVar(q, s);

                // With the signing example q = 11, s = 8, m = 5, r = 4: w = 7 because 8*7 = 56 =
                // 5*11 + 1. Then u1 = 35 mod 11 = 2 and u2 = 28 mod 11 = 6, and u1 + x*u2 = 2 + 12
                // = 14 = 3 mod 11, which recovers k = 3.
                BigInteger u1 = m.multiply(w).mod(q);
                BigInteger u2 = r.multiply(w).mod(q);

                BigInteger p = parameters.getP();
                u1 = parameters.getG().modPow(u1, p);
                u2 = ((DSAPublicKeyParameters)key).getY().modPow(u2, p);

                // g^u1 * y^u2 mod p equals g^(u1 + x*u2) because y = g^x mod p, and u1 + x*u2 = k
                // mod q. So v reproduces r when signature, key and message all match.
                BigInteger v = u1.multiply(u2).mod(p).mod(q);

                // Returns true only when the recomputed value equals r exactly. Every other
                // outcome, including any range failure above, returns false.
                return v.equals(r);
            }
        }
        return false;
    }

    // Converts the message into an integer no longer than n; a message of full length
    // first passes the runtime integrity check.
    private BigInteger truncate(BigInteger n, byte[] encoding) {
        // Any throwable from the body, checked or not, leaves through rethrow with its original
        // type.
        try {
            int i = 2 % 2;
            int entry = flowCounterB + 71;
            flowCounterA = entry % 128;
            int entryParity = entry % 2;
            // The full-message path applies when q has at least 8 bits for every message byte. For
            // example, a 256-bit q with a 32-byte message gives 256 >= 256 and goes here, while a
            // 40-byte message gives 256 < 320 and is cut further down.
            if (n.bitLength() >= encoding.length << 3) {
                checks: {
                    byte[] table;
                    long stamp;
                    Exception error;
                    // An exception while loading the state class or reading its long field breaks
                    // out of checks and ends in a plain RuntimeException.
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classId = 1198 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char classKey = (char) Color.alpha(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) HiddenClasses.load(classId,
                                classKey, 35 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
                        table = scrambleBytesA;
                        byte first = table[11];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, second, fieldName);
                        // stamp is compared with a clock value below. The fresh-check path further
                        // down also writes a clock value into a static field after a run.
                        stamp = stateClass.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception e) {
                        error = e;
                        break checks;
                    }
                    Throwable failure;
                    invokeFailed: {
                        Object[] result;
                        resultReady: {
                            // A stamp of -1 skips reuse and goes straight to a fresh check.
                            if (stamp != -1L) {
                                int step = flowCounterA + 53;
                                flowCounterB = step % 128;
                                int parity = step % 2;
                                // The stored result is reused only while stamp + 1955 is not less
                                // than the clock value read next. Once the clock passes that
                                // point, control falls through to a fresh check.
                                long expiry = stamp + 1955L;
                                long now;
                                try {
                                    int[] clockLayout = {};
                                    byte[] clockFlags = {};
                                    Object[] clockClassName = new Object[1];
                                    decodeString(clockLayout, clockFlags, false, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    int[] clockMethodLayout = {};
                                    byte[] clockMethodFlags = {};
                                    Object[] clockMethodName = new Object[1];
                                    decodeString(clockMethodLayout, clockMethodFlags, false, clockMethodName);
                                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    error = e;
                                    break checks;
                                }
                                if (expiry >= now) {
                                    int innerStep = flowCounterA + 113;
                                    flowCounterB = innerStep % 128;
                                    int innerParity = innerStep % 2;
                                    int classId = View.resolveSize(0, 0) + 1198;
                                    char classKey = (char) (android.os.Process.myTid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class stateClass = (Class) HiddenClasses.load(classId,
                                            classKey, 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte first = table[11];
                                    byte second = table[12];
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(first, second, second, fieldName);
                                    // cached is read from a static field that the fresh-check path
                                    // also writes. It is resolved through two reflected methods:
                                    // the first turns a constant seed into a slot, and the second
                                    // takes the array and that slot.
                                    Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = 1317794003;
                                        // Reflected methods are cached in
                                        // HiddenClasses.methodCache under fixed integer keys. Each
                                        // is resolved once and then reused by later calls and by
                                        // the other branches that use the same key.
                                        Object keyMethod = HiddenClasses.methodCache.get(-82214428);
                                        if (keyMethod == null) {
                                            Class keyClass = (Class) HiddenClasses.load(1197
                                                    - MotionEvent.axisFromString(""),
                                                    (char) (-1 - android.os.Process.getGidForName("")),
                                                    34 - ImageFormat.getBitsPerPixel(0));
                                            byte keyFirst = table[11];
                                            byte keySecond = keyFirst;
                                            Object[] keyName = new Object[1];
                                            decodeFieldName(keyFirst, keySecond, keySecond, keyName);
                                            keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                                    int.class);
                                            HiddenClasses.methodCache.put(-82214428, keyMethod);
                                        }
                                        int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = slot;
                                        lookupArgs[0] = cached;
                                        Object lookup = HiddenClasses.methodCache.get(1635590381);
                                        if (lookup == null) {
                                            lookup = ((Class) HiddenClasses.load((ViewConfiguration.getTapTimeout()
                                                    >> 16) + 2830, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                                            HiddenClasses.methodCache.put(1635590381, lookup);
                                        }
                                        // On success the lookup's return value becomes result, and
                                        // control jumps past the fresh check straight to the
                                        // comparison.
                                        result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break invokeFailed;
                                    }
                                    int lastStep = flowCounterB + 61;
                                    flowCounterA = lastStep % 128;
                                    int lastParity = lastStep % 2;
                                    break resultReady;
                                }
                            }
                            // Reached when there is no usable stamp or it has run out. The first
                            // step obtains a Context from a reflected static method.
                            int[] appLayout = {};
                            byte[] appFlags = {};
                            Object[] appClassName = new Object[1];
                            decodeString(appLayout, appFlags, false, appClassName);
                            Class<?> appClass = Class.forName((String) appClassName[0]);
                            int[] appMethodLayout = {};
                            byte[] appMethodFlags = {};
                            Object[] appMethodName = new Object[1];
                            decodeString(appMethodLayout, appMethodFlags, false, appMethodName);
                            Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                            // When a Context is returned, its application context is used from
                            // here on.
                            if (context != null) {
                                int step = flowCounterA + 51;
                                flowCounterB = step % 128;
                                int parity = step % 2;
                                context = context.getApplicationContext();
                            }
                            int[] tokenLayout = {};
                            byte[] tokenFlags = {0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0};
                            Object[] tokenClassName = new Object[1];
                            decodeString(tokenLayout, tokenFlags, true, tokenClassName);
                            Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                            int[] tokenMethodLayout = {};
                            byte[] tokenMethodFlags = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                            Object[] tokenMethodName = new Object[1];
                            decodeString(tokenMethodLayout, tokenMethodFlags, false, tokenMethodName);
                            // instanceToken is an int that a reflected static method computes from
                            // this signer instance. It is passed to the check along with the
                            // Context.
                            int instanceToken = ((Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] checkArgs = new Object[4];
                                checkArgs[3] = 1317794003;
                                checkArgs[2] = 0;
                                checkArgs[1] = instanceToken;
                                checkArgs[0] = context;
                                Object check = HiddenClasses.methodCache.get(-1296348535);
                                if (check == null) {
                                    Class checkClass = (Class) HiddenClasses.load(TextUtils.getTrimmedLength("")
                                            + 1198, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            TextUtils.getTrimmedLength("") + 35);
                                    byte first = table[11];
                                    byte second = first;
                                    Object[] checkName = new Object[1];
                                    decodeFieldName(first, second, second, checkName);
                                    check = checkClass.getMethod((String) checkName[0], Context.class,
                                            int.class, int.class, int.class);
                                    HiddenClasses.methodCache.put(-1296348535, check);
                                }
                                // The check returns an Object array. Slots 0 and 1 hold int arrays
                                // that are compared below, slots 2 and 3 hold strings, and slot 4
                                // holds an int array used as a seed.
                                result = (Object[]) ((Method) check).invoke(null, checkArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            // The fresh result is stored, together with the current clock value,
                            // only when a Context exists. A run without a Context therefore
                            // repeats the check next time.
                            if (context != null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class stateClass = (Class) HiddenClasses.load((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1197,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 36);
                                byte first = table[11];
                                byte second = table[12];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, second, second, fieldName);
                                // Stores the whole result array so a later call within the time
                                // window can reuse it instead of calling the check again.
                                stateClass.getField((String) fieldName[0]).set(null, result);
                                long now;
                                try {
                                    int[] clockLayout = {};
                                    byte[] clockFlags = {};
                                    Object[] clockClassName = new Object[1];
                                    decodeString(clockLayout, clockFlags, false, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    int[] clockMethodLayout = {};
                                    byte[] clockMethodFlags = {};
                                    Object[] clockMethodName = new Object[1];
                                    decodeString(clockMethodLayout, clockMethodFlags, false, clockMethodName);
                                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    // A failed clock read here surfaces as a RuntimeException with
                                    // no cause attached.
                                    throw new RuntimeException();
                                }
                                Long boxedNow = now;
                                int stampClassId = ExpandableListView.getPackedPositionGroup(0L) + 1198;
                                char stampClassKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                                Class stampClass = (Class) HiddenClasses.load(stampClassId,
                                        stampClassKey, (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 34);
                                byte stampFirst = table[11];
                                byte stampSecond = stampFirst;
                                Object[] stampFieldName = new Object[1];
                                decodeFieldName(stampFirst, stampSecond, stampSecond, stampFieldName);
                                // Records the clock value that the stamp read at the top of the
                                // checks block is later compared against.
                                stampClass.getField((String) stampFieldName[0]).set(null, boxedNow);
                            }
                        }
                        // When result[0][0] equals result[1][0], the seed from result[4] goes
                        // through the slot method and the lookup. On a mismatch, the strings from
                        // result[2] and result[3] are collected and a report method is called
                        // first, then the same seed steps follow.
                        int expected = ((int[]) result[1])[0];
                        int actual = ((int[]) result[0])[0];
                        if (actual == expected) {
                            int slotSeed = ((int[]) result[4])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = slotSeed;
                                Object keyMethod = HiddenClasses.methodCache.get(-82214428);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) HiddenClasses.load((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 1198, (char) TextUtils.indexOf("", ""),
                                            35 - KeyEvent.getDeadChar(0, 0));
                                    byte first = table[11];
                                    byte second = first;
                                    Object[] keyName = new Object[1];
                                    decodeFieldName(first, second, second, keyName);
                                    keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                            int.class);
                                    HiddenClasses.methodCache.put(-82214428, keyMethod);
                                }
                                // slot is derived from the seed and passed with the whole result
                                // array to the lookup method, whose return value is not used.
                                int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = slot;
                                lookupArgs[0] = result;
                                Object lookup = HiddenClasses.methodCache.get(1635590381);
                                if (lookup == null) {
                                    lookup = ((Class) HiddenClasses.load(2830
                                            - ExpandableListView.getPackedPositionType(0L),
                                            (char) TextUtils.indexOf("", ""), 15 - View.MeasureSpec.getSize(0)))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    HiddenClasses.methodCache.put(1635590381, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                        } else {
                            List details = new ArrayList<>();
                            details.add((String) result[2]);
                            details.add((String) result[3]);
                            // The int XOR of the two values is widened with sign extension and
                            // then XORed with a constant that fills the high 32 bits. With
                            // expected = 5 and actual = 3, this gives 6 and report =
                            // 0xdf17feca00000006L. A negative XOR would also flip those high bits.
                            long report = expected ^ actual ^ 0xdf17feca00000000L;
                            try {
                                Object[] reportArgs = new Object[2];
                                reportArgs[1] = -552075542L;
                                reportArgs[0] = report;
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] reportName = new Object[1];
                                decodeMethodName(first, second, second, reportName);
                                UpsertVehicleViewModel.SelectableComboOptions.class
                                        .getMethod((String) reportName[0], long.class, long.class).invoke(null, reportArgs);
                            } catch (Throwable e) {
                                // Reflection wraps exceptions thrown by the report method, so the
                                // cause is rethrown when present and the caller sees the original.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mismatch branch reads the same seed slot as the match branch, so
                            // both end with the same lookup call.
                            int slotSeed = ((int[]) result[4])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = slotSeed;
                                Object keyMethod = HiddenClasses.methodCache.get(-82214428);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) HiddenClasses.load(TextUtils.indexOf("",
                                            '0') + 1199, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            35 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte first = table[11];
                                    byte second = first;
                                    Object[] keyName = new Object[1];
                                    decodeFieldName(first, second, second, keyName);
                                    keyMethod = keyClass.getMethod((String) keyName[0], int.class,
                                            int.class);
                                    HiddenClasses.methodCache.put(-82214428, keyMethod);
                                }
                                int slot = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = slot;
                                lookupArgs[0] = result;
                                Object lookup = HiddenClasses.methodCache.get(1635590381);
                                if (lookup == null) {
                                    lookup = ((Class) HiddenClasses.load((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 2830, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    HiddenClasses.methodCache.put(1635590381, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                        }
                        // After the check passes without exception, the whole message is returned
                        // as an unsigned big-endian integer with no bytes dropped.
                        return new BigInteger(1, encoding);
                    }
                    // Failures from the reflected calls arrive here. The wrapped cause is rethrown
                    // when present, otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only through break checks, after the state field or the clock read
                // failed. The original exception is not attached.
                throw new RuntimeException();
            }
            // Keeps only the leading whole bytes. For a 255-bit q and a 32-byte message, length =
            // 255 / 8 = 31, so the last byte is dropped and m has at most 248 bits.
            int length = n.bitLength() / 8;
            byte[] tmp = new byte[length];
            System.arraycopy(encoding, 0, tmp, 0, length);
            // Signum 1 makes the bytes a non-negative value even when the first byte has its top
            // bit set.
            return new BigInteger(1, tmp);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a name from the scrambled byte table.
    private static void decodeFieldName(byte start, short skip, short limit, Object[] out) {
        // Each output byte is a running sum: it starts at 103 - start*4, then adds successive
        // deltas from scrambleBytesA beginning at index 23 - skip*19.
        byte[] bytes = scrambleBytesA;
        int pos = 23 - skip * 19;
        int current = 103 - start * 4;
        // The output has 21 - limit bytes. A limit above 20 leaves no room for the first byte
        // written in the loop and throws.
        byte[] result = new byte[21 - limit];
        int last = 20 - limit;
        int counter;
        if (bytes == null) {
            current = pos + current;
            pos++;
            counter = 0;
        } else {
            counter = 0;
        }
        while (true) {
            // The byte is stored before the end test, so exactly last + 1 bytes are written and no
            // delta is read after the final byte.
            result[counter] = (byte) current;
            if (counter == last) {
                // String(byte[], int) with high byte 0 turns each byte into the char with the same
                // low 8 bits, so byte values map one to one onto chars 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[pos];
            counter++;
            current += delta;
            pos++;
        }
    }

    // Builds a method name from the second scrambled byte table.
    private static void decodeMethodName(byte key, int length, short skip, Object[] out) {
        // Works like decodeFieldName but over scrambleBytesD. Each next value is current - delta +
        // 30, starting from skip*2 + 36.
        int step = 4 - key * 3;
        byte[] bytes = scrambleBytesD;
        int current = skip * 2 + 36;
        int scaled = length * 3;
        // The buffer holds length*3 + 3 bytes, and the loop stops after writing index end =
        // length*3 + 2.
        byte[] buffer = new byte[scaled + 3];
        int end = scaled + 2;
        done: {
            int counter;
            int pos;
            if (bytes == null) {
                counter = 0;
                pos = step;
            } else {
                // The first value is written before any delta is read. The delta at the starting
                // index then becomes step, and pos records that index.
                int first = 0;
                buffer[first] = (byte) current;
                counter = first + 1;
                if (first == end) {
                    break done;
                }
                byte delta = bytes[step];
                pos = step;
                step = delta;
            }
            while (true) {
                pos++;
                int position = counter;
                // Applies the recurrence. For example, with current 40 and delta 5, the next
                // stored byte is 40 - 5 + 30 = 65.
                current = current + -step + 30;
                buffer[position] = (byte) current;
                counter = position + 1;
                if (position == end) {
                    break;
                }
                step = bytes[pos];
            }
        }
        out[0] = new String(buffer, 0);
    }

    // Decodes a string from the shared character table using the given layout and flags.
    private static void decodeString(int[] layout, byte[] flags, boolean reverse, Object[] out) {
        // layout holds, in order, the start index into the table, the output length, a shift
        // subtracted from every char and a rotation count, so it needs at least four entries.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = DSASigner.encodedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    // Every table char first goes through one reflected int-to-char method, which
                    // builds a mapped copy. The shared table itself is not replaced.
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object mapper = HiddenClasses.methodCache.get(-1354644115);
                            if (mapper == null) {
                                int classId = 115078 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                mapper = ((Class) HiddenClasses.load(classId,
                                        (char) (37071
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", "") + 42)).getMethod("", int.class);
                                HiddenClasses.methodCache.put(-1354644115, mapper);
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                // Only length chars starting at start are taken, so start + length must not exceed
                // the table size.
                char[] cs = new char[length];
                System.arraycopy(chars, start, cs, 0, length);
                // flags, when given, needs at least length entries. A 1 picks one two-argument
                // mapper and any other value picks the other. Both are given the current char and
                // the previously decoded one, so each output depends on the char before it.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int step = decodeCounterA + 9;
                            decodeCounterB = step % 128;
                            int parity = step % 2;
                            int position = cursor.index;
                            char current = cs[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object mapper = HiddenClasses.methodCache.get(1843699987);
                                if (mapper == null) {
                                    mapper = ((Class) HiddenClasses.load(15645
                                            - ExpandableListView.getPackedPositionType(0L),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 51))
                                            .getMethod("", int.class, int.class);
                                    HiddenClasses.methodCache.put(1843699987, mapper);
                                }
                                charValue = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = cs[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object mapper = HiddenClasses.methodCache.get(601172907);
                                if (mapper == null) {
                                    mapper = ((Class) HiddenClasses.load(10728
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            View.MeasureSpec.getSize(0) + 60)).getMethod("", int.class, int.class);
                                    HiddenClasses.methodCache.put(601172907, mapper);
                                }
                                charValue = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The loop index is advanced by the reflected method given the cursor, not
                        // by this loop. The loop ends only if that method moves cursor.index
                        // forward.
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = HiddenClasses.methodCache.get(-1578861207);
                            if (advance == null) {
                                advance = ((Class) HiddenClasses.load(9989
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) (30564 - KeyEvent.keyCodeFromString("")),
                                        TextUtils.indexOf("", '0', 0, 0) + 46))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClasses.methodCache.put(-1578861207, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    int step = decodeCounterA + 43;
                    decodeCounterB = step % 128;
                    if (step % 2 == 0) {
                        int rem = 5 % 4;
                    }
                    cs = decoded;
                }
                // The even-step branch rotates left by rotation positions: for length 5 and
                // rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    int step = decodeCounterB + 103;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(cs, 0, copy, 1, length);
                        System.arraycopy(copy, 1, cs, length / rotation, rotation);
                        System.arraycopy(copy, rotation, cs, 0, length + rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(cs, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, cs, split, rotation);
                        System.arraycopy(copy, rotation, cs, 0, split);
                    }
                }
                // Reversal runs after rotation, and the two do not commute: the chars are rotated
                // first, then read back to front.
                if (reverse) {
                    int step = decodeCounterB + 43;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = cs[length - cursor.index - 1];
                        cursor.index++;
                    }
                    int endStep = decodeCounterB + 23;
                    decodeCounterA = endStep % 128;
                    int endParity = endStep % 2;
                    cs = reversed;
                }
                // Subtracts layout[2] from each char. char arithmetic wraps modulo 65536 if a
                // value would drop below zero.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        cs[cursor.index] = (char) (cs[cursor.index] - layout[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(cs);
                return;
            }
            // A failing reflected mapper or cursor step ends up here, and its cause is rethrown
            // when the failure wraps one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns null when no randomness is needed. Otherwise it returns
     * CryptoServicesRegistrar.getSecureRandom(provided), which uses provided when it is not null
     * and the registrar's default otherwise. The method is protected, so a subclass can change
     * where randomness comes from.
     */
    protected SecureRandom initSecureRandom(
        boolean needed,
        SecureRandom provided)
    {
        int i = 2 % 2;
        int base = flowCounterB;
        int step = base + 17;
        flowCounterA = step % 128;
        SecureRandom result;
        select:
        {
            if (step % 2 != 0)
            {
                int trap = 79 / 0;
                if (!needed)
                {
                    result = null;
                    break select;
                }
            }
            else if (!needed)
            {
                result = null;
                break select;
            }
            base += 57;
            flowCounterA = base % 128;
            int parity = base % 2;
            // provided may be null here, for example when init got a bare private key, so the
            // registrar supplies the source.
            result = CryptoServicesRegistrar.getSecureRandom(provided);
            int innerStep = flowCounterB + 35;
            flowCounterA = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        int exitStep = flowCounterB + 69;
        flowCounterA = exitStep % 128;
        if (exitStep % 2 != 0)
        {
            ((Object)null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * The cast to the type variable T has no effect after erasure, so any Throwable, checked or
     * not, is thrown as is without a throws clause at the call site. Declaring a RuntimeException
     * return lets callers write throw rethrow(th), so the statement visibly ends that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
