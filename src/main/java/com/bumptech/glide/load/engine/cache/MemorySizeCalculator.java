/*
 * Computes byte budgets for an image memory cache, a bitmap pool and a byte-array pool from the
 * device's memory class, its low-RAM flag and the screen's pixel size. Builder gathers an
 * ActivityManager and screen dimensions from a Context and holds the tunable ratios. build() hands
 * the builder to the MemorySizeCalculator constructor, which does the whole calculation once and
 * keeps the three results in final fields read through getters. ScreenDimensions and its
 * DisplayMetrics adapter supply the width and height that the per-screen budgets scale by. The
 * builder also keeps static counters and reflective string and state routines, which its
 * low-memory multiplier setter runs before it stores its value.
 */
package com.bumptech.glide.load.engine.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.CipherState;
import support.ReflectionHelper;

/**
 * Results are fixed once the constructor returns: there are no setters, so changing a builder
 * afterwards only affects calculators built later.
 */
public final class MemorySizeCalculator {


    /**
     * The builder's array pool size, halved by integer division on low-RAM devices, for example
     * 4194304 becoming 2097152 and an odd 5 becoming 2. It is taken out of maxSize before the
     * other two budgets are fitted.
     */
    private final int arrayPoolSizeInBytes;
    /**
     * Bytes for the bitmap pool: either the screen-based size as given, or its share of the space
     * left after the array pool when both screen-based sizes do not fit.
     */
    private final int bitmapPoolSize;
    /**
     * Read only to format sizes for the debug log; the calculation itself does not use it.
     */
    private final Context context;
    /**
     * Bytes for the memory cache, fitted together with bitmapPoolSize under the same limit.
     */
    private final int memoryCacheSize;

