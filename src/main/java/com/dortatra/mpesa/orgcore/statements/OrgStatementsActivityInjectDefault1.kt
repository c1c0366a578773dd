/*
 * Resolves a TransactionTypeReversalTypeValidator from the Koin scope reached through the given
 * component callbacks, passing on the optional qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator

import org.koin.android.ext.android.getKoinScope

class OrgStatementsActivityInjectDefault1<T>(
  private val callbacks: android.content.ComponentCallbacks,
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.jvm.functions.Function0<T> {
    override fun invoke(): T {
        // The scope is queried again on every invoke; nothing is cached here.
        return callbacks.getKoinScope().get(TransactionTypeReversalTypeValidator::class, qualifier, parameters)
    }
}
