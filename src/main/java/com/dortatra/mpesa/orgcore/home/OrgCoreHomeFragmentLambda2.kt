/*
 * Acts as a View.OnClickListener that passes the clicked view to OrgCoreHomeFragment.onCardClick.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda2(f: OrgCoreHomeFragment) : android.view.View.OnClickListener {
    private val arg0: OrgCoreHomeFragment = f

    override fun onClick(f: android.view.View) {
        return arg0.onCardClick(f)
    }
}
