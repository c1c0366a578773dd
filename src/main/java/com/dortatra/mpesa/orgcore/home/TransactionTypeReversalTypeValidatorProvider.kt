/*
 * Fetches TransactionTypeReversalTypeValidator from the given component's Koin scope whenever
 * invoked, so holders of this function get the validator lazily with the optional qualifier and
 * parameters applied.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransactionTypeReversalTypeValidatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> TransactionTypeReversalTypeValidator {
    /**
     * Because the lookup happens here, any failure to resolve the validator surfaces at call time.
     */
    override fun invoke(): TransactionTypeReversalTypeValidator =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}
