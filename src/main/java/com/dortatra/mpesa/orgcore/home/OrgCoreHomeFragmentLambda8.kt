/*
 * Hands each list it receives, of any element type, to onListLoaded along with the fragment.
 */
package com.dortatra.mpesa.orgcore.home

class OrgCoreHomeFragmentLambda8(
    val fragment: OrgCoreHomeFragment
) : Function1<List<*>, Unit> {
    public override operator
            fun invoke(it: List<*>): Unit = onListLoaded(fragment, it)
}
