/*
 * Builds a JSON snapshot of device, screen and window facts for an Activity, with optional
 * caller-supplied app details. getSystemInfo writes build and storage fields first, then pixel and
 * density-independent screen sizes and the status bar height. When an ExtraSystemInfo is given, it
 * derives a window height from an adapted screen height, the top bar, the tab bar or a reported
 * web view height, copies the app fields, and hands the object to updateSetting for permission and
 * radio states. Helpers read the status bar from the visible frame or a platform dimension
 * resource, and strip the navigation bar only for app ids enabled in remote config. Two JSON keys
 * and one config separator are produced at runtime by decryptString through reflectively resolved
 * methods, and several static counters are rewritten as methods run and are shared by every
 * caller.
 */
package com.alibaba.ariver.commonability.core.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import com.alibaba.ariver.commonability.core.util.AOMPDeviceUtils;
import com.alibaba.ariver.commonability.core.util.CommonUtils;
import com.alibaba.ariver.commonability.core.util.ConfigService;
import com.alibaba.ariver.commonability.core.util.NavigationBarCompat;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.multiinstance.InstanceType;
import com.alibaba.ariver.kernel.common.multiinstance.MultiInstanceUtils;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionHelper;

public class SystemInfoService {
    // Counters driving the opaque branch predicates below.
    private static int tempState;
    private static int counterState = 1;
    /**
     * Seed handed to the reflective character routine that yields the first character in
     * decryptString.
     */
    private static int seedA = -23493553;
    private static int sequenceNumber = 1;
    private static int sequenceBase;
    /**
     * XORed with the same long constant as seedC to offset the start index in decryptString.
     */
    private static int seedB = -370046092;
    /**
     * Passed to the reflective length routine and, XORed with a long constant, added to a length
     * read from a table in decryptString.
     */
    private static int seedC = -95737715;
    /**
     * Read by decryptString only when byteTable is null, through the short-based branch.
     */
    private static short[] shortTable;
    /**
     * Source entries for decryptString, which reads them from a computed position downward, one
     * entry per character after the first.
     */
    private static byte[] byteTable = {-44, -36, -26, -60, -47, -59, -19, 13, -10, 6, -13, -1, 29, -13, -13, -13};

