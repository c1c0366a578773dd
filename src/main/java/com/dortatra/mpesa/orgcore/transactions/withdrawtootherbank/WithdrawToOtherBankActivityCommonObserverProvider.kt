/*
 * Resolves the CommonErrorHandlingObserver from the Koin scope tied to the given
 * ComponentCallbacks, passing the optional qualifier and parameters function on to the lookup.
 * Since the class is itself a () -> CommonErrorHandlingObserver, it can serve as the initializer
 * of a lazy delegate, so resolution happens when it is first invoked, not when it is constructed.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.content.ComponentCallbacks

import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WithdrawToOtherBankActivityCommonObserverProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?
    ) : () -> CommonErrorHandlingObserver {
    override fun invoke() : CommonErrorHandlingObserver {
        val i2 = Companion.counter + 55
        Companion.flag = i2 % 128
        if (i2 % 2 != 0) {
            callbacks.getKoinScope().get<CommonErrorHandlingObserver>(
                CommonErrorHandlingObserver::class, qualifier,
                function
            )
            throw NullPointerException()
        }
        // A null qualifier selects the unqualified definition, and a null function means no
        // parameters are injected.
        return callbacks.getKoinScope().get(
            CommonErrorHandlingObserver::class, qualifier,
            function
        )
    }

    companion object {
        private var flag = 0
        private var counter = 1
    }
}
