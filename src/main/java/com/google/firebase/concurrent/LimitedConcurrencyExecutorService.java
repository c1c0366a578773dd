/*
 * Adapts a concurrency-limited executor into a full ExecutorService that sits on one shared
 * delegate. Each submit overload wraps its task in a FutureTask and hands it to this object's
 * inherited execute. invokeAll, invokeAny and the termination queries call the delegate directly,
 * and both shutdown calls are refused. Before answering, isShutdown runs a chain of reflective
 * lookups on classes returned by DynamicLoader. It reuses Method objects kept in
 * DynamicLoader.methodCache and builds its names at run time with the private static decoders,
 * which read the static byte and int arrays. The static branchCounter and branchState fields are
 * shared by every method that updates them.
 */
package com.google.firebase.concurrent;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import runtime.CipherState;
import runtime.DynamicLoader;

/** An implementation of {@link ExecutorService} that limits concurrency. */
final class LimitedConcurrencyExecutorService extends LimitedConcurrencyExecutor
        implements ExecutorService {
    /**
     * Source bytes for decodeMethodName. It is assigned an empty array here, and each decoder
     * reads its array by index.
     */
    private static final byte[] methodNameData = {};
    /**
     * The byte keys paired with the three source arrays are set only in the static initializer.
     * None of the decoders shown reads them.
     */
    private static final int methodNameKey;
    /**
     * decryptName advances decryptCounter and decryptState. Each update adds a constant and
     * reduces the sum mod 128, so both stay in 0..127.
     */
    private static int decryptCounter;
    private static int decryptState;
    private static final byte[] reflectNameData;
    private static final int reflectNameKey;
    private static final byte[] memberNameData;
    private static final int memberNameKey;
    /**
     * Shared with isShutdown and the delegating methods, and updated the same way. In several
     * methods the parity of the sum picks a branch.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Round keys for decryptName. Each entry goes through a reflective int-to-int method before
     * use, and the rounds read indices 0 through 17, so at least 18 entries are needed.
     */
    private static int[] cipherKeys;
    /**
     * The same executor given to the superclass. Lifecycle queries and the invokeAll/invokeAny
     * calls use it directly.
     */
    private final ExecutorService delegate;

    static {
        // All static state is fixed here, before any decoder or instance method can run, because a
        // static initializer completes before first use of the class.
        methodNameKey = 159;
        decryptCounter = 0;
        decryptState = 1;
        reflectNameData = new byte[]{};
        reflectNameKey = 149;
        memberNameData = new byte[]{};
        memberNameKey = 178;
        branchCounter = 0;
        branchState = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Create an {@link ExecutorService} that runs at most {@code maximumConcurrency} tasks on the
     * {@code delegate} system executor give in constructor.
     */
    // package
    LimitedConcurrencyExecutorService(ExecutorService delegate, int maximumConcurrency) {
        // The superclass receives the delegate and the limit. This class adds no check on
        // maximumConcurrency itself.
        super(delegate, maximumConcurrency);
        // Kept so that calls not routed through execute can reach the delegate.
        this.delegate = delegate;
    }

    // Lifecycle
    //
    // This class prohibits shutting down the underlying system executor.

    @Override
    public final void shutdown() {
        // Refused unconditionally, so the delegate's state can change only through code outside
        // this class.
        int i = 2 % 2;
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final List<Runnable> shutdownNow() {
        int i = 2 % 2;
        // Same refusal as shutdown. No queued tasks are drained or returned.
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final boolean isShutdown() {
        // Every throwable from the body, checked or not, is rethrown unchanged through sneakyThrow
        // in the outer catch.
        try {
            int i = 2 % 2;
            // Starting from branchCounter 0, this sets branchState to 21. The parity result is
            // computed and not used.
            int i1 = branchCounter + 21;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // Reflective checks run before delegating.
            l1: {
                byte[] bs;
                long l;
                Exception e;
                try {
                    // Loads a class through DynamicLoader with three computed arguments. A failure
                    // anywhere in this block, including a bad index into memberNameData, ends in
                    // the RuntimeException at the end of the method, and the original exception is
                    // not attached.
                    Class c = (Class) DynamicLoader.loadClass((char) (AndroidCharacter.getMirror('0')
                            - 48), 5 - TextUtils.indexOf("", ""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 560);
                    bs = memberNameData;
                    // Both decoder arguments come from fixed positions in memberNameData: index 21
                    // is used as is and index 29 is negated. Which of the two goes first selects
                    // the name that is produced.
                    byte b = bs[21];
                    byte b1 = (byte) -bs[29];
                    Object[] os = new Object[1];
                    decodeMemberName(b, b, b1, os);
                    // Reads a static long field by the decoded name. Passing null to getLong works
                    // only for a static field.
                    l = c.getField((String) os[0]).getLong(null);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                Throwable e1;
                l2: {
                    Object[] os;
                    l3: {
                        // The stored array is reused only when the stored value is not -1 and that
                        // value plus 1979 is at least the current reading. For example, a stored
                        // 1000 against a reading of 2500 gives 2979 >= 2500 and reuses it, while a
                        // reading of 3500 falls through to the rebuild below.
                        if (l != -1L) {
                            int i3 = branchState + 99;
                            branchCounter = i3 % 128;
                            int i4 = i3 % 2;
                            // This is long addition, so a stored value within 1979 of
                            // Long.MAX_VALUE wraps negative and forces the rebuild path.
                            long l1 = l + 1979L;
                            long longValue;
                            try {
                                int i5 = 21 - android.os.Process.getGidForName("");
                                int[] is = {};
                                Object[] os1 = new Object[1];
                                // The class name and the method name are each rebuilt by
                                // decryptName into a one-element holder array. The method is then
                                // called with no arguments and must return a Long.
                                decryptName(i5, is, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int i6 = 15 - KeyEvent.normalizeMetaState(0);
                                int[] is1 = {};
                                Object[] os2 = new Object[1];
                                decryptName(i6, is1, os2);
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                e = e2;
                                break l1;
                            }
                            if (l1 >= longValue) {
                                Class c = (Class) DynamicLoader.loadClass((char) Color.red(0),
                                        5 - Color.red(0), 560 - KeyEvent.keyCodeFromString(""));
                                // The argument order is swapped here compared with the first read,
                                // so a different member name is decoded.
                                byte b = (byte) -bs[29];
                                byte b1 = bs[21];
                                Object[] os1 = new Object[1];
                                decodeMemberName(b, b, b1, os1);
                                // Fetches the static object that getEntries takes as its first
                                // argument on the reuse path.
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    // Arguments are placed by index to match getEntries(Object[],
                                    // int, int). The Object[] parameter receives the whole os2
                                    // array, and the call returns the Object[] that the rest of
                                    // the method indexes.
                                    Object[] os2 = new Object[3];
                                    os2[2] = 0;
                                    os2[1] = -1721104284;
                                    os2[0] = o1;
                                    // Cache lookup by a fixed int key. On a miss the Method is
                                    // resolved once and stored. Several call sites share this key,
                                    // so whichever one runs first fills it for all of them.
                                    Object o2 = DynamicLoader.methodCache.get(-561354510);
                                    if (o2 == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char c1 = (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 56570);
                                        int i5 = MotionEvent.axisFromString("") + 20;
                                        float length = PointF.length(0.0F, 0.0F);
                                        // The three loadClass arguments are built from platform
                                        // calls reduced to a sign, so each one lands within one of
                                        // its base constant.
                                        o2 = ((Class) DynamicLoader.loadClass(c1, i5,
                                                1966 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        DynamicLoader.methodCache.put(-561354510, o2);
                                    }
                                    // The result must hold at least ten elements: int arrays at 0,
                                    // 1 and 9 and Strings at 2 through 8. Any other shape throws a
                                    // ClassCastException or an index error out of the outer catch.
                                    os = (Object[]) ((Method) o2).invoke(null, os2);
                                    break l3;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                        }
                        // Rebuild path, reached when the stored value is -1 or too old by the test
                        // above.
                        int i3 = 16 - View.getDefaultSize(0, 0);
                        int[] is = {};
                        Object[] os1 = new Object[1];
                        decryptName(i3, is, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i4 = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int[] is1 = {};
                        Object[] os2 = new Object[1];
                        decryptName(i4, is1, os2);
                        // Calls a static method that takes one Object, passing this executor, and
                        // uses its int result as the first argument of the next lookup.
                        int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The same two constants as the reuse path appear here in reversed
                            // slots, with the computed int in slot 0.
                            Object[] os3 = new Object[3];
                            os3[2] = -1721104284;
                            os3[1] = 0;
                            os3[0] = intValue;
                            // A separate cache entry for a method taking three ints. It is
                            // resolved by a decoded name on a DynamicLoader class and stored for
                            // later calls.
                            Object o1 = DynamicLoader.methodCache.get(957622957);
                            if (o1 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c1 = (Class) DynamicLoader.loadClass((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 559);
                                byte b = (byte) -bs[29];
                                byte b1 = bs[21];
                                Object[] os4 = new Object[1];
                                decodeMemberName(b, b, b1, os4);
                                o1 = c1.getMethod((String) os4[0], int.class, int.class, int.class);
                                DynamicLoader.methodCache.put(957622957, o1);
                            }
                            // The rebuilt array replaces os, so both paths meet at the comparison
                            // below with the same layout.
                            os = (Object[]) ((Method) o1).invoke(null, os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        char c1 = (char) Color.red(0);
                        int i5 = KeyEvent.normalizeMetaState(0) + 5;
                        float length = PointF.length(0.0F, 0.0F);
                        Class c2 = (Class) DynamicLoader.loadClass(c1, i5,
                                560 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte b = (byte) -bs[29];
                        byte b1 = bs[21];
                        Object[] os3 = new Object[1];
                        decodeMemberName(b, b, b1, os3);
                        // Saves the rebuilt array in a static field so that a later call can take
                        // the reuse path.
                        c2.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                            int[] is2 = {};
                            Object[] os4 = new Object[1];
                            decryptName(i6, is2, os4);
                            Class<?> c3 = Class.forName((String) os4[0]);
                            int i7 = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int[] is3 = {};
                            Object[] os5 = new Object[1];
                            decryptName(i7, is3, os5);
                            // Takes a fresh long reading from another reflectively found no-arg
                            // static method. A failure here throws a bare RuntimeException
                            // directly.
                            longValue = ((Long) c3.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            // Unlike the failure branches above, this one throws from inside the
                            // rebuild path.
                            throw new RuntimeException();
                        }
                        Long l1 = longValue;
                        Class c3 = (Class) DynamicLoader.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                KeyEvent.normalizeMetaState(0) + 5, 559 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte b2 = bs[21];
                        byte b3 = (byte) -bs[29];
                        Object[] os4 = new Object[1];
                        decodeMemberName(b2, b2, b3, os4);
                        // The field name is decoded in the same argument order as the first read
                        // at the top of the method, and the reading is stored boxed as a Long.
                        c3.getField((String) os4[0]).set(null, l1);
                    }
                    // Compares the first ints of the arrays at positions 1 and 0. The two branches
                    // differ only in whether the extra reflective call runs before getEntries.
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    if (i4 == i3) {
                        // The int at position 9 becomes the middle argument of getEntries, with
                        // the whole array passed first.
                        int i5 = ((int[]) os[9])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i5;
                            os1[0] = os;
                            Object o1 = DynamicLoader.methodCache.get(-561354510);
                            if (o1 == null) {
                                char c = (char) ((android.os.Process.myTid() >> 22) + 56571);
                                float minVolume = AudioTrack.getMinVolume();
                                o1 = ((Class) DynamicLoader.loadClass(c,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                        View.MeasureSpec.getSize(0) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(-561354510, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    } else {
                        // Collects the seven Strings from positions 2 through 8. The cast fails
                        // fast if any of those slots holds a non-String.
                        List list = new ArrayList<>();
                        list.add((String) os[2]);
                        list.add((String) os[3]);
                        list.add((String) os[4]);
                        list.add((String) os[5]);
                        list.add((String) os[6]);
                        list.add((String) os[7]);
                        list.add((String) os[8]);
                        // i3 ^ i4 is computed as an int and sign-extended before it meets the
                        // constant, whose low 32 bits are zero. For example, 5 and 3 give
                        // 0xa613f63900000006. A negative int result would set all upper bits first
                        // and flip the constant's high half.
                        long l1 = i3 ^ i4 ^ 0xa613f63900000000L;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = -1508641224L;
                            os1[0] = l1;
                            byte[] bs1 = reflectNameData;
                            byte b = (byte) -bs1[38];
                            byte b1 = b;
                            Object[] os2 = new Object[1];
                            decodeReflectionName(b, b1, b1, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            // The class name is decoded from the negated byte at index 38 and the
                            // method name from that byte plus one. The two names come from
                            // different start offsets and lengths.
                            byte b2 = (byte) (bs1[38] + 1);
                            byte b3 = b2;
                            Object[] os3 = new Object[1];
                            decodeReflectionName(b2, b3, b3, os3);
                            // The static method takes two longs and receives the mixed value and a
                            // fixed constant. Any failure is unwrapped to its cause and rethrown.
                            c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                        } catch (Throwable e2) {
                            // Method.invoke wraps target exceptions in InvocationTargetException.
                            // Rethrowing the cause lets callers see the exception the target
                            // method actually threw.
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // Same getEntries call as the equal branch, so both branches finish with
                        // it.
                        int i5 = ((int[]) os[9])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i5;
                            os1[0] = os;
                            Object o1 = DynamicLoader.methodCache.get(-561354510);
                            if (o1 == null) {
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56571);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                o1 = ((Class) DynamicLoader.loadClass(c,
                                        20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1965))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(-561354510, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    // Reached only when all the reflective steps succeed. The result is the
                    // delegate's own state.
                    return delegate.isShutdown();
                }
                // Shared exit for reflective invocation failures in this method: the cause is
                // rethrown if present, otherwise the throwable itself.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Exit for the lookup failures that break out of the outermost block.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method whose signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Decrypts a string of {@code i} characters from the packed blocks in {@code is}. */
    private static void decryptName(int i, int[] is, Object[] os) {
        try {
            int i1 = 2 % 2;
            // Holds the two 32-bit halves and the block index shared with the reflective round
            // helpers.
            CipherState state = new CipherState();
            char[] cs = new char[4];
            // Each pair of input ints yields four chars, so the buffer holds two chars per input
            // int. For example, four ints give an 8-char buffer.
            char[] cs1 = new char[is.length * 2];
            int[] keys = LimitedConcurrencyExecutorService.cipherKeys;
            Throwable e;
            l1: {
                // Maps every key through a cached int-to-int method before use. A failure of any
                // key mapping abandons the decode through the exit at the bottom.
                if (keys != null) {
                    int i2 = decryptCounter + 77;
                    decryptState = i2 % 128;
                    int i3 = i2 % 2;
                    int length = keys.length;
                    int[] is1 = new int[length];
                    // An empty key array gives an empty mapped array here, and the rounds below
                    // then fail on index 0.
                    for (int i4 = 0; i4 < length; i4++) {
                        int i5 = keys[i4];
                        int intValue;
                        try {
                            Object[] os1 = {i5};
                            Object o1 = DynamicLoader.methodCache.get(1475278742);
                            if (o1 == null) {
                                Class c = (Class) DynamicLoader.loadClass((char) (-1
                                        - ExpandableListView.getPackedPositionChild(0L)), 28 - View.resolveSize(0, 0),
                                        820 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, b1, os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                DynamicLoader.methodCache.put(1475278742, o1);
                            }
                            // The mapped key replaces the raw one at the same index, so order is
                            // kept.
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is1[i4] = intValue;
                    }
                    keys = is1;
                }
                // A second copy is mapped the same way and copied into is1, which is the array the
                // rounds and swapKeys change. cipherKeys itself is never written here.
                int length = keys.length;
                int[] is1 = new int[length];
                int[] keyCopy = LimitedConcurrencyExecutorService.cipherKeys;
                if (keyCopy != null) {
                    int length1 = keyCopy.length;
                    int[] is2 = new int[length1];
                    for (int i2 = 0; i2 < length1; i2++) {
                        int i3 = keyCopy[i2];
                        int intValue;
                        try {
                            Object[] os1 = {i3};
                            Object o1 = DynamicLoader.methodCache.get(1475278742);
                            if (o1 == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c = (Class) DynamicLoader.loadClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        28 - TextUtils.indexOf("", "", 0),
                                        820 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, b1, os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                DynamicLoader.methodCache.put(1475278742, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is2[i2] = intValue;
                    }
                    keyCopy = is2;
                }
                // Copies exactly as many entries as the first mapped array has. A shorter second
                // copy would throw.
                System.arraycopy(keyCopy, 0, is1, 0, length);
                state.index = 0;
                int i2 = decryptState + 71;
                decryptCounter = i2 % 128;
                int i3 = i2 % 2;
                // Processes one 64-bit block per pass while state.index is below the input length.
                // Nothing in this method increments the index, and the only step that receives the
                // state before the next pass is the call through cache key 952260705.
                l2: while (true) {
                    if (state.index < is.length) {
                        int i4 = decryptState + 75;
                        decryptCounter = i4 % 128;
                        int i5 = i4 % 2;
                        // Splits two ints into four 16-bit chars and rebuilds them as left and
                        // right halves. The (char) cast keeps the low 16 bits and >> 16 supplies
                        // the high 16.
                        cs[0] = (char) (is[state.index] >> 16);
                        cs[1] = (char) is[state.index];
                        cs[2] = (char) (is[state.index + 1] >> 16);
                        cs[3] = (char) is[state.index + 1];
                        state.left = (cs[0] << 16) + cs[1];
                        state.right = (cs[2] << 16) + cs[3];
                        // swapKeys runs on the key array before and after the rounds of every
                        // block. Skipping either call would change which keys later blocks use.
                        CipherState.swapKeys(is1);
                        // Sixteen rounds, each XORing left with the next key, computing a round
                        // value and obtaining the new right half from a reflective four-argument
                        // method.
                        for (int i6 = 0; i6 < 16; i6++) {
                            int i7 = decryptState + 27;
                            decryptCounter = i7 % 128;
                            int i8 = i7 % 2;
                            // Uses keys 0 through 15 here, and keys 16 and 17 after the loop.
                            state.left ^= is1[i6];
                            int roundValue = CipherState.round(state.left);
                            int intValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = state;
                                os1[2] = state;
                                os1[1] = roundValue;
                                os1[0] = state;
                                // The round helper is found by method name on a DynamicLoader
                                // class and cached under its key for every later round and call.
                                Object o1 = DynamicLoader.methodCache.get(-1326162404);
                                if (o1 == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    o1 = ((Class) DynamicLoader.loadClass((char) (46264
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            68 - TextUtils.indexOf("", "", 0, 0),
                                            81857 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-1326162404, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The usual half swap: the old right becomes left, and the helper's
                            // result becomes right.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the last swap of the loop before the final XORs, as a 16-round
                        // Feistel network requires.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        // Key 16 goes into right and key 17 into left.
                        state.right ^= is1[16];
                        state.left ^= is1[17];
                        int leftValue = state.left;
                        int i6 = state.right;
                        // Unsigned shifts split each half back into two chars, whatever its sign.
                        cs[0] = (char) (state.left >>> 16);
                        cs[1] = (char) state.left;
                        cs[2] = (char) (state.right >>> 16);
                        cs[3] = (char) state.right;
                        CipherState.swapKeys(is1);
                        // Writes four chars at twice the block index. Advancing the index by 2 per
                        // block therefore fills the buffer without gaps.
                        cs1[state.index * 2] = cs[0];
                        cs1[state.index * 2 + 1] = cs[1];
                        cs1[state.index * 2 + 2] = cs[2];
                        cs1[state.index * 2 + 3] = cs[3];
                        try {
                            // Passes the state twice to a cached two-argument method. The loop
                            // then re-tests the index.
                            Object[] os1 = {state, state};
                            Object o1 = DynamicLoader.methodCache.get(952260705);
                            if (o1 == null) {
                                o1 = ((Class) DynamicLoader.loadClass((char) (MotionEvent.axisFromString("")
                                        + 30924), 52 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 58771))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(952260705, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Keeps only the first i chars of the buffer. An i larger than the buffer
                    // throws from the String constructor.
                    os[0] = new String(cs1, 0, i);
                    return;
                }
            }
            // Failure exit shared by key mapping, rounds and the per-block step. It unwraps the
            // cause the same way as isShutdown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isTerminated() {
        int i = 2 % 2;
        int i2 = branchState + 35;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Reports the delegate's state. Because shutdown is refused here, this becomes true only
        // after the delegate is shut down elsewhere.
        boolean isTerminated = delegate.isTerminated();
        int i4 = branchState + 109;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 36 / 0;
        }
        return isTerminated;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        int i = 2 % 2;
        int i2 = branchState + 125;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            delegate.awaitTermination(timeout, unit);
            ((Object) null).hashCode();
            throw null;
        }
        // Blocks on the delegate itself, so the wait ends early only if the delegate was shut down
        // elsewhere.
        boolean awaitTermination = delegate.awaitTermination(timeout, unit);
        int i3 = branchCounter + 85;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return awaitTermination;
    }

    /** Submits a Callable task for execution and returns a Future. */
    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        int i = 2 % 2;
        // Wrapping in a FutureTask lets the task run through execute, with its result or exception
        // captured in the returned Future.
        FutureTask<T> futureTask = new FutureTask<>(callable);
        // Goes through this object's execute, not the delegate's, unlike invokeAll and invokeAny.
        execute(futureTask);
        int i2 = branchState + 1;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return futureTask;
    }

    /** Submits a Runnable task for execution and returns a Future. */
    @Override
    public final <T> Future<T> submit(Runnable runnable, T result) {
        int i = 2 % 2;
        // Adapts the Runnable into a Callable so the Callable overload does the wrapping and
        // execution.
        Future<T> submit = submit(() -> {
            int i3 = 2 % 2;
            int i4 = branchState + 41;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            // An exception from run is captured by the FutureTask and surfaces from Future.get
            // wrapped in an ExecutionException.
            runnable.run();
            int i6 = branchState + 61;
            branchCounter = i6 % 128;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The caller's result object is returned as given when run completes.
            return result;
        });
        int i3 = branchCounter + 111;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return submit;
    }

    /** Submits a Runnable task for execution and returns a Future. */
    @Override
    public final Future<?> submit(Runnable runnable) {
        int i = 2 % 2;
        // Same adaptation as the two-argument overload, with a null result.
        Future<?> submit = submit(() -> {
            int i2 = 2 % 2;
            int i3 = branchCounter + 91;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            runnable.run();
            if (i4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Future.get on the returned future yields null after a normal run.
            return null;
        });
        int i5 = branchCounter + 101;
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return submit;
    }

    /** Executes the given tasks, returning a list of Futures once all complete. */
    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        int i = 2 % 2;
        int i2 = branchState + 71;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Forwarded straight to the delegate, so these tasks do not pass through this object's
        // execute.
        List<Future<T>> invokeAll = delegate.invokeAll(tasks);
        int i4 = branchState + 15;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return invokeAll;
    }

    /**
     * Executes the given tasks, returning a list of Futures once all complete or one times out.
     */
    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
                                               TimeUnit unit) throws InterruptedException {
        int i = 2 % 2;
        int i2 = branchCounter + 43;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Same direct forwarding, with the delegate applying the timeout.
        List<Future<T>> invokeAll = delegate.invokeAll(tasks, timeout, unit);
        int i4 = branchState + 53;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return invokeAll;
    }

    /** Executes the given tasks, returning the result of one that is completed. */
    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws ExecutionException, InterruptedException {
        int i = 2 % 2;
        int i2 = branchState + 9;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The delegate picks and returns one successful result.
        T invokeAny = delegate.invokeAny(tasks);
        if (i3 != 0) {
            int i4 = 58 / 0;
        }
        return invokeAny;
    }

    /** Executes the given tasks, returning the result of one that is completed or one times out. */
    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout,
                                 TimeUnit unit) throws ExecutionException,
            InterruptedException, TimeoutException {
        int i = 2 % 2;
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ExecutorService delegate = this.delegate;
        if (i3 == 0) {
            // With even parity the delegate's result is returned directly.
            return delegate.invokeAny(tasks, timeout, unit);
        }
        delegate.invokeAny(tasks, timeout, unit);
        throw null;
    }

    /** Decodes a name from {@link #memberNameData} into {@code os[0]}. */
    private static void decodeMemberName(short s, short s1, byte b, Object[] os) {
        // The first output byte is 85 - 20*s1. Each later byte is the previous one minus the next
        // source byte plus one, truncated to 8 bits when stored.
        int i = 85 - s1 * 20;
        byte[] bs = memberNameData;
        // Source reading starts at index 28 - 24*b and moves forward one byte per output byte.
        int i1 = 28 - b * 24;
        // The output length is 25 - 4*s. For example, s = 1 gives 21 bytes and a last index of 20,
        // and s = 6 gives a single byte.
        int i2 = s * 4;
        byte[] bs1 = new byte[25 - i2];
        int i3 = 24 - i2;
        l1: {
            int i4;
            int i5;
            int i6;
            if (bs == null) {
                i4 = i3;
                i5 = i1;
                i6 = 0;
            } else {
                i6 = 0;
                // Writes the start byte before any source byte is read, and stops at once when the
                // last index is 0.
                bs1[i6] = (byte) i;
                if (i6 == i3) {
                    break l1;
                }
                i6++;
                i4 = bs[i1];
                i5 = i1;
                i1 = i;
            }
            while (true) {
                i5++;
                // All the arithmetic is int, so intermediate values may leave the byte range. Only
                // the (byte) cast at the store wraps them.
                i1 = i1 + -i4 + 1;
                bs1[i6] = (byte) i1;
                if (i6 == i3) {
                    break;
                }
                i6++;
                i4 = bs[i5];
            }
        }
        // The hibyte form of the String constructor maps each byte b to the char (b & 0xff).
        os[0] = new String(bs1, 0);
    }

    /** Decodes a class or method name from {@link #reflectNameData} into {@code os[0]}. */
    private static void decodeReflectionName(short s, int i, short s1, Object[] os) {
        // The start byte is 63*i + 36 and the length is 34*s + 3. For example, s = 1 gives 37
        // bytes.
        int i1 = i * 63 + 36;
        int i2 = s * 34 + 3;
        byte[] bs = reflectNameData;
        // Source reading starts at index 40 - 36*s1. Each output byte after the first consumes one
        // source byte.
        int i3 = 40 - s1 * 36;
        byte[] bs1 = new byte[i2];
        l1: {
            int i4;
            int i5;
            if (bs == null) {
                i4 = i3;
                i5 = 0;
            } else {
                int i6 = 0;
                i5 = i6 + 1;
                // The start byte is stored first, and a length of 1 returns without reading the
                // array.
                bs1[i6] = (byte) i1;
                if (i5 == i2) {
                    break l1;
                }
                byte b = bs[i3];
                i4 = i3;
                i3 = i1;
                i1 = b;
            }
            while (true) {
                int i6 = i5;
                i4++;
                // Each byte is the previous one minus the source byte minus 6, cut to 8 bits at
                // the store.
                i3 = i3 + -i1 - 6;
                i5 = i6 + 1;
                bs1[i6] = (byte) i3;
                if (i5 == i2) {
                    break;
                }
                i1 = bs[i4];
            }
        }
        // As in decodeMemberName, each byte becomes the char (b & 0xff).
        os[0] = new String(bs1, 0);
    }

    /** Decodes a method name from {@link #methodNameData} into {@code os[0]}. */
    private static void decodeMethodName(byte b, int i, short s, Object[] os) {
        // The read index starts at 3 - 4*i and is incremented before every read, so the first byte
        // read is at 4 - 4*i.
        int i1 = 3 - i * 4;
        // The start byte is 4*b + 99, and each source byte read is added to the running value.
        int i2 = b * 4 + 99;
        byte[] bs = methodNameData;
        // The output length is 3*s + 1. With all three arguments zero, as decryptName passes them,
        // the result has length 1 and no array element is read.
        int i3 = s * 3 + 1;
        byte[] bs1 = new byte[i3];
        int i4;
        if (bs == null) {
            i2 += i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            // The running value is stored before the length check, so the start byte is always the
            // first output byte.
            bs1[i4] = (byte) i2;
            if (++i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            i1++;
            i2 += bs[i1];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any throwable leaves undeclared. The method
        // never returns, and its return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