    /**
     * Steps run in a fixed order: the array pool size is fixed first because the limit for the
     * other two is maxSize minus it. Locals i, j, k and f2 are reused for unrelated values, so
     * each reassignment below must stay after the last read of the old value.
     */
    MemorySizeCalculator(Builder builder) {
        int i;
        Context context1 = builder.context;
        context = context1;
        android.app.ActivityManager activitymanager = builder.activityManager;
        boolean flag = activitymanager.isLowRamDevice();
        i = builder.arrayPoolSizeInBytes;
        // A low-RAM device gets half the requested array pool; other devices get the builder value
        // unchanged.
        if (flag) {
            i /= 2;
        }
        arrayPoolSizeInBytes = i;
        android.app.ActivityManager activitymanager1 = builder.activityManager;
        float f = builder.maxSizeMultiplier;
        float f1 = builder.lowMemoryMaxSizeMultiplier;
        // getMemoryClass() is in megabytes, so multiplying by 1048576 gives bytes; a memory class
        // of 2048 or more would overflow int here.
        i = activitymanager1.getMemoryClass() * 1048576;
        boolean flag1 = activitymanager1.isLowRamDevice();
        // Low-RAM devices use lowMemoryMaxSizeMultiplier (0.33 by default), others
        // maxSizeMultiplier (0.4 by default).
        float f2 = flag1 ? f1 : f;
        // Example: memory class 256 gives 268435456 bytes, times 0.4 is about 107.4 MB. Memory
        // class 64 on a low-RAM device gives 67108864 times 0.33, about 22.1 MB.
        int maxSize = Math.round((float) i * f2);
        // i now holds the width and, after the next statement, the pixel count; the bitmap-pool
        // value it held before is no longer needed.
        i = builder.displayMetrics.getWidthPixels();
        int j = builder.displayMetrics.getHeightPixels();
        // Bytes per screen at 4 bytes per pixel.
        int k = (i *= j) << 2;
        // Example: a 1080 by 1920 screen is 2073600 pixels, so k is 8294400 bytes. With 4 bitmap
        // pool screens and 2 memory cache screens, i becomes 33177600 and j 16588800.
        float f3 = builder.bitmapPoolScreens;
        i = Math.round((float) k * f3);
        j = Math.round((float) k * builder.memoryCacheScreens);
        // k becomes the space left after the array pool. With the 107.4 MB example and the default
        // 4194304-byte array pool that is about 103.2 MB.
        k = maxSize - arrayPoolSizeInBytes;
        // When both screen-based sizes fit, they are used as given: 33177600 plus 16588800 is
        // 49766400, which is under 103.2 MB, so the first branch runs.
        if (j + i <= k) {
            memoryCacheSize = j;
            bitmapPoolSize = i;
        } else {
            // Otherwise the remaining space is split in proportion to the screen counts. Example:
            // about 20.0 MB left (22.1 MB minus 2097152) and 4 plus 2 screens gives about 3.34 MB
            // per screen, so the memory cache gets about 6.68 MB and the bitmap pool about 13.37
            // MB.
            f2 = (float) k / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
            memoryCacheSize = Math.round(builder.memoryCacheScreens * f2);
            bitmapPoolSize = Math.round(builder.bitmapPoolScreens * f2);
        }
        // The message is assembled only when debug logging (level 3) is enabled for this tag, so
        // normal runs skip all the formatting.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            StringBuilder stringbuilder = new StringBuilder();
            String s = "Calculation complete, Calculated memory cache size: ";
            StringBuilder stringbuilder1 = stringbuilder.append(s);
            s = Formatter.formatFileSize(context, memoryCacheSize);
            stringbuilder = stringbuilder1.append(s);
            String s1 = ", pool size: ";
            stringbuilder1 = stringbuilder.append(s1);
            s = Formatter.formatFileSize(context, bitmapPoolSize);
            stringbuilder = stringbuilder1.append(s);
            s1 = ", byte array size: ";
            stringbuilder1 = stringbuilder.append(s1);
            s = Formatter.formatFileSize(context, arrayPoolSizeInBytes);
            stringbuilder = stringbuilder1.append(s);
            s1 = ", memory class limited? ";
            stringbuilder1 = stringbuilder.append(s1);
            // Reports whether the unscaled screen-based sizes together exceed maxSize.
            boolean flag2 = j + i > maxSize;
            stringbuilder = stringbuilder1.append(flag2);
            s1 = ", max size: ";
            stringbuilder1 = stringbuilder.append(s1);
            s = Formatter.formatFileSize(context, maxSize);
            stringbuilder = stringbuilder1.append(s);
            s1 = ", memoryClass: ";
            stringbuilder1 = stringbuilder.append(s1);
            // i is reused for the raw memory class in megabytes; the fields were assigned earlier,
            // so this no longer affects any result.
            i = builder.activityManager.getMemoryClass();
            stringbuilder = stringbuilder1.append(i);
            s1 = ", isLowMemoryDevice: ";
            stringbuilder1 = stringbuilder.append(s1);
            android.app.ActivityManager activitymanager2 = builder.activityManager;
            // flag is reused for the low-RAM value read again through the static helper.
            flag = isLowMemoryDevice(activitymanager2);
            stringbuilder = stringbuilder1.append(flag);
            s1 = stringbuilder.toString();
            Log.d("MemorySizeCalculator", s1);
        }
    }

    /**
     * Thin static wrapper over ActivityManager.isLowRamDevice(); the Builder constructor uses it
     * to pick the default bitmap pool screens.
     */
    static boolean isLowMemoryDevice(ActivityManager activitymanager) {
        return activitymanager.isLowRamDevice();
    }

    public final int getArrayPoolSizeInBytes() {
        return arrayPoolSizeInBytes;
    }

    public final int getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    public final int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    /**
     * Collects the inputs for MemorySizeCalculator. Defaults are set in the field initializers and
     * in the constructor; each setter returns this, so calls can be chained before build().
     */
    public static final class Builder {

        /**
         * Source bytes that decodeFromTableC reads by index.
         */
        private static final byte[] encodedTableC = new byte[]{};

        private static final int keyE = 206;

        /**
         * Source bytes that decodeFromTableA reads by index, also indexed directly in
         * setLowMemoryMaxSizeMultiplier.
         */
        private static final byte[] encodedTableA = new byte[]{};

        private static final int keyB = 201;
        /**
         * tempCounterA and tempCounterB are updated modulo 128 by most methods, so they stay in
         * 0..127 once changed. Their parity chooses branches in the constructor,
         * setLowMemoryMaxSizeMultiplier and decodeString.
         */
        private static int tempCounterA = 0;
        private static int tempCounterB = 1;
        /**
         * Default for bitmapPoolScreens, chosen once by the static initializer from the API level.
         */
        private static int defaultBitmapPoolScreens;
        /**
         * cycleIndex and cycleBase are counters of the same modulo-128 kind, used only inside
         * decodeString.
         */
        private static int cycleIndex;
        private static int cycleBase = 1;
        /**
         * cipherChars, mask, useRawKey and useInverse are assigned only by initCipherState and
         * read only by decodeString.
         */
        private static char[] cipherChars;
        private static int mask;
        private static boolean useRawKey;
        private static boolean useInverse;
        static {
            int defaultScreens = 1;
            // Runs first so the cipher fields are set before any later static use of decodeString.
            initCipherState();
            // Below API 26 the default is 4 bitmap pool screens; from API 26 on it stays 1.
            if (Build.VERSION.SDK_INT < 26) {
                int counter = tempCounterA + 55;
                tempCounterB = counter % 128;
                defaultScreens = 4;
            }
            defaultBitmapPoolScreens = defaultScreens;
            int counter = tempCounterB + 113;
            tempCounterA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 96 / 0;
            }
        }

        /**
         * Builds a string into result[0] by picking one of three paths. useRawKey takes priority
         * and reads bytes12; useInverse reads originString; otherwise bytes34 is read. Each path
         * maps source values, read from the end backwards and shifted by length, through cs and
         * subtracts key. With initCipherState's settings useRawKey is true, so the first path
         * runs.
         */
        private static void decodeString(byte[] bytes12, int length, int[] bytes34, char[] originString, Object[] result) {
            try {
                CipherState cipherState = new CipherState();
                char[] cs = cipherChars;
                Throwable failure;
                invokeFailed: {
                    // When cipherChars is set, each character is first passed through a
                    // reflectively found static int-to-char method, and the mapped copy replaces
                    // cs for the lookups below.
                    if (cs != null) {
                        int counter = cycleIndex + 75;
                        cycleBase = counter % 128;
                        int alphabetLength = cs.length;
                        char[] mapped = new char[alphabetLength];
                        for (int i = 0; i < alphabetLength; i++) {
                            char c = cs[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Each reflective method is looked up once and kept in
                                // ReflectionHelper.methodCache under a fixed integer key; later
                                // calls reuse the cached Method.
                                Object method = ReflectionHelper.methodCache.get(1139287157);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 171238, (char) (1560 - TextUtils.indexOf("", '0')),
                                            92 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                    ReflectionHelper.methodCache.put(1139287157, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure in any reflective call leaves the invokeFailed block,
                                // and the code after it rethrows the failure's cause when there is
                                // one.
                                failure = e;
                                break invokeFailed;
                            }
                            mapped[i] = charValue;
                        }
                        cs = mapped;
                    }
                    int key;
                    try {
                        Object[] args = {mask};
                        Object method = ReflectionHelper.methodCache.get(58941498);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0')
                                    + 31955, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    Color.argb(0, 0, 0, 0) + 58)).getMethod("", int.class);
                            ReflectionHelper.methodCache.put(58941498, method);
                        }
                        // key is derived from mask by another cached reflective call; it is
                        // subtracted from every character the three paths produce.
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // Raw-key path: output position n takes bytes12 counted back from the end,
                    // plus length, as an index into cs. For a 3-byte input, position 0 reads
                    // bytes12[2].
                    if (useRawKey) {
                        int counter = cycleIndex + 7;
                        cycleBase = counter % 128;
                        cipherState.length = bytes12.length;
                        char[] cs1 = new char[cipherState.length];
                        cipherState.index = 0;
                        while (cipherState.index < cipherState.length) {
                            cs1[cipherState.index] = (char) (cs[bytes12[cipherState.length
                                    - 1 - cipherState.index] + length] - key);
                            try {
                                Object[] args = {cipherState, cipherState};
                                Object method = ReflectionHelper.methodCache.get(286942659);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 78745;
                                    char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46494);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionHelper.resolveClass(classId, c,
                                            84 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(286942659, method);
                                }
                                // Advances cipherState.index.
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                        }
                        // The result goes back through the one-element array, since the method
                        // returns void.
                        result[0] = new String(cs1);
                        return;
                    }
                    // Inverse path: the same reverse walk over originString, but the offset length
                    // is subtracted instead of added.
                    if (useInverse) {
                        cipherState.length = originString.length;
                        char[] cs2 = new char[cipherState.length];
                        cipherState.index = 0;
                        while (cipherState.index < cipherState.length) {
                            cs2[cipherState.index] = (char) (cs[originString[cipherState.length
                                    - 1 - cipherState.index] - length] - key);
                            try {
                                Object[] args = {cipherState, cipherState};
                                Object method = ReflectionHelper.methodCache.get(286942659);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 78747;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionHelper.resolveClass(classId,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46493),
                                            82 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(286942659, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other paths, a failure here is rethrown in place
                                // instead of being routed through invokeFailed; the outcome is the
                                // same.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        result[0] = new String(cs2);
                        return;
                    }
                    // Fallback path over bytes34. The counter parity picks, for each position, the
                    // formula used and how cipherState.index advances.
                    cipherState.length = bytes34.length;
                    char[] cs3 = new char[cipherState.length];
                    cipherState.index = 0;
                    while (cipherState.index < cipherState.length) {
                        int counter = cycleIndex + 83;
                        cycleBase = counter % 128;
                        int next;
                        if (counter % 2 == 0) {
                            cs3[cipherState.index] = (char) (cs[bytes34[cipherState.length
                                    >> 1 >>> cipherState.index] >> length] / key);
                            next = cipherState.index >> 1;
                        } else {
                            cs3[cipherState.index] = (char) (cs[bytes34[cipherState.length
                                    - 1 - cipherState.index] - length] - key);
                            next = cipherState.index + 1;
                        }
                        cipherState.index = next;
                    }
                    result[0] = new String(cs3);
                    return;
                }
                // Reflection wraps the target's exception in an InvocationTargetException, so the
                // cause is thrown when present, otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Lets checked throwables escape a method that declares none.
                throw sneakyThrow(undeclared);
            }
        }
        ScreenDimensions displayMetrics;
        /**
         * Defaults: memory cache worth 2 screens, 40% of the memory class as the limit, 33% on
         * low-RAM devices, and a 4194304-byte (4 MiB) array pool.
         */
        float memoryCacheScreens = 2.0F;
        float bitmapPoolScreens;
        float maxSizeMultiplier = 0.4F;
        float lowMemoryMaxSizeMultiplier = 0.33F;
        int arrayPoolSizeInBytes = 0x400000;
        final Context context;
        /**
         * Not final, but no method shown reassigns it after the constructor.
         */
        ActivityManager activityManager;
        /**
         * Reads the ActivityManager and display metrics from the Context once. The calculator
         * later uses these captured objects, not the Context, for its sizes.
         */
        public Builder(Context context) {
            bitmapPoolScreens = defaultBitmapPoolScreens;
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            displayMetrics = new DisplayMetricsScreenDimensions(context.getResources().getDisplayMetrics());
            // On API 26 and above, a low-RAM device gets 1.0 or 0.0 bitmap pool screens depending
            // on the parity of tempCounterA plus 75; other devices keep defaultBitmapPoolScreens.
            if (Build.VERSION.SDK_INT >= 26 && isLowMemoryDevice(activityManager)) {
                int counter = tempCounterA + 75;
                tempCounterB = counter % 128;
                bitmapPoolScreens = counter % 2 == 0 ? 1.0F : 0.0F;
            }
            int counter = tempCounterB + 49;
            tempCounterA = counter % 128;
        }

        /**
         * Accepts any value of 0 or more. A negative value or NaN fails the comparison and
         * Preconditions.checkArgument throws before the field is changed.
         */
        public final Builder setMemoryCacheScreens(float length) {
            boolean valid;
            if (length >= 0.0F) {
                int counter = tempCounterA + 105;
                tempCounterB = counter % 128;
                valid = true;
            } else {
                valid = false;
            }
            Preconditions.checkArgument(valid, "Memory cache screens must be greater than or equal to 0");
            memoryCacheScreens = length;
            int counter = tempCounterA + 43;
            tempCounterB = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Same rule as setMemoryCacheScreens: negative or NaN values are rejected, and 0 is
         * allowed.
         */
        public final Builder setBitmapPoolScreens(float r) {
            boolean valid;
            if (r >= 0.0F) {
                int counter = tempCounterB + 91;
                tempCounterA = counter % 128;
                valid = true;
            } else {
                int counter = tempCounterA + 13;
                tempCounterB = counter % 128;
                valid = false;
            }
            Preconditions.checkArgument(valid, "Bitmap pool screens must be greater than or equal to 0");
            bitmapPoolScreens = r;
            return this;
        }

        /**
         * Range is 0 to 1 inclusive; NaN fails both comparisons and is rejected. Only takes effect
         * on devices that are not low-RAM.
         */
        public final Builder setMaxSizeMultiplier(float bytesNineteen) {
            boolean flag;
            if (bytesNineteen >= 0.0F) {
                int i1 = tempCounterA + 63;
                tempCounterB = i1 % 128;
                if (bytesNineteen <= 1.0F) {
                    int i3 = tempCounterB + 105;
                    tempCounterA = i3 % 128;
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
            Preconditions.checkArgument(flag, "Size multiplier must be between 0 and 1");
            maxSizeMultiplier = bytesNineteen;
            return this;
        }

        /**
         * Before storing the multiplier, obtains a state array: it reuses one kept in a static
         * field of a reflectively resolved class, or computes a fresh one and stores it with a new
         * timestamp. It then compares two entries of the state and, depending on the result and a
         * counter's parity, makes further reflective calls. The range check comes last.
         */
        public final Builder setLowMemoryMaxSizeMultiplier(float bytesNineteen) {
            try {
                // The range is worked out first but enforced only at the end, so an out-of-range
                // value still goes through all the state work before IllegalArgumentException.
                boolean inRange = bytesNineteen >= 0.0F && bytesNineteen <= 1.0F;
                Throwable failure;
                invokeFailed: {
                    byte[] table;
                    Object[] state;
                    stateReady: {
                        stateStale: {
                            try {
                                int classId = 501 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float minVolume = AudioTrack.getMinVolume();
                                Class holderClass = (Class) ReflectionHelper.resolveClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (android.os.Process.myTid() >> 22) + 12);
                                table = encodedTableA;
                                byte first = (byte) -table[3];
                                byte second = table[10];
                                byte third = (byte) (table[64] - 1);
                                Object[] timestampFieldName = new Object[1];
                                decodeFromTableA(first, second, third, timestampFieldName);
                                // Reads the stored long timestamp from a static field whose name
                                // comes from decodeFromTableA.
                                long timestamp = holderClass.getField((String) timestampFieldName[0]).getLong(null);
                                // A timestamp of -1 means no state has been stored, so control
                                // goes to the recompute path after stateStale.
                                if (timestamp == -1L) {
                                    break stateStale;
                                }
                                byte[] clockClassKey = {};
                                int clockClassOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                                Object[] clockClassName = new Object[1];
                                decodeString(clockClassKey, clockClassOffset, null, null, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                byte[] clockMethodKey = {};
                                int clockMethodOffset = 126 - TextUtils.lastIndexOf("", '0');
                                Object[] clockMethodName = new Object[1];
                                decodeString(clockMethodKey, clockMethodOffset, null, null, clockMethodName);
                                // The stored state is treated as out of date when its timestamp
                                // plus 2027 is less than the long returned by a reflectively found
                                // no-argument static method.
                                if (timestamp + 2027L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                        .invoke(null)).longValue()) {
                                    break stateStale;
                                }
                            } catch (Exception e) {
                                // Any reflection error in this check becomes a RuntimeException
                                // with no message or cause.
                                throw new RuntimeException();
                            }
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ReflectionHelper.resolveClass(502
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) KeyEvent.keyCodeFromString(""),
                                    ExpandableListView.getPackedPositionChild(0L) + 13);
                            byte key = table[4];
                            Object[] stateFieldName = new Object[1];
                            decodeFromTableA((byte) 33, key, key, stateFieldName);
                            // Reads the cached state object from a second static field of the
                            // holder class.
                            Object cachedState = holderClass.getField((String) stateFieldName[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = -542160910;
                                Object indexMethod = ReflectionHelper.methodCache.get(-88566349);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionHelper.resolveClass(Color.argb(0,
                                            0, 0, 0) + 501, (char) (-1 - TextUtils.indexOf("", '0')),
                                            12 - KeyEvent.keyCodeFromString(""));
                                    byte nameKey = table[4];
                                    byte nameLength = table[5];
                                    Object[] indexMethodName = new Object[1];
                                    decodeFromTableA(nameKey, nameKey, nameLength, indexMethodName);
                                    indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class,
                                            int.class);
                                    ReflectionHelper.methodCache.put(-88566349, indexMethod);
                                }
                                // Produces an index from two fixed ints, and readMethod then uses
                                // it to read the cached state into an Object[].
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = index;
                                readArgs[0] = cachedState;
                                Object readMethod = ReflectionHelper.methodCache.get(1917076233);
                                if (readMethod == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    readMethod = ((Class) ReflectionHelper.resolveClass(2740
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            14 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ReflectionHelper.methodCache.put(1917076233, readMethod);
                                }
                                state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            int counter = tempCounterA + 71;
                            tempCounterB = counter % 128;
                            // Skips the recompute path because a usable state was just read.
                            break stateReady;
                        }
                        // Recompute path: resolves a class and a method by decoded names, then
                        // hashes this builder into the seed for the new state.
                        byte[] hashClassKey = {};
                        int hashClassOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] hashClassName = new Object[1];
                        decodeString(hashClassKey, hashClassOffset, null, null, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodKey = {};
                        int hashMethodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        Object[] hashMethodName = new Object[1];
                        decodeString(hashMethodKey, hashMethodOffset, null, null, hashMethodName);
                        int seed = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = -542160910;
                            computeArgs[1] = 0;
                            computeArgs[0] = seed;
                            Object computeMethod = ReflectionHelper.methodCache.get(-2064573498);
                            if (computeMethod == null) {
                                Class computeClass = (Class) ReflectionHelper.resolveClass(View.getDefaultSize(0,
                                        0) + 501, (char) Color.alpha(0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 13);
                                byte first = (byte) -table[3];
                                byte second = table[10];
                                byte third = (byte) (table[64] - 1);
                                Object[] computeMethodName = new Object[1];
                                decodeFromTableA(first, second, third, computeMethodName);
                                computeMethod = computeClass.getMethod((String) computeMethodName[0], int.class,
                                        int.class, int.class);
                                ReflectionHelper.methodCache.put(-2064573498, computeMethod);
                            }
                            // Builds a fresh state array from the seed and two fixed ints.
                            state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        Class holderClass = (Class) ReflectionHelper.resolveClass(501
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1), Color.green(0) + 12);
                        byte key = table[4];
                        Object[] stateFieldName = new Object[1];
                        decodeFromTableA((byte) 33, key, key, stateFieldName);
                        // Stores the new state in the holder class's static field, so the next
                        // call can reuse it until its timestamp goes out of date.
                        holderClass.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] clockClassKey = {};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int clockClassOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                            Object[] clockClassName = new Object[1];
                            decodeString(clockClassKey, clockClassOffset, null, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodKey = {};
                            int clockMethodOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodKey, clockMethodOffset, null, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class timestampClass = (Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("",
                                '0', 0) + 502, (char) TextUtils.indexOf("", "", 0, 0),
                                12 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) -table[3];
                        byte second = table[10];
                        byte third = (byte) (table[64] - 1);
                        Object[] timestampFieldName = new Object[1];
                        decodeFromTableA(first, second, third, timestampFieldName);
                        // Records the time of this computation, boxed as a Long, in the timestamp
                        // field checked above.
                        timestampClass.getField((String) timestampFieldName[0]).set(null, timestamp);
                        int counter = tempCounterB + 27;
                        tempCounterA = counter % 128;
                    }
                    // Both state[0] and state[1] must be int arrays with at least one element; the
                    // branch depends on whether their first values match.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int counter = tempCounterA + 87;
                        tempCounterB = counter % 128;
                        // Counter parity picks the slot: the even case reads state[111], so the
                        // state must have at least 112 entries; the odd case reads state[9].
                        if (counter % 2 == 0) {
                            int slot = ((int[]) state[111])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = slot;
                                Object indexMethod = ReflectionHelper.methodCache.get(-88566349);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 502, (char) Color.red(0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 12);
                                    byte nameKey = table[4];
                                    byte nameLength = table[5];
                                    Object[] indexMethodName = new Object[1];
                                    decodeFromTableA(nameKey, nameKey, nameLength, indexMethodName);
                                    indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class,
                                            int.class);
                                    ReflectionHelper.methodCache.put(-88566349, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = index;
                                readArgs[0] = state;
                                Object readMethod = ReflectionHelper.methodCache.get(1917076233);
                                if (readMethod == null) {
                                    readMethod = ((Class) ReflectionHelper.resolveClass(Color.alpha(0) + 2741,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            14 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ReflectionHelper.methodCache.put(1917076233, readMethod);
                                }
                                ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                        } else {
                            int slot = ((int[]) state[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = slot;
                                Object indexMethod = ReflectionHelper.methodCache.get(-88566349);
                                if (indexMethod == null) {
                                    Class indexClass = (Class) ReflectionHelper.resolveClass((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 501, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            12 - View.MeasureSpec.getSize(0));
                                    byte nameKey = table[4];
                                    byte nameLength = table[5];
                                    Object[] indexMethodName = new Object[1];
                                    decodeFromTableA(nameKey, nameKey, nameLength, indexMethodName);
                                    indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class,
                                            int.class);
                                    ReflectionHelper.methodCache.put(-88566349, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = index;
                                readArgs[0] = state;
                                Object readMethod = ReflectionHelper.methodCache.get(1917076233);
                                if (readMethod == null) {
                                    int classId = 2741 - Color.blue(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    readMethod = ((Class) ReflectionHelper.resolveClass(classId,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("isValidPerfMetric", Object[].class, int.class);
                                    ReflectionHelper.methodCache.put(1917076233, readMethod);
                                }
                                ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                        }
                    } else {
                        // When the values differ, seven String entries, state[2] through state[8],
                        // are gathered.
                        List<String> list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        // expected ^ actual is an int and is sign-extended to long before the XOR
                        // with the constant, so a negative int result also flips the upper 32 bits
                        // of the constant.
                        long report = expected ^ actual ^ 0x17f22fe000000000L;
                        int counter = tempCounterB + 63;
                        tempCounterA = counter % 128;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 401747937L;
                            reportArgs[0] = report;
                            Class reportClass = (Class) ReflectionHelper.resolveClass(Color.green(0)
                                    + 163737, (char) (64324 - TextUtils.lastIndexOf("", '0')),
                                    View.resolveSize(0, 0) + 49);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] reportMethodName = new Object[1];
                            // The name of the report method is built from decodeFromTableC with
                            // length seed 0, which gives a 3-byte buffer.
                            decodeFromTableC(zero, minusOne, (byte) (minusOne + 1), reportMethodName);
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable e) {
                            // This failure is rethrown in place, unwrapping the reflective cause
                            // when there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the report, the mismatch branch reads state[9], like the odd case
                        // above.
                        int slot = ((int[]) state[9])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectionHelper.methodCache.get(-88566349);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionHelper.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 501, (char) KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0) + 13);
                                byte nameKey = table[4];
                                byte nameLength = table[5];
                                Object[] indexMethodName = new Object[1];
                                decodeFromTableA(nameKey, nameKey, nameLength, indexMethodName);
                                indexMethod = indexClass.getMethod((String) indexMethodName[0], int.class, int.class);
                                ReflectionHelper.methodCache.put(-88566349, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = index;
                            readArgs[0] = state;
                            Object readMethod = ReflectionHelper.methodCache.get(1917076233);
                            if (readMethod == null) {
                                int classId = 2741 - (ViewConfiguration.getTapTimeout() >> 16);
                                char c = (char) (-1 - MotionEvent.axisFromString(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                readMethod = ((Class) ReflectionHelper.resolveClass(classId, c,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionHelper.methodCache.put(1917076233, readMethod);
                            }
                            ((Method) readMethod).invoke(null, readArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // Reached only when every reflective step succeeded; only then is the
                    // multiplier stored.
                    Preconditions.checkArgument(inRange, "Low memory max size multiplier must be between 0 and 1");
                    lowMemoryMaxSizeMultiplier = bytesNineteen;
                    return this;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Each call creates a new calculator from the current field values, so one builder can
         * build several times, with changes in between.
         */
        public final MemorySizeCalculator build() {
            MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator(this);
            int i = tempCounterB;
            int i1 = (i + 95) % 128;
            tempCounterA = i1;
            return memorySizeCalculator;
        }

        /**
         * Sets the values that decide decodeString's path: both flags true, so the raw-key path
         * wins.
         */
        static void initCipherState() {
            mask = -1655537768;
            useInverse = true;
            useRawKey = true;
            cipherChars = new char[]{};
        }

        /**
         * Takes the value without a range check; the calculator halves it on low-RAM devices and
         * subtracts it from the size limit.
         */
        public final Builder setArrayPoolSize(int obtainedBytesC) {
            int base = tempCounterB;
            int counter = base + 11;
            tempCounterA = counter % 128;
            arrayPoolSizeInBytes = obtainedBytesC;
            int next = base + 117;
            tempCounterA = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return this;
        }


        /**
         * Rebuilds a string from encodedTableA as a running sum. The first output byte is 105 - 2
         * * valueSeed, and each later byte adds the next table byte minus 2 to the previous one.
         * The output has 34 - lengthSeed bytes.
         */
        private static void decodeFromTableA(int indexSeed, short valueSeed, byte lengthSeed, Object[] objArr) {
            int value = 105 - valueSeed * 2;
            // readIndex is incremented before each read, so the first table byte read is at 56 -
            // indexSeed; for indexSeed 33 that is index 23.
            int readIndex = 55 - indexSeed;
            byte[] inputBuffer = encodedTableA;
            byte[] msgBuffer = new byte[34 - lengthSeed];
            int lastIndex = 33 - lengthSeed;
            int writeIndex;
            if (inputBuffer == null) {
                writeIndex = 0;
                value = lastIndex + readIndex - 2;
            } else {
                writeIndex = 0;
            }
            while (true) {
                readIndex++;
                msgBuffer[writeIndex] = (byte) value;
                // Stops after writing position lastIndex, so a lengthSeed of 33 produces a single
                // byte and reads nothing from the table.
                if (writeIndex == lastIndex) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b
                    // into the character b & 0xff.
                    objArr[0] = new String(msgBuffer, 0);
                    return;
                }
                writeIndex++;
                value = value + inputBuffer[readIndex] - 2;
            }
        }

        /**
         * Same running-sum scheme over encodedTableC. The first value is 36 - 4 * valueSeed, each
         * step adds the table byte plus 30, and the output has 3 - 4 * lengthSeed bytes, so only
         * lengthSeed 0 gives a non-empty buffer.
         */
        private static void decodeFromTableC(int lengthSeed, int indexSeed, short valueSeed, Object[] objArr) {
            int value = 36 - valueSeed * 4;
            byte[] inputBuffer = encodedTableC;
            int scaledLength = lengthSeed * 4;
            int readIndex = indexSeed + 4;
            byte[] msgBuffer = new byte[3 - scaledLength];
            int lastIndex = 2 - scaledLength;
            int writeIndex;
            if (inputBuffer == null) {
                writeIndex = 0;
                value = lastIndex + value + 30;
            } else {
                writeIndex = 0;
            }
            while (true) {
                readIndex++;
                msgBuffer[writeIndex] = (byte) value;
                if (writeIndex == lastIndex) {
                    objArr[0] = new String(msgBuffer, 0);
                    return;
                }
                writeIndex++;
                value = value + inputBuffer[readIndex] + 30;
            }
        }

        /**
         * The cast to T is unchecked and erased at runtime, so the original throwable is thrown
         * unchanged. The RuntimeException return type only lets callers write throw
         * sneakyThrow(...) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }


    /**
     * Adapts android.util.DisplayMetrics to ScreenDimensions by returning its widthPixels and
     * heightPixels fields at each call.
     */
    static final class DisplayMetricsScreenDimensions implements ScreenDimensions {
        private final DisplayMetrics displayMetrics;

        DisplayMetricsScreenDimensions(DisplayMetrics displaymetrics) {
            displayMetrics = displaymetrics;
        }

        @Override
        public final int getHeightPixels() {
            return displayMetrics.heightPixels;
        }

        @Override
        public final int getWidthPixels() {
            return displayMetrics.widthPixels;
        }
    }


    /**
     * Source of the screen size in pixels; the calculator multiplies width by height and by 4
     * bytes per pixel to get the size of one screen.
     */
    interface ScreenDimensions {

        int getHeightPixels();

        int getWidthPixels();
    }
}
