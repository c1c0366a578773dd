/*
 * Bound to one activity, it receives a loaded list of organisation accounts and hands it, with
 * that activity, to DepositToCustomerActivity.onListLoaded.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

class DepositToCustomerActivityLambda2(private val activity: DepositToCustomerActivity) :
	(List<OrganisationAccount>) -> Unit {
	override fun invoke(it: List<OrganisationAccount>) = DepositToCustomerActivity.onListLoaded(activity, it)
}
