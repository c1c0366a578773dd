package com.dortatra.mpesa.orgcore.session

import android.content.Context
import com.obsarix.alarm.AlarmManager
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val apiLayer: IOrgApiLayer,
    private val preferences: AppPreferencesRepository,
    private val alarmManager: AlarmManager
) : AbstractSessionRepository() {

    private var organisation: Organisation? = null
    private var operator: Operator? = null

    /**
     * Rebuilt on each read, so it reflects the latest session info.
     */
    val sessionArguments get() = SessionArguments.Org(operator, organisation)

    fun updateSessionInfo(operator: Operator, organisation: Organisation?) {
        this.operator = operator
        this.organisation = organisation
        setCurrentMSISDN(operator.msisdn)
        isNewUser = false
    }

    override suspend fun updateCurrentOrganization(tillNumber: String) {
        val operator = operator ?: return
        // Updates only the stored organisation, and only if storage has one; the in-memory
        // organisation is not replaced.
        storage.getOrganisation(operator.shortCode).data?.apply {
            this.tillNumber = tillNumber
            storage.storeOrganisation(this)
        }
    }

    override suspend fun resetLoggedUser() {
        // Operator and organisation stay in memory until the next updateSessionInfo.
        setCurrentMSISDN(null)
        preferences.removeTermsAndConditions()
        L.d("Removed user account...")
    }

    override suspend fun forceNetworkLogin() {
        storage.setForceUserNetworkLogin(currentOperator?.identifier() ?: "", true)
    }

    suspend fun areOperatorsConfigured() = getOperators().isNotEmpty()

    /**
     * Asynchronously check that [Organisation] & [Operator] have valid value and notify the listener
     * @param isLocalLogin - flag if user logged in locally
     */
    override suspend fun onUserAuthenticated(isLocalLogin: Boolean) {
        // Emits nothing unless both an operator and an organisation are set; a session set with a
        // null organisation is never announced.
        val operator = operator ?: return
        val organization = organisation ?: return
        val msisdn = MsisdnHelper.formatMsisdnToE164(
            operator.msisdn,
            configuration.countryCode,
            configuration.countryCode,
            true
        )
        userIdentifierListener.emit(OrgLoginIdentification(OrgInfo(msisdn, operator, organization), isLocalLogin))
    }

    /**
     * Errors only when currentOperator is null. onSuccess returns Unit, which is never null, so a
     * successful call never falls through to the error branch.
     */
    suspend fun runIfHasOperator(onSuccess: suspend (Operator) -> Unit, onError: suspend () -> Unit) = currentOperator?.let {
        onSuccess(it)
    } ?: run {
        L.e("Operator must not be null!")
        onError()
    }

    override fun getCurrentName(): String? = organisation?.businessName
}
