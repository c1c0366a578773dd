/*
 * Stand-in for com.alibaba.ariver.kernel.common.utils.JSONUtils of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * Only the string read that the app's JS API handlers use.
 */
package com.alibaba.ariver.kernel.common.utils;

import com.alibaba.fastjson.JSONObject;

public class JSONUtils {

    /** The value under the key as a string, or the default when the object or the value is missing. */
    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || key == null) {
            return defaultValue;
        }
        String value = json.getString(key);
        return value == null ? defaultValue : value;
    }
}
