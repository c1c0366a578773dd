/*
 * Describes the invalid-account error screen with the same icon and bottom actions as the
 * frozen-account definition: switch-account primary, call-support secondary, and isNewUser read
 * from the session repository on each build. Its title, text and description come from the
 * invalid-account strings. For analytics it reports the SuspendedAccount feature alongside the
 * screen name "Invalid Account". Navigation ignores the pressed button and whether the flow came
 * from login, and it always closes the screen backwards.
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

class AccountInvalidDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.AccountInvalid> {
    override val screenName: String get() = "Invalid Account"

    /**
     * The type is inferred from the getter, so it is AnalyticsScreen.ErrorScreen.SuspendedAccount
     * rather than a declared supertype.
     */
    override val featureName get() = AnalyticsScreen.ErrorScreen.SuspendedAccount

    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountInvalid): AccountErrorDefinitionData {
        // accountError is not read. Apart from the strings, the only difference from the frozen
        // definition's data is that showLanguageToggle is true.
        return AccountErrorDefinitionData(
            false,
            errorTitle = TextResource(R.string.invalidAccountState_title),
            errorImage = getAttributeId(R.attr.blockedErrorIcon),
            errorText = TextResource(R.string.invalidAccountState_text),
            errorSubText = TextResource(R.string.invalidAccountState_description),
            showContactSupport = false,
            bottomActions = ErrorScreenBottomActions(
                secondaryButtonKey = R.string.lockedPin_supportButton,
                primaryButtonKey = R.string.lockedPin_switchAccount,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.SWITCH_ACCOUNT_ACTION,
                secondaryAction = Action.CALL_SUPPORT_ACTION,
            ),
            showLanguageToggle = true,
        )
    }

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
