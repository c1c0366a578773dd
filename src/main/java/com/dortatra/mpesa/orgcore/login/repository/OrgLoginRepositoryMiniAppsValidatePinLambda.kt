package com.dortatra.mpesa.orgcore.login.repository

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import loader.HiddenClassLoader
import java.lang.reflect.Method

/**
 * Maps a mini apps PIN validation response of [repository] through a method resolved at runtime.
 */
class OrgLoginRepositoryMiniAppsValidatePinLambda(val repository: OrgLoginRepository) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val dto = p1 as LoginPayloadDTO.LoginDTO
        return try {
            // The target method is resolved once and cached by its key
            var method = HiddenClassLoader.methodCache.get(-649584698)
            if (method == null) {
                // These arguments are computed only on a cache miss.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The sign of degrees becomes -1, 0 or 1 before the offset is added, so only three
                // characters can result.
                val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 42324).toChar()
                val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 82
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                // The packed position is also reduced to -1, 0 or 1 before the offset is added.
                method = (HiddenClassLoader.loadClass(
                    key,
                    length,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 83037
                ) as Class<*>).getMethod(
                    "values",
                    OrgLoginRepository::class.java,
                    LoginPayloadDTO.LoginDTO::class.java
                )
                // The key must match the one read above, or every call would repeat the lookup.
                HiddenClassLoader.methodCache.put(-649584698, method)
            }
            (method as Method).invoke(null, repository, dto)
        } catch (e: Throwable) {
            // Rethrow the exception wrapped by the reflective call
            throw e.cause ?: e
        }
    }

}
