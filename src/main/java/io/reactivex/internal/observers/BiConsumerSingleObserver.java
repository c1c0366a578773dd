/*
 * Adapts a BiConsumer into a single-value observer. Success calls it with (value, null) and error
 * calls it with (null, error), and any non-fatal failure thrown by the callback goes to
 * RxJavaPlugins.onError. The observer is itself an AtomicReference holding the upstream
 * Disposable, so dispose and isDisposed both work on that one reference. Before onSubscribe stores
 * the upstream, it runs a reflective check: it reads a stamp and a cached state from static fields
 * of a loaded class, rebuilds the state when the stamp is -1 or outside a window, compares two
 * entries of the state and reports a mismatch before passing the state on. The class and member
 * names for these calls come from decryptChars, unpackString and unpackStringFromData, and
 * looked-up Method objects are kept in ReflectionCache under int keys.
 */
package io.reactivex.internal.observers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import guard.CharCursor;
import guard.ReflectionCache;

public final class BiConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    /**
     * The callback that receives both outcomes. onSuccess passes null for the error and onError
     * passes null for the value, so the callback tells the outcome apart by which argument is
     * null.
     */
    private BiConsumer<? super T, ? super Throwable> onCallback;

    /**
     * No null check is made here. A null callback fails only when a signal arrives, inside the try
     * blocks of onSuccess or onError, and that failure is then handled by their catch.
     */
    public BiConsumerSingleObserver(BiConsumer<? super T, ? super Throwable> onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * decryptRound and decryptPhase are advanced in turn by decryptChars and stored modulo 128.
     * The parity of each sum picks how a pair of input chars is read into the block.
     */
    private static int decryptRound;
    private static int decryptPhase = 1;
    /**
     * Byte table read by unpackStringFromData. onSubscribe also indexes it directly, at entries
     * 17, 18, 130 and 185, to seed those calls.
     */
    private static final byte[] classNameData = {};
    /**
     * Masked with 0x3e0 in onSubscribe to give the start offset of the mismatch-report class name.
     */
    private static final int classNameSeed;
    /**
     * Byte table read by unpackString. Its entry 5 seeds the length of both field names that
     * onSubscribe looks up on the holder class.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Static counters shared by all instances. Each method adds a constant to one of them and
     * stores the result modulo 128 in the other, and the parity of the sum selects a branch.
     */
    private static int branchState;
    private static int branchCounter;
    /**
     * Keys for decryptChars. cipherKey0 and cipherKey2 are mixed into the addend of each
     * half-round, while cipherKey1 and cipherKey3 are passed as the last argument of the
     * reflective round function.
     */
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey0;
    private static char cipherKey1;

    static {
        // All seeds, counters and keys are assigned in this static initializer, so they are set
        // before any instance or static method of the class runs.
        classNameSeed = 150;
        fieldNameData = new byte[]{};
        fieldNameSeed = 92;
        branchState = 0;
        branchCounter = 1;
        cipherKey2 = '\ucb3a';
        cipherKey3 = '\u16da';
        cipherKey0 = '\u5910';
        cipherKey1 = '\u9272';
    }

    /**
     * Passes the error to the callback with a null value. If the callback throws,
     * Exceptions.throwIfFatal rethrows the throwables RxJava counts as fatal. Anything else is
     * combined with the original error and sent to the plugin hook, because an observer has no one
     * further downstream to signal.
     */
    @Override
    public final void onError(Throwable error) {
        int i = 2 % 2;
        // Worked: with branchCounter at its initial 1, entry is 120, branchState becomes 120 and
        // parity is 0, so only the accept after the if runs.
        int entry = branchCounter + 119;
        branchState = entry % 128;
        int parity = entry % 2;
        try {
            if (parity != 0) {
                onCallback.accept(null, error);
                throw null;
            }
            onCallback.accept(null, error);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // The original error comes first and the callback's failure second, so the composite
            // keeps the order in which they happened.
            Throwable[] errors = {error, inner};
            RxJavaPlugins.onError(new CompositeException(errors));
            return;
        }
        // The counters advance again on normal return. With branchState at 120, exit is 155 and
        // branchCounter becomes 27.
        int exit = branchState + 35;
        branchCounter = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Passes the value with a null error. A non-fatal failure from the callback goes to
     * RxJavaPlugins.onError on its own, since there is no upstream error to combine it with.
     */
    @Override
    public final void onSuccess(T value) {
        int i = 2 % 2;
        // Worked: with branchCounter at its initial 1, entry is 124, branchState becomes 124 and
        // parity is 0, so the else branch makes the call.
        int entry = branchCounter + 123;
        branchState = entry % 128;
        int parity = entry % 2;
        try {
            if (parity != 0) {
                onCallback.accept(value, null);
                int unused = 85 / 0;
            } else {
                onCallback.accept(value, null);
            }
            return;
        } catch (Throwable e) {
            // Throwables that RxJava treats as fatal are rethrown here instead of reaching the
            // plugin hook.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            return;
        }
    }

    // Decrypts pairs of chars with a 16-round block cipher whose round function is resolved reflectively.
    private static void decryptChars(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor holds the index of the current pair. It is the only position state, and
            // it is handed to the reflective step call at the end of each pair.
            CharCursor cursor = new CharCursor();
            // decoded has the same size as the input, but only its first length chars become the
            // result.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            // block[0] holds the left half and block[1] the right half of the pair being
            // processed.
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                // decryptRound plus 23 is stored modulo 128 into decryptPhase. The parity of the
                // sum picks which reading of the input fills the block.
                int next = decryptRound + 23;
                decryptPhase = next % 128;
                if (next % 2 == 0) {
                    block[1] = encoded[cursor.index];
                    block[1] = encoded[cursor.index << 1];
                } else {
                    block[0] = encoded[cursor.index];
                    block[1] = encoded[cursor.index + 1];
                }
                // sum starts at 58224 and drops by 40503 after each round, so each of the 16
                // rounds uses a different value. For example, the first round uses 58224 and the
                // second 17721, and sixteen steps stay well inside int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        // Each pass first replaces the right half using the left half, then
                        // replaces the left half using the new right half. After 16 passes,
                        // control drops through to storing the pair.
                        if (round < 16) {
                            int step = decryptPhase + 3;
                            decryptRound = step % 128;
                            int stepParity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) XOR ((left << 4) + key
                            // term). The key term is cipherKey0 XORed with a 64-bit mask and cut
                            // to 16 bits by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0xb19a12dd06432ff9L);
                            // The left half shifted right by 5 is passed to the round function as
                            // a separate argument.
                            int shifted = left >>> 5;
                            char firstKey = cipherKey1;
                            char newRight;
                            try {
                                // The four arguments go in as boxed ints: the half being replaced,
                                // the mixed term, the shifted term and the key. The reflective
                                // method returns the new half as a Character.
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The Method is looked up only when this key is absent, then
                                // stored, so later rounds and later calls reuse it. Both
                                // half-rounds use the same key and therefore the same Method.
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    // The class key, length and seed passed to
                                    // ReflectionCache.loadClass are computed from platform calls
                                    // at run time.
                                    char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 9624);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            46 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            53857 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                // Method.invoke wraps exceptions thrown by the callee in
                                // InvocationTargetException. The catch records the wrapper so the
                                // shared handler below can unwrap it.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            // The new right half must be stored before the second half-round,
                            // because that round mixes it into the left half.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Same shape as the first half-round, using newRight as input and
                            // cipherKey2 in the addend.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (cipherKey2 ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = cipherKey3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                                            0, 0) + 9624), 46 - View.MeasureSpec.getMode(0),
                                            53857 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            block[0] = newLeft;
                            // The sum changes only after both halves are updated, so both
                            // half-rounds of one round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once all rounds are done, the pair is written back at the cursor's index
                        // and the slot after it.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // The cursor is passed as both arguments to a second cached Method.
                            // Nothing else in this loop changes cursor.index, so the outer loop
                            // depends on this call to move on to the next pair.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(1063528200);
                            if (method == null) {
                                char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                int classLength = 72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 92718))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break roundFailed;
                        }
                        // The counters advance again once a pair is finished.
                        int done = decryptRound + 31;
                        decryptPhase = done % 128;
                        int doneParity = done % 2;
                        break;
                    }
                    // Every failure recorded above arrives here. A wrapped cause is rethrown in
                    // place of its wrapper, so callers see the callee's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The result goes into out[0] because the method returns void, and only the first
            // length decoded chars are used.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Checked throwables leave through sneakyThrow, which needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the upstream only after the reflective check completes; on any failure it throws
     * instead of calling setOnce. Lookup failures become a plain RuntimeException, while
     * invocation failures are rethrown with their cause unwrapped.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        try {
            int i = 2 % 2;
            // Worked: with branchCounter at its initial 1, entry is 16, which is even, so the
            // check proceeds.
            int entry = branchCounter + 15;
            branchState = entry % 128;
            if (entry % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The labelled blocks lookupFailed, invokeFailed and stateReady are left by break.
            // Which one is left decides the outcome: throw a RuntimeException, rethrow an
            // invocation failure, or go on to compare the state.
            lookupFailed: {
                byte[] fieldData;
                long stamp;
                Exception failure;
                try {
                    // Loads the holder class and reads the stamp, a static long field whose name
                    // unpackString rebuilds from fieldNameData entry 5.
                    Class holder = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                            + 4573), TextUtils.indexOf("", '0', 0) + 33, TextUtils.indexOf("", "", 0) + 1478);
                    fieldData = fieldNameData;
                    byte offset = fieldData[5];
                    byte length = offset;
                    Object[] name = new Object[1];
                    unpackString((byte) -offset, length, length, name);
                    stamp = holder.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break lookupFailed;
                }
                Throwable invokeFailure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stamp of -1 means there is no cached state, and control skips to the
                        // rebuild below.
                        if (stamp != -1L) {
                            int stampTick = branchCounter + 103;
                            branchState = stampTick % 128;
                            int stampParity = stampTick % 2;
                            // Cached state counts as fresh while the current value is at most
                            // stamp + 1961. For example, a stamp of 1000 stays valid up to a
                            // current value of 2961.
                            long deadline = stamp + 1961L;
                            long currentValue;
                            try {
                                int classLength = TextUtils.lastIndexOf("", '0') + 23;
                                char[] encodedClass = {};
                                Object[] classOut = new Object[1];
                                // The class and method names for reading the current value come
                                // from decryptChars. The method is static, takes no arguments and
                                // returns a Long.
                                decryptChars(classLength, encodedClass, classOut);
                                Class<?> valueClass = Class.forName((String) classOut[0]);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodLength = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char[] encodedMethod = {};
                                Object[] methodOut = new Object[1];
                                decryptChars(methodLength, encodedMethod, methodOut);
                                currentValue = ((Long) valueClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            // When fresh, the cached state is fetched here. When stale, control
                            // falls out of this if to the rebuild.
                            if (deadline >= currentValue) {
                                int branchTick = branchState + 39;
                                branchCounter = branchTick % 128;
                                Object result;
                                // Both branches read the same static field and call getEntries
                                // with the same first two arguments, differing only in a last
                                // argument of 1 or 0. Worked: from the initial counters,
                                // branchState is 104 after the stamp step, so branchTick is 143,
                                // which is odd and picks the else branch with 0.
                                if (branchTick % 2 == 0) {
                                    char classKey = (char) (KeyEvent.normalizeMetaState(0) + 4573);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class holder = (Class) ReflectionCache.loadClass(classKey,
                                            33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            1478 - View.MeasureSpec.getMode(0));
                                    // The state field's name uses a length seed one less than the
                                    // stamp field's, with value seed 19. It is therefore 11 bytes
                                    // shorter and names a different field on the same holder.
                                    byte length = (byte) (fieldData[5] - 1);
                                    Object[] name = new Object[1];
                                    unpackString((byte) 19, length, length, name);
                                    Object cached = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 1;
                                        args[1] = 2023004806;
                                        args[0] = cached;
                                        // Every getEntries call site shares this cache key, so
                                        // whichever runs first loads the Method and the rest reuse
                                        // it.
                                        Object method = ReflectionCache.cache.get(391129384);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                                    >> 22), Drawable.resolveOpacity(0, 0) + 24,
                                                    2053 - TextUtils.getOffsetAfter("", 0)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.cache.put(391129384, method);
                                        }
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        invokeFailure = e;
                                        break invokeFailed;
                                    }
                                } else {
                                    char classKey = (char) (4572 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int classLength = 31 - TextUtils.lastIndexOf("", '0');
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1478);
                                    byte length = (byte) (fieldData[5] - 1);
                                    Object[] name = new Object[1];
                                    unpackString((byte) 19, length, length, name);
                                    Object cached = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 2023004806;
                                        args[0] = cached;
                                        Object method = ReflectionCache.cache.get(391129384);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                    '0', 0) + 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 24,
                                                    2053 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.cache.put(391129384, method);
                                        }
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        invokeFailure = e;
                                        break invokeFailed;
                                    }
                                }
                                try {
                                    // The cast sits in its own try, so a result that is not an
                                    // Object[] is handled like an invocation failure.
                                    state = (Object[]) result;
                                    break stateReady;
                                } catch (Throwable e) {
                                    invokeFailure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // The rebuild is reached when the stamp is -1 or the cached state is
                        // stale.
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int contextClassLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
                        char[] encodedContextClass = {};
                        Object[] contextClassOut = new Object[1];
                        decryptChars(contextClassLength, encodedContextClass, contextClassOut);
                        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                        int contextMethodLength = 18 - TextUtils.getOffsetBefore("", 0);
                        char[] encodedContextMethod = {};
                        Object[] contextMethodOut = new Object[1];
                        decryptChars(contextMethodLength, encodedContextMethod, contextMethodOut);
                        // The context comes from a static no-argument method found by a decrypted
                        // name. When it is non-null, the application context is used in its place.
                        Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                        if (context != null) {
                            int contextTick = branchState + 15;
                            branchCounter = contextTick % 128;
                            int contextParity = contextTick % 2;
                            context = context.getApplicationContext();
                        }
                        int lookupClassLength = TextUtils.indexOf("", '0', 0, 0) + 17;
                        char[] encodedLookupClass = {};
                        Object[] lookupClassOut = new Object[1];
                        decryptChars(lookupClassLength, encodedLookupClass, lookupClassOut);
                        Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
                        int lookupMethodLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char[] encodedLookupMethod = {};
                        Object[] lookupMethodOut = new Object[1];
                        decryptChars(lookupMethodLength, encodedLookupMethod, lookupMethodOut);
                        // An int derived from this observer by a static method taking Object. It
                        // is passed with the context to build the new state.
                        int objectCode = ((Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 2023004806;
                            args[1] = objectCode;
                            args[0] = context;
                            byte[] classData = classNameData;
                            // classNameData entries 130 and 185 seed the class name, and entries
                            // 17 and 18 seed the method name.
                            short start = (short) classData[130];
                            byte seed = (byte) -classData[185];
                            Object[] classOut = new Object[1];
                            unpackStringFromData(start, seed, (byte) 117, classOut);
                            Class<?> stateClass = Class.forName((String) classOut[0]);
                            byte methodSeed = classData[17];
                            byte methodLengthSeed = classData[18];
                            Object[] methodOut = new Object[1];
                            unpackStringFromData((short) 119, methodSeed, methodLengthSeed, methodOut);
                            // The static method takes (Context, int, int) and returns the new
                            // state array.
                            state = (Object[]) stateClass.getMethod((String) methodOut[0], Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // The invoke wrapper is stripped so the callee's own exception
                            // escapes.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With a context, the new state is written to the state field and a fresh
                        // current value to the stamp field, so later calls within the window reuse
                        // them. Without a context, neither field changes and the next call
                        // rebuilds again.
                        if (context != null) {
                            int storeTick = branchCounter + 113;
                            branchState = storeTick % 128;
                            int storeParity = storeTick % 2;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectionCache.loadClass((char) (4573
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), View.MeasureSpec.getSize(0) + 32,
                                    1478 - Gravity.getAbsoluteGravity(0, 0));
                            byte length = (byte) (fieldData[5] - 1);
                            Object[] name = new Object[1];
                            unpackString((byte) 19, length, length, name);
                            holder.getField((String) name[0]).set(null, state);
                            long currentValue;
                            try {
                                int classLength = (android.os.Process.myTid() >> 22) + 22;
                                char[] encodedClass = {};
                                Object[] classOut = new Object[1];
                                decryptChars(classLength, encodedClass, classOut);
                                Class<?> valueClass = Class.forName((String) classOut[0]);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int methodLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char[] encodedMethod = {};
                                Object[] methodOut = new Object[1];
                                decryptChars(methodLength, encodedMethod, methodOut);
                                currentValue = ((Long) valueClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Field.set takes an Object and unboxes it for a primitive long field,
                            // so the value is boxed first.
                            Long boxedValue = currentValue;
                            Class stampHolder = (Class) ReflectionCache.loadClass((char) (4573
                                    - Color.green(0)), (ViewConfiguration.getEdgeSlop() >> 16) + 32,
                                    TextUtils.getOffsetAfter("", 0) + 1478);
                            // The stamp field's name is rebuilt exactly as it was in the lookup at
                            // the top, so the same field is written that was read.
                            byte offset = fieldData[5];
                            byte stampLength = offset;
                            Object[] stampName = new Object[1];
                            unpackString((byte) -offset, stampLength, stampLength, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, boxedValue);
                        }
                    }
                    // state[0] and state[1] are int arrays whose first entries are compared.
                    // state[2][0] supplies the slot passed to getEntries in both outcomes.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int slot = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = slot;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(391129384);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                                        Color.argb(0, 0, 0, 0) + 24,
                                        2053 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.cache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                    } else {
                        // The int XOR is sign-extended to long before the XOR with the 64-bit
                        // constant. For example, expected 5 and actual 3 give 6, which is then
                        // XORed with the constant.
                        long mismatch = expected ^ actual ^ 0xe008e48a00000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -536288246L;
                            args[0] = mismatch;
                            // Worked: 150 & 0x3e0 is 128, the start offset for the report class
                            // name.
                            short start = (short) (classNameSeed & 0x3e0);
                            byte[] classData = classNameData;
                            byte seed = (byte) -classData[185];
                            Object[] classOut = new Object[1];
                            unpackStringFromData(start, seed, (byte) 77, classOut);
                            Class<?> reportClass = Class.forName((String) classOut[0]);
                            byte methodSeed = classData[130];
                            Object[] methodOut = new Object[1];
                            unpackStringFromData((short) 207, methodSeed, methodSeed, methodOut);
                            // The mismatch is reported through a static (long, long) method. Its
                            // exceptions are unwrapped and rethrown, which ends onSubscribe
                            // without storing the upstream.
                            reportClass.getMethod((String) methodOut[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the report, the same getEntries call as in the matching case runs,
                        // with the slot and a last argument of 0.
                        int slot = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = slot;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(391129384);
                            if (method == null) {
                                char classKey = (char) Color.blue(0);
                                int classLength = 24 - TextUtils.indexOf("", "", 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2052))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.cache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            invokeFailure = e;
                            break invokeFailed;
                        }
                    }
                    // setOnce stores the upstream only if the reference is still empty. Otherwise
                    // RxJava's helper disposes the new Disposable and reports the double
                    // subscription.
                    DisposableHelper.setOnce(this, disposable);
                    return;
                }
                // Reached from any invokeFailed break. The wrapped cause is preferred over the
                // wrapper.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            // Reached only from a lookupFailed break, and the underlying exception is not
            // attached.
            throw new RuntimeException();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * DisposableHelper.dispose swaps in the DISPOSED marker and disposes whatever upstream was
     * held, so isDisposed then returns true. Worked: with branchState at its initial 0, entry 115
     * sets branchCounter to 115, and exit 138 sets branchState to 10.
     */
    @Override
    public final void dispose() {
        int i = 2 % 2;
        int entry = branchState + 115;
        branchCounter = entry % 128;
        int parity = entry % 2;
        DisposableHelper.dispose(this);
        int exit = branchCounter + 23;
        branchState = exit % 128;
        if (exit % 2 != 0) {
            int unused = 78 / 0;
        }
    }

    /**
     * Returns true only when the held reference is the DISPOSED marker itself, by identity
     * comparison. The counters advance only on that path.
     */
    @Override
    public final boolean isDisposed() {
        int i = 2 % 2;
        boolean disposed;
        if (get() == DisposableHelper.DISPOSED) {
            int entry = branchCounter + 63;
            int state = branchState = entry % 128;
            int parity = entry % 2;
            int exit = state + 105;
            branchCounter = exit % 128;
            int exitParity = exit % 2;
            disposed = true;
        } else {
            disposed = false;
        }
        return disposed;
    }

    // Builds a string from running sums over the field name table.
    private static void unpackString(short start, short lengthSeed, short valueSeed, Object[] out) {
        // The first output byte starts from 103 - 38 * valueSeed. The later byte cast keeps only
        // its low 8 bits.
        int value = 103 - valueSeed * 38;
        byte[] data = fieldNameData;
        // The first table read is at start + 5, because index is incremented before each read.
        int index = start + 4;
        // Worked: a length seed of 2 gives 32 bytes.
        int length = lengthSeed * 11 + 10;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = index + length + 1;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], int hibyte) builds each char from one byte with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            written = nextWritten;
            // Each further byte is the previous value plus the table delta plus one, so every
            // output byte depends on all earlier deltas.
            value = value + delta + 1;
        }
    }

    // Builds a string from running sums over the class name table.
    private static void unpackStringFromData(short start, byte seed, int lengthSeed, Object[] out) {
        // Worked: a length seed of 117 gives 120 bytes, and 77 gives 80.
        int length = lengthSeed + 3;
        int current = start + 4;
        // The first output byte is seed + 36, taken before any table read.
        int seedValue = seed + 36;
        byte[] data = classNameData;
        byte[] bytes = new byte[length];
        done: {
            int position;
            int delta;
            int written;
            if (data == null) {
                position = current;
                delta = length;
                written = 0;
            } else {
                int first = 0;
                position = current;
                current = seedValue;
                written = first + 1;
                bytes[first] = (byte) current;
                // A one-byte result stops after the seed byte without reading the table.
                if (written == length) {
                    break done;
                }
                delta = data[position];
            }
            while (true) {
                // Each next byte is the running value plus the current delta minus four. Deltas
                // are read from start + 4 onward, one per byte.
                current = current + delta - 4;
                position++;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // Each byte becomes one char with a zero high byte.
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails, while the compiler accepts any
        // throwable. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler sees the path end.
        throw (T) thrown;
    }
}
