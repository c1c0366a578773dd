package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.sync.AccountSettingsUpdateCoroutineWorker
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class OrgSessionRepository(
    private val context: Context,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    private val networkApi: IOrgApiLayer,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val storage: RealmOrgStorageImplementation
) : AbstractSessionRepository() {

    /**
     * Held only in memory; null until set.
     */
    private var currentOrganisation: Organisation? = null
    private var currentOperator: Operator? = null

    fun swapDeviceToken(oldToken: String, newToken: String)
            : Flow<Resource<Boolean>> {
        // Cold flow: nothing is sent until it is collected, and each collection repeats the token
        // refresh. Collectors always see loading first, then the API result.
        return flow {
            emit(Resource.loading(null))
            emit(networkApi.refreshDeviceToken(oldToken, newToken))
        }
    }

    /**
     * Configuration and preferences are updated even when no operator is set.
     */
    fun updateSelectedProfile(profile: String) {
        orgConfigurationRepository.setCurrentUserProfile(profile)
        userPreferencesRepository.setSelectedProfile(profile)
        // Without a signed-in operator there is nothing to persist
        val operator = currentOperator ?: return
        // The cached operator is changed in place, so readers of currentOperator see the new type
        // before the store finishes.
        operator.operatorType = profile
        // Returns before the operator is stored, and the write is not cancelled with any caller's
        // scope.
        GlobalScope.launch(Dispatchers.IO) {
            storage.storeOperator(operator)
        }
    }

    suspend fun getSelectedProfile() = userPreferencesRepository.getSelectedProfile()

    fun setCurrentOperator(operator: Operator?) {
        currentOperator = operator
    }

    fun getCurrentOrganisation() = currentOrganisation

    fun setCurrentOrganisation(value: Organisation?) {
        currentOrganisation = value
    }

    fun setCurrentTransactionProfile(transactionProfile: String) {
        orgConfigurationRepository.currentTransactionProfile = transactionProfile
    }

    override suspend fun syncAccountSettings() {
        AccountSettingsUpdateCoroutineWorker.run()
    }

    override fun endImpersonation() {
        super.endImpersonation()
    }

    override fun profilePictureSkipped() {
    }

    fun getCurrentOperatorWithoutLogout() = currentOperator

    companion object
}
