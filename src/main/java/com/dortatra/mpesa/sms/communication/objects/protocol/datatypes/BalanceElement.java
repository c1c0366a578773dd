/*
 * Holds one balance entry: a currency plus available, current, reserved and uncleared BigDecimal
 * amounts. The fluent setters return the same instance, and equals, hashCode and toString are
 * built over all five fields. Every getter and setter also advances the shared static counters
 * stateIndexA and stateIndexB modulo 128, so calls on any instance change the counter values the
 * next call starts from. setCurrency stores its argument only after a reflective check: it reuses
 * or rebuilds a state array kept in a static field of a resolved class, compares two int slots of
 * that array, reports a mismatch through another reflectively named method, and passes the array
 * to a cached valueOf method. The private decoders build the class, method and field names that
 * check uses from static tables, and each returns its result through a one-element Object array.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.datatypes;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reflection.ClassResolver;
import reflection.LoopIndex;

/**
 * Java serialization writes only the five instance fields; the counters, tables and seed below are
 * static and are not part of the serialized form.
 */
public class BalanceElement implements Serializable {

    /**
     * Compared by reference in equals, so two entries match only when they hold the very same
     * Currency object, or both hold null.
     */
    private Currency currency;
    /**
     * The four balances are stored exactly as given, null included; equals compares each pair
     * through ComparisonUtils.isBigDecimalEqual and hashCode passes them to Arrays.hashCode.
     */
    private BigDecimal availableBalance;
    private BigDecimal currentBalance;
    private BigDecimal reservedBalance;
    private BigDecimal unclearedBalance;

    /**
     * Returns the stored currency and changes only the static counters: stateIndexB becomes
     * (stateIndexA + 73) % 128, then stateIndexA becomes (that + 29) % 128, so starting from
     * stateIndexA = 0 the pair ends as A = 102 and B = 73.
     */
    public Currency getCurrency() {
        int unused = 2 % 2;
        int counter = stateIndexA + 73;
        int next = stateIndexB = counter % 128;
        int parity = counter % 2;
        Currency currency = this.currency;
        int counter2 = next + 29;
        stateIndexA = counter2 % 128;
        int parity2 = counter2 % 2;
        return currency;
    }

