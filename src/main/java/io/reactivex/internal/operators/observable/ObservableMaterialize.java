/*
 * Turns every signal from an upstream source into a Notification value sent downstream: items
 * become OnNext notifications, and an error or completion becomes one final notification followed
 * by onComplete. subscribeActual wraps each subscriber in a MaterializeObserver; onSubscribe goes
 * through dispatch to subscribeUpstream, which stores the upstream Disposable and passes the
 * observer downstream as its own Disposable. onComplete also runs a reflective check before
 * completing. It reads a stored timestamp and a state array through static fields, and either
 * reuses that array or rebuilds it. It then compares two int slots and invokes cached methods.
 * Reflective handles are kept in DynamicLoader.cache under int keys, and the static counters and
 * key fields are shared by every observer instance.
 */
package io.reactivex.internal.operators.observable;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Notification;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.CipherState;
import o.DynamicLoader;

/**
 * Operator body: the upstream of type T is re-emitted as a stream of Notification<T>, so the
 * downstream sees errors and completion as ordinary onNext values.
 */
public final class ObservableMaterialize<T> extends AbstractObservableWithUpstream<T, Notification<T>> {
    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super Notification<T>> observer) {
        // A fresh MaterializeObserver is created per subscriber, so each subscription has its own
        // downstream and upstream references; only the static fields are shared between them.
        this.source.subscribe(new MaterializeObserver<>(observer));
    }

    /**
     * Serves as both the upstream Observer and the Disposable handed downstream, so a downstream
     * dispose is forwarded to the stored upstream.
     */
    static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        /**
         * pendingIndex and callIndex are running counters updated only inside decodeChars; each
         * update is reduced modulo 128, keeping them in 0..127.
         */
        private static int pendingIndex = 0;
        private static int callIndex = 1;
        /**
         * Key tables read by index in decodeLookupName (keyBytesB) and decodeMemberName
         * (keyBytesA); onComplete picks single bytes out of them as seeds for those decoders.
         */
        private static final byte[] keyBytesB = {};
        private static final int keyLengthA = 178;
        private static final byte[] keyBytesA = new byte[]{};
        private static final int keyLengthB = 183;
        /**
         * stateA and stateB are shared counters advanced in most methods; each write is taken
         * modulo 128, and the counter's parity selects which branch runs.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * keyInt, keyChar and keyLong are each XORed with the same long constant in decodeChars,
         * and the three results are folded into every decoded character.
         */
        private static int keyInt = 1121924767;
        private static char keyChar = '\u369f';
        private static long keyLong = 8826533611335918929L;
        /**
         * Set once by the constructor and used for every emission; the observer never calls
         * downstream.onError, only onNext and onComplete.
         */
        private Observer<? super Notification<T>> downstream;
        /**
         * Null until subscribeUpstream accepts a Disposable, so dispose and isDisposed must not be
         * called before onSubscribe has run.
         */
        private Disposable upstream;

        /**
         * Uses only args; tag, checkTag and identityHash are accepted but not read, so any values
         * the caller passes leave the result unchanged.
         */
        public static Object dispatch(Object[] args, int tag, int checkTag, int identityHash) {
            return subscribeUpstream(args);
        }

        MaterializeObserver(Observer<? super Notification<T>> observer) {
            this.downstream = observer;
        }

        // args[0] is the observer, args[1] the upstream disposable
        private static Object subscribeUpstream(Object[] args) {
            // Returns null in all completing paths; the result exists only to fit the
            // Object-returning dispatch signature.
            MaterializeObserver self = (MaterializeObserver) args[0];
            Disposable disposable = (Disposable) args[1];
            int ignored = 2 % 2;
            // With the initial stateB of 1, counter is 28, stateA becomes 28, and because 28 is
            // even execution continues at the validation below.
            int counter = stateB + 27;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                DisposableHelper.validate(self.upstream, disposable);
                throw null;
            }
            // DisposableHelper.validate accepts the new Disposable only when no upstream is stored
            // yet; on a second onSubscribe it returns false and the new one is disposed, so the
            // first upstream is kept.
            if (DisposableHelper.validate(self.upstream, disposable)) {
                // The upstream is stored before downstream.onSubscribe, because the downstream may
                // call dispose or isDisposed from inside that callback, and both read this field.
                self.upstream = disposable;
                // The observer itself is passed rather than the raw upstream, so downstream
                // disposal goes through dispose below.
                self.downstream.onSubscribe(self);
                int next = stateB + 17;
                stateA = next % 128;
                int nextParity = next % 2;
            }
            int last = stateB + 15;
            stateA = last % 128;
            int lastParity = last % 2;
            return null;
        }

        @Override
        public final void dispose() {
            int ignored = 2 % 2;
            // Starting from stateB of 1, counter is 110 and even, which leads to the single
            // upstream.dispose call at the end.
            int counter = stateB + 109;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                upstream.dispose();
                throw null;
            }
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            int ignored = 2 % 2;
            int counter = stateB + 23;
            stateA = counter % 128;
            int parity = counter % 2;
            // Reports the upstream's disposed state directly; the surrounding counter updates do
            // not affect the returned value.
            boolean disposed = upstream.isDisposed();
            // Unlike most methods this one writes stateB, derived from the stateA just set: with
            // stateB of 1, stateA becomes 24 and stateB becomes 127.
            int next = stateA + 103;
            stateB = next % 128;
            int nextParity = next % 2;
            return disposed;
        }

        @Override
        public final void onNext(T t) {
            int ignored = 2 % 2;
            // From stateB of 1, counter is 54 and even, so the value goes through the wrapping
            // call below exactly once.
            int counter = stateB + 53;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                downstream.onNext(Notification.createOnNext(t));
                ((Object) null).hashCode();
                throw null;
            }
            // Each item is wrapped with Notification.createOnNext before delivery; the value
            // itself is not inspected, so any item the upstream allows passes unchanged.
            downstream.onNext(Notification.createOnNext(t));
            int next = stateB + 31;
            stateA = next % 128;
            if (next % 2 != 0) {
                int divided = 16 / 0;
            }
        }

        @Override
        public final void onError(Throwable th) {
            int ignored = 2 % 2;
            // Reads stateA and writes stateB; with stateA of 0 the counter is 83, which is odd and
            // selects the else branch.
            int counter = stateA + 83;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                Notification notification = Notification.createOnError(th);
                ((Observer) downstream).onNext(notification);
                downstream.onComplete();
                int divided = 39 / 0;
            } else {
                // The error is delivered as an onNext value, then the downstream completes;
                // downstream.onError is not called, so the stream ends normally.
                Notification notification = Notification.createOnError(th);
                ((Observer) downstream).onNext(notification);
                downstream.onComplete();
            }
        }

        /**
         * Emits the OnComplete notification first, then runs the reflective state check, and calls
         * downstream.onComplete only after the check returns without failing. A failure in the
         * check still leaves the notification delivered.
         */
        @Override
        public final void onComplete() {
            // Every Throwable from the body, checked ones included, is funnelled to the catch at
            // the end and rethrown through sneakyThrow, so the override needs no throws clause.
            try {
                int ignored = 2 % 2;
                Notification notification = Notification.createOnComplete();
                ((Observer) this.downstream).onNext(notification);
                Observer<? super Notification<T>> downstream = this.downstream;
                // Leaving this labelled block by break lands on the bare RuntimeException after
                // it; only the two timestamp-reading steps break here.
                failure: {
                    byte[] nameKey;
                    long storedTime;
                    Exception reflectionError;
                    try {
                        // The three arguments to DynamicLoader.loadClass are computed from
                        // platform ViewConfiguration calls plus fixed offsets; the same class is
                        // loaded again later with arguments built from other calls.
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 599;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stateClass = (Class) DynamicLoader.loadClass(classId,
                                (char) (3412 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 67);
                        // nameKey is assigned here and reused by every later decodeMemberName call
                        // in this method; bytes 26 and 31 are the only entries read from it.
                        nameKey = keyBytesA;
                        byte first = nameKey[26];
                        byte second = nameKey[31];
                        Object[] nameOut = new Object[1];
                        // first is passed both as the first byte and as the length argument, so
                        // the decoded name is 2 * first + 18 bytes long.
                        decodeMemberName(first, first, second, nameOut);
                        // A static long field is read with a null receiver; its value is the
                        // timestamp that a previous onComplete wrote at the end of the rebuild
                        // path.
                        storedTime = stateClass.getField((String) nameOut[0]).getLong(null);
                    } catch (Exception e) {
                        reflectionError = e;
                        break failure;
                    }
                    Throwable failureCause;
                    // Failures inside the state work break to the code after this block, which
                    // rethrows the cause wrapped by reflection when there is one.
                    rethrow: {
                        Object[] state;
                        // break check skips the rebuild and goes straight to the slot comparison
                        // with state already assigned; falling off the end of the if reaches the
                        // rebuild.
                        check: {
                            // A stored time of -1 skips the freshness test and forces the rebuild
                            // below.
                            if (storedTime != -1L) {
                                int counter = stateB + 79;
                                stateA = counter % 128;
                                int parity = counter % 2;
                                // The stored value is considered fresh for 1856 clock units: with
                                // storedTime 10000 the deadline is 11856, so a current time of
                                // 11000 reuses the state and 12000 rebuilds it.
                                long deadline = storedTime + 1856L;
                                long now;
                                try {
                                    char[] classChars = {};
                                    char[] classMask = {};
                                    char classSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                    char[] classData = {};
                                    Object[] classNameOut = new Object[1];
                                    decodeChars(classChars, classMask, classSeed, classOffset, classData, classNameOut);
                                    // A class is resolved by the decoded name, and a static
                                    // no-argument method on it, also decoded, supplies the current
                                    // time as a Long for the comparison below.
                                    Class<?> clockClass = Class.forName((String) classNameOut[0]);
                                    char[] methodChars = {};
                                    char[] methodMask = {};
                                    char methodSeed = (char) (1198 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int methodOffset = TextUtils.getOffsetAfter("", 0) - 687008343;
                                    char[] methodData = {};
                                    Object[] methodNameOut = new Object[1];
                                    decodeChars(methodChars, methodMask, methodSeed, methodOffset, methodData, methodNameOut);
                                    now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    reflectionError = e;
                                    break failure;
                                }
                                // reuse the stored state while it is still fresh
                                if (deadline >= now) {
                                    Class stateClass = (Class) DynamicLoader.loadClass(KeyEvent.normalizeMetaState(0)
                                            + 599, (char) (3411 - (android.os.Process.myTid() >> 22)),
                                            View.resolveSizeAndState(0, 0, 0) + 67);
                                    // The byte order here is reversed (31, then 26) compared with
                                    // the timestamp read, so this decodes the name of the field
                                    // that holds the state object rather than the time field.
                                    byte first = nameKey[31];
                                    byte second = nameKey[26];
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(first, first, second, nameOut);
                                    // Reads the cached state object kept by the rebuild path; it
                                    // is handed to the copy method below.
                                    Object cached = stateClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        // Arguments are stored in reverse index order but match
                                        // the method's (int, int, int) signature positionally:
                                        // -292759568, 0, 11.
                                        Object[] sizeArgs = new Object[3];
                                        sizeArgs[2] = 11;
                                        sizeArgs[1] = 0;
                                        sizeArgs[0] = -292759568;
                                        // The Method is looked up once and cached under a fixed
                                        // int key; this key is shared by all four size lookups in
                                        // this method, so whichever path runs first fills it.
                                        Object sizeMethod = DynamicLoader.cache.get(2039719224);
                                        if (sizeMethod == null) {
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            Class sizeClass = (Class) DynamicLoader.loadClass((fraction
                                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 599,
                                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3410),
                                                    68 - (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1));
                                            byte sizeFirst = nameKey[26];
                                            byte sizeSecond = nameKey[31];
                                            Object[] sizeNameOut = new Object[1];
                                            decodeMemberName(sizeFirst, sizeFirst, sizeSecond, sizeNameOut);
                                            sizeMethod = sizeClass.getMethod((String) sizeNameOut[0], int.class,
                                                    int.class, int.class);
                                            DynamicLoader.cache.put(2039719224, sizeMethod);
                                        }
                                        // The returned int is used as the second argument of the
                                        // copy method that follows.
                                        int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                                        Object[] copyArgs = new Object[2];
                                        copyArgs[1] = size;
                                        copyArgs[0] = cached;
                                        Object copyMethod = DynamicLoader.cache.get(-580565322);
                                        if (copyMethod == null) {
                                            // The copy method is found by the literal name on a
                                            // dynamically loaded class, with parameters (Object[],
                                            // int), and cached under its own key.
                                            copyMethod = ((Class) DynamicLoader.loadClass(2773
                                                    - View.MeasureSpec.getSize(0),
                                                    (char) (10242 - TextUtils.indexOf("", '0', 0)), Color.red(0) + 43))
                                                    .getMethod("CipherOutputStream", Object[].class, int.class);
                                            DynamicLoader.cache.put(-580565322, copyMethod);
                                        }
                                        // The copied array becomes state; break check then jumps
                                        // to the comparison, skipping the rebuild and the writes
                                        // of new state and time.
                                        state = (Object[]) ((Method) copyMethod).invoke(null, copyArgs);
                                        break check;
                                    } catch (Throwable e) {
                                        // Exceptions from reflective invoke arrive wrapped, so the
                                        // cause is unwrapped after the rethrow block.
                                        failureCause = e;
                                        break rethrow;
                                    }
                                }
                            }
                            // Rebuild path, reached when no timestamp was stored, when the
                            // deadline has passed, or after the reuse branch is skipped.
                            char[] hashChars = {};
                            char[] hashMask = {};
                            char hashSeed = (char) (TextUtils.indexOf("", '0', 0) + 12027);
                            int hashOffset = ViewConfiguration.getTouchSlop() >> 8;
                            char[] hashData = {};
                            Object[] hashClassOut = new Object[1];
                            decodeChars(hashChars, hashMask, hashSeed, hashOffset, hashData, hashClassOut);
                            Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                            char[] hashMethodChars = {};
                            char[] hashMethodMask = {};
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char hashMethodSeed = (char) (56197
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int hashMethodOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                            char[] hashMethodData = {};
                            Object[] hashMethodOut = new Object[1];
                            decodeChars(hashMethodChars, hashMethodMask, hashMethodSeed, hashMethodOffset, hashMethodData, hashMethodOut);
                            // A static method taking one Object is invoked with this observer, and
                            // its int result becomes the first argument of the factory call below.
                            int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                // A token object is built through a cached int constructor on a
                                // loaded class and passed as the third factory argument.
                                Object[] ctorArgs = {-1432493365};
                                Object ctor = DynamicLoader.cache.get(-2082833133);
                                if (ctor == null) {
                                    ctor = ((Class) DynamicLoader.loadClass(532
                                            - TextUtils.getCapsMode("", 0, 0),
                                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7339),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 68))
                                            .getDeclaredConstructor(int.class);
                                    DynamicLoader.cache.put(-2082833133, ctor);
                                }
                                Object token = ((Constructor) ctor).newInstance(ctorArgs);
                                Object[] createArgs = new Object[4];
                                // The last argument repeats the constant used as the first size
                                // argument on the reuse path.
                                createArgs[3] = -292759568;
                                createArgs[2] = token;
                                createArgs[1] = 0;
                                createArgs[0] = hash;
                                Object createMethod = DynamicLoader.cache.get(-1611911438);
                                if (createMethod == null) {
                                    int factoryId = 207352 - View.combineMeasuredStates(0, 0);
                                    char factorySeed = (char) ((android.os.Process.myPid() >> 22) + 57744);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class factoryClass = (Class) DynamicLoader.loadClass(factoryId,
                                            factorySeed, 85 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte[] lookupKey = keyBytesB;
                                    byte first = lookupKey[10];
                                    // The second and third lookup bytes are negated before
                                    // decoding, so the decoder receives different seeds from the
                                    // ones stored in keyBytesB.
                                    byte second = (byte) -lookupKey[122];
                                    byte third = (byte) -lookupKey[41];
                                    Object[] createNameOut = new Object[1];
                                    decodeLookupName(first, second, third, createNameOut);
                                    createMethod = factoryClass.getMethod((String) createNameOut[0], int.class,
                                            int.class,
                                            (Class) DynamicLoader.loadClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 2429, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 62), int.class);
                                    DynamicLoader.cache.put(-1611911438, createMethod);
                                }
                                // The factory's result is the new state array; the code below
                                // expects its slots 0, 1 and 2 to be int arrays.
                                state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                            } catch (Throwable e) {
                                failureCause = e;
                                break rethrow;
                            }
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float stateFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class stateClass = (Class) DynamicLoader.loadClass(600
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) ((stateFraction > 0.0F ? 1 : stateFraction == 0.0F ? 0 : -1) + 3411),
                                    67 - Color.green(0));
                            byte stateFirst = nameKey[31];
                            byte stateSecond = nameKey[26];
                            Object[] stateNameOut = new Object[1];
                            decodeMemberName(stateFirst, stateFirst, stateSecond, stateNameOut);
                            // The new state is stored in the same static field that the reuse path
                            // reads, so a later onComplete inside the freshness window can copy it
                            // instead of rebuilding.
                            stateClass.getField((String) stateNameOut[0]).set(null, state);
                            long now;
                            try {
                                char[] clockChars = {};
                                char[] clockMask = {};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char clockSeed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int clockOffset = Color.rgb(0, 0, 0) + 16777216;
                                char[] clockData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeChars(clockChars, clockMask, clockSeed, clockOffset, clockData, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                char[] clockMethodChars = {};
                                char[] clockMethodMask = {};
                                char clockMethodSeed = (char) (android.os.Process.getGidForName("") + 1199);
                                int clockMethodOffset = -687008343 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeChars(clockMethodChars, clockMethodMask, clockMethodSeed, clockMethodOffset, clockMethodData, clockMethodOut);
                                // Failure to read the clock here throws a new RuntimeException
                                // directly, instead of breaking to the failure block as the
                                // earlier clock read does.
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long boxedNow = now;
                            Class timeClass = (Class) DynamicLoader.loadClass(599
                                    - View.MeasureSpec.getSize(0), (char) (3411 - KeyEvent.normalizeMetaState(0)),
                                    67 - TextUtils.indexOf("", ""));
                            byte timeFirst = nameKey[26];
                            byte timeSecond = nameKey[31];
                            Object[] timeNameOut = new Object[1];
                            decodeMemberName(timeFirst, timeFirst, timeSecond, timeNameOut);
                            // The current time is written to the field read at the start of this
                            // method, opening a new freshness window for later calls.
                            timeClass.getField((String) timeNameOut[0]).set(null, boxedNow);
                        }
                        // Only element 0 of state[0] and state[1] is compared; when they are
                        // equal, state[2] seeds the size call and the report step is skipped.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            // Element 0 of state[2] replaces the fixed constant used on the reuse
                            // path as the first size argument.
                            int sizeSeed = ((int[]) state[2])[0];
                            try {
                                Object[] sizeArgs = new Object[3];
                                sizeArgs[2] = 11;
                                sizeArgs[1] = 0;
                                sizeArgs[0] = sizeSeed;
                                Object sizeMethod = DynamicLoader.cache.get(2039719224);
                                if (sizeMethod == null) {
                                    int sizeClassId = (byte) KeyEvent.getModifierMetaStateMask() + 600;
                                    char sizeClassSeed = (char) (3410 - (byte) KeyEvent.getModifierMetaStateMask());
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class sizeClass = (Class) DynamicLoader.loadClass(sizeClassId,
                                            sizeClassSeed,
                                            68
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte first = nameKey[26];
                                    byte second = nameKey[31];
                                    Object[] sizeNameOut = new Object[1];
                                    decodeMemberName(first, first, second, sizeNameOut);
                                    sizeMethod = sizeClass.getMethod((String) sizeNameOut[0], int.class,
                                            int.class, int.class);
                                    DynamicLoader.cache.put(2039719224, sizeMethod);
                                }
                                int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                                Object[] copyArgs = new Object[2];
                                copyArgs[1] = size;
                                // On this path the whole state array, not the cached object, is
                                // passed to the copy method.
                                copyArgs[0] = state;
                                Object copyMethod = DynamicLoader.cache.get(-580565322);
                                if (copyMethod == null) {
                                    copyMethod = ((Class) DynamicLoader.loadClass(2772
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (10243 - Color.blue(0)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 43))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    DynamicLoader.cache.put(-580565322, copyMethod);
                                }
                                ((Method) copyMethod).invoke(null, copyArgs);
                            } catch (Throwable e) {
                                failureCause = e;
                                break rethrow;
                            }
                        } else {
                            // mismatch: report both values before continuing
                            long report = expected ^ actual ^ 0x1e0d85df00000000L;
                            int counter = stateA + 121;
                            stateB = counter % 128;
                            int parity = counter % 2;
                            try {
                                Object[] reportArgs = new Object[2];
                                reportArgs[1] = 504202717L;
                                reportArgs[0] = report;
                                byte[] lookupKey = keyBytesB;
                                byte first = lookupKey[40];
                                byte second = (byte) -lookupKey[8];
                                byte third = lookupKey[10];
                                Object[] reportClassOut = new Object[1];
                                decodeLookupName(first, second, third, reportClassOut);
                                // The report class and method names are both decoded from
                                // keyBytesB using three bytes each; the method takes two long
                                // parameters.
                                Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                                byte fourth = lookupKey[70];
                                byte fifth = lookupKey[10];
                                byte sixth = lookupKey[87];
                                Object[] reportMethodOut = new Object[1];
                                decodeLookupName(fourth, fifth, sixth, reportMethodOut);
                                reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, reportArgs);
                            } catch (Throwable e) {
                                // Unlike the other steps, a failed report is rethrown here at
                                // once, with its cause unwrapped, instead of breaking to the
                                // rethrow block.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // After reporting, this path runs the same size and copy calls as the
                            // matching path, so both reach downstream completion.
                            int sizeSeed = ((int[]) state[2])[0];
                            try {
                                Object[] sizeArgs = new Object[3];
                                sizeArgs[2] = 11;
                                sizeArgs[1] = 0;
                                sizeArgs[0] = sizeSeed;
                                Object sizeMethod = DynamicLoader.cache.get(2039719224);
                                if (sizeMethod == null) {
                                    int sizeClassId = 599 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class sizeClass = (Class) DynamicLoader.loadClass(sizeClassId,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3411),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 66);
                                    byte first = nameKey[26];
                                    byte second = nameKey[31];
                                    Object[] sizeNameOut = new Object[1];
                                    decodeMemberName(first, first, second, sizeNameOut);
                                    sizeMethod = sizeClass.getMethod((String) sizeNameOut[0], int.class,
                                            int.class, int.class);
                                    DynamicLoader.cache.put(2039719224, sizeMethod);
                                }
                                int size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                                Object[] copyArgs = new Object[2];
                                copyArgs[1] = size;
                                copyArgs[0] = state;
                                Object copyMethod = DynamicLoader.cache.get(-580565322);
                                if (copyMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    copyMethod = ((Class) DynamicLoader.loadClass(2774
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (10243
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            View.resolveSizeAndState(0, 0, 0) + 43))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    DynamicLoader.cache.put(-580565322, copyMethod);
                                }
                                ((Method) copyMethod).invoke(null, copyArgs);
                            } catch (Throwable e) {
                                failureCause = e;
                                break rethrow;
                            }
                        }
                        // Downstream completion happens only here, after the comparison path
                        // finishes without throwing; every failure path before it exits by
                        // exception instead.
                        downstream.onComplete();
                        return;
                    }
                    // InvocationTargetException and similar wrappers carry the real error as their
                    // cause, so the cause is thrown in preference to the wrapper.
                    Throwable cause = failureCause.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failureCause;
                }
                // Reached only by break failure, when reading the stored time or the clock fails;
                // it throws a new RuntimeException.
                throw new RuntimeException();
            } catch (Throwable undeclared) {
                // The generic parameter is inferred as an unchecked type here, so checked
                // exceptions leave onComplete unchanged without being declared.
                throw sneakyThrow(undeclared);
            }
        }

        // Decodes an obfuscated char sequence and stores the resulting string in out[0].
        private static void decodeChars(char[] key, char[] mask, char seed, int offset, char[] data, Object[] out) {
            // Works on copies of key and mask, so the caller's arrays are not modified; the seed
            // is XORed into keyCopy[0] and the offset added to maskCopy[2] before the loop.
            try {
                int ignored = 2 % 2;
                CipherState cipherState = new CipherState();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int maskLength = mask.length;
                char[] maskCopy = new char[maskLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(mask, 0, maskCopy, 0, maskLength);
                keyCopy[0] ^= seed;
                maskCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                cipherState.position = 0;
                // One character is produced per element of data; cipherState.position is both the
                // loop index and the state the reflective helpers read.
                while (cipherState.position < dataLength) {
                    int counter = callIndex + 121;
                    pendingIndex = counter % 128;
                    int parity = counter % 2;
                    Throwable failure;
                    rethrow: {
                        int keyIndex;
                        int maskIndex;
                        try {
                            Object[] keyIndexArgs = {cipherState};
                            Object keyIndexMethod = DynamicLoader.cache.get(540214824);
                            if (keyIndexMethod == null) {
                                keyIndexMethod = ((Class) DynamicLoader.loadClass(242070
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (53921 - View.resolveSizeAndState(0, 0, 0)),
                                        TextUtils.indexOf("", "", 0) + 85)).getMethod("", Object.class);
                                DynamicLoader.cache.put(540214824, keyIndexMethod);
                            }
                            // Two reflectively obtained indices select entries of maskCopy and
                            // keyCopy; each helper is looked up once and cached by int key.
                            keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                            Object[] maskIndexArgs = {cipherState};
                            Object maskIndexMethod = DynamicLoader.cache.get(1310188794);
                            if (maskIndexMethod == null) {
                                maskIndexMethod = ((Class) DynamicLoader.loadClass(228353
                                        - View.getDefaultSize(0, 0),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34492),
                                        94 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class);
                                DynamicLoader.cache.put(1310188794, maskIndexMethod);
                            }
                            maskIndex = (Integer) ((Method) maskIndexMethod).invoke(null, maskIndexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        // The key entry is chosen by position modulo 4, so keyCopy must hold at
                        // least four entries for these reads to stay in range.
                        int scaled = keyCopy[cipherState.position % 4] * 32718;
                        char maskChar = maskCopy[keyIndex];
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = (int) maskChar;
                            stepArgs[1] = scaled;
                            stepArgs[0] = cipherState;
                            Object stepMethod = DynamicLoader.cache.get(874068859);
                            if (stepMethod == null) {
                                stepMethod = ((Class) DynamicLoader.loadClass(KeyEvent.getDeadChar(0, 0)
                                        + 210877, (char) (TextUtils.indexOf("", '0') + 19449),
                                        63 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, int.class, int.class);
                                DynamicLoader.cache.put(874068859, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        int scaledNext = keyCopy[maskIndex] * 32718;
                        char nextMaskChar = maskCopy[keyIndex];
                        char mixed;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) nextMaskChar;
                            mixArgs[0] = scaledNext;
                            Object mixMethod = DynamicLoader.cache.get(1882646180);
                            if (mixMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                mixMethod = ((Class) DynamicLoader.loadClass((elapsedRealtimeNanos < 0L
                                        ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 65694,
                                        (char) (46897 - Color.blue(0)), View.combineMeasuredStates(0, 0) + 69))
                                        .getMethod("", int.class, int.class);
                                DynamicLoader.cache.put(1882646180, mixMethod);
                            }
                            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break rethrow;
                        }
                        // The mixed value and the step output are written back into the copies, so
                        // each character depends on all the steps before it.
                        maskCopy[maskIndex] = mixed;
                        keyCopy[maskIndex] = cipherState.output;
                        int position = cipherState.position;
                        char dataChar = data[cipherState.position];
                        // The output char is the updated key entry XORed with the data char and
                        // the three terms built from keyLong, keyInt and keyChar; the int and char
                        // casts keep only their low bits.
                        decoded[position] = (char) (int) (keyCopy[maskIndex] ^ dataChar
                                ^ (keyLong ^ 0xa82c84542df369fL)
                                ^ (int) (keyInt ^ 0xa82c84542df369fL)
                                ^ (char) (int) (keyChar ^ 0xa82c84542df369fL));
                        cipherState.position++;
                        int next = callIndex + 105;
                        pendingIndex = next % 128;
                        int nextParity = next % 2;
                        continue;
                    }
                    // A reflective failure ends the decode, and its cause is thrown in preference
                    // to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(decoded);
                int done = pendingIndex + 59;
                callIndex = done % 128;
                int doneParity = done % 2;
                // The decoded string is returned through out[0] because the method returns void.
                out[0] = result;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Packs this observer and the new Disposable into the args array that
            // subscribeUpstream unpacks; the three int arguments are not read by dispatch.
            dispatch(new Object[]{this, disposable}, -775452306, 775452306,
                    System.identityHashCode(this));
        }

        // Decodes a member name from keyBytesA into out[0].
        private static void decodeMemberName(byte first, short length, byte second, Object[] out) {
            // Produces 2 * length + 18 bytes: with length 1 the result has 20 bytes and lastIndex
            // is 19. The first byte is 103 - second * 36, and each next byte is the previous value
            // minus key[keyIndex] minus 3.
            byte[] key = keyBytesA;
            int value = 103 - second * 36;
            // keyIndex starts at 23 - first * 19 and rises by one per byte, so the bytes of
            // keyBytesA read depend on the seed.
            int keyIndex = 23 - first * 19;
            int doubled = length * 2;
            byte[] result = new byte[doubled + 18];
            int lastIndex = doubled + 17;
            int index;
            if (key == null) {
                keyIndex++;
                value = lastIndex + -value - 3;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == lastIndex) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to a
                    // char in 0..255, giving a Latin-1 style string.
                    out[0] = new String(result, 0);
                    return;
                }
                int nextValue = value + -key[keyIndex];
                keyIndex++;
                value = nextValue - 3;
                index = nextIndex;
            }
        }

        // Decodes a class or method name from keyBytesB into out[0].
        private static void decodeLookupName(int first, int length, short second, Object[] out) {
            // Produces 2 * length + 3 bytes starting at 103 - first; keyIndex starts at 25 -
            // second * 2 and is incremented before each read, so the first byte read from
            // keyBytesB is at 26 - second * 2.
            int keyIndex = 25 - second * 2;
            byte[] key = keyBytesB;
            int value = 103 - first;
            int size = length * 2 + 3;
            byte[] result = new byte[size];
            int index;
            if (key == null) {
                value = size + keyIndex - 1;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int nextIndex = index + 1;
                result[index] = (byte) value;
                if (nextIndex == size) {
                    out[0] = new String(result, 0);
                    return;
                }
                keyIndex++;
                // Each next byte is the previous value plus the next key byte minus 1, taken
                // modulo 256 when stored.
                value = value + key[keyIndex] - 1;
                index = nextIndex;
            }
        }

        /**
         * Throws the given Throwable unchanged; the RuntimeException return type lets callers
         * write throw sneakyThrow(e) so the compiler sees every path end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
