/*
 * A view-click callback that captures a wallet layout binding and two lists; on each click it
 * calls onWalletClick with those captures and the clicked View last.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding

class OrgCoreHomeFragmentLambda49(
    val fragment: OrgCoreHomeFragment,
    val binding: WalletLayoutBinding,
    val items: List<*>,
    val accounts: List<*>
) : Function1<View, Unit> {
    public override operator
            fun invoke(p0: View): Unit = fragment.onWalletClick(binding, items, accounts, p0)
}
