/*
 * Decodes BSON documents by reading each one whole from a stream and handing its raw bytes to a
 * callback as a single binary value, so field parsing is left to the callback. Reading from a
 * stream first runs a state check through reflection: it reads a stored time from a static field,
 * reuses a stored state array while that time is recent, or builds and stores a new state together
 * with the current time. It then compares two slots of the state, may call a reporting method on
 * mismatch, hands the state to a store method and only then decodes. Class, method and field names
 * for these calls come at run time from decodeCharTable, decodeTableA and decodeTableC, and
 * resolved Method objects are kept in ClassResolver.methodCache under fixed integer keys. Static
 * counters are updated on many calls, and their parity picks between branches.
 */
package org.bson;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import runtime.ClassResolver;
import runtime.PairCipherState;

import org.bson.io.Bits;

public class LazyBSONDecoder implements BSONDecoder {
    /**
     * Counter shared with cursorB by decodeCharTable; each update stores a value modulo 128, so it
     * stays in 0..127 for non-negative inputs.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Byte table read by decodeTableC, starting from index 6 when its first argument is 0.
     */
    private static final byte[] encodedTableC = {};
    /**
     * Mask combined with 5 to form the start and length arguments of the second decodeTableC call
     * in readObject(InputStream).
     */
    private static final int keyMask;
    /**
     * Byte table read by decodeTableA, and indexed directly in readObject(InputStream) at slots
     * 15, 25, 36 and 77 to build decode arguments.
     */
    private static final byte[] encodedTableA;
    /**
     * Base value for the first decodeTableA argument, used either masked with 0xe8 or minus one,
     * depending on which name is wanted.
     */
    private static final int keyOffset;
    /**
     * Counters written by the read and decode methods; each is stored modulo 128 and read back by
     * the other methods in this class.
     */
    private static int callCounterA;
    private static int callCounterB;
    /**
     * Passed through a cached one-int method in decodeCharTable to give the width of the alphabet
     * grid.
     */
    private static char keyChar;
    /**
     * Encoded alphabet; decodeCharTable maps each of its characters through a cached method before
     * using it as the grid.
     */
    private static char[] encodedChars;

    static {
        // All key values are fixed when the class loads and are not written again anywhere in this
        // class.
        keyMask = 187;
        encodedTableA = new byte[]{};
        keyOffset = 50;
        callCounterA = 0;
        callCounterB = 1;
        keyChar = '\uc28e';
        encodedChars = new char[]{};
    }

    @Override
    public BSONObject readObject(final byte[] b) {
        int zero = 2 % 2;
        // A fresh callback for each call keeps documents from different reads apart; cb.get()
        // returns what decode stored into it.
        final BSONCallback cb = new LazyBSONCallback();
        decode(b, cb);
        final BSONObject ret = (BSONObject) cb.get();
        int i = callCounterB + 29;
        // Modulo 128 keeps the counter small; for example callCounterB of 1 gives 30, which is
        // stored as 30.
        callCounterA = i % 128;
        if (i % 2 != 0) {
            int fail = 30 / 0;
        }
        return ret;
    }

