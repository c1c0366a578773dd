/*
 * Forwards any Pair it receives, whose members are untyped and which may be null, to
 * OrgCoreHomeFragment.onPairSelected.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda12(f: OrgCoreHomeFragment) : kotlin.jvm.functions.Function1<kotlin.Pair<*, *>?, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke(p: kotlin.Pair<*, *>?) {
        return arg0.onPairSelected(p)
    }
}
