package com.dortatra.mpesa.orgcore.login.repository

import android.graphics.Color
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import loader.HiddenClassLoader
import java.lang.reflect.Method

/**
 * Checks an activation confirmation payload through a method resolved at runtime.
 */
class OrgLoginRepositoryActivationConfirmationLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val data = p1 as AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData
        // If the resolved method returns a non-Boolean, the cast throws inside this try; that
        // exception has no cause, so it is rethrown unchanged.
        val result = try {
            // The target method is resolved once and cached by its key
            var method = HiddenClassLoader.methodCache.get(-1195688058)
            // The lookup and put are not atomic, so concurrent first calls may each resolve the
            // method; the later put only replaces the entry.
            if (method == null) {
                method = (HiddenClassLoader.loadClass(
                    (18466 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    Color.blue(0) + 83,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 81775
                ) as Class<*>).getMethod(
                    "values",
                    AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData::class.java
                )
                HiddenClassLoader.methodCache.put(-1195688058, method)
            }
            (method as Method).invoke(null, data) as Boolean
        } catch (e: Throwable) {
            // Rethrow the exception wrapped by the reflective call
            throw e.cause ?: e
        }
        // The Boolean is returned boxed as Any?.
        return result
    }

}
