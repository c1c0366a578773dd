/*
 * A no-argument callback that, when invoked, asks the captured fragment to reload its home
 * content.
 */
package com.dortatra.mpesa.orgcore.home

class OrgCoreHomeFragmentLambda45(
    val fragment: OrgCoreHomeFragment
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        val `res`: Unit = fragment.reloadHome()
        return `res`
    }
}
