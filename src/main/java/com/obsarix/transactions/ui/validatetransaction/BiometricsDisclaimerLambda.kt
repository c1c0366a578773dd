/*
 * Exposes a reflective call to a static getEntries method that takes the
 * ValidateTransactionActivity as a zero-argument function returning an untyped result.
 */
package com.obsarix.transactions.ui.validatetransaction

import reflection.ClassLookup
import java.lang.reflect.Method

class BiometricsDisclaimerLambda(val activity: ValidateTransactionActivity) : Function0<Any?> {
   override operator fun invoke(): Any? {
      try {
         // The target method is resolved reflectively once and cached by its id
         var method = ClassLookup.methodCache.get(1806828996)
         if (method == null) {
            method = (ClassLookup.resolveClass(51930.toChar(), 81, 34800) as Class<*>)
               .getMethod("getEntries", ValidateTransactionActivity::class.java)
            ClassLookup.methodCache.put(1806828996, method)
         }
         // The null receiver means the target method must be static.
         return (method as Method).invoke(null, activity)
      } catch (e: Throwable) {
         // Reflection wraps exceptions from the target method, so the underlying cause is rethrown
         // when there is one; otherwise the caught throwable itself propagates.
         throw e.cause ?: e
      }
   }
}
