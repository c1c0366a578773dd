/*
 * Wraps an InputStream so that IOExceptions from read and skip are stored in a field instead of
 * thrown, and callers check getException() afterwards. Instances are pooled in a static queue:
 * obtain takes one from the queue or creates one, and release clears it and offers it back. Before
 * recycling, release loads or rebuilds a shared state array through ReflectionCache and static
 * fields, compares two of its entries, and runs one of two call sequences. Private helpers build
 * the class, method and field names those reflective calls use, and rethrowUnchecked lets checked
 * throwables leave methods that declare none.
 */
package com.bumptech.glide.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import protection.CharPairState;
import protection.ReflectionCache;

public class ExceptionCatchingInputStream extends InputStream {
    /**
     * Written only by decodeChars, always as another counter plus a constant modulo 128, so once
     * written it stays within 0..127; the decoded result never reads it.
     */
    private static int decodeCounterLow;
    private static int decodeCounterHigh = 1;
    /**
     * Set by initDecodeTables from the static initializer; decodeChars maps this key through a
     * cached reflective method to get the grid row width.
     */
    private static char decodeKey;
    /**
     * Source alphabet for decodeChars; each decode maps it into a fresh array, so this array
     * itself is never modified.
     */
    private static char[] decodeAlphabet;
    /**
     * Byte table read by decodeReflectionName and indexed directly by release to pick its start
     * and key arguments.
     */
    private static final byte[] reflectionNameBytes = {};
    private static final int reflectionNameSeed;
    /**
     * Byte table read by decodeFieldName and indexed directly by release to pick the start and key
     * arguments for field and method names.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * Written by most stream methods as a counter modulo 128, so the value stays within 0..127;
     * the stream results never depend on it.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Pool shared by every instance; obtain and release synchronize on the queue itself, so all
     * access goes through that one lock.
     */
    private static final Queue<ExceptionCatchingInputStream> QUEUE;
    /**
     * Last IOException caught by a read or skip; a later successful call does not clear it, so a
     * failure stays visible until release resets it to null.
     */
    private IOException exception;
    /**
     * Delegate for every stream call; release sets it to null, so an instance must not be used
     * again until obtain assigns a new stream.
     */
    private InputStream wrapped;

    static {
        reflectionNameSeed = 20;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 13;
        flowState = 0;
        flowSeed = 1;
        // Fills decodeKey and decodeAlphabet before any other code can run decodeChars, which
        // release depends on.
        initDecodeTables();
        // The pool starts empty, so the first obtain calls always construct new instances.
        QUEUE = Util.createQueue(0);
        int counter = flowSeed + 3;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Package-private so outside code gets instances from obtain, which is what lets release
     * recycle them.
     */
    ExceptionCatchingInputStream() {
    }

    /**
     * Polls under the queue lock, and poll returns null on an empty queue, in which case a new
     * instance is built. The delegate is assigned outside the lock because the polled instance now
     * belongs only to this caller. A pooled instance already has a null exception, since release
     * clears it before offering.
     */
    public static ExceptionCatchingInputStream obtain(InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (QUEUE) {
            result = QUEUE.poll();
        }
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.wrapped = toWrap;
        return result;
    }

    /**
     * Unlike the read and skip methods, available lets an IOException from the delegate reach the
     * caller.
     */
    @Override
    public int available() throws IOException {
        int parity = 2 % 2;
        int counter = flowSeed + 89;
        flowState = counter % 128;
        int counterParity = counter % 2;
        int available = this.wrapped.available();
        int nextCounter = flowSeed + 13;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return available;
    }

    /**
     * Closes only the delegate and propagates its IOException; it does not put this instance back
     * in the pool, which only release does.
     */
    @Override
    public void close() throws IOException {
        int parity = 2 % 2;
        int counter = flowSeed + 85;
        flowState = counter % 128;
        int counterParity = counter % 2;
        this.wrapped.close();
        int nextCounter = flowSeed + 1;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Passes the read limit straight to the delegate; whether marking works depends on the
     * delegate's markSupported.
     */
    @Override
    public void mark(int readLimit) {
        int parity = 2 % 2;
        int counter = flowSeed + 21;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            this.wrapped.mark(readLimit);
            ((Object) null).hashCode();
            throw null;
        }
        this.wrapped.mark(readLimit);
    }

    /**
     * Reports the delegate's answer unchanged, so mark and reset behave exactly as the wrapped
     * stream allows.
     */
    @Override
    public boolean markSupported() {
        int parity = 2 % 2;
        int counter = flowSeed + 27;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            this.wrapped.markSupported();
            ((Object) null).hashCode();
            throw null;
        }
        boolean markSupported = this.wrapped.markSupported();
        int nextCounter = flowState + 25;
        flowSeed = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return markSupported;
    }

