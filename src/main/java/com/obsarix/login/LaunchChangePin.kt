/*
 * Wraps the fragment's launchChangePin as a one-argument function bound to that fragment, and a
 * null Int passes through unchanged.
 */
package com.obsarix.login

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LaunchChangePin(receiver: LoginPinPadFragment) :
  FunctionReferenceImpl(1, receiver, LoginPinPadFragment::class.java, "launchChangePin", "launchChangePin(Ljava/lang/Integer;)V", 0), Function1<Int?, Any?> {
  override fun invoke(p1: Int?) = (receiver as LoginPinPadFragment).launchChangePin(p1)
}
