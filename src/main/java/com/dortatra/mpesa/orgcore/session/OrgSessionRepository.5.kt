/*
 * Lazily fills a cached operator and organisation for the session and supplies log metadata built
 * from them. inflateSessionDefaults loads the operator first, then the organisation and its
 * balances, each only when not already cached. A missing operator or organisation triggers logout
 * with NULL_RESOURCE and stops further loading. getOrganisationLogExtraData reads the cached
 * fields, so its IDs are null until inflation has filled them.
 */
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


    /**
     * Both fields start null and are set only in inflateSessionDefaults; once set, they are reused
     * without reading storage again.
     */
    private var organisation: Organisation? = null
    private var operator: Operator? = null

    override suspend fun inflateSessionDefaults(immutableAccountData: User) {
        if (operator == null) {
            val operatorFromStorage = repositoryScope {
                return@repositoryScope getOperator()
            }
            // A null result here stops inflation before the organisation is read.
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

            val balancesFromStorage = repositoryScope {
                return@repositoryScope getOrganisationBalance()
            }
            // Balances are attached only when the organisation was just loaded, so an organisation
            // that was already cached keeps its earlier balances.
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
        // If both values are null they compare equal and the entry is PRIMARY; a cached operator
        // whose userId differs from primaryOperatorId gives DELEGATE.
        if (organisation?.primaryOperatorId == operator?.userId) {
            map[KEY_ACCOUNT_TYPE_NAME] = "PRIMARY"
        } else {
            map[KEY_ACCOUNT_TYPE_NAME] = "DELEGATE"
        }

        return map
    }

}
