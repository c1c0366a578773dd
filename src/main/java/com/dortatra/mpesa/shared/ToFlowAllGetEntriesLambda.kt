/*
 * Holds a RealmResults and the listener attached to it, and on invoke passes both to a static
 * method named getEntries found by reflection, returning that method's result unchanged. The
 * Method is cached under a fixed key, so only an invocation that finds no cached entry pays for
 * loading the class.
 */
package com.dortatra.mpesa.shared

import android.os.SystemClock
import android.view.View
import android.widget.ExpandableListView
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.ReflectionCache

// Called when the toFlowAll producer closes, to detach its change listener
class ToFlowAllGetEntriesLambda(
    @JvmField val results: RealmResults<*>,
    @JvmField val listener: RealmChangeListener<*>
) : () -> Any? {

    /**
     * A failure inside getEntries surfaces as its own exception rather than
     * InvocationTargetException, through the cause unwrapping below.
     */
    override fun invoke(): Any? {
        val i1 = oddCounter + 29
        evenCounter = i1 % 128
        val value = try {
            var method = ReflectionCache.cache.get(-900355117)
            if (method == null) {
                val c = (37896 - View.MeasureSpec.getSize(0)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionCache.loadClass(c, elapsedRealtime.sign + 48,
                    130136 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                    .getMethod("getEntries", RealmResults::class.java, RealmChangeListener::class.java)
                ReflectionCache.cache.put(-900355117, method)
            }
            (method as Method).invoke(null, results, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val i3 = evenCounter + 73
        oddCounter = i3 % 128
        return value
    }

    /**
     * Shared by all instances.
     */
    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
    }
}
