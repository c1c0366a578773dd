/*
 * Answers whether any upstream item passes a predicate: subscribeActual wraps each subscriber in
 * its own AnyObserver, which tests items and emits one Boolean followed by completion. A match
 * disposes the upstream and emits true; an upstream completion with no match emits false.
 * Predicate failures and upstream errors both pass through dispatch into handleError, which uses
 * the per-observer done flag to pick between downstream.onError and RxJavaPlugins.onError. The
 * callbacks also update static counters that all instances share, and isDisposed runs a reflective
 * lookup-and-compare sequence before reporting the upstream's state.
 */
package io.reactivex.internal.operators.observable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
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

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.CipherState;
import runtime.ReflectionLoader;

/**
 * Determines whether any element of an observable sequence satisfies a condition.
 *
 * @param <T> the value type of the upstream
 */
public final class ObservableAny<T> extends AbstractObservableWithUpstream<T, Boolean> {
    /**
     * Set once by the constructor and handed unchanged to every AnyObserver, so all subscriptions
     * test items with the same predicate instance.
     */
    private Predicate<? super T> predicate;

    /**
     * The superclass keeps the source as the protected source field, which subscribeActual
     * subscribes to once per downstream observer.
     */
    public ObservableAny(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {
        // A new AnyObserver per call keeps done and upstream per subscription; that observer is
        // the upstream's Observer and also the Disposable that downstream receives.
        source.subscribe(new AnyObserver<T>(observer, predicate));
    }

    /**
     * Sits between the upstream and one downstream Observer, turning a stream of T into a single
     * Boolean and forwarding dispose and isDisposed to the upstream Disposable.
     */
    static final class AnyObserver<T> implements Observer<T>, Disposable {
        /**
         * decryptScratch and decryptCounter are written only by decryptString, each as a sum taken
         * modulo 128, so both stay within 0 to 127.
         */
        private static int decryptScratch;
        private static int decryptCounter = 1;
        /**
         * The byte source that decodeMemberName reads by index; memberNameSeed feeds the start,
         * length and seed arguments that isDisposed derives for those calls.
         */
        private static final byte[] memberNameBytes = {};
        private static final int memberNameSeed;
        /**
         * The byte source that decodeFieldName reads, and also the array from which isDisposed
         * takes the bytes it passes to decodeFieldName.
         */
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        /**
         * Static, so every AnyObserver in the process updates the same two counters; each write is
         * a non-negative sum modulo 128, keeping both in 0 to 127.
         */
        private static int branchState;
        private static int branchCounter;
        /**
         * These three values appear only in decryptString, where each is XORed with the same
         * 64-bit constant before entering the per-character XOR.
         */
        private static long cipherKey;
        private static int cipherMask;
        private static char cipherChar;

        /**
         * Assigned in onSubscribe only after DisposableHelper.validate accepts it; onNext, dispose
         * and isDisposed dereference it, so onSubscribe has to come first.
         */
        private Disposable upstream;

        private Observer<? super Boolean> downstream;

        private Predicate<? super T> predicate;

        /**
         * Checked by onNext, onComplete and handleError so that items and terminal events arriving
         * after a result has been sent are dropped or sent to the global handler.
         */
        private boolean done;

        static {
            // Static initialisation runs once per class load, before any instance method reads
            // these seeds and cipher values.
            memberNameSeed = 51;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 123;
            branchState = 0;
            branchCounter = 1;
            cipherKey = -4560547976039728706L;
            cipherMask = 1392933310;
            cipherChar = '\ubd71';
        }

        /**
         * Ignores key, mask and hash and forwards only args to handleError; callers pass
         * {observer, throwable} in that order.
         */
        public static Object dispatch(Object[] args, int key, int mask, int hash) {
            return handleError(args);
        }

        /**
         * Keeps the downstream and predicate; upstream stays null until onSubscribe, which lets
         * DisposableHelper.validate detect a second subscription.
         */
        AnyObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            int i = 2 % 2;
            int next = branchCounter + 25;
            branchState = next % 128;
            if (next % 2 != 0) {
                DisposableHelper.validate(this.upstream, d);
                throw null;
            }
            // validate returns true only when no upstream is stored yet and d is non-null; a
            // duplicate d is disposed and reported to the plugins, and a null d is reported as a
            // NullPointerException.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream gets this observer rather than the raw upstream, so its dispose and
                // isDisposed calls go through this class's dispose and isDisposed methods.
                downstream.onSubscribe(this);
                int step = branchCounter + 119;
                branchState = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public final void onNext(T t) {
            int i = 2 % 2;
            int next = branchState + 45;
            branchCounter = next % 128;
            int parity = next % 2;
            // After a match or completion has produced the result, any later items are ignored
            // without testing the predicate.
            if (done) {
                return;
            }

            boolean b;
            try {
                // The predicate runs on the upstream's thread for each item until one returns true
                // or an exception escapes.
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown here; other failures
                // dispose the upstream so no further items arrive, then go to handleError as an
                // error signal.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                dispatch(new Object[]{this, e}, -1360683617, 1360683617, System.identityHashCode(this));
                return;
            }

            // Example: for upstream 1, 2, 3 and the test x > 1, item 1 fails, item 2 matches, the
            // upstream is disposed and downstream sees true then onComplete; item 3 is never
            // tested.
            if (b) {
                int step = branchCounter + 57;
                branchState = step % 128;
                if (step % 2 != 0) {
                    done = false;
                    upstream.dispose();
                    downstream.onNext(true);
                } else {
                    // done is set before disposing so that a completion or item the upstream emits
                    // during disposal is ignored by the checks in onNext and onComplete.
                    done = true;
                    upstream.dispose();
                    downstream.onNext(true);
                }
                // Completion follows the single true item, giving downstream exactly one value
                // before termination on this path.
                downstream.onComplete();
            }
        }

        // Delivers an error once; later errors go to the global handler.
        private static Object handleError(Object[] args) {
            // args must hold an AnyObserver at index 0 and a Throwable at index 1; anything else
            // throws ClassCastException on these casts.
            AnyObserver observer = (AnyObserver) args[0];
            Throwable e = (Throwable) args[1];
            int i = 2 % 2;
            // An observer that already produced its result or error cannot signal downstream
            // again, so the error goes to the global RxJava error handler instead.
            if (observer.done) {
                RxJavaPlugins.onError(e);
                int next = branchCounter + 89;
                branchState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            // done is set before onError so that an error re-entering during delivery takes the
            // global-handler branch rather than a second onError.
            observer.done = true;
            observer.downstream.onError(e);
            int next = branchCounter + 93;
            branchState = next % 128;
            int parity = next % 2;
            return null;
        }

        @Override
        public final void onComplete() {
            int i = 2 % 2;
            int counter = branchCounter;
            int next = counter + 115;
            branchState = next % 128;
            int parity = next % 2;
            // Reaching completion without a match means no item passed the test; for an empty
            // upstream downstream gets false then onComplete.
            if (!done) {
                counter += 81;
                branchState = counter % 128;
                int completeParity = counter % 2;
                done = true;

                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        // Decodes an obfuscated string from the given key material into out[0].
        private static void decryptString(char key, char[] seed, int offset, char[] keyInit, char[] input,
                Object[] out) {
            // Works on copies of keyInit and seed, so the caller's arrays are not changed by the
            // per-character updates below.
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                int keyLength = keyInit.length;
                char[] keyChars = new char[keyLength];
                int seedLength = seed.length;
                char[] seedChars = new char[seedLength];
                System.arraycopy(keyInit, 0, keyChars, 0, keyLength);
                System.arraycopy(seed, 0, seedChars, 0, seedLength);
                // Requires keyInit to hold at least one char and seed at least three, or these two
                // updates throw ArrayIndexOutOfBoundsException, which sneakyThrow passes to the
                // caller.
                keyChars[0] ^= key;
                seedChars[2] += (char) offset;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.position = 0;
                // Produces one output char per input char; state.position is the loop index shared
                // with the reflective helpers and is advanced only after a char is written.
                while (state.position < inputLength) {
                    int step = decryptCounter + 53;
                    decryptScratch = step % 128;
                    int parity = step % 2;
                    Throwable failure;
                    failed: {
                        int seedIndex;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            // Each helper is looked up once through ReflectionLoader.resolve and
                            // then kept in ReflectionLoader.methodCache under a fixed integer key,
                            // so later iterations skip the lookup.
                            Object method = ReflectionLoader.methodCache.get(1479094806);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionLoader.resolve((char) (complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        112 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 94648))
                                        .getMethod("", Object.class);
                                ReflectionLoader.methodCache.put(1479094806, method);
                            }
                            // Both indexes come from helpers that read state, so the chars
                            // selected depend on the helper state and not only on the current
                            // position.
                            seedIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] keyArgs = {state};
                            Object keyMethod = ReflectionLoader.methodCache.get(54284564);
                            if (keyMethod == null) {
                                keyMethod = ((Class) ReflectionLoader.resolve((char) (10741
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 105,
                                        7039 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", Object.class);
                                ReflectionLoader.methodCache.put(54284564, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        // Cycles through the first four key chars by position, so keyChars needs
                        // at least four elements once the loop runs.
                        int mixed = keyChars[state.position % 4] * 32718;
                        char seedChar = seedChars[seedIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) seedChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionLoader.methodCache.get(-690698515);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolve((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 43236), TextUtils.lastIndexOf("", '0', 0) + 75,
                                        100225 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionLoader.methodCache.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        int keyMixed = keyChars[keyIndex] * 32718;
                        char nextSeed = seedChars[seedIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextSeed;
                            args[0] = keyMixed;
                            Object method = ReflectionLoader.methodCache.get(1275198598);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolve((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0)), 83 - TextUtils.getOffsetBefore("", 0),
                                        123743 - Color.red(0))).getMethod("", int.class, int.class);
                                ReflectionLoader.methodCache.put(1275198598, method);
                            }
                            // The char returned here replaces one seed char, and the key char at
                            // the same index takes state.output, so each iteration changes the
                            // material used by the next one.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        seedChars[keyIndex] = charValue;
                        keyChars[keyIndex] = state.output;
                        int position = state.position;
                        char inputChar = input[state.position];
                        // Each output char is the updated key char XOR the input char XOR the
                        // three static cipher values, each first XORed with the same 64-bit
                        // constant; the result is cut to 16 bits.
                        output[position] = (char) (int) (keyChars[keyIndex] ^ inputChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
                                ^ (int) (cipherMask ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (cipherChar ^ 0xc0b5adc7530679beL));
                        state.position++;
                        continue;
                    }
                    // Reflective invocation wraps helper exceptions, so the underlying cause is
                    // thrown when present and the wrapper only otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(output);
                int step = decryptScratch + 69;
                decryptCounter = step % 128;
                int parity = step % 2;
                // The result is returned through out[0] because the method itself returns nothing.
                out[0] = result;
            } catch (Throwable thrown) {
                // sneakyThrow lets checked exceptions from reflection leave this method without a
                // throws clause.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void dispose() {
            int i = 2 % 2;
            int next = branchState + 97;
            branchCounter = next % 128;
            int parity = next % 2;
            // Forwards disposal to the upstream, so downstream cancellation stops the source;
            // calling this before onSubscribe has stored upstream throws NullPointerException.
            upstream.dispose();
            int after = branchState + 91;
            branchCounter = after % 128;
            int afterParity = after % 2;
        }

        // Runs a reflective integrity check before reporting the upstream's disposed state.
        @Override
        public final boolean isDisposed() {
            try {
                int i = 2 % 2;
                int next = branchState + 87;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                Throwable failure;
                failed: {
                    Object[] checkResult;
                    resolved: {
                        byte[] nameBytes;
                        recompute: {
                            try {
                                // Reads a static long from a class that ReflectionLoader resolves,
                                // with the field name decoded from the fieldNameBytes byte at
                                // index 7; that value is the stored timestamp.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holderClass = (Class) ReflectionLoader.resolve(classKey, classOffset,
                                        517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                nameBytes = fieldNameBytes;
                                byte first = nameBytes[7];
                                byte second = first;
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) -first, second, second, fieldName);
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                // A stored value of -1 means no earlier result is kept, so control
                                // jumps straight to computing a fresh one.
                                if (timestamp == -1L) {
                                    break recompute;
                                }
                                // A stored result stays usable for 2038 units of the clock read
                                // below; for example a stored 10000 gives a limit of 12038, so a
                                // reading of 12039 forces recomputation and 12000 reuses the
                                // stored result.
                                long deadline = timestamp + 2038L;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char clockKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                char[] clockSeed = {};
                                int clockOffset = android.os.Process.myTid() >> 22;
                                char[] clockKeyInit = {};
                                char[] clockInput = {};
                                Object[] clockClassName = new Object[1];
                                decryptString(clockKey, clockSeed, clockOffset, clockKeyInit, clockInput, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                char clockMethodKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 16249);
                                char[] clockMethodSeed = {};
                                int clockMethodOffset = -2044837053 - KeyEvent.keyCodeFromString("");
                                char[] clockMethodKeyInit = {};
                                char[] clockMethodInput = {};
                                Object[] clockMethodName = new Object[1];
                                decryptString(clockMethodKey, clockMethodSeed, clockMethodOffset, clockMethodKeyInit,
                                        clockMethodInput, clockMethodName);
                                if (deadline < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                        .invoke(null)).longValue()) {
                                    break recompute;
                                }
                            } catch (Exception ex) {
                                // Any reflection failure in this timestamp step becomes a bare
                                // RuntimeException, so the original exception is not carried
                                // along.
                                throw new RuntimeException();
                            }
                            int step = branchCounter + 117;
                            branchState = step % 128;
                            int parity = step % 2;
                            char cacheKey = (char) TextUtils.getCapsMode("", 0, 0);
                            int cacheOffset = TextUtils.getTrimmedLength("") + 43;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ReflectionLoader.resolve(cacheKey, cacheOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 516);
                            byte first = nameBytes[20];
                            byte second = nameBytes[19];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            // Reuse path: the stored object is read from a second static field,
                            // named from bytes 19 and 20, and passed to getEntries with two fixed
                            // ints to rebuild checkResult.
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -281330906;
                                args[0] = cached;
                                Object method = ReflectionLoader.methodCache.get(859386865);
                                if (method == null) {
                                    char methodKey = (char) (TextUtils.indexOf("", "", 0, 0) + 14656);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionLoader.resolve(methodKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 13, (KeyEvent.getMaxKeyCode() >> 16) + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(859386865, method);
                                }
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                                break resolved;
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        // Recompute path: a Context is obtained from a static method whose class
                        // and name are decoded by decryptString, and its application context is
                        // used when the result is non-null.
                        float minVolume = AudioTrack.getMinVolume();
                        char contextKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65300);
                        char[] contextSeed = {};
                        int contextOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
                        char[] contextKeyInit = {};
                        char[] contextInput = {};
                        Object[] contextClassName = new Object[1];
                        decryptString(contextKey, contextSeed, contextOffset, contextKeyInit, contextInput,
                                contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char contextMethodKey = (char) (32215 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        char[] contextMethodSeed = {};
                        int contextMethodOffset = ViewConfiguration.getScrollBarSize() >> 8;
                        char[] contextMethodKeyInit = {};
                        char[] contextMethodInput = {};
                        Object[] contextMethodName = new Object[1];
                        decryptString(contextMethodKey, contextMethodSeed, contextMethodOffset, contextMethodKeyInit,
                                contextMethodInput, contextMethodName);
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                                .invoke(null, null);
                        if (context != null) {
                            int step = branchCounter + 65;
                            branchState = step % 128;
                            if (step % 2 != 0) {
                                context.getApplicationContext();
                                throw null;
                            }
                            context = context.getApplicationContext();
                        }
                        char lookupKey = (char) (38287 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        char[] lookupSeed = {};
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] lookupKeyInit = {};
                        char[] lookupInput = {};
                        Object[] lookupClassName = new Object[1];
                        decryptString(lookupKey, lookupSeed, makeMeasureSpec, lookupKeyInit, lookupInput,
                                lookupClassName);
                        Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                        char lookupMethodKey = (char) (54141 - Gravity.getAbsoluteGravity(0, 0));
                        char[] lookupMethodSeed = {};
                        int lookupMethodOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                        char[] lookupMethodKeyInit = {};
                        char[] lookupMethodInput = {};
                        Object[] lookupMethodName = new Object[1];
                        decryptString(lookupMethodKey, lookupMethodSeed, lookupMethodOffset, lookupMethodKeyInit,
                                lookupMethodInput, lookupMethodName);
                        // Passes this observer to another decoded static method and keeps the int
                        // it returns, which becomes the second argument of the check call below.
                        int lookupValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        int step = branchState + 39;
                        branchCounter = step % 128;
                        if (step % 2 == 0) {
                            int quotient = 4 / 4;
                        }
                        // Calls a static method taking Context and three ints, in the order
                        // context, lookupValue, 0 and a fixed int, and expects an Object[] back as
                        // checkResult.
                        try {
                            Object[] args = new Object[4];
                            args[3] = -281330906;
                            args[2] = 0;
                            args[1] = lookupValue;
                            args[0] = context;
                            byte[] memberBytes = memberNameBytes;
                            byte first = memberBytes[40];
                            byte second = memberBytes[72];
                            Object[] checkClassName = new Object[1];
                            decodeMemberName((short) 131, first, second, checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            int seed = memberNameSeed;
                            Object[] checkMethodName = new Object[1];
                            decodeMemberName((short) (seed + 1), (byte) (seed | 8), (byte) (seed - 5), checkMethodName);
                            checkResult = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class,
                                    int.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        Class cacheClass = (Class) ReflectionLoader.resolve((char) (48
                                - AndroidCharacter.getMirror('0')), 42 - TextUtils.indexOf("", '0', 0, 0),
                                View.combineMeasuredStates(0, 0) + 517);
                        byte cacheFirst = nameBytes[20];
                        byte cacheSecond = nameBytes[19];
                        Object[] cacheFieldName = new Object[1];
                        decodeFieldName(cacheFirst, cacheSecond, cacheSecond, cacheFieldName);
                        // The fresh checkResult is stored in the same field the reuse path reads,
                        // before the timestamp is written, so a later call within the window reads
                        // this result.
                        cacheClass.getField((String) cacheFieldName[0]).set(null, checkResult);
                        long longValue;
                        try {
                            char clockKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            char[] clockSeed = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int clockOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                            char[] clockKeyInit = {};
                            char[] clockInput = {};
                            Object[] clockClassName = new Object[1];
                            decryptString(clockKey, clockSeed, clockOffset, clockKeyInit, clockInput, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char clockMethodKey = (char) (16249 - ExpandableListView.getPackedPositionGroup(0L));
                            char[] clockMethodSeed = {};
                            int clockMethodOffset = -2044837054 - TextUtils.indexOf("", '0', 0);
                            char[] clockMethodKeyInit = {};
                            char[] clockMethodInput = {};
                            Object[] clockMethodName = new Object[1];
                            decryptString(clockMethodKey, clockMethodSeed, clockMethodOffset, clockMethodKeyInit,
                                    clockMethodInput, clockMethodName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long now = longValue;
                        char stampKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float length = PointF.length(0.0F, 0.0F);
                        Class stampClass = (Class) ReflectionLoader.resolve(stampKey,
                                44 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                517 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte stampFirst = nameBytes[7];
                        byte stampSecond = stampFirst;
                        Object[] stampFieldName = new Object[1];
                        decodeFieldName((byte) -stampFirst, stampSecond, stampSecond, stampFieldName);
                        // Stores the current clock reading as the new timestamp, starting a fresh
                        // reuse window for later isDisposed calls.
                        stampClass.getField((String) stampFieldName[0]).set(null, now);
                    }
                    // checkResult has to hold int[] values at indexes 0 and 1, and later at 4 or
                    // 5; the first elements of indexes 0 and 1 are compared.
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    // When the two values are equal, getEntries receives checkResult, the flag
                    // from index 5 or 4 and a third argument of 1 or 0 depending on the counter
                    // parity.
                    if (actual == expected) {
                        int step = branchCounter + 65;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            int flag = ((int[]) checkResult[5])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = flag;
                                args[0] = checkResult;
                                Object method = ReflectionLoader.methodCache.get(859386865);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionLoader.resolve((char) (14655
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            12 - Color.alpha(0),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        } else {
                            int flag = ((int[]) checkResult[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flag;
                                args[0] = checkResult;
                                Object method = ReflectionLoader.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.resolve((char) (14656
                                            - View.MeasureSpec.getSize(0)), (KeyEvent.getMaxKeyCode() >> 16) + 12,
                                            (android.os.Process.myTid() >> 22) + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                    } else {
                        // When they differ, the results of two reflective calls on checkResult are
                        // collected first, then the mismatch is reported below.
                        List list = new ArrayList<>();
                        Object firstPart;
                        try {
                            Object[] args = {checkResult};
                            Object method = ReflectionLoader.methodCache.get(371158913);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolve((char) (14656
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 12,
                                        Color.rgb(0, 0, 0) + 16779170))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionLoader.methodCache.put(371158913, method);
                            }
                            firstPart = ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        list.add(firstPart);
                        Object secondPart;
                        try {
                            Object[] args = {checkResult};
                            Object method = ReflectionLoader.methodCache.get(1320248017);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolve((char) (14656
                                        - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        12 - (android.os.Process.myPid() >> 22), MotionEvent.axisFromString("") + 1955))
                                        .getMethod("getEntries", Object[].class);
                                ReflectionLoader.methodCache.put(1320248017, method);
                            }
                            secondPart = ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        list.add(secondPart);
                        // The int XOR is widened with sign extension before the long XOR; for
                        // example expected 5 and actual 3 give 6, and the result is
                        // 0x31ad2cf100000006, while a negative XOR would also flip the high bits.
                        long mixed = expected ^ actual ^ 0x31ad2cf100000000L;
                        int step = branchState + 101;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 833432825L;
                            args[0] = mixed;
                            short classStart = (short) (memberNameSeed & 0xe8);
                            byte[] memberBytes = memberNameBytes;
                            byte classEnd = memberBytes[40];
                            Object[] sinkClassName = new Object[1];
                            decodeMemberName(classStart, (byte) (classStart | 0xf), classEnd, sinkClassName);
                            Class<?> sinkClass = Class.forName((String) sinkClassName[0]);
                            short methodStart = (short) memberBytes[40];
                            byte methodLength = (byte) (methodStart | 0x4d);
                            Object[] sinkMethodName = new Object[1];
                            decodeMemberName(methodStart, methodLength, (byte) (methodLength - 2), sinkMethodName);
                            // Sends the combined long and a fixed long to a static (long, long)
                            // method whose class and name come from decodeMemberName.
                            sinkClass.getMethod((String) sinkMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int flag = ((int[]) checkResult[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = checkResult;
                            Object method = ReflectionLoader.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolve((char) (14656
                                        - Color.argb(0, 0, 0, 0)), TextUtils.getCapsMode("", 0, 0) + 12,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionLoader.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    // Only after the check sequence completes without throwing does the method
                    // report whether the upstream has been disposed.
                    return upstream.isDisposed();
                }
                // A failure in a cached reflective call is unwrapped to its cause, as in
                // decryptString, before being rethrown through sneakyThrow.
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
        public final void onError(Throwable e) {
            // Upstream errors take the same route as predicate failures, so an error after a
            // result has been emitted goes to RxJavaPlugins.onError.
            dispatch(new Object[]{this, e}, -1360683617, 1360683617, System.identityHashCode(this));
        }

        // Decodes a name from fieldNameBytes into out[0].
        private static void decodeFieldName(byte start, int lengthFactor, int valueSeed, Object[] out) {
            // Builds lengthFactor * 19 + 6 bytes, starting from 118 - valueSeed * 33; each next
            // byte adds fieldNameBytes[index] - 4, reading from start + 5 onward. For example
            // lengthFactor 0 yields six bytes.
            int value = 118 - valueSeed * 33;
            byte[] source = fieldNameBytes;
            int length = lengthFactor * 19 + 6;
            int index = start + 4;
            byte[] result = new byte[length];
            int position;
            if (source == null) {
                position = 0;
                value = index + length - 4;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                int nextPosition = position + 1;
                result[position] = (byte) value;
                if (nextPosition == length) {
                    // The high-byte String constructor with 0 maps each byte b to the char b &
                    // 0xFF, so values are read as unsigned.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                position = nextPosition;
                value = value + delta - 4;
            }
        }

        // Decodes a name from memberNameBytes into out[0].
        private static void decodeMemberName(int start, short length, short valueSeed, Object[] out) {
            // Builds 80 - length bytes, starting from 111 - valueSeed; each next byte subtracts
            // memberNameBytes[index] + 1, reading from index 135 - start onward. For example
            // length 75 yields five bytes, and length must stay below 80.
            int value = 111 - valueSeed;
            int index = 134 - start;
            byte[] source = memberNameBytes;
            byte[] result = new byte[80 - length];
            int last = 79 - length;
            int position;
            if (source == null) {
                position = 0;
                value = index + -last - 1;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                position++;
                value = value + -source[index] - 1;
            }
        }

        /**
         * At call sites T is inferred as RuntimeException, so a checked Throwable is rethrown
         * unchecked; the declared return type lets callers write throw sneakyThrow(x), though the
         * method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
