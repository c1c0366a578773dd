package com.dortatra.mpesa.orgcore.statements

import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.Date

import runtime.ReflectionHelper

/**
 * Two-argument adapter over a static valueOf(model, Date, int), resolved reflectively and cached
 * under a fixed key.
 */
class ObserveStatementsChangesLambda3(
    private val model: OrgStatementsViewModel,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(dateArg: Any?, numberArg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is 56 and nextSum 4 on every call. Since 4 is even,
        // the division below is skipped.
        val sum = branchSeed + 55
        branchState = sum % 128
        val parity = sum % 2
        val date = dateArg as Date
        val number = numberArg as Int
        val result = try {
            val args = arrayOfNulls<Any>(3)
            // The slot order must match the parameter list model, Date, int.
            args[2] = number
            args[1] = date
            args[0] = model
            // the target method is resolved reflectively once and then cached
            var method = ReflectionHelper.methodCache.get(1495358223)
            if (method == null) {
                // Each sign test below maps its value to -1, 0 or 1 before the constant is added,
                // so only the sign of those platform values affects the arguments.
                val seed = (46978 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionHelper.loadClass(
                    seed,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 83,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 103477,
                ) as Class<*>).getMethod(
                    "valueOf",
                    OrgStatementsViewModel::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                )
                ReflectionHelper.methodCache.put(1495358223, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the target's own exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val nextSum = branchSeed + 3
        branchState = nextSum % 128
        if (nextSum % 2 != 0) {
            val trap = 56 / 0
        }
        return result
    }

    companion object {
        private var branchSeed: Int = 1
        private var branchState: Int = 0
    }
}
