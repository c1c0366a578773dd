/*
 * Hands each generate-code work result, a nullable pair of state and optional error, straight to
 * the fragment.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.work.WorkInfo

/**
 * Forwards the generate-code result to the fragment.
 */
class PayFuelGenerateResultLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function1<Pair<WorkInfo.State, Throwable?>?, Unit> {
    override fun invoke(
        state: Pair<WorkInfo.State, Throwable?>?
    ) {
        fragment.onGenerateResult(state)
    }
}