    /**
     * The check below runs before every assignment, so the currency is set only if no exception
     * escapes. Any Throwable from the reflective calls, checked or not, leaves the field unchanged
     * and is rethrown unchecked through rethrow. Returns this so the call can be chained with the
     * other setters.
     */
    public BalanceElement setCurrency(Currency currency) {
        try {
            int unused = 2 % 2;
            Throwable failure;
            fail: {
                Object[] state;
                ready: {
                    byte[] table;
                    refresh: {
                        try {
                            // The platform calls here reduce to fixed values: an empty string has
                            // no '0', so lastIndexOf gives -1, and normalizeMetaState(0) and
                            // getMode(0) give 0. That makes the arguments 48266, 22 and 948. The
                            // later holder lookups rebuild the same triple from other platform
                            // calls.
                            Class holder = (Class) ClassResolver.resolveClass((char) (48265
                                    - TextUtils.lastIndexOf("", '0', 0)), KeyEvent.normalizeMetaState(0) + 22,
                                    948 - View.MeasureSpec.getMode(0));
                            // table is assigned here, before either break out of this block, so
                            // the rebuild path below can still use it to decode field names.
                            table = encodedTableA;
                            byte first = table[19];
                            byte second = (byte) -table[7];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(first, second, first, fieldName);
                            // The static long field named from table bytes 19 and -7 receives the
                            // stamp written at the end of a rebuild; -1 means no state has been
                            // stored yet and forces a rebuild.
                            long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            int clockLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                            int clockOffset = Color.blue(0);
                            char clockKey = (char) (Color.green(0) + 21984);
                            Object[] clockClassName = new Object[1];
                            decodeFromChars(clockLength, clockOffset, clockKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int clockMethodOffset = 22 - TextUtils.indexOf("", "", 0);
                            char clockMethodKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] clockMethodName = new Object[1];
                            decodeFromChars(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName);
                            // Cached state is reused only while stamp + 1979 is not below the Long
                            // returned by the reflectively named no-argument method. For example,
                            // a stamp of 10000 is still valid at a reading of 11979 and is rebuilt
                            // at 11980.
                            if (timestamp + 1979L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or calling that method becomes a
                            // RuntimeException with no message or cause, so the original exception
                            // does not reach callers.
                            throw new RuntimeException();
                        }
                        // Moves stateIndexA, and the parity of the sum picks one of the two
                        // branches below.
                        int counter = stateIndexB + 67;
                        stateIndexA = counter % 128;
                        Object result;
                        // Both branches read the stored state from the field named by table bytes
                        // 7 and 20 and pass it to the cached valueOf(Object[], int, int) together
                        // with 144371736. They differ only in the last argument, 1 on an odd sum
                        // and 0 on an even one; every valueOf lookup resolves the class with
                        // arguments 0, 30 and 2077.
                        if (counter % 2 != 0) {
                            char classKey = (char) (48266 - TextUtils.indexOf("", "", 0, 0));
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ClassResolver.resolveClass(classKey,
                                    23 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0', 0) + 949);
                            byte first = table[7];
                            byte second = table[20];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(first, second, first, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 144371736;
                                args[0] = cached;
                                // Key -835165593 is shared by every valueOf lookup in this method,
                                // so whichever path resolves the method first fills the cache and
                                // the others reuse it. The cache belongs to ClassResolver, so the
                                // entry outlives this call and this instance.
                                Object method = ClassResolver.methodCache.get(-835165593);
                                if (method == null) {
                                    char methodClassKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassResolver.resolveClass(methodClassKey,
                                            31 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 2078))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-835165593, method);
                                }
                                // The Object returned by valueOf becomes the state array. A
                                // failure inside the call is kept in failure and rethrown,
                                // unwrapped one level, after the labelled block.
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                        } else {
                            Class holder = (Class) ClassResolver.resolveClass((char) (48266
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 22, 947 - MotionEvent.axisFromString(""));
                            byte first = table[7];
                            byte second = table[20];
                            Object[] fieldName = new Object[1];
                            decodeFromTableA(first, second, first, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 144371736;
                                args[0] = cached;
                                Object method = ClassResolver.methodCache.get(-835165593);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 30,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2077))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-835165593, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                        }
                        try {
                            // A result that is not an Object array makes this cast throw
                            // ClassCastException, which goes through the same failure handling as
                            // the reflective calls.
                            state = (Object[]) result;
                            break ready;
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                    }
                    // Rebuild path, reached when no state has been stored or the stored state is
                    // stale. It obtains a Context, derives an int from this instance, and asks
                    // another reflectively named method for a fresh state array.
                    long uptime = SystemClock.elapsedRealtime();
                    int nameLength = 27 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    int nameOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37;
                    float friction = ViewConfiguration.getScrollFriction();
                    char nameKey = (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 36945);
                    Object[] className = new Object[1];
                    decodeFromChars(nameLength, nameOffset, nameKey, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    int methodLength = 18 - View.MeasureSpec.getSize(0);
                    int methodOffset = Color.green(0) + 63;
                    char methodKey = (char) (Color.blue(0) + 39012);
                    Object[] methodName = new Object[1];
                    decodeFromChars(methodLength, methodOffset, methodKey, methodName);
                    // Calling invoke with a null argument array runs the no-argument static
                    // method. The result is cast to Context and may be null; a null Context skips
                    // the caching step further down.
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    // A non-null Context is replaced by its application context before it is
                    // passed on.
                    if (context != null) {
                        int contextCounter = stateIndexB + 23;
                        stateIndexA = contextCounter % 128;
                        if (contextCounter % 2 != 0) {
                            context = context.getApplicationContext();
                            int trap = 26 / 0;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    // Thread priorities run from -20 to 19, so priority + 20 lies between 0 and
                    // 39; shifting right by 6 gives 0, which makes the length 16.
                    int checkerLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                    int checkerOffset = 129 - AndroidCharacter.getMirror('0');
                    char checkerKey = (char) (8775 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] checkerName = new Object[1];
                    decodeFromChars(checkerLength, checkerOffset, checkerKey, checkerName);
                    Class<?> hashSource = Class.forName((String) checkerName[0]);
                    int hashLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                    int hashOffset = 97 - (ViewConfiguration.getTouchSlop() >> 8);
                    char hashKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40286);
                    Object[] hashName = new Object[1];
                    decodeFromChars(hashLength, hashOffset, hashKey, hashName);
                    // The named static method receives this instance as its only Object argument
                    // and returns an Integer; that int is passed as the second argument of the
                    // state builder below.
                    int identity = ((Integer) hashSource.getMethod((String) hashName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = 144371736;
                        args[2] = 0;
                        args[1] = identity;
                        // The argument order follows the looked-up signature (Context, int, int,
                        // int): the context, the per-instance int, 0, and then the same 144371736
                        // used in the valueOf calls.
                        args[0] = context;
                        byte[] bytes = encodedTableD;
                        byte first = bytes[127];
                        byte second = bytes[96];
                        Object[] stateClassName = new Object[1];
                        decodeFromTableD(first, second, (byte) 69, stateClassName);
                        Class<?> stateSource = Class.forName((String) stateClassName[0]);
                        byte third = bytes[48];
                        byte fourth = bytes[75];
                        byte fifth = bytes[6];
                        Object[] stateMethodName = new Object[1];
                        decodeFromTableD(third, fourth, fifth, stateMethodName);
                        state = (Object[]) stateSource.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // target's own exception surfaces. Otherwise the reflective error itself
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh state and the new stamp are stored only when a Context was
                    // obtained. With a null Context the state is still checked below but not kept,
                    // so the next call rebuilds it again.
                    if (context != null) {
                        Class holder = (Class) ClassResolver.resolveClass((char) (48265
                                - TextUtils.indexOf("", '0')), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22,
                                948 - (android.os.Process.myPid() >> 22));
                        byte first = table[7];
                        byte second = table[20];
                        Object[] fieldName = new Object[1];
                        decodeFromTableA(first, second, first, fieldName);
                        // Writes the new array into the same static field the fast path reads. The
                        // field is set with a null receiver, so the stored state is shared by
                        // every instance.
                        holder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            int clockLength = TextUtils.lastIndexOf("", '0') + 23;
                            int clockOffset = -1 - TextUtils.lastIndexOf("", '0');
                            char clockKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21984);
                            Object[] clockClassName = new Object[1];
                            decodeFromChars(clockLength, clockOffset, clockKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int clockMethodOffset = View.combineMeasuredStates(0, 0) + 22;
                            float clockFriction = ViewConfiguration.getScrollFriction();
                            char clockMethodKey = (char) ((clockFriction > 0.0F ? 1 : clockFriction == 0.0F ? 0 : -1) - 1);
                            Object[] clockMethodName = new Object[1];
                            decodeFromChars(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName);
                            // Reads the current Long from a reflectively named no-argument method;
                            // that value becomes the new stamp.
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        Class stampHolder = (Class) ClassResolver.resolveClass((char) (Gravity.getAbsoluteGravity(0,
                                0) + 48266), 21 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.indexOf("", '0') + 949);
                        byte stampFirst = table[19];
                        byte stampSecond = (byte) -table[7];
                        Object[] stampFieldName = new Object[1];
                        decodeFromTableA(stampFirst, stampSecond, stampFirst, stampFieldName);
                        // Writing the stamp into the field that is tested for -1 marks the state
                        // as fresh, and it is reused until the 1979 window above runs out.
                        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                }
                // The first elements of the int arrays in state[1] and state[0] are compared. Both
                // outcomes end in the same valueOf call; the mismatch case reports the two values
                // first.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // state[4][0] is passed as the middle argument, with 0 as the last, to the
                    // cached valueOf, which also receives the whole array.
                    int slot = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = slot;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-835165593);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 30 - View.resolveSizeAndState(0, 0, 0), Color.rgb(0, 0, 0) + 16779293))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    // The int XOR is sign-extended to long before the final XOR, and the
                    // constant's low 32 bits are zero, so the low word carries expected ^ actual.
                    // For expected 5 and actual 3 the value is 0x7d07a99300000006; a negative XOR
                    // turns the high word into its complement.
                    long mismatch = expected ^ actual ^ 0x7d07a99300000000L;
                    int counter = stateIndexB + 11;
                    stateIndexA = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 2097654195L;
                        args[0] = mismatch;
                        byte[] bytes = encodedTableD;
                        byte first = bytes[33];
                        byte second = bytes[10];
                        Object[] reporterClassName = new Object[1];
                        decodeFromTableD(first, second, (byte) (second | 0x45), reporterClassName);
                        Class<?> reporter = Class.forName((String) reporterClassName[0]);
                        byte third = bytes[10];
                        Object[] reporterMethodName = new Object[1];
                        decodeFromTableD((byte) 122, (byte) 71, third, reporterMethodName);
                        // The reporting method takes (long, long): the mismatch value and the
                        // fixed 2097654195. An exception it throws is unwrapped the same way as
                        // the state builder's.
                        reporter.getMethod((String) reporterMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the same valueOf call as in the matching branch runs, so
                    // the currency is still assigned when the two values differ, unless a call
                    // throws.
                    int slot = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = slot;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-835165593);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) View.resolveSize(0,
                                    0), (ViewConfiguration.getPressedStateDuration() >> 16) + 30,
                                    2077 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                }
                // Reached only when the labelled block completes without a break to fail.
                this.currency = currency;
                return this;
            }
            // failure holds a Throwable from a reflective step. Its cause is preferred, so an
            // exception wrapped by Method.invoke surfaces as the one the target threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Every Throwable, checked ones included, leaves through rethrow, which is why
            // setCurrency needs no throws clause.
            throw rethrow(t);
        }
    }


    /**
     * Returns availableBalance. stateIndexA becomes (stateIndexB + 7) % 128, then stateIndexB
     * becomes (that + 55) % 128; starting from stateIndexB = 1 the pair ends at A = 8 and B = 63.
     */
    public BigDecimal getAvailableBalance() {
        int unused = 2 % 2;
        int counter = stateIndexB + 7;
        int next = counter % 128;
        stateIndexA = next;
        if (counter % 2 != 0) {
            throw null;
        }
        BigDecimal balance = availableBalance;
        next += 55;
        stateIndexB = next % 128;
        int parity = next % 2;
        return balance;
    }

    /**
     * Stores the value as given, null included, and returns this for chaining. Both counter
     * updates start from one read of stateIndexA, so the second overwrites the first and
     * stateIndexB ends as (stateIndexA + 95) % 128; from 40 that gives 7.
     */
    public BalanceElement setAvailableBalance(BigDecimal availableBalance) {
        int unused = 2 % 2;
        int current = BalanceElement.stateIndexA;
        int counter = current + 71;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        this.availableBalance = availableBalance;
        int counter2 = current + 95;
        stateIndexB = counter2 % 128;
        int parity2 = counter2 % 2;
        return this;
    }

    /**
     * Returns currentBalance after setting stateIndexB to (stateIndexA + 27) % 128; stateIndexA
     * itself is left unchanged.
     */
    public BigDecimal getCurrentBalance() {
        int unused = 2 % 2;
        int counter = stateIndexA + 27;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return currentBalance;
    }

    /**
     * Stores currentBalance and sets stateIndexB to (stateIndexA + 121) % 128; with stateIndexA =
     * 10 it becomes 3.
     */
    public BalanceElement setCurrentBalance(BigDecimal currentBalance) {
        int unused = 2 % 2;
        int counter = stateIndexA + 121;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        this.currentBalance = currentBalance;
        if (parity == 0) {
            int trap = 72 / 0;
        }
        return this;
    }

    /**
     * Returns reservedBalance. stateIndexB becomes (stateIndexA + 39) % 128, then stateIndexA
     * becomes (stateIndexB + 3) % 128; from stateIndexA = 0 that gives B = 39 and A = 42.
     */
    public BigDecimal getReservedBalance() {
        int unused = 2 % 2;
        int counter = stateIndexA + 39;
        int next = counter % 128;
        stateIndexB = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        BigDecimal balance = reservedBalance;
        next += 3;
        stateIndexA = next % 128;
        if (next % 2 != 0) {
            int trap = 63 / 0;
        }
        return balance;
    }

    /**
     * Both updates read one snapshot of stateIndexB, so stateIndexA ends as (snapshot + 81) % 128;
     * from 50 that gives 3. Returns this for chaining.
     */
    public BalanceElement setReservedBalance(BigDecimal reservedBalance) {
        int unused = 2 % 2;
        int current = stateIndexB;
        int counter = current + 41;
        stateIndexA = counter % 128;
        int parity = counter % 2;
        this.reservedBalance = reservedBalance;
        int counter2 = current + 81;
        stateIndexA = counter2 % 128;
        int parity2 = counter2 % 2;
        return this;
    }

    /**
     * Returns unclearedBalance. stateIndexB becomes (stateIndexA + 33) % 128, then stateIndexA
     * becomes (stateIndexB + 37) % 128; from stateIndexA = 0 that gives B = 33 and A = 70.
     */
    public BigDecimal getUnclearedBalance() {
        int unused = 2 % 2;
        int counter = stateIndexA + 33;
        int next = counter % 128;
        stateIndexB = next;
        if (counter % 2 == 0) {
            throw null;
        }
        BigDecimal balance = this.unclearedBalance;
        next += 37;
        stateIndexA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return balance;
    }

    /**
     * Stores unclearedBalance and sets stateIndexB to (stateIndexA + 17) % 128; from stateIndexA =
     * 0 it becomes 17.
     */
    public BalanceElement setUnclearedBalance(BigDecimal unclearedBalance) {
        int unused = 2 % 2;
        int counter = stateIndexA + 17;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        this.unclearedBalance = unclearedBalance;
        if (parity == 0) {
            throw null;
        }
        return this;
    }

    /**
     * String.format prints each field with %s, so a null field appears as null and each BigDecimal
     * appears through its own toString. No instance state changes.
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        int counter = stateIndexB + 37;
        stateIndexA = counter % 128;
        int parity = counter % 2;
        String text = String.format("BalanceElement : {currency : %s, availableBalance : %s, currentBalance : %s, reservedBalance : %s, unclearedBalance : %s }", new Object[]{this.currency, this.availableBalance, this.currentBalance, this.reservedBalance, this.unclearedBalance});
        int counter2 = stateIndexB + 59;
        stateIndexA = counter2 % 128;
        int parity2 = counter2 % 2;
        return text;
    }

    /**
     * An identical reference returns true at once. For another BalanceElement, all five fields
     * must match: the currency by reference and each balance through
     * ComparisonUtils.isBigDecimalEqual. The && chain stops at the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        boolean matches = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceElement)) {
            int current = stateIndexB;
            int counter = current + 77;
            stateIndexA = counter % 128;
            boolean result = counter % 2 == 0 ? false : matches;
            current += 123;
            stateIndexA = current % 128;
            int parity = current % 2;
            return result;
        }
        BalanceElement that = (BalanceElement) obj;

        if (this.currency == that.currency
                && ComparisonUtils.isBigDecimalEqual(this.availableBalance, that.availableBalance)
                && ComparisonUtils.isBigDecimalEqual(this.currentBalance, that.currentBalance)) {
            int counter = stateIndexB + 97;
            stateIndexA = counter % 128;
            int parity = counter % 2;
            if (ComparisonUtils.isBigDecimalEqual(this.reservedBalance, that.reservedBalance)) {
                int counter2 = stateIndexA + 1;
                stateIndexB = counter2 % 128;
                if (counter2 % 2 == 0) {
                    ComparisonUtils.isBigDecimalEqual(this.unclearedBalance, that.unclearedBalance);
                    throw null;
                }
                if (ComparisonUtils.isBigDecimalEqual(this.unclearedBalance, that.unclearedBalance)) {
                    return matches;
                }
            }
        }
        // Reached whenever a field comparison fails; it only moves stateIndexB before returning
        // false.
        int counter = stateIndexA + 39;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int counter = stateIndexA + 91;
        stateIndexB = counter % 128;
        int parity = counter % 2;
        // Arrays.hashCode combines the five fields in declaration order with the usual
        // multiply-by-31 scheme and counts a null field as 0, so equal field values give equal
        // hashes.
        int hash = Arrays.hashCode(new Object[]{this.currency, this.availableBalance, this.currentBalance, this.reservedBalance, this.unclearedBalance});
        int counter2 = stateIndexA + 125;
        stateIndexB = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    // Rolling counters updated by the decoders and by every accessor
    private static int stateSlotA;
    /**
     * stateSlotA and stateSlotB are touched only by decodeFromChars, separately from the accessor
     * counters stateIndexA and stateIndexB.
     */
    private static int stateSlotB = 1;
    /**
     * Supplies the bytes that decodeFromTableD sums, and the index bytes that setCurrency picks as
     * decoder arguments.
     */
    private static final byte[] encodedTableD = {};
    private static final int keyOffsetE;
    /**
     * Supplies the bytes that decodeFromTableA sums, and the bytes setCurrency reads at indexes 7,
     * 19 and 20.
     */
    private static final byte[] encodedTableA;
    private static final int keyOffsetB;
    /**
     * stateIndexA and stateIndexB start at 0 and 1 in the static block. Each write adds a positive
     * constant to a value in 0..127 and reduces it with % 128, so both stay in 0..127.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Read by decodeFromChars at offset + position, one char per output character.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the per-character step in decodeFromChars as its third argument.
     */
    private static long seedValue;

    static {
        keyOffsetE = 33;
        encodedTableA = new byte[]{};
        keyOffsetB = 58;
        stateIndexA = 0;
        stateIndexB = 1;
        encodedChars = new char[]{};
        seedValue = -7003969471171646531L;
    }

    // Decodes a string from encodedChars into out[0]
    private static void decodeFromChars(int length, int offset, char key, Object[] out) {
        // Decodes in two passes. The first turns each char of encodedChars from offset to offset +
        // length - 1 into a long through two cached reflective methods; the second narrows those
        // longs to chars. length sets the size of the result.
        try {
            int unused = 2 % 2;
            // LoopIndex keeps the position in a field, so the reflective helper below can receive
            // that field and move it.
            LoopIndex index = new LoopIndex();
            long[] decoded = new long[length];
            index.position = 0;
            while (index.position < length) {
                int counter = stateSlotA + 77;
                stateSlotB = counter % 128;
                int parity = counter % 2;
                int current = index.position;
                char encoded = encodedChars[offset + index.position];
                Throwable failure;
                step: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper Method is resolved once per key and kept in
                        // ClassResolver.methodCache, so later characters and later calls skip the
                        // class lookup.
                        Object method = ClassResolver.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) Color.green(0);
                            int classLength = TextUtils.indexOf("", "", 0, 0) + 55;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassResolver.resolveClass(classKey, classLength,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61220))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(-557190452, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    long position = index.position;
                    long seed = BalanceElement.seedValue;
                    long result;
                    try {
                        // The second step receives the first-step long, the position, seedValue
                        // and key as an int, in that order, and its Long result is stored as the
                        // decoded character code.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ClassResolver.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 7716), KeyEvent.normalizeMetaState(0) + 53,
                                    77927 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ClassResolver.methodCache.put(-1442191299, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[current] = result;
                    try {
                        // Nothing else in this loop changes index.position, so progress depends on
                        // this call on the shared LoopIndex. continue skips the failure handling
                        // that follows the labelled block.
                        Object[] args = {index, index};
                        Object method = ClassResolver.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) ((android.os.Process.myTid()
                                    >> 22) + 33201), Color.red(0) + 71, 61957 - MotionEvent.axisFromString("")))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A failure in any step is unwrapped one level and rethrown, which ends the decode
                // with nothing written to out.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass: the index is reset to 0 and the same helper drives it again while each
            // long is cast to char, keeping only its low 16 bits.
            char[] chars = new char[length];
            index.position = 0;
            int counter = stateSlotB + 59;
            stateSlotA = counter % 128;
            int parity = counter % 2;
            while (index.position < length) {
                chars[index.position] = (char) (int) decoded[index.position];
                try {
                    Object[] args = {index, index};
                    Object method = ClassResolver.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (33201
                                - (ViewConfiguration.getWindowTouchSlop() >> 8)), TextUtils.getOffsetAfter("", 0) + 71,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(chars);
            int counter2 = stateSlotB + 45;
            stateSlotA = counter2 % 128;
            int parity2 = counter2 % 2;
            // The method returns void, so the result goes back through out[0]; callers read that
            // slot and cast it to String.
            out[0] = text;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string from encodedTableA into out[0]
    private static void decodeFromTableA(int seed, short start, short lengthFactor, Object[] out) {
        // Builds the output as a running sum. The first byte is seed * 33 + 85, and each following
        // byte adds table[start + 5 + i] - 4 to the previous one, with every sum narrowed to a
        // byte.
        byte[] table = encodedTableA;
        int position = start + 4;
        int span = lengthFactor * 19;
        int value = seed * 33 + 85;
        // The output holds 25 - 19 * lengthFactor bytes: 25 for 0, 6 for 1 and 44 for -1. A
        // lengthFactor of 2 or more gives a negative size and a NegativeArraySizeException.
        byte[] decoded = new byte[25 - span];
        int last = 24 - span;
        int index;
        if (table == null) {
            value = value + position - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is advanced before the byte is stored, so the first table byte read is at
            // start + 5. The loop stops right after writing index last, without reading another
            // table entry.
            position++;
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // byte maps directly to a char from 0 to 255 and no charset is applied.
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + table[position] - 4;
            index = nextIndex;
        }
    }

    // Decodes a string from encodedTableD into out[0]
    private static void decodeFromTableD(byte seed, int lengthOffset, int start, Object[] out) {
        // Same running-sum scheme as decodeFromTableA with different constants: the first byte is
        // start + 36, and each next byte adds table[seed + 5 + i] + 1 to the previous one.
        int position = seed + 4;
        int value = start + 36;
        byte[] table = encodedTableD;
        // The output holds 74 - lengthOffset bytes; for example, 70 gives 4. A value of 74 or more
        // leaves no room for the first write and fails.
        byte[] decoded = new byte[74 - lengthOffset];
        int last = 73 - lengthOffset;
        int index;
        if (table == null) {
            index = 0;
            value = value + position + 1;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            value = value + table[position] + 1;
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so any Throwable, checked or not, is
     * thrown without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(t), which tells the compiler the path ends, although the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }
}
