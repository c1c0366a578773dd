/*
 * Runs a bound Android service whose lifecycle callbacks first compute or reuse two cached arrays
 * through reflection, and whose onBind hands clients a Messenger binder. attachBaseContext and
 * onCreate follow the same path for each array: read a stored timestamp from a reflectively
 * resolved static field, reuse the stored array while that timestamp is set and within its window,
 * and otherwise rebuild the array, store it and stamp the current clock value. For each array, the
 * code compares two int slots, makes a reflective report call when they differ, and in both cases
 * finishes with one more reflective call on the array. Class, field and method names come from
 * decodeString, decodeFromTableA and decodeFromTableD. Resolved methods are shared through
 * ReflectionRegistry.methodCache, so whichever callback runs first fills the cache for the other.
 * Incoming messages are handled by MessengerHandler on the thread that constructed the service.
 */
package com.alibaba.ariver.ariverexthub.api.ipc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.ariverexthub.api.instance.RVEHandlerCenter;
import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationActivity$special$$inlined$viewModel$default$1;
import com.ixvoza.mpesa.sharedui.databinding.CustomTextInputLayoutBinding;
import com.dortatra.mpesa.orgcore.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.DecodeCursor;
import internal.ReflectionRegistry;

/**
 * The lifecycle callbacks do not handle their failures. Each one rethrows the underlying throwable
 * through sneakyThrow, or throws a RuntimeException with no cause for the clock and timestamp
 * steps. An error in any reflective step therefore ends the callback instead of being absorbed.
 */
public class RVERemoteService extends Service {
    /**
     * Receives decodeCounter plus 1 or plus 61, reduced modulo 128, on each pass of decodeString's
     * first loop; the decoded text never depends on it.
     */
    private static int decodeCounter;
    private static int decodeCounterMod = 1;
    /**
     * Byte table read by decodeFromTableD. Callers take their size, start and seed arguments from
     * bytes 4, 20 and 75 of it, so its content and order decide every name decoded from it.
     */
    private static final byte[] TABLE_D = {};
    private static final int TABLE_D_PARAM;
    /**
     * Byte table read by decodeFromTableA. Callers take their arguments from fixed indices such as
     * 5, 17, 21, 23, 29 and 47, and the decoder then walks forward from a derived start index.
     * Changing any byte can therefore change several field and method names at once.
     */
    private static final byte[] TABLE_A;
    private static final int TABLE_A_PARAM;
    /**
     * Shared branch counters. Each callback adds a constant to one of them, stores the sum modulo
     * 128 in the other and uses the sum's parity to choose a branch, so the order in which
     * callbacks run changes which branches later calls take.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * XORed, together with a fixed mask, onto every long returned by the per-character reflective
     * call in decodeString. The result is later narrowed to a char, so only its low 16 bits reach
     * the decoded string.
     */
    private static long decodeKey;
    /**
     * Created during construction, so the Handler inside it attaches to the Looper of the
     * constructing thread. onBind returns the binder of this one Messenger to every client.
     */
    private final Messenger messenger = new Messenger(new MessengerHandler());

    static {
        // These assignments run once when the class initialises. flowState starts at 1 and
        // flowSeed at 0, the values the first callback's counter arithmetic begins from.
        TABLE_D_PARAM = 168;
        TABLE_A = new byte[]{};
        TABLE_A_PARAM = 88;
        flowSeed = 0;
        flowState = 1;
        decodeKey = 2383462260586448449L;
    }

