/*
 * Defers resolving the shared CommonErrorHandlingObserver to Koin, looking it up in the scope of
 * the supplied ComponentCallbacks only when the function is invoked.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Koin by function lookup
 */
class CommonErrorHandlingObserverLookup(
   callbacks: ComponentCallbacks,
   qualifier: Qualifier?,
   function: Function0<ParametersHolder>?
) : Function0<com.obsarix.shared.errorhandler.CommonErrorHandlingObserver> {
   private val callbacks: ComponentCallbacks = callbacks
   private val qualifier: Qualifier? = qualifier
   private val function: Function0<ParametersHolder>? = function

   override fun invoke(): CommonErrorHandlingObserver {
      // Nothing is cached here, so each invoke does a fresh lookup; whether the same instance
      // comes back depends on how Koin declares the observer.
      return this.callbacks.getKoinScope().get(CommonErrorHandlingObserver::class, this.qualifier, this.function)
   }
}
