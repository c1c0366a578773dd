/*
 * Wraps launchForgotPin of one LoginPinPadFragment as a one-argument function object.
 */
package com.obsarix.login

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentLaunchForgotPin(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"launchForgotPin", "launchForgotPin(Lkotlin/Unit;)V", 0
	), Function1<Unit, Any?> {

	/**
	 * The Unit argument carries no data, so each call itself is the signal to open the forgot PIN
	 * flow.
	 */
	override fun invoke(p1: Unit) {
		host.launchForgotPin(p1)
	}
}
