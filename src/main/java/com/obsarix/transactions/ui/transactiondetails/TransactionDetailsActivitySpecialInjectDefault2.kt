/*
 * Lazy-injection initializer that produces a LocaleProvider from Koin. It holds the
 * ComponentCallbacks owner, an optional qualifier and an optional parameter definition. On invoke
 * it looks LocaleProvider up in the owner's Koin scope.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.obsarix.locale.LocaleProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the LocaleProvider from the component's Koin scope.
public class TransactionDetailsActivitySpecialInjectDefault2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<LocaleProvider>(0), Function0<LocaleProvider> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 0
            stateB = 1
        }
    }

    public override fun invoke(): LocaleProvider {
        stateA = (stateB + 67) % 128
        // A null qualifier and null parameters select the default unqualified definition. A
        // missing definition makes Koin's get throw instead of returning a provider.
        val provider: LocaleProvider = this.callbacks.getKoinScope().get(LocaleProvider::class, this.qualifier,
			this.function)
        val counter = stateA + 11
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }
}