    @Override
    public BSONObject readObject(final InputStream in) throws IOException {
        // The outer catch sends every throwable through sneakyThrow, so checked exceptions raised
        // by the reflective calls reach the caller unchanged even though only IOException is
        // declared.
        try {
            int zero = 2 % 2;
            int counter = callCounterB + 77;
            callCounterA = counter % 128;
            int parity = counter % 2;
            // Breaking out of this labeled block skips the whole check and ends in the
            // RuntimeException thrown after it.
            checkFailed: {
                int offset;
                byte[] table;
                long lastCheck;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The resolver arguments are built from platform calls whose results are
                    // folded to -1, 0 or 1 by sign comparisons before being added to fixed bases.
                    Class stateClass = (Class) ClassResolver.resolve((maxVolume
                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 366,
                            (char) (62998 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 68);
                    offset = keyOffset;
                    table = encodedTableA;
                    byte start = (byte) (table[77] - 1);
                    Object[] fieldName = new Object[1];
                    // These decode arguments match the ones used later when the current time is
                    // written, so this reads the time stored by an earlier call.
                    decodeTableA((byte) (offset & 0xe8), start, start, fieldName);
                    // Any failure while resolving the class, decoding the name or reading the
                    // field ends the method with a RuntimeException through the checkFailed label.
                    lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    break checkFailed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // Reuse the stored state while it is still recent enough
                        if (lastCheck != -1L) {
                            // Only the counter store matters here; the parity value is computed
                            // and not used.
                            int checkCounter = callCounterB + 59;
                            callCounterA = checkCounter % 128;
                            int checkParity = checkCounter % 2;
                            // The stored state counts as recent for 2046 units of the clock read
                            // below; for example a stored time of 10000 is reused until the clock
                            // passes 12046.
                            long nextCheck = lastCheck + 2046L;
                            long now;
                            try {
                                char[] encodedClassName = {};
                                int classNameLength = 22 - (android.os.Process.myPid() >> 22);
                                byte classNameShift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 115);
                                Object[] className = new Object[1];
                                decodeCharTable(encodedClassName, classNameLength, classNameShift, className);
                                // Class and method names are decoded first and then looked up, and
                                // the method is invoked with no arguments and its Long result
                                // unboxed as the current time.
                                Class<?> clockClass = Class.forName((String) className[0]);
                                char[] encodedMethodName = {};
                                int methodNameLength = ImageFormat.getBitsPerPixel(0) + 16;
                                byte methodNameShift = (byte) (Color.red(0) + 10);
                                Object[] methodName = new Object[1];
                                decodeCharTable(encodedMethodName, methodNameLength, methodNameShift, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // A clock failure in the reuse branch also ends the method with a
                                // RuntimeException.
                                break checkFailed;
                            }
                            // When the clock has moved past nextCheck, control falls out of this
                            // if and on into the rebuild block below, the same path taken when the
                            // stored time is -1.
                            if (nextCheck >= now) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class holderClass = (Class) ClassResolver.resolve((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 366,
                                        (char) (62997 - KeyEvent.getDeadChar(0, 0)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 67);
                                byte first = table[15];
                                byte second = table[36];
                                Object[] fieldName = new Object[1];
                                // The same decode arguments are used when a new state is written,
                                // so this reads the field that the rebuild path fills.
                                decodeTableA((byte) (offset - 1), first, second, fieldName);
                                Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    // In this branch the key comes from a fixed first argument and
                                    // 0, while the later store calls pass the seed from state slot
                                    // 3 instead.
                                    keyArgs[0] = 1022206235;
                                    // Check the cache before resolving; the same key is used in
                                    // three places, so whichever path resolves the method first
                                    // fills the cache for the others.
                                    Object keyMethod = ClassResolver.methodCache.get(367496375);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                                + 368, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62997),
                                                67 - TextUtils.indexOf("", ""));
                                        byte start = (byte) -table[77];
                                        byte end = table[25];
                                        Object[] methodName = new Object[1];
                                        decodeTableA(start, (byte) (start & 0x13), end, methodName);
                                        keyMethod = keyClass.getMethod((String) methodName[0], int.class,
                                                int.class);
                                        ClassResolver.methodCache.put(367496375, keyMethod);
                                    }
                                    // The first invoke argument is null because the method is
                                    // called as static.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = key;
                                    unpackArgs[0] = storedState;
                                    // The same cached method, under key 951078504, is used here to
                                    // return the stored state and later to take the updated state
                                    // back.
                                    Object unpackMethod = ClassResolver.methodCache.get(951078504);
                                    if (unpackMethod == null) {
                                        unpackMethod = ((Class) ClassResolver.resolve(2755
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 47322),
                                                17 - TextUtils.indexOf("", '0', 0)))
                                                .getMethod("isCompatVectorFromResourcesEnabled", Object[].class,
                                                int.class);
                                        ClassResolver.methodCache.put(951078504, unpackMethod);
                                    }
                                    state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    // A state obtained here skips the rebuild block and goes
                                    // straight to the slot comparison.
                                    break stateReady;
                                } catch (Throwable e) {
                                    // Failures from these invokes leave through invokeFailed,
                                    // where the cause of the failure is rethrown in place of the
                                    // wrapper when there is one.
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Build a fresh state and store it together with the current time
                        char[] encodedClassName = {};
                        int classNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                        byte classNameShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 70);
                        Object[] className = new Object[1];
                        decodeCharTable(encodedClassName, classNameLength, classNameShift, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodNameLength = ImageFormat.getBitsPerPixel(0) + 17;
                        byte methodNameShift = (byte) (96 - TextUtils.indexOf("", "", 0, 0));
                        Object[] methodName = new Object[1];
                        decodeCharTable(encodedMethodName, methodNameLength, methodNameShift, methodName);
                        // A method taking one Object is called with this decoder, and its int
                        // result becomes the first argument used to create the new state.
                        int instanceHash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] createArgs = new Object[2];
                            // The second create argument is the same fixed value the reuse branch
                            // passes to the key method.
                            createArgs[1] = 1022206235;
                            createArgs[0] = instanceHash;
                            Object createMethod = ClassResolver.methodCache.get(1624552366);
                            if (createMethod == null) {
                                int classIndex = 367 - (android.os.Process.myPid() >> 22);
                                char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 62997);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class createClass = (Class) ClassResolver.resolve(classIndex,
                                        classKey,
                                        67 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte start = (byte) (table[77] - 1);
                                Object[] createName = new Object[1];
                                // The create method name is decoded with the same arguments as the
                                // time field name read earlier; both come from the same
                                // encodedTableA slots.
                                decodeTableA((byte) (offset & 0xe8), start, start, createName);
                                createMethod = createClass.getMethod((String) createName[0], int.class, int.class);
                                ClassResolver.methodCache.put(1624552366, createMethod);
                            }
                            state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        int holderIndex = 366 - TextUtils.lastIndexOf("", '0', 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ClassResolver.resolve(holderIndex,
                                (char) (62998 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                66 - TextUtils.indexOf("", '0', 0, 0));
                        byte first = table[15];
                        byte second = table[36];
                        Object[] fieldName = new Object[1];
                        decodeTableA((byte) (offset - 1), first, second, fieldName);
                        // Storing the new state in a static field lets later calls find it in the
                        // reuse branch until the stored time becomes stale.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            char[] encodedClockName = {};
                            int clockNameLength = 21 - TextUtils.lastIndexOf("", '0');
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte clockNameShift = (byte) (116 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Object[] clockName = new Object[1];
                            decodeCharTable(encodedClockName, clockNameLength, clockNameShift, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            char[] encodedTimeName = {};
                            int timeNameLength = 15 - Drawable.resolveOpacity(0, 0);
                            byte timeNameShift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 11);
                            Object[] timeName = new Object[1];
                            decodeCharTable(encodedTimeName, timeNameLength, timeNameShift, timeName);
                            // The current time is taken again here so the stamp matches the moment
                            // the state was stored, not the earlier read.
                            now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Unlike the reuse branch, a clock failure here throws directly with
                            // no cause attached.
                            throw new RuntimeException();
                        }
                        // Boxing is needed because Field.set takes an Object value.
                        Long checkTime = now;
                        int stampIndex = 367 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stampClass = (Class) ClassResolver.resolve(stampIndex,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 62996),
                                TextUtils.getOffsetAfter("", 0) + 67);
                        byte stampStart = (byte) (table[77] - 1);
                        Object[] stampName = new Object[1];
                        decodeTableA((byte) (offset & 0xe8), stampStart, stampStart, stampName);
                        // The time written here is the one read at the start of the next call,
                        // closing the reuse cycle.
                        stampClass.getField((String) stampName[0]).set(null, checkTime);
                    }
                    // Slots 0 and 1 hold int arrays, and only their first elements are compared;
                    // slot 3 holds the seed used for the key in both branches below.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // On a match the state is only passed back to the store method, with a key
                        // derived from its seed.
                        int seed = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = seed;
                            // Same cache key as in the reuse branch, so a method resolved there is
                            // reused here with no second lookup.
                            Object keyMethod = ClassResolver.methodCache.get(367496375);
                            if (keyMethod == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classIndex = 367 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62997);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class keyClass = (Class) ClassResolver.resolve(classIndex,
                                        classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 66);
                                byte start = (byte) -table[77];
                                byte end = table[25];
                                Object[] methodName = new Object[1];
                                decodeTableA(start, (byte) (start & 0x13), end, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(367496375, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] storeArgs = new Object[2];
                            storeArgs[1] = key;
                            storeArgs[0] = state;
                            Object storeMethod = ClassResolver.methodCache.get(951078504);
                            if (storeMethod == null) {
                                int classIndex = Color.rgb(0, 0, 0) + 16779971;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                storeMethod = ((Class) ClassResolver.resolve(classIndex,
                                        (char) (47323 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        TextUtils.getTrimmedLength("") + 18))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ClassResolver.methodCache.put(951078504, storeMethod);
                            }
                            ((Method) storeMethod).invoke(null, storeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    } else {
                        new ArrayList<>().add((String) state[2]);
                        // The XOR is done in int and then widened with sign extension before the
                        // long constant is applied; the constant's low 32 bits are zero, so the
                        // low word of report equals expected ^ actual.
                        long report = expected ^ actual ^ 0xc6dfeab400000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -958403932L;
                            reportArgs[0] = report;
                            byte classStart = (byte) 0;
                            byte classLength = classStart;
                            Object[] reportClassName = new Object[1];
                            // A start and length of 0 make decodeTableC build a 21-byte name.
                            decodeTableC(classStart, classLength, (byte) (classLength + 1), reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte methodStart = (byte) (keyMask & 5);
                            byte methodLength = methodStart;
                            Object[] reportMethodName = new Object[1];
                            decodeTableC(methodStart, methodLength, (byte) (methodLength - 1), reportMethodName);
                            // The reporting method takes the report value and a fixed long, and is
                            // called as static.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // Any exception the reporting call throws ends readObject, and the
                            // cause is rethrown in place of the reflection wrapper when there is
                            // one; if the call returns, the state is stored as in the matching
                            // branch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int seed = ((int[]) state[3])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = seed;
                            Object keyMethod = ClassResolver.methodCache.get(367496375);
                            if (keyMethod == null) {
                                int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 367;
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 62997);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class keyClass = (Class) ClassResolver.resolve(classIndex,
                                        classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66);
                                byte start = (byte) -table[77];
                                byte end = table[25];
                                Object[] methodName = new Object[1];
                                decodeTableA(start, (byte) (start & 0x13), end, methodName);
                                keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(367496375, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] storeArgs = new Object[2];
                            storeArgs[1] = key;
                            storeArgs[0] = state;
                            Object storeMethod = ClassResolver.methodCache.get(951078504);
                            if (storeMethod == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                storeMethod = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 2755,
                                        (char) (47322 - TextUtils.indexOf("", "", 0)),
                                        TextUtils.getOffsetAfter("", 0) + 18))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ClassResolver.methodCache.put(951078504, storeMethod);
                            }
                            ((Method) storeMethod).invoke(null, storeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // Decoding starts only after the state has been stored back; it reads the
                    // document from the same stream.
                    final BSONCallback cb = new LazyBSONCallback();
                    decode(in, cb);
                    return (BSONObject) cb.get();
                }
                // Failures from reflective invokes are usually wrapped, so the underlying cause is
                // rethrown when present and the caught throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only when a lookup or a clock read inside checkFailed fails.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a char array into a String stored in result[0]. The alphabet is first mapped
     * character by character through a cached method, and the grid width is derived from keyChar
     * the same way. Pairs of input characters are then mapped through positions in that grid, and
     * a final XOR is applied to every character. Failures in the reflective steps are unwrapped to
     * their cause and rethrown unchecked through sneakyThrow.
     */
    private static void decodeCharTable(char[] table, int length, byte modifier, Object[] result) {
        try {
            int zero = 2 % 2;
            // The state object carries the pair index, the two current characters and their grid
            // rows and columns between this loop and the helper methods invoked below; the row and
            // column fields are read here after those calls but are not set in this method.
            PairCipherState state = new PairCipherState();
            char[] alphabet = LazyBSONDecoder.encodedChars;
            Throwable failure;
            invokeFailed: {
                // A null alphabet is not mapped and is used as is.
                if (alphabet != null) {
                    int counter = cursorA + 111;
                    cursorB = counter % 128;
                    int alphabetLength;
                    char[] decodedAlphabet;
                    // Both branches do the same work; only the counter update before them has an
                    // effect.
                    if (counter % 2 == 0) {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    } else {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    }
                    for (int i = 0; i < alphabetLength; i++) {
                        char encoded = alphabet[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ClassResolver.methodCache.get(1818312865);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop()
                                        >> 8) + 29706, (char) (KeyEvent.keyCodeFromString("") + 946),
                                        74 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1818312865, method);
                            }
                            // Each alphabet character is widened to int, passed to the cached
                            // method, and the returned Character is unboxed into the decoded
                            // alphabet.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        decodedAlphabet[i] = decodedChar;
                    }
                    alphabet = decodedAlphabet;
                }
                char key = LazyBSONDecoder.keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ClassResolver.methodCache.get(1818312865);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 29706, (char) (TextUtils.indexOf("", '0') + 947), Color.argb(0, 0, 0, 0) + 74))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(1818312865, method);
                    }
                    // The width is the column count of the grid, so the alphabet is read as rows
                    // of width characters.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                // The output has the same length as the input.
                char[] decodedCharTable = new char[length];
                int pairLimit;
                // An odd length leaves the last character unpaired; it is only shifted down by
                // modifier, so length 5 decodes pairs (0,1) and (2,3) and shifts index 4 alone.
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    decodedCharTable[pairLimit] = (char) (table[pairLimit] - modifier);
                } else {
                    pairLimit = length;
                }
                // Characters are decoded in pairs by their row and column in the alphabet grid
                if (pairLimit > 1) {
                    int counter = cursorB + 105;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    while (state.index < pairLimit) {
                        state.first = table[state.index];
                        state.second = table[state.index + 1];
                        // Two equal characters cannot be placed as a pair in the grid, so both are
                        // just shifted down by modifier.
                        if (state.first == state.second) {
                            decodedCharTable[state.index] = (char) (state.first - modifier);
                            decodedCharTable[state.index + 1] = (char) (state.second
                                    - modifier);
                            int pairCounter = cursorB + 89;
                            cursorA = pairCounter % 128;
                            int pairParity = pairCounter % 2;
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1382741494);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 137701, (char) TextUtils.getCapsMode("", 0, 0),
                                            Color.alpha(0) + 63))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-1382741494, method);
                                }
                                // The helper receives the shared state and the width several times
                                // over and returns a column that is compared with the second
                                // character's column.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            // When the returned column equals the second character's column, the
                            // first index comes from another helper and the second is computed as
                            // row * width + column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(116750538);
                                    if (method == null) {
                                        int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 10929;
                                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) ClassResolver.resolve(classIndex, classKey,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(116750538, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decodedCharTable[state.index] = alphabet[firstIndex];
                                decodedCharTable[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowCounter = cursorB + 85;
                                cursorA = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1)
                                        % width;
                                int firstIndex = state.firstRow * width
                                        + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decodedCharTable[state.index] = alphabet[firstIndex];
                                decodedCharTable[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                decodedCharTable[state.index] = alphabet[firstIndex];
                                decodedCharTable[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Pairs are consumed two at a time, so the loop stops at pairLimit, which
                        // is even.
                        state.index += 2;
                    }
                }
                // The XOR is applied to every character, including an unpaired last one; for
                // example 0x3599 ^ 0x359a gives 0x0003.
                for (int i = 0; i < length; i++) {
                    decodedCharTable[i] ^= 0x359a;
                }
                result[0] = new String(decodedCharTable);
                return;
            }
            // Same unwrapping as in readObject: the cause of a reflection failure is rethrown when
            // present.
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
    public int decode(final byte[] b, final BSONCallback cb) {
        int zero = 2 % 2;
        try {
            // A byte array is read through the stream overload so both forms share the same size
            // check and buffer logic.
            final int i = decode(new ByteArrayInputStream(b), cb);
            int counter = callCounterA + 55;
            callCounterB = counter % 128;
            if (counter % 2 != 0) {
                return i;
            }
            ((Object) null).hashCode();
            throw null;
        } catch (IOException e) {
            // Read failures become an unchecked BSONException that keeps the original IOException
            // as its cause.
            throw new BSONException("Invalid bytes received", e);
        }
    }

    @Override
    public int decode(final InputStream in, final BSONCallback callback) throws IOException {
        int zero = 2 % 2;
        int i = callCounterA + 71;
        callCounterB = i % 128;
        final int len;
        // The counter's parity picks which of the two branches reads the document.
        if (i % 2 == 0) {

            final byte[] size = new byte[5];
            len = Bits.readInt(in, size);
            if (len < size.length) {
                throw new IOException("Invalid document size: " + len);
            }
            final byte[] buf = Arrays.copyOf(size, len);
            Bits.readFully(in, buf, 3, len << 4);

            callback.gotBinary(null, (byte) 0, buf);
        } else {

            // The BSON size prefix is a four-byte little-endian int that counts the whole
            // document, itself included.
            final byte[] size = new byte[4];
            len = Bits.readInt(in, size);
            // A size below 4 would leave a negative number of bytes to read, so it is rejected.
            if (len < size.length) {
                throw new IOException("Invalid document size: " + len);
            }
            // The copy keeps the four prefix bytes at the start of a buffer of the full document
            // length, so the rest is read in after them.
            final byte[] buf = Arrays.copyOf(size, len);
            // For a 16-byte document this reads 12 bytes into positions 4 through 15.
            Bits.readFully(in, buf, 4, len - 4);

            // The whole document, prefix included, goes to the callback as one binary value with a
            // null name and type 0.
            callback.gotBinary(null, (byte) 0, buf);

        }
        // The returned length lets callers know how many bytes the document took on the stream.
        return len;
    }

    /**
     * Builds a string of byt + 18 bytes in result[0]. The first byte is sht * 2 + 67, and each
     * next byte adds one encodedTableA entry minus 10 to the previous one. The table index starts
     * at sh + 4 and is advanced before each read, so the first entry read is at sh + 5; for
     * example byt of 2 gives a 20-byte string that reads 19 entries.
     */
    private static void decodeTableA(short sh, short sht, byte byt, Object[] result) {
        int value = sht * 2 + 67;
        final byte[] table = encodedTableA;
        int modifier = sh + 4;
        byte[] sb = new byte[byt + 18];
        int totalModifications = byt + 17;
        int loopCounter;
        // The starting value is changed only when the table is null; otherwise the first byte is
        // the value computed from sht.
        if (table == null) {
            value = totalModifications + value - 10;
            loopCounter = 0;
        } else {
            loopCounter = 0;
        }
        while (true) {
            sb[loopCounter] = (byte) value;
            modifier++;
            int next = loopCounter + 1;
            // The loop stops right after writing the last slot, index totalModifications, so the
            // table index is advanced one more time than entries are read.
            if (loopCounter == totalModifications) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same low eight bits, giving chars in 0..255.
                result[0] = new String(sb, 0);
                return;
            }
            value = value + table[modifier] - 10;
            loopCounter = next;
        }
    }

    /**
     * Builds a string of 21 - sht * 18 bytes in result[0]; sht of 0 gives 21 bytes and sht of 1
     * gives 3. The first byte is sh * 75 + 36, and each next byte adds one encodedTableC entry
     * plus 2. The table index starts at 5 - byt * 2 and is advanced before each read.
     */
    private static void decodeTableC(int byt, short sht, int sh, Object[] result) {
        final byte[] table = encodedTableC;
        int modifier = 5 - byt * 2;
        int value = sh * 75 + 36;
        int scaled = sht * 18;
        byte[] sb = new byte[21 - scaled];
        int totalModifications = 20 - scaled;
        int loopCounter;
        if (table == null) {
            value = modifier + value + 2;
            loopCounter = 0;
        } else {
            loopCounter = 0;
        }
        while (true) {
            sb[loopCounter] = (byte) value;
            // The end check comes before the index advance, so no table entry is read after the
            // last byte is written.
            if (loopCounter == totalModifications) {
                result[0] = new String(sb, 0);
                return;
            }
            modifier++;
            byte delta = table[modifier];
            loopCounter++;
            value = value + delta + 2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
