/*
 * Provides a zero-argument function that fetches a CommonErrorHandlingObserver from a
 * ComponentCallbacks' Koin scope, suited to backing a lazy property.
 */
package com.obsarix.login

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The stored qualifier and parameter supplier are applied unchanged on every lookup.
 */
class LoginPinPadFragmentSpecialInjectDefault2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
	: Lambda<CommonErrorHandlingObserver>(0) , Function0<CommonErrorHandlingObserver> {
	/**
	 * A failed resolution raises at invoke time, not when this object is constructed.
	 */
	override fun invoke(): CommonErrorHandlingObserver = callbacks.getKoinScope().get<CommonErrorHandlingObserver>(qualifier = qualifier, parameters = function)
}
