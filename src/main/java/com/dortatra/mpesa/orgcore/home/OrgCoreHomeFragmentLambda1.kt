/*
 * Serves as a View.OnClickListener that hands each clicked view to
 * OrgCoreHomeFragment.onViewClicked.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda1(f: OrgCoreHomeFragment) : android.view.View.OnClickListener {
    private val arg0: OrgCoreHomeFragment = f

    override fun onClick(p: android.view.View) {
        return arg0.onViewClicked(p)
    }
}
