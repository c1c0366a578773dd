/*
 * Wraps onPinPadStateChanged of one LoginPinPadFragment as a function object that passes pin pad
 * states to that fragment.
 */
package com.obsarix.login

import com.obsarix.shared.pinpad.PinPadState
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnPinPadStateChanged(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onPinPadStateChanged", "onPinPadStateChanged(Lcom/obsarix/shared/pinpad/PinPadState;)V", 0
	), Function1<PinPadState?, Any?> {

	/**
	 * A null PinPadState is forwarded unchanged, so the fragment method must handle it.
	 */
	override fun invoke(p1: PinPadState?) {
		host.onPinPadStateChanged(p1)
	}
}