    @Override
    public int read(byte[] buffer) {
        int parity = 2 % 2;
        int counter = flowState + 121;
        flowSeed = counter % 128;
        int counterParity = counter % 2;
        int read;
        // A caught IOException is stored and -1 returned, which looks the same as end of stream;
        // callers must check getException to tell the two apart.
        try {
            read = this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
        int nextCounter = flowSeed + 3;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return read;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int parity = 2 % 2;
        int read;
        // The labelled block lets the catch set read to -1 and skip the counter update below, so a
        // failure returns -1 with the exception kept.
        readAttempt: {
            try {
                read = this.wrapped.read(buffer, byteOffset, byteCount);
            } catch (IOException e) {
                this.exception = e;
                read = -1;
                break readAttempt;
            }
            int counter = flowSeed + 71;
            flowState = counter % 128;
            int counterParity = counter % 2;
        }
        int counter = flowState + 101;
        flowSeed = counter % 128;
        if (counter % 2 == 0) {
            int trap = 27 / 0;
        }
        return read;
    }

    /**
     * Locks this instance while the delegate resets, and unlike read, an IOException here
     * propagates to the caller.
     */
    @Override
    public void reset() throws IOException {
        synchronized (this) {
            this.wrapped.reset();
        }
    }

    @Override
    public long skip(long byteCount) {
        int parity = 2 % 2;
        int counter = flowState + 27;
        flowSeed = counter % 128;
        int counterParity = counter % 2;
        long skip;
        // On failure the exception is stored and 0 is returned, so a failed skip looks like
        // nothing was skipped.
        try {
            skip = this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            return 0L;
        }
        int nextCounter = flowState + 91;
        flowSeed = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return skip;
    }

    @Override
    public int read() {
        int parity = 2 % 2;
        int counter = flowSeed + 73;
        flowState = counter % 128;
        int counterParity = counter % 2;
        int read;
        // Same rule as the array reads: -1 covers both end of stream and a stored failure.
        try {
            read = this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
        int nextCounter = flowSeed + 105;
        flowState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return read;
    }

    /**
     * Returns this instance to the pool after a reflective check sequence. The guard state array
     * comes either from a cached static field, when a stored timestamp is recent, or is rebuilt
     * and stored with a fresh timestamp. Its entries 0 and 1 are then compared to choose one of
     * two call sequences. Only when every step succeeds are the exception and delegate cleared and
     * the instance offered to QUEUE; any failure ends in a thrown throwable and the instance is
     * not pooled.
     */
    public void release() {
        try {
            Throwable failure;
            checked: {
                byte[] nameBytes;
                Object[] guardState;
                stateLoaded: {
                    needsRefresh: {
                        // Reads a long timestamp from a static field of a class resolved through
                        // ReflectionCache. A value of -1 means no state has been stored yet, so
                        // control jumps past needsRefresh to the rebuild steps.
                        try {
                            Class holderClass = (Class) ReflectionCache.resolveClass(434
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (58961 - View.combineMeasuredStates(0, 0)),
                                    67 - (ViewConfiguration.getTouchSlop() >> 8));
                            nameBytes = fieldNameBytes;
                            byte start = (byte) (nameBytes[36] + 1);
                            byte lengthKey = nameBytes[58];
                            byte valueKey = nameBytes[27];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(start, lengthKey, valueKey, fieldName);
                            // The same field is written at the end of the rebuild steps, which is
                            // what makes the cached path reachable on later calls.
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break needsRefresh;
                            }
                            char[] encodedClass = {};
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            byte classShift = (byte) (51 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classLength, classShift, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            float length = PointF.length(0.0F, 0.0F);
                            int methodLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            byte methodShift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 79);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodLength, methodShift, methodName);
                            // Cached state is reused only while the stored timestamp plus 1986 is
                            // not below the current clock value: stored 1000 with clock 2986
                            // reuses it, while clock 2987 gives 2986 < 2987 and rebuilds.
                            if (timestamp + 1986L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break needsRefresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while checking the timestamp becomes a
                            // RuntimeException with no message and no cause attached.
                            throw new RuntimeException();
                        }
                        // Cached path: reads the stored state object from the static field that
                        // the rebuild steps write.
                        Class holderClass = (Class) ReflectionCache.resolveClass(434 - Color.blue(0),
                                (char) (58961 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                TextUtils.getOffsetAfter("", 0) + 67);
                        byte start = (byte) -nameBytes[31];
                        byte lengthKey = nameBytes[26];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(start, lengthKey, lengthKey, fieldName);
                        Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The arguments are stored in reverse index order but the call still
                            // receives 501044050, 0, 17 in that order.
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = 501044050;
                            // Resolved once and kept under this key, so later calls, including
                            // both comparison branches below which share the key, skip
                            // resolveClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(1450862974);
                            if (method == null) {
                                int classKey = TextUtils.lastIndexOf("", '0', 0) + 435;
                                float length = PointF.length(0.0F, 0.0F);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class methodOwner = (Class) ReflectionCache.resolveClass(classKey,
                                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58961),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66);
                                byte nameStart = nameBytes[27];
                                byte nameValue = nameBytes[26];
                                Object[] methodName = new Object[1];
                                decodeFieldName(nameStart, nameStart, nameValue, methodName);
                                method = methodOwner.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, method);
                            }
                            // The int returned here is passed with the stored state to the method
                            // named CipherOutputStream, whose result becomes guardState.
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = cachedState;
                            Object lookup = ReflectionCache.methodCache.get(1075593541);
                            if (lookup == null) {
                                int classKey = (android.os.Process.myTid() >> 22) + 2716;
                                char charKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59107);
                                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                lookup = ((Class) ReflectionCache.resolveClass(classKey, charKey,
                                        25 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, lookup);
                            }
                            guardState = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            // Skips the rebuild steps, since guardState is already set from the
                            // cache.
                            break stateLoaded;
                        } catch (Throwable t) {
                            failure = t;
                            break checked;
                        }
                    }
                    // Rebuild path: a no-argument static method, found by a name built at runtime,
                    // supplies a Context, which is replaced by its application context when not
                    // null.
                    char[] encodedClass = {};
                    int classLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte classShift = (byte) (101 - KeyEvent.normalizeMetaState(0));
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classLength, classShift, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                    byte methodShift = (byte) (android.os.Process.getGidForName("") + 1);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodLength, methodShift, methodName);
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    char[] encodedHashClass = {};
                    int hashClassLength = ExpandableListView.getPackedPositionChild(0L) + 17;
                    byte hashClassShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52);
                    Object[] hashClassName = new Object[1];
                    decodeChars(encodedHashClass, hashClassLength, hashClassShift, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    char[] encodedHashMethod = {};
                    int hashMethodLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte hashMethodShift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 25);
                    Object[] hashMethodName = new Object[1];
                    decodeChars(encodedHashMethod, hashMethodLength, hashMethodShift, hashMethodName);
                    // An int derived from this instance by a static method taking an Object,
                    // passed on to the state-building call.
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    // Calls the state-building method with the context, the identity int, 0 and
                    // 501044050, and the returned Object[] becomes guardState.
                    try {
                        Object[] args = new Object[4];
                        args[3] = 501044050;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        byte[] reflectionBytes = reflectionNameBytes;
                        byte start = reflectionBytes[87];
                        byte lengthKey = reflectionBytes[31];
                        byte valueKey = (byte) -reflectionBytes[36];
                        Object[] checkClassName = new Object[1];
                        decodeReflectionName(start, lengthKey, valueKey, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodStart = reflectionBytes[25];
                        byte methodValue = (byte) -reflectionBytes[71];
                        Object[] checkMethodName = new Object[1];
                        decodeReflectionName(methodStart, (byte) (methodStart | 0x22), methodValue, checkMethodName);
                        guardState = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective calls wrap the real failure in an InvocationTargetException,
                        // so the cause is rethrown when present to surface the original throwable.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stores the new state in the field the cached path reads, so the next release
                    // within the time window can reuse it.
                    Class holderClass = (Class) ReflectionCache.resolveClass(482
                            - AndroidCharacter.getMirror('0'),
                            (char) (58961 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67);
                    byte stateStart = (byte) -nameBytes[31];
                    byte stateLength = nameBytes[26];
                    Object[] stateField = new Object[1];
                    decodeFieldName(stateStart, stateLength, stateLength, stateField);
                    holderClass.getField((String) stateField[0]).set(null, guardState);
                    // Reads the current clock through a reflectively named method; this value
                    // becomes the timestamp compared at the start of later calls.
                    long now;
                    try {
                        char[] encodedClockClass = {};
                        int clockClassLength = 70 - AndroidCharacter.getMirror('0');
                        byte clockClassShift = (byte) (TextUtils.indexOf("", '0') + 52);
                        Object[] clockClassName = new Object[1];
                        decodeChars(encodedClockClass, clockClassLength, clockClassShift, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedClockMethod = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int clockMethodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                        byte clockMethodShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 79);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(encodedClockMethod, clockMethodLength, clockMethodShift, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class timeHolder = (Class) ReflectionCache.resolveClass(435
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((android.os.Process.myPid() >> 22) + 58961),
                            67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte timeStart = (byte) (nameBytes[36] + 1);
                    byte timeLength = nameBytes[58];
                    byte timeValue = nameBytes[27];
                    Object[] timeField = new Object[1];
                    decodeFieldName(timeStart, timeLength, timeValue, timeField);
                    // Written after the state field, so a later call never finds a recent
                    // timestamp without stored state from this call.
                    timeHolder.getField((String) timeField[0]).set(null, boxedNow);
                }
                // Both paths converge here. Entries 1 and 0 are int arrays and only their first
                // elements are compared.
                int expected = ((int[]) guardState[1])[0];
                int actual = ((int[]) guardState[0])[0];
                if (actual == expected) {
                    // Equal values: entry 4 gives the first argument for the same two-step call as
                    // the cached path, and the final call's result is discarded.
                    int slot = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 17;
                        args[1] = 0;
                        args[0] = slot;
                        Object method = ReflectionCache.methodCache.get(1450862974);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float frictionCheck = ViewConfiguration.getScrollFriction();
                            Class methodOwner = (Class) ReflectionCache.resolveClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 433,
                                    (char) (58962 - (frictionCheck > 0.0F ? 1 : frictionCheck == 0.0F ? 0 : -1)),
                                    ImageFormat.getBitsPerPixel(0) + 68);
                            byte nameStart = nameBytes[27];
                            byte nameValue = nameBytes[26];
                            Object[] methodName = new Object[1];
                            decodeFieldName(nameStart, nameStart, nameValue, methodName);
                            method = methodOwner.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, method);
                        }
                        int index = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = index;
                        lookupArgs[0] = guardState;
                        Object lookup = ReflectionCache.methodCache.get(1075593541);
                        if (lookup == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            lookup = ((Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 2716,
                                    (char) (59107 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    25 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break checked;
                    }
                } else {
                    // Unequal values: two cached single-argument methods are called with
                    // guardState and their results appended to parts in call order.
                    List<Object> parts = new ArrayList<>();
                    Object firstPart;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methodCache.get(-1220561224);
                        if (method == null) {
                            int classKey = 2716 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    (char) (59107 - (quartSeconds > 0.0 ? 1
                                    : quartSeconds == 0.0 ? 0 : -1)),
                                    24 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectionCache.methodCache.put(-1220561224, method);
                        }
                        firstPart = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break checked;
                    }
                    parts.add(firstPart);
                    Object secondPart;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methodCache.get(-597609545);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(2717
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (Color.alpha(0) + 59107), Color.argb(0, 0, 0, 0) + 25))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectionCache.methodCache.put(-597609545, method);
                        }
                        secondPart = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break checked;
                    }
                    parts.add(secondPart);
                    // expected ^ actual is an int widened with sign extension before the XOR: 5
                    // and 3 give 6 and report 0x3cb6aee100000006, while a negative XOR such as -1
                    // sets the upper 32 bits first and gives 0xc349511effffffff.
                    long report = expected ^ actual ^ 0x3cb6aee100000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1018605289L;
                        args[0] = report;
                        byte start = (byte) (reflectionNameSeed + 1);
                        byte[] reflectionBytes = reflectionNameBytes;
                        byte lengthKey = reflectionBytes[50];
                        byte valueKey = reflectionBytes[68];
                        Object[] reportClassName = new Object[1];
                        decodeReflectionName(start, lengthKey, valueKey, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodStart = reflectionBytes[6];
                        byte methodValue = reflectionBytes[31];
                        Object[] reportMethodName = new Object[1];
                        decodeReflectionName(methodStart, (byte) (methodStart & 0x35), methodValue, reportMethodName);
                        // Passes report and 1018605289 to a static method taking two longs, found
                        // by names built from reflectionNameBytes.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The mismatch branch ends with the same slot-based call sequence as the equal
                    // branch, so both leave guardState processed the same way.
                    int slot = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 17;
                        args[1] = 0;
                        args[0] = slot;
                        Object method = ReflectionCache.methodCache.get(1450862974);
                        if (method == null) {
                            Class methodOwner = (Class) ReflectionCache.resolveClass(434
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) ((android.os.Process.myPid() >> 22) + 58961),
                                    TextUtils.indexOf("", '0') + 68);
                            byte nameStart = nameBytes[27];
                            byte nameValue = nameBytes[26];
                            Object[] methodName = new Object[1];
                            decodeFieldName(nameStart, nameStart, nameValue, methodName);
                            method = methodOwner.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(1450862974, method);
                        }
                        int index = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = index;
                        lookupArgs[0] = guardState;
                        Object lookup = ReflectionCache.methodCache.get(1075593541);
                        if (lookup == null) {
                            lookup = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 2716, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59107),
                                    25 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1075593541, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break checked;
                    }
                }
                // The exception and delegate are cleared before the offer, so a thread that polls
                // this instance never sees the previous caller's stream or failure.
                this.exception = null;
                this.wrapped = null;
                synchronized (QUEUE) {
                    QUEUE.offer(this);
                }
                return;
            }
            // Failure exit from the labelled blocks: a wrapped cause is rethrown in place of the
            // wrapper, and the instance is not returned to the pool.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler, and every
            // throwable, checked or not, leaves release unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a pair-substituted char sequence into out[0].
    private static void decodeChars(char[] encoded, int length, byte shift, Object[] out) {
        try {
            int parity = 2 % 2;
            CharPairState state = new CharPairState();
            char[] alphabet = decodeAlphabet;
            Throwable failure;
            decoding: {
                // When an alphabet is present, each char is mapped through a cached single-int
                // method into a new array, leaving decodeAlphabet untouched.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int k = 0; k < alphabetLength; k++) {
                        char source = alphabet[k];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methodCache.get(1818312865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(29706
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 946),
                                        TextUtils.indexOf("", '0', 0, 0) + 75)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1818312865, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[k] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The mapped key gives gridSize, the row width used in every index computed as row
                // * gridSize + column below.
                char key = decodeKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(1818312865);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0)
                                + 29707, (char) (946 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                74 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(1818312865, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length decodes its last char alone by subtracting shift, and pairs cover
                // the rest: length 5 gives pairLength 4, result[4] = encoded[4] - shift, and pairs
                // (0,1) and (2,3).
                if (length % 2 != 0) {
                    int counter = decodeCounterHigh + 37;
                    decodeCounterLow = counter % 128;
                    int counterParity = counter % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With fewer than two paired chars, which happens for length 0 or 1, the pair loop
                // is skipped entirely.
                if (pairLength > 1) {
                    state.index = 0;
                    int counter = decodeCounterLow + 121;
                    decodeCounterHigh = counter % 128;
                    int counterParity = counter % 2;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal chars cannot be handled as a grid pair, so each simply has
                        // shift subtracted.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                            int step = decodeCounterHigh + 27;
                            decodeCounterLow = step % 128;
                            int stepParity = step % 2;
                        } else {
                            int pairCheck;
                            try {
                                // The 13-argument call receives the shared state object and
                                // gridSize; the branches below then read the row and column fields
                                // of state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1382741494);
                                if (method == null) {
                                    int classKey = 137701 - TextUtils.getCapsMode("", 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            62 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1382741494, method);
                                }
                                pairCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // When the returned value equals secondColumn, the first index comes
                            // from an 11-argument call and the second from secondRow and
                            // secondColumn directly.
                            if (pairCheck == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(116750538);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass(10929
                                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                44 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(116750538, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances by two because each step consumes one pair of encoded chars.
                        state.index += 2;
                    }
                }
                int counter = decodeCounterHigh + 119;
                decodeCounterLow = counter % 128;
                int counterParity = counter % 2;
                // Every output char, including the odd tail and equal pairs, is XORed with 0x359a
                // as the last step before the String is built.
                for (int k = 0; k < length; k++) {
                    int step = decodeCounterLow + 25;
                    decodeCounterHigh = step % 128;
                    int stepParity = step % 2;
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping rule as release: a cause, when present, is rethrown instead of the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Package-private and run by the static initializer, so the key and alphabet are set before
     * any decodeChars call.
     */
    static void initDecodeTables() {
        decodeKey = '\uc28d';
        decodeAlphabet = new char[]{};
    }

    /**
     * Returns the stored failure from read or skip, or null when none has occurred since the
     * instance was obtained.
     */
    public IOException getException() {
        int parity = 2 % 2;
        int counter = flowState + 115;
        flowSeed = counter % 128;
        int counterParity = counter % 2;
        IOException result = this.exception;
        if (counterParity == 0) {
            int trap = 72 / 0;
        }
        return result;
    }

    // Builds a field or method name from fieldNameBytes into out[0].
    private static void decodeFieldName(int start, int lengthKey, int valueKey, Object[] out) {
        byte[] source = fieldNameBytes;
        // The start, value and length keys are all offsets: start 39 reads from index 0, valueKey
        // 0 gives a first value of 105, and lengthKey 18 gives a 3-byte result.
        int position = 39 - start;
        int value = 105 - valueKey * 2;
        byte[] result = new byte[21 - lengthKey];
        int last = 20 - lengthKey;
        int index;
        if (source == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        // Running difference: each byte after the first is the previous value minus the next table
        // byte, so a first value 105 with table bytes 4 and -2 gives 105, 101, 103.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor makes each char (0 << 8) | (b &
                // 0xff), so every byte becomes a char in 0..255 with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    // Builds a class or method name from reflectionNameBytes into out[0].
    private static void decodeReflectionName(byte start, byte lengthKey, int valueKey, Object[] out) {
        // The first byte is valueKey + 36, the table is read from index start + 5 onward, and the
        // length is 56 - lengthKey.
        int value = valueKey + 36;
        byte[] source = reflectionNameBytes;
        int position = start + 4;
        int count = 56 - lengthKey;
        byte[] result = new byte[count];
        int index;
        if (source == null) {
            index = 0;
            value = position + -count - 3;
        } else {
            index = 0;
        }
        // Position is incremented before the table read, so the first delta comes from start + 5;
        // each next value subtracts the delta and 3 more, so 100 with delta 7 gives 90.
        while (true) {
            int next = index + 1;
            position++;
            // The cast keeps only the low 8 bits, and with high byte 0 in the String constructor,
            // a negative byte becomes a char from 128 to 255.
            result[index] = (byte) value;
            if (next == count) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = value + -delta - 3;
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass without a
     * throws clause. The cast is unchecked because of erasure, so the original throwable is thrown
     * unchanged, and the RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
