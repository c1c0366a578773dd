/*
 * Passes each StatementsLoadingType value it receives, null included, straight to
 * OrgCoreHomeFragment.handleLoadingType as a one-argument function.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.home.model.StatementsLoadingType

internal class OrgCoreHomeFragmentLambda10(f: OrgCoreHomeFragment) :
    kotlin.jvm.functions.Function1<StatementsLoadingType?, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f

    override fun invoke(p: StatementsLoadingType?) {
        return arg0.handleLoadingType(p)
    }
}
