/*
 * Fetches a route from the Google Directions web service and returns the raw JSON body as a
 * string. requestRouteSearchGet builds the query from the two points, the travel mode, the
 * waypoints and one extra parameter whose name decodeString produces, then runs a blocking GET and
 * reads the whole response. decodeString slices text out of the static encodedChars table through
 * per-character mappings that are looked up reflectively and cached in
 * ReflectionCache.methodCache, then rotates, reverses and shifts it. decodeBytes builds a method
 * name from encodedBytes by running sums. Network failures are logged and yield an empty string,
 * while decoding failures escape unchecked through rethrowUnchecked.
 */
package com.alibaba.griver.map.embedview.mapbiz.core.controller;

import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.map.map.model.LatLonPoint;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

/**
 * 路径规划基础能力类 google后台api实现
 */
public class GoogleMapRouteSearchUtil {
    private static final String TAG = "GoogleMapRouteSearchUtil";

    private static final String URL_DIRECTIONS_API = "https://maps.googleapis.com/maps/api/directions/json";

    /**
     * setConnectTimeout reads this as milliseconds, so the connect limit is ten seconds.
     */
    private static final int URL_CONNECT_TIMEOUT_SECOND = 10000;

    /**
     * decodeBytes reads this as successive deltas, starting at index offsetSeed * 4 + 4.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Every char here is remapped by decodeString before a slice is taken, so the whole table is
     * walked on each call.
     */
    private static char[] encodedChars = new char[]{};


