/*
 * Relays a toggle's checked value, true or false, to the captured fragment through onToggle.
 */
package com.dortatra.mpesa.orgcore.home

class OrgCoreHomeFragmentLambda7(
    val fragment: OrgCoreHomeFragment
) : Function1<Boolean, Unit> {
    public override operator fun invoke(checked: Boolean): Unit {
        val `res`: Unit = fragment.onToggle(checked)
        return `res`
    }
}
