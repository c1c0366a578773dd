/*
 * Implements a one-argument function that casts its input to a single sign-on validation Data
 * object and hands it to a static method named UtilityPaymentFeatureType. That method is looked up
 * by reflection on a class from ReflectionDispatcher.loadClass. Both branches share one
 * methodCache key, so whichever runs first stores the Method and later calls reuse it. The call's
 * result is returned as is, and exceptions are unwrapped to their cause before being rethrown.
 */
package com.pelravik.mpesa.orgapp.miniapps.model

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class MiniAppsRepositoryGetScopesExternalSyntheticLambda0 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // With featureSeed at 0, step is 103 and lastSlot becomes 103. Since 103 is odd, the else
        // branch below handles the call.
        val step = featureSeed + 103
        lastSlot = step % 128
        // A wrong argument type fails here with ClassCastException before any lookup.
        val data = o as MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data
        val result: Any?
        if (step % 2 == 0) {
            result = try {
                val args = arrayOf<Any?>(data)
                // The target method is resolved reflectively once and cached.
                var method = ReflectionDispatcher.methodCache.get(240812745)
                if (method == null) {
                    val c = (android.os.Process.myTid() shr 22).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionDispatcher.loadClass(
                        c,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 81,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 43952
                    ) as Class<*>)
                        .getMethod("UtilityPaymentFeatureType", MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data::class.java)
                    ReflectionDispatcher.methodCache.put(240812745, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            47 / 0
        } else {
            result = try {
                val args = arrayOf<Any?>(data)
                // The lookup runs only when the cache has no entry yet, and the Method it finds is
                // stored under the same key before use.
                var method = ReflectionDispatcher.methodCache.get(240812745)
                if (method == null) {
                    method = (ReflectionDispatcher.loadClass(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        82 - View.resolveSize(0, 0),
                        TextUtils.lastIndexOf("", '0') + 43953
                    ) as Class<*>)
                        .getMethod("UtilityPaymentFeatureType", MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data::class.java)
                    ReflectionDispatcher.methodCache.put(240812745, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // InvocationTargetException carries the target method's own exception as its
                // cause, so that cause is what callers see. An error without a cause is rethrown
                // unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        return result
    }

    companion object {
        // Counters that drive the branch conditions in invoke.
        private var featureSeed = 0
        private var lastSlot = 1
    }
}
