/*
 * Resolves an OrgConfigurationRepository from the Koin scope reached through the given component
 * callbacks, passing on the optional qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import org.koin.android.ext.android.getKoinScope

class OrgStatementsActivityInjectDefault2<T>(
  private val callbacks: android.content.ComponentCallbacks,
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.jvm.functions.Function0<T> {
    override fun invoke(): T {
        // Each invoke performs a new scope lookup; this class keeps no instance of its own.
        return callbacks.getKoinScope().get(OrgConfigurationRepository::class, qualifier, parameters)
    }
}
