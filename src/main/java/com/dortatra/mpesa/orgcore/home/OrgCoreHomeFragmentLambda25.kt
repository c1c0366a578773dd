/*
 * Serves as a View.OnClickListener whose non-null clicked view goes straight to
 * OrgCoreHomeFragment.onButtonClick.
 */
package com.dortatra.mpesa.orgcore.home

internal class OrgCoreHomeFragmentLambda25(f: OrgCoreHomeFragment) : android.view.View.OnClickListener {
    private val arg0: OrgCoreHomeFragment = f

    override fun onClick(p: android.view.View) {
        return arg0.onButtonClick(p)
    }
}
