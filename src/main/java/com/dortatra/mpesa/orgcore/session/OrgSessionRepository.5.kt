package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.User
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val apiLayer: IOrgApiLayer,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
) : AbstractSessionRepository() {

    companion object {
        private const val TAG = "TAG_SESSION"
    }

    private var organisation: Organisation? = null
    private var operator: Operator? = null

    override suspend fun inflateSessionDefaults(immutableAccountData: User) {
        // Values already cached are reused, so storage is read only on the first call after they
        // are cleared.
        if (operator == null) {
            val operatorFromStorage = repositoryScope {
                return@repositoryScope getOperator()
            }
            operator = operatorFromStorage.executeAndGet()
            if (operator == null) {
                // operator can't be null because he has full representation in storage
                logoutOnUiThread(LogoutReason.NULL_RESOURCE)
                return
            }
        }

        if (organisation == null) {
            val organisationFromStorage = repositoryScope {
                return@repositoryScope getOrganisation()
            }
            organisation = organisationFromStorage.executeAndGet()
            if (organisation == null) {
                //can't be null because org has full representation in storage
                // (and OrgRepo is the only thing updating org)
                logoutOnUiThread(LogoutReason.NULL_RESOURCE)
                return
            }

            // Balances are loaded only together with a freshly loaded organisation, and are never
            // written back to storage.
            val balancesFromStorage = repositoryScope {
                return@repositoryScope getOrganisationBalance()
            }
            organisation?.apply {
                // update the organisation but don't commit back to storage
                this.accountBalances = balancesFromStorage.executeAndGet()
            }
        }
    }

    override fun getOrganisationLogExtraData(): Map<String, String?> {
        val map = mutableMapOf(
            Pair(KEY_ORGANISATION_ID, organisation?.shortCode),
            Pair(KEY_USER_ID, operator?.userId),
        )
        // When both organisation and operator are null their ids compare equal, so an
        // uninitialised session logs as PRIMARY.
        if (organisation?.primaryOperatorId == operator?.userId) {
            map[KEY_ACCOUNT_TYPE_NAME] = "PRIMARY"
        } else {
            map[KEY_ACCOUNT_TYPE_NAME] = "DELEGATE"
        }

        return map
    }

    override suspend fun isImeiAccepted(): Boolean {
        // A missing value in storage counts as not accepted.
        return storage.isImeiAccepted() ?: false
    }

    override fun onAccountIdentityNotValidated() {
        // Clearing the PIN and the renewed-token flag runs in the background, and logout is
        // requested without waiting for it, so the two may finish in either order.
        GlobalScope.launch(Dispatchers.IO) {
            clearPin()
            appPreferencesRepository.removeTokenAsRenewed()
        }
        logoutOnUiThread(LogoutReason.ACCOUNT_IDENTITY_NOT_VALIDATED)
    }

    fun setIsTokenRenewed() {
        appPreferencesRepository.setTokenRenewed()
    }

    override fun getIsTokenRenewed(): Boolean {
        return appPreferencesRepository.isTokenRenewed()
    }

    /**
     * An unknown operator leaves both operator and organisation untouched. If only the
     * organisation lookup fails, the new operator is kept alongside the previous organisation.
     */
    override suspend fun changeUser(shortCode: String, operatorId: String) {
        val operatorFromStorage =
            storage.getOperator(operatorId, shortCode)
        val newOperator = operatorFromStorage.data
        if (newOperator == null) {
            return
        } else {
            operator = newOperator
        }
        val organizationFromStorage =
            storage.getOrganisation(shortCode)
        val organisationFromStorage = organizationFromStorage.data
        if (organisationFromStorage != null) {
            organisation = organisationFromStorage
        }
    }

    override suspend fun saveCurrentOperator(user: User) {
        // This changes only the in-memory operator and does nothing when none is loaded.
        // lastAccountChooseTimestamp is stamped with the current time, not taken from user.
        operator?.apply {
            username = user.username
            msisdn = user.msisdn
            status = user.status
            profilePicture = user.profilePicture
            lastLoginTimestamp = user.lastLoginTimestamp
            lastAccountChooseTimestamp = System.currentTimeMillis()
            acceptedTermsAndConditions = user.acceptedTermsAndConditions
        }
    }

    override fun saveCurrentOrganisation(accountBalances: List<BalanceData>?) {
        // update the organisation but don't commit back to storage
        organisation?.apply {
            // A null list sets accountBalances to null. Missing text fields become empty strings,
            // while the alias, currency and amount fields are passed through as they are.
            this.accountBalances = accountBalances?.map { balance ->
                Balance.OrgBalance(
                    accountHolderId = balance.accountHolderId,
                    accountHolderPublicName = balance.accountHolderPublicName ?: "",
                    accountName = balance.accountName ?: "",
                    accountNo = balance.accountNo ?: "",
                    accountRuleProfileId = balance.accountRuleProfileId ?: "",
                    accountRuleProfileName = balance.accountRuleProfileName ?: "",
                    accountStatus = balance.accountStatus ?: "",
                    accountTypeAlias = balance.accountTypeAlias,
                    accountTypeName = balance.accountTypeName ?: "",
                    availableBalance = balance.availableBalance,
                    currency = balance.currency,
                    currentBalance = balance.currentBalance,
                    reservedBalance = balance.reservedBalance ?: "",
                    unclearedBalance = balance.unclearedBalance,
                )
            }
        }
    }

    override suspend fun saveAccountData(
        userName: String?,
        photoUrl: String?,
    ) {
        operator?.apply {
            // A null userName keeps the current name, but a null photoUrl clears the picture.
            // Unlike the other save methods, this one persists the operator.
            userName?.let { username = it }
            profilePicture = photoUrl

            storage.storeOperator(this)
        }
    }
}
