/*
 * Turns a one-argument function call into a reflective call to a static handler that takes the
 * view model and a nullable Boolean. The handler Method is looked up by name on a class returned
 * from ReflectiveDispatch.loadTargetClass. It is then stored in ReflectiveDispatch.methodCache and
 * reused on later calls. Two companion counters are updated on each call, and their parity decides
 * which branch runs.
 */
package com.obsarix.transactions.payfuel.model

import android.graphics.Color
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dispatch.ReflectiveDispatch
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

class OnDeleteVehicleClickedLambda0(val model: ManageVehiclesListViewModel) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // counterA starts at 1, so first is 124 and even, and the lower path runs. counterA stays
        // odd afterwards: counterB gets an even value here, and counterA is only set from counterB
        // plus 29.
        val first = counterA + 123
        counterB = first % 128
        if (first % 2 != 0) {
            val flag = p0 as Boolean?
            try {
                val args = arrayOf<Any?>(this.model, flag)
                // The handler is resolved by reflection once and cached under a fixed key.
                var target: Any? = ReflectiveDispatch.methodCache.get(320162345)
                if (target == null) {
                    target = (ReflectiveDispatch.loadTargetClass(
                        (52894 - Color.argb(0, 0, 0, 0)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
                        View.MeasureSpec.getSize(0) + 12004,
                    ) as Class<*>).getMethod(
                        "UtilityPaymentFeatureType",
                        ManageVehiclesListViewModel::class.java,
                        Boolean::class.javaObjectType,
                    )
                    ReflectiveDispatch.methodCache.put(320162345, target)
                }
                (target as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            null.hashCode()
            throw NullPointerException()
        }
        // A non-Boolean argument fails this cast with ClassCastException, while null is passed to
        // the handler as is.
        val flag = p0 as Boolean?
        val result = try {
            val args = arrayOf<Any?>(this.model, flag)
            var target: Any? = ReflectiveDispatch.methodCache.get(320162345)
            if (target == null) {
                val classChar = (ExpandableListView.getPackedPositionGroup(0L) + 52894).toChar()
                val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 71
                val maxVolume = AudioTrack.getMaxVolume()
                // Boolean::class.javaObjectType matches a java.lang.Boolean parameter, not a
                // primitive boolean one.
                target = (ReflectiveDispatch.loadTargetClass(
                    classChar,
                    classIndex,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12003,
                ) as Class<*>).getMethod(
                    "UtilityPaymentFeatureType",
                    ManageVehiclesListViewModel::class.java,
                    Boolean::class.javaObjectType,
                )
                ReflectiveDispatch.methodCache.put(320162345, target)
            }
            (target as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // This unwraps InvocationTargetException so callers see the handler's own exception.
            // Errors with no cause, such as a failed method lookup, are rethrown unchanged.
            throw e.cause ?: e
        }
        // For example, counterB 124 gives second 153 and counterA 25.
        val second = counterB + 29
        counterA = second % 128
        // The handler's return value is passed back to the caller, and Method.invoke yields null
        // for a void handler.
        return result
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
