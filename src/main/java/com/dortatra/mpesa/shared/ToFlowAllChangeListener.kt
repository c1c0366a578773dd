/*
 * Handles each change to a RealmResults by passing the captured producer scope and the new results
 * to a static method named valueOf, found by reflection and cached under one int key. Both
 * branches of onChange make the same lookup and call, so whichever runs first stores the Method
 * the other reuses.
 */
package com.dortatra.mpesa.shared

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.channels.ProducerScope
import runtime.ReflectionCache

// Forwards result changes of toFlowAll to its producer scope
class ToFlowAllChangeListener(@JvmField val scope: ProducerScope<*>) : RealmChangeListener<RealmResults<*>> {

    /**
     * results goes to valueOf unchanged, and scope is the producer fixed at construction.
     */
    override fun onChange(results: RealmResults<*>) {
        val i1 = oddCounter + 73
        evenCounter = i1 % 128
        if (i1 % 2 != 0) {
            try {
                var method = ReflectionCache.cache.get(-331227916)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass((37895 - packedPositionForChild.sign).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 49,
                        130137 - TextUtils.getTrimmedLength("")) as Class<*>)
                        .getMethod("valueOf", ProducerScope::class.java, RealmResults::class.java)
                    ReflectionCache.cache.put(-331227916, method)
                }
                (method as Method).invoke(null, scope, results)
            } catch (e: Throwable) {
                // Unwrapping InvocationTargetException lets an exception thrown inside valueOf
                // reach Realm's notifier as itself.
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        try {
            var method = ReflectionCache.cache.get(-331227916)
            if (method == null) {
                // PointF.length(0, 0) is 0, so the sign term added to 37896 here is 0.
                val length = PointF.length(0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 37896).toChar(),
                    49 - KeyEvent.keyCodeFromString(""), Color.blue(0) + 130137) as Class<*>)
                    .getMethod("valueOf", ProducerScope::class.java, RealmResults::class.java)
                ReflectionCache.cache.put(-331227916, method)
            }
            (method as Method).invoke(null, scope, results)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        /**
         * Companion counters are shared by every listener instance.
         */
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
