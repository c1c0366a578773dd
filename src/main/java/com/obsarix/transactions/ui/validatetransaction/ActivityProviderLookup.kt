/*
 * Resolves an ActivityProvider from the Koin scope bound to the given ComponentCallbacks, packaged
 * as a zero-argument function so the lookup can be passed around and run later.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityProviderLookup(
   callbacks: ComponentCallbacks,
   qualifier: Qualifier?,
   function: Function0<ParametersHolder>?
) : Function0<com.obsarix.shared.ActivityProvider> {
   private val callbacks: ComponentCallbacks = callbacks
   private val qualifier: Qualifier? = qualifier
   private val function: Function0<ParametersHolder>? = function

   override fun invoke(): ActivityProvider {
      // Every call queries the scope again; a null qualifier or parameters factory is passed
      // straight to Koin's get.
      return this.callbacks.getKoinScope().get(ActivityProvider::class, this.qualifier, this.function)
   }
}
