package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val apiLayer: IOrgApiLayer,
    private val preferences: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val notificationsParser: NotificationsPayloadParser
) : AbstractSessionRepository() {

    private var organisation: Organisation? = null
    private var currentOperator: Operator? = null

    /**
     * Load the most recent login user
     *
     * If no user has been logged in, the user account info is empty.
     * This is prior to a user logging in
     * @param notification - optional notification object that can be used to switch to an operator
     */
    override suspend fun loadLastLogin(notification: Notification?) {
        isNewUser = storage.isFirstTimeLogin()
        offNetActivationRepository.setOffNetActivation(
            storage.getOffNetActivationData().deviceId.isNotEmpty()
        )
        // Off-net activation is set before this return, so it is updated even for a new user. On
        // return, currentOperator and organisation keep their previous values.
        if (isNewUser) return
        // Use the operator from the notification if it can be switched, else the last login operator
        if (notification == null || !switchOperatorFromNotification(notification)) {
            // Only the last-login path sets hasLoggedUsers and currentMSISDN. An operator taken
            // from a notification keeps its stored values.
            currentOperator = storage.getLastLoginOperator().data?.apply {
                hasLoggedUsers = true
                currentMSISDN = msisdn
            }
        }

        L.d("Identifier=${currentOperator?.identifier()}")
        // Create the user database for the operator.

        storage.createUserDatabase(currentOperator?.identifier() ?: "")

        // Load organisation
        organisation = storage.getOrganisation(currentOperator?.shortCode ?: "").data
    }

    /**
     * Switch the operator from a notification
     * @return boolean indicating whether the operator was switched or not
     */
    private fun switchOperatorFromNotification(
        notification: Notification
    ): Boolean {
        if (notificationsParser.notificationSupportsUserUpdate(notification)) {
            // A payload without a short code returns false, the same as an unsupported
            // notification type.
            notificationsParser.getShortCodeFromPayload(notification)?.let { shortCode ->
                val operatorsResource = storage.getOperators(shortCode)
                L.v("Load last login from notification found ${operatorsResource.data?.size} for $shortCode")
                operatorsResource.data?.let {
                    // The operator is switched only when exactly one operator matches the short
                    // code. With none or several, the caller falls back to the last login
                    // operator.
                    if (it.size == 1) {
                        currentOperator = it.first()
                        return true
                    }
                }
            }
        } else {
            L.d("Notification type doesn't support switching operator")
        }
        return false
    }
    /**
     * Persist the organisation and balance to the local db
     * @param organisation
     * @param balanceResponse
     */
    suspend fun saveOrganizationInfo(
        organisation: Organisation,
        balanceResponse: Resource<List<Balance.OrgBalance>?>?
    ) {
        // The organisation is stored only when the balance call succeeded and returned at least
        // one balance. Otherwise nothing is persisted and the cached organisation is left as it
        // was.
        if (!balanceResponse?.data.isNullOrEmpty() && balanceResponse?.isSuccess == true) {
            organisation.accountBalances = balanceResponse?.data
            storage.storeOrganisation(organisation)
            this.organisation = organisation
        }
    }


    /**
     * Save the data if the user login succeeds
     * @param shortCode - short code of the organisation
     * @param orgName - the actual name of the organisation
     * @param type - the operator type
     */
    suspend fun saveOperatorInfo(
        identifier: String,
        firstName: String,
        lastName: String,
        userName: String,
        roles: List<Role>?,
        permissions: ArrayList<String>?,
        token: String,
        refreshToken: String,
        msisdn: String,
        shortCode: String,
        orgName: String,
        orgId: String,
        type: OperatorType,
        nodeName: String? = null,
        terminalId: String? = null,
        roleScopes: List<RoleScope>? = null,
        userType: String? = null
    ) {
        currentOperator = Operator(
            identifier = identifier,
            email = userName,
            nodeName = nodeName,
            terminalId = terminalId,
            firstName = firstName,
            lastName = lastName,
            roles = roles,
            permissions = permissions,
            token = token,
            msisdn = msisdn,
            shortCode = shortCode,
            orgName = orgName,
        ).also {
            it.type = type
            it.roleScopes = roleScopes
            it.userType = userType
        }
        // Store the user first.
        storage.storeOperator(currentOperator!!)

        // Remember to cache the new user
        currentOperator?.let {
            // The timestamp is refreshed on every saved login.
            preferences.created = DateTime.now()
            L.d("Latest login operator =${it.email}")

            // This runs only after storeOperator returns, so if storing throws, the remembered
            // latest login operator is not replaced.
            preferences.remember(LatestLoginOperator(it))
        }
    }
}
