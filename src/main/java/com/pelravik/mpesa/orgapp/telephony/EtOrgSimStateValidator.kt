/*
 * Checks a SIM's MCC and MNC, accepting pairs in a fixed map at once and passing every other pair
 * to the base validator's check.
 */
package com.pelravik.mpesa.orgapp.telephony

import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.shared.SimStateValidatorImpl
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

class EtOrgSimStateValidator(
    configurationRepository: OrgConfigurationRepository<*>,
    phoneNetworkInformationProvider: PhoneNetworkInformationProvider):
    SimStateValidatorImpl(configurationRepository, phoneNetworkInformationProvider) {

    companion object {
        // MCC to MNC pairs that are always accepted as a valid SIM
        private val validMccMnc = mapOf<Int, Int>(
            204 to 4
        )
    }

    override fun validate(mcc: Int, mnc: Int): String {
        if (validMccMnc.isNotEmpty()) {
            // With the one entry 204 to 4, mcc 204 and mnc 4 return at once, while mcc 204 and mnc
            // 8 fall through to super.
            validMccMnc.keys.forEach { key ->
                if ((mcc == key) && (mnc == validMccMnc[key])) {
                    return "VALID_SIM_CARD"
                }
            }
        }

        return super.validate(mcc, mnc)
    }
}
