/*
 * Wraps onHintChange of one LoginPinPadFragment as a function object forwarding pairs of ints.
 */
package com.obsarix.login

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentOnHintChange(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"onHintChange", "onHintChange(Lkotlin/Pair;)V", 0
	), Function1<Pair<Int, Int>, Any?> {
	/**
	 * The pair is handed over whole, without unpacking its two ints.
	 */
	override fun invoke(p1: Pair<Int, Int>) {
		host.onHintChange(p1)
	}
}
