/*
 * Holds the same captures as the wallet click callback, but sends each clicked View to
 * onWalletMenu after the binding, items and accounts.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding

class OrgCoreHomeFragmentLambda50(
    val fragment: OrgCoreHomeFragment,
    val binding: WalletLayoutBinding,
    val items: List<*>,
    val accounts: List<*>
) : Function1<View, Unit> {
    public override operator
            fun invoke(p0: View): Unit = fragment.onWalletMenu(binding, items, accounts, p0)
}
