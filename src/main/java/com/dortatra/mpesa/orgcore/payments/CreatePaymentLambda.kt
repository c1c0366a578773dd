/*
 * Passes a create-payment payload to a static UtilityPaymentFeatureType method resolved at run
 * time and returns its result unchanged, which may be null. The first call resolves the Method on
 * a class returned by ReflectionSupport.loadClass. It then caches the Method in
 * ReflectionSupport.methodCache under a fixed key, so later calls skip the lookup.
 */
package com.dortatra.mpesa.orgcore.payments

import android.graphics.Color
import android.media.AudioTrack
import android.view.View

import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto

import java.lang.reflect.Method

import loader.ReflectionSupport

/**
 * Lambda implementation for the create payment computation function.
 */
class CreatePaymentLambda : Function1<CreatePaymentPayloadDto.CreatePaymentDto, Any?> {
    override fun invoke(p1: CreatePaymentPayloadDto.CreatePaymentDto): Any? {
        try {
            // The target method is resolved once through ReflectionSupport and then cached by key.
            var method = ReflectionSupport.methodCache.get(-1400718482)
            if (method == null) {
                val c = (62636 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val length = 62 - Color.blue(0)
                val minVolume = AudioTrack.getMinVolume()
                // The three loadClass arguments are computed from platform calls, and only when
                // the cache has no entry for this key.
                method = (ReflectionSupport.loadClass(
                    c,
                    length,
                    99960 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                ) as Class<*>).getMethod("UtilityPaymentFeatureType", CreatePaymentPayloadDto.CreatePaymentDto::class.java)
                ReflectionSupport.methodCache.put(-1400718482, method)
            }
            return (method as Method).invoke(null, p1)
        } catch (e: Throwable) {
            // Exceptions that carry a cause, like InvocationTargetException, are unwrapped;
            // others, such as a failed lookup, are rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