    /**
     * 根据传入参数获取路线规划结果<br/>
     * origin: 起点坐标<br/>
     * destination: 终点坐标<br/>
     * waypoints：途经点<br/>
     * mode: 线路规划方式<br/>
     * 请求失败时返回空字符串
     */
    public static String requestRouteSearchGet(String googleRouteSearchMode, LatLonPoint startPoint, LatLonPoint endPoint, String waypoints,
                                               String extraQueryValue) {
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        BufferedReader br = null;
        HttpURLConnection httpConn = null;
        InputStream input = null;
        // Starts empty, so a non-200 status or any exception makes the method return "".
        StringBuffer routeJson = new StringBuffer();

        // Uri.Builder percent-encodes each value, and origin and destination take whatever text
        // LatLonPoint.toString yields.
        Uri.Builder builder = Uri.parse(URL_DIRECTIONS_API).buildUpon()
                .appendQueryParameter("origin", startPoint.toString())
                .appendQueryParameter("destination", endPoint.toString())
                .appendQueryParameter("sensor", "false")
                .appendQueryParameter("mode", googleRouteSearchMode)
                .appendQueryParameter("waypoints", waypoints);
        // One-element array used as an out parameter, because decodeString writes its result into
        // index 0.
        Object[] decodedName = new Object[1];
        // This call sits outside the try, so a decoding failure reaches the caller as an unchecked
        // exception instead of producing "".
        decodeString(new int[]{}, true, new byte[]{}, decodedName);
        // intern returns the canonical String instance, and the parameter's value is
        // extraQueryValue as given.
        Uri uri = builder.appendQueryParameter(((String) decodedName[0]).intern(), extraQueryValue).build();

        try {
            URL url = new URL(uri.toString());
            GriverLogger.d(TAG, "before requestRouteSearchGet, url = " + uri);
            // The connection is wrapped for Firebase performance monitoring, and Callback is
            // notified of it before any request settings are applied.
            URLConnection uConn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            Callback.openConnection(uConn);
            httpConn = (HttpURLConnection) uConn;
            httpConn.setConnectTimeout(URL_CONNECT_TIMEOUT_SECOND);
            httpConn.setRequestMethod("GET");
            httpConn.connect();

            // Only status 200 is read. Any other status leaves routeJson empty and logs nothing
            // here.
            if (Callback.getResponseCode(httpConn) == HttpURLConnection.HTTP_OK) {
                input = Callback.getInputStream((URLConnection) httpConn);
                br = new BufferedReader(new InputStreamReader(input));
                StringBuffer buffer = new StringBuffer();
                String line = null;
                // readLine drops line terminators, so a multi-line body comes back joined into one
                // line, which still parses as JSON.
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                }

                // Assigned only after the full read, so a failure mid-stream returns "" rather
                // than a partial body.
                routeJson = buffer;
            }
        } catch (Throwable e) {
            // Logs the failure and falls through, so the caller gets the empty routeJson.
            RVLogger.e(TAG, e);
        } finally {
            // Each resource is closed in its own try, so a failure closing one does not skip the
            // others.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable e) {
                    RVLogger.d(TAG, e.toString());
                }
            }

            if (br != null) {
                try {
                    br.close();
                } catch (Throwable e) {
                    RVLogger.d(TAG, e.toString());
                }
            }

            if (httpConn != null) {
                try {
                    httpConn.disconnect();
                } catch (Throwable e) {
                    RVLogger.d(TAG, e.toString());
                }
            }
        }
        RVLogger.d(TAG, "get routeRespJson = " + routeJson);
        return routeJson.toString();
    }

    /**
     * 解码内置字符表中的一段字符串，结果写入 out[0]
     */
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // params supplies offset, length, shift and rotation in that order, so it needs at least
        // four entries. mask holds one byte per output position, and out[0] receives the decoded
        // String.
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            // Every failure inside this labelled block breaks out with error set and skips to the
            // cause handling below. A normal run returns from inside the block.
            decode:
            {
                // The first pass pushes each table char through a one-argument static method and
                // replaces the table copy with the results before slicing.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached under fixed integer keys, so each class lookup
                            // and getMethod call runs once per process. The loadClass arguments
                            // are computed from platform values.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 59891))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            // A null receiver means the method is static. Its boxed Character
                            // result is unboxed into charValue.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset. arraycopy throws
                // IndexOutOfBoundsException if the slice runs past the table, and that exception
                // ends the call uncaught by the label.
                System.arraycopy(source, offset, chars, 0, length);
                // A mask byte of 1 picks one two-argument mapping and any other value picks the
                // other. Both receive the current char and the previous output char, so each
                // output depends on the one before it, and previous starts at '\0'.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                            0), 4 - (ViewConfiguration.getTouchSlop() >> 8),
                                            ExpandableListView.getPackedPositionChild(0L) + 1237);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    // The name of the two-argument method is itself built by
                                    // decodeBytes from zero seeds.
                                    decodeBytes(first, second, (byte) second, methodName);
                                    method = targetClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (25606
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            80 - TextUtils.indexOf("", ""),
                                            32347 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // Chains on the mapped output, not the raw input, so changing one position
                        // changes every later one.
                        previous = masked[cursor.index];
                        // advances the cursor
                        try {
                            // The loop has no other increment, so cursor.index moves only through
                            // this reflective call, which receives the same cursor as both
                            // arguments.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        87 - KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 gives split 3, so "ab" moves to the end and "cde" to the front,
                // giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so swapping these two steps would give a different
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from each char code. For example, 'd' (100) with shift 3
                // becomes 'a' (97).
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps a target's exception in InvocationTargetException, so the cause is
            // thrown when there is one, letting the mapping's own exception surface.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword here only satisfies the
            // compiler's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 由内置字节表生成字符串，结果写入 out[0]
     */
    private static void decodeBytes(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        // value starts at 112 minus three times valueSeed, and each step subtracts the next table
        // byte from it. For example, a start of 100 with bytes 2 and -1 yields 100, 98, 99.
        int value = 112 - valueSeed * 3;
        int scaledLength = lengthSeed * 3;
        byte[] source = encodedBytes;
        int sourceIndex = offsetSeed * 4 + 4;
        // The result holds 1 - 3 * lengthSeed bytes, so lengthSeed must be zero or negative to
        // give a non-empty array.
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        // With no table, the read index moves one step further and value is raised by 3 *
        // lengthSeed, the negation of last.
        if (source == null) {
            position = 0;
            sourceIndex++;
            value += -last;
        } else {
            position = 0;
        }
        // Writes the current value first and stops only after position reaches last, so exactly
        // last + 1 bytes are filled.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as each char's high byte, so every
                // char falls in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            int delta = -source[sourceIndex];
            sourceIndex++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased. This lets a
     * checked Throwable be thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
