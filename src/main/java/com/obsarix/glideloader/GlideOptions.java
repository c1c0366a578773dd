/*
 * Extends Glide's RequestOptions so that every chained builder call returns GlideOptions instead
 * of the base type. Each public override forwards to a matching Typed method, which calls the
 * superclass method and casts the result. Static factories create a fresh instance and apply one
 * setting. The transform and no-animation/no-transformation factories instead build one instance,
 * make it auto-cloning, and reuse it from a static field. Every method advances the shared static
 * counters stateA and stateB modulo 128, and useUnlimitedSourceGeneratorsPoolTyped runs a
 * reflective check before delegating, using names that the private decoders build from the static
 * tables.
 */
package com.obsarix.glideloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecoderState;
import runtime.ReflectionCache;

public final class GlideOptions extends RequestOptions implements Cloneable {
    // Counters used only by the string decoder.
    private static int counterA = 0;
    /**
     * decodeChars moves these two back and forth, storing counterA plus an odd constant into
     * counterB and the reverse, each reduced modulo 128 so both stay in 0..127; e.g. counterA 0
     * gives counterB 51 in the table loop.
     */
    private static int counterB = 1;

    // Cached option sets returned by the static factory methods.
    private static GlideOptions circleCropOptions;
    private static GlideOptions centerCropOptions;
    private static GlideOptions fitCenterOptions;
    /**
     * Filled by centerInsideTransform on its first call and returned unchanged afterwards; the
     * fields above and below follow the same pattern with their own factory.
     */
    private static GlideOptions centerInsideOptions;
    private static GlideOptions noTransformationOptions;
    /**
     * Starts null and is assigned by noAnimation the first time it runs; later calls return this
     * same instance.
     */
    private static GlideOptions noAnimationOptions;

    /**
     * Read only by decodeBytesAlt, which walks it by subtraction; the entries at 50 and 10 supply
     * that decoder's offset and length key in the mismatch branch of the reflective check.
     */
    private static final byte[] stringTableJ = {};
    private static final int stringTableJKey;
    /**
     * Source table for decodeBytes; entries 21 and 29 each serve at once as offset, length key and
     * start key for the two names used by the reflective check.
     */
    private static final byte[] stringTableD;
    private static final int stringTableDKey;

    // Counters advanced on every call; their parity selects the dead branches.
    private static int stateA;
    /**
     * The two counters feed each other: a method adds an odd constant to one and stores the sum
     * modulo 128 in the other; e.g. from stateA 0, sizeMultiplier stores 21 in stateB.
     */
    private static int stateB;

    /**
     * Substitution table for decodeChars; when non-null, each entry is first mapped through a
     * reflectively loaded int-to-Character method, and pair indexes read that mapped copy.
     */
    private static char[] charTable;
    /**
     * Mapped through the same method as the table entries; the resulting char is the table width
     * used to turn a row and column into an index as row * width + column.
     */
    private static char charKey;

    static {
        // Runs once at class initialization, so the tables, keys and counters hold these values
        // before any decoder or builder method touches them; stateA 0 and stateB 1 are the
        // starting point for the counter examples below.
        stringTableJKey = 25;
        stringTableD = new byte[]{};
        stringTableDKey = 171;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        charKey = '\u67d9';
    }

