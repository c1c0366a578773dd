/*
 * Forwards the main source's signals to the downstream observer of a delayed subscription once the
 * other source has fired. onSubscribe puts the main source's disposable into the shared
 * SequentialDisposable, and onNext and onComplete forward to the downstream held by the outer
 * observer. onError first gets a check-result array: it reuses one stored in a static field of a
 * reflectively loaded class while that class's stored timestamp is fresh, or else computes a new
 * one with TraceEvent.DeviceRootCheck.evaluate and stores it together with the current time. It
 * then compares two entries of that array and calls further reflectively resolved methods before
 * forwarding the error. The static counters change on every call and choose some branches, and
 * decryptChars, decryptBytes and decryptShorts build the names used for field, class and method
 * lookups.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.CharDecodeState;
import support.ReflectiveLoader;

final class ObservableDelaySubscriptionOther$2$5 implements Observer {

    /**
     * Rotation counters touched only by decryptChars; each new value is the other counter plus a
     * constant, reduced % 128, so both stay in 0..127.
     */
    private static int rotateIndexA = 0;
    private static int rotateIndexB = 1;

    /**
     * Source array read by decryptShorts, starting at index start * 4 + 4.
     */
    private final static byte[] seedBytes;
    private final static int constantE;

    /**
     * Parent observer whose serial disposable and downstream observer every callback here uses.
     */
    private ObservableDelaySubscriptionOther$2 outer;

    /**
     * Source array read by decryptBytes; onError also reads entries at fixed offsets from it and
     * passes them as decryptBytes arguments.
     */
    private static final byte[] encodedBytes;
    private final static int constantB;
    /**
     * Counters updated by each Observer method as (other counter + constant) % 128; the parity of
     * that sum selects branches in onError and elsewhere.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Mixed with a fixed constant in decryptChars to mask each transformed char value.
     */
    private static long keyLong;

    // Decodes a string from the given chars through reflectively loaded transform and advance steps.
    private static void decryptChars(int key, char[] chars, Object[] out) {
        // Runs two passes over equal-length arrays: the first fills decoded with one masked long
        // per input char, the second narrows each long to a char, and out[0] receives the finished
        // String.
        try {
            int i = 2 % 2;
            // The state object carries the key and the current index into both reflective helpers;
            // the loops end only when the advance helper has moved state.index up to chars.length.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Updates the shared rotation counter; the result stays in 0..127 because of the %
            // 128.
            int step = rotateIndexB + 75;
            rotateIndexA = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                if (state.index >= chars.length) {
                    // Second pass: begins only after every char has a decoded value, and resets
                    // the index so the advance helper walks the array again.
                    char[] result = new char[length];
                    state.index = 0;
                    int nextStep = rotateIndexA + 55;
                    rotateIndexB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The (char) cast keeps only the low 16 bits, so for example a decoded
                        // value of 0x10041 becomes the char 0x0041.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] advanceArgs = {state, state};
                            // The resolved Method is cached under a fixed key, so class loading
                            // and getMethod happen once and later calls reuse it; the first pass
                            // reads the same key.
                            Object advance = ReflectiveLoader.cache.get(112826473);
                            if (advance == null) {
                                // These platform calls only feed the sign tests that make up
                                // loadClass's three arguments.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                advance = ((Class) ReflectiveLoader.loadClass((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 184277,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26034),
                                        102 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLoader.cache.put(112826473, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            // A failure leaves both loops and goes to the unwrapping code after
                            // the outer loop.
                            failure = caught;
                            break;
                        }
                    }
                    // Reached only when the inner loop stopped on a failure, never after a normal
                    // return.
                    break;
                }
                int slot = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = state;
                    transformArgs[1] = state;
                    transformArgs[0] = (int) current;
                    // Cached under its own key so the transform method is resolved only on the
                    // first char of the first call.
                    Object transform = ReflectiveLoader.cache.get(25259728);
                    if (transform == null) {
                        transform = ((Class) ReflectiveLoader.loadClass(163884
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6026),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 49))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectiveLoader.cache.put(25259728, transform);
                    }
                    // The transform gets the char code and the state object twice and returns a
                    // boxed Long.
                    value = (Long) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Masks the transformed value with keyLong combined with a fixed constant before
                // it is stored in its slot.
                decoded[slot] = value ^ (keyLong ^ 0xd2247f816e6624a2L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectiveLoader.cache.get(112826473);
                    if (advance == null) {
                        advance = ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 184277, (char) (26035 - (KeyEvent.getMaxKeyCode() >> 16)),
                                MotionEvent.axisFromString("") + 104)).getMethod("", Object.class, Object.class);
                        ReflectiveLoader.cache.put(112826473, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // On success, goes on to the next char; the break after the catch runs only
                    // when the advance step failed.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including checked ones, leave a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of extraLength + 17 bytes: the first byte is 103 + 2 * base, and each later
     * byte adds source[index] to the running value, wrapping within a byte. For example, base 0
     * and extraLength 0 give 17 bytes starting at 103.
     */
    private static void decryptBytes(int offset, byte extraLength, int base, Object[] out) {
        byte[] source = encodedBytes;
        int value = 103 + (base * 2);
        int index = offset + 4;
        byte[] result = new byte[extraLength + 17];
        int position = 0;
        // With no source array, the start value is also raised by the result length.
        if (source == null) {
            value += result.length;
        }
        while (true) {
            // index is increased before each read, so the first byte added comes from
            // source[offset + 5].
            index++;
            result[position] = (byte) value;
            position++;
            if (position == result.length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * Builds a String of 3 - 2 * lengthShift bytes. The start value is 36 - 4 * base, and each
     * later byte adds source[index] + 30. For example, lengthShift, start and base all 0 give
     * three bytes, the first being 36, with reads starting at index 4.
     */
    private static void decryptShorts(int lengthShift, short start, short base, Object[] out) {
        int index = start * 4 + 4;
        int length = 3 - lengthShift * 2;
        int value = 36 - base * 4;
        byte[] source = seedBytes;
        byte[] result = new byte[length];
        int position;
        // With no source array, the index is folded into the start value and moved one step
        // forward.
        if (source == null) {
            position = 0;
            value = index + value + 30;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[index] + 30;
            index++;
        }
    }

    static {
        encodedBytes = new byte[]{};
        constantE = 133;
        seedBytes = new byte[]{};
        constantB = 176;
        stateA = 0;
        stateB = 1;
        keyLong = 4185821457962368455L;
    }


    /**
     * Keeps the parent so that every callback reaches its serial disposable and downstream
     * observer.
     */
    ObservableDelaySubscriptionOther$2$5(ObservableDelaySubscriptionOther$2 observableDelaySubscriptionOther2) {
        this.outer = observableDelaySubscriptionOther2;
    }

    public final void onSubscribe(Disposable disposable) {
        int i = 2 % 2;
        int step = stateA + 89;
        stateB = step % 128;
        int parity = step % 2;
        // Replaces the other source's disposable in the shared SequentialDisposable, so disposing
        // the downstream's handle now cancels the main source instead.
        this.outer.serial.update(disposable);
        int nextStep = stateA + 23;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final void onNext(Object obj) {
        int i = 2 % 2;
        int step = stateB + 35;
        stateA = step % 128;
        int parity = step % 2;
        // Each item goes unchanged to the downstream observer; the counter updates around it do
        // not affect it.
        this.outer.downstream.onNext(obj);
        int nextStep = stateB + 101;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Runs the stored check result (refreshing it when missing or stale) before forwarding the error downstream.
    public final void onError(final Throwable th) {
        try {
            int i = 2 % 2;
            // The parent is captured up front because the final forward of the error happens after
            // the labelled blocks.
            final ObservableDelaySubscriptionOther$2 owner = this.outer;
            int step = stateB + 49;
            stateA = step % 128;
            int parity = step % 2;
            Throwable failure;
            // Labelled blocks route control: invokeFailed unwraps and rethrows a failure,
            // resultReady means checkResult is set, refresh recomputes and stores a new result,
            // lookupFailed ends in a RuntimeException, and leaving cached normally leads to the
            // freshness test.
            invokeFailed: {
                Object[] checkResult;
                resultReady: {
                    refresh: {
                        lookupFailed: {
                            long timestamp;
                            Exception lookupError;
                            cached: {
                                try {
                                    // The counter parity picks one of two loadClass argument
                                    // forms; both read the timestamp from the same static long
                                    // field, whose name comes from encodedBytes entries 26 to 28.
                                    if (parity == 0) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        float length = PointF.length(0.0F, 0.0F);
                                        Class holderClass = (Class) ReflectiveLoader.loadClass(435
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58961),
                                                KeyEvent.keyCodeFromString("") + 67);
                                        byte[] source = encodedBytes;
                                        byte first = source[26];
                                        byte second = source[27];
                                        byte third = source[28];
                                        Object[] fieldName = new Object[1];
                                        decryptBytes(first, second, third, fieldName);
                                        timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        // A stored timestamp of -1 means no result has been
                                        // recorded, so control goes straight to refresh.
                                        if (timestamp != -1L) {
                                            break cached;
                                        }
                                        break refresh;
                                    }
                                    Class holderClass = (Class) ReflectiveLoader.loadClass(434
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58961),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 67);
                                    byte[] source = encodedBytes;
                                    byte first = source[26];
                                    byte second = source[27];
                                    byte third = source[28];
                                    Object[] fieldName = new Object[1];
                                    decryptBytes(first, second, third, fieldName);
                                    timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        int trap = 96 / 0;
                                    } catch (Exception caught) {
                                        lookupError = caught;
                                        break lookupFailed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                            }
                            // The stored result is reused only while timestamp + 2016 is not below
                            // the value from the reflected clock method. For example, with
                            // timestamp 1000, a clock of 3100 gives 3016 < 3100 and forces
                            // refresh, while a clock of 3000 keeps the stored result.
                            try {
                                int clockClassKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23971;
                                char[] clockClassName = {};
                                Object[] decodedClockClass = new Object[1];
                                decryptChars(clockClassKey, clockClassName, decodedClockClass);
                                Class<?> clockClass = Class.forName((String) decodedClockClass[0]);
                                int clockMethodKey = TextUtils.getTrimmedLength("") + 2017;
                                char[] clockMethodName = {};
                                Object[] decodedClockMethod = new Object[1];
                                decryptChars(clockMethodKey, clockMethodName, decodedClockMethod);
                                // The clock class and method names are built by decryptChars from
                                // the given keys and char arrays.
                                if (timestamp + 2016L < ((Long) clockClass.getDeclaredMethod((String) decodedClockMethod[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception caught) {
                                lookupError = caught;
                                break lookupFailed;
                            }
                            // Reads the stored result object from the field named by encodedBytes
                            // entries 16, 25 and 27, the same field that the refresh path writes.
                            int holderKey = (ViewConfiguration.getTouchSlop() >> 8) + 434;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ReflectiveLoader.loadClass(holderKey,
                                    (char) (58961 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    66 - ExpandableListView.getPackedPositionChild(0L));
                            byte[] source = encodedBytes;
                            byte first = source[16];
                            byte second = source[25];
                            byte third = source[27];
                            Object[] fieldName = new Object[1];
                            decryptBytes(first, second, third, fieldName);
                            Object storedResult = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // The index helper gets (-1946012397, 0, 17); its int result and
                                // the stored object go to the select helper, whose Object[] return
                                // becomes checkResult.
                                Object[] indexArgs = new Object[3];
                                indexArgs[2] = 17;
                                indexArgs[1] = 0;
                                indexArgs[0] = -1946012397;
                                // The index and select helpers share cache keys with every later
                                // branch, so each is resolved once across all onError calls.
                                Object indexMethod = ReflectiveLoader.cache.get(1450862974);
                                if (indexMethod == null) {
                                    int loaderKey = View.resolveSize(0, 0) + 434;
                                    char loaderChar = (char) (58961 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class indexClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                            loaderChar, 68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte nameFirst = (byte) -source[36];
                                    byte nameSecond = source[48];
                                    byte nameThird = source[27];
                                    Object[] methodName = new Object[1];
                                    decryptBytes(nameFirst, nameSecond, nameThird, methodName);
                                    indexMethod = indexClass.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ReflectiveLoader.cache.put(1450862974, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] selectArgs = new Object[2];
                                selectArgs[1] = index;
                                selectArgs[0] = storedResult;
                                Object selectMethod = ReflectiveLoader.cache.get(1075593541);
                                if (selectMethod == null) {
                                    selectMethod = ((Class) ReflectiveLoader.loadClass(TextUtils.getCapsMode("",
                                            0, 0) + 2716, (char) (59107 - Color.green(0)),
                                            25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectiveLoader.cache.put(1075593541, selectMethod);
                                }
                                checkResult = (Object[]) ((Method) selectMethod).invoke(null, selectArgs);
                                break resultReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        // Reached when a reflective lookup or the clock call failed.
                        throw new RuntimeException();
                    }
                    // Refresh path: obtains a Context from a reflectively named static method and
                    // uses its application context when the result is not null.
                    int contextClassKey = Color.alpha(0) + 49697;
                    char[] contextClassName = {};
                    Object[] decodedContextClass = new Object[1];
                    decryptChars(contextClassKey, contextClassName, decodedContextClass);
                    Class<?> contextClass = Class.forName((String) decodedContextClass[0]);
                    int contextMethodKey = View.getDefaultSize(0, 0) + 5273;
                    char[] contextMethodName = {};
                    Object[] decodedContextMethod = new Object[1];
                    decryptChars(contextMethodKey, contextMethodName, decodedContextMethod);
                    Context context = (Context) contextClass.getMethod((String) decodedContextMethod[0]).invoke(null, null);
                    // A null context passes through to evaluate unchanged.
                    Context appContext = context != null ? context.getApplicationContext() : context;
                    int codeClassKey = 401 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char[] codeClassName = {};
                    Object[] decodedCodeClass = new Object[1];
                    decryptChars(codeClassKey, codeClassName, decodedCodeClass);
                    Class<?> codeClass = Class.forName((String) decodedCodeClass[0]);
                    int codeMethodKey = 52051 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char[] codeMethodName = {};
                    Object[] decodedCodeMethod = new Object[1];
                    decryptChars(codeMethodKey, codeMethodName, decodedCodeMethod);
                    // evaluate gets the application context, an int from a reflected static method
                    // applied to this observer, 0, and the same constant that the cached path
                    // passes to the index helper.
                    checkResult = TraceEvent.DeviceRootCheck.evaluate(appContext,
                            ((Integer) codeClass.getMethod((String) decodedCodeMethod[0], Object.class).invoke(null, this))
                                    .intValue(), 0,
                            -1946012397);
                    Class resultHolder = (Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("",
                            '0') + 435, (char) (58961 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            67 - (ViewConfiguration.getScrollBarSize() >> 8));
                    byte[] source = encodedBytes;
                    byte first = source[16];
                    byte second = source[25];
                    byte third = source[27];
                    Object[] resultField = new Object[1];
                    decryptBytes(first, second, third, resultField);
                    // Stores the new result so that later calls within the freshness window reuse
                    // it instead of evaluating again.
                    resultHolder.getField((String) resultField[0]).set(null, checkResult);
                    // Reads the current value of the clock method; it becomes the timestamp that
                    // later calls measure freshness from.
                    long nowValue;
                    try {
                        int clockClassKey = 23971 - Color.alpha(0);
                        char[] clockClassName = {};
                        Object[] decodedClockClass = new Object[1];
                        decryptChars(clockClassKey, clockClassName, decodedClockClass);
                        Class<?> clockClass = Class.forName((String) decodedClockClass[0]);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int clockMethodKey = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 2017;
                        char[] clockMethodName = {};
                        Object[] decodedClockMethod = new Object[1];
                        decryptChars(clockMethodKey, clockMethodName, decodedClockMethod);
                        nowValue = ((Long) clockClass.getDeclaredMethod((String) decodedClockMethod[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // A failure to read the clock ends onError with a RuntimeException before
                        // the timestamp is written.
                        throw new RuntimeException();
                    }
                    Long now = nowValue;
                    Class timeHolder = (Class) ReflectiveLoader.loadClass(KeyEvent.normalizeMetaState(0)
                            + 434, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58961),
                            67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte timeFirst = source[26];
                    byte timeSecond = source[27];
                    byte timeThird = source[28];
                    Object[] timeField = new Object[1];
                    decryptBytes(timeFirst, timeSecond, timeThird, timeField);
                    // Writes into the same timestamp field that the cached path reads.
                    timeHolder.getField((String) timeField[0]).set(null, now);
                }
                // checkResult is an Object[] whose entries 0 and 1 are int arrays compared by
                // their first elements, and whose entry 4 is an int array of slot values.
                int reference = ((int[]) checkResult[1])[0];
                int observed = ((int[]) checkResult[0])[0];
                // When they are equal, the counter parity picks either slot [4][1] with 43 or slot
                // [4][0] with 17 for the index helper; the select helper then gets checkResult and
                // that index, and its return value is discarded.
                if (observed == reference) {
                    int branchStep = stateA + 99;
                    stateB = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        int slot = ((int[]) checkResult[4])[1];
                        try {
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 43;
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectiveLoader.cache.get(1450862974);
                            if (indexMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class indexClass = (Class) ReflectiveLoader.loadClass(435
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 58960),
                                        View.resolveSizeAndState(0, 0, 0) + 67);
                                byte[] source = encodedBytes;
                                byte first = (byte) -source[36];
                                byte second = source[48];
                                byte third = source[27];
                                Object[] methodName = new Object[1];
                                decryptBytes(first, second, third, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ReflectiveLoader.cache.put(1450862974, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = index;
                            selectArgs[0] = checkResult;
                            Object selectMethod = ReflectiveLoader.cache.get(1075593541);
                            if (selectMethod == null) {
                                selectMethod = ((Class) ReflectiveLoader.loadClass(2716 - Color.red(0),
                                        (char) (59107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        View.MeasureSpec.getSize(0) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectiveLoader.cache.put(1075593541, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    } else {
                        int slot = ((int[]) checkResult[4])[0];
                        try {
                            Object[] indexArgs = new Object[3];
                            indexArgs[2] = 17;
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectiveLoader.cache.get(1450862974);
                            if (indexMethod == null) {
                                int loaderKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 434;
                                float length = PointF.length(0.0F, 0.0F);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class indexClass = (Class) ReflectiveLoader.loadClass(loaderKey,
                                        (char) (58961 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        68 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte[] source = encodedBytes;
                                byte first = (byte) -source[36];
                                byte second = source[48];
                                byte third = source[27];
                                Object[] methodName = new Object[1];
                                decryptBytes(first, second, third, methodName);
                                indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ReflectiveLoader.cache.put(1450862974, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = index;
                            selectArgs[0] = checkResult;
                            Object selectMethod = ReflectiveLoader.cache.get(1075593541);
                            if (selectMethod == null) {
                                selectMethod = ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 2716, (char) (Color.alpha(0) + 59107),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectiveLoader.cache.put(1075593541, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                } else {
                    // When they differ, two entries are taken from checkResult through two
                    // reflected methods before the call that uses both compared values.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] entryArgs = {checkResult};
                        Object entryMethod = ReflectiveLoader.cache.get(-1220561224);
                        if (entryMethod == null) {
                            int loaderKey = 2715 - MotionEvent.axisFromString("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            entryMethod = ((Class) ReflectiveLoader.loadClass(loaderKey,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 59106), 25 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("getAuthRequestContext", Object[].class);
                            ReflectiveLoader.cache.put(-1220561224, entryMethod);
                        }
                        firstEntry = ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] entryArgs = {checkResult};
                        Object entryMethod = ReflectiveLoader.cache.get(-597609545);
                        if (entryMethod == null) {
                            int loaderKey = 2715 - TextUtils.indexOf("", '0', 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            entryMethod = ((Class) ReflectiveLoader.loadClass(loaderKey,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 59106), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                            ReflectiveLoader.cache.put(-597609545, entryMethod);
                        }
                        secondEntry = ((Method) entryMethod).invoke(null, entryArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                    list.add(secondEntry);
                    // reference ^ observed is computed as an int and sign-extended when mixed with
                    // the long constant. For example, 5 ^ 3 = 6 gives 0x826259ec00000006, while a
                    // negative int XOR also flips the upper 32 bits.
                    long mixed = reference ^ observed ^ 0x826259ec00000000L;
                    int listStep = stateB + 113;
                    stateA = listStep % 128;
                    int listParity = listStep % 2;
                    try {
                        Object[] targetArgs = new Object[2];
                        targetArgs[1] = -2107483676L;
                        targetArgs[0] = mixed;
                        Class targetClass = (Class) ReflectiveLoader.loadClass(Color.red(0)
                                + 20432, (char) (24770 - ImageFormat.getBitsPerPixel(0)),
                                74 - TextUtils.lastIndexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] targetName = new Object[1];
                        // With all-zero arguments, decryptShorts builds a three-byte name for the
                        // method that takes the mixed value and a fixed long.
                        decryptShorts(zero, zeroCopy, zeroCopy, targetName);
                        targetClass.getMethod((String) targetName[0], long.class, long.class)
                                .invoke(null, targetArgs);
                    } catch (Throwable caught) {
                        // Unlike the other reflective calls, a failure here is unwrapped and
                        // thrown at once instead of going through invokeFailed.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After the call above, the same index and select steps run with slot [4][0]
                    // and 17.
                    int slot = ((int[]) checkResult[4])[0];
                    try {
                        Object[] indexArgs = new Object[3];
                        indexArgs[2] = 17;
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Object indexMethod = ReflectiveLoader.cache.get(1450862974);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 434, (char) (58961 - TextUtils.indexOf("", "", 0)),
                                    MotionEvent.axisFromString("") + 68);
                            byte[] source = encodedBytes;
                            byte first = (byte) -source[36];
                            byte second = source[48];
                            byte third = source[27];
                            Object[] methodName = new Object[1];
                            decryptBytes(first, second, third, methodName);
                            indexMethod = indexClass.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ReflectiveLoader.cache.put(1450862974, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] selectArgs = new Object[2];
                        selectArgs[1] = index;
                        selectArgs[0] = checkResult;
                        Object selectMethod = ReflectiveLoader.cache.get(1075593541);
                        if (selectMethod == null) {
                            selectMethod = ((Class) ReflectiveLoader.loadClass((android.os.Process.myPid()
                                    >> 22) + 2716, (char) (59107 - View.getDefaultSize(0, 0)),
                                    25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                            ReflectiveLoader.cache.put(1075593541, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invokeFailed;
                    }
                }
                // The error reaches downstream only after every earlier step succeeded; any
                // failure throws instead, and th is not forwarded.
                owner.downstream.onError(th);
                return;
            }
            // Unwraps reflective failures collected through invokeFailed in the same way as
            // decryptChars does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void onComplete() {
        int i = 2 % 2;
        int step = stateB + 121;
        stateA = step % 128;
        if (step % 2 != 0) {
            this.outer.downstream.onComplete();
            throw null;
        }
        // Completion is forwarded to the downstream observer held by the parent.
        this.outer.downstream.onComplete();
        int nextStep = stateB + 51;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * The cast to the erased type parameter makes the compiler treat any Throwable as unchecked;
     * the RuntimeException return type only lets callers write throw rethrow(x), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
