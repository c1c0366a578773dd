package com.obsarix.shared

import android.content.Context
import com.obsarix.framework.PhoneNetworkInformationProvider

/**
 * The state of the device's SIM card, as [ISimStateValidator] names it (VALID_SIM_CARD,
 * MISSING_SIM_CARD, LOCAL_COUNTRY_NETWORK_CARD...).
 */
class DeviceInfoRepository(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val phoneNetworkInformationProvider: PhoneNetworkInformationProvider,
    private val simStateValidator: ISimStateValidator
) {

    fun getSIMCardState(): String {
        val simOperator = phoneNetworkInformationProvider.getSimOperator()
        if (!phoneNetworkInformationProvider.isSimCardReady() || simOperator == null || simOperator.length < 5) {
            return SimStateValidatorImpl.MISSING_SIM_CARD
        }
        val mcc = simOperator.substring(0, 3).toIntOrNull() ?: return SimStateValidatorImpl.MISSING_SIM_CARD
        val mnc = simOperator.substring(3).toIntOrNull() ?: return SimStateValidatorImpl.MISSING_SIM_CARD
        return simStateValidator.validate(mcc, mnc)
    }
}
