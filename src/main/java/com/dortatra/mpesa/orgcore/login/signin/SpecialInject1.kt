/*
 * Fetches an OrgConfigurationRepository lazily. Each invoke resolves it from the Koin scope of the
 * held component callbacks, using the optional qualifier and parameters supplier.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SpecialInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
      // The repository is looked up again on each call, and the Any? result must be cast by the
      // caller.
      return callbacks.getKoinScope().get<Any?>(OrgConfigurationRepository::class, qualifier, function)
    }
}
