/*
 * Forwards each loaded list of SimpleTextModel items to BusinessWithdrawalActivity.onListLoaded,
 * together with the owning activity.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

public class BusinessWithdrawalListCallback(public final val activity: BusinessWithdrawalActivity) : Function1<List<SimpleTextModel>, Unit> {
  public override fun invoke(`value`: List<SimpleTextModel>) {
    BusinessWithdrawalActivity.`onListLoaded`(this.activity, `value`)
  }
}
