/*
 * Decides whether to prompt for an app rating: global gates first, then a per-screen rule whose
 * checks update counters in the repository. The home tab counts at most one login per day, the
 * organization tab counts visits against a fixed limit, and other screens use the base rule.
 */
package com.dortatra.mpesa.orgcore.apprating

import android.text.format.DateUtils
import com.obsarix.apprating.AbstractAppRatingHelper
import com.obsarix.apprating.AppRatingOriginScreen
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.models.TransactionData

class OrgAppRatingHelper(
    private val repository: OrgAppRatingRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
) : AbstractAppRatingHelper(repository, configurationRepository, sessionRepository) {

    override fun resetAllCounters() {
        repository.resetAllOperatorsCounters()
    }

    override suspend fun shouldShowRating(
        appRatingOriginScreen: AppRatingOriginScreen,
        transactionData: TransactionData?,
    ): Boolean {
        // Gates run before any counter changes, so a blocked prompt leaves the stored counts
        // untouched.
        if (!configurationRepository.isAppRatingEnabled) return false
        if (!canShowAppRating()) return false
        if (sessionRepository.isSessionGoingToExpire()) return false
        return when(appRatingOriginScreen) {
            // The daily check runs first and, when it returns true, short-circuits the base rule;
            // when it returns false, the base rule decides.
            AppRatingOriginScreen.TAB_HOME -> hasLoggedInToday() || super.shouldShowRating(appRatingOriginScreen, transactionData)
            AppRatingOriginScreen.TAB_ORGANIZATION -> incrementOrganizationCounterAndCheckCondition()
            else ->  super.shouldShowRating(appRatingOriginScreen, transactionData)
        }
    }

    private fun incrementOrganizationCounterAndCheckCondition(): Boolean {
        val counter = repository.incrementAndGetOrganizationCounter()
        // Each call counts a visit, so with a limit of 10 the tenth visit and every later one
        // return true.
        return counter >= THRESHOLD_TO_SHOW_RATING
    }

    private fun hasLoggedInToday(): Boolean {
        // A login already recorded today yields false without touching the counter.
        if(DateUtils.isToday(repository.getLastSuccessfulLoginDate().timeInMillis)) {
            return false // No cambiamos nada ni mostramos nada
        } else {
            // Guardamos la fecha actual en el repositorio y incrementamos el log in exitoso
            repository.incrementSuccessfulLoginCounter()
            repository.setLastSuccessfulLoginDate(com.dortatra.mpesa.commons.DateUtils.getCurrentTime().timeInMillis)
            if(repository.getSuccessfulLoginCounter() >= configurationRepository.maxSuccessfulLogins) return true
        }
        return false
    }

    private companion object {
        const val THRESHOLD_TO_SHOW_RATING = 10L
    }
}
