/*
 * Wraps onKycErrorStateReceived of one LoginPinPadFragment as a function object, forwarding KYC
 * error states to that fragment.
 */
package com.obsarix.login

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnKycErrorStateReceived(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onKycErrorStateReceived", "onKycErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V", 0
	), Function1<ErrorState, Any?> {
	/**
	 * The ErrorState is non-null here, unlike the nullable inputs of several sibling wrappers.
	 */
	override fun invoke(p1: ErrorState) {
		host.onKycErrorStateReceived(p1)
	}
}
