package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.alarm.AlarmManager
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.extensions.isNotNull
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val sessionListener: ISessionListener,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val orgApiLayer: IOrgApiLayer,
    private val appPreferences: AppPreferencesRepository,
    private val alarmManager: AlarmManager
) : AbstractSessionRepository(context, storage, sessionListener, configurationRepository, orgApiLayer, appPreferences, alarmManager) {

    private var organisation: Organisation? = null
    private var currentOperator: Operator? = null

    suspend fun getOrganisationAccountName(): String? {

        // Without a current operator there is no organisation short code to look up, so the result
        // is null.
        val operator = currentOperator ?: return null
        // When no account types are configured, the balance is matched against "Merchant Account".
        val merchantAccount = configurationRepository.getAccountTypesAvailable().firstOrNull()
            ?: "Merchant Account"

        val balances = storage.getBalanceForOrganization(operator.shortCode)
        (balances.data as List<*>?)?.let {
            val filteredBalances = it.filterIsInstance<Balance.OrgBalance>()
                .find { it.accountTypeName == merchantAccount } ?: return null

            val fullName = filteredBalances.accountHolderPublicName ?: return null
            // The account name is the part after the first "-"
            val splitName = fullName.split("-", limit = 2)
            // For "12345 - Shop - Main" this gives "Shop - Main"; a name with no "-" is returned
            // whole, trimmed.
            return splitName.last().trim()
        }

        return null
    }

    override suspend fun removeAccount(
        chooseAccountInfo: ChooseAccountInfo,
        isForceLogout: Boolean
    ) {
        // The operator is removed first so that getOperators below no longer counts it.
        storage.removeOperator(chooseAccountInfo.shortCode, chooseAccountInfo.operatorId)
        storage.removeUserOfflineMode("${chooseAccountInfo.shortCode}_${chooseAccountInfo.operatorId}")
        val operators = getOperators()
        // With no operators left at all, the organisation is always removed.
        val matchingOrganisation = if (operators.isNotEmpty()) {
            storage.getOrganisations(operators).firstOrNull {
                it.shortCode == chooseAccountInfo.shortCode
            }
        } else
            null

        // No remaining operator belongs to this organisation
        if (matchingOrganisation == null) {
            storage.removeOrganisation(chooseAccountInfo.shortCode)
        }

        // The last logged-in operator, if any, becomes current. If there is none, the previous
        // operator and MSISDN stay unless isForceLogout clears them.
        storage.getLastLoginOperator().data?.let {
            setCurrentMSISDN(it.msisdn)
            currentOperator = it
            organisation = storage.getOrganisation(it.shortCode).data
        }

        storage.deleteUserDatabase(chooseAccountInfo.operatorId + "_" + chooseAccountInfo.shortCode)
        removeRemoteToken(chooseAccountInfo)

        // Session state is cleared last, after local data and the remote token are removed.
        if (isForceLogout) {
            storage.resetUser()
            currentOperator = null
            organisation = null
            setCurrentMSISDN(null)
        }
    }

    override suspend fun removeRemoteToken(chooseAccountInfo: ChooseAccountInfo) {
        orgApiLayer.logout(chooseAccountInfo.operatorId, chooseAccountInfo.shortCode)
    }

    companion object {
        // Matches the account type (default merchant) and, when given, the currency
        @JvmStatic
        private fun isMatchingBalance(balance: Balance.OrgBalance, accountType: String?, currency: String?): Boolean {
            return if (currency.isNotNull()) {
                balance.accountTypeName == (accountType ?: "Merchant Account") && balance.currency == currency
            } else {
                balance.accountTypeName == (accountType ?: "Merchant Account")
            }
        }
    }
}
