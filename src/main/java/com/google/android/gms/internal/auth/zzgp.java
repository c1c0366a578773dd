/*
 * Holds one key/value pair for an owning zzgv: the key is a fixed Comparable, while the value can
 * be replaced, and the owner's zzn() runs before any replacement. Equality and hashing follow the
 * Map.Entry contract, so a zzgp can match entries of other Map.Entry implementations, and ordering
 * comes from the keys' natural order. Before it compares keys, compareTo runs a reflective
 * sequence. It loads an Object[] state from a static field of a class resolved at run time,
 * rebuilds and stores that state with a fresh stamp when it is absent or outdated, then hands it
 * to a cached static method. The private helpers a, b, c and d turn the static tables into the
 * class, method and field names those reflective calls use. Many methods also advance the shared
 * static counters valueOf and coroutineBoundary, and every wrap-around is taken modulo 128.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.IndexHolder;
import runtime.ReflectionHelper;

/**
 * Both interfaces are used as raw types, so keys are compared and values are stored as plain
 * Comparable and Object with no generic checks.
 */
final class zzgp implements Comparable, Map.Entry {

    /**
     * The entry's key is assigned once in the constructor. It is returned by zza() and getKey()
     * and drives equals, hashCode and compareTo.
     */
    private final Comparable zzb;

    /**
     * The entry's value is the only mutable instance state, and setValue is the only method that
     * changes it after construction.
     */
    private Object zzc;
    // Counters that are stepped on every call and never read for a result.
    private static int $10;
    private static int $11 = 1;
    /**
     * Seed passed as the third-from-last argument to the per-character step in b. It is assigned
     * in UtilityPaymentFeatureType().
     */
    private static long ArtificialStackFrames;
    /**
     * Character table that b reads from, starting at its offset argument. It is filled by
     * UtilityPaymentFeatureType() during static initialisation.
     */
    private static char[] UtilityPaymentFeatureType;
    /**
     * Byte table read by c and indexed directly in compareTo to derive the arguments passed to c.
     */
    private static final byte[] $$d = {};
    private static final int $$e;
    /**
     * Byte table walked by a, one byte per output character after the first.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * Counter paired with coroutineBoundary. Each update adds a constant to one of the pair and
     * stores the sum modulo 128 into the other.
     */
    private static int valueOf;
    private static int coroutineBoundary;
    /**
     * Character table that d reads, used for the separator text built in toString.
     */
    private static char[] values;
    /**
     * Seed passed to the per-character step in d, playing the same role that ArtificialStackFrames
     * plays in b.
     */
    private static long getEntries;

    /**
     * Owning map. setValue calls its zzn() before the stored value changes.
     */
    final zzgv zza;

    static {
        $$e = 147;
        $$a = new byte[]{};
        $$b = 0;
        valueOf = 0;
        coroutineBoundary = 1;
        // Runs before values and getEntries are assigned, so b's table and seed are in place
        // before any later static use.
        UtilityPaymentFeatureType();
        values = new char[]{'\u4b6b'};
        getEntries = 5971080494167330036L;
        // The counters start at 0 and 1, so step is 0 + 57 = 57 and coroutineBoundary becomes 57 %
        // 128 = 57.
        int step = valueOf + 57;
        coroutineBoundary = step % 128;
        int parity = step % 2;
    }

    /**
     * Null-aware equality used by equals for both the key and the value. Two nulls are equal, and
     * a null never equals a non-null. Otherwise the first argument's equals decides, for example
     * zzb("x", null) returns "x".equals(null).
     */
    private static final boolean zzb(Object first, Object second) {
        int zero = 2 % 2;
        boolean equal;
        // The counter updates in this branch leave the result alone. A null first argument gives
        // true only when the second is also null.
        if (first == null) {
            if (second == null) {
                int step = valueOf + 35;
                coroutineBoundary = step % 128;
                int parity = step % 2;
                return true;
            }
            int step = valueOf + 55;
            int next = coroutineBoundary = step % 128;
            int parity = step % 2;
            int nextStep = next + 103;
            valueOf = nextStep % 128;
            int nextParity = nextStep % 2;
            equal = false;
        } else {
            // The first argument's equals decides, so a caller passing this entry's key first uses
            // the key's own equality rule.
            equal = first.equals(second);
        }
        return equal;
    }

