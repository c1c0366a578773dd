/*
 * Contract for storing app-rating state: a transaction counter, a consecutive-days counter, and
 * two dates written as Long millisecond values but read back as Calendar. The readers and the
 * increment-and-get call suspend, while the other writers do not.
 */
package com.obsarix.apprating

import java.util.Calendar

abstract class AbstractAppRatingRepository {

    abstract suspend fun incrementAndGetTransactionCounter(): Long

    abstract fun resetTransactionCounter()

    abstract fun incrementConsecutiveDaysCounter()

    abstract fun resetConsecutiveDaysCounter()

    abstract fun setAppRatingLastShownDate(timeInMillis: Long)

    abstract suspend fun getAppRatingLastShownDate(): Calendar

    abstract fun setAppLastRunDate(timeInMillis: Long)

    abstract suspend fun getAppLastRunDate(): Calendar

    abstract suspend fun getConsecutiveDaysCounter(): Long

}
