/*
 * Casts each value to Int and forwards it, with the activity, to handleIntEvent$lambda$0.
 */
package com.obsarix.statements

class StatementsActivityLambda8(@JvmField val activity: StatementsActivity) : Function1<Any?, Any?> {

   override fun invoke(value: Any?): Any? {
      val unit: Unit = StatementsActivity.`handleIntEvent$lambda$0`(activity, value as Int)
      return unit
   }
}
