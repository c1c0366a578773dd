/*
 * Describes the error screen for an account that is not whitelisted: no close button, a blocked
 * icon, a title and description, and one retry button bound to NOT_WHITELISTED_ACTION. Every call
 * to getNextScreen returns Close with a BACK direction, so leaving the screen depends neither on
 * the login context nor on the button pressed. The session repository supplies only the new-user
 * flag.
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

class NotWhitelistedDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.NotWhiteListed> {

    /**
     * Returns a new data object per call. The accountError argument is unread and errorText is
     * null, so the title and subtext hold all of the text.
     */
    override fun getAccountErrorDefinitionData(
        accountError: ErrorType.AccountError.NotWhiteListed,
    ): AccountErrorDefinitionData {
        return AccountErrorDefinitionData(
            showErrorCloseButton = false,
            errorTitle = TextResource(R.string.notWhiteListedAccount_title),
            errorImage = getAttributeId(R.attr.blockedErrorIcon),
            errorText = null,
            errorSubText = TextResource(R.string.notWhiteListedAccount_descriptionMessage),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                primaryButtonKey = R.string.notWhiteListedAccount_retry,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.NOT_WHITELISTED_ACTION,
            ),
            showLanguageToggle = false,
        )
    }

    /**
     * Fixed screen name, paired with the NotWhitelistedError analytics constant.
     */
    override val screenName get() = "Account Not Whitelisted"
    override val featureName get() = AnalyticsScreen.ErrorScreen.NotWhitelistedError
    /**
     * Like AccountSuspendedDefinition, this ignores both arguments and returns a fixed result.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ) = ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)

    companion object
}
