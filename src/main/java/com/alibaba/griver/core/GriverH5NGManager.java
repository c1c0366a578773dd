/*
 * Registers a performance listener on the H5NG web container that turns container, page and JSAPI
 * callbacks into monitor events. Each callback fills a MonitorMap through its builder chain, sends
 * it with GriverMonitor.event under the "GriverAppContainer" group, and then calls
 * GriverMonitor.upload. Some map keys are not literals but strings produced at run time by the
 * private decrypt helper. decrypt finds its helper methods by reflection and caches them in
 * ReflectCache.methodCache. The listener's static counters are moved forward on most calls and are
 * read only by a few parity checks that choose between branches.
 */
package com.alibaba.griver.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.base.common.monitor.GriverMonitor;
import com.alibaba.griver.base.common.monitor.MonitorMap;
import com.alibaba.griver.base.common.utils.ReflectUtils;
import com.alipay.iapminiprogram.griverh5ng.GriverH5NGWebContainer;
import com.alipay.iapminiprogram.griverh5ng.api.jsapi.GriverH5NGJSAPIError;
import com.alipay.iapminiprogram.griverh5ng.api.log.GriverH5NGCacheRecord;
import com.alipay.iapminiprogram.griverh5ng.api.log.GriverH5NGWebContainerPerformanceListener;
import com.alipay.iapminiprogram.griverh5ng.api.navigation.GriverH5NGWebContainerApp;
import com.alipay.iapminiprogram.griverh5ng.api.navigation.GriverH5NGWebContainerAppType;

import java.lang.reflect.Method;

import guard.BitMixer;
import guard.ReflectCache;

/**
 * Holds only static members; registerH5NGEvent is its single entry point.
 */
public class GriverH5NGManager {

    /**
     * Log tag shared by the listener's debug lines.
     */
    public static final String TAG = "GriverH5NGManager";

