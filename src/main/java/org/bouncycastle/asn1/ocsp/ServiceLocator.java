/*
 * Models an ASN.1 value made of an issuer name and an optional authority access entry. getInstance
 * and the constructor parse it from a sequence, and toASN1Primitive writes it back as a DER
 * sequence. Before getIssuer returns the issuer, it runs a reflective check. That check reads a
 * state array cached in static fields of a resolved class, rebuilds the array when its stored
 * stamp is missing or stale, and compares two of its slots. Either way it then passes the state to
 * reflected helpers. The static cursor pair is stepped by most methods, and three private helpers
 * build the member names used for reflection.
 */
package org.bouncycastle.asn1.ocsp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassResolver;
import runtime.DecodeState;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;

/**
 * Mirrors a sequence of one or two elements. Element 0 is always the issuer, and element 1, when
 * the sequence has exactly two elements, is the access entry.
 */
public class ServiceLocator
    extends ASN1Object
{
    /**
     * Only read, by decodeString. That method adds a constant to it and stores the sum modulo 128
     * in sequenceIndex. Nothing in this class writes it after its initializer.
     */
    private static int sequenceBase = 1;
    private static int sequenceIndex;
    /**
     * Source table for decodeClassName. getIssuer also reads single bytes from it to derive that
     * helper's arguments.
     */
    private static final byte[] encodedBytes = {};
    private static final int lookupOffset;
    /**
     * Source table for decodeLookupName. getIssuer also reads single bytes from it, as the local
     * table, to derive that helper's arguments.
     */
    private static final byte[] lookupBytes;
    private static final int lookupLength;
    /**
     * Set once by the constructor from element 0 of the sequence, so it is present in every
     * instance built here.
     */
    private final X500Name issuer;
    /**
     * decodeString uses this value twice: XORed with a constant as the seed for
     * DecodeState.prepare, and unchanged as the per-character key.
     */
    private static long embeddedRow;
    // Counters stepped on every call
    private static int authCursor;
    /**
     * Each update adds a constant to one cursor and stores the sum modulo 128 in the other. Both
     * start non-negative, so they stay in 0..127.
     */
    private static int perfCursor;
    /**
     * Null whenever the parsed sequence did not have exactly two elements. toASN1Primitive and
     * getLocator both rely on that null.
     */
    private final AuthorityInformationAccess locator;

    static {
        lookupOffset = 101;
        lookupBytes = new byte[]{};
        lookupLength = 212;
        authCursor = 0;
        perfCursor = 1;
        embeddedRow = -5463069189454553778L;
    }

    /**
     * Returns the argument unchanged when it is already a ServiceLocator and null for a null
     * argument. Anything else is parsed as a sequence by ASN1Sequence.getInstance and wrapped in a
     * new instance.
     */
    public static ServiceLocator getInstance(Object obj)
    {
        int zero = 2 % 2;
        // Steps the shared counters. With authCursor at 0 the sum is 45, so perfCursor becomes 45.
        int counter = authCursor + 45;
        int cursor = counter % 128;
        perfCursor = cursor;
        if (counter % 2 == 0) {
            boolean isLocator = obj instanceof ServiceLocator;
            ((Object) null).hashCode();
            throw null;
        }
        // The type test comes before the null test. An existing instance is returned as-is without
        // being re-encoded.
        if (!(obj instanceof ServiceLocator)) {
            if (obj != null) {
                return new ServiceLocator(ASN1Sequence.getInstance(obj));
            }
            // The null path moves authCursor on as well, so a null argument still changes the
            // shared counters.
            cursor += 109;
            authCursor = cursor % 128;
            int parity = cursor % 2;
            return null;
        }
        return (ServiceLocator) obj;
    }

    /**
     * The issuer is read before the size test, so it is parsed whatever the sequence size. For
     * example, a three-element sequence keeps its issuer and leaves locator null, dropping the
     * extra elements.
     */
    private ServiceLocator(ASN1Sequence sequence)
    {
        this.issuer = X500Name.getInstance(sequence.getObjectAt(0));
        AuthorityInformationAccess instance;
        if (sequence.size() == 2) {
            instance = AuthorityInformationAccess.getInstance(sequence.getObjectAt(1));
            // Counter stepping only. Neither branch below affects the parsed result.
            int counter = authCursor + 33;
            perfCursor = counter % 128;
            if (counter % 2 == 0) {
                int remainder = 2 % 5;
            } else {
                int remainder = 2 % 2;
            }
        } else {
            // For the one-element case the roles are swapped: perfCursor feeds authCursor.
            int counter = perfCursor + 55;
            authCursor = counter % 128;
            if (counter % 2 == 0) {
                int remainder = 2 % 2;
            }
            instance = null;
        }
        // Assigned exactly once through a local, so both branches reach the final field through a
        // single write.
        this.locator = instance;
    }

    /**
     * Returns the issuer field, but only after the reflective state check below completes. Every
     * throwable raised inside, checked or not, is rethrown unchecked through sneakyThrow.
     */
    public X500Name getIssuer()
    {
        try {
            int zero = 2 % 2;
            int counter = authCursor + 31;
            perfCursor = counter % 128;
            int parity = counter % 2;
            X500Name name = issuer;
            Throwable failure;
            // The labels route control. Breaking out of refresh runs the rebuild, breaking out of
            // ready skips to the slot comparison, and breaking out of failed jumps to the rethrow
            // at the end with failure set.
            failed: {
                byte[] table;
                Object[] state;
                ready: {
                    byte tableOffset;
                    // Falls through to the cached state unless the stored stamp is missing or stale
                    refresh: {
                        try {
                            // The resolver arguments come from platform calls instead of literals.
                            // The class they select must have a static long field for the stamp,
                            // read with getLong(null).
                            int classId = android.os.Process.getGidForName("") + 435;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class holderClass = (Class) ClassResolver.resolveClass(classId,
                                    (char) (58962 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    67 - Gravity.getAbsoluteGravity(0, 0));
                            // table and tableOffset are assigned before either break out of
                            // refresh. This lets the rebuild code after the block reuse them for
                            // the same field names.
                            table = lookupBytes;
                            byte nameLength = table[48];
                            tableOffset = (byte) 35;
                            byte nameStart = table[28];
                            Object[] stampName = new Object[1];
                            decodeLookupName(nameLength, tableOffset, nameStart, stampName);
                            long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                            // A stamp of -1 means no state has been stored yet, so control goes
                            // straight to the rebuild.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int sourceSeed = 1 - TextUtils.getCapsMode("", 0, 0);
                            char[] sourceClassChars = {};
                            Object[] sourceClassName = new Object[1];
                            decodeString(sourceSeed, sourceClassChars, sourceClassName);
                            Class<?> timeSourceClass = Class.forName((String) sourceClassName[0]);
                            long uptime = SystemClock.uptimeMillis();
                            int sourceMethodSeed = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decodeString(sourceMethodSeed, sourceMethodChars, sourceMethodName);
                            // Rebuilds when more than 1892 units have passed since the stamp. For
                            // example, a stamp of 1000 and a reading of 2893 give 2892 < 2893, so
                            // it rebuilds. A reading of 2892 keeps the cached state.
                            if (stamp + 1892L < ((Long) timeSourceClass.getDeclaredMethod((String) sourceMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflection failure while checking the stamp surfaces as a
                            // RuntimeException without a cause.
                            throw new RuntimeException();
                        }
                        // Cache-hit path. It reads the cached value from a static field, derives
                        // an int key, and passes both to a helper that returns the state array.
                        // After that, break ready goes to the comparison.
                        Class holderClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 434, (char) (View.MeasureSpec.getMode(0) + 58961),
                                67 - ExpandableListView.getPackedPositionType(0L));
                        byte nameLength = table[28];
                        byte nameOffset = table[31];
                        byte nameStart = table[27];
                        Object[] cacheName = new Object[1];
                        // The same three table bytes (27, 28, 31) feed decodeLookupName when the
                        // rebuild writes this field. Reads and writes therefore address the same
                        // field name.
                        decodeLookupName(nameLength, nameOffset, nameStart, cacheName);
                        Object cached = holderClass.getField((String) cacheName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = 0;
                            // The key helper always gets three int arguments. This first one
                            // equals the last argument passed to the initializer on the rebuild
                            // path.
                            keyArgs[0] = -609743304;
                            // Resolved Method objects are memoised in ClassResolver.methodCache
                            // under fixed int keys. Only the first call for a key pays for
                            // resolution and getMethod, and the other call sites here reuse the
                            // same entries.
                            Object keyMethod = ClassResolver.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                Class resolvedClass = (Class) ClassResolver.resolveClass(434
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58961),
                                        66 - android.os.Process.getGidForName(""));
                                byte methodByte = table[27];
                                byte methodOffset = methodByte;
                                Object[] keyMethodName = new Object[1];
                                decodeLookupName(methodByte, methodOffset, methodOffset, keyMethodName);
                                keyMethod = resolvedClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = key;
                            stateArgs[0] = cached;
                            Object stateMethod = ClassResolver.methodCache.get(1075593541);
                            if (stateMethod == null) {
                                stateMethod = ((Class) ClassResolver.resolveClass(TextUtils.indexOf("", "")
                                        + 2716, (char) (59107 - KeyEvent.normalizeMetaState(0)),
                                        Color.argb(0, 0, 0, 0) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, stateMethod);
                            }
                            // The helper is expected to return an Object[]. The cast fails for any
                            // other result, and the failure is routed to the rethrow through
                            // failed.
                            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            break ready;
                        } catch (Throwable ex) {
                            // Failures on the cache-hit path are kept in failure rather than
                            // unwrapped here. The common exit below prefers their cause.
                            failure = ex;
                            break failed;
                        }
                    }
                    // Rebuild path. It first obtains a Context from a reflected static no-argument
                    // method, narrowing it to the application context when one is returned.
                    int contextSeed = TextUtils.indexOf("", "") + 1;
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decodeString(contextSeed, contextClassChars, contextClassName);
                    Class<?> contextProviderClass = Class.forName((String) contextClassName[0]);
                    int contextMethodSeed = 1 - Gravity.getAbsoluteGravity(0, 0);
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodSeed, contextMethodChars, contextMethodName);
                    Context context = (Context) contextProviderClass.getMethod((String) contextMethodName[0])
                            .invoke(null, null);
                    // A null context is not an error. It is passed on to the initializer
                    // unchanged.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int identitySeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                    char[] identityClassChars = {};
                    Object[] identityClassName = new Object[1];
                    decodeString(identitySeed, identityClassChars, identityClassName);
                    Class<?> identityClass = Class.forName((String) identityClassName[0]);
                    int identityMethodSeed = -TextUtils.lastIndexOf("", '0', 0);
                    char[] identityMethodChars = {};
                    Object[] identityMethodName = new Object[1];
                    decodeString(identityMethodSeed, identityMethodChars, identityMethodName);
                    // Computes an int from this instance through a reflected static method taking
                    // one Object. It becomes the second initializer argument.
                    int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        // Initializer arguments in order: the context, the identity int, 0, and
                        // the same constant the key helper receives on the cache-hit path.
                        Object[] initArgs = new Object[4];
                        initArgs[3] = -609743304;
                        initArgs[2] = 0;
                        initArgs[1] = identity;
                        initArgs[0] = context;
                        byte[] classTable = encodedBytes;
                        byte classStart = (byte) (classTable[82] - 1);
                        byte classLength = classTable[18];
                        Object[] initClassName = new Object[1];
                        decodeClassName(classStart, classStart, classLength, initClassName);
                        Class<?> initClass = Class.forName((String) initClassName[0]);
                        byte methodStart = classTable[25];
                        byte methodOffset = (byte) -classTable[71];
                        Object[] initMethodName = new Object[1];
                        decodeClassName(methodStart, methodOffset, (byte) (methodOffset + 1), initMethodName);
                        // The reflected initializer takes a Context and three ints and must return
                        // the Object[] that becomes the new state.
                        state = (Object[]) initClass.getMethod((String) initMethodName[0], Context.class, int.class,
                                int.class, int.class).invoke(null, initArgs);
                    } catch (Throwable ex) {
                        // Reflection wraps failures of the invoked method, so the cause is thrown
                        // in preference to the wrapper.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long uptime = SystemClock.uptimeMillis();
                    Class holderClass = (Class) ClassResolver.resolveClass((threadTime
                            < -1L ? -1 : threadTime == -1L ? 0 : 1) + 433,
                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 58960),
                            ExpandableListView.getPackedPositionGroup(0L) + 67);
                    byte nameLength = table[28];
                    byte nameOffset = table[31];
                    byte nameStart = table[27];
                    Object[] cacheName = new Object[1];
                    decodeLookupName(nameLength, nameOffset, nameStart, cacheName);
                    // The new state goes into the cache field first, so a later call that finds a
                    // fresh stamp reads this array.
                    holderClass.getField((String) cacheName[0]).set(null, state);
                    long now;
                    try {
                        int sourceSeed = -android.os.Process.getGidForName("");
                        char[] sourceClassChars = {};
                        Object[] sourceClassName = new Object[1];
                        decodeString(sourceSeed, sourceClassChars, sourceClassName);
                        Class<?> timeSourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodSeed = 1 - KeyEvent.keyCodeFromString("");
                        char[] sourceMethodChars = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeString(sourceMethodSeed, sourceMethodChars, sourceMethodName);
                        now = ((Long) timeSourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // The current reading is boxed because Field.set takes an Object. It becomes
                    // the new stamp.
                    Long stampValue = now;
                    int holderId = TextUtils.getOffsetAfter("", 0) + 434;
                    float fraction = TypedValue.complexToFloat(0);
                    Class stampHolderClass = (Class) ClassResolver.resolveClass(holderId,
                            (char) (58961 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 67);
                    byte stampLength = table[48];
                    byte stampStart = table[28];
                    Object[] stampName = new Object[1];
                    // Uses table bytes 48 and 28 with the same tableOffset as the stamp read
                    // above. The write therefore targets the field checked at the start.
                    decodeLookupName(stampLength, tableOffset, stampStart, stampName);
                    // The stamp is written after the state. The next call's staleness test
                    // therefore measures from this rebuild.
                    stampHolderClass.getField((String) stampName[0]).set(null, stampValue);
                    int refreshCounter = authCursor + 23;
                    perfCursor = refreshCounter % 128;
                    int refreshParity = refreshCounter % 2;
                }
                // Expected layout of the state array: slots 0 and 1 hold int arrays compared by
                // their first element, and slot 4 holds an int array whose first element seeds the
                // key.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // On a match, the state and a freshly derived key are handed to the same helper
                // used on the cache-hit path. Its result is discarded before the issuer is
                // returned.
                if (actual == expected) {
                    int keySeed = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = keySeed;
                        Object keyMethod = ClassResolver.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            int resolvedId = (ViewConfiguration.getLongPressTimeout() >> 16) + 434;
                            char resolvedTag = (char) (KeyEvent.keyCodeFromString("") + 58961);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolvedClass = (Class) ClassResolver.resolveClass(resolvedId,
                                    resolvedTag, 68 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                            byte methodByte = table[27];
                            byte methodOffset = methodByte;
                            Object[] keyMethodName = new Object[1];
                            decodeLookupName(methodByte, methodOffset, methodOffset, keyMethodName);
                            keyMethod = resolvedClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = key;
                        stateArgs[0] = state;
                        Object stateMethod = ClassResolver.methodCache.get(1075593541);
                        if (stateMethod == null) {
                            int resolvedId = (ViewConfiguration.getTouchSlop() >> 8) + 2716;
                            char resolvedTag = (char) (59107 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long uptime = SystemClock.uptimeMillis();
                            stateMethod = ((Class) ClassResolver.resolveClass(resolvedId, resolvedTag,
                                    26 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ClassResolver.methodCache.put(1075593541, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                        return name;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                } else {
                    // On a mismatch, two reflected helpers are each called once with the state,
                    // and their results are collected in order before the mismatch is reported.
                    List values = new ArrayList<>();
                    Object first;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = ClassResolver.methodCache.get(-1220561224);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ClassResolver.resolveClass(2716 - Color.blue(0),
                                    (char) (59107 - (android.os.Process.myPid() >> 22)),
                                    KeyEvent.normalizeMetaState(0) + 25))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ClassResolver.methodCache.put(-1220561224, firstMethod);
                        }
                        first = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    values.add(first);
                    Object second;
                    try {
                        Object[] secondArgs = {state};
                        Object secondMethod = ClassResolver.methodCache.get(-597609545);
                        if (secondMethod == null) {
                            float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            secondMethod = ((Class) ClassResolver.resolveClass((complexFraction > 0.0F ? 1
                                    : complexFraction == 0.0F ? 0 : -1) + 2716,
                                    (char) (59107 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    TextUtils.getOffsetAfter("", 0) + 25))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ClassResolver.methodCache.put(-597609545, secondMethod);
                        }
                        second = ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    values.add(second);
                    // The int XOR is sign-extended before the long XOR. With expected 5 and actual
                    // 3, 5 ^ 3 = 6, giving 0x268b4f0d00000006. A negative int result would flip
                    // the constant's high bits.
                    long mismatchCode = expected ^ actual ^ 0x268b4f0d00000000L;
                    try {
                        Object[] mismatchArgs = new Object[2];
                        mismatchArgs[1] = 646663941L;
                        mismatchArgs[0] = mismatchCode;
                        byte[] classTable = encodedBytes;
                        byte classStart = classTable[4];
                        byte classLength = (byte) (classTable[82] - 1);
                        Object[] mismatchClassName = new Object[1];
                        decodeClassName(classStart, (byte) (classStart | 0x19), classLength, mismatchClassName);
                        Class<?> mismatchClass = Class.forName((String) mismatchClassName[0]);
                        byte methodStart = classTable[33];
                        byte methodLength = (byte) (classTable[39] + 1);
                        Object[] mismatchMethodName = new Object[1];
                        decodeClassName(methodStart, (byte) 42, methodLength, mismatchMethodName);
                        // Passes the combined code and a fixed long to a reflected static method
                        // taking two longs. Its return value is ignored.
                        mismatchClass.getMethod((String) mismatchMethodName[0], long.class, long.class)
                                .invoke(null, mismatchArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // After reporting, this path repeats the key and state-helper call of the
                    // match path. It then also returns the issuer unless a helper throws.
                    int keySeed = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[3];
                        keyArgs[2] = 17;
                        keyArgs[1] = 0;
                        keyArgs[0] = keySeed;
                        Object keyMethod = ClassResolver.methodCache.get(1450862974);
                        if (keyMethod == null) {
                            Class resolvedClass = (Class) ClassResolver.resolveClass(434
                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 58962),
                                    TextUtils.lastIndexOf("", '0') + 68);
                            byte methodByte = table[27];
                            byte methodOffset = methodByte;
                            Object[] keyMethodName = new Object[1];
                            decodeLookupName(methodByte, methodOffset, methodOffset, keyMethodName);
                            keyMethod = resolvedClass.getMethod((String) keyMethodName[0], int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(1450862974, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = key;
                        stateArgs[0] = state;
                        Object stateMethod = ClassResolver.methodCache.get(1075593541);
                        if (stateMethod == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            stateMethod = ((Class) ClassResolver.resolveClass((threadTime < -1L
                                    ? -1 : threadTime == -1L ? 0 : 1) + 2715,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59106),
                                    Color.green(0) + 25)).getMethod("CipherOutputStream", Object[].class, int.class);
                            ClassResolver.methodCache.put(1075593541, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                        return name;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                }
            }
            // Reached only after a break out of failed or a caught failure in the final helper
            // call. A wrapped cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets the method throw checked throwables without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the access entry, which is null when the parsed sequence did not have exactly two
     * elements. The cursor updates do not change the result.
     */
    public AuthorityInformationAccess getLocator()
    {
        int zero = 2 % 2;
        int cursor = ServiceLocator.authCursor;
        int counter = cursor + 101;
        perfCursor = counter % 128;
        int parity = counter % 2;
        AuthorityInformationAccess locator = this.locator;
        // The second step starts again from the authCursor value read at entry, not from the first
        // sum.
        int nextCounter = cursor + 67;
        perfCursor = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return locator;
    }

    /**
     * Writes the issuer first and adds the access entry only when non-null. An absent entry yields
     * a one-element sequence, which the constructor reads back with a null locator.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        int i = 2 % 2;
        // Capacity 2 covers the most elements this object can hold.
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.issuer);
        AuthorityInformationAccess locator = this.locator;
        if (locator != null) {
            int counter = perfCursor + 25;
            authCursor = counter % 128;
            int parity = counter % 2;
            // Order matters: the constructor reads element 1 as the access entry only when it
            // follows the issuer.
            vector.add(locator);
        }
        DERSequence dERSequence = new DERSequence(vector);
        int counter = perfCursor + 47;
        authCursor = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dERSequence;
    }

    // Decodes a string from the given characters through reflectively loaded helpers
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // DecodeState.prepare returns a char array whose first four chars act as a rolling header.
        // Each later char is XORed with header char index % 4 and decoded by a reflected helper,
        // which also gets index - 4 and embeddedRow. For example, at index 6 it mixes chars[6]
        // with chars[2] at offset 2. The result goes into out[0].
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(ServiceLocator.embeddedRow
                    ^ 0xca6daef8f81894bL, encoded, seed);
            state.index = 4;
            // Nothing in this method increments state.index. The loop ends only because the step
            // helper below advances it.
            while (state.index < chars.length) {
                int loopCounter = sequenceBase + 61;
                sequenceIndex = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index]
                        ^ chars[state.index % 4];
                long offset = state.offset;
                long key = ServiceLocator.embeddedRow;
                char decoded;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    Object charMethod = ClassResolver.methodCache.get(-167913675);
                    if (charMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        charMethod = ((Class) ClassResolver.resolveClass(137303
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (49375 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 47))
                                .getMethod("", long.class, long.class, long.class);
                        ClassResolver.methodCache.put(-167913675, charMethod);
                    }
                    decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Decoded chars overwrite the array in place from index 4 onward, while the header
                // chars at 0 to 3 stay as prepared.
                chars[position] = decoded;
                try {
                    Object[] stepArgs = {state, state};
                    Object stepMethod = ClassResolver.methodCache.get(1821709676);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ClassResolver.resolveClass(197378 - Color.red(0),
                                (char) (59346 - android.os.Process.getGidForName("")),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 84)).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(1821709676, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the chars after the four-char header form the result, so a prepared array of
            // length n gives a string of n - 4 chars.
            String s = new String(chars, 4, chars.length - 4);
            int counter = sequenceBase + 71;
            sequenceIndex = counter % 128;
            if (counter % 2 != 0) {
                int trap = 37 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            // Failures of the reflected helpers are rethrown unchecked, with an invocation
            // wrapper's cause already preferred above.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the lookup byte table
    private static void decodeLookupName(byte length, byte offset, short start, Object[] out) {
        // Produces 21 - length bytes. The first is start * 2 + 103, and each next byte adds
        // source[index]. index is raised before every read, so with offset 35 the first read is
        // lookupBytes[4]. For example, length 18 gives three bytes at positions 0 to 2.
        int value = start * 2 + 103;
        int index = 38 - offset;
        byte[] source = lookupBytes;
        byte[] result = new byte[21 - length];
        int last = 20 - length;
        int position;
        if (source == null) {
            position = 0;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            // The cast keeps only the low eight bits of the running sum, so the sum may overflow a
            // byte without error.
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The String constructor taking a high byte of 0 maps each byte to the char with
                // the same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position++;
            value += step;
        }
    }

    // Builds a name from the encoded byte table
    private static void decodeClassName(byte start, short offset, byte length, Object[] out) {
        // Produces 63 - length bytes. The first is 105 - start, and each next adds source[index] -
        // 6. index is raised before the read, so the first read is at 88 - 2 * offset. For
        // example, length 60 gives three bytes.
        int value = 105 - start;
        int index = 87 - offset * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[63 - length];
        int last = 62 - length;
        int position;
        if (source == null) {
            value = last + index - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // Same byte-to-char mapping as decodeLookupName, with the high byte fixed at 0.
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[index] - 6;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), but the method
        // never returns normally.
        throw (T) thrown;
    }
}
