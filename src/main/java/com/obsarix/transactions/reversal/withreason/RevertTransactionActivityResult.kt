/*
 * Forwards a result to handleResult after casting it to a Pair. Only the Pair type is checked at
 * runtime, not its element types.
 */
package com.obsarix.transactions.reversal.withreason

class RevertTransactionActivityResult(private val activity: RevertTransactionActivity) : Function1<Any?, Unit> {
  override operator fun invoke(result: Any?) = RevertTransactionActivity.handleResult(activity,
      result as Pair<String, Any?>)
}
