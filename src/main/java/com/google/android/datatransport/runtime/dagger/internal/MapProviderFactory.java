/*
 * Builds a map from keys to providers and exposes it both as a map factory and as a Lazy value.
 * Callers get a Builder from builder, add entries with put or putProvider, or merge another
 * provider's map with putAll or putAllProviders, then call build to wrap the builder's map in a
 * MapProviderFactory. Before merging, putAllProviders runs a reflective check. It reads a stored
 * timestamp and either reuses a cached result array or computes a fresh one from the application
 * context and a code derived from the builder. It then compares two int slots of that array and
 * calls a reporting method when they differ. The Builder's static counters and decode helpers are
 * shared by every builder instance.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.google.android.datatransport.runtime.dagger.Lazy;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import guard.ClassRegistry;
import guard.DecodeCursor;

/**
 * A factory holding a map of {@link javax.inject.Provider providers}.
 *
 * @see AbstractMapFactory
 */
public final class MapProviderFactory<K, V> extends AbstractMapFactory<K, V, Provider<V>>
        implements Lazy<Map<K, Provider<V>>> {
    /**
     * Private so that instances come only from Builder.build; the map is handed straight to
     * AbstractMapFactory, which get later reads back through contributingMap.
     */
    private MapProviderFactory(Map<K, Provider<V>> contributingMap) {
        super(contributingMap);
    }

    /**
     * Returns a new {@link MapProviderFactory.Builder} for the given map size.
     */
    public static <K, V> Builder<K, V> builder(int size) {
        // Each call returns a new, independent builder, and size is passed on to the superclass
        // builder unchanged.
        return new Builder<K, V>(size);
    }

    /**
     * Returns the contributing map.
     */
    @Override
    public final Map<K, Provider<V>> get() {
        // Returns the same map that AbstractMapFactory holds, so the Lazy view and the factory
        // view of this object always agree.
        return contributingMap();
    }

    /**
     * Accumulates provider entries in the superclass map. The typed putProvider and
     * putAllProviders do the work, and the raw put and putAll overrides delegate to them.
     */
    public static final class Builder<K, V>
            extends AbstractMapFactory.Builder<K, V, Provider<V>> {

        /**
         * guardCounterHigh and guardCounterLow are stepped only inside decodeString. Each update
         * takes the other counter plus a constant modulo 128, so both stay in 0..127.
         */
        private static int guardCounterHigh;
        private static int guardCounterLow = 1;
        /**
         * Source table read only by decodeDataBytes, at index 6 - 2 * indexBase onward, and used
         * here for the indexes 11 and 17 picked in putAllProviders.
         */
        private static final byte[] encodedBytesD = new byte[]{};
        private static final int encodedLengthE = 165;
        /**
         * Source table read by decodeBytes. putAllProviders reads the parameters for each decode
         * from indexes 10, 11, 12 and 15 of this same array.
         */
        private static final byte[] encodedBytesA = new byte[]{};
        private static final int encodedLengthB = 160;
        /**
         * stateA and stateB are counters that the builder methods update from each other plus a
         * constant, modulo 128. Starting from 0 and 1, every update keeps them in 0..127. Because
         * they are static, all builders share them.
         */
        private static int stateA = 0;
        private static int stateB = 1;

        /**
         * keyA through keyD feed the decodeString rounds. keyA and keyD are XORed with a long
         * constant and cast to char, and keyB and keyC are passed as plain ints to the mixing
         * method.
         */
        private static char keyA = '\u54ae';
        private static char keyB = '\uc71d';
        private static char keyC = '\u6472';
        private static char keyD = '\u2e6d';

        /**
         * Private so that builders come only from the static builder method.
         */
        private Builder(int size) {
            super(size);
        }

        @Override
        public final AbstractMapFactory.Builder put(Object key, Provider provider) {
            // Raw override of the superclass put. It forwards to putProvider and returns that same
            // builder, so chaining works through either signature.
            int i = 2 % 2;
            int next = stateB + 61;
            stateA = next % 128;
            int parity = next % 2;
            // Unchecked cast, so a key of the wrong type is not rejected here and only surfaces
            // where the key is later used as K.
            Builder<K, V> builder = putProvider((K) key, provider);
            int after = stateB + 61;
            stateA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public final AbstractMapFactory.Builder putAll(Provider provider) {
            // Raw override of the superclass putAll. It routes every merge through putAllProviders
            // so that the reflective check runs before the map is merged.
            int i = 2 % 2;
            int next = stateB + 5;
            stateA = next % 128;
            if (next % 2 != 0) {
                putAllProviders(provider);
                throw null;
            }
            Builder<K, V> builder = putAllProviders(provider);
            int after = stateB + 117;
            stateA = after % 128;
            int parity = after % 2;
            return builder;
        }

        /**
         * Adds one entry through the superclass put and returns this for chaining. The entry is
         * stored before the counters are updated.
         */
        public final Builder<K, V> putProvider(K key, Provider<V> provider) {
            int i = 2 % 2;
            int next = stateB + 49;
            stateA = next % 128;
            int parity = next % 2;
            super.put(key, provider);
            int after = stateA + 65;
            stateB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Runs the reflective check described in the opening and merges the provider's map only if
         * every step succeeds. All failures are funnelled through the labelled blocks and rethrown
         * by sneakyThrow, so callers may see checked throwables that the method does not declare.
         */
        public final Builder<K, V> putAllProviders(Provider<Map<K, Provider<V>>> provider) {
            try {
                int i = 2 % 2;
                int next = stateA + 39;
                stateB = next % 128;
                int parity = next % 2;
                // The labelled blocks replace goto-style control flow. Breaking out of failed
                // leads to a bare RuntimeException, and breaking out of invokeFailed rethrows the
                // captured Throwable or its cause. Completing resultReady moves on to the slot
                // comparison.
                failed: {
                    byte[] bytes;
                    long timestamp;
                    Exception error;
                    timestampRead: {
                        try {
                            // parity comes from stateA + 39 modulo 2 and chooses which of the two
                            // ways the stored timestamp field is read.
                            if (parity != 0) {
                                Class registryClass = (Class) ClassRegistry.loadClass(1198
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        35 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                bytes = encodedBytesA;
                                byte indexBase = (byte) (bytes[15] - 1);
                                byte seed = bytes[11];
                                byte lengthBase = bytes[12];
                                Object[] fieldName = new Object[1];
                                decodeBytes(indexBase, seed, lengthBase, fieldName);
                                // The timestamp is a static long field of a class loaded through
                                // ClassRegistry. Its name is decoded from encodedBytesA using
                                // bytes 15 (minus 1), 11 and 12, and the same triple names the
                                // field written back later.
                                timestamp = registryClass.getField((String) fieldName[0]).getLong(null);
                                break timestampRead;
                            }
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class registryClass = (Class) ClassRegistry.loadClass(1199
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 35);
                            byte[] source = encodedBytesA;
                            byte indexBase = (byte) (source[15] - 1);
                            byte seed = source[11];
                            byte lengthBase = source[12];
                            Object[] fieldName = new Object[1];
                            decodeBytes(indexBase, seed, lengthBase, fieldName);
                            registryClass.getField((String) fieldName[0]).getLong(null);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    Throwable failure;
                    invokeFailed: {
                        Object[] result;
                        resultReady: {
                            // A stored value of -1 means nothing has been recorded yet, so the
                            // cached-result branch is skipped and a fresh result is computed.
                            if (timestamp != -1L) {
                                int step = stateB + 65;
                                stateA = step % 128;
                                int stepParity = step % 2;
                                long limit;
                                long current;
                                try {
                                    // The cached result is reused only while the current clock
                                    // value is no more than 1968 past the stored timestamp. For
                                    // example, a timestamp of 10000 gives a limit of 11968: a
                                    // current value of 11500 reuses the cache, and 12000 falls
                                    // through to recomputation.
                                    limit = timestamp + 1968L;
                                    int classNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                                    char[] encodedClassName = {};
                                    Object[] className = new Object[1];
                                    decodeString(classNameLength, encodedClassName, className);
                                    Class<?> clockOwner = Class.forName((String) className[0]);
                                    int methodNameLength = 15 - Color.argb(0, 0, 0, 0);
                                    char[] encodedMethodName = {};
                                    Object[] methodName = new Object[1];
                                    decodeString(methodNameLength, encodedMethodName, methodName);
                                    // The clock comes from a no-argument static method whose class
                                    // and method names are decoded by decodeString. The returned
                                    // Long is unboxed.
                                    current = ((Long) clockOwner.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                // Reuse branch: reads the cached result field, derives an index,
                                // and asks getAuthRequestContext for the array to use as result.
                                if (limit >= current) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class registryClass = (Class) ClassRegistry.loadClass((minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1198,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35);
                                    byte indexBase = bytes[10];
                                    byte seed = bytes[11];
                                    Object[] fieldName = new Object[1];
                                    decodeBytes(indexBase, seed, seed, fieldName);
                                    // This field is named by decodeBytes with bytes 10 and 11,
                                    // with the seed also used as lengthBase, and it is the same
                                    // field that the recompute branch writes when a context
                                    // exists.
                                    Object storedResult = registryClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = 0;
                                        args[0] = -594920489;
                                        // methodCache is keyed by int and filled lazily, so the
                                        // reflective lookup runs once per key. Key -82214428 is
                                        // also used in both comparison branches, so whichever path
                                        // resolves it first fills it for the others.
                                        Object method = ClassRegistry.methodCache.get(-82214428);
                                        if (method == null) {
                                            Class methodOwner = (Class) ClassRegistry.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 1198, (char) KeyEvent.keyCodeFromString(""),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 35);
                                            byte methodIndexBase = (byte) (bytes[15] - 1);
                                            byte methodSeed = bytes[11];
                                            byte methodLengthBase = bytes[12];
                                            Object[] methodName = new Object[1];
                                            decodeBytes(methodIndexBase, methodSeed, methodLengthBase, methodName);
                                            method = methodOwner.getMethod((String) methodName[0], int.class,
                                                    int.class);
                                            ClassRegistry.methodCache.put(-82214428, method);
                                        }
                                        // The static (int, int) method is called with -594920489
                                        // and 0, and its boxed Integer return becomes the second
                                        // argument to getAuthRequestContext.
                                        int index = (Integer) ((Method) method).invoke(null, args);
                                        Object[] lookupArgs = new Object[2];
                                        lookupArgs[1] = index;
                                        lookupArgs[0] = storedResult;
                                        Object lookup = ClassRegistry.methodCache.get(1635590381);
                                        if (lookup == null) {
                                            lookup = ((Class) ClassRegistry.loadClass(2830
                                                    - View.resolveSize(0, 0), (char) KeyEvent.keyCodeFromString(""),
                                                    15 - KeyEvent.keyCodeFromString("")))
                                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                                            ClassRegistry.methodCache.put(1635590381, lookup);
                                        }
                                        // A successful lookup skips the recompute code and goes
                                        // straight to the slot comparison.
                                        result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                        break resultReady;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // Recompute branch: reached when no timestamp was recorded, or when
                            // the clock has moved past the limit.
                            int contextClassLength = TextUtils.getOffsetBefore("", 0) + 26;
                            char[] encodedContextClass = {};
                            Object[] contextClassName = new Object[1];
                            decodeString(contextClassLength, encodedContextClass, contextClassName);
                            Class<?> contextOwner = Class.forName((String) contextClassName[0]);
                            int contextMethodLength = Color.argb(0, 0, 0, 0) + 18;
                            char[] encodedContextMethod = {};
                            Object[] contextMethodName = new Object[1];
                            decodeString(contextMethodLength, encodedContextMethod, contextMethodName);
                            // The context comes from a no-argument static method on a decoded
                            // class. Passing null as the argument array to invoke is accepted for
                            // zero-parameter methods.
                            Context context = (Context) contextOwner.getMethod((String) contextMethodName[0]).invoke(null, null);
                            // A non-null context is narrowed to its application context. A null
                            // context is passed on as null to the method below and also turns off
                            // caching further down.
                            if (context != null) {
                                context = context.getApplicationContext();
                                int step = stateA + 15;
                                stateB = step % 128;
                                if (step % 2 == 0) {
                                    int one = 2 / 2;
                                }
                            }
                            int codeClassLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                            char[] encodedCodeClass = {};
                            Object[] codeClassName = new Object[1];
                            decodeString(codeClassLength, encodedCodeClass, codeClassName);
                            Class<?> codeOwner = Class.forName((String) codeClassName[0]);
                            int codeMethodLength = 16 - KeyEvent.getDeadChar(0, 0);
                            char[] encodedCodeMethod = {};
                            Object[] codeMethodName = new Object[1];
                            decodeString(codeMethodLength, encodedCodeMethod, codeMethodName);
                            // The code passed as the second argument comes from a static method
                            // that takes this builder as an Object. Its boxed Integer is unboxed
                            // here.
                            int instanceCode = ((Integer) codeOwner.getMethod((String) codeMethodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                // The arguments are ordered (context, instanceCode, 0, -594920489)
                                // to match the cached (Context, int, int, int) signature. The
                                // returned Object[] must have at least five slots, because slots 0
                                // through 4 are read below.
                                Object[] args = new Object[4];
                                args[3] = -594920489;
                                args[2] = 0;
                                args[1] = instanceCode;
                                args[0] = context;
                                Object method = ClassRegistry.methodCache.get(-1296348535);
                                if (method == null) {
                                    Class methodOwner = (Class) ClassRegistry.loadClass(1198
                                            - Color.argb(0, 0, 0, 0),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 35);
                                    byte indexBase = (byte) (bytes[15] - 1);
                                    byte seed = bytes[11];
                                    byte lengthBase = bytes[12];
                                    Object[] methodName = new Object[1];
                                    decodeBytes(indexBase, seed, lengthBase, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], Context.class,
                                            int.class, int.class, int.class);
                                    ClassRegistry.methodCache.put(-1296348535, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                            // The result and the timestamp are cached only when a context was
                            // found. With a null context, every later call recomputes.
                            if (context != null) {
                                int step = stateA + 27;
                                stateB = step % 128;
                                int stepParity = step % 2;
                                Class registryClass = (Class) ClassRegistry.loadClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 1198, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        34 - ImageFormat.getBitsPerPixel(0));
                                byte indexBase = bytes[10];
                                byte seed = bytes[11];
                                Object[] fieldName = new Object[1];
                                decodeBytes(indexBase, seed, seed, fieldName);
                                // Stores the fresh result in the field that the reuse branch
                                // reads, so a call within the time limit can skip recomputation.
                                registryClass.getField((String) fieldName[0]).set(null, result);
                                long current;
                                try {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int clockClassLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                                    char[] encodedClockClass = {};
                                    Object[] clockClassName = new Object[1];
                                    decodeString(clockClassLength, encodedClockClass, clockClassName);
                                    Class<?> clockOwner = Class.forName((String) clockClassName[0]);
                                    int clockMethodLength = 15 - Drawable.resolveOpacity(0, 0);
                                    char[] encodedClockMethod = {};
                                    Object[] clockMethodName = new Object[1];
                                    decodeString(clockMethodLength, encodedClockMethod, clockMethodName);
                                    current = ((Long) clockOwner.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    // A failure of the clock call here becomes a bare
                                    // RuntimeException, which reaches the outer handler and is
                                    // rethrown as is.
                                    throw new RuntimeException();
                                }
                                Long boxedCurrent = current;
                                Class timestampOwner = (Class) ClassRegistry.loadClass(1198
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 36);
                                byte timestampIndexBase = (byte) (bytes[15] - 1);
                                byte timestampSeed = bytes[11];
                                byte timestampLengthBase = bytes[12];
                                Object[] timestampField = new Object[1];
                                decodeBytes(timestampIndexBase, timestampSeed, timestampLengthBase, timestampField);
                                // Writes the boxed current clock value into the timestamp field
                                // read at the start, which starts the 1968 window afresh. The
                                // result is always stored before the timestamp.
                                timestampOwner.getField((String) timestampField[0]).set(null, boxedCurrent);
                            }
                        }
                        // Result layout as used here: slots 0 and 1 hold int arrays whose first
                        // elements are compared, slots 2 and 3 hold Strings, and slot 4 holds an
                        // int array with a code.
                        int expected = ((int[]) result[1])[0];
                        int actual = ((int[]) result[0])[0];
                        // Matching slots: the code from slot 4 goes through the same index method
                        // and getAuthRequestContext call as the reuse branch, and the returned
                        // value is discarded.
                        if (actual == expected) {
                            int code = ((int[]) result[4])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = code;
                                Object method = ClassRegistry.methodCache.get(-82214428);
                                if (method == null) {
                                    Class methodOwner = (Class) ClassRegistry.loadClass(1198
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 35);
                                    byte indexBase = (byte) (bytes[15] - 1);
                                    byte seed = bytes[11];
                                    byte lengthBase = bytes[12];
                                    Object[] methodName = new Object[1];
                                    decodeBytes(indexBase, seed, lengthBase, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassRegistry.methodCache.put(-82214428, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = result;
                                Object lookup = ClassRegistry.methodCache.get(1635590381);
                                if (lookup == null) {
                                    lookup = ((Class) ClassRegistry.loadClass((android.os.Process.myTid()
                                            >> 22) + 2830, (char) (Color.rgb(0, 0, 0) + 16777216),
                                            TextUtils.getCapsMode("", 0, 0) + 15))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    ClassRegistry.methodCache.put(1635590381, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                        } else {
                            List list = new ArrayList<>();
                            list.add((String) result[2]);
                            list.add((String) result[3]);
                            // The XOR of expected and actual is computed as an int and then
                            // sign-extended before the XOR with the long constant. With 5 and 3
                            // the int is 6, so report is 0xa4258cad00000006. With an int of -1 the
                            // high word flips to 0x5bda7352, giving 0x5bda7352ffffffff.
                            long report = expected ^ actual ^ 0xa4258cad00000000L;
                            int step = stateA + 41;
                            stateB = step % 128;
                            int stepParity = step % 2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = -1541043059L;
                                args[0] = report;
                                byte[] source = encodedBytesD;
                                byte classSeed = source[17];
                                byte classLengthBase = source[11];
                                Object[] className = new Object[1];
                                decodeDataBytes(classSeed, classLengthBase, classLengthBase, className);
                                Class<?> reportOwner = Class.forName((String) className[0]);
                                byte methodSeed = source[11];
                                byte methodLengthBase = source[17];
                                Object[] methodName = new Object[1];
                                decodeDataBytes(methodSeed, methodLengthBase, methodLengthBase, methodName);
                                // Calls a static (long, long) method with report and -1541043059L.
                                // Its class and method names both come from decodeDataBytes, with
                                // bytes 17 and 11 of encodedBytesD swapping roles between the two
                                // decodes.
                                reportOwner.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable t) {
                                // A failure here is unwrapped and rethrown directly instead of
                                // going through invokeFailed, which has the same effect for the
                                // caller.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // After reporting, the mismatch branch runs the same code lookup as
                            // the match branch, so both branches end with the
                            // getAuthRequestContext call on result.
                            int code = ((int[]) result[4])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = code;
                                Object method = ClassRegistry.methodCache.get(-82214428);
                                if (method == null) {
                                    Class methodOwner = (Class) ClassRegistry.loadClass(1198
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            83 - AndroidCharacter.getMirror('0'));
                                    byte indexBase = (byte) (bytes[15] - 1);
                                    byte seed = bytes[11];
                                    byte lengthBase = bytes[12];
                                    Object[] methodName = new Object[1];
                                    decodeBytes(indexBase, seed, lengthBase, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassRegistry.methodCache.put(-82214428, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = result;
                                Object lookup = ClassRegistry.methodCache.get(1635590381);
                                if (lookup == null) {
                                    lookup = ((Class) ClassRegistry.loadClass(2829
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 15))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    ClassRegistry.methodCache.put(1635590381, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                        }
                        // The merge happens only after every step above has succeeded, so any
                        // exception leaves the builder's map without the provider's entries.
                        super.putAll(provider);
                        return this;
                    }
                    // Prefers the cause of the captured Throwable, so errors thrown inside
                    // reflectively invoked methods surface without their InvocationTargetException
                    // wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The only exit from failed: the exception captured in error is not attached.
                throw new RuntimeException();
            } catch (Throwable t) {
                // sneakyThrow lets checked throwables, such as a cause rethrown above, escape a
                // method that declares none.
                throw sneakyThrow(t);
            }
        }

        /** Decodes {@code length} characters from the encoded pairs into {@code out[0]}. */
        private static void decodeString(int length, char[] in, Object[] out) {
            try {
                int i = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] decoded = new char[in.length];
                cursor.position = 0;
                char[] pair = new char[2];
                // The loop condition reads cursor.position, which this method changes only through
                // the reflective call that takes the cursor as both of its arguments after each
                // pair is written.
                while (cursor.position < in.length) {
                    int next = guardCounterLow + 123;
                    guardCounterHigh = next % 128;
                    int round;
                    if (next % 2 != 0) {
                        pair[1] = in[cursor.position];
                        pair[0] = in[cursor.position % 1];
                        round = 1;
                    } else {
                        pair[0] = in[cursor.position];
                        pair[1] = in[cursor.position + 1];
                        round = 0;
                    }
                    // sum starts at 58224 and drops by 40503 each round. After 16 rounds it is
                    // 58224 - 16 * 40503 = -589824, and it is reset for every pair.
                    int sum = 58224;
                    while (true) {
                        Throwable failure;
                        failed: {
                            if (round < 16) {
                                int step = guardCounterHigh + 27;
                                guardCounterLow = step % 128;
                                int parity = step % 2;
                                char right = pair[1];
                                char left = pair[0];
                                // Because + binds tighter than ^, this evaluates (left + sum) ^
                                // ((left << 4) + key). The cast to char keeps only the low 16 bits
                                // of keyA XOR the long constant.
                                int mixed = left + sum
                                        ^ (left << 4) + (char) (int) (keyA ^ 0x9f5bb1bca934cf9cL);
                                int shifted = left >>> 5;
                                char secondKey = keyB;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    Object method = ClassRegistry.methodCache.get(-1492297990);
                                    if (method == null) {
                                        method = ((Class) ClassRegistry.loadClass(Color.rgb(0, 0, 0)
                                                + 16923400, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                72 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassRegistry.methodCache.put(-1492297990, method);
                                    }
                                    // The mixing method returns a boxed Character. The new right
                                    // half must be stored before it is used to compute the new
                                    // left half in the same round.
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                pair[1] = newRight;
                                char leftValue = pair[0];
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (keyD ^ 0x9f5bb1bca934cf9cL);
                                int shiftedRight = newRight >>> 5;
                                char thirdKey = keyC;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) thirdKey;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) leftValue;
                                    Object method = ClassRegistry.methodCache.get(-1492297990);
                                    if (method == null) {
                                        method = ((Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("",
                                                '0', 0) + 146185, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                MotionEvent.axisFromString("") + 73))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassRegistry.methodCache.put(-1492297990, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                pair[0] = newLeft;
                                // Decrementing sum and round only after both halves are updated
                                // keeps each round's pair of updates on the same sum.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // The decoded pair is written back at the same position it was read
                            // from, so decoded ends up with the same layout as in.
                            decoded[cursor.position] = pair[0];
                            decoded[cursor.position + 1] = pair[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ClassRegistry.methodCache.get(1983183829);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassRegistry.loadClass((complexToFloat > 0.0F
                                            ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65169,
                                            (char) (61376 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            56 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    ClassRegistry.methodCache.put(1983183829, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        // Failures from either mixing call or the cursor call arrive here and are
                        // rethrown unwrapped when a cause exists.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // length must not exceed in.length, or the String constructor throws
                // IndexOutOfBoundsException. Any chars past length are dropped.
                String str = new String(decoded, 0, length);
                int next = guardCounterLow + 15;
                guardCounterHigh = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // The result goes out through out[0], the same out-parameter convention the byte
                // decoders use.
                out[0] = str;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /** Decodes a string from {@code encodedBytesA} into {@code out[0]}. */
        private static void decodeBytes(int indexBase, int seed, int lengthBase, Object[] out) {
            byte[] source = encodedBytesA;
            int index = indexBase + 4;
            int value = 103 - seed * 3;
            byte[] result = new byte[lengthBase + 20];
            int last = lengthBase + 19;
            int position = -1;
            if (source == null) {
                value += last;
            }
            while (true) {
                position++;
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    // new String(bytes, 0) is the hibyte constructor: each char gets 0 as its high
                    // byte and the byte's unsigned value as its low byte.
                    out[0] = new String(result, 0);
                    return;
                }
                value += source[index];
            }
        }

        /** Decodes a string from {@code encodedBytesD} into {@code out[0]}. */
        private static void decodeDataBytes(short seed, short lengthBase, int indexBase, Object[] out) {
            // The first byte is seed * 63 + 36, truncated to a byte. Each next value subtracts the
            // next source byte and then 3 more. Reading starts at index 6 - 2 * indexBase.
            int value = seed * 63 + 36;
            byte[] source = encodedBytesD;
            int index = 6 - indexBase * 2;
            // The output length is 33 - 30 * lengthBase: lengthBase 0 gives 33 bytes, lengthBase 1
            // gives 3, and any value of 2 or more makes the array size negative, which throws
            // NegativeArraySizeException.
            int length = 33 - lengthBase * 30;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                int adjusted = length + -index;
                index++;
                value = adjusted - 3;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                result[position] = (byte) value;
                // The loop stops once the last position is filled, so a length of 1 returns after
                // writing only the seed byte and reads no source entries.
                if (nextPosition == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                value = value + -delta - 3;
                position = nextPosition;
            }
        }

        /**
         * Passes the builder's own map field to the private constructor. The counter update that
         * follows does not affect the returned factory.
         */
        public final MapProviderFactory<K, V> build() {
            int i = 2 % 2;
            MapProviderFactory<K, V> mapProviderFactory = new MapProviderFactory<>(this.map);
            int next = stateA + 77;
            stateB = next % 128;
            int parity = next % 2;
            return mapProviderFactory;
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged. The declared RuntimeException return value is never produced and exists
            // only so that callers can write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }
}
