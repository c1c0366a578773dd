/*
 * Passes each String it receives, null included, on to OrgCoreHomeFragment.onStringSelected and
 * returns Unit.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda24(f: OrgCoreHomeFragment) : kotlin.jvm.functions.Function1<String?, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke(p: String?) {
        return arg0.onStringSelected(p)
    }
}
