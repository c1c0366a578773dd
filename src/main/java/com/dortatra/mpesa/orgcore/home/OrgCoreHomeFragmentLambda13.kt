/*
 * Receives a TransactionsChartViewModel.MoveToAction, possibly null, and forwards it unchanged to
 * OrgCoreHomeFragment.onMoveTo, returning Unit so it fits a one-argument function type.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel

internal class OrgCoreHomeFragmentLambda13(f: OrgCoreHomeFragment) :
    kotlin.jvm.functions.Function1<TransactionsChartViewModel.MoveToAction?, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke(p: TransactionsChartViewModel.MoveToAction?) {
        return arg0.onMoveTo(p)
    }
}
