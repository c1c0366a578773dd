/*
 * For single-object flows, each change notification sends the captured producer scope and the new
 * results to a static method named values, found by reflection and cached under one int key. The
 * two branches of onChange compute their loadClass arguments from different platform calls but
 * share that key, so whichever runs first stores the Method the other reuses.
 */
package com.dortatra.mpesa.shared

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import runtime.ReflectionCache

// Forwards result changes of toFlow to its producer scope
class ToFlowChangeListener(@JvmField val scope: ProducerScope<*>) : RealmChangeListener<RealmResults<*>> {

    /**
     * Exceptions from values reach the caller after the reflection wrapper is removed; none are
     * swallowed here.
     */
    override fun onChange(results: RealmResults<*>) {
        val i1 = evenCounter + 105
        oddCounter = i1 % 128
        if (i1 % 2 == 0) {
            try {
                var method = ReflectionCache.cache.get(2109255740)
                if (method == null) {
                    // The class-loading arguments are only computed when the cache lacks key
                    // 2109255740.
                    val c = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val i2 = 45 - TextUtils.getOffsetAfter("", 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(c, i2,
                        130093 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                        .getMethod("values", ProducerScope::class.java, RealmResults::class.java)
                    ReflectionCache.cache.put(2109255740, method)
                }
                (method as Method).invoke(null, scope, results)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        try {
            var method = ReflectionCache.cache.get(2109255740)
            if (method == null) {
                val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                // TypedValue.complexToFraction(0, 0, 0) and complexToFloat(0) both return 0, so
                // each sign term below is 0.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.loadClass(c,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 45,
                    130092 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                    .getMethod("values", ProducerScope::class.java, RealmResults::class.java)
                ReflectionCache.cache.put(2109255740, method)
            }
            (method as Method).invoke(null, scope, results)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i2 = oddCounter + 57
        evenCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 67 / 0
        }
    }

    /**
     * Counters live in the companion, so all listener instances update the same pair.
     */
    companion object {
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
