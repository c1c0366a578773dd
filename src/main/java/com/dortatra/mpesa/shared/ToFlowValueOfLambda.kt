/*
 * Keeps the RealmResults and listener of one toFlow producer and, when invoked, passes them to a
 * static method named valueOf found by reflection, returning its result. The Method lookup happens
 * only when the cache lacks key 1729354707; later invocations reuse the stored Method.
 */
package com.dortatra.mpesa.shared

import android.text.TextUtils
import android.view.ViewConfiguration
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.lang.reflect.Method
import runtime.ReflectionCache

// Called when the toFlow producer closes, to detach its change listener
class ToFlowValueOfLambda(
    @JvmField val results: RealmResults<*>,
    @JvmField val listener: RealmChangeListener<*>
) : () -> Any? {

    override fun invoke(): Any? {
        val i1 = evenCounter + 51
        oddCounter = i1 % 128
        val value = try {
            var method = ReflectionCache.cache.get(1729354707)
            if (method == null) {
                method = (ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    45 - TextUtils.getTrimmedLength(""), 130092 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                    .getMethod("valueOf", RealmResults::class.java, RealmChangeListener::class.java)
                ReflectionCache.cache.put(1729354707, method)
            }
            (method as Method).invoke(null, results, listener)
        } catch (e: Throwable) {
            // Rethrowing the cause lets the caller see valueOf's own exception instead of the
            // reflection wrapper.
            throw e.cause ?: e
        }
        val i3 = evenCounter + 21
        oddCounter = i3 % 128
        return value
    }

    companion object {
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
