package com.dortatra.mpesa.orgcore.login.repository

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import loader.HiddenClassLoader
import java.lang.reflect.Method

/**
 * Maps owner operator creation data through a method resolved at runtime.
 */
class OrgLoginRepositoryCreateOwnerOperatorLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as ActivateOwnerOperatorDto.CreateOwnerOperatorData
        // An exception from the invoked method arrives wrapped, and its cause is rethrown. Lookup
        // failures such as a missing method have no cause and surface unchanged.
        return try {
            // The target method is resolved once and cached by its key
            var method = HiddenClassLoader.methodCache.get(-1883281826)
            // Only a cache miss pays for class loading and method lookup; later calls reuse the
            // stored Method.
            if (method == null) {
                method = (HiddenClassLoader.loadClass(
                    (23803 - KeyEvent.keyCodeFromString("")).toChar(),
                    90 - View.combineMeasuredStates(0, 0),
                    TextUtils.getOffsetAfter("", 0) + 81991
                ) as Class<*>).getMethod("values", ActivateOwnerOperatorDto.CreateOwnerOperatorData::class.java)
                HiddenClassLoader.methodCache.put(-1883281826, method)
            }
            (method as Method).invoke(null, data)
        } catch (e: Throwable) {
            // Rethrow the exception wrapped by the reflective call
            throw e.cause ?: e
        }
    }

}
