/*
 * Wraps a bound reference to RequestTermLoanActivity.onTransactionScreen as a one-argument
 * function. invoke casts the stored receiver back to RequestTermLoanActivity and forwards the
 * ScreenInformation<TransactionScreen> to it.
 */
package com.obsarix.termloans.ui.activities

import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.models.TransactionScreen
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestTermLoanActivityOnTransactionScreen(receiver: Any?) : FunctionReferenceImpl(
  1,
  receiver,
  RequestTermLoanActivity::class.java,
  "onTransactionScreen",
  "onTransactionScreen(Lcom/obsarix/shared/ScreenInformation;)V",
  0
), Function1<ScreenInformation<TransactionScreen>, Any?> {
  public override operator fun invoke(p1: ScreenInformation<TransactionScreen>) {
    (this.receiver as RequestTermLoanActivity).onTransactionScreen(p1);
  }
}
