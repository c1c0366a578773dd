/*
 * Describes the frozen-account error screen for the shared account-error flow: its title, blocked
 * icon, text, description and analytics naming. It also sets the bottom actions, with
 * switch-account as the primary action and call-support as the secondary one. The only state it
 * reads is whether the session user is new, and it asks the OrgSessionRepository for this on each
 * build of the screen data. Whatever button is pressed, the flow is told to close the screen going
 * back.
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

class AccountFrozenDefinition(private val sessionRepository: OrgSessionRepository) : IAccountErrorDefinition<ErrorType.AccountError.AccountFrozen> {
    override val screenName: String get() = "Frozen Account"

    override val featureName: AnalyticsScreen.ErrorScreen.FrozenAccount get() = AnalyticsScreen.ErrorScreen.FrozenAccount

    /**
     * No field of accountError is read, so the content is fixed apart from isNewUser.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountFrozen): AccountErrorDefinitionData {
        // showContactSupport is false here, while call support is offered as the secondary bottom
        // action; the language toggle is hidden.
        return AccountErrorDefinitionData(
            false,
            errorTitle = TextResource(R.string.frozenAccount_title),
            errorImage = getAttributeId(R.attr.blockedErrorIcon),
            errorText = TextResource(R.string.frozenAccount_text),
            errorSubText = TextResource(R.string.frozenAccount_description),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                secondaryButtonKey = R.string.lockedPin_supportButton,
                primaryButtonKey = R.string.lockedPin_switchAccount,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.SWITCH_ACCOUNT_ACTION,
                secondaryAction = Action.CALL_SUPPORT_ACTION,
            ),
            showLanguageToggle = false,
        )
    }

    /**
     * Both arguments are ignored: every outcome is Close with the BACK direction.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ): ScreenInformation<AccountErrorScreen.Close> {
        return ScreenInformation(
            screen = AccountErrorScreen.Close,
            direction = ScreenDirection.BACK,
        )
    }

    companion object
}
