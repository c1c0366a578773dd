/*
 * Decides which PIN data goes to the PIN consumer. A manually entered PIN is encrypted right away
 * with a certificate from configuration. Otherwise, the PIN pair stored in the session is reused.
 */
package com.dortatra.mpesa.orgcore.pin

import com.obsarix.pin.PinProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class OrgPinProvider (
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: OrgSessionRepository
) : PinProvider {

    override suspend fun getPin(pin: PinPadViewModel.PinNumber): PinInfo {

        if (pin.isManualAuthenticated) {
            // use closes the certificate stream even when encryption throws.
            val encryptedPin = configurationRepository.g2Cert().use { inputStream ->
                EncryptionUtils.encryptForG2(inputStream, pin.pin)
            }

            return PinInfo(
                encryptedPin = encryptedPin,
                pin = pin.pin
            )
        } else {
            val pinsHolder = sessionRepository.getPins()

            return if (pinsHolder != null) {
                // The first stored entry supplies the encrypted value. The second entry, when
                // present, replaces the PIN that was entered.
                PinInfo(
                    encryptedPin = pinsHolder.first.pin,
                    pin = pinsHolder.second?.pin ?: pin.pin
                )
            } else {
                // With no stored pins, the encrypted value stays empty and only the entered PIN is
                // passed on.
                PinInfo(
                    encryptedPin = "",
                    pin = pin.pin
                )
            }
        }
    }
}
