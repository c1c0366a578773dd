/*
 * Wraps a static valueOf(AvailableFeaturesRealm) method, found by reflection on the class that
 * ReflectionHelper.decodeClass returns, as a one-argument function that returns that method's
 * result.
 */
package com.dortatra.mpesa.orgstorage

import android.view.Gravity
import android.view.View
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm
import helpers.ReflectionHelper
import java.lang.reflect.Method

class AvailableFeaturesValueOfInvoker : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Any argument that is not an AvailableFeaturesRealm, null included, fails this cast
        // before the try, so its exception is not unwrapped below.
        val realm = it as AvailableFeaturesRealm
        try {
            // The static target is looked up on an encoded class once and cached by key
            var method: Any? = ReflectionHelper.methodCache.get(1779682721)
            if (method == null) {
                method = (ReflectionHelper.decodeClass(
                    (Gravity.getAbsoluteGravity(0, 0) + 43508).toChar(),
                    76 - View.combineMeasuredStates(0, 0),
                    129066 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod("valueOf", AvailableFeaturesRealm::class.java)
                ReflectionHelper.methodCache.put(1779682721, method)
            }
            return (method as Method).invoke(null, realm)
        } catch (e: Throwable) {
            // Reflection wraps the target's own exception in InvocationTargetException, so its
            // cause is rethrown; a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
