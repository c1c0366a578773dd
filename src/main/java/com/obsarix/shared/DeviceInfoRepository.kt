/*
 * Gives the rest of the app the SIM's state and identifiers. The state comes from the provider's
 * operator code, is split into MCC and MNC, and is then judged by the injected validator. ICCID
 * and IMSI are read straight from the system telephony service through one shared helper. That
 * helper turns a missing service, a null reading or a refused permission into an empty string.
 */
package com.obsarix.shared

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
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
        // A code shorter than five characters cannot hold a three-digit MCC plus an MNC, so it is
        // reported like a SIM that is not ready.
        if (!phoneNetworkInformationProvider.isSimCardReady() || simOperator == null || simOperator.length < 5) {
            return SimStateValidatorImpl.MISSING_SIM_CARD
        }
        // The first three characters are the MCC and the rest are the MNC, so "12345" gives 123
        // and 45. Non-digits give MISSING_SIM_CARD. Leading zeros vanish, so "12305" and "123005"
        // both give MNC 5.
        val mcc = simOperator.substring(0, 3).toIntOrNull() ?: return SimStateValidatorImpl.MISSING_SIM_CARD
        val mnc = simOperator.substring(3).toIntOrNull() ?: return SimStateValidatorImpl.MISSING_SIM_CARD
        return simStateValidator.validate(mcc, mnc)
    }

    /**
     * The SIM card's serial number (ICCID); empty when the device does not give it (no SIM card,
     * or the phone-state permission is not granted).
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIccid(): String = readTelephony { it.simSerialNumber }

    /**
     * The subscriber identity (IMSI) of the SIM card; empty when the device does not give it.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImsi(): String = readTelephony { it.subscriberId }

    /**
     * Only SecurityException is caught; any other exception thrown by the reader reaches the
     * caller.
     */
    private fun readTelephony(read: (TelephonyManager) -> String?): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let(read).orEmpty()
    } catch (e: SecurityException) {
        ""
    }
}
