/*
 * Exposes a Realm set of Short values on top of a native OsSet. Single-element contains and remove
 * convert the Short and hand it to osSet. Bulk operations wrap the Java collection with
 * NativeRealmAnyCollection.newIntegerCollection and pass it to collectionFunnel together with the
 * matching ExternalCollectionOperation. Before each insert, add(Short) runs a reflective check: it
 * reads a stored state and timestamp from static fields of a class obtained through ClassResolver,
 * rebuilds the state when none is stored or it has expired, compares two int entries, and only
 * then calls osSet.add. Names for the classes, fields and methods reached by reflection are built
 * at runtime by decodeTableA, decodeTableD and decodeChars. Static counters stepped mod 128
 * (stateA and stateB for the operations, rotatingIndexA and rotatingIndexB for decodeChars) are
 * shared by every instance.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.annotation.Nullable;

import guard.ClassResolver;
import guard.DecoderState;

/**
 * Set operator for Short elements. It declares no instance fields of its own and works through the
 * realm, osSet and element class it hands to SetValueOperator; all of its extra fields are static
 * and shared.
 */
class ShortOperator extends SetValueOperator {

    /**
     * Passes all three arguments straight to SetValueOperator; clazz fixes the element type as
     * Short for this operator.
     */
    ShortOperator(BaseRealm realm, OsSet osSet, Class<Short> clazz) {
        super(realm, osSet, clazz);
    }

    /**
     * Casts the untyped value to Short and delegates to the typed overload, so a non-Short
     * argument fails with ClassCastException before the set or the reflective check is touched. A
     * null argument passes the cast and reaches the typed overload unchanged.
     */
    @Override
    boolean add(@Nullable Object value) {
        int zero = 2 % 2;
        // stateA plus a constant, reduced mod 128, is stored in stateB; e.g. stateA 0 gives a sum
        // of 33, so stateB becomes 33. The second step after the call does the same with 97, so
        // stateB ends as (stateA + 97) mod 128.
        int counter = stateA + 33;
        stateB = counter % 128;
        int parity = counter % 2;
        //noinspection SuspiciousMethodCalls
        boolean added = add((Short) value);
        int nextCounter = stateA + 97;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return added;
    }

