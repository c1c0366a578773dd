/*
 * Single-argument callback passing a possibly null list, with the captured activity, to
 * SellAirtimeActivity.handleList.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

class SellAirtimeActivityListLambda(private val activity: SellAirtimeActivity) : Function1<List<*>?, Unit> {
    override fun invoke(p1: List<*>?) = SellAirtimeActivity.handleList(activity, p1)
}
