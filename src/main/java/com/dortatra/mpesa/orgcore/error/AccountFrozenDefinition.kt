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

/**
 * Builds the frozen-account error screen, with a support call on the negative button and an
 * account switch on the positive one.
 */
class AccountFrozenDefinition(private val sessionRepository: OrgSessionRepository) : IAccountErrorDefinition<ErrorType.AccountError.AccountFrozen> {
    override val screenName: String get() = "Frozen Account"

    override val featureName: AnalyticsScreen.ErrorScreen.FrozenAccount get() = AnalyticsScreen.ErrorScreen.FrozenAccount

    /**
     * isNewUser is read from the session each time this data is built, not stored.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountFrozen): AccountErrorDefinitionData {
        // The button labels reuse the lockedPin strings.
        return AccountErrorDefinitionData(
            false,
            title = TextResource(R.string.frozenAccount_title),
            icon = getAttributeId(R.attr.blockedErrorIcon),
            message = TextResource(R.string.frozenAccount_text),
            description = TextResource(R.string.frozenAccount_description),
            isCtaButtonHidden = false,
            actions = ErrorScreenBottomActions(
                actionNegativeTextResource = R.string.lockedPin_supportButton,
                actionPositiveTextResource = R.string.lockedPin_switchAccount,
                isNewUser = sessionRepository.isNewUser(),
                actionPositive = Action.SWITCH_ACCOUNT_ACTION,
                actionNegative = Action.CALL_SUPPORT_ACTION,
            ),
            hasBackOnCloseIcon = false,
        )
    }

    /**
     * Every button press closes the screen backwards, whether or not the flow started at login.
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