    /**
     * Keeps the GlideOptions return type for chaining; from the initial stateA 0 it stores 21 in
     * stateB, the typed call stores 81, and the final step stores 101.
     */
    @Override
    public final GlideOptions sizeMultiplier(float value) {
        int a = 2 % 2;
        int b = stateA + 21;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = sizeMultiplierTyped(value);
        int d = stateA + 101;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 16 / 0;
        }
        return object;
    }

    /**
     * Glide rejects a multiplier outside 0 to 1 with IllegalArgumentException, which passes
     * through here unchanged; sizeMultiplierOf reuses this method on a fresh instance.
     */
    public final GlideOptions sizeMultiplierTyped(float value) {
        int a = 2 % 2;
        int b = stateA + 81;
        stateB = b % 128;
        int c = b % 2;
        // Glide's builder methods return the receiver, or a clone when auto-clone is on, and
        // either keeps the GlideOptions runtime class, so the cast holds.
        GlideOptions object = (GlideOptions) super.sizeMultiplier(value);
        if (c == 0) {
            throw null;
        }
        return object;
    }

    /**
     * The only builder whose typed method runs the reflective check before applying its Glide
     * setting, so this call can throw whatever that check throws.
     */
    @Override
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        int a = 2 % 2;
        int b = stateA + 79;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = useUnlimitedSourceGeneratorsPoolTyped(flag);
        int d = stateA + 117;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    // Validates reflectively loaded state, refreshing it when missing, before delegating to Glide.
    public final GlideOptions useUnlimitedSourceGeneratorsPoolTyped(boolean flag) {
        // The outer try sends every throwable, checked or not, through rethrow, which lets this
        // method propagate them without a throws clause.
        try {
            int a = 2 % 2;
            // Unlike most typed methods, this one writes stateA from stateB; with stateB at its
            // initial 1, b is 76 and c is 0, which selects the first lookup branch below.
            int b = stateB + 75;
            stateA = b % 128;
            int c = b % 2;
            Throwable error;
            // The labelled blocks form a small state machine. Breaking failed jumps to cause
            // unwrapping, breaking loaded jumps to the entry comparison, breaking refresh rebuilds
            // the entries, and breaking unavailable raises RuntimeException. Leaving cached
            // normally goes on to the staleness test.
            failed: {
                Object[] entries;
                loaded: {
                    refresh: {
                        unavailable: {
                            long timestamp;
                            Exception exception;
                            cached: {
                                try {
                                    if (c == 0) {
                                        // Loads the holder class and reads a static long field
                                        // whose name decodeBytes builds from stringTableD[29]; the
                                        // refresh path later writes the current time into this
                                        // same field.
                                        Class holder = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                                View.MeasureSpec.getMode(0) + 5, 560 - View.MeasureSpec.getMode(0));
                                        byte key = stringTableD[29];
                                        byte lengthKey = key;
                                        Object[] name = new Object[1];
                                        decodeBytes(key, lengthKey, lengthKey, name);
                                        timestamp = holder.getField((String) name[0]).getLong(null);
                                        // -1L marks a stamp that was never set: any other value
                                        // goes on to the staleness test, while -1L forces a
                                        // refresh.
                                        if (timestamp != -1L) {
                                            break cached;
                                        }
                                        break refresh;
                                    }
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) ReflectionCache.loadClass((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            5 - (android.os.Process.myTid() >> 22), KeyEvent.getDeadChar(0, 0) + 560);
                                    byte key = stringTableD[29];
                                    byte lengthKey = key;
                                    Object[] name = new Object[1];
                                    decodeBytes(key, lengthKey, lengthKey, name);
                                    timestamp = holder.getField((String) name[0]).getLong(null);
                                } catch (Exception thrown) {
                                    exception = thrown;
                                    break unavailable;
                                }
                                try {
                                    try {
                                        int d = 49 / 0;
                                    } catch (Exception thrown) {
                                        exception = thrown;
                                        break unavailable;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                            }
                            try {
                                // Decodes a class name and a no-argument static method name, then
                                // calls it for a long. The stamp counts as stale when stamp + 2045
                                // is below that value: stamp 1000 against 4000 gives 3045 < 4000
                                // and refreshes, while 2000 against 4000 gives 4045 and keeps the
                                // stored entries.
                                byte classKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 53);
                                char[] className = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] decodedClass = new Object[1];
                                decodeChars(classKey, className, classLength, decodedClass);
                                Class<?> timeSource = Class.forName((String) decodedClass[0]);
                                byte methodKey = (byte) (109 - Color.green(0));
                                char[] methodName = {};
                                int methodLength = TextUtils.indexOf("", '0', 0, 0) + 16;
                                Object[] decodedMethod = new Object[1];
                                decodeChars(methodKey, methodName, methodLength, decodedMethod);
                                if (timestamp + 2045L < ((Long) timeSource.getDeclaredMethod((String) decodedMethod[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception thrown) {
                                exception = thrown;
                                break unavailable;
                            }
                            // Fresh stamp: the entries are rebuilt from the object held in the
                            // static field named by stringTableD[21], which getEntries receives
                            // together with two fixed ints.
                            int d = stateA + 31;
                            stateB = d % 128;
                            int parity = d % 2;
                            Class holder = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    5 - View.combineMeasuredStates(0, 0), TextUtils.getTrimmedLength("") + 560);
                            byte key = stringTableD[21];
                            byte lengthKey = key;
                            Object[] name = new Object[1];
                            decodeBytes(key, lengthKey, lengthKey, name);
                            Object stored = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1035248456;
                                args[0] = stored;
                                // The Method is cached under an int key, so the class lookup and
                                // getMethod run only on a miss; the comparison paths below use the
                                // same key, so whichever runs first fills the cache.
                                Object method = ReflectionCache.methodCache.get(-561354510);
                                if (method == null) {
                                    char loaderKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56571);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                            1966 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-561354510, method);
                                }
                                // invoke returns Object; the result is cast to Object[] and
                                // becomes entries, which the code after the loaded block indexes
                                // at 0, 1 and 9.
                                entries = (Object[]) ((Method) method).invoke(null, args);
                                break loaded;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // Reached only through break unavailable, that is, when a reflective step
                        // of the stamp or staleness checks threw.
                        throw new RuntimeException();
                    }
                    // Refresh path: a static method taking Object is found through decoded class
                    // and method names and applied to this options object, yielding the int hash
                    // that seeds the rebuilt entries.
                    byte classKey = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 38);
                    char[] className = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16;
                    Object[] decodedClass = new Object[1];
                    decodeChars(classKey, className, classLength, decodedClass);
                    Class<?> hashSource = Class.forName((String) decodedClass[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    byte methodKey = (byte) (40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    char[] methodName = {};
                    int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                    Object[] decodedMethod = new Object[1];
                    decodeChars(methodKey, methodName, methodLength, decodedMethod);
                    int hash = ((Integer) hashSource.getMethod((String) decodedMethod[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1035248456;
                        args[1] = 0;
                        args[0] = hash;
                        // Uses its own cache key, separate from getEntries. The method is looked
                        // up on the holder class by the name decoded from stringTableD[21] and
                        // takes three ints: the hash first, then 0, then the fixed int that the
                        // getEntries calls pass in another position.
                        Object method = ReflectionCache.methodCache.get(957622957);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int loaderLength = ExpandableListView.getPackedPositionType(0L) + 5;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class loaderHolder = (Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 559);
                            byte loaderNameKey = stringTableD[21];
                            byte loaderNameLength = loaderNameKey;
                            Object[] loaderName = new Object[1];
                            decodeBytes(loaderNameKey, loaderNameLength, loaderNameLength, loaderName);
                            method = loaderHolder.getMethod((String) loaderName[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(957622957, method);
                        }
                        entries = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The rebuilt entries are written back to the static field named by
                    // stringTableD[21], so a later call within the staleness window reads them
                    // instead of recomputing the hash.
                    float minVolume1 = AudioTrack.getMinVolume();
                    Class holder = (Class) ReflectionCache.loadClass((char) (minVolume1 > 0.0F
                            ? 1 : minVolume1 == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", '0'),
                            560 - View.combineMeasuredStates(0, 0));
                    byte[] table = stringTableD;
                    byte key = table[21];
                    byte lengthKey = key;
                    Object[] name = new Object[1];
                    decodeBytes(key, lengthKey, lengthKey, name);
                    holder.getField((String) name[0]).set(null, entries);
                    long now;
                    // The time source is decoded and invoked as in the staleness test; a failure
                    // here also surfaces as a bare RuntimeException.
                    try {
                        byte timeKey = (byte) (ImageFormat.getBitsPerPixel(0) + 54);
                        char[] timeClassName = {};
                        int timeClassLength = TextUtils.indexOf("", "") + 22;
                        Object[] decodedTimeClass = new Object[1];
                        decodeChars(timeKey, timeClassName, timeClassLength, decodedTimeClass);
                        Class<?> timeSource = Class.forName((String) decodedTimeClass[0]);
                        byte timeMethodKey = (byte) (109 - (ViewConfiguration.getTapTimeout() >> 16));
                        char[] timeMethodName = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int timeMethodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                        Object[] decodedTimeMethod = new Object[1];
                        decodeChars(timeMethodKey, timeMethodName, timeMethodLength, decodedTimeMethod);
                        now = ((Long) timeSource.getDeclaredMethod((String) decodedTimeMethod[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object, and reflection unboxes it into the
                    // long field; the next call measures its staleness window from this value.
                    Long boxedNow = now;
                    char stampKey = (char) ExpandableListView.getPackedPositionType(0L);
                    float length = PointF.length(0.0F, 0.0F);
                    Class stampHolder = (Class) ReflectionCache.loadClass(stampKey,
                            5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 560 - TextUtils.getTrimmedLength(""));
                    byte stampNameKey = table[29];
                    byte stampNameLength = stampNameKey;
                    Object[] stampName = new Object[1];
                    decodeBytes(stampNameKey, stampNameLength, stampNameLength, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                }
                // entries[0] and entries[1] each hold an int[] whose first element is compared,
                // and entries[9] holds an int[] whose first element is the position passed back to
                // getEntries.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                // Matching values: getEntries is called once more with the whole entries array and
                // that position, its return value is ignored, and the builder call proceeds.
                if (actual == expected) {
                    int position = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = position;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(-561354510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (56571
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    1966 - TextUtils.getTrimmedLength("")))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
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
                    // The two ints are XORed and sign-extended to long before the constant is
                    // mixed in. For example, expected 5 and actual 3 give 6 in the low 32 bits,
                    // with the constant's upper 32 bits above it; a negative int result flips
                    // those upper bits.
                    long mismatch = expected ^ actual ^ 0xdefc940200000000L;
                    // The mismatch value and a fixed long go to a static (long, long) method whose
                    // class and method names decodeBytesAlt builds from stringTableJ; a throwable
                    // raised inside it is unwrapped from InvocationTargetException and propagated.
                    try {
                        Object[] args = new Object[2];
                        args[1] = -553872381L;
                        args[0] = mismatch;
                        byte[] table = stringTableJ;
                        byte offset = table[50];
                        byte lengthKey = table[10];
                        Object[] className = new Object[1];
                        decodeBytesAlt(offset, lengthKey, lengthKey, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        byte methodLengthKey = (byte) (table[10] - 1);
                        Object[] methodName = new Object[1];
                        decodeBytesAlt((byte) 55, methodLengthKey, methodLengthKey, methodName);
                        targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // If that call returns normally, the same getEntries call as in the matching
                    // branch runs, so both branches end the same way before delegating.
                    int position = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = position;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(-561354510);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char loaderKey = (char) (56571 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int loaderLength = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1965))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                // Reached only when every reflective step succeeded. The Glide setting is applied
                // last, so a failed check throws before this object's pool flag changes.
                return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
            }
            // Failures caught inside the labelled blocks land here; Method.invoke wraps errors in
            // InvocationTargetException, so the cause is thrown when present and the wrapper
            // otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * From the initial counters it stores 61 in stateB. The typed call then stores 88 in stateA,
     * computed from stateB, and the final step stores 97 in stateB.
     */
    @Override
    public final GlideOptions useAnimationPool(boolean flag) {
        int a = 2 % 2;
        int b = stateA + 61;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = useAnimationPoolTyped(flag);
        int d = stateA + 9;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Reads stateB and writes stateA, the reverse of its caller, so the two counters alternate as
     * chained calls run; with stateB 61, b is 88 and c is 0.
     */
    public final GlideOptions useAnimationPoolTyped(boolean flag) {
        int a = 2 % 2;
        int b = stateB + 27;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.useAnimationPool(flag);
        if (c != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Branches on the parity of stateB + 91; from the initial stateB 1 the sum is 92, which is
     * even, so the direct return path runs.
     */
    @Override
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        int a = 2 % 2;
        int b = stateB + 91;
        stateA = b % 128;
        if (b % 2 != 0) {
            onlyRetrieveFromCacheTyped(flag);
            throw null;
        }
        return onlyRetrieveFromCacheTyped(flag);
    }

    /**
     * With this flag set, Glide fails a request whose data is not already cached instead of
     * fetching it from its source.
     */
    public final GlideOptions onlyRetrieveFromCacheTyped(boolean flag) {
        int a = 2 % 2;
        int b = stateB + 107;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.onlyRetrieveFromCache(flag);
        if (c != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Branches on stateA + 57; from stateA 0 the sum is 57, which is odd, so the final return
     * hands back diskCacheStrategyTyped's result.
     */
    @Override
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        int a = 2 % 2;
        int b = stateA + 57;
        stateB = b % 128;
        if (b % 2 == 0) {
            diskCacheStrategyTyped(diskCacheStrategy);
            throw null;
        }
        return diskCacheStrategyTyped(diskCacheStrategy);
    }

    /**
     * diskCacheStrategyOf calls this directly on a new instance and so skips the override's parity
     * check; from stateA 0 it stores 113 and then 65 in stateB.
     */
    public final GlideOptions diskCacheStrategyTyped(DiskCacheStrategy diskCacheStrategy) {
        int a = 2 % 2;
        int b = stateA + 113;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
        int d = stateA + 65;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateB 1 it stores 16 in stateA. The typed call then stores 69 in stateB, and the final
     * step computes 154, which is stored as 26 after the modulo and is even.
     */
    @Override
    public final GlideOptions priority(Priority priority) {
        int a = 2 % 2;
        int b = stateB + 15;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = priorityTyped(priority);
        int d = stateB + 85;
        stateA = d % 128;
        if (d % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Shared with priorityOf; with stateA 16, as left by priority, b is 69 and c is 1.
     */
    public final GlideOptions priorityTyped(Priority priority) {
        int a = 2 % 2;
        int b = stateA + 53;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.priority(priority);
        if (c == 0) {
            throw null;
        }
        return object;
    }

    /**
     * From the initial counters the chain stores 71 in stateB, then 2 and 42 in stateA inside the
     * typed call, and finally 151 mod 128 = 23 in stateB.
     */
    @Override
    public final GlideOptions placeholder(Drawable drawable) {
        int a = 2 % 2;
        int b = stateA + 71;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = placeholderDrawableTyped(drawable);
        int d = stateA + 109;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Used by both placeholder(Drawable) and placeholderOf(Drawable); the modulo keeps counters
     * below 128, so 71 + 59 = 130 is stored as 2.
     */
    public final GlideOptions placeholderDrawableTyped(Drawable drawable) {
        int a = 2 % 2;
        int b = stateB + 59;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.placeholder(drawable);
        int d = stateB + 99;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 51 / 0;
        }
        return object;
    }

    /**
     * Resource-id overload; Java picks it over the Drawable one by argument type, and it routes to
     * placeholderResTyped rather than the Drawable typed method.
     */
    @Override
    public final GlideOptions placeholder(int resid) {
        int a = 2 % 2;
        int b = stateB + 17;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = placeholderResTyped(resid);
        int d = stateB + 55;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 27 / 0;
        }
        return object;
    }

    /**
     * From stateA 0, b is 123, which is odd and stored in stateB; then 123 + 103 = 226 leaves 98
     * in stateA.
     */
    public final GlideOptions placeholderResTyped(int resid) {
        int a = 2 % 2;
        int b = stateA + 123;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.placeholder(resid);
        if (c == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int d = stateB + 103;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * A fallback is what Glide shows when the requested model is null, while error covers loads
     * that fail; this overload takes a resource id.
     */
    @Override
    public final GlideOptions fallback(int resid) {
        int a = 2 % 2;
        int b = stateA + 59;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = fallbackResTyped(resid);
        int d = stateB + 65;
        stateA = d % 128;
        if (d % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Reads stateA and writes stateB twice, the second time after super.fallback returns, so the
     * stored counter reflects the later sum.
     */
    public final GlideOptions fallbackResTyped(int resid) {
        int a = 2 % 2;
        int b = stateA + 73;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.fallback(resid);
        int d = stateA + 119;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Checks the parity of its first sum after the typed call instead of computing a second sum;
     * from stateA 0, b is 1, so c is odd.
     */
    @Override
    public final GlideOptions fallback(Drawable drawable) {
        int a = 2 % 2;
        int b = stateA + 1;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = fallbackDrawableTyped(drawable);
        if (c == 0) {
            int d = 62 / 0;
        }
        return object;
    }

    /**
     * Drawable form of fallback, shared with no static factory; the counter steps around it use
     * stateB then stateA.
     */
    public final GlideOptions fallbackDrawableTyped(Drawable drawable) {
        int a = 2 % 2;
        int b = stateB + 61;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.fallback(drawable);
        int d = stateA + 79;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Error placeholders appear when a load fails; this overload takes a resource id, and the
     * Drawable overload below takes an instance.
     */
    @Override
    public final GlideOptions error(int resid) {
        int a = 2 % 2;
        int b = stateA + 105;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = errorResTyped(resid);
        int d = stateB + 95;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateB 1 it stores 92 in stateA, then 92 + 53 = 145, stored as 17, in stateB.
     */
    public final GlideOptions errorResTyped(int resid) {
        int a = 2 % 2;
        int b = stateB + 91;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.error(resid);
        int d = stateA + 53;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Drawable overload of error; from stateB 1, b is 48, which is stored in stateA before
     * errorDrawableTyped runs.
     */
    @Override
    public final GlideOptions error(Drawable drawable) {
        int a = 2 % 2;
        int b = stateB + 47;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = errorDrawableTyped(drawable);
        int d = stateA + 29;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 9 / 0;
        }
        return object;
    }

    /**
     * Shared with errorOf(Drawable); both steps read stateA, so they store stateB values 23 apart.
     */
    public final GlideOptions errorDrawableTyped(Drawable drawable) {
        int a = 2 % 2;
        int b = stateA + 23;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.error(drawable);
        int d = stateA + 67;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Glide uses this theme when it loads drawables from resource ids for this request.
     */
    @Override
    public final GlideOptions theme(Resources.Theme theme) {
        int a = 2 % 2;
        int b = stateB + 71;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = themeTyped(theme);
        int d = stateB + 117;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 37 / 0;
        }
        return object;
    }

    /**
     * From stateA 0 it stores 31 and then 99 in stateB around the superclass call.
     */
    public final GlideOptions themeTyped(Resources.Theme theme) {
        int a = 2 % 2;
        int b = stateA + 31;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.theme(theme);
        int d = stateA + 99;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * When true, Glide neither reads from nor writes to its memory cache for this request; disk
     * caching is controlled separately by diskCacheStrategy.
     */
    @Override
    public final GlideOptions skipMemoryCache(boolean flag) {
        int a = 2 % 2;
        int b = stateA + 55;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = skipMemoryCacheTyped(flag);
        int d = stateA + 79;
        stateB = d % 128;
        if (d % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Shared with skipMemoryCacheOf; from stateA 0 it stores 93 and then 23 in stateB.
     */
    public final GlideOptions skipMemoryCacheTyped(boolean flag) {
        int a = 2 % 2;
        int b = stateA + 93;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.skipMemoryCache(flag);
        int d = stateA + 23;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Fixes the target size in pixels instead of letting Glide measure the target view.
     */
    @Override
    public final GlideOptions override(int width, int height) {
        int a = 2 % 2;
        int b = stateB + 97;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = overrideSizeTyped(width, height);
        int d = stateA + 83;
        stateB = d % 128;
        if (d % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Shared with overrideOf(int, int); the first step reads stateA and the second reads stateB,
     * so the counters cross-feed within one call.
     */
    public final GlideOptions overrideSizeTyped(int width, int height) {
        int a = 2 % 2;
        int b = stateA + 87;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.override(width, height);
        int d = stateB + 85;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Single-size form; Glide uses the value as both width and height, so override(100) matches
     * override(100, 100).
     */
    @Override
    public final GlideOptions override(int size) {
        int a = 2 % 2;
        int b = stateB + 121;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = overrideSingleTyped(size);
        int d = stateA + 89;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 60 / 0;
        }
        return object;
    }

    /**
     * From stateB 1, b is 48, which is even and stored in stateA before super.override runs.
     */
    public final GlideOptions overrideSingleTyped(int size) {
        int a = 2 % 2;
        int b = stateB + 47;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.override(size);
        if (c != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Glide mixes the key into its cache keys, so a changed signature misses results cached
     * earlier for the same model.
     */
    @Override
    public final GlideOptions signature(Key key) {
        int a = 2 % 2;
        int b = stateB + 11;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = signatureTyped(key);
        if (c != 0) {
            int d = 76 / 0;
        }
        return object;
    }

    /**
     * Shared with signatureOf; from stateA 0 it stores 89 and then 113 in stateB.
     */
    public final GlideOptions signatureTyped(Key key) {
        int a = 2 % 2;
        int b = stateA + 89;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.signature(key);
        int d = stateA + 113;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Extra public clone entry point returning the subclass type; it shares cloneTyped with
     * clone().
     */
    public final GlideOptions cloneOptions() {
        int a = 2 % 2;
        int b = stateB + 81;
        stateA = b % 128;
        if (b % 2 != 0) {
            cloneTyped();
            ((Object) null).hashCode();
            throw null;
        }
        GlideOptions object = cloneTyped();
        int c = stateA + 77;
        stateB = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * Covariant override of clone; from stateA 0, b is 81, which is odd, so the final return calls
     * cloneTyped.
     */
    @Override
    public final GlideOptions clone() {
        int a = 2 % 2;
        int b = stateA + 81;
        stateB = b % 128;
        if (b % 2 == 0) {
            cloneTyped();
            throw null;
        }
        return cloneTyped();
    }

    /**
     * Glide's clone starts from Object.clone, so the copy keeps the GlideOptions runtime class and
     * the cast holds; the copy comes back unlocked with auto-clone off.
     */
    public final GlideOptions cloneTyped() {
        int a = 2 % 2;
        int b = stateA + 95;
        stateB = b % 128;
        GlideOptions object;
        if (b % 2 == 0) {
            object = (GlideOptions) super.clone();
            int c = 86 / 0;
        } else {
            object = (GlideOptions) super.clone();
        }
        int c = stateB + 17;
        stateA = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * Stores a typed Option value; Glide keys the entry by the Option, so setting the same Option
     * twice keeps the later value.
     */
    @Override
    public final <T> GlideOptions set(Option<T> option, T value) {
        int a = 2 % 2;
        int b = stateB + 7;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = setTyped(option, value);
        int d = stateA + 97;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Shared with the static option factory; from stateB 1 it stores 104 in stateA, and c is 0.
     */
    public final <Y> GlideOptions setTyped(Option<Y> option, Y value) {
        int a = 2 % 2;
        int b = stateB + 103;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.set(option, value);
        if (c != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int d = stateA + 119;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Names the resource class to decode into, e.g. Bitmap, which limits the decoders Glide
     * considers for this request.
     */
    @Override
    public final GlideOptions decode(Class<?> resourceClass) {
        int a = 2 % 2;
        int b = stateB + 71;
        stateA = b % 128;
        if (b % 2 != 0) {
            decodeTyped(resourceClass);
            throw null;
        }
        return decodeTyped(resourceClass);
    }

    /**
     * Both counter steps read stateB, so from stateB 1 it stores 64 and then 106 in stateA.
     */
    public final GlideOptions decodeTyped(Class<?> resourceClass) {
        int a = 2 % 2;
        int b = stateB + 63;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.decode(resourceClass);
        int d = stateB + 105;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Chooses the compression format Glide uses when it writes transformed bitmaps to its disk
     * cache.
     */
    @Override
    public final GlideOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        int a = 2 % 2;
        int b = stateA + 93;
        stateB = b % 128;
        if (b % 2 == 0) {
            encodeFormatTyped(compressFormat);
            throw null;
        }
        return encodeFormatTyped(compressFormat);
    }

    /**
     * Shared with encodeFormatOf; from stateA 0, b is 19 and c is 1.
     */
    public final GlideOptions encodeFormatTyped(Bitmap.CompressFormat compressFormat) {
        int a = 2 % 2;
        int b = stateA + 19;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.encodeFormat(compressFormat);
        if (c == 0) {
            throw null;
        }
        int d = stateA + 105;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Quality handed to the bitmap encoder, in the 0 to 100 range that Bitmap.compress accepts.
     */
    @Override
    public final GlideOptions encodeQuality(int encodeQuality) {
        int a = 2 % 2;
        int b = stateB + 117;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = encodeQualityTyped(encodeQuality);
        int d = stateA + 85;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 70 / 0;
        }
        return object;
    }

    /**
     * Two counter steps both read stateA; from stateA 0, the stored stateB goes to 85 and then
     * 119.
     */
    public final GlideOptions encodeQualityTyped(int encodeQuality) {
        int a = 2 % 2;
        int b = stateA + 85;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.encodeQuality(encodeQuality);
        if (c == 0) {
            throw null;
        }
        int d = stateA + 119;
        stateB = d % 128;
        if (d % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * For video sources, selects the frame time in microseconds, matching the frameTimeMicros name
     * used by frameOf.
     */
    @Override
    public final GlideOptions frame(long frame) {
        int a = 2 % 2;
        int b = stateB + 3;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = frameTyped(frame);
        int d = stateA + 77;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateA 0, b is 61, which is odd, so c is 1 when super.frame returns.
     */
    public final GlideOptions frameTyped(long frame) {
        int a = 2 % 2;
        int b = stateA + 61;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.frame(frame);
        if (c == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Decode format such as PREFER_ARGB_8888 or PREFER_RGB_565; from stateB 1, b is 86, which is
     * even, so the final return runs.
     */
    @Override
    public final GlideOptions format(DecodeFormat format) {
        int a = 2 % 2;
        int b = stateB + 85;
        stateA = b % 128;
        if (b % 2 != 0) {
            formatTyped(format);
            ((Object) null).hashCode();
            throw null;
        }
        return formatTyped(format);
    }

    /**
     * Both steps read stateB; from stateB 1 it stores 6 and then 26 in stateA.
     */
    public final GlideOptions formatTyped(DecodeFormat format) {
        int a = 2 % 2;
        int b = stateB + 5;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.format(format);
        int d = stateB + 25;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Keeps decoded bitmaps out of Bitmap.Config.HARDWARE, so their pixels remain readable from
     * software.
     */
    @Override
    public final GlideOptions disallowHardwareConfig() {
        int a = 2 % 2;
        int b = stateB + 51;
        stateA = b % 128;
        GlideOptions object;
        if (b % 2 != 0) {
            object = disallowHardwareConfigTyped();
            int c = 22 / 0;
        } else {
            object = disallowHardwareConfigTyped();
        }
        int c = stateB + 33;
        stateA = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * From stateB 1, stateA becomes 96, then 96 + 9 = 105 is stored in stateB.
     */
    public final GlideOptions disallowHardwareConfigTyped() {
        int a = 2 % 2;
        int b = stateB + 95;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.disallowHardwareConfig();
        int d = stateA + 9;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 0 / 0;
        }
        return object;
    }

    /**
     * Sets how Glide scales the source down to the requested size while decoding.
     */
    @Override
    public final GlideOptions downsample(DownsampleStrategy strategy) {
        int a = 2 % 2;
        int b = stateA + 97;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = downsampleTyped(strategy);
        if (c == 0) {
            int d = 64 / 0;
        }
        return object;
    }

    /**
     * Shared with downsampleOf; both steps read stateB, so from stateB 1 they store 54 and 50 in
     * stateA.
     */
    public final GlideOptions downsampleTyped(DownsampleStrategy strategy) {
        int a = 2 % 2;
        int b = stateB + 53;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.downsample(strategy);
        int d = stateB + 49;
        stateA = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Timeout in milliseconds that Glide applies to its network fetches.
     */
    @Override
    public final GlideOptions timeout(int timeout) {
        int a = 2 % 2;
        int b = stateB + 89;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = timeoutTyped(timeout);
        int d = stateA + 3;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Shared with timeoutOf; from stateB 1, b is 42 and c is 0.
     */
    public final GlideOptions timeoutTyped(int timeout) {
        int a = 2 % 2;
        int b = stateB + 41;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.timeout(timeout);
        if (c != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Optional variants apply the transformation only to resource types Glide knows how to
     * transform and skip other types instead of throwing, unlike centerCrop below.
     */
    @Override
    public final GlideOptions optionalCenterCrop() {
        int a = 2 % 2;
        int b = stateA + 63;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = optionalCenterCropTyped();
        int d = stateA + 115;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateB 1 it stores 88 in stateA, and c is 0.
     */
    public final GlideOptions optionalCenterCropTyped() {
        int a = 2 % 2;
        int b = stateB + 87;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.optionalCenterCrop();
        if (c != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Scales the image to fill the target and crops the overflow; from stateA 0, b is 75, which is
     * odd, so the final path runs.
     */
    @Override
    public final GlideOptions centerCrop() {
        int a = 2 % 2;
        int b = stateA + 75;
        stateB = b % 128;
        if (b % 2 == 0) {
            centerCropTyped();
            throw null;
        }
        GlideOptions object = centerCropTyped();
        int c = stateB + 15;
        stateA = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * Also used once by centerCropTransform to build its cached instance.
     */
    public final GlideOptions centerCropTyped() {
        int a = 2 % 2;
        int b = stateA + 17;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.centerCrop();
        int d = stateB + 21;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 49 / 0;
        }
        return object;
    }

    /**
     * Optional form of fitCenter, with the same skip rule for unsupported resource types as
     * optionalCenterCrop.
     */
    @Override
    public final GlideOptions optionalFitCenter() {
        int a = 2 % 2;
        int b = stateA + 69;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = optionalFitCenterTyped();
        int d = stateB + 57;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateB 1, b is 8, which is even, so the second super.optionalFitCenter call supplies
     * the returned object.
     */
    public final GlideOptions optionalFitCenterTyped() {
        int a = 2 % 2;
        int b = stateB + 7;
        stateA = b % 128;
        if (b % 2 != 0) {
            GlideOptions object = (GlideOptions) super.optionalFitCenter();
            ((Object) null).hashCode();
            throw null;
        }
        GlideOptions object = (GlideOptions) super.optionalFitCenter();
        int c = stateB + 25;
        stateA = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Scales the image to fit inside the target while keeping its aspect ratio; from stateB 1, b
     * is 36, which is even.
     */
    @Override
    public final GlideOptions fitCenter() {
        int a = 2 % 2;
        int b = stateB + 35;
        stateA = b % 128;
        if (b % 2 != 0) {
            fitCenterTyped();
            ((Object) null).hashCode();
            throw null;
        }
        return fitCenterTyped();
    }

    /**
     * Also used once by fitCenterTransform to build its cached instance.
     */
    public final GlideOptions fitCenterTyped() {
        int a = 2 % 2;
        int b = stateB + 43;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.fitCenter();
        if (c != 0) {
            int d = 59 / 0;
        }
        return object;
    }

    /**
     * Optional form of centerInside; from stateA 0, b is 45, which is odd, so the final return
     * runs.
     */
    @Override
    public final GlideOptions optionalCenterInside() {
        int a = 2 % 2;
        int b = stateA + 45;
        stateB = b % 128;
        if (b % 2 == 0) {
            optionalCenterInsideTyped();
            throw null;
        }
        return optionalCenterInsideTyped();
    }

    /**
     * From stateA 0 it stores 65 in stateB, then 65 + 123 = 188, stored as 60, in stateA.
     */
    public final GlideOptions optionalCenterInsideTyped() {
        int a = 2 % 2;
        int b = stateA + 65;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.optionalCenterInside();
        int d = stateB + 123;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 80 / 0;
        }
        return object;
    }

    /**
     * Like fitCenter, except that an image already smaller than the target is not scaled up.
     */
    @Override
    public final GlideOptions centerInside() {
        int a = 2 % 2;
        int b = stateA + 73;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = centerInsideTyped();
        int d = stateA + 119;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Also used once by centerInsideTransform to build its cached instance.
     */
    public final GlideOptions centerInsideTyped() {
        int a = 2 % 2;
        int b = stateB + 55;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.centerInside();
        if (c != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Optional form of circleCrop; from stateA 0, b is 1, which is odd, so the else branch calls
     * the typed method.
     */
    @Override
    public final GlideOptions optionalCircleCrop() {
        int a = 2 % 2;
        int b = stateA + 1;
        stateB = b % 128;
        GlideOptions object;
        if (b % 2 == 0) {
            object = optionalCircleCropTyped();
            int c = 58 / 0;
        } else {
            object = optionalCircleCropTyped();
        }
        int c = stateA + 101;
        stateB = c % 128;
        if (c % 2 == 0) {
            int d = 81 / 0;
        }
        return object;
    }

    /**
     * From stateB 1, stateA becomes 80, and c is 0.
     */
    public final GlideOptions optionalCircleCropTyped() {
        int a = 2 % 2;
        int b = stateB + 79;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.optionalCircleCrop();
        if (c != 0) {
            int d = 91 / 0;
        }
        return object;
    }

    /**
     * Crops the image to a circle; circleCropTransform caches one instance built through
     * circleCropTyped.
     */
    @Override
    public final GlideOptions circleCrop() {
        int a = 2 % 2;
        int b = stateA + 53;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = circleCropTyped();
        int d = stateB + 5;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 8 / 0;
        }
        return object;
    }

    /**
     * Both steps read stateB; from stateB 1 they store 52 and then 8 in stateA.
     */
    public final GlideOptions circleCropTyped() {
        int a = 2 % 2;
        int b = stateB + 51;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.circleCrop();
        int d = stateB + 7;
        stateA = d % 128;
        if (d % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Single bitmap transformation; bitmapTransform builds a fresh instance through transformTyped
     * for each call.
     */
    @Override
    public final GlideOptions transform(Transformation<Bitmap> transformation) {
        int a = 2 % 2;
        int b = stateB + 103;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = transformTyped(transformation);
        int d = stateB + 125;
        stateA = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * From stateA 0 it stores 107 and then 7 in stateB.
     */
    public final GlideOptions transformTyped(Transformation<Bitmap> transformation) {
        int a = 2 % 2;
        int b = stateA + 107;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.transform(transformation);
        int d = stateA + 7;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Several transformations are combined and applied in argument order.
     */
    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        int a = 2 % 2;
        int b = stateB + 73;
        stateA = b % 128;
        if (b % 2 != 0) {
            transformArrayTyped(transformations);
            throw null;
        }
        GlideOptions object = transformArrayTyped(transformations);
        int c = stateB + 49;
        stateA = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * From stateA 0, b is 61 and c is 1 when super.transform returns.
     */
    @SafeVarargs
    public final GlideOptions transformArrayTyped(Transformation<Bitmap>... transformations) {
        int a = 2 % 2;
        int b = stateA + 61;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.transform(transformations);
        if (c == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Kept for the deprecated API; forwards the array to transformsTyped like the varargs
     * transform does.
     */
    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformationArray) {
        int a = 2 % 2;
        int b = stateA + 119;
        stateB = b % 128;
        if (b % 2 == 0) {
            transformsTyped(transformationArray);
            ((Object) null).hashCode();
            throw null;
        }
        return transformsTyped(transformationArray);
    }

    /**
     * From stateA 0 it stores 11 and then 93 in stateB.
     */
    @Deprecated
    @SafeVarargs
    public final GlideOptions transformsTyped(Transformation<Bitmap>... transformationArray) {
        int a = 2 % 2;
        int b = stateA + 11;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.transforms(transformationArray);
        if (c == 0) {
            throw null;
        }
        int d = stateA + 93;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Optional single transformation, skipping resource types Glide cannot transform.
     */
    @Override
    public final GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        int a = 2 % 2;
        int b = stateA + 93;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = optionalTransformTyped(transformation);
        int d = stateB + 47;
        stateA = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Both steps around the superclass call read stateA, and the final one reads stateB after it
     * changed.
     */
    public final GlideOptions optionalTransformTyped(Transformation<Bitmap> transformation) {
        int a = 2 % 2;
        int b = stateA + 93;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.optionalTransform(transformation);
        if (c == 0) {
            throw null;
        }
        int d = stateB + 77;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Registers a transformation for one resource class only, leaving other resource types
     * untouched.
     */
    @Override
    public final <Y> GlideOptions optionalTransform(Class<Y> aClass, Transformation<Y> transformation) {
        int a = 2 % 2;
        int b = stateB + 23;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = optionalTransformClassTyped(aClass, transformation);
        int d = stateA + 75;
        stateB = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateA 0 it stores 63 in stateB, then 63 + 37 = 100 in stateA.
     */
    public final <Y> GlideOptions optionalTransformClassTyped(Class<Y> aClass, Transformation<Y> transformation) {
        int a = 2 % 2;
        int b = stateA + 63;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.optionalTransform(aClass, transformation);
        int d = stateB + 37;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Required form of the per-class transformation; from stateB 1 it stores 110 in stateA before
     * the typed call.
     */
    @Override
    public final <Y> GlideOptions transform(Class<Y> aClass, Transformation<Y> transformation) {
        int a = 2 % 2;
        int b = stateB + 109;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = transformClassTyped(aClass, transformation);
        int d = stateB + 121;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * From stateA 0 it stores 95 in stateB, then 95 + 31 = 126 in stateA.
     */
    public final <Y> GlideOptions transformClassTyped(Class<Y> aClass, Transformation<Y> transformation) {
        int a = 2 % 2;
        int b = stateA + 95;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.transform(aClass, transformation);
        int d = stateB + 31;
        stateA = d % 128;
        if (d % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Removes every transformation set so far, including the default one Glide would otherwise
     * derive from the target view.
     */
    @Override
    public final GlideOptions dontTransform() {
        int a = 2 % 2;
        int b = stateA + 5;
        stateB = b % 128;
        if (b % 2 == 0) {
            dontTransformTyped();
            ((Object) null).hashCode();
            throw null;
        }
        GlideOptions object = dontTransformTyped();
        int c = stateA + 41;
        stateB = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * Also used once by noTransformation to build its cached instance.
     */
    public final GlideOptions dontTransformTyped() {
        int a = 2 % 2;
        int b = stateA + 23;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.dontTransform();
        int d = stateB + 95;
        stateA = d % 128;
        if (d % 2 != 0) {
            int e = 35 / 0;
        }
        return object;
    }

    /**
     * Turns off transition animations for this request; from stateB 1, b is 46 and c is 0.
     */
    @Override
    public final GlideOptions dontAnimate() {
        int a = 2 % 2;
        int b = stateB + 45;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = dontAnimateTyped();
        if (c != 0) {
            int d = 55 / 0;
        }
        return object;
    }

    /**
     * Also used once by noAnimation to build its cached instance.
     */
    public final GlideOptions dontAnimateTyped() {
        int a = 2 % 2;
        int b = stateA + 47;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.dontAnimate();
        int d = stateB + 61;
        stateA = d % 128;
        int e = d % 2;
        return object;
    }

    /**
     * Copies the settings that the given options carry into this instance; a GlideOptions argument
     * also works, since the parameter is the shared base type.
     */
    @Override
    public final GlideOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        int a = 2 % 2;
        int b = stateB + 5;
        stateA = b % 128;
        int c = b % 2;
        GlideOptions object = applyTyped(baseRequestOptions);
        int d = stateB + 121;
        stateA = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * From stateA 0, b is 51 and c is 1 when super.apply returns.
     */
    public final GlideOptions applyTyped(BaseRequestOptions<?> baseRequestOptions) {
        int a = 2 % 2;
        int b = stateA + 51;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.apply(baseRequestOptions);
        if (c == 0) {
            throw null;
        }
        int d = stateA + 31;
        stateB = d % 128;
        if (d % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * After Glide's lock, further builder calls on this instance throw unless auto-clone is on, so
     * lock fixes the options before they are shared.
     */
    @Override
    public final GlideOptions lock() {
        int a = 2 % 2;
        int b = stateB + 79;
        stateA = b % 128;
        GlideOptions object;
        if (b % 2 != 0) {
            object = lockTyped();
            int c = 10 / 0;
        } else {
            object = lockTyped();
        }
        int c = stateA + 59;
        stateB = c % 128;
        if (c % 2 == 0) {
            int d = 38 / 0;
        }
        return object;
    }

    /**
     * From stateA 0, b is 15, which is odd, so the else branch locks through super.lock.
     */
    public final GlideOptions lockTyped() {
        int a = 2 % 2;
        int b = stateA + 15;
        stateB = b % 128;
        GlideOptions object;
        if (b % 2 == 0) {
            object = (GlideOptions) super.lock();
            int c = 35 / 0;
        } else {
            object = (GlideOptions) super.lock();
        }
        int c = stateB + 35;
        stateA = c % 128;
        int d = c % 2;
        return object;
    }

    /**
     * Locks the options and makes later builder calls return modified clones; from stateA 0, b is
     * 123, which is odd, so the typed path runs.
     */
    @Override
    public final GlideOptions autoClone() {
        int a = 2 % 2;
        int b = stateA + 123;
        stateB = b % 128;
        if (b % 2 == 0) {
            autoCloneTyped();
            throw null;
        }
        GlideOptions object = autoCloneTyped();
        int c = stateB + 109;
        stateA = c % 128;
        if (c % 2 != 0) {
            int d = 55 / 0;
        }
        return object;
    }

    /**
     * Called last by each caching factory, so the shared instance is never modified by callers'
     * chained calls.
     */
    public final GlideOptions autoCloneTyped() {
        int a = 2 % 2;
        int b = stateA + 7;
        stateB = b % 128;
        int c = b % 2;
        GlideOptions object = (GlideOptions) super.autoClone();
        int d = stateA + 67;
        stateB = d % 128;
        if (d % 2 == 0) {
            int e = 88 / 0;
        }
        return object;
    }

    /**
     * Each factory of this kind builds a new instance per call and applies one setting through the
     * typed method, so callers may modify the result freely; only the factories backed by static
     * fields share an instance.
     */
    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        int a = 2 % 2;
        GlideOptions object = new GlideOptions().sizeMultiplierTyped(sizeMultiplier);
        int b = stateA + 77;
        stateB = b % 128;
        if (b % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * New instance per call; from stateB 1 the trailing step stores 36 in stateA.
     */
    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        int a = 2 % 2;
        GlideOptions object = new GlideOptions().diskCacheStrategyTyped(strategy);
        int b = stateB + 35;
        stateA = b % 128;
        int c = b % 2;
        return object;
    }

    /**
     * New instance per call; the typed call runs before the counter step that follows it.
     */
    public static GlideOptions priorityOf(Priority priority) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().priorityTyped(priority);

        int b = stateB + 9;
        stateA = b % 128;
        if (b % 2 != 0) {
            throw null;
        }

        return object;
    }

    /**
     * Drawable placeholder factory; each call allocates a new GlideOptions.
     */
    public static GlideOptions placeholderOf(Drawable drawable) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().placeholderDrawableTyped(drawable);

        int b = stateB + 39;
        stateA = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Resource-id placeholder factory, routed through placeholderResTyped.
     */
    public static GlideOptions placeholderOf(int resId) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().placeholderResTyped(resId);

        int b = stateA + 73;
        stateB = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Error-drawable factory; each call returns an independent instance.
     */
    public static GlideOptions errorOf(Drawable drawable) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().errorDrawableTyped(drawable);

        int b = stateB + 115;
        stateA = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Error resource-id factory, routed through errorResTyped.
     */
    public static GlideOptions errorOf(int resId) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().errorResTyped(resId);

        int b = stateB + 3;
        stateA = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Memory-cache factory; the flag is applied before the counter step.
     */
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().skipMemoryCacheTyped(skipMemoryCache);

        int b = stateB + 83;
        stateA = b % 128;

        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }

    /**
     * Width-and-height override factory; each call builds a new instance.
     */
    public static GlideOptions overrideOf(int width, int height) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().overrideSizeTyped(width, height);

        int b = stateA + 31;
        stateB = b % 128;
        if (b % 2 == 0) {
            int c = 66 / 0;
        }

        return object;
    }

    /**
     * Single-size override factory, routed through overrideSingleTyped.
     */
    public static GlideOptions overrideOf(int size) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().overrideSingleTyped(size);

        int b = stateB + 61;
        stateA = b % 128;

        if (b % 2 != 0) {
            int c = 15 / 0;
        }
        return object;
    }

    /**
     * Signature factory; the returned instance carries only the given key.
     */
    public static GlideOptions signatureOf(Key key) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().signatureTyped(key);

        int b = stateA + 41;
        stateB = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Built once by fitCenterTyped and then autoCloneTyped, so callers chaining on the shared copy
     * get clones. From stateB 1, b is 10, which is even, and the else-if checks the cache.
     */
    public static GlideOptions fitCenterTransform() {
        int a = 2 % 2;

        int b = stateB + 9;
        stateA = b % 128;
        if (b % 2 != 0) {
            GlideOptions object = GlideOptions.fitCenterOptions;
            int c = 75 / 0;
            if (object != null) {
                return GlideOptions.fitCenterOptions;
            }
        } else if (GlideOptions.fitCenterOptions != null) {
            return GlideOptions.fitCenterOptions;
        }

        GlideOptions.fitCenterOptions = new GlideOptions().fitCenterTyped().autoCloneTyped();

        int c = stateA + 27;
        stateB = c % 128;

        int d = c % 2;
        return GlideOptions.fitCenterOptions;
    }

    /**
     * Same caching as fitCenterTransform; from stateA 0, b is 83, which is odd, so the else-if
     * returns the cached instance when one exists.
     */
    public static GlideOptions circleCropTransform() {
        int a = 2 % 2;

        int b = stateA + 83;
        stateB = b % 128;

        if (b % 2 == 0) {
            GlideOptions object = GlideOptions.circleCropOptions;
            int c = 68 / 0;
            if (object != null) {
                return GlideOptions.circleCropOptions;
            }
        } else if (GlideOptions.circleCropOptions != null) {
            return GlideOptions.circleCropOptions;
        }

        GlideOptions.circleCropOptions = new GlideOptions().circleCropTyped().autoCloneTyped();

        int c = stateB + 105;
        stateA = c % 128;

        int d = c % 2;
        return GlideOptions.circleCropOptions;
    }

    /**
     * The transformation argument differs per call, so unlike the crop factories nothing is
     * cached.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().transformTyped(transformation);

        int b = stateB + 117;
        stateA = b % 128;

        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return object;
    }

    /**
     * From stateB 1, b is 64, which is even, so it goes on to the null check and builds the
     * auto-cloning instance only on first use.
     */
    public static GlideOptions centerCropTransform() {
        int a = 2 % 2;

        int b = stateB + 63;
        stateA = b % 128;

        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (GlideOptions.centerCropOptions == null) {

            GlideOptions.centerCropOptions = new GlideOptions().centerCropTyped().autoCloneTyped();

            int c = stateA + 59;
            stateB = c % 128;

            if (c % 2 == 0) {
                int d = 2 % 4;
            }
        }

        return GlideOptions.centerCropOptions;
    }

    /**
     * From stateB 1, b is 56, which is even, so the cache check runs and later calls return the
     * stored instance.
     */
    public static GlideOptions centerInsideTransform() {
        int a = 2 % 2;

        int b = stateB + 55;
        stateA = b % 128;

        if (b % 2 != 0) {
            throw null;
        }

        if (GlideOptions.centerInsideOptions == null) {

            GlideOptions.centerInsideOptions = new GlideOptions().centerInsideTyped().autoCloneTyped();

            int c = stateA + 87;
            stateB = c % 128;

            if (c % 2 == 0) {
                int d = 2 % 3;
            }
        }

        return GlideOptions.centerInsideOptions;
    }

    /**
     * The instance is built by dontAnimateTyped and made auto-cloning on first use, then returned
     * from the static field.
     */
    public static GlideOptions noAnimation() {
        int a = 2 % 2;

        int b = stateB + 103;
        stateA = b % 128;
        int c = b % 2;

        if (GlideOptions.noAnimationOptions == null) {
            GlideOptions.noAnimationOptions = new GlideOptions().dontAnimateTyped().autoCloneTyped();
        }

        GlideOptions object = GlideOptions.noAnimationOptions;
        int d = stateA + 35;
        stateB = d % 128;
        if (d % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return object;
    }

    /**
     * Built by dontTransformTyped on first use, then returned from the static field on each later
     * call.
     */
    public static GlideOptions noTransformation() {
        int a = 2 % 2;

        int b = stateB + 51;
        stateA = b % 128;
        int c = b % 2;

        if (GlideOptions.noTransformationOptions == null) {
            GlideOptions.noTransformationOptions = new GlideOptions().dontTransformTyped().autoCloneTyped();

            int d = stateA + 33;
            stateB = d % 128;

            int e = d % 2;
        }

        return GlideOptions.noTransformationOptions;
    }

    /**
     * Option factory; each call creates a new instance holding just this one value.
     */
    public static <T> GlideOptions option(Option<T> option, T value) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().setTyped(option, value);

        int b = stateA + 19;
        stateB = b % 128;

        if (b % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return object;
    }

    /**
     * Decode-type factory, routed through decodeTyped.
     */
    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().decodeTyped(resourceClass);

        int b = stateA + 125;
        stateB = b % 128;

        if (b % 2 == 0) {
            int c = 85 / 0;
        }

        return object;
    }

    /**
     * Decode-format factory, routed through formatTyped.
     */
    public static GlideOptions formatOf(DecodeFormat format) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().formatTyped(format);

        int b = stateB + 3;
        stateA = b % 128;

        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return object;
    }

    /**
     * Video frame factory; the time is in microseconds.
     */
    public static GlideOptions frameOf(long frameTimeMicros) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().frameTyped(frameTimeMicros);

        int b = stateA + 17;
        stateB = b % 128;

        int c = b % 2;
        return object;
    }

    /**
     * Downsample factory; each call creates a new instance.
     */
    public static GlideOptions downsampleOf(DownsampleStrategy downsampleStrategy) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().downsampleTyped(downsampleStrategy);

        int b = stateA + 101;
        stateB = b % 128;

        if (b % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Timeout factory; the value is in milliseconds.
     */
    public static GlideOptions timeoutOf(int timeout) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().timeoutTyped(timeout);

        int b = stateA + 63;
        stateB = b % 128;

        if (b % 2 == 0) {
            int c = 5 / 0;
        }

        return object;
    }

    /**
     * Encode-quality factory, expecting 0 to 100.
     */
    public static GlideOptions encodeQualityOf(int quality) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().encodeQualityTyped(quality);

        int b = stateA + 9;
        stateB = b % 128;

        if (b % 2 == 0) {
            throw null;
        }

        return object;
    }

    /**
     * Encode-format factory, routed through encodeFormatTyped.
     */
    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        int a = 2 % 2;

        GlideOptions object = new GlideOptions().encodeFormatTyped(format);

        int b = stateB + 87;
        stateA = b % 128;

        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return object;
    }

    // Builds a string from a running sum over stringTableD and stores it in out[0].
    private static void decodeBytes(int offsetKey, byte lengthKey, int startKey, Object[] out) {
        byte[] data = stringTableD;
        // Callers pass one table byte as all three keys. Key 1 gives 25 bytes, a first byte of 85
        // and a start index of 4; key -5 gives a length of 1.
        int length = lengthKey * 4 + 21;
        int value = startKey * 20 + 65;
        int index = 28 - offsetKey * 24;
        byte[] newData = new byte[length];
        fill: {
            int position;
            int delta;
            int count;
            if (data == null) {
                position = index;
                delta = length;
                count = 0;
            } else {
                // The first byte is the start value itself; each later byte is the previous one
                // plus the next table entry plus one, truncated to a byte. With 85 and table
                // entries 2 then -5, the next bytes are 88 and 84.
                int first = 0;
                count = first + 1;
                newData[first] = (byte) value;
                if (count == length) {
                    break fill;
                }
                delta = data[index];
                position = index;
                // From here on index is reused as the running byte value, while position tracks
                // where the next table entry is read.
                index = value;
            }
            while (true) {
                position++;
                int current = count;
                index = index + delta + 1;
                count = current + 1;
                newData[current] = (byte) index;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // The String constructor with high byte 0 maps each byte to the char of its unsigned
        // value, so bytes above 127 become chars 128 to 255.
        out[0] = new String(newData, 0);
    }

    // Decodes a string through a digraph substitution table and stores it in out[0].
    private static void decodeChars(byte key, char[] input, int length, Object[] out) {
        // Every reflective failure breaks out of the decode block, where the
        // InvocationTargetException cause is rethrown; the outer catch then passes it through
        // rethrow unchecked.
        try {
            int a = 2 % 2;
            // A fresh DecoderState per call holds the pair index, the current pair's two chars and
            // their rows and columns, and it is handed to the reflective lookups.
            DecoderState state = new DecoderState();
            char[] table = GlideOptions.charTable;
            Throwable error;
            decode: {
                // A present table is mapped entry by entry into a new array, so the static
                // charTable itself is never modified by decoding.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        // The parity of counterA + 51 picks which set of loader arguments is used
                        // if the method is not cached yet.
                        int tableStep = counterA + 51;
                        counterB = tableStep % 128;
                        if (tableStep % 2 == 0) {
                            char entry = table[position];
                            char decodedEntry;
                            try {
                                Object[] args = {(int) entry};
                                // Both loader paths share cache key -1045268735 with the width
                                // lookup below, so whichever runs first fills the cache.
                                Object method = ReflectionCache.methodCache.get(-1045268735);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char loaderKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1);
                                    int loaderLength = 96 - Gravity.getAbsoluteGravity(0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                            91473 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1045268735, method);
                                }
                                decodedEntry = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[position] = decodedEntry;
                            continue;
                        }
                        char entry = table[position];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                char loaderKey = (char) Color.argb(0, 0, 0, 0);
                                int loaderLength = Drawable.resolveOpacity(0, 0) + 96;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                        91472 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[position] = decodedEntry;
                        position++;
                    }
                    table = decodedTable;
                }
                // charKey goes through the same method to give the table width; with width 5, row
                // 2 and column 3 map to index 13.
                char keyChar = charKey;
                char tableWidth;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char loaderKey = (char) KeyEvent.keyCodeFromString("");
                        int loaderLength = 96 - TextUtils.getTrimmedLength("");
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                91472
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] buf = new char[length];
                int pairLength;
                // An odd length leaves one unpaired final char, decoded on its own by subtracting
                // key; e.g. length 7 gives pairLength 6, and position 6 is handled alone.
                if (length % 2 != 0) {
                    int oddStep = counterB + 91;
                    counterA = oddStep % 128;
                    if (oddStep % 2 != 0) {
                        pairLength = length + 95;
                        buf[pairLength] = (char) (input[pairLength] >>> key);
                    } else {
                        pairLength = length - 1;
                        buf[pairLength] = (char) (input[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs are consumed two chars at a time from index 0; pairLength 6 covers
                // positions 0-1, 2-3 and 4-5.
                if (pairLength > 1) {
                    int pairStep = counterA + 113;
                    counterB = pairStep % 128;
                    int pairParity = pairStep % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Equal chars in a pair have no table relation, so both are shifted down
                        // by key; two 'd' chars with key 3 both become 'a'.
                        if (state.first == state.second) {
                            buf[state.index] = (char) (state.first - key);
                            buf[state.index + 1] = (char) (state.second - key);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                // This thirteen-argument lookup receives the state and the width
                                // several times, and its int result, compared with
                                // state.secondColumn, picks one of three placement rules.
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                            103 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.getOffsetBefore("", 0) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // First rule: a second reflective call supplies the first output
                            // index, while the second index comes from the second char's row and
                            // column.
                            if (lookup == state.secondColumn) {
                                int matchStep = counterA + 111;
                                counterB = matchStep % 128;
                                int matchParity = matchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char loaderKey = (char) (54147 - (ViewConfiguration.getTapTimeout() >> 16));
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                                102 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                125898 - View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                buf[state.index] = table[firstIndex];
                                buf[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                buf[state.index] = table[firstIndex];
                                buf[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                buf[state.index] = table[firstIndex];
                                buf[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // Every char, the unpaired one included, is XORed with the same 16-bit constant,
                // and counterA advances once per char.
                for (int i = 0; i < length; i++) {
                    int xorStep = counterB + 97;
                    counterA = xorStep % 128;
                    int xorParity = xorStep % 2;
                    buf[i] ^= 0x359a;
                }
                out[0] = new String(buf);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string from a running difference over stringTableJ and stores it in out[0].
    private static void decodeBytesAlt(short offset, byte lengthKey, short startKey, Object[] out) {
        // index is incremented before each read, so the first table entry used is at offset + 5;
        // offset 10 starts reading at 15.
        int index = offset + 4;
        // lengthKey 1 gives 57 bytes, and startKey 1 gives a first value of 99.
        int length = lengthKey * 54 + 3;
        int value = startKey * 63 + 36;
        byte[] data = stringTableJ;
        byte[] newData = new byte[length];
        int count;
        if (data == null) {
            value = value + -length - 6;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            index++;
            newData[count] = (byte) value;
            if (next == length) {
                // Uses the same zero-high-byte String construction as decodeBytes.
                out[0] = new String(newData, 0);
                return;
            }
            // Each next byte subtracts the table entry and 6 from the previous value, so 99 with
            // entry 3 gives 90.
            value = value + -data[index] - 6;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable leaves
        // unchanged, checked ones included. The RuntimeException return type lets callers write
        // throw rethrow(...) to satisfy flow analysis, although the method always throws.
        throw (T) throwable;
    }

}
