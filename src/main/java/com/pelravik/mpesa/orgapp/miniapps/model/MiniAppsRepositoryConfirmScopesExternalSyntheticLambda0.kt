/*
 * Implements a one-argument function that casts its input to a single sign-on confirmation Data
 * object and passes it to a static method named values. That method is found by reflection on the
 * class that ReflectionDispatcher.loadClass returns. After the first lookup the Method is kept in
 * ReflectionDispatcher.methodCache under a fixed key. Exceptions from the call are unwrapped to
 * their cause before being rethrown.
 */
package com.pelravik.mpesa.orgapp.miniapps.model

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto
import dispatch.ReflectionDispatcher
import java.lang.reflect.Method

class MiniAppsRepositoryConfirmScopesExternalSyntheticLambda0 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // With featureSeed at 0, step is 119 and lastSlot becomes 119, so the odd-step branch
        // below is the one taken.
        val step = featureSeed + 119
        lastSlot = step % 128
        // Any other argument type fails here with ClassCastException before any reflection runs.
        val data = o as MiniAppsConfirmScopesDto.SingleSignOnConfirmationResponse.Data
        try {
            if (step % 2 != 0) {
                val args = arrayOf<Any?>(data)
                // The target method is resolved reflectively once and cached.
                var method = ReflectionDispatcher.methodCache.get(-1047469733)
                if (method == null) {
                    method = (ReflectionDispatcher.loadClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 21630).toChar(),
                        AndroidCharacter.getMirror('0').code + 19,
                        Color.green(0) + 43731
                    ) as Class<*>)
                        .getMethod("values", MiniAppsConfirmScopesDto.SingleSignOnConfirmationResponse.Data::class.java)
                    ReflectionDispatcher.methodCache.put(-1047469733, method)
                }
                // The null receiver works only because the method being looked up is static, and
                // its result goes back to the caller unchanged.
                return (method as Method).invoke(null, *args)
            }
            val args = arrayOf<Any?>(data)
            var method = ReflectionDispatcher.methodCache.get(-1047469733)
            if (method == null) {
                method = (ReflectionDispatcher.loadClass(
                    (21630 - View.MeasureSpec.getMode(0)).toChar(),
                    View.resolveSize(0, 0) + 67,
                    Color.rgb(0, 0, 0) + 16820947
                ) as Class<*>)
                    .getMethod("values", MiniAppsConfirmScopesDto.SingleSignOnConfirmationResponse.Data::class.java)
                ReflectionDispatcher.methodCache.put(-1047469733, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflective calls wrap the target's own exception in InvocationTargetException, so
            // its cause is rethrown. An error without a cause is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        throw NullPointerException()
    }

    companion object {
        // Counters that drive the branch conditions in invoke.
        private var featureSeed = 0
        private var lastSlot = 1
    }
}
