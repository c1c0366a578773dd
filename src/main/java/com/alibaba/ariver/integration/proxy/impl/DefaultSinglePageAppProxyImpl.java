/*
 * Creates the app and page contexts that the single-page app proxy hands out; createPageContext
 * first obtains a table of entries through reflection and only then builds the page context. The
 * entries and a timestamp live in public static fields of a class found through ReflectionCache.
 * They are reused while the stamp is recent, and otherwise rebuilt from the application Context
 * and a hash of this proxy, then stored again. The first ints of two entries are compared, a
 * mismatch is reported to TraceEvent.HeaderEnrichment, and getEntries runs on the table in either
 * case. Class, method and field names come from decryptString and three byte-table decoders, and
 * reflective failures are unwrapped and rethrown through sneakyThrow.
 */
package com.alibaba.ariver.integration.proxy.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.PageContext;
import com.alibaba.ariver.app.proxy.RVSinglePageAppProxy;
import com.alibaba.ariver.integration.singlepage.SinglePageAppContext;
import com.alibaba.ariver.integration.singlepage.SinglePageContext;
import com.pelravik.mpesa.metrics.TraceEvent;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * Every field is static, so all instances share the branch counters, the cipher key and the name
 * tables; an instance carries no state of its own.
 */
public class DefaultSinglePageAppProxyImpl implements RVSinglePageAppProxy {
    /**
     * Byte table walked by decodeMethodName: after the first byte of a name, each byte is the
     * previous one minus the table entry at the current position.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    // branch counters that steer the opaque predicates in decryptString
    private static int blockCounter;
    /**
     * blockCounter and blockState feed each other: each step in decryptString adds a constant to
     * one of them and stores the sum modulo 128 in the other. From the start values 0 and 1, both
     * therefore stay within 0 to 127; for example, 0 plus 77 stores 77 in blockState.
     */
    private static int blockState;
    /**
     * Read by decodeReflectName. createPageContext also indexes it directly at positions 10, 26,
     * 27 and 41 to form that method's arguments, so those positions must exist.
     */
    private static final byte[] REFLECT_NAME_DATA;
    private static final int REFLECT_NAME_SEED;
    /**
     * Read by decodeFieldName. Its byte at index 5 seeds every field-name decode in
     * createPageContext: that value plus one yields the timestamp field's name, and its negation
     * yields the entries field's name.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_SEED;
    // branch counters that steer the opaque predicates in the context factories
    private static int pageCounter;
    /**
     * Paired with pageCounter in the same way blockState is paired with blockCounter. It is
     * updated by createAppContext and at each branch point in createPageContext, and its values
     * stay within 0 to 127.
     */
    private static int pageState;
    /**
     * Key words that decryptString passes one by one through a reflected int method before use;
     * the rounds read decoded words 0 to 17, so at least 18 are needed.
     */
    private static int[] cipherKey;

    static {
        // The counters start at 0 and 1, which fixes the first sums: the first createAppContext
        // call computes 0 + 125 = 125 and stores 125 in pageState.
        METHOD_NAME_SEED = 136;
        blockCounter = 0;
        blockState = 1;
        REFLECT_NAME_DATA = new byte[]{};
        REFLECT_NAME_SEED = 220;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 11;
        pageCounter = 0;
        pageState = 1;
        cipherKey = new int[]{};
    }

