/*
 * Wraps a CertSelector so it can act as a Bouncy Castle Selector and be passed to a CertStore.
 * Builder clones the caller's selector, and build and clone create instances around it. Before
 * delegating to the wrapped selector, match(Certificate) obtains a state array. It reuses one held
 * in a reflectively reached static field while the saved long there is recent, and otherwise
 * builds a fresh one from a Context and a hash of this object. It then checks two ints in that
 * array and hands the array to a getEntries method. getCertificates hands the store a
 * LookupSelector, which copies the X509 criteria and sends each match back here. All methods share
 * the static counters stateCounter and stateIndex.
 */
package org.bouncycastle.jcajce;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;
import java.util.Collection;

import runtime.DecodeState;
import runtime.ClassResolver;

import org.bouncycastle.util.Selector;

public class PKIXCertStoreSelector<T extends Certificate>
    implements Selector
{
    /**
     * Rotation counter for decodeChars; it and rotationStep are advanced alternately, each reduced
     * mod 128, so both stay in 0..127.
     */
    private static int rotationIndex;

    private static int rotationStep = 1;
    /**
     * Source bytes for decodeNameBytes; match reads seeds, starts and lengths for it at fixed
     * offsets such as 0, 59, 67, 76, 80 and 166.
     */
    private static final byte[] encodedNames = new byte[]{};

    /**
     * Only used to derive a start offset in match: 93 & 0x1f6 is 0x5D & 0x1F6 = 0x54, that is 84.
     */
    private static final int encodedNamesLengthE = 93;
    /**
     * Source bytes for decodeLookupName; match derives the start, seed and length of both
     * looked-up field names from the byte at index 5.
     */
    private static final byte[] encodedLookupNames = new byte[]{};

    private static final int encodedLookupNamesLengthB = 93;
    /**
     * Shared by all instances and threads with no locking; each public method adds a constant to
     * one counter and stores the result mod 128 in the other.
     */
    private static int stateCounter = 0;

    private static int stateIndex = 1;
    /**
     * Round key for decodeChars, XORed with a 64-bit constant and cut to its low 16 bits by the
     * char cast before use.
     */
    private static char keyCharA = (char)60410;

    /**
     * Passed as the fourth int to the resolved mixing method when a pair's first half is
     * recomputed.
     */
    private static char keyCharB = (char)51952;

    /**
     * Mixed into the first-half term of each decodeChars round, like keyCharA.
     */
    private static char keyMask = (char)22881;

    /**
     * Passed as the fourth int to the mixing method when a pair's second half is recomputed.
     */
    private static char keyCharC = (char)9367;

    /**
     * The wrapped selector that alone decides the result of match; it is final, and Builder stores
     * a clone, so later changes to the caller's selector do not reach it.
     */
    private final CertSelector values;

    /**
     * The result comes only from values.match at the end. The steps before it can only throw,
     * either by rethrowing a reflective call's cause or through rethrow.
     */
    public boolean match(Certificate certificate)
    {
        try
        {
            int zero = 2 % 2;
            // E.g. stateCounter 41 gives 128, so stateIndex becomes 0.
            int entryStep = stateCounter + 87;
            stateIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            CertSelector values = this.values;
            Throwable failure;
            // Leaving this block by break means failure holds an exception to rethrow; finishing
            // it normally returns the wrapped selector's answer.
            checked:
            {
                Object[] state;
                // Breaking out of this block means state was taken from the cached path; falling
                // out of it means state was built fresh.
                refreshed:
                {
                    byte[] lookupBytes;
                    // Breaking out of this block skips the cached path and builds state fresh.
                    stale:
                    {
                        // The cached state is reused only while its saved time is set and recent enough.
                        try
                        {
                            char timeKey = (char)(4573 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int timeClassLength = View.MeasureSpec.getSize(0) + 32;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // Resolves the holder class of the saved long from a key char, a
                            // length and a third int; getSize(0) is 0, so the length is 32.
                            Class timeClass = (Class)ClassResolver.resolve(timeKey, timeClassLength,
                                1478 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            lookupBytes = encodedLookupNames;
                            byte timeStart = (byte)-lookupBytes[5];
                            byte timeSeed = timeStart;
                            Object[] timeFieldName = new Object[1];
                            // The field name is decoded with the negated index-5 byte as both
                            // start and seed, and that value minus one as the length argument.
                            decodeLookupName(timeStart, timeSeed, (byte)(timeSeed - 1), timeFieldName);
                            // Read with a null receiver, so the field must be static.
                            long savedTime = timeClass.getField((String)timeFieldName[0]).getLong(null);
                            // -1 means nothing has been saved yet, so the cache is skipped.
                            if (savedTime == -1L)
                            {
                                break stale;
                            }
                            int clockClassLength = 22 - Drawable.resolveOpacity(0, 0);
                            char[] clockClassChars = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockClassLength, clockClassChars, clockClassName);
                            Class<?> clockClass = Class.forName((String)clockClassName[0]);
                            int clockMethodLength = View.resolveSize(0, 0) + 15;
                            char[] clockMethodChars = {};
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodLength, clockMethodChars, clockMethodName);
                            // The cache is stale once the clock value passes the saved value plus
                            // 1977: saved 10000 and clock 11978 means stale, while clock 11977
                            // keeps it.
                            if (savedTime + 1977L < ((Long)clockClass.getDeclaredMethod((String)clockMethodName[0]).invoke(null)).longValue())
                            {
                                break stale;
                            }
                        }
                        catch (Exception e)
                        {
                            // Any reflective failure here becomes a RuntimeException with no cause
                            // and no message.
                            throw new RuntimeException();
                        }
                        // TextUtils.lastIndexOf on an empty string returns -1, so the key char is
                        // 4573, the same class as the saved-time lookup above.
                        Class cacheClass = (Class)ClassResolver.resolve((char)(4572 - TextUtils.lastIndexOf("", '0')),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 32, 1478 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte cacheBase = lookupBytes[5];
                        byte cacheStart = (byte)(cacheBase + 1);
                        Object[] cacheFieldName = new Object[1];
                        // The cache field name uses the index-5 byte plus one as start and seed
                        // and its negation as length, so it differs from the time field's name.
                        decodeLookupName(cacheStart, cacheStart, (byte)-cacheBase, cacheFieldName);
                        Object cached = cacheClass.getField((String)cacheFieldName[0]).get(null);
                        try
                        {
                            // Argument order is cached value, constant, 0; the same constant is
                            // passed by the fresh path, so both paths ask for the same kind of
                            // state.
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = -410482452;
                            arguments[0] = cached;
                            // The Method is looked up once per key in the shared methodCache and
                            // reused on later calls.
                            Object method = ClassResolver.methodCache.get(391129384);
                            if (method == null)
                            {
                                method = ((Class)ClassResolver.resolve((char)Color.alpha(0),
                                    24 - (android.os.Process.myTid() >> 22), View.MeasureSpec.getSize(0) + 2053))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(391129384, method);
                            }
                            // A failure here is unwrapped to its cause at the end of the checked
                            // block.
                            state = (Object[])((Method)method).invoke(null, arguments);
                            break refreshed;
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break checked;
                        }
                    }
                    // Fresh path: a Context is fetched from a reflectively found static no-arg
                    // method; invoke with null arguments means no parameters.
                    int contextClassLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassLength, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String)contextClassName[0]);
                    int contextMethodLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodLength, contextMethodChars, contextMethodName);
                    Context context = (Context)contextClass.getMethod((String)contextMethodName[0]).invoke(null, null);
                    // When a Context is returned, its application context is used in its place; a
                    // null Context is passed on as null.
                    if (context != null)
                    {
                        int contextStep = stateIndex + 113;
                        stateCounter = contextStep % 128;
                        if (contextStep % 2 != 0)
                        {
                            context.getApplicationContext();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    int hashClassLength = 16 - (android.os.Process.myTid() >> 22);
                    char[] hashClassChars = {};
                    Object[] hashClassName = new Object[1];
                    decodeChars(hashClassLength, hashClassChars, hashClassName);
                    Class<?> hashClass = Class.forName((String)hashClassName[0]);
                    int hashMethodLength = android.os.Process.getGidForName("") + 17;
                    char[] hashMethodChars = {};
                    Object[] hashMethodName = new Object[1];
                    decodeChars(hashMethodLength, hashMethodChars, hashMethodName);
                    // The hash comes from a static method taking one Object and is applied to this
                    // selector, so it is tied to this instance.
                    int selectorHash = ((Integer)hashClass.getMethod((String)hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    int hashStep = stateCounter + 91;
                    stateIndex = hashStep % 128;
                    int hashParity = hashStep % 2;
                    try
                    {
                        Object[] arguments = new Object[3];
                        // Argument order is Context, this object's hash, constant, matching the
                        // method signature of Context, int, int looked up below.
                        arguments[2] = -410482452;
                        arguments[1] = selectorHash;
                        arguments[0] = context;
                        byte[] nameBytes = encodedNames;
                        byte classSeed = nameBytes[67];
                        short classStart = (short)nameBytes[59];
                        byte classLength = nameBytes[80];
                        Object[] className = new Object[1];
                        decodeNameBytes(classSeed, classStart, classLength, className);
                        Class<?> stateClass = Class.forName((String)className[0]);
                        byte methodSeed = nameBytes[0];
                        // Gives a start offset of 84, as traced at encodedNamesLengthE.
                        short methodStart = (short)(encodedNamesLengthE & 0x1f6);
                        byte methodLength = nameBytes[166];
                        Object[] methodName = new Object[1];
                        decodeNameBytes(methodSeed, methodStart, methodLength, methodName);
                        state = (Object[])stateClass.getMethod((String)methodName[0], Context.class, int.class, int.class)
                            .invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        // Unwraps the InvocationTargetException, so callers see the called
                        // method's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new state is saved, with a fresh time, only when a Context was obtained;
                    // with a null Context the cache is left alone and the next call builds state
                    // again.
                    if (context != null)
                    {
                        int storeStep = stateIndex + 115;
                        stateCounter = storeStep % 128;
                        int storeParity = storeStep % 2;
                        Class cacheClass = (Class)ClassResolver.resolve((char)(KeyEvent.getDeadChar(0, 0) + 4573),
                            32 - (KeyEvent.getMaxKeyCode() >> 16), 1477 - TextUtils.indexOf("", '0', 0, 0));
                        byte cacheBase = lookupBytes[5];
                        byte cacheStart = (byte)(cacheBase + 1);
                        Object[] cacheFieldName = new Object[1];
                        decodeLookupName(cacheStart, cacheStart, (byte)-cacheBase, cacheFieldName);
                        // Written with a null receiver into the same static field the cached path
                        // reads.
                        cacheClass.getField((String)cacheFieldName[0]).set(null, state);
                        long now;
                        try
                        {
                            int clockClassLength = View.combineMeasuredStates(0, 0) + 22;
                            char[] clockClassChars = {};
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockClassLength, clockClassChars, clockClassName);
                            Class<?> clockClass = Class.forName((String)clockClassName[0]);
                            int clockMethodLength = 15 - TextUtils.getTrimmedLength("");
                            char[] clockMethodChars = {};
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodLength, clockMethodChars, clockMethodName);
                            now = ((Long)clockClass.getDeclaredMethod((String)clockMethodName[0]).invoke(null)).longValue();
                        }
                        catch (Exception e)
                        {
                            // As in the stale check, a failure becomes a bare RuntimeException.
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class timeClass = (Class)ClassResolver.resolve((char)(View.MeasureSpec.getSize(0) + 4573),
                            32 - KeyEvent.getDeadChar(0, 0), Color.blue(0) + 1478);
                        byte timeStart = (byte)-lookupBytes[5];
                        byte timeSeed = timeStart;
                        Object[] timeFieldName = new Object[1];
                        decodeLookupName(timeStart, timeSeed, (byte)(timeSeed - 1), timeFieldName);
                        // The value saved here is what the stale check later compares against the
                        // clock plus 1977.
                        timeClass.getField((String)timeFieldName[0]).set(null, timestamp);
                        int savedStep = stateCounter + 85;
                        stateIndex = savedStep % 128;
                        int savedParity = savedStep % 2;
                    }
                }
                // The state layout the code relies on: state[0], state[1] and state[2] are int
                // arrays, and only element 0 of each is used.
                int expected = ((int[])state[1])[0];
                int actual = ((int[])state[0])[0];
                if (actual == expected)
                {
                    // On a match, state[2][0] picks the slot passed to getEntries along with the
                    // state and 0.
                    int slot = ((int[])state[2])[0];
                    try
                    {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = slot;
                        arguments[0] = state;
                        Object method = ClassResolver.methodCache.get(391129384);
                        if (method == null)
                        {
                            method = ((Class)ClassResolver.resolve((char)(ViewConfiguration.getTouchSlop() >> 8),
                                24 - Color.green(0), 2053 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(391129384, method);
                        }
                        ((Method)method).invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break checked;
                    }
                }
                else
                {
                    // The XOR is taken in int first and then widened with sign extension: expected
                    // 5 and actual 3 give 0x2389a1e300000006, while expected -1 and actual 0 give
                    // 0xdc765e1cffffffff.
                    long report = expected ^ actual ^ 0x2389a1e300000000L;
                    try
                    {
                        Object[] arguments = new Object[2];
                        arguments[1] = 596222307L;
                        arguments[0] = report;
                        byte[] nameBytes = encodedNames;
                        byte classSeed = nameBytes[67];
                        byte classLength = nameBytes[76];
                        Object[] className = new Object[1];
                        // The class name uses a fixed start of 108 and a length taken from index
                        // 76.
                        decodeNameBytes(classSeed, (short)108, classLength, className);
                        Class<?> reportClass = Class.forName((String)className[0]);
                        byte methodSeed = nameBytes[80];
                        Object[] methodName = new Object[1];
                        decodeNameBytes(methodSeed, (short)(methodSeed | 0xbb), (byte)83, methodName);
                        // The report goes to a static method taking two longs: the mixed value and
                        // a constant.
                        reportClass.getMethod((String)methodName[0], long.class, long.class).invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the same getEntries call as on a match follows, so both
                    // branches reach the delegation.
                    int slot = ((int[])state[2])[0];
                    try
                    {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = slot;
                        arguments[0] = state;
                        Object method = ClassResolver.methodCache.get(391129384);
                        if (method == null)
                        {
                            method = ((Class)ClassResolver.resolve((char)View.MeasureSpec.getSize(0),
                                24 - (ViewConfiguration.getEdgeSlop() >> 16), View.getDefaultSize(0, 0) + 2053))
                                .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(391129384, method);
                        }
                        ((Method)method).invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break checked;
                    }
                }
                // Only reached when neither branch threw; the state work above does not affect the
                // boolean returned.
                return values.match(certificate);
            }
            // Reflective failures are unwrapped once, so the cause of an InvocationTargetException
            // is what escapes.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes the pair-wise encoded chars and stores the first length chars as a string in out[0].
    private static void decodeChars(int length, char[] encoded, Object[] out)
    {
        try
        {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Sized like encoded, so the length given must not exceed encoded.length, or the
            // String constructor below throws.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Works on two chars at a time; index and index + 1 are read and written, so encoded
            // is taken to hold whole pairs.
            while (state.index < encoded.length)
            {
                int step = rotationIndex + 19;
                rotationStep = step % 128;
                int stepParity = step % 2;
                // The sum drops by 40503 each round and goes negative: 58224, then 17721, then
                // -22782.
                int sum = 58224;
                if (stepParity == 0)
                {
                    pair[0] = encoded[state.index];
                    int index = state.index;
                    pair[0] = encoded[0];
                }
                else
                {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                }
                int round = 0;
                while (true)
                {
                    Throwable failure;
                    failed:
                    {
                        // Each pair goes through 16 rounds before it is written out.
                        if (round < 16)
                        {
                            char second = pair[1];
                            char first = pair[0];
                            // By precedence this is (first + sum) ^ ((first << 4) + key), with the
                            // key cut to 16 bits by the char cast.
                            int mixed = first + sum ^ (first << 4) + (char)(int)(keyMask ^ 0xb19a12dd06432ff9L);
                            int shifted = first >>> 5;
                            char keyC = keyCharC;
                            char nextSecond;
                            try
                            {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int)keyC;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int)second;
                                Object method = ClassResolver.methodCache.get(-1348062641);
                                if (method == null)
                                {
                                    method = ((Class)ClassResolver.resolve((char)(TextUtils.getCapsMode("", 0, 0) + 9624),
                                        TextUtils.getCapsMode("", 0, 0) + 46, TextUtils.indexOf("", '0', 0) + 53858))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-1348062641, method);
                                }
                                // The resolved method combines the old second half, the two mixed
                                // terms and keyCharC into the new second half.
                                nextSecond = (Character)((Method)method).invoke(null, arguments);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break failed;
                            }
                            // The second half is stored before the first is recomputed, so the
                            // first-half update uses the newest second half and the two calls
                            // cannot swap order.
                            pair[1] = nextSecond;
                            char current = pair[0];
                            int mixedSecond = nextSecond + sum
                                ^ (nextSecond << 4) + (char)(int)(keyCharA ^ 0xb19a12dd06432ff9L);
                            int shiftedSecond = nextSecond >>> 5;
                            char keyB = keyCharB;
                            char nextFirst;
                            try
                            {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int)keyB;
                                arguments[2] = shiftedSecond;
                                arguments[1] = mixedSecond;
                                arguments[0] = (int)current;
                                Object method = ClassResolver.methodCache.get(-1348062641);
                                if (method == null)
                                {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class)ClassResolver.resolve((char)(9624
                                        - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                        94 - AndroidCharacter.getMirror('0'), 53857 - View.MeasureSpec.getSize(0)))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-1348062641, method);
                                }
                                nextFirst = (Character)((Method)method).invoke(null, arguments);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break failed;
                            }
                            pair[0] = nextFirst;
                            // Advances the sum shared by both halves of the next round.
                            sum -= 40503;
                            round++;
                            int roundStep = rotationStep + 67;
                            rotationIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            continue;
                        }
                        // Only the fully mixed pair is written, at the same index it was read
                        // from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try
                        {
                            // The outer loop tests state.index and nothing else here changes it,
                            // so this resolved call has to advance state.index for the loop to
                            // end.
                            Object[] arguments = {state, state};
                            Object method = ClassResolver.methodCache.get(1063528200);
                            if (method == null)
                            {
                                method = ((Class)ClassResolver.resolve((char)(android.os.Process.getGidForName("") + 1),
                                    72 - View.combineMeasuredStates(0, 0),
                                    92719 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(1063528200, method);
                            }
                            ((Method)method).invoke(null, arguments);
                            // Leaves the round loop to go on to the next pair.
                            break;
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                        }
                    }
                    // Failures of the resolved calls are unwrapped the same way as in match.
                    Throwable cause = failure.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the string; any chars after them are dropped.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts and forwards to match(Certificate); a non-Certificate argument throws
     * ClassCastException, while null passes the cast.
     */
    @Override
    public boolean match(Object obj)
    {
        int zero = 2 % 2;
        int step = stateIndex + 25;
        stateCounter = step % 128;
        int stepParity = step % 2;
        boolean match = match((Certificate)obj);
        int doneStep = stateIndex + 117;
        stateCounter = doneStep % 128;
        int doneParity = doneStep % 2;
        return match;
    }

    /**
     * Returns the certificate criterion only when the wrapped selector is an X509CertSelector;
     * other selector types give null.
     */
    public Certificate getCertificate()
    {
        int zero = 2 % 2;
        int step = stateIndex + 91;
        int next = step % 128;
        stateCounter = next;
        if (step % 2 != 0)
        {
            boolean isX509 = this.values instanceof X509CertSelector;
            ((Object)null).hashCode();
            throw null;
        }
        CertSelector values = this.values;
        if (values instanceof X509CertSelector)
        {
            next += 17;
            stateIndex = next % 128;
            int parity = next % 2;
            return ((X509CertSelector)values).getCertificate();
        }
        return null;
    }

    /**
     * Output size is 86 - length bytes: a length of 83, as used by match, gives 3 bytes. The first
     * byte is seed * 7 + 36, and each next byte is the previous one minus source[position] minus
     * 6. The position starts at start + 4 and is incremented before each read, so start 108 reads
     * source[113] and source[114].
     */
    private static void decodeNameBytes(int seed, short start, int length, Object[] out)
    {
        int position = start + 4;
        int value = seed * 7 + 36;
        byte[] source = encodedNames;
        byte[] decoded = new byte[86 - length];
        int last = 85 - length;
        int index;
        if (source == null)
        {
            value = position + -value - 6;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            position++;
            decoded[index] = (byte)value;
            int nextIndex = index + 1;
            if (index == last)
            {
                // The hibyte constructor makes each char the byte's unsigned value with a zero
                // high byte, so chars fall in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + -source[position] - 6;
            index = nextIndex;
        }
    }

    /**
     * The copy shares the same wrapped selector instance rather than cloning it, unlike Builder.
     */
    @Override
    public Object clone()
    {
        int zero = 2 % 2;
        PKIXCertStoreSelector selector = new PKIXCertStoreSelector<>(values);
        int step = stateIndex + 11;
        stateCounter = step % 128;
        int parity = step % 2;
        return selector;
    }

    /**
     * The store is given a LookupSelector, so it can read X509CertSelector criteria directly,
     * while each match still goes through this selector.
     */
    public static Collection<? extends Certificate> getCertificates(PKIXCertStoreSelector selector, CertStore store)
        throws CertStoreException
    {
        int zero = 2 % 2;
        Collection<? extends Certificate> certificates = store.getCertificates(new LookupSelector(selector));
        int step = stateCounter + 87;
        stateIndex = step % 128;
        int parity = step % 2;
        return certificates;
    }

    /**
     * Static accessor so LookupSelector can read the private field.
     */
    static CertSelector valuesOf(PKIXCertStoreSelector selector)
    {
        int zero = 2 % 2;
        int step = stateCounter + 103;
        int next = stateIndex = step % 128;
        int parity = step % 2;
        CertSelector values = selector.values;
        int after = next + 7;
        stateCounter = after % 128;
        if (after % 2 != 0)
        {
            throw null;
        }
        return values;
    }

    /**
     * An X509CertSelector that copies the wrapped selector's criteria when those are X509 criteria
     * and routes every match back to its parent.
     */
    static final class LookupSelector
        extends X509CertSelector
    {
        private final PKIXCertStoreSelector parent;

        LookupSelector(PKIXCertStoreSelector selector)
        {
            parent = selector;
            // For a non-X509 wrapped selector no criteria are copied, so all filtering is done by
            // match.
            if (PKIXCertStoreSelector.valuesOf(selector) instanceof X509CertSelector)
            {
                X509CertSelector base = (X509CertSelector)PKIXCertStoreSelector.valuesOf(selector);
                // These setters declare no checked exception; the ones in the try below declare
                // IOException when parsing encodings.
                setAuthorityKeyIdentifier(base.getAuthorityKeyIdentifier());
                setBasicConstraints(base.getBasicConstraints());
                setCertificate(base.getCertificate());
                setCertificateValid(base.getCertificateValid());
                setKeyUsage(base.getKeyUsage());
                setMatchAllSubjectAltNames(base.getMatchAllSubjectAltNames());
                setPrivateKeyValid(base.getPrivateKeyValid());
                setSerialNumber(base.getSerialNumber());
                setSubjectKeyIdentifier(base.getSubjectKeyIdentifier());
                setSubjectPublicKey(base.getSubjectPublicKey());
                try
                {
                    setExtendedKeyUsage(base.getExtendedKeyUsage());
                    setIssuer(base.getIssuerAsBytes());
                    setNameConstraints(base.getNameConstraints());
                    setPathToNames(base.getPathToNames());
                    setPolicy(base.getPolicy());
                    setSubject(base.getSubjectAsBytes());
                    setSubjectAlternativeNames(base.getSubjectAlternativeNames());
                    setSubjectPublicKeyAlgID(base.getSubjectPublicKeyAlgID());
                    return;
                }
                catch (IOException e)
                {
                    // A copied criterion that cannot be parsed turns construction into an
                    // IllegalStateException that carries the original message and cause.
                    StringBuilder builder = new StringBuilder("base selector invalid: ").append(e.getMessage());
                    throw new IllegalStateException(builder.toString(), e);
                }
            }
        }

        @Override
        public final boolean match(Certificate certificate)
        {
            PKIXCertStoreSelector selector = parent;
            // The parent's match decides; the copied criteria are not checked here.
            return selector == null ? certificate != null : selector.match(certificate);
        }
    }

    /**
     * Output size is 21 - length * 11 bytes, so length 1 gives 10 and length 0 gives 21. The first
     * byte is 103 - seed * 38, and each next byte is the previous one minus source[position] plus
     * 1. Reading starts at 24 - start * 20 and moves one byte per output byte.
     */
    private static void decodeLookupName(byte start, short seed, short length, Object[] out)
    {
        int value = 103 - seed * 38;
        int position = 24 - start * 20;
        byte[] source = encodedLookupNames;
        int size = length * 11;
        byte[] decoded = new byte[21 - size];
        int last = 20 - size;
        done:
        {
            int delta;
            int index;
            if (source == null)
            {
                delta = value;
                index = 0;
                value = position;
            }
            else
            {
                index = 0;
                decoded[index] = (byte)value;
                if (index == last)
                {
                    break done;
                }
                index++;
                delta = source[position];
            }
            while (true)
            {
                position++;
                value = value + -delta + 1;
                decoded[index] = (byte)value;
                if (index == last)
                {
                    break;
                }
                index++;
                delta = source[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    private PKIXCertStoreSelector(CertSelector values)
    {
        this.values = values;
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as RuntimeException at call sites.
     * The Throwable is thrown unchanged, and callers write throw rethrow(x) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * Builds selectors from a clone of the given CertSelector, taken once in the constructor.
     */
    public static class Builder
    {
        private final CertSelector values;

        public PKIXCertStoreSelector<? extends Certificate> build()
        {
            // Each build wraps the same cloned instance, so selectors from one Builder share it.
            return new PKIXCertStoreSelector<>(values);
        }

        public Builder(CertSelector selector)
        {
            // A null selector throws NullPointerException here.
            values = (CertSelector)selector.clone();
        }
    }
}
