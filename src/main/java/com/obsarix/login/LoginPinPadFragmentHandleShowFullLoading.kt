/*
 * Wraps handleShowFullLoading of one LoginPinPadFragment as a function object that forwards each
 * observed value to that fragment.
 */
package com.obsarix.login

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * invoke returns Unit while Function1 here declares Any?, and this suppression covers that
 * mismatch.
 */
@Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
internal class LoginPinPadFragmentHandleShowFullLoading(private val host: LoginPinPadFragment) :
	FunctionReferenceImpl(
		1, host, LoginPinPadFragment::class.java,
		"handleShowFullLoading", "handleShowFullLoading(Ljava/lang/Boolean;)V", 0
	), Function1<Boolean?, Any?> {
	override fun invoke(p1: Boolean?) {
		host.handleShowFullLoading(p1)
	}
}
