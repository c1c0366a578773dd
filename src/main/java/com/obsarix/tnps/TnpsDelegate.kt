/*
 * Shows the TNPS bottom sheet through the given fragment manager when the injected helper allows
 * it. Before showing, it marks the survey as shown and clears the successful-transaction flag.
 */
package com.obsarix.tnps

import androidx.fragment.app.FragmentManager
import com.obsarix.tnps.ui.TnpsBottomSheetDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TnpsDelegate(
    private val fragmentManager: FragmentManager
): KoinComponent {

    companion object{
        const val TNPS_TAG = "tnps_tag"
    }

    /**
     * Resolved from Koin on first use, so an AbstractTnpsHelper binding must exist before either
     * method is called.
     */
    private val helper: AbstractTnpsHelper by inject()

    fun setSuccessfulTransaction(success: Boolean){
        helper.transactionMadeSuccessfully = success
    }

    fun showTnps(){
        if(helper.shouldShowTnps()){
            helper.setTnpsShown()
            helper.transactionMadeSuccessfully = false
            TnpsBottomSheetDialog
                .newInstance()
                .show(fragmentManager, TNPS_TAG)
        }
    }
}
