/*
 * Keeps the state behind app-rating decisions. Counters and the last-run and last-login dates live
 * in the Realm-backed org storage, while the date the rating prompt was last shown lives in
 * AppRatingPreferences. Suspend overrides call storage directly; the plain functions wrap each
 * storage call in runBlocking on Dispatchers.IO, so they block the calling thread until the write
 * or read finishes. Stored dates come back as a Calendar taken from DateUtils.getCurrentTime,
 * whose time is then replaced by the stored milliseconds.
 */
package com.dortatra.mpesa.orgcore.apprating

import com.obsarix.apprating.AbstractAppRatingRepository
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgcore.preferences.AppRatingPreferences
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OrgAppRatingRepository(
    private val storage: RealmOrgStorageImplementation,
    private val sessionRepository: OrgSessionRepository,
    private val appRatingPreferences: AppRatingPreferences,
) : AbstractAppRatingRepository() {
    /**
     * When no run date is stored, the Calendar is set to millisecond 0, the epoch, so it reads as
     * long past rather than as now.
     */
    override suspend fun getAppLastRunDate(): Calendar {
        val result = DateUtils.getCurrentTime()
        result.timeInMillis =
            storage.getAppLastRunDate() ?: 0
        return result
    }

    override fun setAppLastRunDate(timeInMillis: Long) {
        runBlocking(Dispatchers.IO) {
            storage.setAppLastRunDate(timeInMillis)
        }
    }

    override fun incrementConsecutiveDaysCounter() {
        runBlocking(Dispatchers.IO) {
            storage.incrementConsecutiveDaysCounter()
        }
    }

    override fun resetConsecutiveDaysCounter() {
        runBlocking(Dispatchers.IO) {
            storage.resetConsecutiveDaysCounter()
        }
    }

    override suspend fun getConsecutiveDaysCounter(): Long {
        // A missing counter counts as 0.
        return storage.getConsecutiveDaysCounter() ?: 0
    }

    override suspend fun incrementAndGetTransactionCounter(): Long {
        return storage.incrementAndGetTransactionCounter()
    }

    override fun resetTransactionCounter() {
        runBlocking(Dispatchers.IO) {
            storage.resetTransactionCounter()
        }
    }

    override suspend fun getAppRatingLastShownDate(): Calendar {
        val result = DateUtils.getCurrentTime()
        // Unlike the storage-backed dates, this value has no null fallback here; whatever the
        // preferences return is used as is.
        result.timeInMillis = appRatingPreferences.getAppRatingLastShownDate()
        return result
    }

    override fun setAppRatingLastShownDate(timeInMillis: Long) {
        appRatingPreferences.saveAppRatingLastShownDate(timeInMillis)
    }

    /**
     * Returns the incremented value that storage reports, after blocking the caller until it is
     * written.
     */
    fun incrementAndGetOrganizationCounter(): Long {
        return runBlocking(Dispatchers.IO) {
            storage.incrementAndGetOrganizationCounter()
        }
    }

    /**
     * Resets every rating counter (consecutive days, successful logins, transactions and the
     * organisation counter) of the user database in use.
     */
    fun resetAllOperatorsCounters() {
        // The four resets run one after another inside a single blocking call; none of the stored
        // dates is touched.
        runBlocking(Dispatchers.IO) {
            storage.resetConsecutiveDaysCounter()
            storage.resetSuccessfulLoginCounter()
            storage.resetTransactionCounter()
            storage.resetOrganizationCounter()
        }
    }

    fun getLastSuccessfulLoginDate(): Calendar {
        val result = DateUtils.getCurrentTime()
        // runBlocking yields the stored milliseconds, or 0L when none exist.
        result.timeInMillis = runBlocking(Dispatchers.IO) {
            storage.getLastSuccessfulLoginDate() ?: 0L
        }
        return result
    }

    fun setLastSuccessfulLoginDate(timeInMillis: Long) {
        runBlocking(Dispatchers.IO) {
            storage.setLastSuccessfulLoginDate(timeInMillis)
        }
    }

    fun getSuccessfulLoginCounter(): Long {
        return runBlocking(Dispatchers.IO) {
            // An absent login counter is reported as 0.
            storage.getSuccessfulLoginCounter() ?: 0L
        }
    }

    fun incrementSuccessfulLoginCounter() {
        runBlocking(Dispatchers.IO) {
            storage.incrementSuccessfulLoginCounter()
        }
    }
}
