package com.dortatra.mpesa.orgcore.statements

import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.util.Date

import runtime.ReflectionHelper

/**
 * Two-argument adapter over a static getEntries(model, Date, int) that is resolved reflectively.
 */
class ObserveStatementsChangesLambda1(
    private val model: OrgStatementsViewModel,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(dateArg: Any?, numberArg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed stays odd: odd plus 97 is even, and even plus 117 is odd. On the first call
        // sum is 98, nextSum 215 and branchSeed becomes 87.
        val sum = branchSeed + 97
        branchState = sum % 128
        val parity = sum % 2
        val date = dateArg as Date
        val number = numberArg as Int
        val result = try {
            val args = arrayOfNulls<Any>(3)
            // The slots must follow the parameter order model, Date, int. Reflection unboxes the
            // Int to fill the primitive parameter.
            args[2] = number
            args[1] = date
            args[0] = model
            // the target method is resolved reflectively once and then cached
            var method = ReflectionHelper.methodCache.get(-1666438813)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 46978).toChar(),
                    82 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    103478 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ) as Class<*>).getMethod(
                    "getEntries",
                    OrgStatementsViewModel::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                )
                ReflectionHelper.methodCache.put(-1666438813, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the target's own exception rather than the reflective wrapper.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val nextSum = branchState + 117
        branchSeed = nextSum % 128
        val nextParity = nextSum % 2
        return result
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed: Int = 1
    }
}