    /**
     * Runs the stored-state check and, once every step has returned normally, inserts value into
     * the native set and returns its result. Any throwable raised on the way, including checked
     * exceptions from reflection, leaves through rethrowUnchecked with its original type, after
     * any Method.invoke wrapper has been replaced by its cause.
     */
    boolean add(@Nullable Short value) {
        try {
            int zero = 2 % 2;
            // The branch depends on the parity of stateB + 19; with the initial stateB of 1 the
            // sum is 20, which is even, so execution continues into the labelled blocks and stateA
            // becomes 20.
            int counter = stateB + 19;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Throwable error;
            // Three nested labels steer control: break refresh jumps to rebuilding the state,
            // break checked skips the rebuild once a stored state has been obtained, and break
            // failure carries a captured throwable to the unwrapping code after the blocks.
            failure: {
                byte[] table;
                Object[] state;
                checked: {
                    refresh: {
                        try {
                            // These three platform values only feed sign tests whose results shift
                            // the arguments given to ClassResolver.resolveClass; the class it
                            // returns holds the static timestamp and state fields used below.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holderClass = (Class) ClassResolver.resolveClass((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1939,
                                    (char) (65356 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22);
                            // table is assigned here and reused by every later decodeTableA call
                            // in this method, including those on the rebuild path, so this
                            // assignment has to stay ahead of the first break refresh.
                            table = encodedTableA;
                            byte first = table[17];
                            byte second = table[8];
                            Object[] timestampField = new Object[1];
                            // Decodes the name of the static long field that the rebuild path
                            // later fills with the current time, so the value read here is the
                            // time the state was last stored.
                            decodeTableA(first, (byte) (first | 0x12), second, timestampField);
                            long timestamp = holderClass.getField((String) timestampField[0]).getLong(null);
                            // A value of -1 marks a state that has never been stored, so control
                            // goes straight to the rebuild without consulting the clock.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            // A stored state stays usable for 2023 units of the clock read below;
                            // e.g. a timestamp of 10000 gives an expiry of 12023, and the state
                            // counts as expired once the clock returns more than that.
                            long expiry = timestamp + 2023L;
                            int clockOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 283;
                            char[] clockChars = {};
                            int clockRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int clockLength = 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] clockClassName = new Object[1];
                            // Builds the name of the clock class whose static no-argument method,
                            // decoded next, returns the current time as a Long; the rebuild path
                            // decodes the same pair again when it writes a new timestamp.
                            decodeChars(clockOffset, clockChars, clockRotation, true, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int timeOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 287;
                            char[] timeChars = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int timeRotation = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                            int timeLength = 16 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1);
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeOffset, timeChars, timeRotation, true, timeLength, timeMethodName);
                            // An expired state jumps to the rebuild. Because the test is strict, a
                            // clock value exactly equal to the expiry still counts as fresh.
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure in the freshness test becomes a
                            // RuntimeException with neither message nor cause, so the original
                            // exception does not reach the caller.
                            throw new RuntimeException();
                        }
                        // cached state is still valid
                        int cachedCounter = stateB + 125;
                        stateA = cachedCounter % 128;
                        int cachedParity = cachedCounter % 2;
                        // The same holder class is resolved again, this time to read the stored
                        // state object from a second static field, the one the rebuild path
                        // writes.
                        Class holderClass = (Class) ClassResolver.resolveClass(1940
                                - Gravity.getAbsoluteGravity(0, 0),
                                (char) (65356 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                22 - TextUtils.getTrimmedLength(""));
                        byte first = table[8];
                        byte second = first;
                        Object[] stateField = new Object[1];
                        decodeTableA(first, second, (byte) (second | 0x23), stateField);
                        // cachedState is passed untyped to the state method below, whose Object[]
                        // result becomes state for the comparison.
                        Object cachedState = holderClass.getField((String) stateField[0]).get(null);
                        try {
                            // keyArgs carries a fixed int and 0 into a static method taking two
                            // ints; its int result is the key that the state method receives along
                            // with the state.
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = -940541508;
                            // Reflective methods are memoised in ClassResolver.methodCache under
                            // fixed int keys, so the class lookup and name decoding below run only
                            // when nothing is stored yet under that key. Every call site that uses
                            // the same key shares the entry.
                            Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                            if (keyMethod == null) {
                                int ownerSeed = TextUtils.getTrimmedLength("") + 277;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class ownerClass = (Class) ClassResolver.resolveClass(ownerSeed,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        Color.blue(0) + 15);
                                byte nameFirst = table[27];
                                byte nameSecond = table[17];
                                Object[] methodName = new Object[1];
                                decodeTableA(nameFirst, nameSecond, (byte) (nameSecond | 0x12), methodName);
                                keyMethod = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2073810463, keyMethod);
                            }
                            // Method.invoke returns the Integer boxed; unboxing it requires a
                            // non-null result from the reflected method.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = key;
                            stateArgs[0] = cachedState;
                            Object stateMethod = ClassResolver.methodCache.get(558433088);
                            if (stateMethod == null) {
                                int ownerSeed = 2816 - ExpandableListView.getPackedPositionGroup(0L);
                                char ownerChar = (char) (50398 - android.os.Process.getGidForName(""));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                stateMethod = ((Class) ClassResolver.resolveClass(ownerSeed, ownerChar,
                                        13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(558433088, stateMethod);
                            }
                            // The array returned here becomes state; break checked then skips the
                            // rebuild block and goes directly to the comparison.
                            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            break checked;
                        } catch (Throwable thrown) {
                            // Failures are not handled at this point. They are kept in error and
                            // unwrapped after the labelled blocks, so the insert never happens.
                            error = thrown;
                            break failure;
                        }
                    }
                    // state is missing or expired: compute it again
                    int contextOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 283;
                    char[] contextChars = {};
                    int contextRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                    int contextLength = 74 - AndroidCharacter.getMirror('0');
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextOffset, contextChars, contextRotation, true, contextLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int getterOffset = 290 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] getterChars = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int getterRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                    int getterLength = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] getterName = new Object[1];
                    decodeChars(getterOffset, getterChars, getterRotation, true, getterLength, getterName);
                    // invoke(null, null) passes a null argument array, which reflection accepts
                    // for a method with no parameters. The returned context may be null; it is
                    // still passed to the compute call, but a null context skips storing the
                    // result.
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int idOffset = 282 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char[] idChars = {};
                    int idRotation = (android.os.Process.myPid() >> 22) + 10;
                    int idLength = (android.os.Process.myTid() >> 22) + 16;
                    Object[] idClassName = new Object[1];
                    decodeChars(idOffset, idChars, idRotation, true, idLength, idClassName);
                    // Decodes a class and a static method taking one Object. That method is
                    // applied to this operator to produce the int objectId for the compute call.
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    int idMethodOffset = 286 - Drawable.resolveOpacity(0, 0);
                    char[] idMethodChars = {};
                    int idMethodRotation = AndroidCharacter.getMirror('0') - 39;
                    int idMethodLength = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] idMethodName = new Object[1];
                    decodeChars(idMethodOffset, idMethodChars, idMethodRotation, false, idMethodLength, idMethodName);
                    // Unboxing requires the reflected method to return a non-null Integer; this
                    // instance is the only argument.
                    int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The array is filled from the last slot down: Context, objectId, and the
                        // same fixed int that the stored-state path passes to the key method.
                        Object[] computeArgs = new Object[3];
                        computeArgs[2] = -940541508;
                        computeArgs[1] = objectId;
                        computeArgs[0] = context;
                        Object computeMethod = ClassResolver.methodCache.get(378250070);
                        if (computeMethod == null) {
                            Class ownerClass = (Class) ClassResolver.resolveClass(MotionEvent.axisFromString("")
                                    + 1941, (char) (TextUtils.getOffsetAfter("", 0) + 65356),
                                    21 - TextUtils.lastIndexOf("", '0', 0));
                            byte first = table[27];
                            byte second = table[17];
                            Object[] methodName = new Object[1];
                            decodeTableA(first, second, (byte) (second | 0x12), methodName);
                            computeMethod = ownerClass.getMethod((String) methodName[0], Context.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(378250070, computeMethod);
                        }
                        // The compute method's Object[] becomes the new state. If it throws, the
                        // throwable goes to the failure handler and osSet is left unchanged.
                        state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // Only a non-null context causes the new state and the current time to be
                    // written back to the static fields; otherwise the stored values stay as they
                    // were.
                    if (context != null) {
                        Class holderClass = (Class) ClassResolver.resolveClass(1940
                                - View.MeasureSpec.getSize(0),
                                (char) (65355 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 22);
                        byte first = table[8];
                        byte second = first;
                        Object[] stateField = new Object[1];
                        decodeTableA(first, second, (byte) (second | 0x23), stateField);
                        // Writes the state into the field that the stored-state path reads. The
                        // timestamp is written only after this, so a failure between the two
                        // leaves the new state paired with the previous timestamp.
                        holderClass.getField((String) stateField[0]).set(null, state);
                        long now;
                        try {
                            int clockOffset = View.MeasureSpec.getSize(0) + 283;
                            char[] clockChars = {};
                            int clockRotation = Color.red(0) + 18;
                            int clockLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockOffset, clockChars, clockRotation, true, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            // The clock class and method are decoded as in the freshness test, and
                            // the value they return becomes the new timestamp, so the next expiry
                            // is measured from this moment.
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int timeOffset = 288
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char[] timeChars = {};
                            int timeRotation = 2 - TextUtils.indexOf("", '0', 0, 0);
                            int timeLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] timeMethodName = new Object[1];
                            decodeChars(timeOffset, timeChars, timeRotation, true, timeLength, timeMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            // As in the freshness test, a reflective failure surfaces as a bare
                            // RuntimeException.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object. Reflection unboxes it again
                        // when storing into the long field read at the start of the check.
                        Long timestamp = now;
                        Class timestampHolder = (Class) ClassResolver.resolveClass(1940
                                - TextUtils.indexOf("", ""), (char) (KeyEvent.keyCodeFromString("") + 65356),
                                MotionEvent.axisFromString("") + 23);
                        byte timestampFirst = table[17];
                        byte timestampSecond = table[8];
                        Object[] timestampField = new Object[1];
                        decodeTableA(timestampFirst, (byte) (timestampFirst | 0x12), timestampSecond, timestampField);
                        timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                    }
                }
                // Both paths meet here with state filled. Its entries 0 and 1 must be int arrays,
                // and only their first elements are compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the values match, the state method runs once more with a key derived from
                // another entry of state before the insert proceeds.
                if (actual == expected) {
                    int matchCounter = stateB + 107;
                    stateA = matchCounter % 128;
                    // Parity picks the entry: an odd sum uses state[3][1] and an even one uses
                    // state[2][0]. E.g. stateB 1 gives 108, which is even, so state[2][0] is used.
                    if (matchCounter % 2 != 0) {
                        int entry = ((int[]) state[3])[1];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = entry;
                            Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                            if (keyMethod == null) {
                                int ownerSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 277;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class ownerClass = (Class) ClassResolver.resolveClass(ownerSeed,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        15 - (android.os.Process.myTid() >> 22));
                                byte first = table[27];
                                byte second = table[17];
                                Object[] methodName = new Object[1];
                                decodeTableA(first, second, (byte) (second | 0x12), methodName);
                                keyMethod = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2073810463, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = key;
                            // Here the current state array itself, not the stored object, is
                            // passed to the state method, and its return value is discarded.
                            stateArgs[0] = state;
                            Object stateMethod = ClassResolver.methodCache.get(558433088);
                            if (stateMethod == null) {
                                stateMethod = ((Class) ClassResolver.resolveClass(2816
                                        - TextUtils.getTrimmedLength(""),
                                        (char) (50399 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        TextUtils.indexOf("", "") + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(558433088, stateMethod);
                            }
                            ((Method) stateMethod).invoke(null, stateArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                    } else {
                        // Same key-then-state sequence as the odd branch, but the key comes from
                        // the first element of state[2].
                        int entry = ((int[]) state[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = entry;
                            Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                            if (keyMethod == null) {
                                Class ownerClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 277, (char) TextUtils.getOffsetBefore("", 0),
                                        AndroidCharacter.getMirror('0') - 33);
                                byte first = table[27];
                                byte second = table[17];
                                Object[] methodName = new Object[1];
                                decodeTableA(first, second, (byte) (second | 0x12), methodName);
                                keyMethod = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2073810463, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = key;
                            stateArgs[0] = state;
                            Object stateMethod = ClassResolver.methodCache.get(558433088);
                            if (stateMethod == null) {
                                int ownerSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 2816;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                stateMethod = ((Class) ClassResolver.resolveClass(ownerSeed,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 50400),
                                        14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(558433088, stateMethod);
                            }
                            ((Method) stateMethod).invoke(null, stateArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                    }
                } else {
                    // expected and actual are widened to long, XORed with each other, then XORed
                    // with a fixed mask whose low 32 bits are zero. E.g. expected 5 and actual 3
                    // keep 6 in the low half while the mask sets the upper half.
                    long mismatch = expected ^ actual ^ 0x856cf56d00000000L;
                    int mismatchCounter = stateA + 65;
                    stateB = mismatchCounter % 128;
                    int mismatchParity = mismatchCounter % 2;
                    try {
                        // The report call takes the mixed long and a fixed long constant. They go
                        // to a static method whose class and method names are both decoded from
                        // encodedTableD.
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -2056456723L;
                        reportArgs[0] = mismatch;
                        byte[] tableD = encodedTableD;
                        byte first = tableD[11];
                        byte second = first;
                        Object[] reportClassName = new Object[1];
                        decodeTableD(first, second, (byte) (second + 1), reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        // tableOffsetE is 75, and 75 masked with 5 is 1, so the method name is
                        // decoded with 1 as both its length and index factors.
                        byte methodFirst = (byte) (tableOffsetE & 5);
                        byte methodSecond = tableD[11];
                        Object[] reportMethodName = new Object[1];
                        decodeTableD(methodFirst, methodFirst, methodSecond, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable thrown) {
                        // Unlike the other call sites, a failed report is rethrown at once, with
                        // an InvocationTargetException replaced by its cause. The code below and
                        // the insert do not run.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After a report, the state method still runs, keyed from state[2][0], the
                    // same entry the even match branch uses.
                    int entry = ((int[]) state[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = entry;
                        Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                        if (keyMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class ownerClass = (Class) ClassResolver.resolveClass((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 276,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 15);
                            byte first = table[27];
                            byte second = table[17];
                            Object[] methodName = new Object[1];
                            decodeTableA(first, second, (byte) (second | 0x12), methodName);
                            keyMethod = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-2073810463, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = key;
                        stateArgs[0] = state;
                        Object stateMethod = ClassResolver.methodCache.get(558433088);
                        if (stateMethod == null) {
                            int ownerSeed = 2816 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            stateMethod = ((Class) ClassResolver.resolveClass(ownerSeed,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50399),
                                    14 - View.MeasureSpec.getSize(0)))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ClassResolver.methodCache.put(558433088, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                }
                // The insert happens only after every reflective step above has returned normally;
                // the native set's boolean is returned unchanged.
                return osSet.add(value);
            }
            // Throwables delivered by break failure are unwrapped. If one has a cause, such as the
            // target exception inside an InvocationTargetException from Method.invoke, the cause
            // is thrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passing through rethrowUnchecked lets checked throwables leave a method that
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Widens the Short to a Long, e.g. 7 becomes 7L, and asks osSet whether that value is present.
     * A null argument is queried as a null Long, and any other type fails the cast.
     */
    @Override
    boolean containsInternal(@Nullable Object object) {
        int zero = 2 % 2;
        int counter = stateA + 5;
        stateB = counter % 128;
        @Nullable Long longValue;
        if (counter % 2 == 0) {
            int trap = 66 / 0;
            if (object != null) {
                longValue = ((Short) object).longValue();
            } else {
                longValue = null;
            }
        } else if (object != null) {
            longValue = ((Short) object).longValue();
        } else {
            longValue = null;
        }
        // The Short-to-Long widening happens identically on both parity branches above, so this
        // query sees the same value either way.
        boolean contains = osSet.contains(longValue);
        int nextCounter = stateB + 91;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int trap = 16 / 0;
        }
        return contains;
    }

    /**
     * Casts to Short, which throws ClassCastException for other types, and passes the result
     * directly to osSet.remove without widening. osSet's boolean is returned.
     */
    @Override
    boolean removeInternal(@Nullable Object value) {
        int zero = 2 % 2;
        int counter = stateA + 125;
        stateB = counter % 128;
        int parity = counter % 2;
        //noinspection SuspiciousMethodCalls
        boolean removed = osSet.remove((Short) value);
        int nextCounter = stateA + 1;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return removed;
    }

    /**
     * Wraps the Java collection through the integer factory and lets osSet evaluate CONTAINS_ALL
     * in one collectionFunnel call instead of testing each element from Java.
     */
    @Override
    boolean containsAllInternal(Collection collection) {
        int zero = 2 % 2;
        int counter = stateB + 95;
        stateA = counter % 128;
        int parity = counter % 2;
        NativeRealmAnyCollection newCollection =
                NativeRealmAnyCollection.newIntegerCollection(collection);
        boolean result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
        int nextCounter = stateB + 21;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Converts the collection with the same integer factory and applies ADD_ALL through
     * collectionFunnel. Both parity branches perform the identical conversion and call.
     */
    @Override
    boolean addAllInternal(Collection collection) {
        int zero = 2 % 2;
        int counter = stateB + 51;
        stateA = counter % 128;
        boolean result;
        if (counter % 2 != 0) {
            NativeRealmAnyCollection newCollection =
                    NativeRealmAnyCollection.newIntegerCollection(collection);
            result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
            int trap = 0 / 0;
        } else {
            NativeRealmAnyCollection newCollection =
                    NativeRealmAnyCollection.newIntegerCollection(collection);
            result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
        }
        int nextCounter = stateB + 73;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int trap = 14 / 0;
        }
        return result;
    }

    /**
     * Same conversion as the other bulk operations, followed by a single REMOVE_ALL funnel call
     * whose boolean is returned as is.
     */
    @Override
    boolean removeAllInternal(Collection collection) {
        int zero = 2 % 2;
        int counter = stateA + 103;
        stateB = counter % 128;
        int parity = counter % 2;
        NativeRealmAnyCollection newCollection =
                NativeRealmAnyCollection.newIntegerCollection(collection);
        boolean result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
        int nextCounter = stateA + 31;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Converts the collection and applies RETAIN_ALL through collectionFunnel. The two parity
     * branches perform the same conversion and call.
     */
    @Override
    boolean retainAllInternal(Collection collection) {
        int zero = 2 % 2;
        int counter = stateA + 81;
        stateB = counter % 128;
        boolean result;
        if (counter % 2 == 0) {
            NativeRealmAnyCollection newCollection =
                    NativeRealmAnyCollection.newIntegerCollection(collection);
            result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
            int trap = 78 / 0;
        } else {
            NativeRealmAnyCollection newCollection =
                    NativeRealmAnyCollection.newIntegerCollection(collection);
            result = osSet.collectionFunnel(newCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
        }
        int nextCounter = stateA + 27;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Builds a string from a running byte value. The first byte is 105 minus twice startOffset,
     * and each following byte adds the next encodedTableA delta minus 3, reading from index 39
     * minus indexOffset. E.g. startOffset 2 starts at 101, and a delta of 5 makes the next byte
     * 103.
     */
    private static void decodeTableA(int lengthOffset, byte startOffset, int indexOffset, Object[] objArray) {
        int index = 39 - indexOffset;
        int value = 105 - startOffset * 2;
        byte[] table = encodedTableA;
        // The buffer holds lengthOffset + 17 bytes, and last is the index of the final one, so
        // both must be derived from the same argument.
        byte[] result = new byte[lengthOffset + 17];
        int last = lengthOffset + 16;
        int position = -1;
        if (table == null) {
            int sum = value + index;
            index++;
            value = sum - 3;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            // Each pass writes a byte before testing the position, so exactly lengthOffset + 17
            // bytes are produced and no delta is read after the final byte.
            if (position == last) {
                // The String constructor with a high byte of 0 turns each byte into one char in
                // the range 0 to 255, so negative bytes become chars above 127.
                objArray[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta - 3;
        }
    }

    /**
     * Applies the same running-sum scheme as decodeTableA with other constants. The length is 38
     * minus 35 times lengthFactor, so 0 gives 38 and 1 gives 3. The first value is 63 times
     * startFactor plus 36, reading starts at 6 minus twice indexFactor, and each step adds a delta
     * minus 11.
     */
    private static void decodeTableD(byte lengthFactor, byte indexFactor, short startFactor, Object[] objArray) {
        int index = 6 - indexFactor * 2;
        int value = startFactor * 63 + 36;
        int length = 38 - lengthFactor * 35;
        byte[] table = encodedTableD;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = length + index - 11;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            // The position is advanced before the test, so the loop stops after writing length
            // bytes and reads one table delta fewer than the bytes it writes.
            if (nextPosition == length) {
                objArray[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = value + delta - 11;
        }
    }

    /**
     * Produces a string of length chars in stages. Each char is sequence plus the input char,
     * passed through a reflected int,int method together with the static seed. The array is then
     * rotated left when rotation is positive, and when flag is true it is rebuilt in a second
     * pass. helper.index drives every loop but is never incremented here; only the reflected
     * method invoked with helper as both arguments can advance it.
     */
    private static void decodeChars(int sequence, char[] characters, int rotation, boolean flag, int length, Object[] objArray) {
        try {
            int zero = 2 % 2;
            DecoderState helper = new DecoderState();
            char[] temp = new char[length];
            helper.index = 0;
            while (true) {
                Throwable error;
                failure: {
                    if (helper.index >= length) {
                        // Rotates left by helper.rotation: the first rotation chars move to the
                        // end and the rest shift to the front. E.g. length 5 with rotation 2 turns
                        // abcde into cdeab.
                        if (rotation > 0) {
                            helper.rotation = rotation;
                            char[] workArray = new char[length];
                            System.arraycopy(temp, 0, workArray, 0, length);
                            System.arraycopy(workArray, 0, temp, length - helper.rotation,
                                    helper.rotation);
                            System.arraycopy(workArray, helper.rotation, temp, 0,
                                    length - helper.rotation);
                        }
                        // With flag set, the rebuild pass on the even-parity branch takes position
                        // i from length-1-i, so cdeab becomes baedc.
                        if (flag) {
                            int counter = rotatingIndexA + 97;
                            rotatingIndexB = counter % 128;
                            int parity = counter % 2;
                            char[] transformBuffer = new char[length];
                            helper.index = 0;
                            while (true) {
                                if (helper.index >= length) {
                                    temp = transformBuffer;
                                    break;
                                }
                                // The branch for each position depends on the parity of
                                // rotatingIndexB + 93, and the sum mod 128 is stored in
                                // rotatingIndexA.
                                int step = rotatingIndexB + 93;
                                rotatingIndexA = step % 128;
                                if (step % 2 != 0) {
                                    transformBuffer[helper.index] = temp[length / helper.index];
                                    try {
                                        Object[] taskParams = {helper, helper};
                                        Object resolved = ClassResolver.methodCache.get(-687749598);
                                        if (resolved == null) {
                                            resolved = ((Class) ClassResolver.resolveClass(96342
                                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    (char) ((android.os.Process.myPid() >> 22) + 31773),
                                                    51 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                    .getMethod("", Object.class, Object.class);
                                            ClassResolver.methodCache.put(-687749598, resolved);
                                        }
                                        ((Method) resolved).invoke(null, taskParams);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    transformBuffer[helper.index] = temp[length - helper.index - 1];
                                    try {
                                        Object[] taskParams = {helper, helper};
                                        Object resolved = ClassResolver.methodCache.get(-687749598);
                                        if (resolved == null) {
                                            resolved = ((Class) ClassResolver.resolveClass(android.os.Process.getGidForName("")
                                                    + 96343, (char) (31773 - View.resolveSizeAndState(0, 0, 0)),
                                                    -16777164 - Color.rgb(0, 0, 0)))
                                                    .getMethod("", Object.class, Object.class);
                                            ClassResolver.methodCache.put(-687749598, resolved);
                                        }
                                        ((Method) resolved).invoke(null, taskParams);
                                    } catch (Throwable thrown) {
                                        // On this branch a failed index step is rethrown at once,
                                        // with an InvocationTargetException replaced by its cause,
                                        // instead of being routed through break failure.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                            }
                        }
                        // The finished chars are returned through objArray[0], the single-slot
                        // output parameter used by all three decoders.
                        objArray[0] = new String(temp);
                        return;
                    }
                    int counter = rotatingIndexA + 85;
                    rotatingIndexB = counter % 128;
                    int parity = counter % 2;
                    // Shifts the input char by sequence before handing it to the reflected
                    // transform.
                    helper.current = characters[helper.index];
                    temp[helper.index] = (char) (sequence + helper.current);
                    int position = helper.index;
                    char shifted = temp[position];
                    // seed is read on every char and passed as the second argument. The reflected
                    // method's Character result replaces the shifted char at the same position.
                    int key = seed;
                    char decoded;
                    try {
                        Object[] decodeArgs = new Object[2];
                        decodeArgs[1] = key;
                        decodeArgs[0] = (int) shifted;
                        Object decodeMethod = ClassResolver.methodCache.get(-1968850504);
                        if (decodeMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int ownerSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 35997;
                            char ownerChar = (char) (9962 - Color.green(0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            decodeMethod = ((Class) ClassResolver.resolveClass(ownerSeed, ownerChar,
                                    88 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(-1968850504, decodeMethod);
                        }
                        decoded = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    temp[position] = decoded;
                    try {
                        Object[] taskParams = {helper, helper};
                        Object resolved = ClassResolver.methodCache.get(-687749598);
                        if (resolved == null) {
                            resolved = ((Class) ClassResolver.resolveClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 96342, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 31773), Color.red(0) + 52))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-687749598, resolved);
                        }
                        ((Method) resolved).invoke(null, taskParams);
                        // continue restarts the outer loop for the next position only after the
                        // index-advancing call succeeds. A failure falls through to the unwrapping
                        // below.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // As in add, an invocation wrapper is replaced by its cause before the throwable
                // is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...); the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Counters used only inside decodeChars. Each step adds a constant to one of them and stores
     * the sum mod 128 in the other, and the state persists across calls.
     */
    private static int rotatingIndexA = 0;
    private static int rotatingIndexB = 1;

    /**
     * Read only in the report path, where masking it with 5 yields 1.
     */
    private static final int tableOffsetE = 75;
    /**
     * Delta table for decodeTableA. Each entry is added to the running byte value after
     * subtracting 3.
     */
    private static final byte[] encodedTableA = {
    };

    /**
     * Delta table for decodeTableD. Each entry is added to the running value after subtracting 11.
     */
    private static final byte[] encodedTableD = {
    };

    private static final int tableOffsetB = 61;
    /**
     * Operation counters shared across all instances. Each method adds a constant to one and
     * stores the sum mod 128 in the other, so their values depend on the order of every earlier
     * call.
     */
    private static int stateA = 0, stateB = 1;
    /**
     * Static int passed as the second argument to the per-char transform in decodeChars.
     */
    private static int seed = 2140376168;

}
