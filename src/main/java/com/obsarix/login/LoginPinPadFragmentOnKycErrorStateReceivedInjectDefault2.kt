/*
 * Returns an ActivityProvider from the Koin scope tied to a ComponentCallbacks, as a zero-argument
 * function suited to lazy initialization.
 */
package com.obsarix.login

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Null for qualifier or supplier means the default, unqualified definition with no parameters.
 */
class LoginPinPadFragmentOnKycErrorStateReceivedInjectDefault2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: Function0<ParametersHolder>?)
	: Lambda<ActivityProvider>(0) , Function0<ActivityProvider> {
	/**
	 * Nothing is stored after the call, and repeated invokes query Koin again.
	 */
	override fun invoke() = callbacks.getKoinScope().get<ActivityProvider>(qualifier = qualifier, parameters = function)
}
