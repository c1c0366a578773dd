/*
 * Wraps sessionInfo of one LoginPinPadFragment as a function object forwarding SessionArguments.
 */
package com.obsarix.login

import com.dortatra.mpesa.commons.session.SessionArguments
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentSessionInfo(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"sessionInfo", "sessionInfo(Lcom/dortatra/mpesa/commons/session/SessionArguments;)V", 0
	), Function1<SessionArguments, Any?> {
	/**
	 * SessionArguments is non-null and passes through untouched, and all handling happens in the
	 * fragment method.
	 */
	override fun invoke(p1: SessionArguments) {
		host.sessionInfo(p1)
	}
}
