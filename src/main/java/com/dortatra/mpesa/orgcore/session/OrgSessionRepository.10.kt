/*
 * Keeps the current session's organisation and operator on top of AbstractSessionRepository, with
 * the context, API layer, preference and configuration repositories, alarm manager and Realm
 * storage passed in through the constructor. Callers read the organisation through
 * getCurrentOrganisation, and ending impersonation is left to the base class.
 */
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
     * Starts as null, and getCurrentOrganisation returns it as is, so callers must handle a null
     * organisation.
     */
    private var currentOrganisation: Organisation? = null
    /**
     * Private and nullable like the organisation, but no getter exposes it.
     */
    private var currentOperator: Operator? = null

    fun getCurrentOrganisation() = currentOrganisation

    /**
     * Passes straight to the superclass, so the base implementation decides what ending
     * impersonation does.
     */
    override fun endImpersonation() {
        super.endImpersonation()
    }

}
