/*
 * Adds a warning-tap callback, taking the balance update status and the tapped view, to balance
 * click handling.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.view.View
import com.dortatra.mpesa.orgcore.home.BalanceClickListener

interface EtOrgBalanceListener : BalanceClickListener {

    fun onWarningClicked(
        balanceUpdatedStatus: BalanceUpdateStatus,
        view: View
    )

}