    /**
     * Builds a SinglePageAppContext from app and activity, and advances pageState from pageCounter
     * before returning it. With pageCounter at 0, the sum 125 is odd and the new context is
     * returned.
     */
    @Override // com.alibaba.ariver.app.proxy.RVSinglePageAppProxy
    public AppContext createAppContext(App app, Activity activity) {
        int i = 2 % 2;
        SinglePageAppContext singlePageAppContext = new SinglePageAppContext(app, activity);
        int branch = pageCounter + 125;
        pageState = branch % 128;
        if (branch % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return singlePageAppContext;
    }

    /**
     * Runs the entries routine, then returns a new SinglePageContext for app and activity with
     * null as its second argument. The entries never reach that object, but any failure in the
     * routine is thrown instead of a context being returned.
     */
    @Override // com.alibaba.ariver.app.proxy.RVSinglePageAppProxy
    public PageContext createPageContext(App app, Activity activity) {
        try {
            int i = 2 % 2;
            Throwable failure;
            // A catch that records its throwable in failure breaks out of this block to the code
            // below, which unwraps the cause and rethrows it.
            failed: {
                Object[] entries;
                // Left with entries set, either read back from the stored table or computed anew
                // on the path that follows the refresh block.
                loaded: {
                    byte[] fieldNames;
                    // reuses the stored entries while the stored timestamp is recent, otherwise recomputes them
                    refresh: {
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Finds, through ReflectionCache.loadClass, the class holding the
                            // stored timestamp as a public static long field.
                            Class holderClass = (Class) ReflectionCache.loadClass((char) (4574
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 32,
                                    1477 - TextUtils.lastIndexOf("", '0', 0));
                            fieldNames = FIELD_NAME_DATA;
                            // The index-5 byte plus one, passed together with its negation, yields
                            // the name of that timestamp field; the same derivation is used when a
                            // new stamp is written later.
                            byte seed = fieldNames[5];
                            byte next = (byte) (seed + 1);
                            Object[] nameOut = new Object[1];
                            decodeFieldName(next, (byte) next, (byte) -seed, nameOut);
                            // getLong(null) works only on a static field, so no instance is
                            // involved.
                            long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // A stamp of -1 skips the age test and sends control straight to the
                            // recompute path.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int classNameLength = AndroidCharacter.getMirror('0') - 26;
                            int[] classNameData = {};
                            Object[] classNameOut = new Object[1];
                            // decryptString keeps only the first classNameLength chars of the
                            // decrypted blocks, so this length must match the name being
                            // recovered.
                            decryptString(classNameLength, classNameData, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int methodNameLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int[] methodNameData = {};
                            Object[] methodNameOut = new Object[1];
                            decryptString(methodNameLength, methodNameData, methodNameOut);
                            // The stored entries are reused only while the stamp plus 1872 is not
                            // below the value returned by the reflected clock method. With a stamp
                            // of 10000, a clock of 11872 reuses them and 11873 recomputes them.
                            if (stamp + 1872L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e1) {
                            // Any failure while reading the stamp or the clock leaves as a new
                            // RuntimeException that does not carry the original as its cause.
                            throw new RuntimeException();
                        }
                        // Example: pageState 125 plus 45 is 170, stored as 42 in pageCounter; 170
                        // is even, so the else branch runs and passes 0 as the last getEntries
                        // argument.
                        int branch = pageState + 45;
                        pageCounter = branch % 128;
                        Object result;
                        if (branch % 2 != 0) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4572),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 32, Color.rgb(0, 0, 0) + 16778694);
                            // The negated index-5 byte yields the entries field's name, which
                            // differs from the timestamp name derived above.
                            byte seed = (byte) -fieldNames[5];
                            byte next = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeFieldName(seed, next, (byte) (next - 1), nameOut);
                            Object stored = holderClass.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 1441290605;
                                args[0] = stored;
                                // getEntries is looked up once and kept in
                                // ReflectionCache.methodCache under 391129384. Every call site in
                                // this method checks that key first, so whichever site runs first
                                // fills the cache for the others.
                                Object method = ReflectionCache.methodCache.get(391129384);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) (length
                                            > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            23
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            TextUtils.getCapsMode("", 0, 0) + 2053))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(391129384, method);
                                }
                                // Static call of getEntries with the stored object, a fixed int,
                                // and a flag that is 1 here and 0 in the other branch; its result
                                // becomes entries.
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                        } else {
                            char classKey = (char) (4573 - TextUtils.indexOf("", ""));
                            int classIndex = Gravity.getAbsoluteGravity(0, 0) + 32;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1477);
                            byte seed = (byte) -fieldNames[5];
                            byte next = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeFieldName(seed, next, (byte) (next - 1), nameOut);
                            Object stored = holderClass.getField((String) nameOut[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1441290605;
                                args[0] = stored;
                                Object method = ReflectionCache.methodCache.get(391129384);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            24 - TextUtils.getCapsMode("", 0, 0),
                                            2053 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(391129384, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object[] raises ClassCastException, which is
                            // routed through failure like the invoke errors.
                            entries = (Object[]) result;
                            break loaded;
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                    }
                    // Recompute path, reached when no stamp is stored or the stored one is too
                    // old: it fetches a Context, hashes this proxy and builds entries from both.
                    int appClassLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
                    int[] appClassData = {};
                    Object[] appClassOut = new Object[1];
                    decryptString(appClassLength, appClassData, appClassOut);
                    Class<?> appClass = Class.forName((String) appClassOut[0]);
                    int appMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                    int[] appMethodData = {};
                    Object[] appMethodOut = new Object[1];
                    decryptString(appMethodLength, appMethodData, appMethodOut);
                    // Static no-argument call that returns the Context. A null result is allowed
                    // and skips getApplicationContext.
                    Context context = (Context) appClass.getMethod((String) appMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int hashClassLength = 16 - TextUtils.indexOf("", "", 0, 0);
                    int[] hashClassData = {};
                    Object[] hashClassOut = new Object[1];
                    decryptString(hashClassLength, hashClassData, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodLength = 16 - Color.green(0);
                    int[] hashMethodData = {};
                    Object[] hashMethodOut = new Object[1];
                    decryptString(hashMethodLength, hashMethodData, hashMethodOut);
                    // Reflected static method that takes this proxy as an Object and returns an
                    // int, which becomes the second argument of the entries computation.
                    int intValue = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1441290605;
                        args[1] = intValue;
                        args[0] = context;
                        // REFLECT_NAME_SEED 220 masked with 0x37 gives 20, the offset used to
                        // decode the name of the class that builds entries.
                        byte offset = (byte) (REFLECT_NAME_SEED & 0x37);
                        byte[] reflectNames = REFLECT_NAME_DATA;
                        byte start = (byte) reflectNames[10];
                        byte size = (byte) reflectNames[27];
                        Object[] classNameOut = new Object[1];
                        decodeReflectName(offset, start, size, classNameOut);
                        Class<?> entriesClass = Class.forName((String) classNameOut[0]);
                        byte methodOffset = (byte) (reflectNames[10] - 1);
                        byte methodStart = (byte) reflectNames[26];
                        byte methodSize = (byte) reflectNames[41];
                        Object[] methodNameOut = new Object[1];
                        decodeReflectName(methodOffset, methodStart, methodSize, methodNameOut);
                        // Invoked statically with the Context, the hash and the fixed int; its
                        // Object[] result serves this call and is stored below when a Context
                        // exists.
                        entries = (Object[]) entriesClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e1) {
                        // Method.invoke wraps what the called method throws, so the cause is
                        // rethrown when present to surface the original exception.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Entries and a new stamp are stored only when a Context was obtained. With a
                    // null Context, the fresh entries serve this call alone and the old stamp
                    // stays in place.
                    if (context != null) {
                        int branch = pageCounter + 41;
                        pageState = branch % 128;
                        int parity = branch % 2;
                        Class entriesHolder = (Class) ReflectionCache.loadClass((char) (4573
                                - TextUtils.getTrimmedLength("")), 32 - Color.red(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1478);
                        byte seed = (byte) -fieldNames[5];
                        byte next = (byte) seed;
                        Object[] entriesFieldOut = new Object[1];
                        decodeFieldName(seed, next, (byte) (next - 1), entriesFieldOut);
                        // Writes the fresh entries into the static entries field before the stamp
                        // is refreshed below.
                        entriesHolder.getField((String) entriesFieldOut[0]).set(null, entries);
                        long longValue;
                        try {
                            int clockClassLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int[] clockClassData = {};
                            Object[] clockClassOut = new Object[1];
                            decryptString(clockClassLength, clockClassData, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodLength = 15 - View.combineMeasuredStates(0, 0);
                            int[] clockMethodData = {};
                            Object[] clockMethodOut = new Object[1];
                            decryptString(clockMethodLength, clockMethodData, clockMethodOut);
                            // Current value from a second decrypted static clock method; a failure
                            // here also becomes a bare RuntimeException, as in the age test.
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; set unboxes it into the static
                        // long timestamp field named by the index-5 derivation.
                        Long stamp = longValue;
                        Class stampHolder = (Class) ReflectionCache.loadClass((char) (4573
                                - View.resolveSize(0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 32,
                                android.os.Process.getGidForName("") + 1479);
                        byte stampSeed = fieldNames[5];
                        byte stampNext = (byte) (stampSeed + 1);
                        Object[] stampFieldOut = new Object[1];
                        decodeFieldName(stampNext, (byte) stampNext, (byte) -stampSeed, stampFieldOut);
                        stampHolder.getField((String) stampFieldOut[0]).set(null, stamp);
                    }
                }
                // Only the first ints of entries[1] and entries[0] are compared. The equal path
                // may read entries[5][1], so entries then needs six slots and entries[5] needs two
                // ints; the other paths read entries[2][0].
                int second = ((int[]) entries[1])[0];
                int first = ((int[]) entries[0])[0];
                if (first == second) {
                    // Example: pageCounter 42 plus 81 is 123, which is odd, so the else branch
                    // passes entries[2][0] with flag 0 to getEntries.
                    int branch = pageCounter + 81;
                    pageState = branch % 128;
                    if (branch % 2 == 0) {
                        // Even sums take entries[5][1] with flag 1 instead.
                        int entry = ((int[]) entries[5])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = entry;
                            args[0] = entries;
                            Object method = ReflectionCache.methodCache.get(391129384);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                        0), 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 2053))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                    } else {
                        int entry = ((int[]) entries[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entry;
                            args[0] = entries;
                            Object method = ReflectionCache.methodCache.get(391129384);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), 24 - ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.indexOf("", "") + 2053))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                    }
                } else {
                    // second ^ first is computed as an int and sign-extended before the XOR with
                    // the long constant, so the low 32 bits hold first XOR second; for first 5 and
                    // second 3, they are 6.
                    long mismatch = second ^ first ^ 0x46e39d9c00000000L;
                    int branch = pageState + 17;
                    pageCounter = branch % 128;
                    int parity = branch % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1189322012L;
                        args[0] = mismatch;
                        // REFLECT_NAME_DATA[26] supplies the offset and size, and the same byte
                        // with 0x43 set supplies the start, for decoding the reporting method's
                        // name.
                        byte seed = REFLECT_NAME_DATA[26];
                        byte start = (byte) seed;
                        Object[] methodNameOut = new Object[1];
                        decodeReflectName(start, (byte) (start | 0x43), (byte) seed, methodNameOut);
                        // Static method of TraceEvent.HeaderEnrichment that takes two longs,
                        // called with mismatch and a fixed value. Its exception is unwrapped and
                        // thrown directly rather than through failure.
                        TraceEvent.HeaderEnrichment.class.getMethod((String) methodNameOut[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // After reporting, getEntries runs on entries[2][0] with flag 0, the same call
                    // made by the odd branch of the equal case.
                    int entry = ((int[]) entries[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entry;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(391129384);
                        if (method == null) {
                            char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    TextUtils.getOffsetAfter("", 0) + 2053))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                }
                // Reached on every path that did not fail, whether or not the two ints matched.
                return new SinglePageContext(app, null, activity);
            }
            // Reflective calls wrap what the target threw, so the cause is preferred over the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked Throwable leave a method that declares none; the throw
            // keyword here satisfies the compiler, since sneakyThrow itself never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // block decryption of an encoded string with the round keys derived from cipherKey
    private static void decryptString(int outLength, int[] data, Object[] out) {
        // Each pair of ints in data makes one block. Its left and right halves go through a round
        // loop bounded at 16, then a final swap and XORs with round keys 16 and 17, and come out
        // as four chars; out[0] receives the first outLength chars. data needs an even length,
        // because each block also reads data[index + 1].
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int, so eight ints give 16 chars; outLength may be smaller and cuts
            // the tail.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            failed: {
                // Decodes each cipherKey word into decodedKey through a reflected static
                // int-to-int method cached under 1475278742; this copy supplies only the length of
                // roundKeys.
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    int k = 0;
                    while (k < keyLength) {
                        // Example: blockCounter 0 plus 77 is 77, which is odd, so the path at the
                        // bottom of the loop runs, stores the decoded word and advances k.
                        int branch = blockCounter + 77;
                        blockState = branch % 128;
                        if (branch % 2 == 0) {
                            int word = key[k];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                            28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            TextUtils.getCapsMode("", 0, 0) + 820);
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(start, size, (byte) size, nameOut);
                                    method = holderClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decodedKey[k] = decoded;
                            continue;
                        }
                        int word = key[k];
                        int decoded;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class holderClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                        0), 27 - TextUtils.lastIndexOf("", '0'),
                                        819 - android.os.Process.getGidForName(""));
                                byte start = (byte) 0;
                                byte size = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(start, size, (byte) size, nameOut);
                                method = holderClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        decodedKey[k] = decoded;
                        k++;
                    }
                    key = decodedKey;
                }
                // roundKeys takes its size from the decoded key and its contents from a second
                // decoding of cipherKey. Both have cipherKey's length, so the copy below fills
                // roundKeys exactly.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        // Example: blockCounter 0 plus 115 is 115, which is odd, so the else
                        // branch decodes the word and advances k.
                        int branch = blockCounter + 115;
                        blockState = branch % 128;
                        if (branch % 2 == 0) {
                            int word = source[k];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int classIndex = (android.os.Process.myTid() >> 22) + 28;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class holderClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            820 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(start, size, (byte) size, nameOut);
                                    method = holderClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                            decodedSource[k] = decoded;
                        } else {
                            int word = source[k];
                            int decoded;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                                    int classIndex = Color.red(0) + 28;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holderClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            821 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    byte start = (byte) 0;
                                    byte size = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(start, size, (byte) size, nameOut);
                                    method = holderClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decodedSource[k] = decoded;
                            k++;
                        }
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // The block loop starts at the first int. No line in this method changes
                // state.index after this reset, so the loop relies on the reflected calls that
                // receive state to move it on.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        int branch = blockState + 81;
                        blockCounter = branch % 128;
                        int parity = branch % 2;
                        // Each int is split into its high and low 16 bits. Rebuilding left from
                        // block[0] and block[1] gives back data[index], so 0x00010002 becomes the
                        // chars 1 and 2 and left becomes 0x00010002.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // CipherState.reorderKeys receives roundKeys before the rounds and again
                        // after each block's output, so whatever it does to the order carries into
                        // the next block.
                        CipherState.reorderKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundBranch = blockState + 105;
                            blockCounter = roundBranch % 128;
                            if (roundBranch % 2 != 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int mixedRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 46264);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                68 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                81858 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    mixedRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = mixedRight;
                                round += 94;
                            } else {
                                // A round XORs roundKeys[round] into left and mixes the result
                                // through CipherState.roundFunction and a reflected method cached
                                // under -1326162404 that also gets state. It then moves the old
                                // right into left and the mixed value into right.
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int mixedRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (46264
                                                - View.MeasureSpec.getSize(0)),
                                                68 - ExpandableListView.getPackedPositionGroup(0L),
                                                81906 - AndroidCharacter.getMirror('0')))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    mixedRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = mixedRight;
                                round++;
                            }
                            int tail = blockCounter + 15;
                            blockState = tail % 128;
                            int tailParity = tail % 2;
                        }
                        // Undoes the swap of the last round, then XORs right with key 16 and left
                        // with key 17, which requires at least 18 round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // Unsigned shifts split each half back into two 16-bit chars, the inverse
                        // of the packing above.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reorderKeys(roundKeys);
                        // Writes at twice state.index, since there are two chars per int of data.
                        // The block read from data[index] and data[index + 1] therefore lands at
                        // chars index*2 to index*2 + 3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Reflected call cached under 952260705 with state passed twice; its
                            // failure breaks the loop and is rethrown after unwrapping.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) (30924
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        52 - View.MeasureSpec.getSize(0),
                                        58770 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        int next = blockCounter + 9;
                        blockState = next % 128;
                        int nextParity = next % 2;
                        continue;
                    }
                    // Keeps only the first outLength chars: eight ints give 16 chars, and
                    // outLength 14 drops the last two. An outLength above the char count makes the
                    // String constructor throw.
                    String s = new String(chars, 0, outLength);
                    int done = blockState + 39;
                    blockCounter = done % 128;
                    int doneParity = done % 2;
                    out[0] = s;
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a name of size*11 + 10 bytes. The first byte is start*38 + 65, and each later byte is
     * the previous one minus table[position] plus one, with position starting at offset*20 + 4.
     * Example: start 1 and size 0 give 10 bytes, beginning with 103.
     */
    private static void decodeFieldName(short start, int offset, short size, Object[] out) {
        byte[] table = FIELD_NAME_DATA;
        int value = start * 38 + 65;
        int scaledSize = size * 11;
        int position = offset * 20 + 4;
        byte[] bytes = new byte[scaledSize + 10];
        int last = scaledSize + 9;
        int index;
        if (table == null) {
            value = last + -position + 1;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte's low 8 bits
                // to the char of that value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // The loop stops once the byte at index last is written, so it reads size*11 + 9 table
            // entries from the starting position onward.
            value = value + -table[position] + 1;
            position++;
        }
    }

