/*
 * Forwards a bottom-sheet selection, an Int plus a BottomSheetDialog.BottomSheetOption, to
 * OrgCoreHomeFragment.onBottomSheetOptionSelected, putting the two lists and the wallet binding
 * captured at construction before those two arguments.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding

internal class OrgCoreHomeFragmentLambda0(
    f: OrgCoreHomeFragment,
    lArrayList: List<*>?,
    paymentsFragmentsArrayList: List<*>?,
    walletLayoutBinding: WalletLayoutBinding,
) :
    kotlin.jvm.functions.Function2<Int, BottomSheetDialog.BottomSheetOption, kotlin.Unit> {
    private val arg0: OrgCoreHomeFragment = f
    /**
     * Both lists may be null; they are stored and passed on exactly as given.
     */
    private val arg1: List<*>? = lArrayList
    private val arg2: List<*>? = paymentsFragmentsArrayList
    private val arg3: WalletLayoutBinding = walletLayoutBinding

    override fun invoke(p1: Int, p2: BottomSheetDialog.BottomSheetOption) {
        return arg0.onBottomSheetOptionSelected(arg1, arg2, arg3, p1, p2)
    }
}
