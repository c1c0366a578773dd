/*
 * Describes the error screen for an invalid MSISDN on the SMS channel: a close button, a wrong-SIM
 * icon, a title and description, and a single close-labelled primary button. Unlike
 * InvalidMsisdnDefinition, no primary action is passed to the bottom actions, so that button is
 * given only its label and the new-user flag. Navigation follows the same login-based rule as that
 * class.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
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

class InvalidMsisdnSmsChannelDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.InvalidMsisdnSmsChannel> {

    /**
     * Builds the data anew on each call with the accountError argument unread. errorText is null,
     * and the new-user flag is fetched from the session repository every time.
     */
    override fun getAccountErrorDefinitionData(
        accountError: ErrorType.AccountError.InvalidMsisdnSmsChannel,
    ): AccountErrorDefinitionData {
        return AccountErrorDefinitionData(
            showErrorCloseButton = true,
            errorTitle = TextResource(R.string.wrongMsisdn_error_title),
            errorImage = getAttributeId(R.attr.wrongSimCardIcon),
            errorText = null,
            errorSubText = TextResource(R.string.wrongMsisdn_error_description),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                primaryButtonKey = R.string.generalError_close_action,
                isNewUser = sessionRepository.isNewUser(),
            ),
            showLanguageToggle = false,
        )
    }

    /**
     * Same screen name and analytics constant as InvalidMsisdnDefinition, so these values are
     * identical for both screens.
     */
    override val screenName get() = "Invalid User MSISDN"
    override val featureName get() = AnalyticsScreen.ErrorScreen.InvalidUserMsisdn
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ): ScreenInformation<out AccountErrorScreen> {
        // Ignoring buttonPressed, an error raised from login closes back, and any other origin
        // goes back to Login.
        return if (isFromLogin) {
            ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
        } else {
            ScreenInformation(AccountErrorScreen.Login, ScreenDirection.BACK)
        }
    }

    companion object
}
