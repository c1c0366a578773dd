/*
 * Lazy-injection initializer that produces an ActivityProvider from Koin. It holds the
 * ComponentCallbacks owner, an optional qualifier and an optional parameter definition. On invoke
 * it asks the owner's Koin scope for an ActivityProvider using those values.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ActivityProvider from the component's Koin scope.
public class TransactionDetailsActivitySpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ActivityProvider>(0), Function0<ActivityProvider> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }
    }

    public override fun invoke(): ActivityProvider {
        stateB = (stateA + 25) % 128
        // A null qualifier and null parameters select the default unqualified definition with no
        // injected parameters. If Koin has no matching definition, get throws and no provider is
        // returned.
        val provider: ActivityProvider = this.callbacks.getKoinScope().get(ActivityProvider::class, this.qualifier,
			this.function)
        val counter = stateB + 111
        stateA = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }
}
