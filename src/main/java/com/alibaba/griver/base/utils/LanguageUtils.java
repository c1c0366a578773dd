/*
 * Resolves the app's display language and layout direction from the Android configuration held by
 * GriverEnv, and picks localized mini-app titles, descriptions and icons. The getLocale methods
 * read the first configured locale. The updateAppLanguage methods copy that locale onto other
 * Resources through updateLanguages and setLocale. The getLanguage* accessors each take a default
 * from the AppModel, build a lookup key with decodeString, and pass both to getLanguageString.
 * That method tries a fixed series of keys in the app's language table before falling back to the
 * default.
 */
package com.alibaba.griver.base.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.bridge.AppSystemResourcesExtension;
import com.alibaba.griver.base.common.env.GriverEnv;
import com.alibaba.griver.base.common.utils.AppInfoUtils;

import java.lang.reflect.Method;
import java.util.Locale;

import decoder.DecodeCursor;
import decoder.DecoderRegistry;

public class LanguageUtils {
    
    /**
     * Empty string stands for left-to-right, so isLTR reduces to comparing against "".
     */
    public static final String LTR = "";
    public static final String RTL = "RTL";

    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the combining step for every character that decodeString handles.
     */
    private static long decodeKey = 597018956804614140L;
    
    /**
     * Any direction other than LTR, not only an explicit RTL value, yields the "RTL" marker.
     */
    public static String getLayoutDirectionStr() {
        if (GriverEnv.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            return LTR;
        } else {
            return RTL;
        }
    }

    /**
     * Collapses the configuration value to exactly two outcomes: View.LAYOUT_DIRECTION_LTR or
     * View.LAYOUT_DIRECTION_RTL.
     */
    public static int getLayoutDirection() {
        int layoutDirection = GriverEnv.getResources().getConfiguration().getLayoutDirection();
        return layoutDirection == View.LAYOUT_DIRECTION_LTR ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLTR(){
        return getLayoutDirectionStr().equals(LTR);
    }
    
    /**
     * 获取当前App应该使用的语言
     */
    public static Locale getLocale() {
        // Reads GriverEnv's resources, so the result is the environment's locale and not that of
        // any Resources passed elsewhere in this class.
        Configuration config = GriverEnv.getResources().getConfiguration();
        Locale sysLocale;
        // From Android N the configuration holds a locale list and only its first entry is used;
        // older releases expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = config.getLocales().get(0);
        } else {
            sysLocale = config.locale;
        }
        return sysLocale;
    }
    
    /**
     * Makes baseRes follow the GriverEnv locale; a null argument is ignored.
     */
    public static void updateAppLanguage(Resources baseRes) {
        if (baseRes == null) {
            return;
        }
        // Skips the configuration update when the locales already match, so calling this
        // repeatedly costs only two reads.
        if (getLocale().equals(getLocale(baseRes))) {
            return;
        }
        updateLanguages(baseRes, getLocale());
    }

    /**
     * Decodes the obfuscated string at the given offset into out[0].
     */
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Any failure inside the loops, including reflective lookup or invoke errors, reaches the
        // catch below.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Holds one computed value per character until the second pass narrows them to chars.
            long[] codes = new long[length];
            cursor.index = 0;
            // The loop relies on the reflective call at its end to move cursor.index forward;
            // nothing else changes it.
            while (cursor.index < length) {
                // Captured before the calls below, so the result is stored at the index that was
                // current when this character was read.
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                // Each reflective method is cached in DecoderRegistry.methods under a fixed key,
                // so its class is loaded only on first use.
                Object charToCode = DecoderRegistry.methods.get(-557190452);
                if (charToCode == null) {
                    charToCode = ((Class) DecoderRegistry.loadClass(
                            (char) (1 - Long.signum(SystemClock.elapsedRealtime())),
                            55 - (KeyEvent.getMaxKeyCode() >> 16),
                            61220 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("", int.class);
                    DecoderRegistry.methods.put(-557190452, charToCode);
                }
                // Turns the current encoded char into a long code.
                long code = (Long) ((Method) charToCode).invoke(null, (int) encoded);

                Object mixCode = DecoderRegistry.methods.get(-1442191299);
                if (mixCode == null) {
                    mixCode = ((Class) DecoderRegistry.loadClass(
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7715),
                            54 - Long.signum(SystemClock.uptimeMillis()),
                            Gravity.getAbsoluteGravity(0, 0) + 77927))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    DecoderRegistry.methods.put(-1442191299, mixCode);
                }
                // Combines the char's code with its index, decodeKey and the per-call key
                // argument.
                codes[position] = (Long) ((Method) mixCode).invoke(null, code, (long) cursor.index, decodeKey, (int) key);

                Object advance = DecoderRegistry.methods.get(-1013946521);
                if (advance == null) {
                    advance = ((Class) DecoderRegistry.loadClass(
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 33201),
                            TextUtils.indexOf("", "") + 71,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 61958))
                            .getMethod("", Object.class, Object.class);
                    DecoderRegistry.methods.put(-1013946521, advance);
                }
                ((Method) advance).invoke(null, cursor, cursor);
            }

