/*
 * Keeps the operator of an organisation session. saveOperatorInfo builds an Operator from the
 * login fields and writes it to Realm-backed storage. It then records that operator in app
 * preferences as the latest login, with a creation time. currentOperator is assigned before either
 * write, so the field already holds the new operator if storage throws.
 */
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

/**
 * Of the injected dependencies, saveOperatorInfo uses only storage and preferences.
 */
class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val apiLayer: IOrgApiLayer,
    private val preferences: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val notificationsParser: NotificationsPayloadParser
) : AbstractSessionRepository() {

    private var organisation: Organisation? = null
    /**
     * Null until saveOperatorInfo assigns it, and replaced on each later call.
     */
    private var currentOperator: Operator? = null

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
        // userName goes into the email field, which is the value the debug log prints below.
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
            // These three are set inside also, after construction, so they are already on the
            // object when storeOperator receives it.
            it.type = type
            it.roleScopes = roleScopes
            it.userType = userType
        }
        // Store the user first.
        storage.storeOperator(currentOperator!!)

        // Remember to cache the new user
        currentOperator?.let {
            // This block runs only for a non-null currentOperator, which holds right after the
            // assignment above.
            preferences.created = DateTime.now()
            L.d("Latest login operator =${it.email}")

            // Saved after created is updated, so the timestamp and the remembered operator belong
            // to the same login.
            preferences.remember(LatestLoginOperator(it))
        }
    }
}
