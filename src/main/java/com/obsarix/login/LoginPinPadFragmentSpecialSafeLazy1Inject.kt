/*
 * Resolves a RemoteLogger from the Koin scope of the given ComponentCallbacks, serving as the
 * zero-argument initializer for a lazy logger lookup.
 */
package com.obsarix.login

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A null qualifier and null supplier, as passed by the correlation fallback, mean the default
 * definition with no parameters.
 */
class LoginPinPadFragmentSpecialSafeLazy1Inject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
	: Lambda<RemoteLogger>(0) , Function0<RemoteLogger> {
	/**
	 * The lookup runs on every invoke, so it occurs only when a holder first reads its value.
	 */
	override fun invoke(): RemoteLogger = callbacks.getKoinScope().get<RemoteLogger>(qualifier = qualifier, parameters = function)
}
