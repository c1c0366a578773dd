/*
 * Wraps a call for later: invoking this function object passes the captured repository and string
 * to a static method found by reflection, and returns that method's result as Any?.
 */
package com.obsarix.transactions.ui.validatetransaction

import loader.reflection
import java.lang.reflect.Method

class ValidateBusinessIdLambda0
    (
    private val repository: AbstractValidateTransactionRepository,
    private val s: String
)
 : () -> Any? {
    override fun invoke(): Any? {
        // The argument order must match the parameter types given to getMethod, or Method.invoke
        // throws IllegalArgumentException.
        val args = arrayOf<Any?>(repository, s)
        try {
            // The target method is resolved once and cached under its key.
            var method = reflection.methodCache.get(-1924362683)
            if (method == null) {
                method = (reflection.loadClass(64667.toChar(), 93, 31203) as Class<*>)
                    .getMethod("getEntries", AbstractValidateTransactionRepository::class.java, String::class.java)
                reflection.methodCache.put(-1924362683, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
