/*
 * Wraps onActionButtonsReceived of one LoginPinPadFragment as a function object that forwards
 * lists of ActionButton values to that fragment.
 */
package com.obsarix.login

import com.obsarix.login.shared.AbstractLoginPinPadViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnActionButtonsReceived(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onActionButtonsReceived", "onActionButtonsReceived(Ljava/util/List;)V", 0
	), Function1<List<AbstractLoginPinPadViewModel.ActionButton>, Any?> {

	/**
	 * The list is non-null and forwarded as is, so an empty list still reaches
	 * onActionButtonsReceived.
	 */
	override fun invoke(p1: List<AbstractLoginPinPadViewModel.ActionButton>) {
		host.onActionButtonsReceived(p1)
	}
}
