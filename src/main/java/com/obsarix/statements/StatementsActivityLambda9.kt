/*
 * Casts each value to TransactionFABExpansionState and forwards it, with the activity, to
 * handleFabExpansion$lambda$0, returning Unit.
 */
package com.obsarix.statements

class StatementsActivityLambda9(@JvmField val activity: StatementsActivity) : Function1<Any?, Any?> {

   override fun invoke(value: Any?): Any? {
      val unit: Unit = StatementsActivity.`handleFabExpansion$lambda$0`(activity, value as AbstractStatementsViewModel.TransactionFABExpansionState)
      return unit
   }
}
