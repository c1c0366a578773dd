/*
 * Describes the error screen for an invalid MSISDN: a close button, a title and description with a
 * SIM-card illustration, and one retry button bound to HEADER_ENRICHMENT_ACTION. The next screen
 * depends only on whether the error arose during login, not on which button was pressed. The
 * session repository is read only for its new-user flag.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
import com.obsarix.error.Action
import com.obsarix.error.ErrorScreenBottomActions
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.model.errordefinition.AccountErrorDefinitionData
import com.obsarix.error.viewmodel.IAccountErrorDefinition
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class InvalidMsisdnDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.InvalidMsisdn> {

    /**
     * The accountError parameter is unused. errorText is null, so the title and subtext carry the
     * whole message, and no secondary button key or action is set.
     */
    override fun getAccountErrorDefinitionData(
        accountError: ErrorType.AccountError.InvalidMsisdn,
    ): AccountErrorDefinitionData {
        return AccountErrorDefinitionData(
            showErrorCloseButton = true,
            errorTitle = TextResource(R.string.nonMatchingMSISDN_error_title),
            errorImage = getAttributeId(R.attr.insertSIMCardIllustration),
            errorText = null,
            errorSubText = TextResource(R.string.nonMatchingMSISDN_error_description),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                primaryButtonKey = R.string.nonMatchingMSISDN_action_retry,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.HEADER_ENRICHMENT_ACTION,
            ),
            showLanguageToggle = false,
        )
    }

    /**
     * This screen name and analytics constant are the same as in
     * InvalidMsisdnSmsChannelDefinition, so these two values do not tell the two screens apart.
     */
    override val screenName get() = "Invalid User MSISDN"
    override val featureName get() = AnalyticsScreen.ErrorScreen.InvalidUserMsisdn
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ): ScreenInformation<out AccountErrorScreen> {
        // buttonPressed is ignored, so the close button and the retry button route alike. For
        // example, isFromLogin=false with retry pressed gives Login with BACK, while
        // isFromLogin=true gives Close with BACK.
        return if (isFromLogin) {
            ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
        } else {
            ScreenInformation(AccountErrorScreen.Login, ScreenDirection.BACK)
        }
    }

    companion object
}