    /**
     * Compares the specified object with this entry for equality.
     * Returns {@code true} if the given object is also a map entry and
     * the two entries represent the same mapping.  More formally, two
     * entries {@code e1} and {@code e2} represent the same mapping
     * if<pre>
     *   (e1.getKey()==null ? e2.getKey()==null : e1.getKey().equals(e2.getKey()))
     *   &amp;&amp;
     *   (e1.getValue()==null ? e2.getValue()==null :
     *    e1.getValue().equals(e2.getValue()))</pre>
     *
     * @param other object to be compared for equality with this map entry
     * @return {@code true} if the specified object is equal to this map
     *         entry
     */
    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        // The identity shortcut returns true without reading the key or value.
        if (other == this) {
            int step = coroutineBoundary + 25;
            valueOf = step % 128;
            int parity = step % 2;
            return true;
        }
        // Anything that is not a Map.Entry is unequal, and null fails the instanceof test as well.
        if (!(other instanceof Map.Entry)) {
            int step = valueOf + 27;
            coroutineBoundary = step % 128;
            int parity = step % 2;
            return false;
        }
        // The other side may be any Map.Entry implementation, so only its getKey() and getValue()
        // are used.
        Map.Entry entry = (Map.Entry) other;
        // The double negation cancels out, so this is true exactly when the keys match and the
        // values match under the null-aware rule.
        if (!!zzb(zzb, entry.getKey()) && zzb(zzc, entry.getValue())) {
            return true;
        }
        int step = coroutineBoundary + 7;
        valueOf = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Returns the hash code value for this map entry.  The hash code
     * of a map entry {@code e} is defined to be: <pre>
     *   (e.getKey()==null   ? 0 : e.getKey().hashCode()) ^
     *   (e.getValue()==null ? 0 : e.getValue().hashCode())</pre>
     *
     * @return the hash code value for this map entry
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = valueOf + 119;
        coroutineBoundary = step % 128;
        Comparable key;
        int keyHash;
        // Both branches compute the same key hash, and the counter parity only chooses which copy
        // of the code runs. A null key contributes 0.
        if (step % 2 == 0) {
            key = this.zzb;
            if (key != null) {
                keyHash = key.hashCode();
            } else {
                keyHash = 0;
            }
        } else {
            key = this.zzb;
            if (key != null) {
                keyHash = key.hashCode();
            } else {
                keyHash = 0;
            }
        }
        Object value = this.zzc;
        int valueHash;
        // A null value contributes 0, matching the null rule in equals.
        if (value == null) {
            int valueStep = coroutineBoundary + 103;
            valueOf = valueStep % 128;
            if (valueStep % 2 != 0) {
                int filler = 5 % 3;
            }
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }
        // XOR of the two parts. For example, a key hash of 5 and a null value give 5 ^ 0 = 5,
        // while a key and value with equal hashes give 0.
        int result = keyHash ^ valueHash;
        int endStep = coroutineBoundary + 123;
        valueOf = endStep % 128;
        if (endStep % 2 != 0) {
            int filler = 22 / 0;
        }
        return result;
    }

    /**
     * Replaces the value of this entry with the specified value after
     * notifying the owning map.
     *
     * @param newValue new value to be stored in this entry
     * @return the old value corresponding to the entry
     */
    @Override
    public final Object setValue(Object newValue) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 7;
        valueOf = step % 128;
        int parity = step % 2;
        // The owner is notified before the swap. If zzn() throws, the entry keeps its old value
        // and nothing is returned.
        zza.zzn();
        Object oldValue = this.zzc;
        // The new value is stored as given, and null is accepted.
        this.zzc = newValue;
        int endStep = valueOf + 93;
        coroutineBoundary = endStep % 128;
        int endParity = endStep % 2;
        return oldValue;
    }

    /**
     * Returns the string form of the key, followed by a decoded separator,
     * followed by the string form of the value.
     *
     * @return a String representation of this map entry
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        // String.valueOf renders a null key or value as "null" instead of throwing.
        String keyText = String.valueOf(zzb);
        String valueText = String.valueOf(zzc);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of elapsedRealtimeNanos, minus 1, becomes the offset passed to d. A positive
        // clock reading gives 1 - 1 = 0.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        int length = -MotionEvent.axisFromString("");
        char key = (char) (57187 - TextUtils.indexOf("", "", 0, 0));
        Object[] out = new Object[1];
        // d writes the separator into out[0]. With offset 0 and length 1, both index rules in d
        // read values[0].
        d(offset, length, key, out);
        // intern() yields the canonical String instance for the separator before it is joined
        // between the key and value text.
        String result = keyText + ((String) out[0]).intern() + valueText;
        int step = valueOf + 29;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Returns the same key as getKey(), but typed as Comparable for callers that compare keys.
     */
    public final Comparable zza() {
        int zero = 2 % 2;
        int step = coroutineBoundary + 111;
        valueOf = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return zzb;
    }

    @Override
    public final Object getValue() {
        int zero = 2 % 2;
        int step = coroutineBoundary + 105;
        int next = step % 128;
        valueOf = next;
        if (step % 2 != 0) {
            throw null;
        }
        Object value = this.zzc;
        next += 57;
        coroutineBoundary = next % 128;
        int parity = next % 2;
        return value;
    }

    @Override
    public final Object getKey() {
        int zero = 2 % 2;
        int step = valueOf + 29;
        coroutineBoundary = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return zzb;
    }

    @Override
    public final int compareTo(Object other) {
        try {
            int zero = 2 % 2;
            int step = coroutineBoundary + 3;
            valueOf = step % 128;
            int parity = step % 2;
            // The argument must be a zzgp. Any other type raises ClassCastException, which the
            // outer catch rethrows unchanged.
            zzgp otherEntry = (zzgp) other;
            Comparable key = this.zzb;
            Comparable otherKey = otherEntry.zzb;
            Throwable failure;
            failed: {
                Object[] state;
                ready: {
                    byte[] table;
                    int base;
                    // Reuses the cached state unless it is missing or outdated.
                    refresh: {
                        try {
                            // Resolves a holder class through ReflectionHelper.loadClass. Its
                            // static long field, named by a(), stores the stamp of the last
                            // rebuild.
                            Class holder = (Class) ReflectionHelper.loadClass((char) (View.MeasureSpec.getMode(0)
                                    + 4573), 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.lastIndexOf("", '0', 0) + 1479);
                            table = $$a;
                            byte first = table[5];
                            base = $$b;
                            Object[] fieldName = new Object[1];
                            a((byte) first, (byte) base, (byte) -first, fieldName);
                            long cachedValue = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 means no stamp has been written, so control
                            // jumps to the rebuild path.
                            if (cachedValue == -1L) {
                                break refresh;
                            }
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
                            int classOffset = View.resolveSizeAndState(0, 0, 0);
                            Object[] className = new Object[1];
                            b(classKey, classLength, classOffset, className);
                            // The class and method names come from b, and the no-arg static method
                            // returns a Long that is compared with the stored stamp.
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            char methodKey = (char) (23900 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int methodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int methodOffset = KeyEvent.keyCodeFromString("") + 22;
                            Object[] methodName = new Object[1];
                            b(methodKey, methodLength, methodOffset, methodName);
                            // The state is rebuilt when the stamp is more than 1916 behind the
                            // current reading. With a stamp of 1000, a reading of 3000 rebuilds
                            // because 2916 < 3000, while a reading of 2900 reuses the state.
                            if (cachedValue + 1916L < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        int cacheStep = coroutineBoundary + 29;
                        valueOf = cacheStep % 128;
                        int cacheParity = cacheStep % 2;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // This is the reuse path. It reads the stored state from a static Object
                        // field whose name comes from the same a() arguments used when storing at
                        // the rebuild step.
                        Class holder = (Class) ReflectionHelper.loadClass((char) (4574
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                32 - ExpandableListView.getPackedPositionType(0L),
                                1526 - AndroidCharacter.getMirror('0'));
                        byte negated = (byte) -table[5];
                        Object[] fieldName = new Object[1];
                        a((byte) (base | 0x13), negated, (byte) base, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            // The stored object, the constant 1959869467 and 0 are passed to the
                            // static getEntries method, and its Object[] result becomes the state
                            // checked below.
                            args[2] = 0;
                            args[1] = 1959869467;
                            args[0] = cached;
                            // Reflective Method objects are cached under fixed integer keys, so
                            // the class load and getMethod lookup run only on the first miss for
                            // each key.
                            Object method = ReflectionHelper.methodCache.get(391129384);
                            if (method == null) {
                                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionHelper.loadClass(classKey,
                                        25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0') + 2054))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(391129384, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break ready;
                        } catch (Throwable thrown) {
                            // Failures from the cached call jump to the shared handler after the
                            // labelled block, which unwraps the cause.
                            failure = thrown;
                            break failed;
                        }
                    }
                    // This is the rebuild path. It first fetches a Context from a no-arg static
                    // method on a class named by b.
                    char contextKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int contextLength = 26 - ExpandableListView.getPackedPositionType(0L);
                    int contextOffset = 37 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] contextClassName = new Object[1];
                    b(contextKey, contextLength, contextOffset, contextClassName);
                    Class<?> contextOwner = Class.forName((String) contextClassName[0]);
                    char getterKey = (char) Color.alpha(0);
                    int getterLength = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                    int getterOffset = 63 - TextUtils.getCapsMode("", 0, 0);
                    Object[] getterName = new Object[1];
                    b(getterKey, getterLength, getterOffset, getterName);
                    Context context = (Context) contextOwner.getMethod((String) getterName[0]).invoke(null, null);
                    // The application context is used when one is returned. A null context is
                    // still passed on to the builder.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    char lookupKey = (char) Color.blue(0);
                    int lookupLength = 16 - KeyEvent.keyCodeFromString("");
                    int lookupOffset = TextUtils.getOffsetAfter("", 0) + 81;
                    Object[] lookupClassName = new Object[1];
                    b(lookupKey, lookupLength, lookupOffset, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    char lookupMethodKey = (char) TextUtils.indexOf("", "");
                    int lookupMethodLength = 16 - View.getDefaultSize(0, 0);
                    int lookupMethodOffset = 96 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] lookupMethodName = new Object[1];
                    b(lookupMethodKey, lookupMethodLength, lookupMethodOffset, lookupMethodName);
                    // A static method taking this entry as its Object argument yields an int that
                    // is passed to the builder.
                    int lookupResult = (Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this);
                    int buildStep = coroutineBoundary + 109;
                    valueOf = buildStep % 128;
                    int buildParity = buildStep % 2;
                    try {
                        Object[] args = new Object[3];
                        // The builder receives the context, the lookup result and the same
                        // constant used on the reuse path, and it returns the new state array.
                        args[2] = 1959869467;
                        args[1] = lookupResult;
                        args[0] = context;
                        byte[] data = $$d;
                        byte first = (byte) data[9];
                        byte second = (byte) data[6];
                        Object[] builderClassName = new Object[1];
                        c((byte) 99, first, second, builderClassName);
                        Class<?> builderClass = Class.forName((String) builderClassName[0]);
                        byte third = (byte) -data[42];
                        byte fourth = (byte) (data[0] - 1);
                        Object[] builderMethodName = new Object[1];
                        c(third, fourth, (byte) 82, builderMethodName);
                        state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // there is one.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The new state and stamp are stored only when a context was obtained. With a
                    // null context, every call rebuilds again.
                    if (context != null) {
                        Class holder = (Class) ReflectionHelper.loadClass((char) (TextUtils.indexOf("",
                                "") + 4573), TextUtils.getCapsMode("", 0, 0) + 32,
                                1477 - ExpandableListView.getPackedPositionChild(0L));
                        byte negated = (byte) -table[5];
                        Object[] fieldName = new Object[1];
                        a((byte) (base | 0x13), negated, (byte) base, fieldName);
                        // Stores the state into the field read on the reuse path, because a() gets
                        // identical arguments in both places.
                        holder.getField((String) fieldName[0]).set(null, state);
                        long latest;
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char classKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int classLength = 22 - Color.blue(0);
                            int classOffset = -1 - ImageFormat.getBitsPerPixel(0);
                            Object[] className = new Object[1];
                            b(classKey, classLength, classOffset, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            char methodKey = (char) (23900 - TextUtils.indexOf("", "", 0));
                            int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodOffset = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] methodName = new Object[1];
                            b(methodKey, methodLength, methodOffset, methodName);
                            // The current reading comes from the same class and method used by the
                            // staleness check, so the next call compares against this value.
                            latest = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                        } catch (Exception ignored) {
                            // As in the staleness check, any failure here becomes a
                            // RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        Long boxed = latest;
                        Class valueHolder = (Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 4573), 32 - Color.green(0), 1478 - KeyEvent.normalizeMetaState(0));
                        byte first = table[5];
                        Object[] valueField = new Object[1];
                        a((byte) first, (byte) base, (byte) -first, valueField);
                        // Writes the stamp into the long field read at the start of the check,
                        // named by the same a() arguments.
                        valueHolder.getField((String) valueField[0]).set(null, boxed);
                    }
                }
                // The state must hold int arrays at indexes 0, 1 and 2, and only the first element
                // of each is read.
                int checkA = ((int[]) state[1])[0];
                int checkB = ((int[]) state[0])[0];
                // When the two leading ints match, only state[2][0] is passed with the state to
                // getEntries, and no report call is made.
                if (checkB == checkA) {
                    int flag = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(391129384);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16), 24 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2053))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // The shift binds tighter than XOR, so the constant fills the high 32 bits and
                    // checkA ^ checkB, sign-extended to a long, is XORed into it. For example,
                    // checkA = 3 and checkB = 1 give low bits 2.
                    long packed = checkA ^ checkB ^ (long) -128017484 << 32;
                    long mask = -128017612;
                    int reportStep = valueOf + 9;
                    coroutineBoundary = reportStep % 128;
                    int reportParity = reportStep % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mask;
                        args[0] = packed;
                        byte[] data = $$d;
                        byte first = (byte) -data[67];
                        byte second = (byte) data[31];
                        Object[] reportClassName = new Object[1];
                        c((byte) 35, first, second, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte third = data[9];
                        byte fourth = (byte) data[15];
                        Object[] reportMethodName = new Object[1];
                        c((byte) third, fourth, (byte) third, reportMethodName);
                        // The report call receives the packed long and a second fixed long. Its
                        // name and owner class come from c.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After reporting, the mismatch path makes the same getEntries call as the
                    // matching path.
                    int flag = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(391129384);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            int classLength = 23 - TextUtils.indexOf("", '0', 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionHelper.loadClass(classKey, classLength,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2053))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int endStep = valueOf + 83;
                    coroutineBoundary = endStep % 128;
                    int endParity = endStep % 2;
                }
                // The ordering is the key's natural order. A null key here throws
                // NullPointerException, and keys that cannot be compared with each other throw
                // ClassCastException.
                return key.compareTo(otherKey);
            }
            // This is the shared failure path for the cached-method calls. The wrapped cause is
            // preferred over the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Stores the owner, key and value without checks, so a null key is accepted here but fails
     * later in compareTo.
     */
    zzgp(zzgv owner, Comparable key, Object value) {
        zza = owner;
        this.zzb = key;
        this.zzc = value;
    }

    // Decodes length chars of the UtilityPaymentFeatureType table from offset into out[0].
    private static void b(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The index lives in a shared IndexHolder because the advance step receives it by
            // reference.
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = $10 + 101;
                $11 = step % 128;
                int parity = step % 2;
                // The slot is captured before the reflective calls, so the result lands at the
                // index the character was read from.
                int position = cursor.index;
                char encoded = UtilityPaymentFeatureType[offset + cursor.index];
                long charValue;
                try {
                    // First step: the encoded char, widened to int, is turned into a long by a
                    // cached static method.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionHelper.methodCache.get(-557190452);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionHelper.loadClass(classKey, classLength,
                                61221 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-557190452, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long index = cursor.index;
                long seed = ArtificialStackFrames;
                long decodedValue;
                try {
                    // Second step: that long, the current index, the seed and the key are combined
                    // into the decoded value.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionHelper.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (Color.green(0) + 7715),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53, 77927 - View.getDefaultSize(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionHelper.methodCache.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = decodedValue;
                // This method never increments cursor.index itself. The loop moves on only through
                // this cached call, which receives the cursor as both arguments.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionHelper.methodCache.get(-1013946521);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionHelper.loadClass((char) ((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 33201),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 71,
                                android.os.Process.getGidForName("") + 61959))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Second pass: each decoded long is narrowed to a char, keeping its low 16 bits. For
            // example, 65601 (0x10041) becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = $10 + 5;
                $11 = step % 128;
                Throwable failure;
                failed: {
                    if (step % 2 == 0) {
                        // The narrowing, and the advance through the cached call, match the other
                        // branch.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionHelper.methodCache.get(-1013946521);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionHelper.loadClass((char) (33202
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (android.os.Process.myPid() >> 22) + 71, Color.green(0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        throw null;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionHelper.methodCache.get(-1013946521);
                        if (method == null) {
                            char classKey = (char) (33201 - Color.red(0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionHelper.loadClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 70,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Failures are unwrapped as in the first pass, with the target's cause preferred.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output string has exactly length characters, one for each decoded slot.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes length chars of the values table into out[0].
    private static void d(int offset, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            // The counter updates do not affect the decoded text.
            int step = $11 + 29;
            $10 = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // Once every slot has been decoded, the second loop narrows the slots to chars and
                // finishes the string.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Each long is narrowed to its low 16 bits. The cached advance call then
                        // moves cursor.index, as in b.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionHelper.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (33201
                                        - TextUtils.indexOf("", "", 0)),
                                        71 - ExpandableListView.getPackedPositionGroup(0L),
                                        TextUtils.getOffsetBefore("", 0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = $11 + 87;
                $10 = loopStep % 128;
                // One branch reads values[index * offset] and the other values[offset + index].
                // With toString's offset 0 and length 1, both read values[0].
                if (loopStep % 2 != 0) {
                    int position = cursor.index;
                    char encoded = values[cursor.index * offset];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionHelper.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                    >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61221))
                                    .getMethod("", int.class);
                            ReflectionHelper.methodCache.put(-557190452, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    // The per-character step uses getEntries as its seed, where b uses
                    // ArtificialStackFrames, and otherwise takes the same arguments.
                    long seed = zzgp.getEntries;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionHelper.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (7714
                                    - TextUtils.indexOf("", '0')),
                                    53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 77928))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionHelper.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stored at the index captured before the calls, because the advance call
                    // changes cursor.index.
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionHelper.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (Gravity.getAbsoluteGravity(0,
                                    0) + 33201), 70 - MotionEvent.axisFromString(""), 61958 - Color.blue(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // The additive-index branch repeats the same three cached calls as the other
                    // branch.
                    int position = cursor.index;
                    char encoded = values[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionHelper.methodCache.get(-557190452);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionHelper.loadClass((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionType(0L) + 55,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 61221)).getMethod("", int.class);
                            ReflectionHelper.methodCache.put(-557190452, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long seed = zzgp.getEntries;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionHelper.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (KeyEvent.keyCodeFromString("")
                                    + 7715), ExpandableListView.getPackedPositionType(0L) + 53,
                                    -16699289 - Color.rgb(0, 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionHelper.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionHelper.methodCache.get(-1013946521);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionHelper.loadClass((char) (33202
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 71,
                                    View.resolveSize(0, 0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Any failed call in either loop reaches this point, and its cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from the $$a table into out[0].
    private static void a(int offset, int seed, byte size, Object[] out) {
        // The output is size * 11 + 10 bytes long. For example, size 0 gives 10 bytes, with last =
        // 9.
        int length = size * 11;
        // The first byte is seed * 38 + 65, so seed 0 starts at 65.
        int current = seed * 38 + 65;
        int position = offset + 4;
        byte[] data = $$a;
        byte[] bytes = new byte[length + 10];
        int last = length + 9;
        int written;
        if (data == null) {
            current = last + -current + 1;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // The loop writes before it checks, so exactly last + 1 bytes are filled and the table
            // is read once for each byte after the first.
            bytes[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                // The String(byte[], int) constructor with 0 maps each byte to a char whose high
                // byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each next byte is the previous byte minus the next table byte, plus 1.
            current = current + -data[position] + 1;
            written = next;
        }
    }

    // Builds a string from the $$d table into out[0].
    private static void c(int offset, int size, byte seed, Object[] out) {
        byte[] data = $$d;
        // The output is 59 - size bytes. It must be at least 1, because the first byte is written
        // before the end check.
        int length = 59 - size;
        // Reading starts at 103 - offset in the table, and the first output byte is seed + 36.
        int position = 103 - offset;
        int current = seed + 36;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            position++;
            current = -current + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The loop writes before it checks, so exactly length bytes are written, and each
            // later byte subtracts the next table byte from the previous one.
            bytes[written] = (byte) current;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current = -delta + current;
            written = next;
        }
    }

    /**
     * Fills b's character table and its seed together. It is called from the static initialiser
     * before anything uses b.
     */
    static void UtilityPaymentFeatureType() {
        UtilityPaymentFeatureType = new char[]{};
        ArtificialStackFrames = 306174703373504129L;
    }

    /**
     * The cast to T is unchecked, so a checked throwable passes through without a throws clause.
     * The method never returns normally, and its RuntimeException return type lets callers write
     * throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