            // Second pass keeps only the low 16 bits of each code by casting it to char.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) codes[cursor.index];
                Object advance = DecoderRegistry.methods.get(-1013946521);
                if (advance == null) {
                    advance = ((Class) DecoderRegistry.loadClass(
                            (char) (View.resolveSizeAndState(0, 0, 0) + 33201),
                            Long.signum(SystemClock.elapsedRealtime()) + 70,
                            View.MeasureSpec.getSize(0) + 61958))
                            .getMethod("", Object.class, Object.class);
                    DecoderRegistry.methods.put(-1013946521, advance);
                }
                ((Method) advance).invoke(null, cursor, cursor);
            }
            // The result is returned through out[0] because the method itself returns nothing.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // unwrapped to surface the real error.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Does nothing unless the registered AppSystemResourcesExtension allows refreshing. When it
     * does, both the activity's and the application's Resources are aligned, and each is skipped
     * if it already matches.
     */
    public static void updateAppLanguage(Activity activity) {
        if(RVProxy.get(AppSystemResourcesExtension.class).canRefreshAppResource()) {
            updateAppLanguage(activity.getResources());
            updateAppLanguage(activity.getApplicationContext().getResources());
        }
    }
    
    /**
     * Same lookup as getLocale() but on the given Resources, so the two can be compared.
     */
    private static Locale getLocale(Resources resources) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = resources.getConfiguration().getLocales().get(0);
        } else {
            locale = resources.getConfiguration().locale;
        }
        return locale;
    }
    
    /**
     * 更新App的语言。
     */
    public static void updateLanguages(Resources resources, Locale defaultLocale) {
        // The configuration object is changed in place and then pushed back, which makes the new
        // locale take effect on these Resources.
        Configuration config = resources.getConfiguration();
        setLocale(config, defaultLocale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static void setLocale(Configuration config, Locale defaultLocale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A one-element LocaleList replaces the whole list, so any other preferred locales are
            // dropped.
            config.setLocales(new LocaleList(defaultLocale));
        } else {
            config.setLocale(defaultLocale);
        }
    }

    /**
     * The default starts as the app's logo and is replaced by extendInfos "defaultIconUrl" when
     * present. The decoded, interned string is the key looked up in the language table.
     */
    public  static String getLanguageIcon(AppModel appModel){
        String defaultUrl = appModel.getAppInfoModel().getLogo();
        defaultUrl = JSONUtils.getString(appModel.getExtendInfos(), "defaultIconUrl", defaultUrl);
        Object[] decoded = new Object[1];
        decodeString(MotionEvent.axisFromString("") + 12,
                8 - Long.signum(SystemClock.elapsedRealtime()),
                (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 29167), decoded);
        return getLanguageString(appModel, ((String) decoded[0]).intern(), defaultUrl);
    }

    public static String getLanguageTitle(AppModel appModel){
        String defaultTitle = appModel.getAppInfoModel().getName();
        // Same pattern as getLanguageIcon, with the app name and "defaultName" supplying the
        // fallback.
        defaultTitle = JSONUtils.getString(appModel.getExtendInfos(), "defaultName", defaultTitle);
        Object[] decoded = new Object[1];
        decodeString(19 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                5 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                (char) (ExpandableListView.getPackedPositionType(0L) + 10145), decoded);
        return getLanguageString(appModel, ((String) decoded[0]).intern(), defaultTitle);
    }

    public static String getLanguageDesc(AppModel appModel){
        String defaultDesc = appModel.getAppInfoModel().getDesc();
        // Same pattern, with the app description and "defaultDescription" supplying the fallback.
        defaultDesc = JSONUtils.getString(appModel.getExtendInfos(), "defaultDescription", defaultDesc);
        Object[] decoded = new Object[1];
        decodeString(Color.rgb(0, 0, 0) + 16777216,
                11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 41649), decoded);
        return getLanguageString(appModel, ((String) decoded[0]).intern(), defaultDesc);
    }

    /**
     * Returns defaultValue when the model, its extendInfos or its language table is missing, or
     * when no candidate locale entry holds languageKey.
     */
    private static String getLanguageString(AppModel appModel, String languageKey, String defaultValue){
        if (appModel == null || appModel.getExtendInfos() == null) {
            return defaultValue;
        }

        JSONObject j18n = AppInfoUtils.getLanguages(appModel);
        if (j18n == null) {
            return defaultValue;
        }

        String lang, region, langToUse;
        String language = GriverEnv.getAppLanguage();
        // Uses the app language only when it splits into exactly two parts, for example "zh-HK"
        // gives lang "zh" and region "HK". Otherwise the locale is used, so en_US gives "en" and
        // "US".
        if(!TextUtils.isEmpty(language) && language.split("-").length == 2) {
            lang = language.split("-")[0];
            region = language.split("-")[1];
        } else {
            lang = getLocale().getLanguage();
            region = getLocale().getCountry();
        }
        if(lang.equals("")) {
            langToUse = "";
        } else {
            langToUse = "";
        }
        // Hyphenated form is tried first, e.g. "zh-HK"; an entry lacking languageKey falls through
        // to the next form.
        if (j18n.containsKey(lang + "-" + region)) {
            if(j18n.getJSONObject(lang + "-" + region).containsKey(languageKey)){
                return j18n.getJSONObject(lang + "-" + region).getString(languageKey);
            }
        }
        // Underscore form next, e.g. "zh_HK".
        if (j18n.containsKey(lang + "_" + region)) {
            if(j18n.getJSONObject(lang + "_" + region).containsKey(languageKey)){
                return j18n.getJSONObject(lang + "_" + region).getString(languageKey);
            }
        }
        // Then the raw app language string exactly as GriverEnv returns it.
        if (j18n.containsKey(language)) {
            if(j18n.getJSONObject(language).containsKey(languageKey)){
                return j18n.getJSONObject(language).getString(languageKey);
            }
        }
        // Last table tried before giving up on the language table.
        if (j18n.containsKey(langToUse)) {
            if(j18n.getJSONObject(langToUse).containsKey(languageKey)){
                return j18n.getJSONObject(langToUse).getString(languageKey);
            }
        }
        return defaultValue;
    }

    /**
     * 获取当前的语言key
     */
    public static String getLanguageTag(){
        // Stays null when lang or region is empty, unless the empty-lang rule below applies.
        String languageTag = null;
        try {
            String lang;String region;
            String appLanguage = GriverEnv.getAppLanguage();
            if (!TextUtils.isEmpty(appLanguage) && appLanguage.split("-").length == 2) {
                lang = appLanguage.split("-")[0];
                region = appLanguage.split("-")[1];
            }else{
                lang = getLocale().getLanguage();
                region = getLocale().getCountry();
            }

            // Both parts are needed for a tag, so "en" with region "US" gives "en_US".
            if(!TextUtils.isEmpty(lang)&&!TextUtils.isEmpty(region)){
                languageTag = lang + "_" + region;
            }
            // Runs after the line above, so an empty lang always yields "" rather than null.
            if(lang.equals("")){
                languageTag = "";
            }
        } catch (Throwable e) {
            // on any failure, return the tag built so far
        }
        return languageTag;
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
