/*
 * Wraps a bound reference to RequestTermLoanActivity.handleErrorStateReceived as a one-argument
 * function. Each ErrorState given to invoke is forwarded to the activity held as receiver.
 */
package com.obsarix.termloans.ui.activities

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestTermLoanActivityHandleErrorState(receiver: Any?) : FunctionReferenceImpl(1,
    receiver, RequestTermLoanActivity::class.java, "handleErrorStateReceived",
    "handleErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V", 0), Function1<ErrorState, Any?> {
  public override operator fun invoke(p1: ErrorState) {
    (this.receiver as RequestTermLoanActivity).handleErrorStateReceived(p1);
  }
}
