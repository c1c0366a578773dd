/*
 * Describes the screen for an account that is not registered. It shows a warning icon, a title, a
 * description that embeds the error's msisdn and a fixed message, with no bottom actions and no
 * contact support. It holds no state, and navigation closes the screen backwards whatever was
 * pressed.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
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

class AccountNotRegisteredDefinition : IAccountErrorDefinition<ErrorType.AccountError.AccountNotRegistered> {
    override val screenName: String get() {
        return "Account not registered"
    }

    override val featureName: AnalyticsScreen.ErrorScreen.AccountNotRegistered get() {
        return AnalyticsScreen.ErrorScreen.AccountNotRegistered
    }

    /**
     * The msisdn is the only varying input: it is wrapped in its own TextResource and passed as
     * the single format argument of the description-title string, so each distinct msisdn produces
     * a different errorText.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountNotRegistered): AccountErrorDefinitionData {
        return AccountErrorDefinitionData(
            false,
            errorTitle = TextResource(R.string.notRegisteredAccount_title),
            errorImage = getAttributeId(R.attr.generalWarningIcon),
            errorText = TextResource(
                R.string.notRegisteredAccount_descriptionTitle,
                arrayOf(TextResource(accountError.msisdn)),
            ),
            errorSubText = TextResource(R.string.notRegisteredAccount_descriptionMessage),
            showContactSupport = false,
            bottomActions = null,
            showLanguageToggle = false,
        )
    }

    /**
     * Neither argument affects the result; it is always Close with BACK.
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
