package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.Pins
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.sync.model.AccountSettings
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class OrgSessionRepository constructor(
        private val appContext: Context,
        private val storage: RealmOrgStorageImplementation,
        override val configuration: OrgConfigurationRepository<*>,
        private val apiLayer: IOrgApiLayer,
        private val preferences: AppPreferencesRepository,
        private val alarmManager: AlarmManager,
        private val biometricsRepository: OrgBiometricsRepository,
        private val notificationsParser: NotificationsPayloadParser
) : AbstractSessionRepository() {

    private var organisation: Organisation? = null
    private var operator: Operator? = null

    override suspend fun saveUserPreferredLanguage(preferredLanguage: String) {
        var accountSettings = storage.getAccountSettings { AccountSettings.fromStoredAccountSettings(it) }

        // Existing settings are marked edited before the change; newly created ones carry no such
        // mark.
        if (accountSettings != null) {
            accountSettings.markEdited()
        } else {
            accountSettings = AccountSettings()
        }

        accountSettings.preferredLanguage = preferredLanguage

        storage.updateSyncableObject(AccountSettings.toStoredAccountSettings(accountSettings))
    }


    override fun getUnlockPinData(sessionArguments: SessionArguments): Pair<String?, String?> {
        if (sessionArguments !is SessionArguments.Org) {
            // Non-Org arguments give two empty strings, unlike the nulls an Org session gives when
            // its operator or organisation is absent.
            return Pair("", "")
        }
        return Pair(
                sessionArguments.operator?.operatorId,
                sessionArguments.organisation?.shortCode
        )
    }

    suspend fun getAggregatedTransactionList(): List<AggregatedTransaction>? {
        val list = storage.getAggregatedTransactions().data
        return list
    }

    suspend fun saveAggregatedTransactionList(list: List<AggregatedTransaction>): Boolean {
        return storage.storeAggregatedTransactions(list)
    }

    override suspend fun storePins(pins: Pins) {
        L.v("storePins called")
        val biometricsPin = pins.biometricsPin
        val operatorLocal = operator
        // Without a cached operator or a biometrics pin nothing is stored.
        if (operatorLocal == null || biometricsPin == null) {
            L.d("Pin not saved because of nullable operator.")
            return
        }

        var g2PinToStore: String? = biometricsPin.g2Pin.pin

        // Only a pin still in plain text is encrypted with the G2 certificate here; a pin with any
        // other encryption type is kept exactly as received.
        if (!biometricsPin.g2Pin.encryptionType.isInPainText) {
            g2PinToStore = null
        }

        val g2Pin = if (g2PinToStore != null) {
            // use closes the certificate once encryption finishes, even if encryptForG2 throws.
            val encryptedPin = configuration.g2Cert().use {
                EncryptionUtils.encryptForG2(it, g2PinToStore!!)
            }
            MPesaPin(encryptedPin, EncryptionType.G2_CERT)
        } else {
            biometricsPin.g2Pin
        }

        var g2ShaPinToStore: MPesaPin? = pins.remoteLoginPin
        if (!configuration.isRemoteLoginEnabled()) {
            g2ShaPinToStore = null
        }

        L.v("storePins isRemoteLoginEnabled=${configuration.isRemoteLoginEnabled()}")
        // With remote login disabled nothing is written, so the stored operator keeps whatever
        // pins it already had.
        if (!configuration.isRemoteLoginEnabled()) {
            return
        }
        // The operator is re-read from storage and updated there; the cached operator is replaced
        // only when that read succeeds.
        val result = storage.getOperator(operatorLocal.operatorId, operatorLocal.shortCode)
        val authenticatedOperator = result.data
        if (result.isSuccess && authenticatedOperator != null) {
            authenticatedOperator.g2Sha = g2ShaPinToStore?.pin
            authenticatedOperator.lastLogin = g2Pin.pin
            authenticatedOperator.lastLoginSymmetric = biometricsPin.smsChannelPin.pin
            this.operator = authenticatedOperator
            val status = storage.storeOperator(authenticatedOperator)
            L.v("storePins Operator stored successfully=$status")
        }
    }

    override suspend fun clearPin(pinToBeCleared: String?) {
        val operatorLocal = operator

        // Nothing is cleared while remote login is disabled or no operator is cached.
        if (operatorLocal == null || !configuration.isRemoteLoginEnabled()) {
            return
        }


        val result = storage.getOperator(operatorLocal.operatorId, operatorLocal.shortCode)
        val authenticatedOperator = result.data
        var clearLocalPin = true
        // A null pinToBeCleared always clears g2Sha; otherwise g2Sha is cleared only when it
        // equals the stored G2 pin for this operator.
        pinToBeCleared?.let {
            clearLocalPin = it == storage.getG2Pin(
                    operatorLocal.operatorId,
                    operatorLocal.msisdn,
                    operatorLocal.shortCode
            )
        }
        if (result.isSuccess && authenticatedOperator != null) {
            // Both last-login pins are dropped whenever the operator is found, whether or not the
            // pin matched.
            authenticatedOperator.lastLogin = null
            authenticatedOperator.lastLoginSymmetric = null
            if (clearLocalPin) {
                authenticatedOperator.g2Sha = null
                L.d("clearPin - Pin was cleared for $operatorLocal")
            }

            this.operator = authenticatedOperator
            val status = storage.storeOperator(authenticatedOperator)
            L.v("clearPin Operator stored successfully=$status")
        }
    }
}
