/*
 * Invokes OrgCoreHomeFragment.onLoadMore, with no arguments, every time this function is called.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda22(f: OrgCoreHomeFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke() {
        return arg0.onLoadMore()
    }
}
