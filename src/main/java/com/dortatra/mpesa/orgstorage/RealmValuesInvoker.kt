/*
 * Wraps a static values(Realm) method, found by reflection on the class that
 * ReflectionHelper.decodeClass returns, as a one-argument function that returns that method's
 * result.
 */
package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import helpers.ReflectionHelper
import io.realm.Realm
import java.lang.reflect.Method

class RealmValuesInvoker : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val realm = it as Realm
        try {
            // The static target is looked up on an encoded class once and cached by key
            var method: Any? = ReflectionHelper.methodCache.get(2863430)
            if (method == null) {
                method = (ReflectionHelper.decodeClass(
                    (-16733708 - Color.rgb(0, 0, 0)).toChar(),
                    75 - TextUtils.lastIndexOf("", '0', 0, 0),
                    129066 - (Process.myTid() shr 22)
                ) as Class<*>).getMethod("values", Realm::class.java)
                ReflectionHelper.methodCache.put(2863430, method)
            }
            return (method as Method).invoke(null, realm)
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so callers see the target's exception; a throwable
            // without a cause is rethrown as it is.
            throw e.cause ?: e
        }
    }
}
