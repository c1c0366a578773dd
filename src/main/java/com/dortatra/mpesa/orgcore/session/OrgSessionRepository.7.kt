package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.login.shared.LoginParameters
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginParameters
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class OrgSessionRepository(private val context: Context,
                           private val storage: RealmOrgStorageImplementation,
                           private val sessionListener: ISessionListener,
                           private val apiLayer: IOrgApiLayer,
                           private val preferences: AppPreferencesRepository,
                           private val alarmManager: AlarmManager,
                           private val biometricsRepository: OrgBiometricsRepository) : AbstractSessionRepository() {
    
    private var currentOperator: Operator? = null
    private var currentOrganisation: Organisation? = null
    
    override suspend fun getUserPinForServer(loginParameters: LoginParameters?): String? {
        // The cast is unchecked, so a null or non-org LoginParameters throws here instead of
        // returning null.
        val orgLoginParameters = loginParameters as OrgLoginParameters
        val msisdn = orgLoginParameters.msisdn
        val operator = orgLoginParameters.operatorId
        val company = orgLoginParameters.organisation?.shortCode
        var tmpPin: String? = null
        // Yields null unless remote login is enabled and operator, msisdn and the organisation's
        // short code are all present.
        if (configuration.isRemoteLoginEnabled && operator != null && msisdn != null) {
            if (company != null) {
                tmpPin = storage.getG2Pin(operator, msisdn, company)
            }
        }
        return tmpPin
    }

    override suspend fun getPins(): Pair<MPesaPin, MPesaPin>? {
        // Without a current operator there is no key for the stored PINs, so null.
        val operator = currentOperator ?: return null
        return storage.getLastLoginPin(operator.operatorId, operator.shortCode).data
    }

    override suspend fun setBiometricsEnabled(): Boolean {
        
        // The disclaimer is flagged as shown before biometrics are switched on, so enabling counts
        // as having seen it.
        if (biometricsRepository.shouldShowBiometricsDisclaimer()) {
            
            biometricsRepository.setShownBiometricsDisclaimer()
        }
        
        biometricsRepository.setBiometricsEnable()
            
        // Always reports success; failures inside the repository calls are not reflected here.
        return true
    }
        
    override suspend fun setBiometricsDisabled(): Boolean {
        
        biometricsRepository.setBiometricsDisable()
            
        return true
    }
        
    override suspend fun getBiometricsEnable(): Boolean {
        
        return biometricsRepository.getBiometricsState()
    }

    suspend fun getOperators() = storage.getOperators()

    suspend fun getOrganisations(operators: List<Operator>) = storage.getOrganisations(operators)

    suspend fun getCurrentOrganisation(): Organisation? {
        val operator = currentOperator ?: return null
        return storage.getOrganisation(operator.shortCode).data
    }

    suspend fun getOrganisationAccountNumber(accountType: String, currency: String? = null): String? {
        val operator = currentOperator ?: return null
        val value = storage.getBalanceForOrganization(operator.shortCode).data
        // Only OrgBalance entries are considered; the first match wins, and null is returned when
        // there are no balances or none match.
        return value?.filterIsInstance<Balance.OrgBalance>()?.firstOrNull { matchesAccount(it, accountType, currency) }?.accountNo
    }

}
