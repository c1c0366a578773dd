/*
 * Wraps headerInfoReceived of one LoginPinPadFragment as a function object, so received HeaderData
 * values are handed to that fragment.
 */
package com.obsarix.login

import com.obsarix.transactions.models.HeaderData
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentHeaderInfoReceived(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"headerInfoReceived", "headerInfoReceived(Lcom/obsarix/transactions/models/HeaderData;)V", 0
	), Function1<HeaderData?, Any?> {
	/**
	 * A null HeaderData is passed through unchanged, and the fragment method decides how to treat
	 * it.
	 */
	override fun invoke(p1: HeaderData?) {
		host.headerInfoReceived(p1)
	}
}
