/*
 * Decides whether the TNPS prompt may be shown, based on when the app-rating dialog was last
 * shown, two month limits from configuration, the inherited transactionMadeSuccessfully flag and
 * session expiry. OrgTnpsRepository holds the stored rating date and the shown flag. Each check
 * may first clear that flag. The flag is read only after that, so a reset counts in the same call.
 */
package com.dortatra.mpesa.orgcore.tnps

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.tnps.AbstractTnpsHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar

class OrgTnpsHelper(
    private val repository: OrgTnpsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository
) : AbstractTnpsHelper() {

    override fun shouldShowTnps(): Boolean {
        val maxMonthsAfterAppRatingPrompt = configurationRepository.maxMonthsAfterAppRatingPrompt
        L.v("shouldShowTnps maxMonthsAfterAppRatingPrompt=$maxMonthsAfterAppRatingPrompt")
        // Latest allowed rating-prompt date: for example, with maxMonthsAfterAppRatingPrompt = 3,
        // the rating dialog must have been shown more than three months before now.
        val maxDateToShowTnps = DateUtils.getCurrentTime().apply {
            add(Calendar.MONTH, -maxMonthsAfterAppRatingPrompt)
        }

        val appRateLastShown = repository.getAppRatingDialogLastShownDate()
        L.v("shouldShowTnps appRateLastShown=${appRateLastShown.timeInMillis}")

        val monthsBetweenShowingAppRate = configurationRepository.monthsBetweenShowingAppRate
        L.v("canShowAppRating monthsBetweenShowingAppRate=$monthsBetweenShowingAppRate")
        val dateForShowingAppRateDialog = DateUtils.getCurrentTime().apply {
            add(Calendar.MONTH, -monthsBetweenShowingAppRate)
        }

        // Once the rating interval has passed, clearing the shown flag lets TNPS be offered again
        // in a new cycle.
        if (repository.getAppRatingDialogLastShownDate().before(dateForShowingAppRateDialog)) {
            L.v("shouldShowTnps canShowAppRating returned true, setting TNPS as not shown")
            repository.setTnpsNotShown()
        }

        val isTnpsAlreadyShown: Boolean = repository.isTnpsAlreadyShown()
        L.v("shouldShowTnps isTnpsAlreadyShown=$isTnpsAlreadyShown")

        L.v("shouldShowTnps transactionMadeSuccessfully=$transactionMadeSuccessfully")

        // The rating timestamp must be positive, so an unset time of zero never allows TNPS.
        return transactionMadeSuccessfully
                && !isTnpsAlreadyShown
                && appRateLastShown.timeInMillis > 0
                && appRateLastShown.before(maxDateToShowTnps)
                && !sessionRepository.isSessionGoingToExpire()
    }

    /**
     * The flag persists through the repository, so shouldShowTnps returns false until the rating
     * interval clears it again.
     */
    override fun setTnpsShown() {
        repository.setTnpsShown()
    }

    companion object
}
