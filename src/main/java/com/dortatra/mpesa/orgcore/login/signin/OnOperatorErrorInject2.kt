/*
 * Invoking this object fetches an ActivityProvider through Koin, using the scope attached to the
 * component callbacks and the optional qualifier and parameters supplier.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OnOperatorErrorInject2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
      // Each call repeats the lookup, and callers must cast the Any? result.
      return callbacks.getKoinScope().get<Any?>(ActivityProvider::class, qualifier, function)
    }
}
