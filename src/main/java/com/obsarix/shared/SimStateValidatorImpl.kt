/*
 * Compares the SIM's MCC and MNC with the ones the configuration manager holds, after checking
 * once more that the SIM is ready. The companion strings are the same values DeviceInfoRepository
 * returns. The class is open, so validate can be overridden.
 */
package com.obsarix.shared

import com.obsarix.framework.PhoneNetworkInformationProvider
import com.dortatra.mpesa.commons.settings.ConfigurationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Tells whose network a SIM card (by its MCC and MNC) belongs to: the app's operator
 * (VALID_SIM_CARD), another operator of the same country (LOCAL_COUNTRY_NETWORK_CARD) or another
 * country (OTHER_COUNTRY_NETWORK_CARD). Without a SIM card: MISSING_SIM_CARD.
 */
open class SimStateValidatorImpl(
    private val configurationRepository: ConfigurationRepository,
    private val phoneNetworkInformationProvider: PhoneNetworkInformationProvider
) : ISimStateValidator, KoinComponent {

    override fun validate(mcc: Int, mnc: Int): String {
        if (!phoneNetworkInformationProvider.isSimCardReady()) {
            return MISSING_SIM_CARD
        }
        // The configuration manager is resolved from Koin on every call instead of being passed
        // in.
        val configurationManager = get<ConfigurationManager>()
        // The country is checked first. Against a configured 123 and 46, MCC 123 with MNC 45 gives
        // LOCAL_COUNTRY_NETWORK_CARD, while MCC 124 gives OTHER_COUNTRY_NETWORK_CARD whatever the
        // MNC.
        return when {
            mcc != configurationManager.getMCC() -> OTHER_COUNTRY_NETWORK_CARD
            mnc != configurationManager.getMNC() -> LOCAL_COUNTRY_NETWORK_CARD
            else -> VALID_SIM_CARD
        }
    }

    companion object {
        const val VALID_SIM_CARD = "VALID_SIM_CARD"
        const val MISSING_SIM_CARD = "MISSING_SIM_CARD"
        const val LOCAL_COUNTRY_NETWORK_CARD = "LOCAL_COUNTRY_NETWORK_CARD"
        const val OTHER_COUNTRY_NETWORK_CARD = "OTHER_COUNTRY_NETWORK_CARD"
    }
}
