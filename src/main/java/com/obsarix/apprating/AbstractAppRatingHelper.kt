/*
 * Decides whether to show the app rating prompt and keeps the counters and dates that decision
 * reads. shouldShowRating checks a config switch, a months-long cooldown and the session, then
 * routes by origin screen to either a transaction counter or a daily-use streak held in the
 * repository. Both routes change stored state as they check, so each call counts. The cooldown
 * moves only when setAppRatingLastShownDate is called.
 */
package com.obsarix.apprating

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar

abstract class AbstractAppRatingHelper(
    private val appRatingRepository: AbstractAppRatingRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
) {

    companion object {
        // Number of consecutive days of use before the rating prompt may be shown from the home tab
        private const val CONSECUTIVE_DAYS_LIMIT = 10L

        // Number of transactions before the rating prompt may be shown after a transaction
        private const val TRANSACTIONS_LIMIT = 5L
    }

    open suspend fun shouldShowRating(
        appRatingOriginScreen: AppRatingOriginScreen,
        transactionData: TransactionData? = null,
    ): Boolean {
        if (!configurationRepository.isAppRatingEnabled()) return false

        if (!canShowAppRating() || sessionRepository.isSessionGoingToExpire()) return false

        return when (appRatingOriginScreen) {
            AppRatingOriginScreen.TRANSACTION -> transactionLimitReached()
            AppRatingOriginScreen.TAB_HOME -> consecutiveDaysReached()
            else -> false
        }
    }

    protected suspend fun canShowAppRating(): Boolean {
        val calendar = DateUtils.getCurrentTime()
        // If the interval is 3 and today is 10 June, the prompt is allowed only if it was last
        // shown before 10 March.
        calendar.add(Calendar.MONTH, -configurationRepository.getMonthsBetweenShowingAppRate())
        return appRatingRepository.getAppRatingLastShownDate().before(calendar)
    }

    private suspend fun consecutiveDaysReached(): Boolean {
        val lastRunDate = appRatingRepository.getAppLastRunDate()
        // A second check on the same day returns early, so the streak grows at most once per day.
        if (android.text.format.DateUtils.isToday(lastRunDate.timeInMillis)) return false

        // Use on consecutive days extends the streak, while any gap restarts it.
        if (DateUtils.isYesterday(lastRunDate.timeInMillis)) {
            appRatingRepository.incrementConsecutiveDaysCounter()
        } else {
            appRatingRepository.resetConsecutiveDaysCounter()
        }
        appRatingRepository.setAppLastRunDate(DateUtils.getCurrentTime().timeInMillis)
        // Stays true on later daily checks until the counter is reset.
        return appRatingRepository.getConsecutiveDaysCounter() >= CONSECUTIVE_DAYS_LIMIT
    }

    protected suspend fun transactionLimitReached(): Boolean {
        // Increments on every check that gets here, so with a limit of 5 the fifth check returns
        // true.
        return (appRatingRepository.incrementAndGetTransactionCounter()) >= TRANSACTIONS_LIMIT
    }

    open fun resetAllCounters() {
        appRatingRepository.resetConsecutiveDaysCounter()
        appRatingRepository.resetTransactionCounter()
    }

    open fun resetTransactionsCounter() {
        appRatingRepository.resetTransactionCounter()
    }

    fun setAppRatingLastShownDate() {
        appRatingRepository.setAppRatingLastShownDate(DateUtils.getCurrentTime().timeInMillis)
    }
}
