/*
 * Abstract description of what offline mode switches off: transaction types that cannot be added
 * as favourites, whole features, unavailable action types, and quick actions identified by Int
 * values.
 */
package com.obsarix.offlinemode

import com.obsarix.home.model.IActionType
import com.dortatra.mpesa.commons.model.TransactionType

abstract class AbstractOfflineModeConfiguration {
    abstract val disabledAddFavoriteTransactionTypes: List<TransactionType>
    abstract val disabledFeatures: List<FeatureType>

    abstract val actionTypeUnavailable: List<IActionType>
    abstract val quickActionsUnavailable: List<Int>

    enum class FeatureType {
        ACTIVATION,
        PAY_BILL,
        BUY_GOODS,
        BUY_AIRTIME,
        SEND_TO_BANK
    }
}
