/*
 * Resolves a SupportNumberDelegate lazily from the Koin scope bound to the given
 * ComponentCallbacks, so the dependency is fetched only when the function is called.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.ComponentCallbacks
import com.obsarix.utils.SupportNumberDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SupportNumberDelegateLookup(
   callbacks: ComponentCallbacks,
   qualifier: Qualifier?,
   function: Function0<ParametersHolder>?
) : Function0<SupportNumberDelegate> {
   private val callbacks: ComponentCallbacks = callbacks
   private val qualifier: Qualifier? = qualifier
   private val function: Function0<ParametersHolder>? = function

   override fun invoke(): SupportNumberDelegate {
      // Each invoke performs its own scope lookup with the stored qualifier and optional
      // parameters factory.
      return this.callbacks.getKoinScope().get(SupportNumberDelegate::class, this.qualifier, this.function)
   }
}