    /**
     * Returns a JSON object that is empty for a null activity, stops after the build fields when
     * there are no display metrics, and holds only screen and status bar values when extraInfo is
     * null; any exception inside the try is logged and the fields written so far are returned.
     */
    public JSONObject getSystemInfo(Activity activity, ExtraSystemInfo extraInfo) {
        JSONObject data = new JSONObject();
        if (activity == null) {
            int i = sequenceBase + 11;
            sequenceNumber = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return data;
        }
        try {
            // Density read here converts every pixel value below into density-independent units.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            data.put("apiLevel", Build.VERSION.SDK_INT);
            data.put("brand", Build.BRAND);
            // Empty string when the data partition cannot be queried, so this put does not throw
            // for storage errors.
            data.put("storage", getInternalMemorySize(activity));
            data.put("system", Build.VERSION.RELEASE);
            data.put("platform", "Android");
            float f = 0.0f;
            data.put("model", Build.MANUFACTURER + " " + Build.MODEL);
            if (displayMetrics == null) {
                return data;
            }
            // Worked example: widthPixels 1080, heightPixels 2340 and density 3.0 give screen
            // width 360 and height 780.
            float f2 = displayMetrics.density;
            data.put("screenHeight", Integer.valueOf(displayMetrics.heightPixels));
            data.put("screenWidth", Integer.valueOf(displayMetrics.widthPixels));
            JSONObject deviceScreen = new JSONObject();
            deviceScreen.put("width", Math.round(displayMetrics.widthPixels / f2));
            deviceScreen.put("height", Math.round(displayMetrics.heightPixels / f2));
            data.put("screen", deviceScreen);
            data.put("pixelRatio", f2);
            // Window width is the same rounded dp width as screen.width; no side insets are
            // subtracted.
            int round = Math.round(displayMetrics.widthPixels / f2);
            data.put("windowWidth", round);
            Rect frame = new Rect();
            // The positive-density check keeps the division at the end of this block from
            // producing infinity or NaN; statusBarHeight stays 0 otherwise.
            if (activity != null && f2 > 0.0f) {
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                float top = frame.top;
                // A visible frame starting at 0 gives no status bar offset, so the platform
                // dimension resource is used instead.
                if (top == 0.0f) {
                    top = getStatusBarHeight(activity);
                    int i2 = sequenceBase + 21;
                    sequenceNumber = i2 % 128;
                }
                // Example: a 72 px top at density 3.0 reports a statusBarHeight of 24.
                f = top / f2;
            }
            data.put("statusBarHeight", f);
            if (extraInfo != null) {
                int adaptedScreenHeight;
                // An opaque title means the top bar (status bar plus title bar) is taken from the
                // pixel height before converting; example: adapted height 2340, top bar 72 + 144 =
                // 216, density 3.0, giving (2340 - 216) / 3 = 708.
                if (!extraInfo.fullScreen && !extraInfo.transparentTitle) {
                    int topBarHeight = getTopBarHeight(activity, extraInfo.titleBarHeight);
                    adaptedScreenHeight = displayMetrics != null ? Math.round(((float) (getAdaptedScreenHeight(extraInfo, displayMetrics, activity) - topBarHeight)) / displayMetrics.density) : 0;
                } else {
                    // Full screen or a transparent title lets content sit under the top bar, so
                    // the whole adapted height is converted; 2340 px at density 3.0 gives 780.
                    adaptedScreenHeight = displayMetrics != null ? Math.round(((float) getAdaptedScreenHeight(extraInfo, displayMetrics, activity)) / displayMetrics.density) : 0;
                }
                if (extraInfo.enableTabBar) {
                    // Tab bar height arrives in pixels and is converted before subtracting;
                    // continuing the 708 example, a 150 px tab bar at density 3.0 leaves 658.
                    adaptedScreenHeight -= Math.round(extraInfo.tabBarHeight / displayMetrics.density);
                }
                // A positive web view height replaces every earlier result, but only when it
                // rounds to at least 1 dp; the log line is written in both cases.
                if (extraInfo.webViewHeight > 0.0f) {
                    int round3 = Math.round(extraInfo.webViewHeight / displayMetrics.density);
                    if (round3 > 0) {
                        adaptedScreenHeight = round3;
                    }
                    RVLogger.d("CommonAbility#systemInfo", "use webView Height");
                }
                // Logs each input that chose the height together with the final value, to trace
                // which branch decided windowHeight.
                StringBuilder sb = new StringBuilder();
                sb.append("webView height\uff1a");
                sb.append(extraInfo.webViewHeight);
                sb.append(",fullScreen\uff1a");
                sb.append(extraInfo.fullScreen);
                sb.append(",transparentTitle\uff1a");
                sb.append(extraInfo.transparentTitle);
                sb.append(",enableTabBar\uff1a");
                sb.append(extraInfo.enableTabBar);
                sb.append(",final height\uff1a");
                sb.append(adaptedScreenHeight);
                RVLogger.d("CommonAbility#systemInfo", sb.toString());
                data.put("windowHeight", adaptedScreenHeight);
                data.put("currentBattery", extraInfo.currentBattery + "%");
                data.put("transparentTitle", extraInfo.transparentTitle);
                // Title bar height is also passed in pixels, so it is converted with the same
                // density as the other fields.
                data.put("titleBarHeight", Math.round(extraInfo.titleBarHeight / f2));
                data.put("app", extraInfo.appAlias);
                data.put("performance", extraInfo.performance);
                // The key for the language value is produced at runtime from these computed
                // arguments and then interned before use.
                short length = (short) (KeyEvent.keyCodeFromString("") - 41);
                int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() - 117;
                Object[] objArr = new Object[1];
                decryptString(length, modifierMetaStateMask, -80915536 - TextUtils.getCapsMode("", 0, 0), (byte) (TextUtils.lastIndexOf("", '0', 0) + 1), TextUtils.lastIndexOf("", '0') - 330998662, objArr);
                data.put(((String) objArr[0]).intern(), extraInfo.language);
                // A second key, for the version name, is produced the same way with different
                // arguments.
                short alpha = (short) (1 - Color.alpha(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int actionKeyTimeoutKey = -118 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] objArr2 = new Object[1];
                decryptString(alpha, actionKeyTimeoutKey, View.MeasureSpec.getSize(0) - 80915526, (byte) Color.red(0), Color.red(0) - 330998656, objArr2);
                data.put(((String) objArr2[0]).intern(), extraInfo.versionName);
                data.put("appMode", extraInfo.appMode);
                // An unset font size (0) is reported as 16.
                data.put("fontSizeSetting", extraInfo.fontSizeSetting == 0.0f ? 16.0f : extraInfo.fontSizeSetting);
                data.put("platformType", extraInfo.instanceType.getValue());
                // Adds permission and radio flags to the same object before it is returned.
                updateSetting(activity, data);
                return data;
            }
        } catch (Exception e) {
            RVLogger.e("CommonAbility#systemInfo", "exception detail: " + e.getMessage());
            return data;
        }
        int i7 = sequenceNumber + 109;
        sequenceBase = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 76 / 0;
        }
        return data;
    }

