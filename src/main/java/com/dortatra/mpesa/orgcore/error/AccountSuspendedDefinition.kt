/*
 * Describes the error screen shown for a suspended account: a title, blocked icon, text and
 * subtext, plus two bottom buttons, one calling support and one switching account. There is no
 * close button, no contact-support link and no language toggle. Whatever button is pressed and
 * wherever the user came from, the next screen is Close with a BACK direction. The only state read
 * is the session repository's new-user flag, fetched each time the data is built.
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

class AccountSuspendedDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.AccountSuspended> {

    /**
     * Builds a new data object on every call. The accountError argument is never read, so every
     * suspended-account error yields the same screen apart from the isNewUser flag.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountSuspended) =
        AccountErrorDefinitionData(
            showErrorCloseButton = false,
            errorTitle = TextResource(R.string.suspendedAccount_title),
            errorImage = getAttributeId(R.attr.blockedErrorIcon),
            errorText = TextResource(R.string.suspendedAccount_text),
            errorSubText = TextResource(R.string.suspendedAccount_description),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                secondaryButtonKey = R.string.lockedPin_supportButton,
                primaryButtonKey = R.string.lockedPin_switchAccount,
                isNewUser = sessionRepository.isNewUser(),
                secondaryAction = Action.CALL_SUPPORT_ACTION,
                primaryAction = Action.SWITCH_ACCOUNT_ACTION,
            ),
            showLanguageToggle = false,
        )

    /**
     * Fixed screen name, paired with the SuspendedAccount analytics constant on the next line.
     */
    override val screenName get() = "Suspended Account"
    override val featureName get() = AnalyticsScreen.ErrorScreen.SuspendedAccount
    /**
     * Both arguments are ignored, so leaving from login or elsewhere, by either button, always
     * gives Close going back.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ) = ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)

    companion object
}
