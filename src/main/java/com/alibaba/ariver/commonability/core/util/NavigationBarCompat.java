/*
 * Answers questions about the system navigation bar: whether hardware menu and back keys exist,
 * how tall the bar is in pixels, and whether an on-screen bar is present and shown.
 * hasVirtualNavigationBar first confirms that a bar exists at all by trying three sources in turn.
 * These are the framework config_showNavigationBar boolean, the qemu.hw.mainkeys property compared
 * with strings from decode, and the window manager service. It then reads a brand-specific
 * setting, or else returns the value stored by setDefaultNavigatorShown. decode needs cipherKey,
 * which the static initializer sets. flowCounter and flowState are shared modulo-128 counters that
 * most methods rewrite and some test for parity.
 */
package com.alibaba.ariver.commonability.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.lang.reflect.Method;

import codec.ReflectionCache;
import codec.ShiftCipherState;

public class NavigationBarCompat {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * Answer that hasVirtualNavigationBar gives for brands it has no setting for; it stays false
     * until setDefaultNavigatorShown is called.
     */
    private static boolean defaultShown;
    /**
     * Key passed to the reflected s method for each char in decode; it is zero until the static
     * initializer calls initCipherKey.
     */
    private static int cipherKey;
    private static int flowState;
    private static int flowCounter;