    /**
     * Builds size*7 + 3 bytes. The first is 103 - start, and each later byte is the previous one
     * plus table[cursor] minus 11, with cursor starting at 64 - offset*3 and moving up by one per
     * byte. Example: offset 20 starts the cursor at 4, and start 0 makes the first byte 103.
     */
    private static void decodeReflectName(byte offset, byte start, byte size, Object[] out) {
        int scaledSize = size * 7;
        int value = 103 - start;
        int current = 64 - offset * 3;
        byte[] table = REFLECT_NAME_DATA;
        byte[] bytes = new byte[scaledSize + 3];
        int last = scaledSize + 2;
        done: {
            int cursor;
            int delta;
            int written;
            if (table == null) {
                cursor = current;
                delta = last;
                written = 0;
            } else {
                int slot = 0;
                bytes[slot] = (byte) value;
                written = slot + 1;
                if (slot == last) {
                    break done;
                }
                // In this branch, current is reused: it first indexes the table, then takes the
                // first byte's value so the loop adds each delta onto it.
                delta = table[current];
                cursor = current;
                current = value;
            }
            while (true) {
                cursor++;
                int slot = written;
                current = current + delta - 11;
                bytes[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = table[cursor];
            }
        }
        // String(bytes, 0) pairs each byte with a zero high byte, as in decodeFieldName.
        out[0] = new String(bytes, 0);
    }

    /**
     * Builds 1 - size*4 bytes, so size must be 0 or negative. The first byte is 99 - start*3, and
     * each later byte is the previous one minus table[position], with position starting at
     * offset*4 + 4. With all three arguments at 0, as in decryptString, count is 1 and the name is
     * that first byte alone.
     */
    private static void decodeMethodName(byte start, int size, short offset, Object[] out) {
        byte[] table = METHOD_NAME_DATA;
        int value = 99 - start * 3;
        int position = offset * 4 + 4;
        int count = 1 - size * 4;
        byte[] bytes = new byte[count];
        done: {
            int delta;
            int written;
            if (table == null) {
                delta = count;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                bytes[slot] = (byte) value;
                // A one-byte name ends here without reading the table.
                if (written == count) {
                    break done;
                }
                delta = table[position];
            }
            while (true) {
                value += -delta;
                position++;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == count) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
        // checked. The RuntimeException return type lets callers write throw sneakyThrow(x) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
