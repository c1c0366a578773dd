/*
 * Wraps onOfflineMode of one LoginPinPadFragment as a function object.
 */
package com.obsarix.login

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnOfflineMode(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onOfflineMode", "onOfflineMode(Z)V", 0
	), Function1<Boolean, Any?> {
	/**
	 * Takes a non-null Boolean, matching the primitive Z in the signature string.
	 */
	override fun invoke(p1: Boolean) {
		host.onOfflineMode(p1)
	}
}
