package com.pelravik.mpesa.orgapp.organization.stores

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.CoroutineConcurrency
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.job

/**
 * Pulls organization stores within the view model scope set by [setScope].
 * A request made while a previous one is still running joins the running one.
 */
class OrganizationStoresManager(internal val repository: StoresRepository) :
    OrganizationStoresProvider {

    private val concurrency = CoroutineConcurrency<Unit>()
    /**
     * setScope must run before getOrganizationStores, or reading this lateinit property throws.
     */
    lateinit var viewModelScope: CoroutineScope

    fun setScope(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        // The handler only logs; the reference is kept after the scope ends, so later calls launch
        // into a finished scope.
        this.viewModelScope.coroutineContext.job.invokeOnCompletion {
            L.d("OrganizationStoresManager clearing the viewModelScope")
        }
    }

    override fun getOrganizationStores() {
        viewModelScope.launch(Dispatchers.IO) {
            // One shared concurrency instance means overlapping calls share a single getStores
            // request.
            concurrency.joinPreviousOrRun {
                repository.getStores(false)
            }
        }
    }
}
