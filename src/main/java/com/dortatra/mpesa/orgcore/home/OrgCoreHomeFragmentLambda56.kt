/*
 * Forwards any Pair, whatever its element types, to the fragment's onPairResult.
 */
package com.dortatra.mpesa.orgcore.home

class OrgCoreHomeFragmentLambda56(
    val fragment: OrgCoreHomeFragment
) : Function1<Pair<*, *>, Unit> {
    public override operator
            fun invoke(p0: Pair<*, *>): Unit = fragment.onPairResult(p0)
}
