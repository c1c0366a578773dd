/*
 * Runs the scheduled pre-download task on a background executor when a job starts, and runs two
 * reflective check stages in attachBaseContext and two more in onCreate. Each stage reads a cached
 * result array and a stored long from static fields that it finds by reflection. It reuses the
 * array while a freshly read long stays within a fixed window above the stored one; otherwise it
 * rebuilds the array and writes both fields back. The first two int values of the array are then
 * compared, a mismatch is reported through a method reached by decoded names, and the array is
 * passed on to a cached static method. Class, method and field names come from decipherChars,
 * decodeFromKeyTable and decodeFromDataTable, and shared static counters steer branches and
 * onStopJob's result, so behaviour depends on which lifecycle methods ran earlier in the process.
 */
package com.alibaba.griver.base.resource.predownload;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.griver.base.common.executor.AbstractPriorityRunnable;
import com.alibaba.griver.base.common.executor.GriverExecutors;
import com.obsarix.overdraw.ui.fragments.OverdrawOptOutSuccessFragment$special$$inlined$sharedViewModel$default$2;
import com.dortatra.mpesa.orgcore.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import reflection.CharCipherState;
import reflection.ReflectionLookup;

import org.bouncycastle.jcajce.provider.digest.Blake2s;

/**
 * All state here is static, so every instance in the process shares the counters, the tables and
 * the reflective lookups. attachBaseContext and onCreate touch the same two field pairs in
 * opposite order: attachBaseContext checks the KEY_TABLE[47] long first, and onCreate checks the
 * KEY_TABLE[20], [17] and [29] long first. Each method writes values the other may later reuse.
 */
public class AppPreDownloadJobSchedulerService extends JobService {
    // Counters that pick the branches taken inside decipherChars.
    private static int decipherState;
    /**
     * decipherCounter is private and never assigned after initialisation, so every step inside
     * decipherChars computes from 1 and decipherState is only ever written, never read back into a
     * decision.
     */
    private static int decipherCounter = 1;
    // Byte tables from which class, method and field names are decoded at runtime.
    private static final byte[] DATA_TABLE = {};
    private static final int DATA_TABLE_SEED;
    /**
     * Read by decodeFromKeyTable and by both lifecycle methods, which take entries 17, 20, 23, 29
     * and 47 as decode arguments. Entry 23 names the result-array field and the three-int method,
     * entry 47 names one stored long, and entries 20, 17 and 29 together name the other stored
     * long.
     */
    private static final byte[] KEY_TABLE;
    private static final int KEY_TABLE_SEED;
    // Counters that pick the branches taken inside the lifecycle methods.
    private static int flowState;
    private static int flowCounter;
    // Keys mixed into every character produced by decipherChars.
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static char cipherKeyChar;

    static {
        DATA_TABLE_SEED = 64;
        KEY_TABLE = new byte[]{};
        KEY_TABLE_SEED = 102;
        flowState = 0;
        flowCounter = 1;
        cipherKeyLong = 557217694580683560L;
        cipherKeyInt = 1392933310;
        cipherKeyChar = '\u79be';
    }

