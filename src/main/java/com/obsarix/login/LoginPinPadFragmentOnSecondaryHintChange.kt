/*
 * Wraps onSecondaryHintChange of one LoginPinPadFragment as a function object.
 */
package com.obsarix.login

import com.obsarix.commons.TextResource
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnSecondaryHintChange(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onSecondaryHintChange", "onSecondaryHintChange(Lkotlin/Pair;)V", 0
	), Function1<Pair<TextResource?, Int>, Any?> {
	/**
	 * The pair's TextResource may be null, and the pair is passed whole together with its int.
	 */
	override fun invoke(p1: Pair<TextResource?, Int>) {
		host.onSecondaryHintChange(p1)
	}
}