    /**
     * Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
     */
    private static void decodeString(int key, char[] encoded, Object[] out) {
        // Decodes in two passes. The first pass turns each encoded char into a long through a
        // cached reflective method and the XOR mask. The second pass narrows each long to a char.
        // Any throwable in either pass ends the loops and is rethrown, so out[0] is written only
        // when every character has decoded.
        try {
            int zero = 2 % 2;
            // The cursor carries the key and the current index into both reflective helpers. Each
            // pass resets its index to 0 before walking the input again.
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // The first pass ends only when cursor.index reaches the input length. No line in
                // this loop increments it, so the loop ends only if the second reflective call
                // moves the cursor forward.
                if (cursor.index < encoded.length) {
                    // Counter bookkeeping only; neither step nor parity feeds into the decoded
                    // value.
                    int step = decodeCounter + 1;
                    decodeCounterMod = step % 128;
                    int parity = step % 2;
                    int position = cursor.index;
                    char current = encoded[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        // Resolved Method objects are cached in ReflectionRegistry.methodCache
                        // under fixed int keys, so resolveClass and getMethod run only on the
                        // first miss. Key 122266030 must keep mapping to the same three-argument
                        // method wherever it is used.
                        Object method = ReflectionRegistry.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 29451), View.MeasureSpec.getMode(0) + 49,
                                    ExpandableListView.getPackedPositionChild(0L) + 55747))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(122266030, method);
                        }
                        // The helper must return a boxed Long. Any other type fails the cast with
                        // ClassCastException, which this catch treats like an invocation failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // If the helper returns L, slot position receives L ^ decodeKey ^ mask.
                    // Because XOR is associative and self-inverse, the two constants act as a
                    // single fixed mask on every character.
                    decoded[position] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                    try {
                        // The second helper takes the cursor twice and its return value is
                        // ignored. It is cached under -2007556291, the same key the second pass
                        // uses.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("",
                                    0, 0), 70 - TextUtils.indexOf("", '0', 0), 44431 - Color.green(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Counter bookkeeping only; the decoded value is already stored in its slot.
                    int nextStep = decodeCounter + 61;
                    decodeCounterMod = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // In the second pass each decoded long is narrowed to a char, keeping only its low
                // 16 bits; for example, 0x12345 becomes 0x2345.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= encoded.length) {
                        // Reached only after every slot was filled, so the caller receives a
                        // string exactly as long as the encoded array.
                        out[0] = new String(chars);
                        return;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        // Same cache key as in the first pass, so the lookup normally hits here.
                        // The differently computed resolveClass arguments are evaluated only when
                        // the cache is still empty.
                        Object method = ReflectionRegistry.methodCache.get(-2007556291);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionRegistry.resolveClass((char) (complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    android.os.Process.getGidForName("") + 72, 44479 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the target's exception in InvocationTargetException.
            // Rethrowing getCause() surfaces the helper's own exception, while a throwable without
            // a cause, such as a failed lookup, is rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows checked throwables unchanged, so callers see the original type
            // even though decodeString declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        int zero = 2 % 2;
        // With flowState at 1 the step is 110, so flowSeed becomes 110, parity is 0, and the
        // method returns the binder.
        int step = flowState + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        Messenger messenger = this.messenger;
        if (parity != 0) {
            messenger.getBinder();
            throw null;
        }
        // Returns the binder of the single Messenger created with the service, so all clients
        // reach the same MessengerHandler.
        return messenger.getBinder();
    }

    /** @noinspection DataFlowIssue*/
    @Override
    public void attachBaseContext(Context context) {
        // Runs the state pass and then the entries pass as soon as the context is attached. Each
        // pass ends in a reflective call on its array, and any failure propagates out of the
        // callback through sneakyThrow.
        try {
            int zero = 2 % 2;
            // With flowState at 1 the step is 122, flowSeed becomes 122, and the even parity
            // selects the normal path below.
            int step = flowState + 121;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                super.attachBaseContext(context);
                ((Object) null).hashCode();
                throw null;
            }
            // The base context is attached before any check, because the check method later
            // receives this service as its argument. A ContextWrapper cannot answer context calls
            // before its base context is set.
            super.attachBaseContext(context);
            Throwable failure;
            // Labeled blocks carry the control flow. break failed sends a caught reflective
            // throwable to the unwrap-and-rethrow code at the end. break stateLoaded skips the
            // rebuild once a stored state was obtained. break recompute jumps to the rebuild.
            failed: {
                byte[] table;
                Object[] state;
                stateLoaded: {
                    byte timestampSeed;
                    // The stored state is reused unless its timestamp is unset or expired
                    recompute: {
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The timestamp write further down resolves its holder with separately
                            // computed arguments. Both must name the same class, or the freshness
                            // check reads a different field from the one that gets stamped.
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22512),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19,
                                    639 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            // Fixed seed for the timestamp field name, kept in a variable so the
                            // later write decodes the name with the same seed.
                            timestampSeed = (byte) 53;
                            // table is assigned here and reused by the rebuild path. Every path
                            // that reaches the rebuild passes this line first, which is what lets
                            // Java accept the later reads.
                            table = TABLE_A;
                            byte sizeByte = (byte) table[47];
                            byte offsetByte = (byte) table[29];
                            Object[] fieldName = new Object[1];
                            // decodeFromTableA is deterministic for a fixed TABLE_A. Passing seed
                            // 53, table[47] and table[29] both here and at the write below
                            // therefore yields the same field name.
                            decodeFromTableA(timestampSeed, sizeByte, offsetByte, fieldName);
                            // getLong(null) reads a static long. A missing field or a non-long
                            // type throws, and the catch below turns that into a RuntimeException.
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // -1 marks a timestamp that was never set, which forces a rebuild.
                            if (timestamp == -1L) {
                                break recompute;
                            }
                            // Key for the clock class name. The rebuild path decodes this name
                            // again before stamping, so both keys must produce the same class, or
                            // the stored timestamp and the comparison would come from different
                            // clocks.
                            int classKey = 57678 - TextUtils.indexOf("", '0', 0, 0);
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            decodeString(classKey, encodedClass, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodKey = 64270 - TextUtils.indexOf("", '0');
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, encodedMethod, methodName);
                            // With a stored timestamp T and offset d, the state is rebuilt once
                            // the clock reads more than T + d. A reading of exactly T + d still
                            // reuses it, because the test is strict.
                            if (timestamp + 4611686018427387822L
                                    < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break recompute;
                            }
                        } catch (Exception exception) {
                            // Any lookup or invocation failure in the freshness check becomes a
                            // RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Reuse path. The stored state is read from the static field named by
                        // table[47], table[23] and table[5], the same arguments the rebuild uses
                        // when storing it.
                        char holderKey = (char) (22512 - View.combineMeasuredStates(0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionRegistry.resolveClass(holderKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20,
                                639 - ExpandableListView.getPackedPositionGroup(0L));
                        byte seedByte = (byte) table[47];
                        byte sizeByte = (byte) table[23];
                        byte offsetByte = (byte) table[5];
                        Object[] fieldName = new Object[1];
                        decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                        Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The stored object goes through valueOf(Object[], int, int) with
                            // 799712219 and 0, and the result becomes the state. The field must
                            // therefore hold an Object[], or Method.invoke rejects the argument.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 799712219;
                            args[0] = cachedState;
                            Object method = ReflectionRegistry.methodCache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) Color.alpha(0),
                                        24 - TextUtils.lastIndexOf("", '0'), 2027 - TextUtils.indexOf("", '0')))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(1639551539, method);
                            }
                            // The cast requires valueOf to return an Object[]. A failed cast, like
                            // any invocation failure, goes to break failed.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateLoaded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path. A check class and method are decoded, and the method is called
                    // with this service; its Integer result seeds the new state.
                    int classKey = 44351 - Color.argb(0, 0, 0, 0);
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, encodedClass, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    int methodKey = 52289 - KeyEvent.normalizeMetaState(0);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, encodedMethod, methodName);
                    // getMethod finds only a public method taking one Object. Its Integer result
                    // is unboxed, so a null return throws NullPointerException.
                    int intValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object checker;
                    try {
                        // The constructor taking one int is cached under -615151743. onCreate
                        // shares that cache entry and passes a different argument to the same
                        // constructor.
                        Object[] args = {-1280498311};
                        Object constructor = ReflectionRegistry.methodCache.get(-615151743);
                        if (constructor == null) {
                            char typeKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            int typeLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            constructor = ((Class) ReflectionRegistry.resolveClass(typeKey, typeLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 618))
                                    .getDeclaredConstructor(int.class);
                            ReflectionRegistry.methodCache.put(-615151743, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // newStateArray combines the check result, the constructed object and
                    // 799712219, the same int the reuse path passes to valueOf. The comparison
                    // below expects slots 0, 1 and 2 of the result to be int arrays.
                    state = CustomTextInputLayoutBinding.newStateArray(intValue, checker, 799712219);
                    Class holderClass = (Class) ReflectionRegistry.resolveClass((char) ((android.os.Process.myTid()
                            >> 22) + 22512), TextUtils.getCapsMode("", 0, 0) + 20,
                            639 - Gravity.getAbsoluteGravity(0, 0));
                    byte seedByte = (byte) table[47];
                    byte sizeByte = (byte) table[23];
                    byte offsetByte = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                    // The new state is stored before the timestamp. A failure while reading the
                    // clock therefore leaves the new state paired with the old timestamp.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        int clockClassKey = TextUtils.indexOf("", "") + 57679;
                        char[] encodedClockClass = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassKey, encodedClockClass, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = TextUtils.lastIndexOf("", '0', 0, 0) + 64272;
                        char[] encodedClockMethod = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKey, encodedClockMethod, clockMethodName);
                        // The clock method is invoked statically with no arguments and must return
                        // a Long.
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timestampHolder = (Class) ReflectionRegistry.resolveClass((char) (View.MeasureSpec.getSize(0)
                            + 22512), (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                            (ViewConfiguration.getTapTimeout() >> 16) + 639);
                    byte timestampSize = (byte) table[47];
                    byte timestampOffset = (byte) table[29];
                    Object[] timestampField = new Object[1];
                    decodeFromTableA(timestampSeed, timestampSize, timestampOffset, timestampField);
                    // Stamps the field that was read at the start of the pass, so the next call
                    // within the window takes the reuse path.
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                // state[1][0] is the expected value and state[0][0] the actual one. A state with
                // fewer than three slots, or with other types in them, throws
                // ArrayIndexOutOfBoundsException or ClassCastException here, outside the
                // reflective try blocks.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Both outcomes end in the same valueOf call with state[2][0]; a mismatch only
                // adds the report call before it.
                if (actual == expected) {
                    int branchStep = flowSeed + 13;
                    flowState = branchStep % 128;
                    int branchParity = branchStep % 2;
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1639551539);
                        if (method == null) {
                            char typeKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionRegistry.resolveClass(typeKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
                                    2027 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // expected ^ actual is evaluated as an int and sign-extended to long before
                    // the constant is applied. For example, 5 and 3 give 6, so the report's low 32
                    // bits are 6 and its high 32 bits are the constant's. A negative int XOR would
                    // invert those high bits.
                    long report = expected ^ actual ^ 0xe6fbd31800000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -419704038L;
                        args[0] = report;
                        byte[] tableD = TABLE_D;
                        byte sizeByte = (byte) tableD[75];
                        byte offsetByte = (byte) tableD[4];
                        byte seedByte = (byte) tableD[20];
                        Object[] className = new Object[1];
                        // The reporter class name is decoded with TABLE_D bytes 75, 4 and 20 as
                        // size, start and seed.
                        decodeFromTableD(sizeByte, offsetByte, seedByte, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodSize = (byte) tableD[20];
                        byte methodSeed = (byte) tableD[75];
                        Object[] methodName = new Object[1];
                        // The method name reuses byte 20 as its size and derives its start as that
                        // byte OR 0x48; for example, size 1 gives start 73.
                        decodeFromTableD(methodSize, (byte) (methodSize | 0x48), methodSeed, methodName);
                        // The reporter must expose a public static method taking two longs. It
                        // receives the report and a fixed second value.
                        reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Report failures are unwrapped and rethrown directly rather than through
                        // break failed. Either way the callback ends with the underlying
                        // throwable.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("",
                                    0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 25,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // Second pass, with the same shape as the state pass. The stored entries are
                // reused while their own timestamp is set and within 2013 units; otherwise they
                // are rebuilt, stored and stamped.
                Object[] entries;
                entriesLoaded: {
                    recomputeEntries: {
                        try {
                            char typeKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectionRegistry.resolveClass(typeKey,
                                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (android.os.Process.myTid() >> 22) + 560);
                            // These seeds negate table bytes in int before the byte cast. A table
                            // byte of 5 gives -5, while -128 gives 128, which narrows back to
                            // -128.
                            byte seedByte = (byte) -table[21];
                            byte sizeByte = (byte) -table[17];
                            byte offsetByte = (byte) table[47];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                            // The entries timestamp is a separate field, named from -table[21],
                            // -table[17] and table[47], so the two passes expire independently.
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break recomputeEntries;
                            }
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classKey = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 57679;
                            char[] encodedClass = {};
                            Object[] className = new Object[1];
                            decodeString(classKey, encodedClass, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64270;
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, encodedMethod, methodName);
                            // For example, a stored timestamp of 10000 keeps the entries while the
                            // clock reads up to 12013, and they are rebuilt from 12014 on.
                            if (timestamp + 2013L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break recomputeEntries;
                            }
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        // The parity of flowSeed + 19 selects only the third getEntries argument:
                        // 1 when even, 0 when odd. Both branches read the same stored field.
                        int entryStep = flowSeed + 19;
                        flowState = entryStep % 128;
                        Object loaded;
                        if (entryStep % 2 == 0) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), Gravity.getAbsoluteGravity(0, 0) + 5,
                                    560 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte seedByte = (byte) table[47];
                            byte sizeByte = (byte) table[23];
                            byte offsetByte = (byte) table[5];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                            Object cachedEntries = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 726380164;
                                args[0] = cachedEntries;
                                Object method = ReflectionRegistry.methodCache.get(-561354510);
                                if (method == null) {
                                    char typeKey = (char) (56570 - TextUtils.lastIndexOf("", '0', 0));
                                    int typeLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionRegistry.resolveClass(typeKey, typeLength,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1965))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-561354510, method);
                                }
                                // getEntries is cached under -561354510 and must be a public
                                // static method with parameters (Object[], int, int).
                                loaded = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)), 5 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 560);
                            byte seedByte = (byte) table[47];
                            byte sizeByte = (byte) table[23];
                            byte offsetByte = (byte) table[5];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                            Object cachedEntries = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 726380164;
                                args[0] = cachedEntries;
                                Object method = ReflectionRegistry.methodCache.get(-561354510);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (56572
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            19 - (ViewConfiguration.getTapTimeout() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 1966))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-561354510, method);
                                }
                                loaded = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        try {
                            // The result must be an Object[]. A ClassCastException here goes to
                            // break failed, like the reflective failures.
                            entries = (Object[]) loaded;
                            break entriesLoaded;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Rebuild path. It calls the same check method as the state pass, again
                    // passing this service.
                    int classKey = Color.red(0) + 44351;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, encodedClass, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    int methodKey = KeyEvent.normalizeMetaState(0) + 52289;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, encodedMethod, methodName);
                    int intValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        // The rebuild method receives the check result, 0 and 726380164, the same
                        // int the reuse path passes to getEntries.
                        args[2] = 726380164;
                        args[1] = 0;
                        args[0] = intValue;
                        Object method = ReflectionRegistry.methodCache.get(957622957);
                        if (method == null) {
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (MotionEvent.axisFromString("")
                                    + 1), 5 - Color.blue(0), 560 - TextUtils.indexOf("", "", 0, 0));
                            byte seedByte = (byte) table[47];
                            byte sizeByte = (byte) table[23];
                            byte offsetByte = (byte) table[5];
                            Object[] computeName = new Object[1];
                            decodeFromTableA(seedByte, sizeByte, offsetByte, computeName);
                            // The name is decoded with the same arguments as the entries field
                            // name, so the rebuild method has the same name as that field. It is
                            // cached under 957622957, which onCreate shares.
                            method = holderClass.getMethod((String) computeName[0], int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(957622957, method);
                        }
                        entries = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class holderClass = (Class) ReflectionRegistry.resolveClass((char) TextUtils.getOffsetAfter("",
                            0), Color.argb(0, 0, 0, 0) + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 560);
                    byte seedByte = (byte) table[47];
                    byte sizeByte = (byte) table[23];
                    byte offsetByte = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                    // Entries are stored before their timestamp, the same order the state pass
                    // uses.
                    holderClass.getField((String) fieldName[0]).set(null, entries);
                    long longValue;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int clockClassKey = 57680 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char[] encodedClockClass = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassKey, encodedClockClass, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = 64271 - KeyEvent.normalizeMetaState(0);
                        char[] encodedClockMethod = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKey, encodedClockMethod, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timestampHolder = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                            >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                            560 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte timestampSeed = (byte) -table[21];
                    byte timestampSize = (byte) -table[17];
                    byte timestampOffset = (byte) table[47];
                    Object[] timestampField = new Object[1];
                    decodeFromTableA(timestampSeed, timestampSize, timestampOffset, timestampField);
                    // Writes the entries timestamp field, so the next call within 2013 units
                    // reuses the stored entries.
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                // entries[1][0] is the expected value, entries[0][0] the actual one, and
                // entries[9][0] the token passed on. The entries array therefore needs at least
                // ten slots.
                int expectedEntry = ((int[]) entries[1])[0];
                int actualEntry = ((int[]) entries[0])[0];
                if (actualEntry == expectedEntry) {
                    int token = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = entries;
                        Object method = ReflectionRegistry.methodCache.get(-561354510);
                        if (method == null) {
                            char typeKey = (char) (56571 - Color.green(0));
                            int typeLength = ExpandableListView.getPackedPositionType(0L) + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionRegistry.resolveClass(typeKey, typeLength,
                                    1967 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Success returns here. A failed getEntries call falls through to the
                        // unwrap-and-rethrow code below.
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) entries[2]);
                    list.add((String) entries[3]);
                    list.add((String) entries[4]);
                    list.add((String) entries[5]);
                    list.add((String) entries[6]);
                    list.add((String) entries[7]);
                    list.add((String) entries[8]);
                    // As in the state pass, the int XOR is sign-extended before the long constant
                    // is applied, so the constant's low 32 bits being zero leaves the difference
                    // visible there.
                    long report = expectedEntry ^ actualEntry ^ 0x77c6064f00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 2009466446L;
                        args[0] = report;
                        // Unlike the state pass, the reporter class comes straight from
                        // resolveClass, while its method name is still decoded from the same
                        // TABLE_D bytes.
                        Class reporterClass = (Class) ReflectionRegistry.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                0) + 4944), 68 - Color.argb(0, 0, 0, 0), TextUtils.getTrimmedLength("") + 5682);
                        byte[] tableD = TABLE_D;
                        byte methodSize = (byte) tableD[20];
                        byte methodSeed = (byte) tableD[75];
                        Object[] methodName = new Object[1];
                        decodeFromTableD(methodSize, (byte) (methodSize | 0x48), methodSeed, methodName);
                        reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int token = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = entries;
                        Object method = ReflectionRegistry.methodCache.get(-561354510);
                        if (method == null) {
                            char typeKey = (char) (TextUtils.getOffsetAfter("", 0) + 56571);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionRegistry.resolveClass(typeKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1966))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
            }
            // Reached only through break failed or a caught getEntries failure. An
            // InvocationTargetException is replaced by its cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate() {
        // Repeats both passes with its own constants and windows, then calls super.onCreate() only
        // after both have finished. Any failure leaves the callback through sneakyThrow before
        // super.onCreate() runs.
        try {
            int zero = 2 % 2;
            // For example, with flowSeed 122 the step is 213, so flowState becomes 85. nextStep is
            // then 102, so flowSeed becomes 102, and the even nextParity picks the first timestamp
            // read.
            int step = flowSeed + 91;
            int stepMod = flowState = step % 128;
            int parity = step % 2;
            int nextStep = stepMod + 17;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            Throwable failure;
            failed: {
                Object[] state;
                stateLoaded: {
                    recompute: {
                        checkError: {
                            long timestamp;
                            Exception error;
                            // timestampRead is left once a timestamp other than -1 has been read.
                            // A -1 value breaks to recompute, and a read failure breaks to
                            // checkError, which ends in the RuntimeException after that block.
                            timestampRead: {
                                try {
                                    // Both branches read the same field with the same name
                                    // arguments. They differ only in how the holder class
                                    // arguments are computed.
                                    if (nextParity == 0) {
                                        Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (22512
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                19 - android.os.Process.getGidForName(""),
                                                638 - TextUtils.lastIndexOf("", '0'));
                                        byte[] table = TABLE_A;
                                        byte sizeByte = (byte) table[47];
                                        byte offsetByte = (byte) table[29];
                                        Object[] fieldName = new Object[1];
                                        // Seed 53 with table[47] and table[29] is the same
                                        // argument set attachBaseContext uses, so both callbacks
                                        // read one timestamp field name.
                                        decodeFromTableA((byte) 53, sizeByte, offsetByte, fieldName);
                                        timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        if (timestamp != -1L) {
                                            break timestampRead;
                                        }
                                        break recompute;
                                    }
                                    Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (View.MeasureSpec.getSize(0)
                                            + 22512), 19 - TextUtils.indexOf("", '0', 0, 0),
                                            638 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte[] table = TABLE_A;
                                    byte sizeByte = (byte) table[47];
                                    byte offsetByte = (byte) table[29];
                                    Object[] fieldName = new Object[1];
                                    decodeFromTableA((byte) 53, sizeByte, offsetByte, fieldName);
                                    timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break checkError;
                                }
                                try {
                                    try {
                                        int trap = 80 / 0;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break checkError;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                if (timestamp == -1L) {
                                    break recompute;
                                }
                            }
                            try {
                                // The class key comes from the eighth character of a localized
                                // string resource. Changing that text in any translation changes
                                // the decoded class name, and a string shorter than nine
                                // characters throws StringIndexOutOfBoundsException.
                                int classKey = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.nationality_curacaoan).substring(0, 9)
                                        .codePointAt(7) + 57582;
                                char[] encodedClass = {};
                                Object[] className = new Object[1];
                                decodeString(classKey, encodedClass, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodKey = 64271 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, encodedMethod, methodName);
                                // With stored timestamp T and offset d, the stored state is reused
                                // while the clock reads at most T + d, and rebuilt after that.
                                if (timestamp + 4611686018427387790L
                                        < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break recompute;
                                }
                            } catch (Exception thrown) {
                                error = thrown;
                                break checkError;
                            }
                            int branchStep = flowSeed + 9;
                            flowState = branchStep % 128;
                            int branchParity = branchStep % 2;
                            float length = PointF.length(0.0F, 0.0F);
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (22512
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    639 - View.resolveSize(0, 0));
                            byte[] table = TABLE_A;
                            byte seedByte = (byte) table[47];
                            byte sizeByte = (byte) table[23];
                            byte offsetByte = (byte) table[5];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                            Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                // 1091045904 is the int this callback uses throughout its state
                                // pass, both here and in newStateArray below, much as
                                // attachBaseContext uses 799712219.
                                args[1] = 1091045904;
                                args[0] = cachedState;
                                Object method = ReflectionRegistry.methodCache.get(1639551539);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            25 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            ExpandableListView.getPackedPositionType(0L) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1639551539, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break stateLoaded;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Reached only when a step inside checkError failed. The caught exception
                        // is dropped and a RuntimeException without a cause is thrown.
                        throw new RuntimeException();
                    }
                    int classKey = Color.red(0) + 44351;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, encodedClass, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    int methodKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 52289;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, encodedMethod, methodName);
                    // The same check call as in attachBaseContext: a public static method taking
                    // one Object, called with this service and returning an Integer.
                    int intValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object checker;
                    try {
                        // Uses the constructor cached under -615151743, shared with
                        // attachBaseContext, built here with 232109419.
                        Object[] args = {232109419};
                        Object constructor = ReflectionRegistry.methodCache.get(-615151743);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionRegistry.resolveClass((char) (android.os.Process.myTid()
                                    >> 22), 20 - Color.blue(0), 619 - TextUtils.indexOf("", "", 0, 0)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionRegistry.methodCache.put(-615151743, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // This state comes from a different factory that takes an extra 0 argument.
                    // Its slots 0, 1 and 2 must still be int arrays for the comparison below.
                    state = BiometricAuthenticationActivity$special$$inlined$viewModel$default$1.newStateArray(intValue,
                            0, checker, 1091045904);
                    Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.getOffsetAfter("",
                            0) + 22512), KeyEvent.normalizeMetaState(0) + 20, ImageFormat.getBitsPerPixel(0) + 640);
                    byte[] table = TABLE_A;
                    byte seedByte = (byte) table[47];
                    byte sizeByte = (byte) table[23];
                    byte offsetByte = (byte) table[5];
                    Object[] fieldName = new Object[1];
                    decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                    // Stores the rebuilt state under the field name decoded from table[47],
                    // table[23] and table[5], which the reuse path reads.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        // getThreadPriority(0) reads the calling thread's priority. Adding 20 and
                        // shifting right by 6 gives 0 for every priority from -20 to 19, so the
                        // key does not vary across that range.
                        int clockClassKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 57679;
                        char[] encodedClockClass = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassKey, encodedClockClass, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = 64271 - TextUtils.getOffsetBefore("", 0);
                        char[] encodedClockMethod = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKey, encodedClockMethod, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timestampHolder = (Class) ReflectionRegistry.resolveClass((char) (22512
                            - Color.blue(0)), 20 - (android.os.Process.myPid() >> 22),
                            ImageFormat.getBitsPerPixel(0) + 640);
                    byte timestampSize = (byte) table[47];
                    byte timestampOffset = (byte) table[29];
                    Object[] timestampField = new Object[1];
                    decodeFromTableA((byte) 53, timestampSize, timestampOffset, timestampField);
                    // Stamps the timestamp field with seed 53 and the same table bytes as the read
                    // at the start of the pass.
                    timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                }
                // Same layout rule as in attachBaseContext: slot 1 holds the expected int, slot 0
                // the actual one and slot 2 the token.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before this callback's own constant is
                    // applied.
                    long report = expected ^ actual ^ 0x64f8787b00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1694005369L;
                        args[0] = report;
                        byte[] tableD = TABLE_D;
                        byte sizeByte = (byte) tableD[75];
                        byte offsetByte = (byte) tableD[4];
                        byte seedByte = (byte) tableD[20];
                        Object[] className = new Object[1];
                        decodeFromTableD(sizeByte, offsetByte, seedByte, className);
                        Class<?> reporterClass = Class.forName((String) className[0]);
                        byte methodSize = (byte) tableD[20];
                        byte methodSeed = (byte) tableD[75];
                        Object[] methodName = new Object[1];
                        decodeFromTableD(methodSize, (byte) (methodSize | 0x48), methodSeed, methodName);
                        reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (AndroidCharacter.getMirror('0')
                                    - 48), 25 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    2027 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // entriesError collects Exceptions from the entries timestamp read and the clock
                // lookup. Leaving it reaches the RuntimeException after the block, and the caught
                // exception is dropped.
                entriesError: {
                    byte[] table;
                    long timestamp;
                    Exception error;
                    try {
                        Class holderClass = (Class) ReflectionRegistry.resolveClass((char) TextUtils.indexOf("",
                                "", 0, 0), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 561);
                        table = TABLE_A;
                        byte seedByte = (byte) -table[21];
                        byte sizeByte = (byte) -table[17];
                        byte offsetByte = (byte) table[47];
                        Object[] fieldName = new Object[1];
                        decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                        // Reads the separate entries timestamp, named from -table[21], -table[17]
                        // and table[47], the same arguments attachBaseContext uses.
                        timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception thrown) {
                        error = thrown;
                        break entriesError;
                    }
                    Object[] entries;
                    entriesLoaded: {
                        // A -1 timestamp skips straight to the rebuild below.
                        if (timestamp != -1L) {
                            int branchStep = flowSeed + 21;
                            flowState = branchStep % 128;
                            int branchParity = branchStep % 2;
                            // For example, a stored timestamp of 5000 gives a deadline of 7024. A
                            // clock reading of 7024 reuses the stored entries and 7025 rebuilds
                            // them, a window of 2024 units rather than the 2013 used in
                            // attachBaseContext.
                            long deadline = timestamp + 2024L;
                            long longValue;
                            try {
                                // The key comes from the first character of a localized string
                                // resource, so its text in the current locale decides the decoded
                                // class name. An empty resource throws
                                // StringIndexOutOfBoundsException.
                                int classKey = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources().getString(R.string.termLoans_list_amountSubtitle)
                                        .substring(0, 1).codePointAt(0) + 57642;
                                char[] encodedClass = {};
                                Object[] className = new Object[1];
                                decodeString(classKey, encodedClass, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                // The method key adds the application's targetSdkVersion, so
                                // changing the target SDK changes the decoded method name.
                                int methodKey = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 64237;
                                char[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, encodedMethod, methodName);
                                longValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception thrown) {
                                error = thrown;
                                break entriesError;
                            }
                            // Reuse holds while the clock has not passed the deadline; equality
                            // still counts as fresh.
                            if (deadline >= longValue) {
                                char typeKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int typeLength = AndroidCharacter.getMirror('0') - 43;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class holderClass = (Class) ReflectionRegistry.resolveClass(typeKey, typeLength,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 560);
                                byte seedByte = (byte) table[47];
                                byte sizeByte = (byte) table[23];
                                byte offsetByte = (byte) table[5];
                                Object[] fieldName = new Object[1];
                                decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                                Object cachedEntries = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    // 12338576 is the int this callback's entries pass uses, both
                                    // here and as the last argument to the rebuild method below.
                                    args[1] = 12338576;
                                    args[0] = cachedEntries;
                                    Object method = ReflectionRegistry.methodCache.get(-561354510);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                                '0') + 56572), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                                1966 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ReflectionRegistry.methodCache.put(-561354510, method);
                                    }
                                    entries = (Object[]) ((Method) method).invoke(null, args);
                                    break entriesLoaded;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        // Rebuild path. The key comes from the second character of a string
                        // resource, so a resource with fewer than two characters throws.
                        int classKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.common_customCurrency).substring(0, 2).codePointAt(1) + 44236;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeString(classKey, encodedClass, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        // substring(0, 7).length() is 7 whenever the resource has at least seven
                        // characters. That gives 52289, the key attachBaseContext uses for the
                        // same method name; a shorter string throws instead.
                        int methodKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.common_char_count_placeholder).substring(0, 7).length() + 52282;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, encodedMethod, methodName);
                        int intValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            // The arguments go to the rebuild method in the order (check result,
                            // 0, 12338576), matching the int, int, int signature looked up below.
                            args[2] = 12338576;
                            args[1] = 0;
                            args[0] = intValue;
                            Object method = ReflectionRegistry.methodCache.get(957622957);
                            if (method == null) {
                                Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 4 - TextUtils.lastIndexOf("", '0', 0),
                                        MotionEvent.axisFromString("") + 561);
                                byte seedByte = (byte) table[47];
                                byte sizeByte = (byte) table[23];
                                byte offsetByte = (byte) table[5];
                                Object[] computeName = new Object[1];
                                decodeFromTableA(seedByte, sizeByte, offsetByte, computeName);
                                method = holderClass.getMethod((String) computeName[0], int.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(957622957, method);
                            }
                            // The rebuild method must return an Object[]; the cast runs inside the
                            // try, so a mismatch goes to break failed.
                            entries = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getWindowTouchSlop()
                                >> 8), TextUtils.indexOf("", '0', 0, 0) + 6, Gravity.getAbsoluteGravity(0, 0) + 560);
                        byte seedByte = (byte) table[47];
                        byte sizeByte = (byte) table[23];
                        byte offsetByte = (byte) table[5];
                        Object[] fieldName = new Object[1];
                        decodeFromTableA(seedByte, sizeByte, offsetByte, fieldName);
                        // Stores the rebuilt entries under the field name that the reuse path
                        // reads.
                        holderClass.getField((String) fieldName[0]).set(null, entries);
                        long longValue;
                        try {
                            // The key comes from the thirteenth character of the package name. A
                            // package name shorter than 13 characters throws
                            // StringIndexOutOfBoundsException, and renaming the package changes
                            // the decoded class.
                            int clockClassKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(12) + 57633;
                            char[] encodedClockClass = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(clockClassKey, encodedClockClass, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodKey = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 64237;
                            char[] encodedClockMethod = {};
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodKey, encodedClockMethod, clockMethodName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception exception) {
                            throw new RuntimeException();
                        }
                        Long refreshed = longValue;
                        Class timestampHolder = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                                >> 16), 5 - TextUtils.getTrimmedLength(""), 559 - TextUtils.lastIndexOf("", '0'));
                        byte timestampSeed = (byte) -table[21];
                        byte timestampSize = (byte) -table[17];
                        byte timestampOffset = (byte) table[47];
                        Object[] timestampField = new Object[1];
                        decodeFromTableA(timestampSeed, timestampSize, timestampOffset, timestampField);
                        // Stamps the entries timestamp, so later callbacks within 2024 units reuse
                        // these entries.
                        timestampHolder.getField((String) timestampField[0]).set(null, refreshed);
                    }
                    // entries needs at least ten slots: 0 and 1 are compared, and 9 holds the
                    // token.
                    int expectedEntry = ((int[]) entries[1])[0];
                    int actualEntry = ((int[]) entries[0])[0];
                    if (actualEntry == expectedEntry) {
                        int branchStep = flowSeed + 113;
                        flowState = branchStep % 128;
                        int branchParity = branchStep % 2;
                        int token = ((int[]) entries[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = entries;
                            Object method = ReflectionRegistry.methodCache.get(-561354510);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (56571
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        KeyEvent.keyCodeFromString("") + 19,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) entries[2]);
                        list.add((String) entries[3]);
                        list.add((String) entries[4]);
                        list.add((String) entries[5]);
                        list.add((String) entries[6]);
                        list.add((String) entries[7]);
                        list.add((String) entries[8]);
                        // Sign-extended int XOR with this callback's own constant, as in the state
                        // pass.
                        long report = expectedEntry ^ actualEntry ^ 0x98cab9f600000000L;
                        // Counter bookkeeping; the report call below runs regardless of the
                        // parity.
                        int branchStep = flowState + 37;
                        flowSeed = branchStep % 128;
                        int branchParity = branchStep % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -1731544585L;
                            args[0] = report;
                            Class reporterClass = (Class) ReflectionRegistry.resolveClass((char) (4944
                                    - TextUtils.getOffsetBefore("", 0)),
                                    68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 5682);
                            byte[] tableD = TABLE_D;
                            byte methodSize = (byte) tableD[20];
                            byte methodSeed = (byte) tableD[75];
                            Object[] methodName = new Object[1];
                            decodeFromTableD(methodSize, (byte) (methodSize | 0x48), methodSeed, methodName);
                            reporterClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int token = ((int[]) entries[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = entries;
                            Object method = ReflectionRegistry.methodCache.get(-561354510);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (56571
                                        - (KeyEvent.getMaxKeyCode() >> 16)), Color.argb(0, 0, 0, 0) + 19,
                                        TextUtils.getOffsetAfter("", 0) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Reached only after both passes and their final reflective calls succeeded.
                    super.onCreate();
                    return;
                }
                // Reached only by leaving entriesError; the caught exception is dropped.
                throw new RuntimeException();
            }
            // Unwraps an InvocationTargetException to its cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles client messages; message 1000 reports that the app with the given "appId" was destroyed.
     */
    static class MessengerHandler extends Handler {
        /**
         * Private constructor, so only the enclosing service creates the handler.
         */
        private MessengerHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1000 is handled here. Every other code goes to Handler's default
            // handleMessage, which does nothing.
            int msgW = msg.what;
            if (msgW != 1000) {
                super.handleMessage(msg);
            } else {
                // The id is read only from the message's Bundle, never from arg1, arg2 or obj.
                Bundle data = msg.getData();
                if (data != null) {
                    String appId = data.getString("appId");
                    // TextUtils.isEmpty covers both a missing key and an empty value, so no
                    // notification is sent without an id.
                    if (!TextUtils.isEmpty(appId)) {
                        Log.e("RVERemoteService",
                                "receive message from client:" + msg.getData().getString("appId"));
                        // Runs on the handler's thread. The log line above reads the id from the
                        // Bundle a second time rather than reusing appId.
                        RVEHandlerCenter.getInstance().appDidDestory(appId);
                    }
                }
            }
        }
    }

    /**
     * Builds a string of halfLength * 2 + 7 bytes. The first byte is seed + 65, and each later
     * byte adds the next TABLE_A byte plus 1 to the previous value, starting just after index 29 -
     * 2 * offset. The sum runs in int, and each stored byte keeps its low 8 bits.
     */
    private static void decodeFromTableA(byte seed, byte halfLength, short offset, Object[] out) {
        int value = seed + 65;
        int doubled = halfLength * 2;
        // For example, offset 3 gives index 23. Because index is incremented before each table
        // read, the first table byte used is at 24.
        int index = 29 - offset * 2;
        byte[] table = TABLE_A;
        // halfLength 0 yields 7 bytes and halfLength -3 yields one. Anything below -3 makes the
        // size negative and throws NegativeArraySizeException.
        byte[] bytes = new byte[doubled + 7];
        int last = doubled + 6;
        int position;
        if (table == null) {
            value = last + index + 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            // The loop stops right after writing the byte at last, so exactly doubled + 7 bytes
            // are written and the final table read never happens.
            if (position == last) {
                // String(byte[], int) with high byte 0 maps each byte b to the char b & 0xff.
                // Every char therefore lies in 0..255, and no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // The running value is never reset, so each byte depends on the seed and on every
            // table byte read before it.
            value = value + table[index] + 1;
        }
    }

    /**
     * Builds a string of 75 - 72 * size bytes. The first byte is seed * 75 + 36, and each later
     * byte subtracts the next TABLE_D byte and adds 2, starting just after index start + 4.
     */
    private static void decodeFromTableD(byte size, byte start, short seed, Object[] out) {
        int value = seed * 75 + 36;
        byte[] table = TABLE_D;
        int index = start + 4;
        int scaled = size * 72;
        // size 0 yields 75 bytes and size 1 yields 3. Any size above 1 gives a negative length and
        // NegativeArraySizeException.
        byte[] bytes = new byte[75 - scaled];
        int last = 74 - scaled;
        int position = -1;
        if (table == null) {
            position = -1;
            value = value + -index + 2;
        }
        while (true) {
            // position starts at -1 and is incremented before each write, so the first byte goes
            // to slot 0 and the loop returns after writing slot last.
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // For example, start 73 sets index to 77, and the increment before the read makes 78
            // the first table byte used.
            value = value + -table[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime, and the original
        // throwable is thrown as is. The method never returns; its RuntimeException return type
        // only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
