/*
 * Runs the repository's mini app sync at most once per view model unless forced, and passes any
 * returned error to the error handler.
 */
package com.obsarix.miniapps.viewmodels

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType

internal suspend fun MiniAppsViewModel.syncMiniAppsOnce(force: Boolean) {
    if (hasUpdated && !force) {
        L.v("Already updated mini apps on this session")
        return
    }

    val error = repository.syncMiniApps()
    // This flag is set even when the sync returns an error, so a failed sync is retried only when
    // forced.
    hasUpdated = true

    error?.let {
        errorHandler.handleError(it)
    }
}
