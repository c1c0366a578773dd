/*
 * Contract between the details screen and its owner. The owner exposes mutable live state, the row
 * list and optional bottom-sheet info, and it receives the screen's button, row-click, close and
 * inset events.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import androidx.lifecycle.MutableLiveData
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementBottomSheetInfo

interface IAutomaticSettlementDetailsBridge {
    val onDetailsStateChanged: MutableLiveData<StateDetailsInfo>
    val detailsList: MutableLiveData<List<AutomaticSettlementDetailsItem>>
    val automaticSettlementDetailsBottomSheetInfo: AutomaticSettlementBottomSheetInfo?

    fun onAutomaticSettlementDetailsPositiveButtonClicked()
    fun onAutomaticSettlementDetailsItemClicked(item: AutomaticSettlementDetailsItem)
    fun onAutomaticSettlementDetailsClosed()
    fun onReceivedInsets(top: Int, bottom: Int)
}