    /**
     * Creates a new listener on every call, with nothing here to stop a second registration.
     */
    public static void registerH5NGEvent() {
        // Checks for the container class by name first, so GriverH5NGWebContainer is only touched
        // when it is present; otherwise the method does nothing.
        if (ReflectUtils.classExist("com.alipay.iapminiprogram.griverh5ng.GriverH5NGWebContainer")) {
            GriverH5NGWebContainer.Companion.addPerformanceMonitor(new GriverH5NGWebContainerPerformanceListener() {
                // NAME_DATA is read only by decodeName, and KEY_DATA only by decrypt, as both its
                // key and its extra schedule.
                private static final byte[] NAME_DATA = {};
                private static final int NAME_SEED;
                // Each counter update adds a positive constant and takes % 128, so the counters
                // start at 0 or 1 and stay in 0..127.
                private static int decodeCounterA;
                private static int decodeCounterB;
                private static int callCounterA;
                private static int callCounterB;
                private static int[] KEY_DATA;

                static {
                    NAME_SEED = 230;
                    decodeCounterA = 0;
                    decodeCounterB = 1;
                    callCounterA = 0;
                    callCounterB = 1;
                    KEY_DATA = new int[]{};
                }

                // Reports app startup. launchCost and cacheRecord are dereferenced without null
                // checks, so the container must pass both.
                @Override
                public void onContainerLoaded(GriverH5NGWebContainerApp app,
                                              GriverH5NGCacheRecord cacheRecord,
                                              Long launchCost,
                                              String openError) {
                    MonitorMap.Builder builder = new MonitorMap.Builder();
                    // The loadType field is added through onlineBuilder, while the app id and
                    // open-error fields go through builder, and builder.build() is what gets sent.
                    MonitorMap.Builder onlineBuilder = builder.append("loadType", "online");
                    String appType;
                    // H5Plus apps are reported with app type "MiniApp"; every other type is
                    // reported with an empty app type.
                    if (app.getAppType() == GriverH5NGWebContainerAppType.H5Plus) {
                        appType = "MiniApp";
                    } else {
                        appType = "";
                        int counter = callCounterB + 85;
                        callCounterA = counter % 128;
                    }
                    // The cache figures come straight from the record: whether caching was
                    // enabled, how many requests were made and how many were served from cache.
                    onlineBuilder.appType(appType)
                            .url(app.getOriginUrl())
                            .append("", Boolean.TRUE.toString())
                            .append("launchCost", launchCost.toString())
                            .append("cacheEnabled", cacheRecord.getEnabled() + "")
                            .append("requestNum", cacheRecord.getRequestNumber() + "")
                            .append("cacheNum", cacheRecord.getCacheUsedNumber() + "");
                    // Only H5Plus apps get the app id, the open error and, when the error is null
                    // or empty, the miniProgramType field.
                    if (app.getAppType() == GriverH5NGWebContainerAppType.H5Plus) {
                        int counter = callCounterB + 121;
                        callCounterA = counter % 128;
                        builder.appId(app.getAppId());
                        builder.append("grv_openError", openError);
                        if (TextUtils.isEmpty(openError)) {
                            int check = callCounterB + 11;
                            callCounterA = check % 128;
                            if (check % 2 != 0) {
                                builder.append("miniProgramType", "");
                                throw null;
                            }
                            builder.append("miniProgramType", "");
                        }
                    }
                    // Every container load produces exactly one RV_APP_STARTUP event, whether or
                    // not the app is H5Plus.
                    GriverMonitor.event(
                            "RV_APP_STARTUP",
                            "GriverAppContainer",
                            builder.build());
                    // Upload follows each event here and in the other callbacks, so nothing waits
                    // for a later batch.
                    GriverMonitor.upload();
                }

                // Every page start sends one mini_start_app event with the page URI and an empty
                // app type.
                @Override
                public void onPageStart(String uri) {
                    GriverLogger.d(TAG, "onPageStart");
                    MonitorMap.Builder builder = new MonitorMap.Builder()
                            .url(uri)
                            .append("", Boolean.TRUE.toString())
                            .append("loadType", "online")
                            .appType("");
                    GriverMonitor.event("mini_start_app",
                            "GriverAppContainer",
                            builder.build());
                    GriverMonitor.upload();
                    // This counter step runs after the upload and has no effect on what was
                    // reported.
                    int counter = callCounterA + 61;
                    callCounterB = counter % 128;
                }

                // Reports only failed page loads; a page whose exception is null or empty only
                // logs. pageCost and cacheRecord are not read.
                @Override
                public void onPageLoaded(String uri,
                                         GriverH5NGCacheRecord cacheRecord,
                                         Long pageCost,
                                         String exception,
                                         String exceptionMsg) {
                    int counter = callCounterB + 109;
                    callCounterA = counter % 128;
                    GriverLogger.d(TAG, "onPageLoaded");
                    // TextUtils.isEmpty treats null and "" alike, so either means a successful
                    // load.
                    if (!TextUtils.isEmpty(exception)) {
                        MonitorMap.Builder builder = new MonitorMap.Builder()
                                .url(uri)
                                .appType("")
                                .append("loadType", "online")
                                .append("", Boolean.TRUE.toString())
                                .append("message", exceptionMsg);
                        // The character count for decrypt comes from a platform call rather than a
                        // literal; decrypt keeps that many of its decoded characters.
                        int nameLength = 3 - TextUtils.lastIndexOf("", '0');
                        // Two ints make one 64-bit block, which decrypt expands into four chars:
                        // data.length * 2 = 4.
                        int[] encoded = {-706041045, -1567629272};
                        Object[] decoded = new Object[1];
                        decrypt(nameLength, encoded, decoded);
                        // The decoded key is interned before use as a map key and maps to the
                        // exception text; the event is always flagged fatal.
                        GriverMonitor.event("mini_page_abnormal",
                                "GriverAppContainer",
                                builder.append(((String) decoded[0]).intern(), exception)
                                        .append("fatal", "fatal").build());
                        GriverMonitor.upload();
                        int uploaded = callCounterB + 61;
                        callCounterA = uploaded % 128;
                    }
                    int finished = callCounterB + 55;
                    callCounterA = finished % 128;
                }

                /**
                 * 桥接调用
                 *
                 * @param uri       容器url
                 * @param bridgeUrl 桥接url
                 * @param cost      桥接耗时
                 * @param error     API异常
                 */
                @Override
                public void onJSAPIInvokeEnd(String uri,
                                             String bridgeUrl,
                                             long cost,
                                             GriverH5NGJSAPIError error) {
                    // Successful bridge calls only log; a non-null error is the only case that
                    // produces a mini_api_call event.
                    int counter = callCounterB + 35;
                    callCounterA = counter % 128;
                    GriverLogger.d(TAG, "");
                    if (error != null) {
                        MonitorMap.Builder builder = new MonitorMap.Builder()
                                .url(uri)
                                .append("", bridgeUrl);
                        // Appending the code to "" turns it into a string, whatever its type.
                        String code = error.getCode() + "";
                        // Color.green(0) is 0, so four characters are kept, which is every char
                        // decoded from the two-int block below. It is the same block that
                        // onPageLoaded decodes.
                        int codeKeyLength = 4 - Color.green(0);
                        int[] codeKeyData = {-706041045, -1567629272};
                        Object[] codeKey = new Object[1];
                        decrypt(codeKeyLength, codeKeyData, codeKey);
                        // The error code is stored under the decoded key, and the error message
                        // under "message".
                        MonitorMap.Builder errorBuilder = builder.append(((String) codeKey[0]).intern(), code)
                                .append("message", error.getMessage());
                        int statusKeyLength = View.MeasureSpec.getMode(0) + 6;
                        int[] statusKeyData = {};
                        Object[] statusKey = new Object[1];
                        decrypt(statusKeyLength, statusKeyData, statusKey);
                        // The event carries the bridge URL, the error code and message, and the
                        // value "error" under a second decoded key.
                        GriverMonitor.event("mini_api_call",
                                "GriverAppContainer",
                                errorBuilder.append(((String) statusKey[0]).intern(), "error")
                                        .append("", Boolean.TRUE.toString())
                                        .append("loadType", "online")
                                        .appType("")
                                        .build());
                        GriverMonitor.upload();
                        int uploaded = callCounterB + 91;
                        callCounterA = uploaded % 128;
                    }
                }

                // Decodes the given block data into a string of charCount characters.
                private static void decrypt(int charCount, int[] data, Object[] out) {
                    // mixer carries the two 32-bit halves and the read position between this
                    // method and the reflected helpers, so it is passed to them as an argument.
                    BitMixer mixer = new BitMixer();
                    char[] block = new char[4];
                    // Output holds two chars per input int, so an input of n ints gives at most 2n
                    // characters.
                    char[] chars = new char[data.length * 2];
                    int[] key = KEY_DATA;
                    Throwable failure;
                    decode: {
                        // When KEY_DATA is present, each entry is mapped through a reflected
                        // static int-to-int method to build the working key.
                        if (key != null) {
                            int keyLength = key.length;
                            int[] decodedKey = new int[keyLength];
                            for (int k = 0; k < keyLength; k++) {
                                int counter = decodeCounterA + 79;
                                decodeCounterB = counter % 128;
                                int value = key[k];
                                int result;
                                try {
                                    Object[] args = {value};
                                    // Looks in the cache first, so loadClass and getMethod run
                                    // only while id 1475278742 has no cached entry; after that,
                                    // every call reuses the same Method.
                                    Object method = ReflectCache.methodCache.get(1475278742);
                                    if (method == null) {
                                        // The three loadClass arguments are computed from platform
                                        // calls at run time and passed on unchanged.
                                        float zero = PointF.length(0.0F, 0.0F);
                                        char seedChar = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                                        int seedIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
                                        long elapsed = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ReflectCache.loadClass(seedChar, seedIndex,
                                                821 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                        byte zeroByte = (byte) 0;
                                        byte zeroByteCopy = (byte) zeroByte;
                                        Object[] nameOut = new Object[1];
                                        // With all three seeds zero, decodeName computes a size of
                                        // 1, so it writes a single byte and returns before reading
                                        // NAME_DATA.
                                        decodeName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        ReflectCache.methodCache.put(1475278742, method);
                                    }
                                    result = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decodedKey[k] = result;
                            }
                            // From here on, key refers to the mapped values and no longer to
                            // KEY_DATA.
                            key = decodedKey;
                        }
                        // The schedule is as long as the key, and later steps index it up to 17,
                        // so the schedule must hold at least 18 entries.
                        int length = key.length;
                        int[] schedule = new int[length];
                        int[] extra = KEY_DATA;
                        if (extra != null) {
                            int step = decodeCounterB + 53;
                            decodeCounterA = step % 128;
                            int[] decodedExtra;
                            int extraLength;
                            // Both branches allocate the same array; the parity test only sets
                            // which counter value is kept.
                            if (step % 2 != 0) {
                                extraLength = extra.length;
                                decodedExtra = new int[extraLength];
                            } else {
                                extraLength = extra.length;
                                decodedExtra = new int[extraLength];
                            }
                            int position = 0;
                            while (position < extraLength) {
                                int counter = decodeCounterA + 9;
                                decodeCounterB = counter % 128;
                                // The counter's parity picks one of two lookup paths. The else
                                // path rethrows a failure on the spot instead of leaving through
                                // the decode label.
                                if (counter % 2 == 0) {
                                    int value = extra[position];
                                    int result;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectCache.methodCache.get(1475278742);
                                        if (method == null) {
                                            Class owner = (Class) ReflectCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                    0), 28 - Color.blue(0), 820 - View.MeasureSpec.getMode(0));
                                            byte zeroByte = (byte) 0;
                                            byte zeroByteCopy = (byte) zeroByte;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                                            method = owner.getMethod((String) nameOut[0], int.class);
                                            ReflectCache.methodCache.put(1475278742, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decode;
                                    }
                                    decodedExtra[position] = result;
                                    position %= 1;
                                } else {
                                    int value = extra[position];
                                    int result;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectCache.methodCache.get(1475278742);
                                        if (method == null) {
                                            char seedChar = (char) View.resolveSize(0, 0);
                                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class owner = (Class) ReflectCache.loadClass(seedChar,
                                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
                                                    + 27, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 820);
                                            byte zeroByte = (byte) 0;
                                            byte zeroByteCopy = (byte) zeroByte;
                                            Object[] nameOut = new Object[1];
                                            decodeName(zeroByte, zeroByteCopy, (byte) zeroByteCopy, nameOut);
                                            method = owner.getMethod((String) nameOut[0], int.class);
                                            ReflectCache.methodCache.put(1475278742, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw rethrow(cause);
                                        }
                                        throw rethrow(thrown);
                                    }
                                    decodedExtra[position] = result;
                                    position++;
                                }
                            }
                            extra = decodedExtra;
                        }
                        // Copies the first length entries of the mapped extra values into the
                        // schedule, so the extra array must be at least as long as the key.
                        System.arraycopy(extra, 0, schedule, 0, length);
                        // Decoding starts at the first int of data.
                        mixer.index = 0;
                        blocks: while (true) {
                            // Each block takes two ints at index and index + 1, splits them into
                            // four 16-bit chars, and joins those into the left and right 32-bit
                            // halves. An odd-length data array would read past its end.
                            if (mixer.index < data.length) {
                                block[0] = (char) (data[mixer.index] >> 16);
                                block[1] = (char) data[mixer.index];
                                block[2] = (char) (data[mixer.index + 1] >> 16);
                                block[3] = (char) data[mixer.index + 1];
                                mixer.left = (block[0] << 16) + block[1];
                                mixer.right = (block[2] << 16) + block[3];
                                // The schedule is permuted before every block and again after it,
                                // so each block works with a changed schedule.
                                BitMixer.permuteKey(schedule);
                                // Runs 16 Feistel-style rounds: left is XORed with that round's
                                // schedule entry and mixed, a reflected helper combines the result
                                // with mixer to give the new right half, and the old right half
                                // becomes left.
                                for (int pass = 0; pass < 16; pass++) {
                                    mixer.left ^= schedule[pass];
                                    int mixed = BitMixer.round(mixer.left);
                                    int result;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = mixer;
                                        args[2] = mixer;
                                        args[1] = mixed;
                                        args[0] = mixer;
                                        Object method = ReflectCache.methodCache.get(-1326162404);
                                        if (method == null) {
                                            method = ((Class) ReflectCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                                    >> 16) + 46264), 68 - Color.green(0),
                                                    (ViewConfiguration.getEdgeSlop() >> 16) + 81858))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectCache.methodCache.put(-1326162404, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break blocks;
                                    }
                                    // Rotating the halves after each round is what makes the swap
                                    // at the end of the loop needed.
                                    mixer.left = mixer.right;
                                    mixer.right = result;
                                }
                                // Undoes the last round's swap, then XORs the halves with schedule
                                // entries 16 and 17 before the four output chars are taken from
                                // them.
                                int swap = mixer.left;
                                mixer.left = mixer.right;
                                mixer.right = swap;
                                mixer.right ^= schedule[16];
                                mixer.left ^= schedule[17];
                                block[0] = (char) (mixer.left >>> 16);
                                block[1] = (char) mixer.left;
                                block[2] = (char) (mixer.right >>> 16);
                                block[3] = (char) mixer.right;
                                BitMixer.permuteKey(schedule);
                                // The four chars go to positions index * 2 through index * 2 + 3,
                                // so two input ints fill four output slots.
                                chars[mixer.index * 2] = block[0];
                                chars[mixer.index * 2 + 1] = block[1];
                                chars[mixer.index * 2 + 2] = block[2];
                                chars[mixer.index * 2 + 3] = block[3];
                                // mixer.index is not changed in this method. The loop goes on
                                // after this reflected call receives mixer, and ends normally once
                                // index reaches data.length.
                                try {
                                    Object[] args = {mixer, mixer};
                                    Object method = ReflectCache.methodCache.get(952260705);
                                    if (method == null) {
                                        char seedChar = (char) (30923 - KeyEvent.keyCodeFromString(""));
                                        int seedIndex = KeyEvent.getDeadChar(0, 0) + 52;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectCache.loadClass(seedChar, seedIndex,
                                                58771 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectCache.methodCache.put(952260705, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            // Keeps only the first charCount chars, so charCount must not exceed
                            // data.length * 2.
                            out[0] = new String(chars, 0, charCount);
                            return;
                        }
                    }
                    // An InvocationTargetException carries the helper's own failure as its cause,
                    // so that cause is rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }

                // Builds a method name from NAME_DATA.
                private static void decodeName(short lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
                    // The running value is stored byte by byte and then grows by the next
                    // NAME_DATA entry.
                    byte[] data = NAME_DATA;
                    // Each seed scales an offset: size = 1 - 3 * lengthSeed, so a seed of 0 gives
                    // length 1 and a seed of -1 gives length 4.
                    int value = valueSeed * 2 + 99;
                    int position = 3 - offsetSeed * 3;
                    int size = 1 - lengthSeed * 3;
                    byte[] bytes = new byte[size];
                    int index;
                    // A null NAME_DATA only shifts the starting value by size. If size is above 1,
                    // the loop still reads data.
                    if (data == null) {
                        value += size;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        int next = index + 1;
                        bytes[index] = (byte) value;
                        position++;
                        if (next == size) {
                            // The hibyte constructor with 0 sets each char to the byte's unsigned
                            // value, with a zero high byte.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value += data[position];
                        index = next;
                    }
                }

                // Rethrows any throwable without wrapping it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    // The cast to T is erased at run time, so a checked throwable passes out
                    // without being declared or wrapped. The return type lets callers write throw
                    // rethrow(...) so the compiler sees the path end.
                    throw (T) throwable;
                }
            });
        }
    }
}