    /**
     * Writes camera, location, microphone and notification authorization plus bluetooth, GPS and
     * wifi states into data; when the config switch is off (it defaults to on), data is left
     * untouched.
     */
    public void updateSetting(Activity activity, JSONObject data) {
        // Starts true so that either location permission is enough; it turns false only when
        // coarse and fine are both missing.
        boolean locationAuthorized = true;
        if (!ConfigService.getBoolean("ta_systeminfo_update_setting", true)) {
            int i = sequenceBase + 9;
            sequenceNumber = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return;
        }
        data.put("cameraAuthorized", Boolean.valueOf(SystemUtils.hasPermission(activity, "android.permission.CAMERA")));
        if (!SystemUtils.hasPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
            int i2 = sequenceNumber + 61;
            sequenceBase = i2 % 128;
            // Fine location is checked only when coarse is not granted.
            if (SystemUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                int i3 = sequenceBase + 91;
                sequenceNumber = i3 % 128;
            } else {
                locationAuthorized = false;
            }
        }
        data.put("locationAuthorized", Boolean.valueOf(locationAuthorized));
        data.put("microphoneAuthorized", Boolean.valueOf(SystemUtils.hasPermission(activity, "android.permission.RECORD_AUDIO")));
        data.put("notificationAuthorized", Boolean.valueOf(SystemUtils.isNotificationsEnabled(activity)));
        data.put("bluetoothEnabled", Boolean.valueOf(SystemUtils.isBluetoothEnabled()));
        data.put("locationEnabled", Boolean.valueOf(SystemUtils.isGpsEnabled(activity)));
        data.put("wifiEnabled", Boolean.valueOf(SystemUtils.isWifiEnabled(activity)));
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decryptString(short offset, int lengthKey, int charKey, byte xorKey, int startIndex, Object[] result) {
        // Flow: a reflective routine B turns lengthKey and seedC into a length, where -1 means the
        // length is read from a table instead; a routine C writes the first character into the
        // state, and each later character adds a table value combined with offset and xorKey to
        // the previous character. The string ends up in result[0]; a length of 0 or less gives an
        // empty string.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = seedC;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // Method handles are cached in ReflectionHelper.methodCache under fixed int keys,
                // so each class is resolved and looked up only on the first call.
                Object method = ReflectionHelper.methodCache.get(-2112946726);
                if (method == null) {
                    method = ((Class) ReflectionHelper.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58721), View.MeasureSpec.makeMeasureSpec(0, 0) + 77, 14132 - TextUtils.getTrimmedLength(""))).getMethod("B", int.class, int.class);
                    ReflectionHelper.methodCache.put(-2112946726, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps errors thrown inside the target; the cause is
                // rethrown so callers see the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A length of -1 from B signals that the real length must be read from a table at a
            // computed index.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                int i5 = tempState + 103;
                counterState = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    // Each entry is mapped through the reflective routine A into a new local
                    // array; byteTable itself is not modified.
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        byte value;
                        try {
                            Object[] args = {(int) table[j]};
                            Object method = ReflectionHelper.methodCache.get(-63910087);
                            if (method == null) {
                                char c = (char) (View.MeasureSpec.getSize(0) + 37776);
                                int i7 = 61 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionHelper.resolveClass(c, i7, 71766 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("A", int.class);
                                ReflectionHelper.methodCache.put(-63910087, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = value;
                    }
                    table = decoded;
                }
                // The index comes from B applied to startIndex and seedB, and the entry at that
                // index of byteTable gives the length.
                if (table != null) {
                    byte[] original = byteTable;
                    int seedIndex = seedB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedIndex;
                        args[0] = startIndex;
                        Object method = ReflectionHelper.methodCache.get(-2112946726);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionHelper.resolveClass((char) (58719 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), View.resolveSizeAndState(0, 0, 0) + 77, KeyEvent.normalizeMetaState(0) + 14132)).getMethod("B", int.class, int.class);
                            ReflectionHelper.methodCache.put(-2112946726, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (original[index] ^ 0x49ce085ffa4b28f3L) + (int) (seedC ^ 0x49ce085ffa4b28f3L));
                } else {
                    // When no byte table is present, the length comes from shortTable at
                    // startIndex shifted by the seedB-derived offset.
                    length = (short) ((short) (int) (shortTable[startIndex + (int) (seedB ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L) + (int) (seedC ^ 0x49ce085ffa4b28f3L));
                }
            }
            if (length > 0) {
                // The read position starts near the end of the string's span: startIndex + length
                // - 2 plus a seed-derived offset, plus one more when the length came from the
                // table.
                int position = startIndex + length - 2 + (int) (seedB ^ 0x49ce085ffa4b28f3L);
                int extra;
                if (!lengthFromTable) {
                    extra = 0;
                } else {
                    int i7 = counterState + 117;
                    tempState = i7 % 128;
                    extra = 1;
                }
                // The state object carries position, current and previous characters and a counter
                // between this method and the reflective routine C.
                state.position = position + extra;
                int charSeed = seedA;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = charSeed;
                    args[1] = charKey;
                    args[0] = state;
                    Object method = ReflectionHelper.methodCache.get(1541101638);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Drawable.resolveOpacity(0, 0) + 58, 63389 - Color.alpha(0))).getMethod("C", Object.class, int.class, int.class, Object.class);
                        ReflectionHelper.methodCache.put(1541101638, method);
                    }
                    // C receives the state and the builder and returns the builder, with the first
                    // character left in state.currentChar.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.currentChar);
                // Each character is built relative to the one before it, so the previous character
                // must be updated after every append.
                state.previousChar = state.currentChar;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int j = 0;
                    while (j < tableLength) {
                        int i9 = counterState + 19;
                        tempState = i9 % 128;
                        if (i9 % 2 != 0) {
                            decoded[j] = (byte) (int) (table[j] & 0x49ce085ffa4b28f3L);
                            continue;
                        }
                        decoded[j] = (byte) (int) (table[j] ^ 0x49ce085ffa4b28f3L);
                        j++;
                    }
                    int i9 = counterState + 37;
                    tempState = i9 % 128;
                    table = decoded;
                }
                // Chooses the byte-table or short-table path for every later character.
                boolean hasByteTable = table != null;
                // The count starts at 1 because the first character already came from C; a length
                // of 4 therefore reads three entries, at position, position - 1 and position - 2.
                state.count = 1;
                while (state.count < length) {
                    int i9 = tempState;
                    int i10 = i9 + 3;
                    counterState = i10 % 128;
                    if (i10 % 2 == 0) {
                        int i11 = 81 / 0;
                    }
                    if (!hasByteTable) {
                        short value = (short) (int) (shortTable[state.position--] ^ 0x49ce085ffa4b28f3L);
                        // Example of the step: previous char 'a' (97) and a combined value of 3
                        // yield 'd' (100).
                        state.currentChar = (char) (state.previousChar + ((short) (value + offset) ^ xorKey));
                    } else {
                        int i12 = i9 + 97;
                        counterState = i12 % 128;
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0x49ce085ffa4b28f3L);
                        state.currentChar = (char) (state.previousChar + ((byte) (value + offset) ^ xorKey));
                    }
                    sb.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.count++;
                }
            }
            result[0] = sb.toString();
        } catch (Throwable undeclared) {
            // Any checked throwable from the reflective calls escapes as-is through rethrow,
            // without a throws clause here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Caller-filled values that getSystemInfo cannot read from the Activity; unset numbers stay 0,
     * which the height and font logic treats as absent.
     */
    public static class ExtraSystemInfo {
        public String appAlias;
        public String appId;
        public String appMode;
        public int currentBattery;
        public boolean enableTabBar;
        public float fontSizeSetting;
        public boolean fullScreen;
        public String language;
        /**
         * A value of 1 sets the navigation bar as shown by default before the virtual bar is
         * checked.
         */
        public int navigateStatus;
        public String performance;
        /**
         * In pixels; subtracted from windowHeight only when enableTabBar is true.
         */
        public float tabBarHeight;
        public float titleBarHeight;
        public boolean transparentTitle;
        public String versionName;
        /**
         * In pixels; a value that rounds to a positive dp height overrides the computed
         * windowHeight.
         */
        public float webViewHeight;
        /**
         * Filled from MultiInstanceUtils at construction, so platformType has a value even when
         * the caller does not set it.
         */
        public InstanceType instanceType = MultiInstanceUtils.getDefaultInstanceType();

        public static ExtraSystemInfo create() {
            return new ExtraSystemInfo();
        }
    }

    /**
     * Returns status bar plus title bar height in pixels; example: status bar 72 px and an unset
     * title bar at density 3.0 give 72 + 144 = 216. Any throwable falls back to 73 times the value
     * dip2px gives for 1.
     */
    private static int getTopBarHeight(Activity activity, float f) {
        try {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            float statusBarHeight = rect.top;
            // A zero frame top falls back to the platform status bar dimension, as in
            // getSystemInfo.
            if (statusBarHeight == 0.0f) {
                int i = sequenceBase + 37;
                sequenceNumber = i % 128;
                if (i % 2 == 0) {
                    getStatusBarHeight(activity);
                    throw null;
                }
                statusBarHeight = getStatusBarHeight(activity);
                int i2 = sequenceNumber + 53;
                sequenceBase = i2 % 128;
            }
            // An unset title bar height is treated as 48 dp converted to pixels.
            if (f == 0.0f) {
                f = (float) CommonUtils.dip2px(activity, 48.0f);
            }
            return (int) (f + statusBarHeight);
        } catch (Throwable unused) {
            return CommonUtils.dip2px(activity, 1.0f) * 73;
        }
    }

    /**
     * Starts from the metrics' pixel height and returns it unchanged for a null activity, when
     * adaptation is off for the app id, or when a physical navigation bar exists.
     */
    private static int getAdaptedScreenHeight(ExtraSystemInfo extraSystemInfo, DisplayMetrics displayMetrics, Activity activity) {
        int i = sequenceNumber + 17;
        sequenceBase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = displayMetrics.heightPixels;
        if (activity == null) {
            return i2;
        }
        if (!isHeightAdaptationEnabled(extraSystemInfo)) {
            int i3 = sequenceNumber + 73;
            sequenceBase = i3 % 128;
            if (i3 % 2 != 0) {
                RVLogger.d("CommonAbility#systemInfo", "disable adapter navigationBar");
                int i4 = 97 / 0;
            } else {
                RVLogger.d("CommonAbility#systemInfo", "disable adapter navigationBar");
            }
            return i2;
        } else if (NavigationBarCompat.hasPhysicalNavigationBar(activity)) {
            int i4 = sequenceBase + 45;
            sequenceNumber = i4 % 128;
            RVLogger.d("CommonAbility#systemInfo", "has physical NavigationBar");
            if (i4 % 2 == 0) {
                throw null;
            }
            return i2;
        } else {
            // Real metrics include the area behind the navigation bar, so the bar's height is
            // removed when the virtual bar shows; example: real height 2400 and a 126 px bar give
            // 2274.
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            // The default shown state must be set before hasVirtualNavigationBar is queried, since
            // it is passed in through navigateStatus.
            NavigationBarCompat.setDefaultNavigatorShown(extraSystemInfo.navigateStatus == 1);
            boolean hasVirtualNavigationBar = NavigationBarCompat.hasVirtualNavigationBar(activity);
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            // Without a window manager the metrics' pixel height is returned as it came in.
            if (windowManager != null) {
                int i5 = sequenceNumber + 125;
                sequenceBase = i5 % 128;
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics2);
                if (!hasVirtualNavigationBar) {
                    int i6 = sequenceNumber + 91;
                    sequenceBase = i6 % 128;
                    i2 = displayMetrics2.heightPixels;
                    RVLogger.d("CommonAbility#systemInfo", "navigationBar is hiding");
                    int i7 = sequenceNumber + 113;
                    sequenceBase = i7 % 128;
                } else {
                    i2 = displayMetrics2.heightPixels - NavigationBarCompat.getHeight(activity);
                    RVLogger.d("CommonAbility#systemInfo", "navigationBar is showing");
                    int i8 = sequenceBase + 81;
                    sequenceNumber = i8 % 128;
                }
            }
            return i2;
        }
    }

    /**
     * Reads the remote config entry for height adaptation; a missing config service, null info,
     * empty config or empty appId all give false.
     */
    private static boolean isHeightAdaptationEnabled(ExtraSystemInfo extraSystemInfo) {
        RVConfigService rVConfigService = (RVConfigService) RVProxy.get(RVConfigService.class);
        if (rVConfigService != null && extraSystemInfo != null) {
            String config = rVConfigService.getConfig("ta_systemInfo_enable_height_adaptation", "");
            if (!TextUtils.isEmpty(config)) {
                int i = sequenceBase + 71;
                sequenceNumber = i % 128;
                if (!TextUtils.isEmpty(extraSystemInfo.appId)) {
                    if (TextUtils.equals(config, "all")) {
                        int i2 = sequenceNumber + 17;
                        sequenceBase = i2 % 128;
                        return i2 % 2 == 0;
                    }
                    // The config is split on a separator produced at runtime, and each entry is
                    // trimmed and compared exactly with appId, so " app1 " matches "app1" but
                    // "App1" does not; errors are logged and give false.
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] objArr = new Object[1];
                        decryptString((short) (TextUtils.getCapsMode("", 0, 0) - 121), -126 - TextUtils.indexOf("", '0'), MotionEvent.axisFromString("") - 80915599, (byte) Color.argb(0, 0, 0, 0), (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) - 330998663, objArr);
                        String[] split = config.split(((String) objArr[0]).intern());
                        for (String str : split) {
                            if (extraSystemInfo.appId.equals(str.trim())) {
                                return true;
                            }
                        }
                    } catch (Throwable th) {
                        RVLogger.e("CommonAbility#systemInfo", th);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the platform status_bar_height dimension in pixels, or 0 when the resource is
     * absent.
     */
    private static float getStatusBarHeight(Context context) {
        int i3 = 0;
        if (context == null) {
            int base = sequenceBase;
            int i = base + 37;
            sequenceNumber = i % 128;
            float f = i % 2 == 0 ? 1.0f : 0.0f;
            base += 125;
            sequenceNumber = base % 128;
            if (base % 2 == 0) {
                int i2 = 28 / 0;
            }
            return f;
        }
        // getIdentifier returns 0 for an unknown resource, which the positive check below turns
        // into a height of 0.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            int i4 = sequenceBase + 125;
            sequenceNumber = i4 % 128;
            i3 = context.getResources().getDimensionPixelSize(identifier);
            if (i4 % 2 == 0) {
                int i5 = 11 / 0;
            }
        }
        return (float) i3;
    }

    /**
     * Reports the total capacity of the data partition, not the free space, formatted by
     * AOMPDeviceUtils; any failure is logged and yields an empty string.
     */
    public static String getInternalMemorySize(Context context) {
        String formatFileSize;
        try {
            File dataDirectory = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDirectory.getPath());
            // Block size times block count in longs avoids int overflow; example: 4096-byte blocks
            // times 15,625,000 blocks gives 64,000,000,000 bytes.
            formatFileSize = AOMPDeviceUtils.formatFileSize(statFs.getBlockSizeLong() * statFs.getBlockCountLong());
        } catch (Throwable th) {
            RVLogger.e("CommonAbility#systemInfo", "getInternalMemorySize...", th);
            return "";
        }
        int i = sequenceBase + 59;
        sequenceNumber = i % 128;
        return formatFileSize;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) th;
    }
}
