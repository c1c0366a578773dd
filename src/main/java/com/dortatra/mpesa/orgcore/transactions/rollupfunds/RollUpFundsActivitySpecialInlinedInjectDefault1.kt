/*
 * Lazily resolves a CommonErrorHandlingObserver from the Koin scope tied to the given
 * ComponentCallbacks, forwarding an optional qualifier and an optional parameters supplier to that
 * lookup.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RollUpFundsActivitySpecialInlinedInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any?> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
    }

    override fun invoke(): Any? {
        secondaryCounter = (primaryCounter + 13) % 128
        // A null qualifier selects the unqualified definition and a null parameters function
        // supplies no parameters; Koin fails the lookup if no matching definition exists in that
        // scope.
        val observer = this.callbacks.getKoinScope().get<CommonErrorHandlingObserver>(
            CommonErrorHandlingObserver::class,
            this.qualifier,
            this.parameters
        )
        secondaryCounter = (primaryCounter + 83) % 128
        if (secondaryCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return observer
    }
}
