/*
 * Turns image source strings into local paths, File objects or URL-encoded strings, and picks a
 * square size from a size table. extractPath classifies the string with Scheme.ofUri and gets that
 * scheme's slot through a reflected method whose name decodeString produces. It then switches on
 * the case number that PathUtils$1 stored there. extractFile builds on extractPath, isLocalFile
 * and isHttp, and keeps only existing regular files. getDjangoNearestImageSize searches
 * DJANGO_IMAGE_SIZE_NEW with binarySearch.
 */
package com.alibaba.griver.image.framework.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.image.framework.meta.Size;
import com.alipay.multimedia.adjuster.utils.Scheme;
import com.alipay.multimedia.adjuster.utils.ZURLEncodedUtil;

import java.io.File;
import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public class PathUtils {
    /**
     * decodeString maps this through the cached single-int helper to get the key grid's column
     * count.
     */
    private static char keyChar;
    /**
     * Key grid characters, each mapped before it is indexed as row * width + column.
     */
    private static char[] keyChars;
    /**
     * With a "/" separator this is "/[asset]/". extractPath strips it from the start of cropped
     * file paths.
     */
    private static final String ASSET_PATH_FLAG;
    /**
     * binarySearch reads this table and needs it in ascending order.
     */
    private static final int[] DJANGO_IMAGE_SIZE_NEW;

    static {
        // Runs before any decode, so decodeString sees both key fields set.
        initKeys();
        ASSET_PATH_FLAG = File.separator + "[asset]" + File.separator;
        DJANGO_IMAGE_SIZE_NEW = new int[]{};
    }

    public static String extractPath(String originPath) {
        try {
            String result = originPath;
            // Null or empty input is returned as given.
            if (!TextUtils.isEmpty(originPath)) {
                // The first read of this field initializes PathUtils$1, so a failure in its table
                // builder surfaces here.
                int[] switchMap = PathUtils$1.$SwitchMap$com$alipay$multimedia$adjuster$utils$Scheme;
                Scheme scheme = Scheme.ofUri(originPath);
                int schemeIndex;
                try {
                    // Same steps as the table builder: decode a method name, invoke it on the
                    // scheme constant, and use the Integer as the index into switchMap.
                    byte offset = (byte) (47 - View.getDefaultSize(0, 0));
                    char[] encoded = {};
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    Object[] out = new Object[1];
                    decodeString(offset, encoded, length, out);
                    schemeIndex = (Integer) Enum.class.getMethod((String) out[0], null).invoke(scheme, null);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the invoked method's own exception is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case numbers come from PathUtils$1: 1 is FILE, 2 is HTTP and 3 is HTTPS. Any
                // other value, including 0 for an unset slot, keeps the original string.
                switch (switchMap[schemeIndex]) {
                    case 1:
                        result = Scheme.FILE.crop(originPath);
                        // With a "/" separator, a cropped "/[asset]/icons/a.png" becomes
                        // "icons/a.png". A null or empty crop result is returned without the
                        // prefix check.
                        if (!TextUtils.isEmpty(result) && result.startsWith(ASSET_PATH_FLAG)) {
                            result = result.substring(ASSET_PATH_FLAG.length());
                        }
                        break;
                    case 2:
                    case 3:
                        // The whole original string is encoded, not a cropped part.
                        result = urlEncode(originPath);
                        break;
                    default:
                        break;
                }

            }

            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    public static File extractFile(String originPath) {
        // Stays null for empty input and for http or https URIs with a host, so those never give a
        // File.
        File file = null;
        if (!TextUtils.isEmpty(originPath)) {
            try {
                Uri uri = Uri.parse(originPath);
                // A file URI without a host takes its path from extractPath, so the asset marker
                // is removed.
                if (isLocalFile(uri)) {
                    file = new File(extractPath(originPath));
                } else if (!isHttp(uri)) {
                    // Any other string, such as a bare path with no scheme, is used as the path
                    // verbatim.
                    file = new File(originPath);
                }
            } catch (Exception e) {
                // If parsing or classification throws, the raw string is used as a path.
                file = new File(originPath);
            }
        }
        // Only an existing regular file is returned; directories and missing paths become null.
        if (file != null && (!file.exists() || !file.isFile())) {
            file = null;
        }
        return file;
    }
    public static boolean isLocalFile(Uri uri) {
        if (uri == null) {
            return false;
        }
        return "file".equalsIgnoreCase(uri.getScheme()) && !hasHost(uri);
    }
    public static boolean isHttp(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        // A scheme alone is not enough: "http:foo" has no host and gives false.
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) && hasHost(uri);
    }
    public static boolean hasHost(Uri uri) {
        // uri must not be null; both callers check first. A null host and an empty host both count
        // as no host.
        String host = uri.getHost();
        return host != null && !"".equals(host);
    }

    public static Size getDjangoNearestImageSize(Size target) {
        // Uses the larger side, so 300 x 800 is matched on 800; the result is always square.
        int max = Math.max(target.getWidth(), target.getHeight());
        // With reverse false, this picks the largest entry not above max, or the first entry when
        // max is below all of them.
        int nearest = DJANGO_IMAGE_SIZE_NEW[binarySearch(DJANGO_IMAGE_SIZE_NEW, max, false)];
        return new Size(nearest, nearest);
    }

    /**
     * Returns the index of an exact match. Otherwise, reverse false gives the entry just below
     * requestValue and reverse true the one just above, clamped to the ends. For {100, 200, 400}:
     * 300 gives 1 (200), or 2 (400) with reverse; 50 gives 0 either way, and 500 gives 2.
     */
    private static int binarySearch(int[] arr, int requestValue, boolean reverse) {
        int left, right, middle;
        left = 0;
        right = arr.length - 1;

        while (left <= right) {
            middle = (left + right) / 2;

            if (requestValue == arr[middle]) {   // find the request value
                return middle;
            }

            if (requestValue < arr[middle]) {
                right = middle - 1;
            } else {
                left = middle + 1;
            }
        }

        // not over yet;
        if (right < 0) {
            // requestValue is below every element, or arr is empty, so index 0 is returned.
            return 0;
        }

        // After the loop, arr[right] < requestValue < arr[right + 1] wherever those exist, so
        // right already names the lower neighbour. reverse moves it up one unless it is the last
        // index.
        if (reverse) {
            if (requestValue > arr[right] && (right + 1 <= arr.length - 1)) {
                right += 1;
            }
        } else {
            if (requestValue < arr[right] && (right - 1 >= 0)) {
                right -= 1;
            }
        }

        return right;
    }
    public static String urlEncode(String origin) {
        // extractPath applies this to http and https strings.
        return ZURLEncodedUtil.urlEncode(origin);
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void decodeString(byte offset, char[] encoded, int length, Object[] out) {
        // Uses the same pair-wise decode as PathUtils$1, but reads this class's keyChars and
        // keyChar. The helpers are cached under the same ReflectionCache keys, so whichever class
        // loads one first supplies it to both.
        try {
            CipherState state = new CipherState();
            char[] key = PathUtils.keyChars;
            Integer cacheKey = -1045268735;
            Throwable e;
            decode: {
                if (key != null) {
                    int keyLength = key.length;
                    char[] decodedKey = new char[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        char ch = key[k];
                        char decodedChar;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The class to load comes from arguments computed from platform
                                // calls. The found method is cached, so later characters skip the
                                // lookup.
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        Color.rgb(0, 0, 0) + 16777312, Color.argb(0, 0, 0, 0) + 91472))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break decode;
                        }
                        decodedKey[k] = decodedChar;
                    }
                    key = decodedKey;
                }
                char keyChar = PathUtils.keyChar;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(cacheKey);
                    if (method == null) {
                        char seed = (char) TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(seed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 95,
                                91472 - Color.red(0))).getMethod("", int.class);
                        ReflectionCache.methods.put(cacheKey, method);
                    }
                    // The mapped value is the column count in every row * width + column index
                    // below.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break decode;
                }
                char[] decoded = new char[length];
                int evenLength;
                // With an odd length, the final character is decoded alone by subtracting offset.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    decoded[evenLength] = (char) (encoded[evenLength] - offset);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    state.index = 0;
                    while (state.index < evenLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // An equal pair is shifted by offset with no grid lookup.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // Argument order must match the parameter types passed to
                                // getMethod. state is shared, so the rows and columns read below
                                // come from this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 102,
                                            90302 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break decode;
                            }
                            // Three branches: the returned column matches the second column, the
                            // characters share a row (shift left with wrap), or they differ in
                            // both and swap columns.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((char) (54147
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                                103 - View.MeasureSpec.makeMeasureSpec(0, 0), 125898 - Color.blue(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Wrap-around left shift: with width 5, column 0 becomes (0 + 4) %
                                // 5 = 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            } else {
                                // Column swap: with width 5, (row 2, col 1) and (row 0, col 3)
                                // give 2*5+3 = 13 and 0*5+1 = 1.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = key[firstIndex];
                                decoded[state.index + 1] = key[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int k = 0; k < length; k++) {
                    // Every output character is XORed with the same fixed mask last.
                    decoded[k] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through a break after a caught failure; the cause is unwrapped first.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void initKeys() {
        // The static initializer runs this before anything reads the key fields.
        keyChars = new char[]{};
        keyChar = '\u67df';
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables escape without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
