/*
 * Forwards each View it receives, possibly null, straight to OrgCoreHomeFragment.onCardTap as a
 * one-argument function.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda20(f: OrgCoreHomeFragment) :
    kotlin.jvm.functions.Function1<android.view.View?, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke(p: android.view.View?) {
        return arg0.onCardTap(p)
    }
}
