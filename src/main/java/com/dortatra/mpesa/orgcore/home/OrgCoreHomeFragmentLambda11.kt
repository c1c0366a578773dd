/*
 * Calls OrgCoreHomeFragment.onRetry each time this no-argument function is invoked, passing
 * nothing along.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda11(f: OrgCoreHomeFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke() {
        return arg0.onRetry()
    }
}
