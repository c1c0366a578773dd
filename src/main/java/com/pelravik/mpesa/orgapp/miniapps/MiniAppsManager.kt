/*
 * Runs the mini apps sync on the IO dispatcher inside the scope given to setScope, and records a
 * success in a flag that makes getMiniApps a no-op afterwards. Failures go to the caller's
 * callback on the main thread. The scope must be set first, and syncs launched in it are cancelled
 * with it.
 */
package com.pelravik.mpesa.orgapp.miniapps

import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.CoroutineConcurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Syncs the mini apps within the view model scope set by [setScope]. A request made while a
 * previous one is still running joins the running one; a successful sync is not repeated unless
 * it is forced.
 */
class MiniAppsManager(internal val repository: AbstractMiniAppsRepository) : MiniAppsProvider {

    private val concurrency = CoroutineConcurrency<ErrorType?>()

    @Volatile
    private var synced = false

    /**
     * setScope must run before the mini apps are requested, or reading this lateinit property
     * throws.
     */
    lateinit var viewModelScope: CoroutineScope

    fun setScope(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        this.viewModelScope.coroutineContext.job.invokeOnCompletion {
            L.d("MiniAppsManager clearing the viewModelScope")
        }
    }

    override fun getMiniApps(onError: (ErrorType) -> Unit) {
        // Once synced, nothing is launched and onError is never called. A failed sync leaves the
        // flag false, so the next call tries again.
        if (synced) {
            L.v("MiniAppsManager mini apps already synced")
            return
        }
        sync(onError)
    }

    override fun forceGetMiniApps(onError: (ErrorType) -> Unit) {
        sync(onError)
    }

    private fun sync(onError: (ErrorType) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val error = concurrency.joinPreviousOrRun {
                repository.syncMiniApps()
            }
            if (error == null) {
                // Only a null result counts as success. forceGetMiniApps never clears the flag, so
                // a failed forced sync after an earlier success still leaves getMiniApps skipping.
                synced = true
            } else {
                withContext(Dispatchers.Main) { onError(error) }
            }
        }
    }
}
