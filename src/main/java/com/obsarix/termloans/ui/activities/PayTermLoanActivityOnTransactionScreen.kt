/*
 * Wraps a bound reference to PayTermLoanActivity.onTransactionScreen as a one-argument function.
 * Each ScreenInformation<TransactionScreen> passed to invoke is forwarded to the activity stored
 * as receiver.
 */
package com.obsarix.termloans.ui.activities

import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.models.TransactionScreen
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PayTermLoanActivityOnTransactionScreen(receiver: Any?) : FunctionReferenceImpl(
  1,
  receiver,
  PayTermLoanActivity::class.java,
  "onTransactionScreen",
  "onTransactionScreen(Lcom/obsarix/shared/ScreenInformation;)V",
  0
), Function1<ScreenInformation<TransactionScreen>, Any?> {
  public override operator fun invoke(p1: ScreenInformation<TransactionScreen>) {
    (this.receiver as PayTermLoanActivity).onTransactionScreen(p1);
  }
}
