/*
 * Exposes the fragment's onErrorStateReceived as a one-argument function bound to it, so each
 * ErrorState passed in reaches that fragment.
 */
package com.obsarix.login

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnErrorStateReceived(receiver: LoginPinPadFragment) :
  FunctionReferenceImpl(1, receiver, LoginPinPadFragment::class.java, "onErrorStateReceived", "onErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V", 0), Function1<ErrorState, Any?> {
  override fun invoke(p1: ErrorState) = (receiver as LoginPinPadFragment).onErrorStateReceived(p1)
}