    /**
     * Returning true tells the job scheduler that work continues on another thread, so the job
     * stays active until jobFinished is called from the background task. Returning false here
     * would let the system end the job while the task still runs.
     */
    @Override
    public boolean onStartJob(final JobParameters params) {
        int i = 2 % 2;
        // onStartJob is called on the main thread, so the task goes to the NORMAL executor with
        // priority 5 instead of blocking it. jobFinished runs only after backgroundRunTask
        // returns; if that call throws, jobFinished is not reached and the job is left open until
        // the system stops it.
        GriverExecutors.getExecutor(ExecutorType.NORMAL).execute(new AbstractPriorityRunnable(5) {
            @Override
            public void runTask() {
                AppPreDownloadManager.backgroundRunTask();
                // Passing false as needsReschedule asks the scheduler not to run this job again
                // because of this run.
                AppPreDownloadJobSchedulerService.this.jobFinished(params, false);
            }
        });
        // This update writes flowState from flowCounter. With flowCounter at its initial 1 the sum
        // is 104, which is even and leads to the true return. Later calls see whatever the other
        // lifecycle methods left in flowCounter.
        int next = flowCounter + 103;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Reuses the cached check results while they are fresh, otherwise recomputes and caches them,
     * then hands the results on depending on whether their first two values agree.
     */
    @Override
    public void attachBaseContext(Context context) {
        // The whole body sits in one try whose catch passes every Throwable, checked or not,
        // through sneakyThrow. Callers therefore see the original exception type even though this
        // override declares none.
        try {
            int i = 2 % 2;
            // This bookkeeping step writes flowCounter from flowState, and the next one writes
            // flowState back. The parity of the second sum decides which lookup path the first
            // stage takes.
            int entry = flowState + 105;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            // The base context is attached before any reflective work, so the service instance
            // that is later passed as this to the decoded methods already has its Context set.
            super.attachBaseContext(context);
            int afterAttach = flowCounter + 57;
            flowState = afterAttach % 128;
            int afterAttachParity = afterAttach % 2;
            // Holds the throwable from any reflective invoke or constructor call. Leaving the
            // invokeFailed block rethrows its cause when it has one, which unwraps the
            // InvocationTargetException that Method.invoke and Constructor.newInstance put around
            // an exception thrown inside the target.
            Throwable failure;
            invokeFailed: {
                byte[] keyTable;
                Object[] firstResults;
                // These labelled blocks act as jumps. Breaking firstReuse continues right after
                // its block, where the stored array is reused. Breaking firstRecompute continues
                // after its block, where the array is rebuilt and stored. Breaking firstReady
                // skips both and goes to the comparison of the array's first two values.
                firstReady: {
                    firstRecompute: {
                        firstReuse: {
                            firstCorrupt: {
                                Exception lookupError;
                                try {
                                    // On even parity the stored long is read and tested against
                                    // the current value. The outcome selects either the reuse
                                    // block or the recompute block.
                                    if (afterAttachParity == 0) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                                        // Loads the holder class for this stage. Each of the three
                                        // arguments is a base value adjusted by the signum of a
                                        // platform result, and the returned object is used only as
                                        // a Class for getField.
                                        Class holderClass = (Class) ReflectionLookup.loadClass((char) (22512
                                                - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)),
                                                20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (packedPositionForGroupAgain < 0L ? -1
                                                : packedPositionForGroupAgain == 0L ? 0 : 1) + 639);
                                        keyTable = KEY_TABLE;
                                        // KEY_TABLE[47] serves as base, half length and start at
                                        // once, so the decoded field name has 2 * KEY_TABLE[47] +
                                        // 7 characters. The store step later decodes the same
                                        // triple, so the field read here is the field written
                                        // there.
                                        byte nameSeed = (byte) keyTable[47];
                                        byte nameCount = (byte) nameSeed;
                                        Object[] fieldName = new Object[1];
                                        decodeFromKeyTable(nameSeed, nameCount, (byte) nameCount, fieldName);
                                        // getLong(null) reads a public static long. The code
                                        // treats -1 as absent: it skips the window test and goes
                                        // straight to recomputation.
                                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                                        if (storedValue != -1L) {
                                            // The array is reused while the current value is at
                                            // most storedValue plus 2^62 + 2. If storedValue
                                            // exceeds Long.MAX_VALUE minus that offset, the sum
                                            // wraps negative, the test below fails and the array
                                            // is rebuilt.
                                            long threshold = storedValue + 4611686018427387906L;
                                            char classKey = (char) View.getDefaultSize(0, 0);
                                            char[] classTable = {};
                                            int red = Color.red(0);
                                            char[] classSeed = {};
                                            char[] classData = {};
                                            Object[] className = new Object[1];
                                            // decipherChars puts its result in className[0].
                                            // Class.forName then resolves that name through this
                                            // class's loader, and a name that does not resolve
                                            // throws ClassNotFoundException, which the catch below
                                            // handles.
                                            decipherChars(classKey, classTable, red, classSeed, classData, className);
                                            Class<?> targetClass = Class.forName((String) className[0]);
                                            // Color.argb(0, 0, 0, 0) is 0, so the key is 27965.
                                            // onCreate reaches the same number as 4 plus 27961,
                                            // using the length of a four-character substring.
                                            char methodKey = (char) (Color.argb(0, 0, 0, 0) + 27965);
                                            char[] methodTable = {};
                                            // Thread priorities range from -20 to 19, so priority
                                            // + 20 lies between 0 and 39. Shifting right by 6
                                            // gives 0, which leaves the offset at -1484119931.
                                            int methodOffset = -1484119931 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            char[] methodSeed = {};
                                            char[] methodData = {};
                                            Object[] methodName = new Object[1];
                                            decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                                            // getDeclaredMethod with no parameter types finds a
                                            // no-argument method declared on that class, and
                                            // invoke(null) calls it as static; its Long result is
                                            // the current value. The comparison uses >=, so a
                                            // current value equal to the threshold still counts as
                                            // within the window.
                                            if (threshold >= ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break firstReuse;
                                            }
                                        }
                                        // Reached when the stored value is -1 or when the current
                                        // value has passed the threshold.
                                        break firstRecompute;
                                    }
                                    char classKey = (char) (Color.argb(0, 0, 0, 0) + 22512);
                                    int classSize = 20 - KeyEvent.keyCodeFromString("");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class holderClass = (Class) ReflectionLookup.loadClass(classKey, classSize,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 638);
                                    byte nameSeed = (byte) KEY_TABLE[47];
                                    byte nameCount = (byte) nameSeed;
                                    Object[] fieldName = new Object[1];
                                    decodeFromKeyTable(nameSeed, nameCount, (byte) nameCount, fieldName);
                                    holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break firstCorrupt;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception caught) {
                                        lookupError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Reuse path. The holder class is loaded again from the same base values,
                        // and the field named from KEY_TABLE[23] is read; this is the same field
                        // the recompute path below writes its array into.
                        Class holderClass = (Class) ReflectionLookup.loadClass((char) (View.resolveSize(0,
                                0) + 22512), (byte) KeyEvent.getModifierMetaStateMask() + 21,
                                639 - KeyEvent.keyCodeFromString(""));
                        byte nameSeed = (byte) keyTable[23];
                        Object[] fieldName = new Object[1];
                        // The signature order is base, halfLength, start. Here base is 53, the
                        // half length is KEY_TABLE[23] and the start is KEY_TABLE[23] - 4, so the
                        // name has 2 * KEY_TABLE[23] + 7 characters and decoding starts at table
                        // index 2 * KEY_TABLE[23] - 4.
                        decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                        Object stored = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The stored array goes to valueOf(Object[], int, int) together with
                            // -1342753566 and 0. The recompute path passes the same -1342753566 to
                            // computeResults when it builds a fresh array.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1342753566;
                            args[0] = stored;
                            // memberCache maps an int key to a reflective member. On a null entry
                            // the class is loaded, the member is looked up and cached, so later
                            // calls skip both steps. The key alone identifies the entry, so the
                            // first call site to miss decides which class's valueOf every later
                            // site under 1639551539 uses.
                            Object member = ReflectionLookup.memberCache.get(1639551539);
                            if (member == null) {
                                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                member = ((Class) ReflectionLookup.loadClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25,
                                        ExpandableListView.getPackedPositionType(0L) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionLookup.memberCache.put(1639551539, member);
                            }
                            // The returned Object is cast to Object[]. Any other return type
                            // throws ClassCastException, which lands in failure like an invoke
                            // error.
                            firstResults = (Object[]) ((Method) member).invoke(null, args);
                            break firstReady;
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                    // Recompute path. It decodes a class name and a method name and calls that
                    // static one-argument method with this service; the Integer result becomes the
                    // first input of computeResults.
                    char classKey = (char) (23905 - KeyEvent.getDeadChar(0, 0));
                    char[] classTable = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                    char[] classSeed = {};
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    char methodKey = (char) (KeyEvent.normalizeMetaState(0) + 22955);
                    char[] methodTable = {};
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char[] methodSeed = {};
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decipherChars(methodKey, methodTable, absoluteGravity, methodSeed, methodData, methodName);
                    // getMethod finds only public methods, inherited ones included, whose single
                    // parameter is Object. A null or non-Integer result fails at the cast and
                    // unboxing and reaches the outer catch.
                    int intValue = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        // Builds a seed object by calling the int constructor cached under
                        // -615151743 with -2100242053. getDeclaredConstructor also matches
                        // non-public constructors of that class.
                        Object[] args = {-2100242053};
                        Object member = ReflectionLookup.memberCache.get(-615151743);
                        if (member == null) {
                            member = ((Class) ReflectionLookup.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 20,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 619))
                                    .getDeclaredConstructor(int.class);
                            ReflectionLookup.memberCache.put(-615151743, member);
                        }
                        seedObject = ((Constructor) member).newInstance(args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                    // computeResults receives the int from the service call, the seed object and
                    // the constant that the reuse path passes to valueOf. Its array becomes
                    // firstResults for the comparison below.
                    firstResults = OverdrawOptOutSuccessFragment$special$$inlined$sharedViewModel$default$2.computeResults(intValue,
                            seedObject, -1342753566);
                    Class holderClass = (Class) ReflectionLookup.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                            >> 16) + 22512), (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                            638 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte nameSeed = (byte) keyTable[23];
                    Object[] fieldName = new Object[1];
                    decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                    // Writes the new array into the field the reuse path reads, so the next
                    // attachBaseContext call inside the window skips the rebuild.
                    holderClass.getField((String) fieldName[0]).set(null, firstResults);
                    long longValue;
                    try {
                        char valueClassKey = (char) TextUtils.getOffsetBefore("", 0);
                        char[] valueClassTable = {};
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        char[] valueClassSeed = {};
                        char[] valueClassData = {};
                        Object[] valueClassName = new Object[1];
                        // The current value is read again with a freshly decoded class and method
                        // name. The method key is 27965 plus a shifted edge slop, and the offset
                        // is -1484119932 plus a signum. When that shift is 0 and that signum is 1,
                        // the inputs match the window test above.
                        decipherChars(valueClassKey, valueClassTable, offsetAfter, valueClassSeed, valueClassData, valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        char valueMethodKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27965);
                        char[] valueMethodTable = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int valueMethodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1484119932;
                        char[] valueMethodSeed = {};
                        char[] valueMethodData = {};
                        Object[] valueMethodName = new Object[1];
                        decipherChars(valueMethodKey, valueMethodTable, valueMethodOffset, valueMethodSeed, valueMethodData, valueMethodName);
                        longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // A failure here becomes a RuntimeException without its cause, unlike the
                        // reflective invokes, which keep theirs in failure.
                        throw new RuntimeException();
                    }
                    // The fresh value is boxed and stored in the field named from KEY_TABLE[47],
                    // the field the window test reads. Field.set unboxes a Long for a long field,
                    // so the boxing is what makes this call accept the value.
                    Long boxed = longValue;
                    Class storeClass = (Class) ReflectionLookup.loadClass((char) (22512
                            - Color.alpha(0)), (KeyEvent.getMaxKeyCode() >> 16) + 20, 639 - View.MeasureSpec.getMode(0));
                    byte storeSeed = (byte) keyTable[47];
                    byte storeCount = (byte) storeSeed;
                    Object[] storeName = new Object[1];
                    decodeFromKeyTable(storeSeed, storeCount, (byte) storeCount, storeName);
                    storeClass.getField((String) storeName[0]).set(null, boxed);
                }
                // Entries 0 and 1 must be int arrays with at least one element. Any other shape
                // throws ClassCastException or ArrayIndexOutOfBoundsException, which the outer
                // catch passes through sneakyThrow.
                int expected = ((int[]) firstResults[1])[0];
                int actual = ((int[]) firstResults[0])[0];
                Throwable reportFailure;
                reportFailed: {
                    // When the two values match, the parity of flowState + 1 picks the int passed
                    // on: firstResults[4][1] on even and firstResults[2][0] on odd. The even path
                    // therefore needs at least five entries and a two-element int array at index
                    // 4.
                    if (actual == expected) {
                        int next = flowState + 1;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            int code = ((int[]) firstResults[4])[1];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = firstResults;
                                Object member = ReflectionLookup.memberCache.get(1639551539);
                                if (member == null) {
                                    member = ((Class) ReflectionLookup.loadClass((char) TextUtils.getCapsMode("",
                                            0, 0), ExpandableListView.getPackedPositionType(0L) + 25,
                                            KeyEvent.keyCodeFromString("") + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionLookup.memberCache.put(1639551539, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        } else {
                            int code = ((int[]) firstResults[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = firstResults;
                                Object member = ReflectionLookup.memberCache.get(1639551539);
                                if (member == null) {
                                    member = ((Class) ReflectionLookup.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16), AndroidCharacter.getMirror('0') - 23,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionLookup.memberCache.put(1639551539, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                    } else {
                        // The int XOR is sign-extended to long before the second XOR. The low 32
                        // bits of packed are expected ^ actual, and the high 32 bits are the
                        // constant's, inverted when that XOR is negative. For expected 5 and
                        // actual 3 the result is 0x1f5078dc00000006; for an XOR of -1 it is
                        // 0xe0af8723ffffffff.
                        long packed = expected ^ actual ^ 0x1f5078dc00000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 525367518L;
                            args[0] = packed;
                            // The report's class name length is 57 - DATA_TABLE[105], with
                            // DATA_TABLE[42] as the start value and DATA_TABLE[18] as the read
                            // index. The method name uses DATA_TABLE[131] and DATA_TABLE[18], and
                            // its index is DATA_TABLE[18] | 0x2d.
                            byte[] dataTable = DATA_TABLE;
                            byte first = (byte) dataTable[105];
                            byte second = (byte) dataTable[42];
                            byte third = (byte) dataTable[18];
                            Object[] className = new Object[1];
                            decodeFromDataTable(first, second, third, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte fourth = (byte) dataTable[131];
                            byte fifth = (byte) dataTable[18];
                            Object[] methodName = new Object[1];
                            decodeFromDataTable(fourth, fifth, (byte) (fifth | 0x2d), methodName);
                            // getMethod requires a public static method with two long parameters.
                            // It receives packed and 525367518, both boxed as Long and unboxed by
                            // invoke.
                            targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failing report leaves through reportFailed. That skips the valueOf
                            // call below and the whole second stage, and the report's own
                            // exception is rethrown.
                            reportFailure = caught;
                            break reportFailed;
                        }
                        // After a mismatch the array is still passed on, here always with
                        // firstResults[2][0] and without the parity choice used on a match.
                        int code = ((int[]) firstResults[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = firstResults;
                            Object member = ReflectionLookup.memberCache.get(1639551539);
                            if (member == null) {
                                member = ((Class) ReflectionLookup.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 25,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionLookup.memberCache.put(1639551539, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                    // The second stage runs only after the first has finished without throwing. It
                    // follows the same pattern with a holder loaded from base values near 5 and
                    // 560, a stored long named from KEY_TABLE[20], [17] and [29], and a window of
                    // 1941.
                    Object[] secondResults;
                    secondReady: {
                        secondRecompute: {
                            try {
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) TextUtils.indexOf("",
                                        "", 0), ExpandableListView.getPackedPositionChild(0L) + 6,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 560);
                                // Base is KEY_TABLE[20] + 1, half length is the negated
                                // KEY_TABLE[17], and start is KEY_TABLE[29]. The byte casts wrap,
                                // so KEY_TABLE[20] of 127 gives base -128, and a KEY_TABLE[17] of
                                // -128 stays -128 after negation.
                                byte nameSeed = (byte) (keyTable[20] + 1);
                                byte nameCount = (byte) -keyTable[17];
                                byte nameOffset = (byte) keyTable[29];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable(nameSeed, nameCount, nameOffset, fieldName);
                                long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                                // Here both -1 and a current value beyond the window break out to
                                // the recompute block. Reaching the code after this try means the
                                // stored array is reused.
                                if (storedValue == -1L) {
                                    break secondRecompute;
                                }
                                // Worked case: a stored value of 10000 gives a threshold of 11941.
                                // A current value of 11941 reuses the array, and 11942 rebuilds
                                // it.
                                long threshold = storedValue + 1941L;
                                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char[] classTable = {};
                                int classOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                char[] classSeed = {};
                                char[] classData = {};
                                Object[] className = new Object[1];
                                decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char methodKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 27964);
                                char[] methodTable = {};
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int methodOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1484119932;
                                char[] methodSeed = {};
                                char[] methodData = {};
                                Object[] methodName = new Object[1];
                                decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                                if (threshold < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break secondRecompute;
                                }
                            } catch (Exception caught) {
                                // Any lookup failure in this window test ends in a
                                // RuntimeException that does not carry its cause.
                                throw new RuntimeException();
                            }
                            // The parity of flowState + 79 picks between two lookups that differ
                            // only in how the holder and getEntries arguments are computed. Both
                            // read the stored array and call getEntries with 1895013144 and 0.
                            int next = flowState + 79;
                            flowCounter = next % 128;
                            Object invoked;
                            if (next % 2 == 0) {
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                        560 - TextUtils.indexOf("", "", 0));
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1895013144;
                                    args[0] = stored;
                                    // Every call site under -561354510 caches getEntries(Object[],
                                    // int, int). Whichever site misses first decides the class,
                                    // and all later sites use that member whatever class their own
                                    // arguments would load.
                                    Object member = ReflectionLookup.memberCache.get(-561354510);
                                    if (member == null) {
                                        member = ((Class) ReflectionLookup.loadClass((char) (56571
                                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                                18 - TextUtils.indexOf("", '0', 0),
                                                1966 - TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionLookup.memberCache.put(-561354510, member);
                                    }
                                    invoked = ((Method) member).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            } else {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        5 - ExpandableListView.getPackedPositionGroup(0L),
                                        560 - KeyEvent.keyCodeFromString(""));
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1895013144;
                                    args[0] = stored;
                                    Object member = ReflectionLookup.memberCache.get(-561354510);
                                    if (member == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char classKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 56571);
                                        int classSize = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        member = ((Class) ReflectionLookup.loadClass(classKey, classSize,
                                                1966 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionLookup.memberCache.put(-561354510, member);
                                    }
                                    invoked = ((Method) member).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                            try {
                                // The cast sits in its own try, so a non-array result is handled
                                // like an invoke failure.
                                secondResults = (Object[]) invoked;
                                break secondReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        // Recompute path for the second stage. The int from the decoded service
                        // method is passed with 0 and 1895013144 to a static three-int method,
                        // cached under 957622957.
                        char classKey = (char) (View.resolveSize(0, 0) + 23905);
                        char[] classTable = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                        char[] classSeed = {};
                        char[] classData = {};
                        Object[] className = new Object[1];
                        decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char methodKey = (char) ((android.os.Process.myTid() >> 22) + 22955);
                        char[] methodTable = {};
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        char[] methodSeed = {};
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decipherChars(methodKey, methodTable, offsetAfter, methodSeed, methodData, methodName);
                        int intValue = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1895013144;
                            args[1] = 0;
                            args[0] = intValue;
                            Object member = ReflectionLookup.memberCache.get(957622957);
                            if (member == null) {
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.indexOf("", '0') + 6, 560 - TextUtils.getOffsetBefore("", 0));
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                // The method is looked up on the class loaded here under the name
                                // decoded from KEY_TABLE[23], the same string used elsewhere as
                                // the result field's name. That class must therefore declare a
                                // public method with three int parameters under that name.
                                member = holderClass.getMethod((String) fieldName[0], int.class, int.class, int.class);
                                ReflectionLookup.memberCache.put(957622957, member);
                            }
                            secondResults = (Object[]) ((Method) member).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        Class holderClass = (Class) ReflectionLookup.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                560 - View.getDefaultSize(0, 0));
                        byte nameSeed = (byte) keyTable[23];
                        Object[] fieldName = new Object[1];
                        decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                        // Writes the rebuilt array back, so a later check within the window reuses
                        // it.
                        holderClass.getField((String) fieldName[0]).set(null, secondResults);
                        long longValue;
                        try {
                            char valueClassKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            char[] valueClassTable = {};
                            int blue = Color.blue(0);
                            char[] valueClassSeed = {};
                            char[] valueClassData = {};
                            Object[] valueClassName = new Object[1];
                            // Color.blue(0) is 0, so the class offset is 0. The method key
                            // subtracts the axis code of an empty name from 27964.
                            decipherChars(valueClassKey, valueClassTable, blue, valueClassSeed, valueClassData, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            char valueMethodKey = (char) (27964 - MotionEvent.axisFromString(""));
                            char[] valueMethodTable = {};
                            int valueMethodOffset = -1484119931 - TextUtils.getTrimmedLength("");
                            char[] valueMethodSeed = {};
                            char[] valueMethodData = {};
                            Object[] valueMethodName = new Object[1];
                            decipherChars(valueMethodKey, valueMethodTable, valueMethodOffset, valueMethodSeed, valueMethodData, valueMethodName);
                            longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        // Stores the fresh value in the field named from KEY_TABLE[20], [17] and
                        // [29], which is both this stage's window field and the first-stage field
                        // in onCreate.
                        Long boxed = longValue;
                        float length = PointF.length(0.0F, 0.0F);
                        char storeClassKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int storeClassSize = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class storeClass = (Class) ReflectionLookup.loadClass(storeClassKey, storeClassSize,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 560);
                        byte storeSeed = (byte) (keyTable[20] + 1);
                        byte storeCount = (byte) -keyTable[17];
                        byte storeOffset = (byte) keyTable[29];
                        Object[] storeName = new Object[1];
                        decodeFromKeyTable(storeSeed, storeCount, storeOffset, storeName);
                        storeClass.getField((String) storeName[0]).set(null, boxed);
                    }
                    // secondResults must hold at least ten entries: int arrays at 0, 1 and 9, and,
                    // on the mismatch path, Strings or nulls at 2 to 8.
                    int secondExpected = ((int[]) secondResults[1])[0];
                    int secondActual = ((int[]) secondResults[0])[0];
                    if (secondActual == secondExpected) {
                        // On a match, secondResults[9][0] is passed with 0 to getEntries, and the
                        // method returns without a report.
                        int code = ((int[]) secondResults[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = secondResults;
                            Object member = ReflectionLookup.memberCache.get(-561354510);
                            if (member == null) {
                                member = ((Class) ReflectionLookup.loadClass((char) (56571
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        TextUtils.indexOf("", "") + 19, MotionEvent.axisFromString("") + 1967))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionLookup.memberCache.put(-561354510, member);
                            }
                            ((Method) member).invoke(null, args);
                            // The method returns only after getEntries has returned; if getEntries
                            // throws, control goes to failure instead.
                            return;
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                    // Each cast below checks that entries 2 to 8 are Strings or null before the
                    // report runs; any other type ends the method with ClassCastException.
                    List list = new ArrayList<>();
                    list.add((String) secondResults[2]);
                    list.add((String) secondResults[3]);
                    list.add((String) secondResults[4]);
                    list.add((String) secondResults[5]);
                    list.add((String) secondResults[6]);
                    list.add((String) secondResults[7]);
                    list.add((String) secondResults[8]);
                    // The packing matches the first stage's but uses a different constant. For
                    // secondExpected 5 and secondActual 3 it gives 0x2f745e0c00000006.
                    long packed = secondExpected ^ secondActual ^ 0x2f745e0c00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 796155405L;
                        args[0] = packed;
                        byte[] dataTable = DATA_TABLE;
                        // The class name here uses DATA_TABLE[18], [42] and [93], so it can name a
                        // different class than the first-stage report. The method name is decoded
                        // exactly as in the first report, and 796155405 is the second long.
                        byte first = (byte) dataTable[18];
                        byte second = (byte) dataTable[42];
                        byte third = (byte) dataTable[93];
                        Object[] className = new Object[1];
                        decodeFromDataTable(first, second, third, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte fourth = (byte) dataTable[131];
                        byte fifth = (byte) dataTable[18];
                        Object[] methodName = new Object[1];
                        decodeFromDataTable(fourth, fifth, (byte) (fifth | 0x2d), methodName);
                        targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable caught) {
                        reportFailure = caught;
                        break reportFailed;
                    }
                    // After a mismatch the array still goes to getEntries with
                    // secondResults[9][0], and the method returns.
                    int code = ((int[]) secondResults[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = code;
                        args[0] = secondResults;
                        Object member = ReflectionLookup.memberCache.get(-561354510);
                        if (member == null) {
                            member = ((Class) ReflectionLookup.loadClass((char) (56571
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)), Color.blue(0) + 19,
                                    (android.os.Process.myPid() >> 22) + 1966))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionLookup.memberCache.put(-561354510, member);
                        }
                        ((Method) member).invoke(null, args);
                        return;
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                }
                // reportFailed leads here. The report's exception is rethrown unwrapped when it
                // has a cause, and otherwise as it is.
                Throwable cause = reportFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reportFailure;
            }
            // invokeFailed leads here. Unwrapping gives callers the exception thrown inside the
            // reflective target rather than InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // In this throw statement T is inferred as RuntimeException, so the compiler accepts
            // rethrowing a checked Throwable from a method that declares none. sneakyThrow throws
            // in every case, so the outer throw keyword is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from the given char tables into {@code out[0]}.
     */
    private static void decipherChars(char key, char[] table, int offset, char[] seed, char[] data, Object[] out) {
        // The method works on copies of seed and table, so the caller's arrays stay unchanged and
        // repeated calls with the same inputs start from the same state.
        try {
            int i = 2 % 2;
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The key is XORed into the first seed char, and the offset is added to the third
            // table char, so seed needs at least one element and table at least three. The char
            // cast wraps the sum modulo 65536, so a table char of 10 with offset -1 becomes 9.
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            // The output has one char per data char. An empty data array produces an empty string
            // without calling any helper.
            char[] decoded = new char[dataLength];
            // The loop index lives in the state object that is passed to each helper, and it is
            // advanced only at the end of each iteration.
            state.position = 0;
            while (state.position < dataLength) {
                // decipherCounter stays 1, so step is 80 on every iteration and decipherState is
                // set to 80.
                int step = decipherCounter + 79;
                decipherState = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // The first helper, cached under 1479094806, takes the state object and
                    // returns the table index used for this character. The result must be a
                    // non-null Integer.
                    Object member = ReflectionLookup.memberCache.get(1479094806);
                    if (member == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                        int classSize = Color.red(0) + 64;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        member = ((Class) ReflectionLookup.loadClass(classKey, classSize,
                                94649 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ReflectionLookup.memberCache.put(1479094806, member);
                    }
                    tableIndex = (Integer) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause lets the original exception leave through the outer
                    // catch and sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    // The second helper, cached under 54284564, returns the seed index used both
                    // for the replacement table char and for the output char.
                    Object member = ReflectionLookup.memberCache.get(54284564);
                    if (member == null) {
                        member = ((Class) ReflectionLookup.loadClass((char) (Color.rgb(0, 0, 0)
                                + 16787958), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 105,
                                7039 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", Object.class);
                        ReflectionLookup.memberCache.put(54284564, member);
                    }
                    seedIndex = (Integer) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // seedCopy[position % 4] needs at least four seed chars once position reaches 3.
                // The product is an int, so a seed char of 2 gives 65436.
                int mixedSeed = seedCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedSeed;
                    args[0] = state;
                    // The third helper, cached under -690698515, receives the state, the product
                    // and the table char. Its result is ignored, and it runs before state.lastChar
                    // is read below.
                    Object member = ReflectionLookup.memberCache.get(-690698515);
                    if (member == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        member = ((Class) ReflectionLookup.loadClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43235),
                                74 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                100225 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionLookup.memberCache.put(-690698515, member);
                    }
                    ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This product uses the seed char at seedIndex rather than the cyclic one, so a
                // seed char of 1 gives 32718.
                int mixedIndexedSeed = seedCopy[seedIndex] * 32718;
                char currentTableChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = mixedIndexedSeed;
                    // The fourth helper, cached under 1275198598, combines the product and the
                    // current table char into the char written back to tableCopy[seedIndex]. A
                    // non-Character result fails at the cast.
                    Object member = ReflectionLookup.memberCache.get(1275198598);
                    if (member == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        member = ((Class) ReflectionLookup.loadClass((char) (1
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                82 - (byte) KeyEvent.getModifierMetaStateMask(),
                                123743 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class, int.class);
                        ReflectionLookup.memberCache.put(1275198598, member);
                    }
                    charValue = (Character) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table and seed copies change in place, so each character can depend on the
                // steps before it. The loop must run in order from position 0.
                tableCopy[seedIndex] = charValue;
                seedCopy[seedIndex] = state.lastChar;
                int position = state.position;
                char dataChar = data[state.position];
                // The output XORs the updated seed char, the data char and the three keys. Each
                // key is XORed with the same mask and narrowed to long, int and char. The final
                // casts keep only the low 16 bits of the combined value.
                decoded[position] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (cipherKeyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherKeyInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherKeyChar ^ 0xc0b5adc7530679beL));
                state.position++;
            }
            // decipherCounter + 21 is 22, which is even, so the string goes into out[0] on the
            // last line. Callers read it back from their one-element array.
            String result = new String(decoded);
            int finish = decipherCounter + 21;
            decipherState = finish % 128;
            if (finish % 2 != 0) {
                int trap = 14 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Any helper failure, or an index outside the copied arrays, leaves through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same cached-result checks as attachBaseContext before the regular service setup.
     */
    @Override
    public void onCreate() {
        // Unlike attachBaseContext, this method calls super.onCreate last, after both stages have
        // completed. An exception in either stage means super.onCreate is never called for this
        // creation.
        try {
            int i = 2 % 2;
            // Both counters are updated before any lookup. The parities computed here do not
            // affect the branches below.
            int entry = flowCounter + 35;
            int entryState = flowState = entry % 128;
            int entryParity = entry % 2;
            int next = entryState + 53;
            flowCounter = next % 128;
            int nextParity = next % 2;
            // An exception from the first holder lookup or from the window read leaves
            // lookupFailed and ends in a new RuntimeException without the original exception.
            lookupFailed: {
                byte[] keyTable;
                long storedValue;
                Exception lookupError;
                try {
                    // The first stage here reads the long named from KEY_TABLE[20], [17] and [29]
                    // on a holder loaded from base values near 5 and 560. attachBaseContext's
                    // second stage reads and writes the same field name there.
                    Class holderClass = (Class) ReflectionLookup.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                            >> 16), 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            560 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    keyTable = KEY_TABLE;
                    byte nameSeed = (byte) (keyTable[20] + 1);
                    byte nameCount = (byte) -keyTable[17];
                    byte nameOffset = (byte) keyTable[29];
                    Object[] fieldName = new Object[1];
                    decodeFromKeyTable(nameSeed, nameCount, nameOffset, fieldName);
                    storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception caught) {
                    lookupError = caught;
                    break lookupFailed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] firstResults;
                    firstReady: {
                        if (storedValue != -1L) {
                            int tick = flowCounter + 89;
                            flowState = tick % 128;
                            int tickParity = tick % 2;
                            // The window is 1958 here, against 1941 in attachBaseContext for the
                            // same field name. A stored 10000 is reused up to a current value of
                            // 11958 here but only up to 11941 there.
                            long threshold = storedValue + 1958L;
                            long longValue;
                            try {
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                char[] classTable = {};
                                // The offset is the fifth code point of the package name minus 97,
                                // with the application read reflectively through
                                // ActivityThread.currentApplication. A package name shorter than
                                // five chars throws StringIndexOutOfBoundsException, which the
                                // catch below handles.
                                int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(4) - 97;
                                char[] classSeed = {};
                                char[] classData = {};
                                Object[] className = new Object[1];
                                decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                // The key is targetSdkVersion + 27931 and the offset is
                                // targetSdkVersion - 1484119965. For a target of 34 these equal
                                // the 27965 and -1484119931 used in attachBaseContext, so the
                                // target SDK version feeds directly into the decoded method name.
                                char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 27931);
                                char[] methodTable = {};
                                int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 1484119965;
                                char[] methodSeed = {};
                                char[] methodData = {};
                                Object[] methodName = new Object[1];
                                decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                                longValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            // The test uses >=, so a current value equal to the threshold still
                            // reuses the stored array.
                            if (threshold >= longValue) {
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 5 - Color.alpha(0),
                                        560 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // The stored array goes to getEntries with -326677616 and 0;
                                    // the recompute call below passes the same constant as its
                                    // third argument.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -326677616;
                                    args[0] = stored;
                                    Object member = ReflectionLookup.memberCache.get(-561354510);
                                    if (member == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        member = ((Class) ReflectionLookup.loadClass((char) (56571
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                1966 - Color.green(0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionLookup.memberCache.put(-561354510, member);
                                    }
                                    firstResults = (Object[]) ((Method) member).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                                // The counter is updated only on the reuse path, so the parities
                                // seen by later calls depend on which path ran.
                                int tock = flowCounter + 5;
                                flowState = tock % 128;
                                int tockParity = tock % 2;
                                break firstReady;
                            }
                        }
                        // Code points 17 and 3 of the package name feed the class key and the
                        // method key, so the name needs at least 18 characters. This lookup is
                        // outside any narrower try, so a failure goes straight to the outer catch
                        // and sneakyThrow.
                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(17) + 23808);
                        char[] classTable = {};
                        int classOffset = KeyEvent.getMaxKeyCode() >> 16;
                        char[] classSeed = {};
                        char[] classData = {};
                        Object[] className = new Object[1];
                        decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().codePointAt(3) + 22840);
                        char[] methodTable = {};
                        // The offset is targetSdkVersion - 34, which is 0 for a target of 34.
                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                        char[] methodSeed = {};
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                        int intValue = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        // The int from the service method is passed with 0 and -326677616 to the
                        // three-int method cached under 957622957, the same key
                        // attachBaseContext's second stage uses.
                        try {
                            Object[] args = new Object[3];
                            args[2] = -326677616;
                            args[1] = 0;
                            args[0] = intValue;
                            Object member = ReflectionLookup.memberCache.get(957622957);
                            if (member == null) {
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) TextUtils.getTrimmedLength(""),
                                        (android.os.Process.myTid() >> 22) + 5, 560 - TextUtils.indexOf("", "", 0));
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                member = holderClass.getMethod((String) fieldName[0], int.class, int.class, int.class);
                                ReflectionLookup.memberCache.put(957622957, member);
                            }
                            firstResults = (Object[]) ((Method) member).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionLookup.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                TextUtils.getOffsetAfter("", 0) + 560);
                        byte nameSeed = (byte) keyTable[23];
                        Object[] fieldName = new Object[1];
                        decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                        // Stores the rebuilt array for the next check within the window.
                        holderClass.getField((String) fieldName[0]).set(null, firstResults);
                        long longValue;
                        try {
                            // Code point 22 of the package name minus 105 is the key, so the name
                            // needs at least 23 characters. The offset is the package length minus
                            // 27, which is 0 for a 27-character name.
                            char valueClassKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(22) - 105);
                            char[] valueClassTable = {};
                            int valueClassOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 27;
                            char[] valueClassSeed = {};
                            char[] valueClassData = {};
                            Object[] valueClassName = new Object[1];
                            decipherChars(valueClassKey, valueClassTable, valueClassOffset, valueClassSeed, valueClassData, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            // substring(0, 4).length() is 4 whenever the languages_amharic string
                            // has at least four chars, giving the key 27965. A shorter string
                            // throws StringIndexOutOfBoundsException, which becomes a
                            // RuntimeException here.
                            char valueMethodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.languages_amharic).substring(0, 4).length()
                                    + 27961);
                            char[] valueMethodTable = {};
                            // The package length minus 1484119958 equals -1484119931, the offset
                            // used in attachBaseContext, for a 27-character package name.
                            int valueMethodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 1484119958;
                            char[] valueMethodSeed = {};
                            char[] valueMethodData = {};
                            Object[] valueMethodName = new Object[1];
                            decipherChars(valueMethodKey, valueMethodTable, valueMethodOffset, valueMethodSeed, valueMethodData, valueMethodName);
                            longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // A failure while reading the current value becomes a RuntimeException
                            // without its cause.
                            throw new RuntimeException();
                        }
                        // Stores the fresh value in the field named from KEY_TABLE[20], [17] and
                        // [29], the field read at the start of this stage.
                        Long boxed = longValue;
                        char storeClassKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int storeClassSize = 5 - KeyEvent.keyCodeFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class storeClass = (Class) ReflectionLookup.loadClass(storeClassKey, storeClassSize,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 559);
                        byte storeSeed = (byte) (keyTable[20] + 1);
                        byte storeCount = (byte) -keyTable[17];
                        byte storeOffset = (byte) keyTable[29];
                        Object[] storeName = new Object[1];
                        decodeFromKeyTable(storeSeed, storeCount, storeOffset, storeName);
                        storeClass.getField((String) storeName[0]).set(null, boxed);
                    }
                    // Entries 0 and 1 must be int arrays with at least one element each; any other
                    // shape ends the method through the outer catch.
                    int expected = ((int[]) firstResults[1])[0];
                    int actual = ((int[]) firstResults[0])[0];
                    Throwable reportFailure;
                    reportFailed: {
                        if (actual == expected) {
                            // On a match the array goes to getEntries with firstResults[9][0].
                            // Unlike attachBaseContext's first stage, there is no parity choice of
                            // the passed int here.
                            int code = ((int[]) firstResults[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = firstResults;
                                Object member = ReflectionLookup.memberCache.get(-561354510);
                                if (member == null) {
                                    char classKey = (char) (56619 - AndroidCharacter.getMirror('0'));
                                    int classSize = 19 - Color.alpha(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    member = ((Class) ReflectionLookup.loadClass(classKey, classSize,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 1965)).getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionLookup.memberCache.put(-561354510, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        } else {
                            // The casts check that entries 2 to 8 are Strings or null before the
                            // report; any other type throws ClassCastException.
                            List list = new ArrayList<>();
                            list.add((String) firstResults[2]);
                            list.add((String) firstResults[3]);
                            list.add((String) firstResults[4]);
                            list.add((String) firstResults[5]);
                            list.add((String) firstResults[6]);
                            list.add((String) firstResults[7]);
                            list.add((String) firstResults[8]);
                            // For expected 5 and actual 3 this gives 0x12f1d87d00000006. The low
                            // 32 bits always hold expected ^ actual.
                            long packed = expected ^ actual ^ 0x12f1d87d00000000L;
                            int tick = flowState + 33;
                            flowCounter = tick % 128;
                            int tickParity = tick % 2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 317839484L;
                                args[0] = packed;
                                byte[] dataTable = DATA_TABLE;
                                // The class name takes the negated DATA_TABLE[87] as lengthOffset,
                                // DATA_TABLE[42] as start and DATA_TABLE[42] | 0x66 as index. The
                                // method name is decoded exactly as in attachBaseContext's
                                // reports.
                                byte first = (byte) -dataTable[87];
                                byte second = (byte) dataTable[42];
                                Object[] className = new Object[1];
                                decodeFromDataTable(first, second, (byte) (second | 0x66), className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                byte third = (byte) dataTable[131];
                                byte fourth = (byte) dataTable[18];
                                Object[] methodName = new Object[1];
                                decodeFromDataTable(third, fourth, (byte) (fourth | 0x2d), methodName);
                                // The report passes 317839484 as the second long. Its failure
                                // skips the getEntries call and the second stage.
                                targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable caught) {
                                reportFailure = caught;
                                break reportFailed;
                            }
                            int code = ((int[]) firstResults[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = firstResults;
                                Object member = ReflectionLookup.memberCache.get(-561354510);
                                if (member == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    member = ((Class) ReflectionLookup.loadClass((char) (56572
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            19 - ExpandableListView.getPackedPositionType(0L),
                                            View.MeasureSpec.getMode(0) + 1966))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionLookup.memberCache.put(-561354510, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        // The second stage here uses the long named from KEY_TABLE[47] and the
                        // valueOf path, as attachBaseContext's first stage does. Both methods
                        // therefore maintain the same two field pairs, in opposite order.
                        secondCorrupt: {
                            long secondStored;
                            Exception secondError;
                            try {
                                float length = PointF.length(0.0F, 0.0F);
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) (22512
                                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 639);
                                byte nameSeed = (byte) keyTable[47];
                                byte nameCount = (byte) nameSeed;
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable(nameSeed, nameCount, (byte) nameCount, fieldName);
                                secondStored = holderClass.getField((String) fieldName[0]).getLong(null);
                            } catch (Exception caught) {
                                secondError = caught;
                                break secondCorrupt;
                            }
                            Object[] secondResults;
                            secondReady: {
                                if (secondStored != -1L) {
                                    int tick = flowCounter + 111;
                                    flowState = tick % 128;
                                    int tickParity = tick % 2;
                                    // The offset is 2^62 - 33, that is 4611686018427387904 - 33,
                                    // against 2^62 + 2 in attachBaseContext for the same field
                                    // name. A stored value near 2^62 can therefore be reused there
                                    // but not here.
                                    long threshold = secondStored + 4611686018427387871L;
                                    long longValue;
                                    try {
                                        // The key is the package length minus 27, and the offset
                                        // is targetSdkVersion - 34; both are 0 for a 27-character
                                        // package name and a target of 34.
                                        char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getPackageName().length() - 27);
                                        char[] classTable = {};
                                        int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getApplicationInfo().targetSdkVersion - 34;
                                        char[] classSeed = {};
                                        char[] classData = {};
                                        Object[] className = new Object[1];
                                        decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                                        Class<?> targetClass = Class.forName((String) className[0]);
                                        // substring(0, 7).length() is 7 for a string of seven or
                                        // more chars, giving 27965 again. The offset takes a code
                                        // point from chars 2 to 5 of the currency format string,
                                        // so both resources must be long enough.
                                        char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getResources()
                                                .getString(R.string.cashierMode_transactionDetails_recordedByOperator_value)
                                                .substring(0, 7).length() + 27958);
                                        char[] methodTable = {};
                                        int methodOffset = ((Context) Class.forName("android.app.ActivityThread")
                                                .getMethod("currentApplication").invoke(null, null))
                                                .getApplicationContext().getResources()
                                                .getString(com.pelravik.mpesa.orgapp.R.string.common_custom_currencyFormat)
                                                .substring(2, 6).codePointAt(1) - 1484120046;
                                        char[] methodSeed = {};
                                        char[] methodData = {};
                                        Object[] methodName = new Object[1];
                                        decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                                        longValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                .longValue();
                                    } catch (Exception caught) {
                                        secondError = caught;
                                        break secondCorrupt;
                                    }
                                    // The parity of flowState + 111 sets the third valueOf
                                    // argument to 1 on even and 0 on odd. The counter state left
                                    // by earlier calls therefore changes what valueOf receives.
                                    if (threshold >= longValue) {
                                        int tock = flowState + 111;
                                        flowCounter = tock % 128;
                                        Object invoked;
                                        if (tock % 2 == 0) {
                                            Class holderClass = (Class) ReflectionLookup.loadClass((char) (22512
                                                    - TextUtils.indexOf("", "")),
                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
                                                    TextUtils.indexOf("", "", 0, 0) + 639);
                                            byte nameSeed = (byte) keyTable[23];
                                            Object[] fieldName = new Object[1];
                                            decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = 1;
                                                args[1] = -2128808671;
                                                args[0] = stored;
                                                Object member = ReflectionLookup.memberCache.get(1639551539);
                                                if (member == null) {
                                                    char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    float length = PointF.length(0.0F, 0.0F);
                                                    member = ((Class) ReflectionLookup.loadClass(classKey,
                                                            25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                            2028 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                                    ReflectionLookup.memberCache.put(1639551539, member);
                                                }
                                                invoked = ((Method) member).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break invokeFailed;
                                            }
                                        } else {
                                            Class holderClass = (Class) ReflectionLookup.loadClass((char) (22512
                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                    20 - Color.alpha(0), 639 - Drawable.resolveOpacity(0, 0));
                                            byte nameSeed = (byte) keyTable[23];
                                            Object[] fieldName = new Object[1];
                                            decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = 0;
                                                args[1] = -2128808671;
                                                args[0] = stored;
                                                Object member = ReflectionLookup.memberCache.get(1639551539);
                                                if (member == null) {
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    member = ((Class) ReflectionLookup.loadClass((char) (packedPositionForGroup
                                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24,
                                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2028))
                                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                                    ReflectionLookup.memberCache.put(1639551539, member);
                                                }
                                                invoked = ((Method) member).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break invokeFailed;
                                            }
                                        }
                                        try {
                                            secondResults = (Object[]) invoked;
                                            break secondReady;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break invokeFailed;
                                        }
                                    }
                                }
                                // The class key, the class offset and the method key come from
                                // code points of three string resources, so those strings need at
                                // least 4, 8 and 8 chars. A shorter string reaches the outer catch
                                // directly, and changing a translation changes the inputs to
                                // decipherChars.
                                char classKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.activation_newPin_blacklisted)
                                        .substring(0, 4).codePointAt(1) + 23857);
                                char[] classTable = {};
                                int classOffset = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.faq_logIn_anotherTill_answer).substring(0, 8)
                                        .codePointAt(0) - 60;
                                char[] classSeed = {};
                                char[] classData = {};
                                Object[] className = new Object[1];
                                decipherChars(classKey, classTable, classOffset, classSeed, classData, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                char methodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.faq_download_install_answer).substring(0, 8)
                                        .codePointAt(4) + 22895);
                                char[] methodTable = {};
                                int methodOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                char[] methodSeed = {};
                                char[] methodData = {};
                                Object[] methodName = new Object[1];
                                decipherChars(methodKey, methodTable, methodOffset, methodSeed, methodData, methodName);
                                int intValue = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                        .intValue();
                                Object seedObject;
                                try {
                                    // The seed object comes from the int constructor cached under
                                    // -615151743, here called with 1272165513 instead of
                                    // attachBaseContext's -2100242053.
                                    Object[] args = {1272165513};
                                    Object member = ReflectionLookup.memberCache.get(-615151743);
                                    if (member == null) {
                                        member = ((Class) ReflectionLookup.loadClass((char) TextUtils.getCapsMode("",
                                                0, 0), 20 - View.combineMeasuredStates(0, 0),
                                                View.MeasureSpec.getSize(0) + 619)).getDeclaredConstructor(int.class);
                                        ReflectionLookup.memberCache.put(-615151743, member);
                                    }
                                    seedObject = ((Constructor) member).newInstance(args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                                // The second-stage array is built from the service int, the seed
                                // object and -2128808671, the constant the reuse path passes to
                                // valueOf.
                                secondResults = Blake2s.Blake2s160.valueOf$70b5cf0a(intValue, seedObject, -2128808671);
                                // Thread CPU time is never negative, so comparing it with -1
                                // yields 1 and the char is 22512, the base used for this holder
                                // elsewhere.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class holderClass = (Class) ReflectionLookup.loadClass((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22511),
                                        20 - Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 640);
                                byte nameSeed = (byte) keyTable[23];
                                Object[] fieldName = new Object[1];
                                decodeFromKeyTable((byte) 53, nameSeed, (byte) (nameSeed - 4), fieldName);
                                holderClass.getField((String) fieldName[0]).set(null, secondResults);
                                long longValue;
                                try {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char valueClassKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    char[] valueClassTable = {};
                                    // The same comparison with -1 gives 1, so the class offset is
                                    // 0.
                                    long currentThreadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                                    int valueClassOffset = (currentThreadTimeMillisAgain < -1L ? -1
                                            : currentThreadTimeMillisAgain == -1L ? 0 : 1) - 1;
                                    char[] valueClassSeed = {};
                                    char[] valueClassData = {};
                                    Object[] valueClassName = new Object[1];
                                    decipherChars(valueClassKey, valueClassTable, valueClassOffset, valueClassSeed, valueClassData, valueClassName);
                                    Class<?> valueClass = Class.forName((String) valueClassName[0]);
                                    char valueMethodKey = (char) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion + 27931);
                                    char[] valueMethodTable = {};
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int valueMethodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1484119932;
                                    char[] valueMethodSeed = {};
                                    char[] valueMethodData = {};
                                    Object[] valueMethodName;
                                    Object[] valueMethodNameAlias = valueMethodName = new Object[1];
                                    decipherChars(valueMethodKey, valueMethodTable, valueMethodOffset, valueMethodSeed, valueMethodData, valueMethodName);
                                    longValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodNameAlias[0]).invoke(null)).longValue();
                                } catch (Exception caught) {
                                    throw new RuntimeException();
                                }
                                Long boxed = longValue;
                                Class storeClass = (Class) ReflectionLookup.loadClass((char) (22511
                                        - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0, 0) + 20,
                                        TextUtils.getTrimmedLength("") + 639);
                                byte storeSeed = (byte) keyTable[47];
                                byte storeCount = (byte) storeSeed;
                                Object[] storeName = new Object[1];
                                decodeFromKeyTable(storeSeed, storeCount, (byte) storeCount, storeName);
                                // Stores the fresh value in the field named from KEY_TABLE[47],
                                // the field read at the start of this stage.
                                storeClass.getField((String) storeName[0]).set(null, boxed);
                            }
                            int secondExpected = ((int[]) secondResults[1])[0];
                            int secondActual = ((int[]) secondResults[0])[0];
                            // On a match the array goes to valueOf with secondResults[2][0] and 0.
                            if (secondActual == secondExpected) {
                                int code = ((int[]) secondResults[2])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = code;
                                    args[0] = secondResults;
                                    Object member = ReflectionLookup.memberCache.get(1639551539);
                                    if (member == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        member = ((Class) ReflectionLookup.loadClass((char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 25,
                                                2028 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionLookup.memberCache.put(1639551539, member);
                                    }
                                    ((Method) member).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                                int tock = flowCounter + 41;
                                flowState = tock % 128;
                                int tockParity = tock % 2;
                            } else {
                                // For secondExpected 5 and secondActual 3 this gives
                                // 0x9fb6abe400000006.
                                long packed = secondExpected ^ secondActual ^ 0x9fb6abe400000000L;
                                try {
                                    Object[] args = new Object[2];
                                    // The report passes -1615418394 as the second long and uses
                                    // the same DATA_TABLE entries as attachBaseContext's first
                                    // report.
                                    args[1] = -1615418394L;
                                    args[0] = packed;
                                    byte[] dataTable = DATA_TABLE;
                                    byte first = (byte) dataTable[105];
                                    byte second = (byte) dataTable[42];
                                    byte third = (byte) dataTable[18];
                                    Object[] className = new Object[1];
                                    decodeFromDataTable(first, second, third, className);
                                    Class<?> targetClass = Class.forName((String) className[0]);
                                    byte fourth = (byte) dataTable[131];
                                    byte fifth = (byte) dataTable[18];
                                    Object[] methodName = new Object[1];
                                    decodeFromDataTable(fourth, fifth, (byte) (fifth | 0x2d), methodName);
                                    targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                                } catch (Throwable caught) {
                                    reportFailure = caught;
                                    break reportFailed;
                                }
                                int code = ((int[]) secondResults[2])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = code;
                                    args[0] = secondResults;
                                    Object member = ReflectionLookup.memberCache.get(1639551539);
                                    if (member == null) {
                                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int classSize = (ViewConfiguration.getEdgeSlop() >> 16) + 25;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        member = ((Class) ReflectionLookup.loadClass(classKey, classSize,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2027))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionLookup.memberCache.put(1639551539, member);
                                    }
                                    ((Method) member).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                            // Base service creation runs only here, after both stages have passed
                            // their arrays on.
                            super.onCreate();
                            int done = flowState + 107;
                            flowCounter = done % 128;
                            if (done % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        // Reached when the second-stage lookup or window read fails; the original
                        // exception is dropped.
                        throw new RuntimeException();
                    }
                    Throwable cause = reportFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reportFailure;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached from lookupFailed, when the first-stage lookup or window read fails.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adding 17 flips parity, so this returns true, which asks the scheduler to reschedule,
     * exactly when flowCounter is even. The answer depends on which lifecycle methods ran before,
     * and flowState is updated as a side effect.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        int i = 2 % 2;
        int next = flowCounter + 17;
        flowState = next % 128;
        return next % 2 != 0;
    }

    /**
     * Decodes a name from KEY_TABLE into {@code out[0]}.
     */
    private static void decodeFromKeyTable(short base, short halfLength, int start, Object[] out) {
        // Produces 2 * halfLength + 7 bytes. The first is 118 - base, and each following byte adds
        // table[position] + 1 to the running value, reading the table from 2 * start + 4 onward.
        byte[] table = KEY_TABLE;
        int doubled = halfLength * 2;
        int current = 118 - base;
        int position = start * 2 + 4;
        // Worked case: base 100, halfLength 1 and start 0 give 9 bytes, the first being 18, with
        // table[4] to table[11] read for the rest. If table[4] is 5, the second byte is 24. A
        // halfLength below -3 makes the size negative and throws NegativeArraySizeException.
        byte[] decoded = new byte[doubled + 7];
        int lastIndex = doubled + 6;
        int written;
        if (table == null) {
            current = current + position + 1;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // The running value is an int, and only its low 8 bits are stored, so sums above 127
            // wrap in the byte without affecting later steps.
            decoded[written] = (byte) current;
            if (written == lastIndex) {
                // String(byte[], int hibyte) with hibyte 0 makes each char the unsigned value of
                // its byte, from 0 to 255, without any charset.
                out[0] = new String(decoded, 0);
                return;
            }
            written++;
            current = current + table[position] + 1;
            // The table must hold at least 2 * start + 2 * halfLength + 10 entries, or
            // ArrayIndexOutOfBoundsException ends the decode.
            position++;
        }
    }

    /**
     * Decodes a name from DATA_TABLE into {@code out[0]}.
     */
    private static void decodeFromDataTable(int lengthOffset, byte start, int index, Object[] out) {
        // Produces 57 - lengthOffset bytes. The first is start * 63 + 36, and each following byte
        // subtracts table[position] + 3 from the running value, reading the table from index + 4
        // onward.
        byte[] table = DATA_TABLE;
        int position = index + 4;
        // Worked case: start 1, lengthOffset 50 and index 0 give 7 bytes beginning at 99. With
        // table[4] at -10 the next value is 99 + 10 - 3 = 106.
        int current = start * 63 + 36;
        // A lengthOffset of 56 gives one byte and returns without reading the table. At 57 the
        // array is empty and the first write throws, and above 57 the size is negative.
        byte[] decoded = new byte[57 - lengthOffset];
        int lastIndex = 56 - lengthOffset;
        int written;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            current = lastIndex + -position - 3;
            position = nextPosition;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            decoded[written] = (byte) current;
            if (written == lastIndex) {
                // Each char is the unsigned value of its byte, as in decodeFromKeyTable.
                out[0] = new String(decoded, 0);
                return;
            }
            written++;
            // The table must hold at least index + 60 - lengthOffset entries for the reads to stay
            // in range.
            byte value = table[position];
            position++;
            current = current + -value - 3;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end a
        // path.
        throw (T) thrown;
    }
}
