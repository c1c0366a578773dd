/*
 * Serves banks and the session operator's bank accounts to callers as Flows of Resource. Banks are
 * read from local storage and refreshed from the org API by fetchBanksData, which sends the stored
 * banks settings version and replaces the stored list, so getBanks returns whatever the last
 * successful refresh saved. Bank accounts are not cached: fetchBankAccountsList asks the API every
 * time and emits loading, then one final result.
 */
package com.dortatra.mpesa.orgcore.banks

import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto
import com.dortatra.mpesa.orgcore.banks.models.BankAccountDetails
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class BanksRepository(
    private val api: IOrgApiLayer,
    private val storage: RealmOrgStorageImplementation,
    private val appSettingsVersionsRepository: AppSettingsVersionsRepository,
    private val sessionRepository: OrgSessionRepository) {
    fun getBanks(emitLoading: Boolean = true): Flow<Resource<List<BanksData.Bank>>> = flow {
        if (emitLoading) emit(Resource.loading(null))
        emit(Resource.success(data = storage.getBanks()))
    }

    suspend fun fetchBanksData(): Boolean {
        val bankSettings = appSettingsVersionsRepository.getAppSettingsOnDatabase(AppSettingType.BANKS).data
        val response = api.fetchBanksList(bankSettings?.appSettingVersion.orEmpty())

        // A failed call or a missing body returns false and leaves stored banks untouched.
        return if (!response.isSuccess() || response.data == null) false
        else persistOnDb(data = response.data!!)
    }

    private suspend fun persistOnDb(data: BanksData): Boolean {
        if (data.banks == null) return false

        // Inserting only after a successful delete keeps old and new lists from mixing; a failed
        // delete returns false without inserting.
        return if (storage.deleteBanks())
            storage.insertOrUpdateBanks(data.banks!!)
        else
            false
    }

    fun fetchBankAccountsList(): Flow<Resource<List<BankAccountDetails>>> = flow {
        var resource = Resource.loading<List<BankAccountDetails>>(null)
        emit(resource)

        // The first lambda runs with the session operator, the second when there is none; both
        // only set resource, which is emitted once at the end.
        sessionRepository.runIfHasOperator({ operator ->
            val mapper = { dto: BankAccountsResponseDto.BankAccountData? ->
                dto?.banks?.map {
                    BankAccountDetails(
                        bankAccountId = it.identifier,
                        bankAccountName = it.name,
                        bankAccountNumber = it.number,
                    )
                }
            }
            val response = api.requestBankAccountsList(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                transformation = mapper,
            )

            // A success with null data, or an error without errorType, falls back to a generic
            // network error.
            resource = when {
                response.isSuccess() && response.data != null -> Resource.success(data = response.data!!)
                response.isError() -> Resource.error(error = response.errorType ?: ErrorType.Network.Generic())
                else -> Resource.error(ErrorType.Network.Generic())
            }
        }, {
            // No operator in the session
            resource = Resource.error(error = ErrorType.Storage)
        })

        emit(resource)
    }
}