    static void initCipherKey() {
        cipherKey = 1871919918;
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private static void decode(int length, int shift, boolean reverse, int rotation, char[] encoded, Object[] result) {
        // Each output char is the encoded char plus shift, passed with cipherKey to the reflected
        // method s, whose returned char replaces it. The result may then be rotated left by
        // rotation places and reversed. encoded needs at least length entries.
        try {
            int unused = 2 % 2;
            ShiftCipherState state = new ShiftCipherState();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop increments state.index; it advances only through the reflected
            // u call, which receives state.
            while (state.index < length) {
                state.current = encoded[state.index];
                chars[state.index] = (char) (shift + state.current);
                int index = state.index;
                char shifted = chars[index];
                int key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Reflected Method objects are cached in ReflectionCache.methodCache under a
                    // fixed int key, so the class load and getMethod lookup run only on the first
                    // call for that key.
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int classLength = 80 - TextUtils.lastIndexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                44105 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // throwing the cause surfaces the original error, and throwing e covers lookup
                    // failures that have no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50705);
                        int classLength = 75 - TextUtils.indexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                62134 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("u", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                int step = decodeSeed + 121;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; the loop again depends on
            // the u call to advance state.index.
            if (reverse) {
                int step = decodeCounter + 95;
                decodeSeed = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = decodeSeed + 15;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        // This uses the same cache key as the earlier u lookup, so once the lookup
                        // has been stored, the class-loading arguments here are not evaluated.
                        Object method = ReflectionCache.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 76 - View.resolveSize(0, 0),
                                    62133 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("u", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            // The reversed array replaces chars only when reverse is set; otherwise the rotated or
            // plain array becomes the string.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode without a declared throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * check whether the device has physical navigation bar or not.
     *
     * @param context The context.
     * @return true if there is a physical navigation bar.
     */
    public static boolean hasPhysicalNavigationBar(Context context) {
        int unused = 2 % 2;
        // Both the permanent menu key and the back key must be reported; either one alone gives
        // false.
        boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (hasPermanentMenuKey) {
            int counter = flowCounter;
            int step = counter + 125;
            flowState = step % 128;
            int parity = step % 2;
            if (hasBackKey) {
                counter += 21;
                flowState = counter % 128;
                int counterParity = counter % 2;
                RVLogger.d("CommonAbility#NavigationBarCompat", "has physical navigation bar");
                return true;
            }
        }
        return false;
    }

    /***
     * get the navigation bar height
     * @param context The context.
     * @return navigation bar's height.
     */
    public static int getHeight(Context context) {
        int unused = 2 % 2;
        int result = 0;
        // A null context returns before any resource lookup, so the method does not fail on it.
        if (context == null) {
            int step = flowState + 57;
            flowCounter = step % 128;
            return step % 2 == 0 ? 1 : result;
        }
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework has no navigation_bar_height dimension, so
        // the height stays 0 in that case.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int step = flowCounter + 31;
            flowState = step % 128;
            if (step % 2 != 0) {
                result = res.getDimensionPixelSize(resourceId);
                int crash = 59 / 0;
            } else {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar height：" + result);
        int step = flowCounter + 33;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * @param context
     * @return true if there is a virtual navigation bar.
     */
    public static boolean hasVirtualNavigationBar(Context context) {
        int unused = 2 % 2;
        // context must be non-null, because getResources is called on it directly.
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        // Three sources are tried in order, and the first positive one wins: the framework
        // config_showNavigationBar boolean, then the qemu.hw.mainkeys property, then the window
        // manager service. If none reports a bar, the method returns false before any setting is
        // read.
        if (id > 0 && rs.getBoolean(id)) {
            RVLogger.d("CommonAbility#NavigationBarCompat", "has navigation bar by ResourcesId");
            int step = flowCounter + 25;
            flowState = step % 128;
            int parity = step % 2;
        } else if (hasQemuMainKeys()) {
            RVLogger.d("CommonAbility#NavigationBarCompat", "has navigation bar by SystemProperties");
            int step = flowCounter + 25;
            flowState = step % 128;
            int parity = step % 2;
        } else {
            if (!hasWindowManagerNavBar()) {
                return false;
            }
            RVLogger.d("CommonAbility#NavigationBarCompat", "has navigation bar by windowManagerService");
            int step = flowCounter + 25;
            flowState = step % 128;
            int parity = step % 2;
        }
        // Even when a bar exists, an empty Build.BRAND gives false, because the shown state cannot
        // be matched to a brand.
        if (TextUtils.isEmpty(Build.BRAND)) {
            return false;
        }
        // Matching either of the first two brand names leads past this block to the
        // navigationbar_is_min global setting; other brands are handled inside it.
        if (!isBrandMatch("huawei")) {
            int step = flowState + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            if (!isBrandMatch("honor")) {
                int brandStep = flowCounter + 25;
                flowState = brandStep % 128;
                if (brandStep % 2 != 0) {
                    isBrandMatch("xiaomi");
                    throw null;
                }
                if (isBrandMatch("xiaomi")) {
                    // For this brand, a force_fsg_nav_bar value of 0 (also the default when the
                    // setting is missing) means the bar is shown; any other value means it is
                    // hidden.
                    if (Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0) {
                        hasNavigationBar = true;
                    }
                    RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar isShown:" + hasNavigationBar);
                    return hasNavigationBar;
                }
                if (isBrandMatch("vivo")) {
                    // For this brand, a navigation_gesture_on value of 0 (or a missing setting)
                    // means the bar is shown.
                    if (Settings.Global.getInt(context.getContentResolver(), "navigation_gesture_on", 0) == 0) {
                        hasNavigationBar = true;
                    }
                    RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar isShown:" + hasNavigationBar);
                    return hasNavigationBar;
                }
                if (isBrandMatch("oppo")) {
                    int oppoStep = flowState + 97;
                    flowCounter = oppoStep % 128;
                    // This brand keeps its flag in Settings.Secure, not Settings.Global; a
                    // manual_hide_navigationbar value of 0 means the bar is shown, and the counter
                    // parity picks the default used when the setting is missing.
                    if (oppoStep % 2 == 0
                            ? Settings.Secure.getInt(context.getContentResolver(), "manual_hide_navigationbar", 1) == 0
                            : Settings.Secure.getInt(context.getContentResolver(), "manual_hide_navigationbar", 0) == 0) {
                        hasNavigationBar = true;
                    }
                    RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar isShown:" + hasNavigationBar);
                    return hasNavigationBar;
                }
                // Brands without a setting here get whatever setDefaultNavigatorShown last stored,
                // or false if it was never called.
                hasNavigationBar = defaultShown;
                RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar isShown:" + hasNavigationBar);
                return hasNavigationBar;
            }
        }
        // For the first two brands, a navigationbar_is_min value of 0 (or a missing setting) means
        // the bar is shown.
        if (Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) == 0) {
            hasNavigationBar = true;
        }
        RVLogger.d("CommonAbility#NavigationBarCompat", "navigationBar isShown:" + hasNavigationBar);
        return hasNavigationBar;
    }

    /**
     * Set the navigation bar's default shown state.
     *
     * @param shown If the navigation bar is shown by default.
     */
    public static void setDefaultNavigatorShown(boolean shown) {
        int unused = 2 % 2;
        int counter = flowCounter;
        int step = counter + 83;
        flowState = step % 128;
        int parity = step % 2;
        // Only hasVirtualNavigationBar reads this value, for brands it has no setting for, so the
        // value must be set before that call to take effect.
        defaultShown = shown;
        int nextStep = counter + 101;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 47 / 0;
        }
    }

    /**
     * Returns true when Build.BRAND or Build.MANUFACTURER equals brandStr, ignoring case. When
     * both are empty it returns false, and an empty value never matches a non-empty name.
     */
    private static boolean isBrandMatch(String brandStr) {
        int unused = 2 % 2;
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(brand) && TextUtils.isEmpty(manufacturer)) {
            int step = flowState + 11;
            flowCounter = step % 128;
            int parity = step % 2;
            return false;
        }
        if (!brand.equalsIgnoreCase(brandStr)) {
            int step = flowCounter + 83;
            flowState = step % 128;
            if (step % 2 != 0) {
                manufacturer.equalsIgnoreCase(brandStr);
                throw null;
            }
            if (!manufacturer.equalsIgnoreCase(brandStr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the qemu.hw.mainkeys system property with two encoded values.
     */
    private static boolean hasQemuMainKeys() {
        int unused = 2 % 2;
        int step = flowCounter + 23;
        flowState = step % 128;
        int parity = step % 2;
        noNavigationBar:
        {
            try {
                Class systemProperties = Class.forName("android.os.SystemProperties");
                // The getMethod/invoke pair is used because SystemProperties is not public SDK
                // API; get is static, so the receiver passed to invoke is ignored.
                String get = (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "qemu.hw.mainkeys");
                int firstLength = -MotionEvent.axisFromString("");
                int firstShift = 119 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int firstRotation = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char[] firstEncoded = {'\0'};
                Object[] firstDecoded = new Object[1];
                decode(firstLength, firstShift, false, firstRotation, firstEncoded, firstDecoded);
                // A match here leaves the labeled block and falls through to the return false at
                // its end, rather than reaching the return true inside it.
                if (((String) firstDecoded[0]).intern().equals(get)) {
                    break noNavigationBar;
                }
                float length = PointF.length(0.0F, 0.0F);
                int secondLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int secondShift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 117;
                int secondRotation = -TextUtils.indexOf("", '0', 0, 0);
                char[] secondEncoded = {'\0'};
                Object[] secondDecoded = new Object[1];
                decode(secondLength, secondShift, false, secondRotation, secondEncoded, secondDecoded);
                // Only a match with the second string reaches the return true below; any other
                // value returns false here.
                if (!((String) secondDecoded[0]).intern().equals(get)) {
                    return false;
                }
            } catch (Exception e) {
                RVLogger.e("CommonAbility#NavigationBarCompat", e);
                return false;
            }
            int matchStep = flowState + 97;
            int counter = flowCounter = matchStep % 128;
            int matchParity = matchStep % 2;
            int nextStep = counter + 85;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }
        int missStep = flowCounter + 17;
        flowState = missStep % 128;
        int missParity = missStep % 2;
        return false;
    }

    /**
     * Reflection reaches WindowManagerGlobal.getWindowManagerService and then hasNavigationBar on
     * the returned object. Any exception, such as a missing class, a missing method or refused
     * access, is logged and gives false.
     */
    private static boolean hasWindowManagerNavBar() {
        int unused = 2 % 2;
        int step = flowState + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean result;
        try {
            Class windvowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
            final Method getWindowManagerService = windvowManagerGlobal.getDeclaredMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object iWindowManager = getWindowManagerService.invoke(null);
            // getDeclaredMethod searches only the runtime class of the returned object, not its
            // superclasses, so the method must be declared on that concrete class.
            final Method hasNavigationBar = iWindowManager.getClass().getDeclaredMethod("hasNavigationBar");
            hasNavigationBar.setAccessible(true);
            result = (Boolean) hasNavigationBar.invoke(iWindowManager);
        } catch (Exception e) {
            RVLogger.e("CommonAbility#NavigationBarCompat", e);
            return false;
        }
        int nextStep = flowCounter + 75;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * The unchecked cast through T lets decode throw checked throwables without declaring them;
     * the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // flowCounter is given its starting value, and the key is set, before the first counter
        // step is computed, so decode never runs with a zero key.
        flowCounter = 1;
        initCipherKey();
        int step = flowState + 123;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
