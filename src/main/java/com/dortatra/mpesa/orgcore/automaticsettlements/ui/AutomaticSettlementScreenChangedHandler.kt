/*
 * Forwards every screen change to the activity's onScreenChanged, so it can be used where a plain
 * ScreenInformation callback is expected.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import com.obsarix.shared.ScreenInformation

class AutomaticSettlementScreenChangedHandler(private val activity: AutomaticSettlementActivity) :
    (ScreenInformation<AutomaticSettlementScreen>) -> Unit {

    override fun invoke(screenInformation: ScreenInformation<AutomaticSettlementScreen>) {
        activity.onScreenChanged(screenInformation)
    }
}
